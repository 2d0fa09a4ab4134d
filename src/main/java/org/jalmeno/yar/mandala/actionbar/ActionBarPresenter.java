package org.jalmeno.yar.mandala.actionbar;

import android.content.Context;
import android.os.Bundle;

import dagger.Provides;

import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

import mortar.Presenter;
import mortar.bundler.BundleService;

/**
 * Keeps the action bar's configuration, set by the presenter of the screen on show, and hands it
 * to the activity that shows the action bar.
 */
public class ActionBarPresenter extends Presenter<ActionBarPresenter.View> {
    private Config config;

    public void setConfig(Config config) {
        this.config = config;
        if (hasView()) {
            getView().setActionBarConfig(config);
        }
    }

    @Override
    protected BundleService extractBundleService(View view) {
        return BundleService.getBundleService(view.getContext());
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        if (config != null) {
            getView().setActionBarConfig(config);
        }
    }

    /**
     * The activity that carries the action bar.
     */
    public interface View {
        Context getContext();

        void setActionBarConfig(Config config);
    }

    public static class Config {
        /**
         * Shows the up arrow (which goes back) instead of the navigation drawer's button.
         */
        public final boolean upButtonEnabled;
        public final boolean homeButtonEnabled;
        public final String title;
        /**
         * Ids of the action-bar menu items shown with this screen.
         */
        public final List<Integer> menuItemIds;

        public Config(boolean upButtonEnabled, boolean homeButtonEnabled, String title) {
            this(upButtonEnabled, homeButtonEnabled, title, Collections.<Integer>emptyList());
        }

        public Config(boolean upButtonEnabled, boolean homeButtonEnabled, String title, List<Integer> menuItemIds) {
            this.upButtonEnabled = upButtonEnabled;
            this.homeButtonEnabled = homeButtonEnabled;
            this.title = title;
            this.menuItemIds = menuItemIds;
        }
    }

    @dagger.Module(library = true)
    public static class ActionBarModule {
        @Provides
        @Singleton
        ActionBarPresenter provideActionBarPresenter() {
            return new ActionBarPresenter();
        }
    }
}
