/*
 * Static helpers only; the private constructor prevents instances. Every period conversion goes
 * through periodToMinutes, and minutesToPeriod builds periods with only hour and minute fields, so
 * values round-trip at minute precision.
 */
package org.jalmeno.yar.mandala.util;

import android.content.Context;
import android.text.format.DateFormat;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;

/**
 * Turns dates, times and sleep periods into display strings and converts periods to and from
 * whole minutes. Dates follow the default locale; times follow the system's 12/24-hour setting.
 */
public final class DateTimeFormatter {
    private static final int MINUTES_PER_HOUR = 60;
    private static final int HOURS_PER_DAY = 24;

    private DateTimeFormatter() {
    }

    /**
     * The three date styles use Joda's locale-dependent long, full and short patterns, printed in
     * the zone the DateTime carries.
     */
    public static String longDateString(DateTime dateTime) {
        return DateTimeFormat.longDate().print(dateTime);
    }

    public static String fullDateString(DateTime dateTime) {
        return DateTimeFormat.fullDate().print(dateTime);
    }

    public static String shortDateString(DateTime dateTime) {
        return DateTimeFormat.shortDate().print(dateTime);
    }

    /**
     * The system time format of the given context, so "23:30" or "11:30 PM".
     */
    public static String shortTimeString(DateTime dateTime, Context context) {
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(context);
        // Without this the format would print the instant in its own default zone, which can
        // differ from the zone the DateTime carries.
        timeFormat.setTimeZone(dateTime.getZone().toTimeZone());
        return timeFormat.format(dateTime.toDate());
    }

    /**
     * Hours and minutes of the period, e.g. "7 h 30 min", "8 h" or "45 min"; a zero period gives
     * "0 min". Seconds are dropped.
     */
    public static String periodString(Period period) {
        // Example: 450 minutes gives hours 7 and minutes 30, the last branch; 480 gives 8 and 0,
        // the "%d h" branch.
        int totalMinutes = periodToMinutes(period);
        int hours = totalMinutes / MINUTES_PER_HOUR;
        int minutes = totalMinutes % MINUTES_PER_HOUR;
        if (hours == 0) {
            return String.format("%d min", minutes);
        }
        if (minutes == 0) {
            return String.format("%d h", hours);
        }
        return String.format("%d h %d min", hours, minutes);
    }

    /**
     * Whole minutes of the period; days and weeks count at their standard length, so
     * 7 h 30 min gives 450.
     */
    public static int periodToMinutes(Period period) {
        // Joda cannot turn months or years into minutes and throws for periods that contain them;
        // leftover seconds are truncated.
        return period.toStandardMinutes().getMinutes();
    }

    /**
     * A period with hours and minutes fields: 450 gives 7 h 30 min.
     */
    public static Period minutesToPeriod(int minutes) {
        // Hours are not split into days: 1500 minutes gives 25 h 0 min.
        return new Period(minutes / MINUTES_PER_HOUR, minutes % MINUTES_PER_HOUR, 0, 0);
    }

    public static String minutesToPeriodString(int minutes) {
        return periodString(minutesToPeriod(minutes));
    }

    /**
     * Today at the period's hour and minute, for showing a duration in a 24-hour time picker:
     * 7 h 30 min gives 07:30. The day is taken in UTC, which has no daylight-saving gaps, so every
     * hour and minute exists. Hours beyond a day wrap around, as a day clock shows them.
     */
    public static DateTime periodToDateTime(Period period) {
        int totalMinutes = periodToMinutes(period);
        // Example: 25 h 10 min is 1510 minutes; 1510 / 60 = 25, 25 % 24 = 1 and 1510 % 60 = 10, so
        // the time is 01:10.
        return new DateTime(DateTimeZone.UTC).withTime(
                totalMinutes / MINUTES_PER_HOUR % HOURS_PER_DAY,
                totalMinutes % MINUTES_PER_HOUR, 0, 0);
    }
}
