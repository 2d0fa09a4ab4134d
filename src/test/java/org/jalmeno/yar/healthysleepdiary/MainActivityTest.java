/*
 * Checks the state of the main activity right after launch. The slide pager shows the history page
 * inside a SleepHistoryView, the toolbar reads History, and the drawer marks the history item as
 * checked.
 */
package org.jalmeno.yar.healthysleepdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.jalmeno.yar.healthysleepdiary.core.MainActivity;
import org.jalmeno.yar.healthysleepdiary.view.SleepHistoryView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsHistoryPageWithTitleAndDrawer() {
        // Builds the activity directly through Robolectric instead of through the start helper.
        // setup() runs the lifecycle up to resume, and idling the main looper then runs any work
        // posted during startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        ViewPager pager = activity.findViewById(R.id.slide_pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.history_recycler_view).getParent() instanceof SleepHistoryView);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("History", toolbar.getTitle().toString());

        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        // Passing false skips the animation, so the drawer counts as open at once without drawing
        // any frames.
        drawerLayout.openDrawer(navigationView, false);
        assertTrue(drawerLayout.isDrawerOpen(navigationView));
        assertTrue(navigationView.getMenu().findItem(R.id.history_navigation_item).isChecked());
    }
}
