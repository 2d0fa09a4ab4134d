/*
 * Stores a Period under one preference key as a decimal hour count and converts back through whole
 * minutes with DateTimeFormatter, so get and set undo each other at minute precision.
 */
package org.jalmeno.yar.mandala.settings.wrapper;

import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.joda.time.Period;

/**
 * A Period setting stored as the float string of its hours: "7.5" is 7 h 30 min. Reading rounds
 * to whole minutes, so 7 h 20 min ("7.3333335") reads back as 7 h 20 min.
 */
public class PeriodFromFloatStringLocalSetting {
    private static final float MINUTES_PER_HOUR = 60f;

    private final PreferenceProvider preferenceProvider;
    private final String key;
    private final Period defaultValue;

    public PeriodFromFloatStringLocalSetting(PreferenceProvider preferenceProvider, String key, Period defaultValue) {
        this.preferenceProvider = preferenceProvider;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The stored period, or the default while nothing is stored.
     */
    public Period get() {
        String hours = preferenceProvider.getString(key, null);
        if (hours == null) {
            return defaultValue;
        }
        // Rounding rather than truncating absorbs float error in the stored string; a stored
        // string that is not a number makes parseFloat throw NumberFormatException.
        return DateTimeFormatter.minutesToPeriod(Math.round(Float.parseFloat(hours) * MINUTES_PER_HOUR));
    }

    public void set(Period period) {
        // Dividing by a float keeps the fraction: 450 minutes gives 7.5, stored as "7.5".
        preferenceProvider.putString(key, String.valueOf(DateTimeFormatter.periodToMinutes(period) / MINUTES_PER_HOUR));
    }
}
