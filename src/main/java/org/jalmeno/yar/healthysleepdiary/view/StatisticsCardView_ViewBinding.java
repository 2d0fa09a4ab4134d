/*
 * Binds the seven child views of a StatisticsCardView by resource id into its fields, and clears
 * them again on unbind. Every lookup is required, so a layout that lacks one of these ids, or
 * holds a different view type, fails during construction with a message naming the field. No
 * listeners are attached, so unbinding only nulls fields.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.jalmeno.yar.healthysleepdiary.R;

public class StatisticsCardView_ViewBinding implements Unbinder {
  private StatisticsCardView target;

  public StatisticsCardView_ViewBinding(StatisticsCardView target) {
    // Uses the card as the lookup root, which matches the ButterKnife.bind(this) call the card
    // makes in onFinishInflate.
    this(target, target);
  }

  public StatisticsCardView_ViewBinding(StatisticsCardView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.statisticsCardTitle, "field 'titleTextView'", TextView.class);
    target.timeIntervalTextView = Utils.findRequiredViewAsType(source, R.id.statisticsCardTimeInterval, "field 'timeIntervalTextView'", TextView.class);
    target.averageSleepTimeTextView = Utils.findRequiredViewAsType(source, R.id.statisticsCardAverageSleepTime, "field 'averageSleepTimeTextView'", TextView.class);
    target.deviationTitleTextView = Utils.findRequiredViewAsType(source, R.id.statisticsCardDeviationTitle, "field 'deviationTitleTextView'", TextView.class);
    target.differenceRowView = Utils.findRequiredViewAsType(source, R.id.differenceRow, "field 'differenceRowView'", RelativeLayout.class);
    target.differenceTextView = Utils.findRequiredViewAsType(source, R.id.statisticsCardDifference, "field 'differenceTextView'", TextView.class);
    target.deviationTextView = Utils.findRequiredViewAsType(source, R.id.statisticsCardDeviation, "field 'deviationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StatisticsCardView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.timeIntervalTextView = null;
    target.averageSleepTimeTextView = null;
    target.deviationTitleTextView = null;
    target.differenceRowView = null;
    target.differenceTextView = null;
    target.deviationTextView = null;
  }
}
