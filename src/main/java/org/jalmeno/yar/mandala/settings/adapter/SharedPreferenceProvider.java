/*
 * Adapts SharedPreferences to PreferenceProvider. Reads pass straight through with the caller's
 * default.
 */
package org.jalmeno.yar.mandala.settings.adapter;

import android.content.SharedPreferences;

/**
 * PreferenceProvider over Android SharedPreferences. Writes are applied in memory at once and
 * saved to disk in the background.
 */
public class SharedPreferenceProvider implements PreferenceProvider {
    private final SharedPreferences sharedPreferences;

    public SharedPreferenceProvider(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        // Each put opens its own editor and calls apply, so two puts are two separate writes, not
        // one batch.
        sharedPreferences.edit().putString(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
