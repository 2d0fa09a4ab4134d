/*
 * Immutable value holding four strings. The Parcel form writes them in field order, and CREATOR
 * reads them back in that same order.
 */
package org.jalmeno.yar.mandala.popupmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a confirmation popup shows: title (may be null for none), message and the texts of its
 * positive and negative buttons. Parcelable, so mortar can restore a showing popup.
 */
public class AlertDialogInfo implements Parcelable {
    public static final Creator<AlertDialogInfo> CREATOR = new Creator<AlertDialogInfo>() {
        @Override
        public AlertDialogInfo createFromParcel(Parcel in) {
            // Reads title, message, positive text and negative text in the order writeToParcel
            // wrote them. Java evaluates arguments left to right, so the order on the two sides
            // must stay the same.
            return new AlertDialogInfo(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AlertDialogInfo[] newArray(int size) {
            return new AlertDialogInfo[size];
        }
    };

    private final String title;
    private final String message;
    private final String positiveButtonText;
    private final String negativeButtonText;

    public AlertDialogInfo(String title, String message, String positiveButtonText, String negativeButtonText) {
        this.title = title;
        this.message = message;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps null, so a null title comes back as null.
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveButtonText);
        dest.writeString(negativeButtonText);
    }
}
