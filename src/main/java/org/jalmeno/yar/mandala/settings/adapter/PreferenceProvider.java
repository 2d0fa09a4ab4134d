/*
 * String and boolean settings, read with a default given by the caller and written by key.
 */
package org.jalmeno.yar.mandala.settings.adapter;

/**
 * Key-value store for user settings.
 */
public interface PreferenceProvider {
    String getString(String key, String defaultValue);

    void putString(String key, String value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);
}
