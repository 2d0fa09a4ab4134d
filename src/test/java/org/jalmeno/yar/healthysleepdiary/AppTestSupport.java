/*
 * Test helpers shared by Robolectric app tests. start must run first: it fixes the clock format,
 * makes AsyncTasks run on the calling thread and launches MainActivity; the other helpers then
 * find views on that activity, act on them and call idle so posted work finishes before the test
 * asserts.
 */
package org.jalmeno.yar.healthysleepdiary;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.Map;

import org.jalmeno.yar.healthysleepdiary.core.MainActivity;
import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.healthysleepdiary.persistence.DatabaseHelper;
import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app and works its screens as a user would: taps, menu items, drawer items, dialog
 * buttons. Page loads run at once instead of on a background thread.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static MainActivity start() {
        // Forces 24-hour times so shortTimeString gives the same text whatever the default
        // setting.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.TIME_12_24, "24");
        // Set before the activity starts, so loads it triggers while starting already run
        // synchronously.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // setup drives the activity through create, start and resume and makes it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs every queued main-looper task, delayed ones included, before returning.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    public static SleepTimeDao dao() {
        // Built on the application context, so it needs no activity.
        return new DatabaseHelper(RuntimeEnvironment.getApplication()).createSleepTimeDao();
    }

    public static SleepTime save(DateTime start, int hours, int minutes) {
        // Hours and minutes become the sleep period: save(start, 7, 30) passes start and a 7 h 30
        // min period to SleepTime.
        SleepTime sleepTime = new SleepTime(start, new Period(hours, minutes, 0, 0));
        dao().create(sleepTime);
        return sleepTime;
    }

    /**
     * The view of the Flow key on screen.
     */
    public static View screen(MainActivity activity) {
        return ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    public static String title(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    public static boolean menuItemVisible(MainActivity activity, int itemId) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(itemId).isVisible();
    }

    public static void selectMenuItem(MainActivity activity, int itemId) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    public static void selectDrawerItem(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /**
     * The edit screen's end time is the current minute (or the one before, if a minute turned).
     */
    public static void assertEndsNow(MainActivity activity) {
        String end = ((TextView) activity.findViewById(R.id.end_time_edit_text)).getText().toString();
        DateTime now = new DateTime();
        assertTrue(end, end.equals(DateTimeFormatter.shortTimeString(now, activity))
                || end.equals(DateTimeFormatter.shortTimeString(now.minusMinutes(1), activity)));
    }

    public static void click(MainActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    /**
     * What the analytics stand-in was sent, oldest first.
     */
    public static List<Map<String, String>> analyticsHits() {
        // Reads the first tracker the GoogleAnalytics instance holds, so tests rely on
        // GoogleAnalyticsHelper having created the only one.
        return GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()).getTrackers().get(0).getSentHits();
    }

    @SuppressWarnings("unchecked")
    public static <D extends Dialog> D latestDialog() {
        // The caller picks D; if the latest dialog is of another type the cast fails where the
        // result is assigned, with ClassCastException.
        return (D) ShadowDialog.getLatestDialog();
    }

    public static void clickDialogButton(int which) {
        ((android.app.AlertDialog) latestDialog()).getButton(which).performClick();
        idle();
    }

    public static void cancelDialog() {
        latestDialog().cancel();
        idle();
    }

    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
}
