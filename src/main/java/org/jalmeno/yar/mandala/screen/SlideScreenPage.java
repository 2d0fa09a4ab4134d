/*
 * Abstract Flow path for one tab of a SlideScreen; subclasses give the resource ids for the tab's
 * title and icon.
 */
package org.jalmeno.yar.mandala.screen;

import flow.path.Path;

import org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable;

/**
 * A page of a SlideScreen, shown under a tab with its title and icon.
 */
public abstract class SlideScreenPage extends Path {
    /**
     * Shared by all pages of one SlideScreen, which sets it.
     */
    protected ActiveScreenObservable activeScreenObservable;

    public abstract int getTitleId();

    public abstract int getIconDrawableId();
}
