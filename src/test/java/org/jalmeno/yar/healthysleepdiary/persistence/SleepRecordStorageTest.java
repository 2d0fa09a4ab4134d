/*
 * Tests the sleep records against the app's SQLite database through the DAO made by
 * DatabaseHelper, through the paging task SleepTimesLoadingAsyncTask, and through the
 * SleepTimeProvider content URIs. loadPage runs the paging task on a worker thread and waits for
 * it. It then drains the main looper, so that onPostExecute hands the page to the callback that
 * fills the returned list. The counts asserted here assume that each test starts with empty
 * tables.
 */
package org.jalmeno.yar.healthysleepdiary.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.healthysleepdiary.synchronization.SleepTimeProvider;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SleepRecordStorageTest {
    /**
     * A late-evening start: 23:00 plus 420 minutes ends at 06:00 on the next date.
     */
    private static final DateTime DAY = new DateTime(2024, 3, 10, 23, 0);

    /**
     * JUnit makes a new instance for each test, so each test gets its own DAO over the current
     * application's database.
     */
    private final SleepTimeDao dao =
            new DatabaseHelper(RuntimeEnvironment.getApplication()).createSleepTimeDao();

    @Test
    public void savedRecordsArePagedNewestFirstUpdatedAndDeleted() {
        // Days 0 to PAGE_SIZE inclusive make PAGE_SIZE + 1 records, and the 21 asserted below
        // means PAGE_SIZE is 20. Durations run from 400 to 420 minutes, so the newest record (day
        // 20) has 420.
        for (int day = 0; day <= SleepTimesLoadingAsyncTask.PAGE_SIZE; day++) {
            dao.create(new SleepTime(DAY.plusDays(day), Period.minutes(400 + day)));
        }
        assertEquals(21, dao.numberOfRecords());

        List<SleepTime> page = loadPage(0);
        assertEquals(SleepTimesLoadingAsyncTask.PAGE_SIZE, page.size());
        // 420 minutes belongs to day 20, the latest start, which shows the first page is newest
        // first.
        assertEquals(420, page.get(0).getPeriod().toStandardMinutes().getMinutes());
        // The presenter's next offset: its item count (records + footer) minus one.
        List<SleepTime> rest = loadPage(page.size());
        // Offset 20 skips the full first page and leaves only day 0, the oldest record, which
        // starts at DAY.
        assertEquals(1, rest.size());
        SleepTime oldest = rest.get(0);
        assertEquals(DAY.getMillis(), oldest.getStartDateTime().getMillis());

        oldest.setPeriod(Period.hours(9));
        dao.update(oldest);
        // The update leaves the start unchanged, so the record keeps its last place and offset 20
        // still reaches it.
        assertEquals(Period.hours(9), loadPage(20).get(0).getPeriod());
        dao.delete(oldest);
        assertEquals(20, dao.numberOfRecords());
        // With 20 records left, offset 20 is past the end and the page is empty rather than an
        // error.
        assertTrue(loadPage(20).isEmpty());
    }

    @Test
    public void spanHoldsRecordsByStartOrElseTimestampAndAveragesThem() {
        // Inside the span [DAY, DAY + 1 day) by its start.
        SleepTime inSpan = new SleepTime(DAY, Period.minutes(420));
        // Has no start, so its timestamp DAY + 5 h is what puts it in the span.
        SleepTime undated = new SleepTime(null, Period.minutes(480));
        undated.setTimestamp(DAY.plusHours(5));
        // Its timestamp lies inside the span, but its start the day before excludes it, so a start
        // takes precedence over the timestamp.
        SleepTime startedBefore = new SleepTime(DAY.minusDays(1), Period.minutes(60));
        startedBefore.setTimestamp(DAY.plusHours(1));
        // Starts exactly at the span's end, and the count of 2 shows the end is exclusive.
        SleepTime atEnd = new SleepTime(DAY.plusDays(1), Period.minutes(60));
        for (SleepTime sleepTime : new SleepTime[] {inSpan, undated, startedBefore, atEnd}) {
            dao.create(sleepTime);
        }

        assertEquals(2, dao.retrieveSleepTimesFromInterval(DAY, DAY.plusDays(1)).size());
        // The average is over the two records in the span: (420 + 480) / 2 = 450 minutes. A span
        // with no records gives null, not 0.
        assertEquals(Integer.valueOf(450), dao.calculateAverageSleepTime(DAY, DAY.plusDays(1)));
        assertNull(dao.calculateAverageSleepTime(DAY.plusDays(2), DAY.plusDays(9)));
        // Newest first, the undated one (timestamp DAY + 5 h) precedes the one started at DAY.
        List<SleepTime> page = loadPage(0);
        assertTrue(page.get(1).hasNullStartDateTime());
        // The end time is derived from the start, so a record without a start has no end.
        assertNull(page.get(1).getEndTime());
    }

    @Test
    public void sleepTimeDerivesEndStartAndDate() {
        SleepTime sleepTime = new SleepTime(DAY, new Period(7, 30, 0, 0));
        // The end is the start plus the period: 23:00 plus 7 h 30 min is 06:30 next day, DAY + 450
        // minutes.
        assertEquals(DAY.plusMinutes(450), sleepTime.getEndTime());

        DateTime end = new DateTime(2024, 3, 11, 7, 0);
        // Only the first argument's time of day counts: 23:00 on 2024-03-11 would lie after the
        // 07:00 end, so the start becomes 2024-03-10 23:00, and the period is the 8 hours up to
        // the end.
        sleepTime.calculateStartTimeAndHoursFromInterval(new DateTime(2024, 3, 11, 23, 0), end);
        assertEquals(Period.hours(8), sleepTime.getPeriod());
        assertEquals(DAY, sleepTime.getStartDateTime());
        assertEquals(end, sleepTime.getEndTime());

        sleepTime.setStartDate(new DateTime(2024, 5, 2, 4, 15));
        // Only the date is taken from the argument; the 04:15 is dropped and the 23:00 start time
        // is kept.
        assertEquals(new DateTime(2024, 5, 2, 23, 0), sleepTime.getStartDateTime());
    }

    @Test
    public void providerReadsAndWritesBothTablesAndRejectsUnknownPaths() {
        // Registers the provider under its authority so the resolver's calls reach it.
        Robolectric.setupContentProvider(SleepTimeProvider.class, SleepTimeProvider.CONTENT_AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        ContentValues values = new ContentValues();
        values.put(SleepTime.TIMESTAMP_COLUMN, DAY.getMillis());
        // The provider stores the duration column in minutes: 450 is read back through the DAO as
        // 7 h 30 min.
        values.put(SleepTime.DURATION_COLUMN, 450);
        Uri row = resolver.insert(SleepTimeProvider.SLEEP_TIME_URI, values);
        assertEquals(new Period(7, 30, 0, 0), loadPage(0).get(0).getPeriod());
        values.put(SleepTime.DURATION_COLUMN, 300);
        // A row URI limits the update to that row's _id, so exactly one row changes.
        assertEquals(1, resolver.update(row, values, null, null));
        assertEquals("300", read(resolver, row, SleepTime.DURATION_COLUMN));
        assertEquals(1, resolver.delete(row, null, null));
        assertEquals(0, dao.numberOfRecords());

        ContentValues data = new ContentValues();
        data.put("code", 4);
        data.put("value", "1013");
        // A second table, reached through CONTEXT_DATA_URI, holds code and value pairs.
        Uri dataRow = resolver.insert(SleepTimeProvider.CONTEXT_DATA_URI, data);
        data.put("value", "990");
        // On the table URI only the selection limits the rows, here code 4.
        assertEquals(1, resolver.update(SleepTimeProvider.CONTEXT_DATA_URI, data, "code = ?",
                new String[] {"4"}));
        assertEquals("990", read(resolver, dataRow, "value"));
        // A delete on the table URI without a selection removes every row (one here), so the later
        // delete by row URI finds nothing and returns 0.
        assertEquals(1, resolver.delete(SleepTimeProvider.CONTEXT_DATA_URI, null, null));
        assertEquals(0, resolver.delete(dataRow, null, null));

        try {
            // A path the provider has not registered is rejected with IllegalArgumentException
            // instead of returning an empty cursor.
            resolver.query(Uri.parse("content://" + SleepTimeProvider.CONTENT_AUTHORITY + "/weight"),
                    null, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    private static String read(ContentResolver resolver, Uri row, String column) {
        // Try-with-resources closes the cursor; the count check makes sure the row exists before
        // reading column 0.
        try (Cursor cursor = resolver.query(row, new String[] {column}, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /**
     * Runs the task as SleepHistoryScreen.Presenter does, then its onPostExecute.
     */
    private List<SleepTime> loadPage(int offset) {
        List<SleepTime> loaded = new ArrayList<>();
        try {
            // loaded::addAll is the callback the task hands its page to; get waits up to 10
            // seconds for the background work, but the callback runs in onPostExecute, which is
            // posted to the main looper.
            new SleepTimesLoadingAsyncTask(loaded::addAll, offset)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, dao).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            // A timeout, an interruption or an exception in the task fails the test with the cause
            // attached.
            throw new AssertionError(e);
        }
        // Until the main looper is idled, onPostExecute has not run and the list is still empty.
        ShadowLooper.idleMainLooper();
        return loaded;
    }
}
