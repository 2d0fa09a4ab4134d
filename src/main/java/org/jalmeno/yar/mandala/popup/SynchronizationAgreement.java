package org.jalmeno.yar.mandala.popup;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the popup presenter that asks the user to agree to data synchronization. It is kept at
 * runtime so injection can read it.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SynchronizationAgreement {}
