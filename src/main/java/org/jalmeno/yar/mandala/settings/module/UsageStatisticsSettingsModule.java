/*
 * Declares how the object graph builds GoogleAnalyticsHelper: it takes the Context, the Integer
 * marked @GoogleAnalyticsConfigResId and the PreferenceProvider from other modules and passes them
 * straight to the helper's constructor.
 */
package org.jalmeno.yar.mandala.settings.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;
import org.jalmeno.yar.mandala.settings.qualifier.GoogleAnalyticsConfigResId;
import org.jalmeno.yar.mandala.util.GoogleAnalyticsHelper;

/**
 * Provides the analytics helper. complete = false because Context, the tracker configuration id
 * and the PreferenceProvider come from the including module (RootModule).
 */
@dagger.Module(library = true, complete = false)
public class UsageStatisticsSettingsModule {
    /**
     * A singleton, so the whole graph shares one tracker.
     */
    @Provides
    @Singleton
    public GoogleAnalyticsHelper provideGoogleAnalyticsHelper(Context context,
                                                              @GoogleAnalyticsConfigResId Integer configResId,
                                                              PreferenceProvider preferenceProvider) {
        // The helper's constructor creates the tracker at once, so the configuration resource is
        // read when this binding is first resolved.
        return new GoogleAnalyticsHelper(context, configResId, preferenceProvider);
    }
}
