/*
 * Base for screen views built on LinearLayout; subclasses supply their presenter through
 * getPresenter, which must return a non-null presenter by the time the view is attached.
 */
package org.jalmeno.yar.mandala.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import org.jalmeno.yar.mandala.mortarscreen.ObjectGraphService;
import org.jalmeno.yar.mandala.screen.CommonPresenter;

/**
 * A screen view: injected from its scope's graph when built, bound after inflation, and taken by
 * its presenter while it is attached to the window.
 */
@SuppressWarnings("unchecked")
public abstract class CustomLinearLayout<P extends CommonPresenter> extends LinearLayout {
    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ObjectGraphService.inject(context, this);
    }

    public abstract P getPresenter();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Bound after super so the inflated children exist to be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getPresenter().takeView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropped before super so the presenter lets go while the view is still in the window.
        getPresenter().dropView(this);
        super.onDetachedFromWindow();
    }
}
