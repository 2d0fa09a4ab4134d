/*
 * Mortar popup presenter that forwards each popup result to a replaceable handler. Callers set the
 * handler, then show. The handler stays until it is replaced, so a later result reaches whichever
 * handler was set last.
 */
package org.jalmeno.yar.mandala.popup;

import android.os.Parcelable;

import mortar.PopupPresenter;

/**
 * A popup presenter whose result goes to a handler that the caller sets before each show().
 *
 * @param <D> what the popup shows
 * @param <R> what the popup answers
 */
public class CommonPopupPresenter<D extends Parcelable, R> extends PopupPresenter<D, R> {
    /**
     * Null until first set; onPopupResult skips the call while it is null.
     */
    private PopupResultHandler<R> popupResultHandler;

    /**
     * @param customStateKey tells this presenter's saved popup apart from other presenters' of the
     *                       same class
     */
    public CommonPopupPresenter(String customStateKey) {
        super(customStateKey);
    }

    public void setPopupResultHandler(PopupResultHandler<R> popupResultHandler) {
        this.popupResultHandler = popupResultHandler;
    }

    /**
     * A popup that mortar shows again from saved state after the process was recreated has no
     * handler yet; its result is then dropped.
     */
    @Override
    protected void onPopupResult(R result) {
        if (popupResultHandler != null) {
            popupResultHandler.onPopupResult(result);
        }
    }

    /**
     * Drops the current popup view, if there is one, dismissing it when it is showing.
     */
    public void dropView() {
        // Without a view there is nothing to drop, so the call does nothing.
        if (hasView()) {
            dropView(getView());
        }
    }

    public interface PopupResultHandler<R> {
        void onPopupResult(R result);
    }
}
