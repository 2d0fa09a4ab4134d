package org.jalmeno.yar.healthysleepdiary.screen;

import android.os.Bundle;

import flow.path.Path;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.core.RootModule;
import org.jalmeno.yar.healthysleepdiary.view.SettingsView;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.flow.Layout;
import org.jalmeno.yar.mandala.mortarscreen.WithModule;
import org.jalmeno.yar.mandala.popup.CommonPopupPresenter;
import org.jalmeno.yar.mandala.popup.TimePickerPopup;
import org.jalmeno.yar.mandala.popupmodel.DateTimePickerDialogInfo;
import org.jalmeno.yar.mandala.screen.CommonPresenter;
import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.joda.time.DateTime;
import org.joda.time.Period;

@Layout(R.layout.settings_view)
@WithModule(SettingsScreen.Module.class)
public class SettingsScreen extends Path {

    @dagger.Module(addsTo = RootModule.class, injects = SettingsView.class)
    public class Module {
    }

    /**
     * Edits the day norm in a 24-hour picker and stores the switches under their setting keys.
     */
    @Singleton
    public static class Presenter extends CommonPresenter<SettingsView> {
        @Inject
        protected ActionBarPresenter actionBarPresenter;
        @Inject
        protected PreferenceProvider preferenceProvider;
        private final CommonPopupPresenter<DateTimePickerDialogInfo, DateTime> periodPopupPresenter =
                new CommonPopupPresenter<>("PeriodPopupPresenter");

        @Inject
        protected Presenter() {
        }

        @Override
        protected void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);
            getView().initView();
            periodPopupPresenter.takeView(new TimePickerPopup(getView().getContext()));
            actionBarPresenter.setConfig(new ActionBarPresenter.Config(true, true,
                    getView().getContext().getString(R.string.settings)));
        }

        @Override
        public void dropView(SettingsView view) {
            periodPopupPresenter.dropView();
            super.dropView(view);
        }

        /**
         * Opens the picker on the value; the picked hours and minutes are stored under the key.
         */
        public void showPopup(final String key, final Period value) {
            periodPopupPresenter.setPopupResultHandler(new CommonPopupPresenter.PopupResultHandler<DateTime>() {
                @Override
                public void onPopupResult(DateTime result) {
                    new PeriodFromFloatStringLocalSetting(preferenceProvider, key, value)
                            .set(new Period(result.getHourOfDay(), result.getMinuteOfHour(), 0, 0));
                }
            });
            periodPopupPresenter.show(new DateTimePickerDialogInfo(DateTimeFormatter.periodToDateTime(value), true));
        }

        public void onSwitchValueChange(boolean value, String settingKey) {
            preferenceProvider.putBoolean(settingKey, value);
        }
    }
}
