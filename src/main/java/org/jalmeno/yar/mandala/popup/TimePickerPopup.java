/*
 * Shows a time picker seeded from a DateTimePickerDialogInfo and reports the chosen time to the
 * Mortar presenter. The dialog field is set by show and cleared on every exit, and isShowing reads
 * it. Unlike the date and confirmation popups, cancelling calls presenter.dismiss() instead of
 * onDismissed, so no result reaches the handler.
 */
package org.jalmeno.yar.mandala.popup;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TimePicker;

import mortar.Popup;
import mortar.PopupPresenter;

import org.jalmeno.yar.mandala.popupmodel.DateTimePickerDialogInfo;
import org.joda.time.DateTime;

/**
 * Picks a time of day in a time picker dialog, in the 12- or 24-hour clock the info asks for.
 * The answer is the given DateTime with the picked hour and minute. Cancelling gives no answer
 * at all (the result handlers expect a time), it only dismisses the presenter's popup.
 */
public class TimePickerPopup implements Popup<DateTimePickerDialogInfo, DateTime> {
    private final Context context;
    /**
     * Non-null exactly while the dialog is on screen.
     */
    private TimePickerDialog dialog;

    public TimePickerPopup(Context context) {
        this.context = context;
    }

    @Override
    public void show(DateTimePickerDialogInfo info, boolean withFlourish,
                     final PopupPresenter<DateTimePickerDialogInfo, DateTime> presenter) {
        final DateTime dateTime = info.getDateTime();
        dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                dialog = null;
                // The date, zone, seconds and milliseconds stay from the given DateTime; example:
                // 08:30:15 with 14:05 picked gives 14:05:15 on the same day.
                presenter.onDismissed(dateTime.withHourOfDay(hourOfDay).withMinuteOfHour(minute));
            }
        }, dateTime.getHourOfDay(), dateTime.getMinuteOfHour(), info.is24Hour());
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Cleared first, so isShowing already reports false when the presenter dismisses.
                dialog = null;
                presenter.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean isShowing() {
        return dialog != null;
    }

    /**
     * Closes the dialog without an answer; the presenter calls this when it dismisses the popup.
     */
    @Override
    public void dismiss(boolean withFlourish) {
        dialog.dismiss();
        dialog = null;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
