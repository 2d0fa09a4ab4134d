/*
 * Binds SleepHistoryView's layout by id: the recycler and empty-state fields are assigned, and the
 * add and speech-recognition buttons get debounced click listeners that call the view's handlers.
 * Only the buttons are kept here, so unbind can remove their listeners after clearing the target's
 * fields.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.mandala.widget.NoInformationView;

public class SleepHistoryView_ViewBinding implements Unbinder {
  private SleepHistoryView target;

  /**
   * Kept only so unbind can detach the add button's listener; the button is never stored in the
   * target.
   */
  private View view2131296489;

  private View view2131296734;

  /**
   * The view is its own lookup root.
   */
  public SleepHistoryView_ViewBinding(SleepHistoryView target) {
    this(target, target);
  }

  public SleepHistoryView_ViewBinding(final SleepHistoryView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the requested class.
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recycler_view, "field 'historyRecyclerView'", RecyclerView.class);
    target.emptyHistoryDataLayout = Utils.findRequiredViewAsType(source, R.id.emptyHistoryDataLayout, "field 'emptyHistoryDataLayout'", NoInformationView.class);
    // A view found only for its click handler; the description names the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.history_add_button, "method 'onHistoryAddButtonClick'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryAddButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.speech_recognition_button, "method 'onSpeechRecognitionButtonClick'");
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpeechRecognitionButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SleepHistoryView target = this.target;
    // Guards against a repeated unbind, which would otherwise hit the listener fields already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRecyclerView = null;
    target.emptyHistoryDataLayout = null;

    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
  }
}
