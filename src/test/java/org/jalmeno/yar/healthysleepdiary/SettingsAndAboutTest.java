/*
 * Tests the settings and about screens. The picked day norm is written to the default shared
 * preferences, and the test checks that history deviations, statistics cards and new records then
 * use it. The usage statistics switch both stores its flag and controls whether analytics hits are
 * recorded. About shows its author text and its links, and the author text is chosen from the
 * default locale when the screen opens.
 */
package org.jalmeno.yar.healthysleepdiary;

import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.POSITIVE;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.analyticsHits;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.click;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.clickDialogButton;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.idle;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.latestDialog;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.save;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.selectDrawerItem;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.start;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.jalmeno.yar.healthysleepdiary.core.MainActivity;
import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    /**
     * These are the default shared preferences the app reads, holding the day_norm and
     * send_usage_statistics keys.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedDayNormIsStoredAndUsedByHistoryStatisticsAndNewRecords() {
        // The record starts one day ago and lasts 8 h, so it falls inside the week card.
        save(new DateTime().minusDays(1), 8, 0);
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.settings_navigation_item);
        assertEquals("Settings", title(activity));

        click(activity, R.id.day_norm_setting);
        TimePickerDialog picker = latestDialog();
        assertTrue(shadowOf(picker).getIs24HourView());
        // The picker opens on the current norm of 8 h.
        assertEquals(8, shadowOf(picker).getHourOfDay());
        picker.updateTime(7, 30);
        clickDialogButton(POSITIVE);
        // The norm is stored as decimal hours in a string, so 7:30 becomes "7.5".
        assertEquals("7.5", preferences().getString("day_norm", null));

        activity.onBackPressed();
        idle();
        RecyclerView list = activity.findViewById(R.id.history_recycler_view);
        // The 8 h record against the 7.5 h norm gives +30 min.
        assertEquals("+30 min", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.deviation)).getText().toString());
        TextView weekDeviation = activity.findViewById(R.id.weekCard).findViewById(R.id.statisticsCardDeviation);
        // The week card shows the deviation size without a sign.
        assertEquals("30 min", weekDeviation.getText().toString());
        click(activity, R.id.history_add_button);
        assertEquals("7 h 30 min", text(activity, R.id.sleep_duration_edit_text));
    }

    @Test
    public void usageStatisticsSwitchShowsTogglesAndStopsAnalytics() {
        // Usage statistics are switched off before the activity starts.
        preferences().edit().putBoolean("send_usage_statistics", false).commit();
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.settings_navigation_item);
        CompoundButton settingSwitch = activity.findViewById(R.id.setting_switch);
        assertFalse(settingSwitch.isChecked());
        // Records the number of hits so far. Moving to a page while statistics are off must not
        // add any.
        int hits = analyticsHits().size();

        selectDrawerItem(activity, R.id.statistics_navigation_item);
        assertEquals(hits, analyticsHits().size());

        selectDrawerItem(activity, R.id.settings_navigation_item);
        // Clicking the setting row toggles both the switch and the stored flag.
        click(activity, R.id.send_usage_statistics_setting);
        assertTrue(((CompoundButton) activity.findViewById(R.id.setting_switch)).isChecked());
        assertTrue(preferences().getBoolean("send_usage_statistics", false));
        selectDrawerItem(activity, R.id.history_navigation_item);
        // With statistics on, opening history records a hit whose "&cd" field names the screen.
        assertEquals("SleepHistoryScreen", analyticsHits().get(analyticsHits().size() - 1).get("&cd"));

        selectDrawerItem(activity, R.id.settings_navigation_item);
        click(activity, R.id.send_usage_statistics_setting);
        assertFalse(preferences().getBoolean("send_usage_statistics", true));
    }

    @Test
    public void aboutShowsAuthorsByCountryAndLinks() {
        MainActivity activity = start();
        selectDrawerItem(activity, R.id.about_navigation_item);
        assertEquals("About", title(activity));
        // The author text starts with a non-breaking space inside the name, which keeps the name
        // on one line.
        assertTrue(text(activity, R.id.authorsTextView).startsWith("Authors: Pavel\u00a0Orlov"));
        Spanned help = (Spanned) ((TextView) activity.findViewById(R.id.helpWithTranslationTextView)).getText();
        // The help text carries exactly one link span.
        assertEquals(1, help.getSpans(0, help.length(), URLSpan.class).length);
        Spanned privacy = (Spanned) ((TextView) activity.findViewById(R.id.privacyPolicyTextView)).getText();
        assertEquals("https://diary-maker.example/privacy-policy/",
                privacy.getSpans(0, privacy.length(), URLSpan.class)[0].getURL());

        // A new default locale only shows after About is rebuilt, so the test goes back and
        // reopens it.
        Locale.setDefault(new Locale("ru", "UA"));
        activity.onBackPressed();
        idle();
        selectDrawerItem(activity, R.id.about_navigation_item);
        // The escaped string is the author text expected for the new locale.
        assertTrue(text(activity, R.id.authorsTextView).contains("\u041f\u0430\u0432\u0435\u043b"));
    }
}
