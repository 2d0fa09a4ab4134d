/*
 * Shows the settings screen: a day-norm button and a usage-statistics switch. Their events are
 * forwarded to the injected presenter. Dagger fills the presenter, day-norm setting and preference
 * provider, and ButterKnife binds the two child views. Both must be done before initView, which
 * hands the preference provider to the switch and wires its listeners. A day-norm click opens a
 * popup seeded with the current setting value. A switch change reports the new state and the
 * switch's setting key to the presenter.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.core.SettingsModule;
import org.jalmeno.yar.healthysleepdiary.screen.SettingsScreen;
import org.jalmeno.yar.healthysleepdiary.settings.DayNorm;
import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;
import org.jalmeno.yar.mandala.settings.view.ButtonSettingItemView;
import org.jalmeno.yar.mandala.settings.view.SwitchSettingItemView;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.widget.CustomLinearLayout;

public class SettingsView extends CustomLinearLayout<SettingsScreen.Presenter> {
    @Inject
    protected SettingsScreen.Presenter presenter;
    @Inject
    @DayNorm
    PeriodFromFloatStringLocalSetting dayNormSetting;
    @Inject
    PreferenceProvider preferenceProvider;
    /**
     * Bound by SettingsView_ViewBinding, which also routes its clicks to onDayNormDialogClick.
     */
    @BindView(R.id.day_norm_setting)
    ButtonSettingItemView dayNormButtonSettingItemView;
    @BindView(R.id.send_usage_statistics_setting)
    SwitchSettingItemView sendUsageStatisticsSetting;

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs both injection and view binding finished; otherwise preferenceProvider or
     * sendUsageStatisticsSetting is still null.
     */
    public void initView() {
        initializeSwitchSetting(preferenceProvider, sendUsageStatisticsSetting);
    }

    @Override
    public SettingsScreen.Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.day_norm_setting)
    void onDayNormDialogClick() {
        // Passes the current day-norm value so the popup opens on it; the picked value is stored
        // under the day-norm key.
        presenter.showPopup(SettingsModule.DAY_NORM_KEY, dayNormSetting.get());
    }

    /**
     * The bound click handler for the switch item; initializeSwitchSetting later gives the same
     * view its own click listener with the same toggle.
     */
    @OnClick(R.id.send_usage_statistics_setting)
    void onSendUsageStatisticsSettingClick() {
        sendUsageStatisticsSetting.toggleSwitch();
    }

    /**
     * Any item passed here gets two listeners: a checked-change one that reports to the presenter
     * and a click one that toggles the switch.
     */
    protected void initializeSwitchSetting(PreferenceProvider preferences,
                                           final SwitchSettingItemView switchSettingItemView) {
        switchSettingItemView.initializeSwitchSetting(preferences,
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Reads the key from the item at event time, so one listener shape serves any
                    // switch item.
                    getPresenter().onSwitchValueChange(isChecked, switchSettingItemView.getSettingKey());
                }
        });

        // A View holds one click listener, so this replaces the debounced listener set by the view
        // binding; both toggle, so only the debouncing is lost.
        switchSettingItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchSettingItemView.toggleSwitch();
            }
        });
    }
}
