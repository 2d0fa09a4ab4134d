/*
 * Robolectric tests for the sleep history list and the record edit screen of the main activity.
 * Each test seeds records through the AppTestSupport save and dao helpers, then starts the
 * activity. It then works list rows, date and time pickers, the duration seek bar and the toolbar
 * menu, and checks both the visible text and what the dao returns afterwards. idle() runs after
 * clicks, scrolls and back presses so queued UI work finishes before views are read.
 */
package org.jalmeno.yar.healthysleepdiary;

import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.NEGATIVE;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.POSITIVE;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.cancelDialog;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.assertEndsNow;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.click;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.clickDialogButton;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.dao;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.idle;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.latestDialog;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.menuItemVisible;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.save;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.screen;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.selectMenuItem;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.start;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jalmeno.yar.healthysleepdiary.core.MainActivity;
import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.mandala.view.SlideView;
import org.jalmeno.yar.healthysleepdiary.view.SleepRecordEditView;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryAndEditTest {
    /**
     * A fixed midnight date keeps the formatted dates and picker values the same on every run.
     * DAY.minusDays(1) at 23:00 is the ninth, which is why the date picker in the edit test opens
     * on day 9.
     */
    private static final DateTime DAY = new DateTime(2026, 3, 10, 0, 0);

    /**
     * Casts without checks, so an id that is missing or is not a TextView fails the test with an
     * exception rather than an assertion.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition returns a holder only for rows that are laid out, so
     * callers scroll a row into place before reading it.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsRecordsNewestFirstWithDeviationFromNorm() {
        // This record runs from 23:00 on the ninth to 06:30 on the tenth, and the next one from
        // 22:00 on the tenth to 07:00 on the eleventh.
        save(DAY.minusDays(1).withTime(23, 0, 0, 0), 7, 30);
        save(DAY.withTime(22, 0, 0, 0), 9, 0);
        MainActivity activity = start();

        RecyclerView list = activity.findViewById(R.id.history_recycler_view);
        assertEquals(View.GONE, activity.findViewById(R.id.emptyHistoryDataLayout).getVisibility());
        // Two records give three adapter items, so the adapter always holds one row more than the
        // records loaded.
        assertEquals(3, list.getAdapter().getItemCount());
        // Newest first: position 0 is the record that starts later, on the tenth.
        assertEquals(DateTimeFormatter.fullDateString(DAY.withTime(22, 0, 0, 0)), rowText(list, 0, R.id.sleepDate));
        assertEquals("22:00 - 07:00", rowText(list, 0, R.id.sleepTime));
        assertEquals("9 h", rowText(list, 0, R.id.sleepDuration));
        TextView longer = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deviation);
        TextView shorter = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.deviation);
        // Deviations are measured against the default 8 h norm. 9 h gives +1 h, and 7 h 30 min
        // gives -30 min, and the sign chooses the colour.
        assertEquals("+1 h", longer.getText().toString());
        assertEquals("-30 min", shorter.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.positive_value), longer.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.negative_value), shorter.getCurrentTextColor());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Creates 24 records at midnight on consecutive days, each lasting 8 h.
        for (int i = 0; i < 24; i++) {
            save(DAY.minusDays(i), 8, 0);
        }
        // The 25th record has no start but a timestamp one day older than all the others, so it
        // sorts to the very end.
        SleepTime undated = new SleepTime(null, Period.hours(8));
        undated.setTimestamp(DAY.minusDays(24));
        dao().create(undated);
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.history_recycler_view);
        // 21 items are the first 20 records plus the extra row.
        assertEquals(21, list.getAdapter().getItemCount());

        // Reaching the last row loads the next page, giving all 25 records plus the extra row,
        // which is 26.
        list.smoothScrollToPosition(20);
        idle();
        assertEquals(26, list.getAdapter().getItemCount());
        // Binds row 24 so that rowText can find its holder.
        list.scrollToPosition(24);
        idle();
        assertEquals(DateTimeFormatter.fullDateString(DAY.minusDays(24)), rowText(list, 24, R.id.sleepDate));
        // The row reuses a holder that showed an interval; a record without start shows none.
        assertEquals("", rowText(list, 24, R.id.sleepTime));
        // Scrolling to the end again adds nothing, because every record is already loaded.
        list.smoothScrollToPosition(25);
        idle();
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyHistoryDataLayout).getVisibility());
    }

    @Test
    public void addButtonOpensNewRecordOfDayNormAndSaveListsIt() {
        MainActivity activity = start();
        // With no records, the empty-history placeholder is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyHistoryDataLayout).getVisibility());

        click(activity, R.id.history_add_button);
        assertTrue(screen(activity) instanceof SleepRecordEditView);
        assertEquals("Add record", title(activity));
        assertTrue(menuItemVisible(activity, R.id.saveRecord));
        assertTrue(menuItemVisible(activity, R.id.speechRecognition));
        assertFalse(menuItemVisible(activity, R.id.deleteRecord));
        // A new record starts with the day norm as its duration, and assertEndsNow checks that its
        // end fields hold the current time.
        assertEquals("8 h", text(activity, R.id.sleep_duration_edit_text));
        assertEndsNow(activity);

        selectMenuItem(activity, R.id.saveRecord);
        assertTrue(screen(activity) instanceof SlideView);
        assertEquals(1, dao().numberOfRecords());
        RecyclerView list = activity.findViewById(R.id.history_recycler_view);
        assertEquals("8 h", rowText(list, 0, R.id.sleepDuration));
    }

    @Test
    public void editingChangesFieldsThroughPickersAndSaveUpdatesTheRecord() {
        // Starts at 23:00 on the ninth and lasts 8 h, so it ends at 07:00 on the tenth.
        save(DAY.minusDays(1).withTime(23, 0, 0, 0), 8, 0);
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.history_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("Edit record", title(activity));
        assertTrue(menuItemVisible(activity, R.id.deleteRecord));

        click(activity, R.id.start_date_edit_text);
        DatePickerDialog datePicker = latestDialog();
        assertEquals(9, shadowOf(datePicker).getDayOfMonth());
        // DatePicker months count from zero, so 0 is January. The end date follows to the fifth
        // because the record still crosses midnight.
        datePicker.updateDate(2026, 0, 4);
        clickDialogButton(POSITIVE);
        assertEquals("January 4, 2026", text(activity, R.id.start_date_edit_text));
        assertEquals("January 5, 2026", text(activity, R.id.end_date_edit_text));

        click(activity, R.id.start_time_edit_text);
        TimePickerDialog timePicker = latestDialog();
        assertTrue(shadowOf(timePicker).getIs24HourView());
        // The start moves to 23:30 and the end stays at 07:00, so the duration shrinks to 7 h 30
        // min.
        timePicker.updateTime(23, 30);
        clickDialogButton(POSITIVE);
        assertEquals("23:30", text(activity, R.id.start_time_edit_text));
        assertEquals("7 h 30 min", text(activity, R.id.sleep_duration_edit_text));

        // With the end at 06:00 and the start at 23:30, the duration becomes 6 h 30 min.
        click(activity, R.id.end_time_edit_text);
        ((TimePickerDialog) latestDialog()).updateTime(6, 0);
        clickDialogButton(POSITIVE);
        assertEquals("6 h 30 min", text(activity, R.id.sleep_duration_edit_text));

        // The duration is edited in a 24-hour time picker that opens on the current duration's
        // hours, here 6.
        click(activity, R.id.sleep_duration_edit_text);
        assertTrue(shadowOf((TimePickerDialog) latestDialog()).getIs24HourView());
        assertEquals(6, shadowOf((TimePickerDialog) latestDialog()).getHourOfDay());
        ((TimePickerDialog) latestDialog()).updateTime(5, 15);
        // A duration of 5 h 15 min keeps the 06:00 end, so the start becomes 06:00 minus 5:15,
        // which is 00:45.
        clickDialogButton(POSITIVE);
        assertEquals("00:45", text(activity, R.id.start_time_edit_text));

        SeekBar seekBar = activity.findViewById(R.id.sleep_duration_seek_bar);
        // Seek bar progress counts minutes: 400 is 6 h 40 min, and 06:00 minus 6:40 puts the start
        // back at 23:20 on the day before.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 400, true);
        assertEquals("6 h 40 min", text(activity, R.id.sleep_duration_edit_text));
        assertEquals("23:20", text(activity, R.id.start_time_edit_text));

        selectMenuItem(activity, R.id.saveRecord);
        assertTrue(screen(activity) instanceof SlideView);
        List<SleepTime> stored = dao().retrieveSleepTimes(0, 10);
        assertEquals(1, stored.size());
        // The saved record starts on January 4 at 23:20 with 400 minutes, so it ends at 06:00 on
        // January 5.
        assertEquals(new DateTime(2026, 1, 4, 23, 20), stored.get(0).getStartDateTime());
        assertEquals(400, DateTimeFormatter.periodToMinutes(stored.get(0).getPeriod()));
    }

    @Test
    public void zeroDurationBecomesOneMinuteAndEndDateChangeKeepsEndTimeAndDuration() {
        save(DAY.minusDays(1).withTime(23, 0, 0, 0), 8, 0);
        MainActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.history_recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        SeekBar seekBar = activity.findViewById(R.id.sleep_duration_seek_bar);
        // A progress of 0 is raised to 1 minute, and the 07:00 end stays fixed, so the start
        // becomes 06:59.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 0, true);
        assertEquals("1 min", text(activity, R.id.sleep_duration_edit_text));
        assertEquals("06:59", text(activity, R.id.start_time_edit_text));

        click(activity, R.id.end_date_edit_text);
        ((DatePickerDialog) latestDialog()).updateDate(2026, 4, 1);
        // Month 4 is May. Changing the end date keeps the end time and the duration, so the start
        // moves with the end.
        clickDialogButton(POSITIVE);
        assertEquals("May 1, 2026", text(activity, R.id.end_date_edit_text));
        assertEquals("07:00", text(activity, R.id.end_time_edit_text));
        assertEquals("1 min", text(activity, R.id.sleep_duration_edit_text));
    }

    @Test
    public void deleteAsksForConfirmation() {
        save(DAY.withTime(23, 0, 0, 0), 8, 0);
        MainActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.history_recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        // Answering no to the confirmation keeps both the record and the edit screen.
        selectMenuItem(activity, R.id.deleteRecord);
        clickDialogButton(NEGATIVE);
        assertTrue(screen(activity) instanceof SleepRecordEditView);
        assertEquals(1, dao().numberOfRecords());

        // Answering yes deletes the record and returns to the slides, where the empty placeholder
        // shows again.
        selectMenuItem(activity, R.id.deleteRecord);
        clickDialogButton(POSITIVE);
        assertTrue(screen(activity) instanceof SlideView);
        assertEquals(0, dao().numberOfRecords());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyHistoryDataLayout).getVisibility());
    }

    @Test
    public void backLeavesAtOnceUnlessChangedAndCancelledPickersChangeNothing() {
        save(DAY.withTime(23, 0, 0, 0), 8, 0);
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.history_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        click(activity, R.id.start_date_edit_text);
        cancelDialog();
        // The start time picker follows the system 12/24 setting, so setting it to "12" turns the
        // 24-hour view off.
        Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, "12");
        click(activity, R.id.start_time_edit_text);
        assertFalse(shadowOf((TimePickerDialog) latestDialog()).getIs24HourView());
        cancelDialog();
        click(activity, R.id.sleep_duration_edit_text);
        cancelDialog();
        assertEquals("8 h", text(activity, R.id.sleep_duration_edit_text));
        // Only cancelled pickers came before this, so back leaves at once without asking.
        activity.onBackPressed();
        idle();
        assertTrue(screen(activity) instanceof SlideView);

        // The list is looked up again after returning instead of reusing the earlier reference.
        list = activity.findViewById(R.id.history_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        SeekBar seekBar = activity.findViewById(R.id.sleep_duration_seek_bar);
        // A real change to 300 minutes makes back ask for confirmation. Negative stays on the edit
        // screen, and positive leaves without saving, so the stored period stays 8 h.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 300, true);
        activity.onBackPressed();
        idle();
        clickDialogButton(NEGATIVE);
        assertTrue(screen(activity) instanceof SleepRecordEditView);
        activity.onBackPressed();
        idle();
        clickDialogButton(POSITIVE);
        assertTrue(screen(activity) instanceof SlideView);
        assertEquals(new Period(8, 0, 0, 0), dao().retrieveSleepTimes(0, 1).get(0).getPeriod());
    }

    @Test
    public void periodConversions() {
        // 7 h 30 min is 7 × 60 + 30 = 450 minutes. periodToDateTime maps a period onto the
        // matching time of day, here 13:30.
        assertEquals(450, DateTimeFormatter.periodToMinutes(new Period(7, 30, 0, 0)));
        assertEquals(new Period(7, 30, 0, 0), DateTimeFormatter.minutesToPeriod(450));
        assertEquals("7 h 30 min", DateTimeFormatter.minutesToPeriodString(450));
        assertEquals("0 min", DateTimeFormatter.periodString(Period.ZERO));
        DateTime asTime = DateTimeFormatter.periodToDateTime(new Period(13, 30, 0, 0));
        assertEquals(13, asTime.getHourOfDay());
        assertEquals(30, asTime.getMinuteOfHour());
    }
}
