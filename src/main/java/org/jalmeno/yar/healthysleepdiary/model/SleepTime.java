package org.jalmeno.yar.healthysleepdiary.model;

import android.content.Context;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.jalmeno.yar.healthysleepdiary.synchronization.SleepTimeProvider;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * One night of sleep: when it started and how long it lasted. A record may lack a start time;
 * then only its timestamp, which stands for its date, and its duration are known.
 */
@DatabaseTable(tableName = SleepTimeProvider.SLEEP_TIME_PATH)
public class SleepTime {
    public static final String ID_COLUMN = "_id";
    public static final String TIMESTAMP_COLUMN = "timestamp";
    public static final String START_DATE_TIME_COLUMN = "start_date_time";
    public static final String DURATION_COLUMN = "duration";

    private static final int MINUTES_PER_DAY = 24 * 60;

    /**
     * 0 until the record is stored; ORMLite sets it on create.
     */
    @DatabaseField(columnName = ID_COLUMN, generatedId = true)
    private int id;

    @DatabaseField(columnName = TIMESTAMP_COLUMN, dataType = DataType.DATE_TIME)
    private DateTime timestamp;

    @DatabaseField(columnName = START_DATE_TIME_COLUMN, dataType = DataType.DATE_TIME)
    private DateTime startDateTime;

    /**
     * The sleep duration in minutes.
     */
    @DatabaseField(columnName = DURATION_COLUMN)
    private int duration;

    /**
     * For ORMLite.
     */
    public SleepTime() {
    }

    /**
     * The timestamp is the creation time.
     */
    public SleepTime(DateTime start, Period period) {
        this.startDateTime = start;
        setPeriod(period);
        this.timestamp = new DateTime();
    }

    public boolean isNew() {
        return id == 0;
    }

    public boolean hasNullStartDateTime() {
        return startDateTime == null;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * Moves the start to the date of the given DateTime; the start's time of day stays.
     */
    public void setStartDate(DateTime date) {
        startDateTime = startDateTime.withDate(date.getYear(), date.getMonthOfYear(),
                date.getDayOfMonth());
    }

    /**
     * The start plus the duration, or null for a record without a start time.
     */
    public DateTime getEndTime() {
        if (startDateTime == null) {
            return null;
        }
        return startDateTime.plus(getPeriod());
    }

    /**
     * The duration as hours and minutes, e.g. 450 stored minutes give 7 h 30 min.
     */
    public Period getPeriod() {
        return DateTimeFormatter.minutesToPeriod(duration);
    }

    public void setPeriod(Period period) {
        this.duration = DateTimeFormatter.periodToMinutes(period);
    }

    /**
     * Keeps the end and takes the duration from the two times of day: a start after the end's
     * time of day lies on the day before. Start 23:00 and end 07:00 give 8 h, and the start
     * becomes the end minus 8 h.
     */
    public void calculateStartTimeAndHoursFromInterval(DateTime start, DateTime end) {
        int minutes = end.getMinuteOfDay() - start.getMinuteOfDay();
        if (minutes < 0) {
            minutes += MINUTES_PER_DAY;
        }
        this.duration = minutes;
        this.startDateTime = end.minusMinutes(minutes);
    }

    /**
     * "start - end" as short times, e.g. "23:00 - 07:00".
     */
    public String getSleepIntervalAsString(Context context) {
        return DateTimeFormatter.shortTimeString(startDateTime, context) + " - "
                + DateTimeFormatter.shortTimeString(getEndTime(), context);
    }
}
