package org.jalmeno.yar.mandala.settings.module;

/**
 * Included by RootModule; it has no bindings because nothing in the app asks for one.
 */
@dagger.Module(library = true, complete = false)
public class RatingSettingsModule {
}
