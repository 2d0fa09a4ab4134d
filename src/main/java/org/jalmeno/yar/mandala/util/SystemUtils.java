/*
 * Its @Inject constructor lets the graph build it without any module.
 */
package org.jalmeno.yar.mandala.util;

import javax.inject.Inject;

/**
 * Injected into screens that may need system services; nothing is called on it yet.
 */
public class SystemUtils {
    @Inject
    public SystemUtils() {
    }
}
