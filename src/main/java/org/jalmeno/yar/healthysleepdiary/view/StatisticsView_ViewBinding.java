/*
 * Binds the data and empty-state layouts of a StatisticsView by resource id and nulls them on
 * unbind. A missing id fails during construction, and a second unbind throws.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.jalmeno.yar.healthysleepdiary.R;

public class StatisticsView_ViewBinding implements Unbinder {
  private StatisticsView target;

  public StatisticsView_ViewBinding(StatisticsView target) {
    this(target, target);
  }

  /**
   * source is the root searched; the one-argument constructor passes the view itself.
   */
  public StatisticsView_ViewBinding(StatisticsView target, View source) {
    this.target = target;

    target.statisticDataLayout = Utils.findRequiredViewAsType(source, R.id.statisticsDataLayout, "field 'statisticDataLayout'", ScrollView.class);
    target.emptyStatisticDataLayout = Utils.findRequiredViewAsType(source, R.id.emptyStatisticDataLayout, "field 'emptyStatisticDataLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatisticsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statisticDataLayout = null;
    target.emptyStatisticDataLayout = null;
  }
}
