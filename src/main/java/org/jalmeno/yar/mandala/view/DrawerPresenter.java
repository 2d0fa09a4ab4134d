/*
 * A Mortar presenter whose view is the Activity. When the activity is taken, onLoad passes it to
 * the delegate and wires the navigation menu; SlideView calls onPageSelected on attach and on page
 * changes to keep the checked item in step with the visible page.
 */
package org.jalmeno.yar.mandala.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import dagger.Provides;

import javax.inject.Singleton;

import mortar.Presenter;
import mortar.bundler.BundleService;

import org.jalmeno.yar.mandala.R;
import org.jalmeno.yar.mandala.navigationdrawer.DrawerPresenterDelegate;

/**
 * Runs the activity's navigation drawer: hands each selected item to the delegate, closes the
 * drawer and marks the item of the slide page on screen.
 */
public class DrawerPresenter extends Presenter<Activity> {
    private final DrawerPresenterDelegate delegate;

    public DrawerPresenter(DrawerPresenterDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    protected BundleService extractBundleService(Activity activity) {
        // Mortar keeps the presenter's saved state in the activity's bundle service, so it is
        // looked up from the activity.
        return BundleService.getBundleService(activity);
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        final Activity activity = getView();
        // Set first, so the delegate already has the activity when the first item is selected.
        delegate.setActivity(activity);
        final DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                drawerLayout.closeDrawers();
                delegate.onNavigationItemSelected(item);
                // The item of the page on screen is marked by onPageSelected.
                return false;
            }
        });
    }

    public void onPageSelected(int page) {
        // With no activity taken there is no drawer to search, so page changes before load or
        // after drop are ignored.
        if (hasView()) {
            NavigationView navigationView = getView().findViewById(R.id.navigation_view);
            navigationView.setCheckedItem(delegate.getNavigationItemIdByPage(page));
        }
    }

    @dagger.Module(library = true, complete = false)
    public static class DrawerModule {
        @Provides
        @Singleton
        DrawerPresenter provideDrawerPresenter(DrawerPresenterDelegate delegate) {
            return new DrawerPresenter(delegate);
        }
    }
}
