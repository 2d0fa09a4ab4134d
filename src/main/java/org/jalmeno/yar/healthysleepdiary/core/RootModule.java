/*
 * Supplies the app-wide objects for the Dagger graph rooted at MainActivity: the application
 * Context, two DAOs from one DatabaseHelper, an analytics config resource id, a preferences
 * wrapper, a synchronization-agreement popup presenter and the drawer delegate. The module must be
 * built with the application object, because both the Context binding and the DatabaseHelper come
 * from it.
 */
package org.jalmeno.yar.healthysleepdiary.core;

import android.content.Context;
import android.preference.PreferenceManager;

import dagger.Provides;

import javax.inject.Singleton;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.persistence.DatabaseHelper;
import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.navigationdrawer.DrawerPresenterDelegate;
import org.jalmeno.yar.mandala.popup.CommonPopupPresenter;
import org.jalmeno.yar.mandala.popup.SynchronizationAgreement;
import org.jalmeno.yar.mandala.popupmodel.AlertDialogInfo;
import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;
import org.jalmeno.yar.mandala.settings.adapter.SharedPreferenceProvider;
import org.jalmeno.yar.mandala.settings.module.ProfileSettingsModule;
import org.jalmeno.yar.mandala.settings.module.PurchaseManagerSettingsModule;
import org.jalmeno.yar.mandala.settings.module.RatingSettingsModule;
import org.jalmeno.yar.mandala.settings.module.UsageStatisticsSettingsModule;
import org.jalmeno.yar.mandala.settings.qualifier.GoogleAnalyticsConfigResId;
import org.jalmeno.yar.mandala.view.DrawerPresenter;
import org.jalmeno.yar.mddsynclib.persistence.ContextDataDao;

/**
 * library = true stops unused bindings from failing validation. The includes pull in the bindings
 * of the other modules, such as SettingsModule's day norm, for anything injected into
 * MainActivity.
 */
@SuppressWarnings("UnusedDeclaration")
@dagger.Module(library = true,
        injects = {
                MainActivity.class
        },
        includes = {
                ActionBarPresenter.ActionBarModule.class,
                DrawerPresenter.DrawerModule.class,
                UsageStatisticsSettingsModule.class,
                SettingsModule.class,
                PurchaseManagerSettingsModule.class,
                ProfileSettingsModule.class,
                RatingSettingsModule.class
        })
public class RootModule {
    // The helper is created once in the constructor, so both DAO providers draw from the same
    // DatabaseHelper.
    private final DatabaseHelper databaseHelper;

    private final HealthySleepDiaryApplication app;

    public RootModule(HealthySleepDiaryApplication app) {
        this.app = app;
        this.databaseHelper = new DatabaseHelper(app);
    }

    @Provides
    @Singleton
    protected SleepTimeDao provideSleepTimeDao() {
        // Because of @Singleton, createSleepTimeDao runs once per graph and every injection point
        // shares the result.
        return databaseHelper.createSleepTimeDao();
    }

    @Provides
    @Singleton
    protected ContextDataDao provideContextDataDao() {
        return databaseHelper.createContextDataDao();
    }

    @Provides
    @Singleton
    protected Context provideApplicationContext() {
        return app;
    }

    @Provides
    @GoogleAnalyticsConfigResId
    protected Integer provideGoogleAnalyticsConfigResId() {
        // There is no @Singleton here, but the value is a constant resource id, so repeated calls
        // give the same number.
        return R.xml.analytics;
    }

    @Provides
    @Singleton
    @SynchronizationAgreement
    CommonPopupPresenter<AlertDialogInfo, Boolean> provideSynchronizationAgreementPopupPresenter() {
        // The string passed to the constructor names this presenter instance. @Singleton ensures
        // every injection point with this qualifier shares it.
        return new CommonPopupPresenter<AlertDialogInfo, Boolean>(
                "SynchronizationAgreementPopupPresenter");
    }

    @Provides
    @Singleton
    public PreferenceProvider providesPreferenceProvider(Context context) {
        // This object is separate from the SharedPreferenceProvider that SettingsModule provides,
        // although both wrap the same default preferences of the given Context.
        return new SharedPreferenceProvider(
                PreferenceManager.getDefaultSharedPreferences(context));
    }

    @Provides @Singleton
    DrawerPresenterDelegate provideDrawerPresenterDelegate(SleepDrawerPresenterDelegate delegate) {
        return delegate;
    }
}
