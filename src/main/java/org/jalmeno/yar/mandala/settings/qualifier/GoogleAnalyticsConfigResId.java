package org.jalmeno.yar.mandala.settings.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Integer binding that holds the xml resource id configuring the analytics tracker. It
 * is kept at runtime so injection can read it.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface GoogleAnalyticsConfigResId {}
