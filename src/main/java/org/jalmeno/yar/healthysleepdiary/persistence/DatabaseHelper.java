package org.jalmeno.yar.healthysleepdiary.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.mddsynclib.model.ContextData;
import org.jalmeno.yar.mddsynclib.persistence.ContextDataDao;

/**
 * Opens the diary's database and creates its tables: the sleep times and the context data.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "sleep_diary.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, SleepTime.class);
            TableUtils.createTable(connectionSource, ContextData.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                          int oldVersion, int newVersion) {
        // There is only version 1 so far, so nothing to migrate.
    }

    public SleepTimeDao createSleepTimeDao() {
        try {
            Dao<SleepTime, Integer> dao = getDao(SleepTime.class);
            return new SleepTimeDao(dao);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public ContextDataDao createContextDataDao() {
        try {
            Dao<ContextData, Integer> dao = getDao(ContextData.class);
            return new ContextDataDao(dao);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
