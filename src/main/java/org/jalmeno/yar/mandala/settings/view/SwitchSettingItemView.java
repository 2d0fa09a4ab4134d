/*
 * Binds one boolean preference to a switch inside the row: initializeSwitchSetting looks the
 * switch up, shows the value stored under the row's tag and then hands later changes to the
 * caller's listener.
 */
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
     * Shows the stored value (on when nothing is stored), then reports every change to the
     * listener. The stored value is shown before the listener is set, so it reports nothing.
     */
    public void initializeSwitchSetting(PreferenceProvider preferenceProvider,
                                        CompoundButton.OnCheckedChangeListener listener) {
        // Must run after inflation, since the switch is a child from the layout; until this call
        // settingSwitch is null, so toggleSwitch needs it first.
        settingSwitch = findViewById(R.id.setting_switch);
        settingSwitch.setChecked(preferenceProvider.getBoolean(getSettingKey(), true));
        settingSwitch.setOnCheckedChangeListener(listener);
    }

    /**
     * Flips the switch, which reports the change; call after initializeSwitchSetting.
     */
    public void toggleSwitch() {
        settingSwitch.toggle();
    }

    /**
     * The row's tag as set in the layout; a tag that is not a String makes this cast throw
     * ClassCastException.
     */
    public String getSettingKey() {
        return (String) getTag();
    }
}
