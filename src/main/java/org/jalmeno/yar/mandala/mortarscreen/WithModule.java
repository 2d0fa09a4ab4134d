/*
 * Runtime annotation on a Flow key's class that names the module class
 * ObjectGraphService.createView instantiates for the key's scope.
 */
package org.jalmeno.yar.mandala.mortarscreen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Dagger module that extends the object graph of a Flow key's scope. An inner (non-static)
 * module class is built with the key as its enclosing instance.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface WithModule {
    Class<?> value();
}
