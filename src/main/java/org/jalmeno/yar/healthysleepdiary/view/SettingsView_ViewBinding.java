/*
 * Connects SettingsView's layout to its annotated fields and click methods. The constructor finds
 * each required child by id, casts it, stores it in the target, and attaches a debounced click
 * listener that calls the target's handler. Each listened view is kept so unbind can detach it.
 * unbind clears the target's fields and the listeners and works once only.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.mandala.settings.view.ButtonSettingItemView;
import org.jalmeno.yar.mandala.settings.view.SwitchSettingItemView;

public class SettingsView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingsView target;

  /**
   * Holds the day-norm view only so unbind can remove its click listener.
   */
  private View view2131296402;

  private View view2131296708;

  /**
   * Uses the view itself as the root for the id lookups.
   */
  public SettingsView_ViewBinding(SettingsView target) {
    this(target, target);
  }

  public SettingsView_ViewBinding(final SettingsView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, with the description in the message; castView
    // then checks the type so a wrong widget fails at bind time.
    target.sendUsageStatisticsSetting = Utils.castView(view = Utils.findRequiredView(source, R.id.send_usage_statistics_setting, "field 'sendUsageStatisticsSetting' and method 'onSendUsageStatisticsSettingClick'"), R.id.send_usage_statistics_setting, "field 'sendUsageStatisticsSetting'", SwitchSettingItemView.class);
    view2131296708 = view;
    // The debouncing listener keeps a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendUsageStatisticsSettingClick();
      }
    });
    target.dayNormButtonSettingItemView = Utils.castView(view = Utils.findRequiredView(source, R.id.day_norm_setting, "field 'dayNormButtonSettingItemView' and method 'onDayNormDialogClick'"), R.id.day_norm_setting, "field 'dayNormButtonSettingItemView'", ButtonSettingItemView.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayNormDialogClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsView target = this.target;
    // Calling unbind a second time ends here with an exception instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendUsageStatisticsSetting = null;
    target.dayNormButtonSettingItemView = null;

    // Removing the listener drops the anonymous class's reference to the target view.
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
