/*
 * Immutable value pairing a DateTime with a clock-format flag. The Parcel form is the instant in
 * milliseconds, then the zone id, then the flag as 0 or 1. They are read back in that order, so
 * the restored DateTime has the same instant and the same wall-clock fields.
 */
package org.jalmeno.yar.mandala.popupmodel;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * What a date or time picker popup opens on, and whether a time picker uses the 24-hour clock.
 * Parcelable (the instant and its time zone), so mortar can restore a showing popup.
 */
public class DateTimePickerDialogInfo implements Parcelable {
    public static final Creator<DateTimePickerDialogInfo> CREATOR = new Creator<DateTimePickerDialogInfo>() {
        @Override
        public DateTimePickerDialogInfo createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the long is read before the zone string,
            // matching writeToParcel.
            DateTime dateTime = new DateTime(in.readLong(), DateTimeZone.forID(in.readString()));
            return new DateTimePickerDialogInfo(dateTime, in.readInt() != 0);
        }

        @Override
        public DateTimePickerDialogInfo[] newArray(int size) {
            return new DateTimePickerDialogInfo[size];
        }
    };

    private final DateTime dateTime;
    private final boolean is24Hour;

    /**
     * For a date picker, where the clock format plays no part.
     */
    public DateTimePickerDialogInfo(DateTime dateTime) {
        // True is only a filler here; DatePickerPopup never reads the flag.
        this(dateTime, true);
    }

    public DateTimePickerDialogInfo(DateTime dateTime, boolean is24Hour) {
        this.dateTime = dateTime;
        this.is24Hour = is24Hour;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public boolean is24Hour() {
        return is24Hour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dateTime.getMillis());
        dest.writeString(dateTime.getZone().getID());
        dest.writeInt(is24Hour ? 1 : 0);
    }
}
