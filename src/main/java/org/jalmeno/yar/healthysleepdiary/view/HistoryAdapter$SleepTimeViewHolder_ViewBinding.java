/*
 * ButterKnife binding for a history row. The constructor finds the date, interval, duration and
 * deviation TextViews under source and stores them on the holder. unbind sets them back to null.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.jalmeno.yar.healthysleepdiary.R;

public class HistoryAdapter$SleepTimeViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.SleepTimeViewHolder target;

  public HistoryAdapter$SleepTimeViewHolder_ViewBinding(HistoryAdapter.SleepTimeViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws at bind time, so the row layout must
    // contain all four ids.
    target.sleepDateTextView = Utils.findRequiredViewAsType(source, R.id.sleepDate, "field 'sleepDateTextView'", TextView.class);
    target.sleepTimeTextView = Utils.findRequiredViewAsType(source, R.id.sleepTime, "field 'sleepTimeTextView'", TextView.class);
    target.sleepDurationTextView = Utils.findRequiredViewAsType(source, R.id.sleepDuration, "field 'sleepDurationTextView'", TextView.class);
    target.deviationTextView = Utils.findRequiredViewAsType(source, R.id.deviation, "field 'deviationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.SleepTimeViewHolder target = this.target;
    // Unbinding twice throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sleepDateTextView = null;
    target.sleepTimeTextView = null;
    target.sleepDurationTextView = null;
    target.deviationTextView = null;
  }
}
