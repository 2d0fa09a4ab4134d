package org.jalmeno.yar.healthysleepdiary.screen;

import android.os.Bundle;

import flow.path.Path;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.core.RootModule;
import org.jalmeno.yar.healthysleepdiary.view.AboutView;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.flow.Layout;
import org.jalmeno.yar.mandala.mortarscreen.WithModule;
import org.jalmeno.yar.mandala.screen.CommonPresenter;

@Layout(R.layout.about_view)
@WithModule(AboutScreen.Module.class)
public class AboutScreen extends Path {

    @dagger.Module(addsTo = RootModule.class, injects = AboutView.class)
    public class Module {
    }

    @Singleton
    public static class Presenter extends CommonPresenter<AboutView> {
        @Inject
        protected ActionBarPresenter actionBarPresenter;

        @Inject
        protected Presenter() {
        }

        @Override
        protected void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);
            getView().initialize();
            actionBarPresenter.setConfig(new ActionBarPresenter.Config(true, true,
                    getView().getContext().getString(R.string.about)));
        }
    }
}
