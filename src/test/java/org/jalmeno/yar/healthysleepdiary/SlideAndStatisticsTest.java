/*
 * Tests the slide pager's tabs and the statistics cards. Picking a tab changes the pager page, the
 * toolbar title, the checked drawer item and the last analytics hit. Each period card shows the
 * average sleep, a signed difference with its own colour, and the deviation from the 8 h norm. A
 * card with no records in its period is hidden, and with no record in the last year a placeholder
 * replaces all the statistics.
 */
package org.jalmeno.yar.healthysleepdiary;

import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.analyticsHits;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.dao;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.idle;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.save;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.start;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import org.jalmeno.yar.healthysleepdiary.core.MainActivity;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlideAndStatisticsTest {
    /**
     * Card helpers read views by id inside one card, because every card reuses the same child ids.
     */
    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private static int visibility(View card, int id) {
        return card.findViewById(id).getVisibility();
    }

    private static int color(View card, int id) {
        return ((TextView) card.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void movingToAPageMakesItTheActiveScreen() {
        MainActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.slide_tabs);
        // The pager has exactly two tabs, and only the statistics tab is checked for an icon.
        assertEquals(2, tabs.getTabCount());
        assertEquals("History", tabs.getTabAt(0).getText().toString());
        assertEquals("Statistics", tabs.getTabAt(1).getText().toString());
        assertNotNull(tabs.getTabAt(1).getIcon());

        // Selecting a tab moves the pager, and the page that becomes active sets the title,
        // records a hit and checks its drawer item.
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.slide_pager)).getCurrentItem());
        assertEquals("Statistics", title(activity));
        Map<String, String> lastHit = analyticsHits().get(analyticsHits().size() - 1);
        assertEquals("StatisticsScreen", lastHit.get("&cd"));
        NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        assertTrue(navigationView.getMenu().findItem(R.id.statistics_navigation_item).isChecked());

        tabs.getTabAt(0).select();
        idle();
        assertEquals("History", title(activity));
        assertTrue(navigationView.getMenu().findItem(R.id.history_navigation_item).isChecked());
    }

    @Test
    public void cardsShowAverageDifferenceAndDeviationBySign() {
        DateTime now = new DateTime();
        // Records of 9, 7, 10 and 4 h fall 2, 10, 45 and 200 days back, so each card's period
        // covers a different set of them.
        save(now.minusDays(2), 9, 0);
        save(now.minusDays(10), 7, 0);
        save(now.minusDays(45), 10, 0);
        save(now.minusDays(200), 4, 0);
        MainActivity activity = start();
        int positive = ContextCompat.getColor(activity, R.color.positive_value);
        int negative = ContextCompat.getColor(activity, R.color.negative_value);

        View week = activity.findViewById(R.id.weekCard);
        assertEquals("Last week", text(week, R.id.statisticsCardTitle));
        // Only the 9 h record is within the week. It is 1 h over the norm, and 2 h more than the 7
        // h record from ten days ago.
        assertEquals("9 h", text(week, R.id.statisticsCardAverageSleepTime));
        assertEquals("2 h", text(week, R.id.statisticsCardDifference));
        assertEquals(positive, color(week, R.id.statisticsCardDifference));
        assertEquals(activity.getString(R.string.average_sleep_time_more_norm), text(week, R.id.statisticsCardDeviationTitle));
        assertEquals("1 h", text(week, R.id.statisticsCardDeviation));

        View month = activity.findViewById(R.id.monthCard);
        // The month averages 9 and 7 to 8 h, which equals the norm, so the deviation is hidden.
        // The 2 h difference matches the 10 h record from 45 days ago and is coloured negative.
        assertEquals("8 h", text(month, R.id.statisticsCardAverageSleepTime));
        assertEquals("2 h", text(month, R.id.statisticsCardDifference));
        assertEquals(negative, color(month, R.id.statisticsCardDifference));
        assertEquals(activity.getString(R.string.average_sleep_time_equals_norm), text(month, R.id.statisticsCardDeviationTitle));
        assertEquals(View.GONE, visibility(month, R.id.statisticsCardDeviation));

        View quarter = activity.findViewById(R.id.quarterCard);
        // The quarter card hides its difference row, since no record lies between 90 and 180 days
        // back.
        assertEquals(View.GONE, visibility(quarter, R.id.differenceRow));

        View year = activity.findViewById(R.id.yearCard);
        // The year averages (9 + 7 + 10 + 4) / 4 = 7.5 h, which is 30 min below the 8 h norm.
        assertEquals("7 h 30 min", text(year, R.id.statisticsCardAverageSleepTime));
        assertEquals(activity.getString(R.string.average_sleep_time_less_norm), text(year, R.id.statisticsCardDeviationTitle));
        assertEquals("30 min", text(year, R.id.statisticsCardDeviation));
        assertEquals(negative, color(year, R.id.statisticsCardDeviation));
    }

    @Test
    public void cardsWithoutRecordsAreHiddenAndAnEmptyYearShowsThePlaceholder() {
        save(new DateTime().minusDays(20), 8, 0);
        MainActivity activity = start();
        // A single record from 20 days ago hides the week card but fills the month card.
        assertEquals(View.GONE, activity.findViewById(R.id.weekCard).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.monthCard).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.statisticsDataLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyStatisticDataLayout).getVisibility());

        dao().delete(dao().retrieveSleepTimes(0, 1).get(0));
        // A record from 400 days ago is older than every card's period. The activity is started
        // again so the statistics are rebuilt, and they show the empty placeholder.
        save(new DateTime().minusDays(400), 8, 0);
        activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.statisticsDataLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyStatisticDataLayout).getVisibility());
    }
}
