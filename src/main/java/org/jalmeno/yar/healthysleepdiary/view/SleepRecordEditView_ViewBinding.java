/*
 * Connects a SleepRecordEditView to its layout. The constructor looks up eight views by resource
 * id and stores them in the target's fields. It also wires five of them, the date, time and
 * duration edit texts, so that a click calls the matching handler on the target. Those five
 * clickable views are kept in fields here so unbind can later detach their listeners. unbind may
 * run only once after construction: the first call clears target, so any later call throws.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.jalmeno.yar.healthysleepdiary.R;

public class SleepRecordEditView_ViewBinding implements Unbinder {
  private SleepRecordEditView target;

  /**
   * Kept only so unbind can remove this view's click listener; the target's own EditText field is
   * nulled separately.
   */
  private View startDateEditTextView;

  private View endDateEditTextView;

  private View startTimeEditTextView;

  private View endTimeEditTextView;

  private View sleepDurationEditTextView;

  public SleepRecordEditView_ViewBinding(SleepRecordEditView target) {
    // Uses the target itself as the root for every lookup, so the target must already contain its
    // inflated children.
    this(target, target);
  }

  public SleepRecordEditView_ViewBinding(final SleepRecordEditView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the quoted field when the id is absent or the
    // view has another type, so a layout mismatch shows up when binding rather than later.
    target.startTimeInputLayout = Utils.findRequiredViewAsType(source, R.id.start_time_input_layout, "field 'startTimeInputLayout'", TextInputLayout.class);
    // The view is fetched once as a plain View and then cast, so the same instance serves as both
    // the field value and the view holding the click listener.
    view = Utils.findRequiredView(source, R.id.start_date_edit_text, "field 'startDateEditText' and method 'onStartDateEditTextClick'");
    target.startDateEditText = Utils.castView(view, R.id.start_date_edit_text, "field 'startDateEditText'", EditText.class);
    startDateEditTextView = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one has been
    // processed, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateEditTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_edit_text, "field 'endDateEditText' and method 'onEndDateEditTextClick'");
    target.endDateEditText = Utils.castView(view, R.id.end_date_edit_text, "field 'endDateEditText'", EditText.class);
    endDateEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateEditTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_edit_text, "field 'startTimeEditText' and method 'onStartTimeEditTextClick'");
    target.startTimeEditText = Utils.castView(view, R.id.start_time_edit_text, "field 'startTimeEditText'", EditText.class);
    startTimeEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTimeEditTextClick();
      }
    });
    target.wakeUpTimeLayout = Utils.findRequiredViewAsType(source, R.id.wake_up_time_layout, "field 'wakeUpTimeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.end_time_edit_text, "field 'endTimeEditText' and method 'onEndTimeEditTextClick'");
    target.endTimeEditText = Utils.castView(view, R.id.end_time_edit_text, "field 'endTimeEditText'", EditText.class);
    endTimeEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndTimeEditTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sleep_duration_edit_text, "field 'sleepDurationEditText' and method 'onSleepDurationEditTextClick'");
    target.sleepDurationEditText = Utils.castView(view, R.id.sleep_duration_edit_text, "field 'sleepDurationEditText'", EditText.class);
    sleepDurationEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSleepDurationEditTextClick();
      }
    });
    // The seek bar and the two layouts get no listener, so unbind only needs to null their fields.
    target.sleepDurationSeekBar = Utils.findRequiredViewAsType(source, R.id.sleep_duration_seek_bar, "field 'sleepDurationSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    SleepRecordEditView target = this.target;
    // Nulling this.target right after this check is what makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeInputLayout = null;
    target.startDateEditText = null;
    target.endDateEditText = null;
    target.startTimeEditText = null;
    target.wakeUpTimeLayout = null;
    target.endTimeEditText = null;
    target.sleepDurationEditText = null;
    target.sleepDurationSeekBar = null;

    // Removing each listener drops the anonymous listener's reference to the target, so the view
    // no longer keeps the target reachable.
    startDateEditTextView.setOnClickListener(null);
    startDateEditTextView = null;
    endDateEditTextView.setOnClickListener(null);
    endDateEditTextView = null;
    startTimeEditTextView.setOnClickListener(null);
    startTimeEditTextView = null;
    endTimeEditTextView.setOnClickListener(null);
    endTimeEditTextView = null;
    sleepDurationEditTextView.setOnClickListener(null);
    sleepDurationEditTextView = null;
  }
}
