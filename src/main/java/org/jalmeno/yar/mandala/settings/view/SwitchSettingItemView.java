package org.jalmeno.yar.mandala.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import org.jalmeno.yar.mandala.R;
import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;

/**
 * A settings row with an on/off switch. The layout sets the row's android:tag to the setting key
 * and gives the switch the id setting_switch.
 */
public class SwitchSettingItemView extends LinearLayout {
    private CompoundButton settingSwitch;

    public SwitchSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the stored value (on when nothing is stored), then stores every change before passing
     * it to the listener. The stored value is shown before the listener is set, so it reports
     * nothing.
     */
    public void initializeSwitchSetting(final PreferenceProvider preferenceProvider,
                                        final CompoundButton.OnCheckedChangeListener listener) {
        settingSwitch = findViewById(R.id.setting_switch);
        settingSwitch.setChecked(preferenceProvider.getBoolean(getSettingKey(), true));
        settingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferenceProvider.putBoolean(getSettingKey(), isChecked);
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    /**
     * Flips the switch, which stores and reports the change; call after initializeSwitchSetting.
     */
    public void toggleSwitch() {
        settingSwitch.toggle();
    }

    public String getSettingKey() {
        return (String) getTag();
    }
}
