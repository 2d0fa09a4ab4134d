/*
 * Adds no behaviour to LinearLayout; its only constructor is the two-argument one layout inflation
 * calls, so it is built from XML.
 */
package org.jalmeno.yar.mandala.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A settings row that opens an editor when clicked; its title and summary come from the layout.
 */
public class ButtonSettingItemView extends LinearLayout {
    public ButtonSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
