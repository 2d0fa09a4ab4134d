/*
 * Qualifier that selects which PeriodFromFloatStringLocalSetting to inject; runtime retention
 * keeps it visible at runtime.
 */
package org.jalmeno.yar.healthysleepdiary.settings;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DayNorm {}
