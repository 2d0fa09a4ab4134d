/*
 * Binds one GooglePlayBillingManager per object graph, built from the graph's Context; library =
 * true stops the graph from reporting the binding as unused when nothing injects it.
 */
package org.jalmeno.yar.mandala.settings.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import org.jalmeno.yar.mandala.purchase.GooglePlayBillingManager;

/**
 * Provides the billing manager. complete = false because Context comes from the including module
 * (RootModule).
 */
@dagger.Module(library = true, complete = false)
public class PurchaseManagerSettingsModule {
    @Provides
    @Singleton
    public GooglePlayBillingManager provideGooglePlayBillingManager(Context context) {
        return new GooglePlayBillingManager(context);
    }
}
