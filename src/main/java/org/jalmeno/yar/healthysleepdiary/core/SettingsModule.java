/*
 * Provides the SharedPreferences wrapper and the day-norm setting built on top of it. The Context
 * that both depend on comes from whichever module binds it.
 */
package org.jalmeno.yar.healthysleepdiary.core;

import android.content.Context;
import android.preference.PreferenceManager;

import dagger.Provides;

import javax.inject.Singleton;

import org.jalmeno.yar.healthysleepdiary.settings.DayNorm;
import org.jalmeno.yar.mandala.settings.adapter.SharedPreferenceProvider;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.joda.time.Period;

@dagger.Module(library = true, complete = false)
public class SettingsModule {
	/**
	 * This is the preference key under which the day-norm setting is read and stored.
	 */
	public static final String DAY_NORM_KEY = "day_norm";

	@Provides
	@Singleton
	public SharedPreferenceProvider provideSharedPreferenceProvider(Context context) {
		return new SharedPreferenceProvider(PreferenceManager.getDefaultSharedPreferences(context));
	}

	@Provides
	@DayNorm
	PeriodFromFloatStringLocalSetting provideDayNorm(SharedPreferenceProvider preferences) {
		// Joda's Period(hours, minutes, seconds, millis) with arguments (8, 0, 0, 0) is an
		// eight-hour period, and it is passed to the setting together with the key.
		return new PeriodFromFloatStringLocalSetting(preferences, DAY_NORM_KEY, new Period(8, 0, 0, 0));
	}
}
