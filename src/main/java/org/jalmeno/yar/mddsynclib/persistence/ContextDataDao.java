/*
 * Wraps an ORMLite Dao for ContextData keyed by the integer _id; the caller supplies the Dao.
 */
package org.jalmeno.yar.mddsynclib.persistence;

import com.j256.ormlite.dao.Dao;

import org.jalmeno.yar.mddsynclib.model.ContextData;

/**
 * Access to the stored context data.
 */
public class ContextDataDao {
    private final Dao<ContextData, Integer> dao;

    public ContextDataDao(Dao<ContextData, Integer> dao) {
        this.dao = dao;
    }
}
