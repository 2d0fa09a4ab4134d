/*
 * Shows an AlertDialogInfo as an alert dialog and reports the user's choice to the Mortar
 * presenter as a Boolean. The dialog field tracks whether a dialog is up: show sets it, and each
 * way out (either button, cancel, or the presenter's dismiss) clears it, so isShowing answers from
 * that field alone. Every exit by the user answers through presenter.onDismissed, while dismiss
 * closes the dialog with no answer.
 */
package org.jalmeno.yar.mandala.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import mortar.Popup;
import mortar.PopupPresenter;

import org.jalmeno.yar.mandala.popupmodel.AlertDialogInfo;

/**
 * Asks a yes/no question in an alert dialog. The positive button answers true; the negative
 * button and cancelling (e.g. with back) answer false.
 */
public class ConfirmationPopup implements Popup<AlertDialogInfo, Boolean> {
    private final Context context;
    /**
     * Non-null exactly while the dialog is on screen.
     */
    private AlertDialog dialog;

    public ConfirmationPopup(Context context) {
        this.context = context;
    }

    @Override
    public void show(AlertDialogInfo info, boolean withFlourish,
                     final PopupPresenter<AlertDialogInfo, Boolean> presenter) {
        // The info's null title leaves the dialog without a title, which AlertDialogInfo allows.
        dialog = new AlertDialog.Builder(context)
                .setTitle(info.getTitle())
                .setMessage(info.getMessage())
                .setPositiveButton(info.getPositiveButtonText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Cleared before answering, so isShowing already reports false while the
                        // presenter handles the result.
                        dialog = null;
                        presenter.onDismissed(true);
                    }
                })
                .setNegativeButton(info.getNegativeButtonText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog = null;
                        presenter.onDismissed(false);
                    }
                })
                .setCancelable(true)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // Cancelling answers false, the same as the negative button, so callers
                        // only ever see yes or no.
                        dialog = null;
                        presenter.onDismissed(false);
                    }
                })
                .show();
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
