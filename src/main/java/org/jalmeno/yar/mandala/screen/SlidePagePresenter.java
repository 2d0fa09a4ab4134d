/*
 * Base for presenters of pages inside a SlideScreen; it adds the shared page observable and
 * reports the page to analytics by screen name.
 */
package org.jalmeno.yar.mandala.screen;

import android.view.View;

import javax.inject.Inject;

import org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable;

/**
 * Presenter of one page of a SlideScreen. The observable tells which page is on screen.
 */
public abstract class SlidePagePresenter<V extends View> extends CommonPresenter<V> {
    @Inject
    protected ActiveScreenObservable activeScreenObservable;

    /**
     * Reports the page under the name of the screen class that holds this presenter.
     */
    protected void sendViewToGoogleAnalytics() {
        // The presenter class must be nested in its screen class; the simple name of that outer
        // class is what gets reported.
        googleAnalyticsHelper.sendView(getClass().getEnclosingClass().getSimpleName());
    }
}
