/*
 * Tests the navigation drawer items. Statistics and History switch pages of the slide pager, while
 * Settings and About replace it with their own screens. The companion-app items start either the
 * installed app or an ACTION_VIEW store intent, depending on what the shadow package manager
 * reports. The Pro item runs a purchase through the BillingClient test hooks and shows a toast
 * only when nothing is purchased.
 */
package org.jalmeno.yar.healthysleepdiary;

import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.idle;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.screen;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.selectDrawerItem;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;

import com.android.billingclient.api.BillingClient;

import org.jalmeno.yar.healthysleepdiary.core.MainActivity;
import org.jalmeno.yar.healthysleepdiary.view.AboutView;
import org.jalmeno.yar.healthysleepdiary.view.SettingsView;
import org.jalmeno.yar.mandala.util.FeaturePackageEnum;
import org.jalmeno.yar.mandala.view.SlideView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {
    @Test
    public void itemsOpenPagesAndScreensAndCloseTheDrawer() {
        MainActivity activity = start();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // Opens the drawer without animation so it is open before the first item is selected.
        drawerLayout.openDrawer(GravityCompat.START, false);

        // Statistics switches the pager to page 1 instead of opening a separate screen.
        selectDrawerItem(activity, R.id.statistics_navigation_item);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.slide_pager)).getCurrentItem());
        // The drawer slides shut as frames are drawn; one frame a second later ends the slide.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll advances the drawer's pending slide so that it finishes closing.
        drawerLayout.computeScroll();
        idle();
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));

        // Settings and About each replace the slide view with their own screen.
        selectDrawerItem(activity, R.id.settings_navigation_item);
        assertTrue(screen(activity) instanceof SettingsView);
        selectDrawerItem(activity, R.id.about_navigation_item);
        assertTrue(screen(activity) instanceof AboutView);

        selectDrawerItem(activity, R.id.history_navigation_item);
        assertTrue(screen(activity) instanceof SlideView);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.slide_pager)).getCurrentItem());
        // From the history slides, back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void companionItemsLaunchTheInstalledAppOrItsStorePage() {
        MainActivity activity = start();
        // This companion app is not registered in the package manager, so selecting it opens its
        // store page instead.
        selectDrawerItem(activity, R.id.weight_diary);
        Intent storePage = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        assertEquals("market://details?id=org.jalmeno.yar.weightdiary", storePage.getDataString());

        ComponentName launcher = new ComponentName("org.jalmeno.yar.bloodpressurediary", "org.jalmeno.yar.bloodpressurediary.Main");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // Registering a launcher activity with a MAIN and LAUNCHER filter makes the app look
        // installed, so selecting it starts that component.
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(launcher, filter);
        selectDrawerItem(activity, R.id.blood_pressure_diary);
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void proItemStartsThePurchaseAndTellsWhenItIsNotPaid() {
        MainActivity activity = start();
        // With nothing purchased, the purchase flow ends with the failure toast.
        selectDrawerItem(activity, R.id.purchase_pro_item);
        assertEquals("The purchase did not go through", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Marks the feature package as purchased so that no toast appears. The finally block
        // clears the purchase so later tests start with none.
        BillingClient.setPurchasedForTest(FeaturePackageEnum.DISABLE_ADVERTISEMENT.toString());
        try {
            selectDrawerItem(activity, R.id.purchase_pro_item);
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            BillingClient.clearPurchasesForTest();
        }
    }
}
