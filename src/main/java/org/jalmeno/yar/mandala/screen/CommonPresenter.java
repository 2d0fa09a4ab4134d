/*
 * Base for Mortar view presenters of screens, giving them an injected analytics helper and a hook
 * for options-menu items.
 */
package org.jalmeno.yar.mandala.screen;

import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;

import mortar.ViewPresenter;

import org.jalmeno.yar.mandala.util.GoogleAnalyticsHelper;

/**
 * Base presenter of a screen view. MainActivity hands it the action-bar items the user selects.
 */
public abstract class CommonPresenter<V extends View> extends ViewPresenter<V> {
    @Inject
    protected GoogleAnalyticsHelper googleAnalyticsHelper;

    /**
     * Returns true when the item was handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handles no item; subclasses override this and return true for the items they
        // handle.
        return false;
    }
}
