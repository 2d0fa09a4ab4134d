/*
 * Shows a date picker seeded from a DateTimePickerDialogInfo and reports the chosen date to the
 * Mortar presenter. The dialog field is set by show and cleared on every exit, and isShowing reads
 * it. Picking a date answers with the original DateTime carrying the new date, cancelling answers
 * null, and dismiss closes the dialog with no answer.
 */
package org.jalmeno.yar.mandala.popup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import mortar.Popup;
import mortar.PopupPresenter;

import org.jalmeno.yar.mandala.popupmodel.DateTimePickerDialogInfo;
import org.joda.time.DateTime;

/**
 * Picks a date in a date picker dialog. The answer is the given DateTime moved to the picked date
 * (its time of day kept); cancelling answers null.
 */
public class DatePickerPopup implements Popup<DateTimePickerDialogInfo, DateTime> {
    private final Context context;
    /**
     * Non-null exactly while the dialog is on screen.
     */
    private DatePickerDialog dialog;

    public DatePickerPopup(Context context) {
        this.context = context;
    }

    @Override
    public void show(DateTimePickerDialogInfo info, boolean withFlourish,
                     final PopupPresenter<DateTimePickerDialogInfo, DateTime> presenter) {
        // Final so both listeners can build their answer from it; its zone and time of day carry
        // into the result.
        final DateTime dateTime = info.getDateTime();
        // DatePickerDialog counts months from 0, joda from 1.
        dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                dialog = null;
                // Example: 15 March arrives here as month 2; 2 + 1 gives joda month 3, so the
                // answer is 15 March at the original time of day.
                presenter.onDismissed(dateTime.withDate(year, month + 1, dayOfMonth));
            }
        }, dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog = null;
                presenter.onDismissed(null);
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
