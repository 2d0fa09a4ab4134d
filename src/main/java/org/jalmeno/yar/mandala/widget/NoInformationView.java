/*
 * Adds no behaviour to LinearLayout; the two-argument constructor is the one inflation calls, so
 * it is built from XML layouts.
 */
package org.jalmeno.yar.mandala.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The hint shown in place of an empty list, e.g. how to add the first sleep record. Its icon and
 * text are children given by the layout.
 */
public class NoInformationView extends LinearLayout {
    public NoInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
