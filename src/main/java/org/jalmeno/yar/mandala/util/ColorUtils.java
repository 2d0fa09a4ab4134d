/*
 * Maps the sign of an int to one of three colour resources and resolves it through the injected
 * Context.
 */
package org.jalmeno.yar.mandala.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import org.jalmeno.yar.mandala.R;

/**
 * Picks the text colour for a signed value, such as a deviation from the sleep norm.
 */
public class ColorUtils {
    private final Context context;

    @Inject
    public ColorUtils(Context context) {
        this.context = context;
    }

    /**
     * The positive_value colour above zero, negative_value below it and neutral_value at zero.
     */
    public int determineColorByValueSign(int value) {
        final int colorResId;
        if (value > 0) {
            colorResId = R.color.positive_value;
        } else if (value < 0) {
            colorResId = R.color.negative_value;
        } else {
            colorResId = R.color.neutral_value;
        }
        // ContextCompat.getColor resolves the resource against the context, so callers get a
        // packed ARGB colour int, not a resource id.
        return ContextCompat.getColor(context, colorResId);
    }
}
