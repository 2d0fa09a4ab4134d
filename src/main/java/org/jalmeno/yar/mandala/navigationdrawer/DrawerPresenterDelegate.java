/*
 * Contract between the drawer presenter and app-specific drawer behaviour; setActivity supplies
 * the activity before any item is selected.
 */
package org.jalmeno.yar.mandala.navigationdrawer;

import android.app.Activity;
import android.view.MenuItem;

import org.jalmeno.yar.mandala.screen.SlideScreen;

/**
 * What an app does with its navigation drawer. DrawerPresenter hands it the activity and every
 * selected item.
 */
public interface DrawerPresenterDelegate {
    void setActivity(Activity activity);

    void onNavigationItemSelected(MenuItem item);

    /**
     * Maps a slide-screen page index to the drawer item id for that page.
     */
    int getNavigationItemIdByPage(int page);

    /**
     * The app's first screen; its pages are the drawer's page items.
     */
    SlideScreen getSlideScreen();
}
