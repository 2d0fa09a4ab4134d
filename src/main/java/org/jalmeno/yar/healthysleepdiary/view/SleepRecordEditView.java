/*
 * Edits one sleep record: start and end date and time, and a sleep duration shown as text and as a
 * minute-based seek bar. Each text field's click asks the presenter to open a picker, and the
 * presenter writes results back through the setter methods. The seek bar reports duration changes
 * only when the user drags it, so values pushed in by the setter don't echo back. Back presses are
 * passed to the presenter and always reported as handled. initialize must run before the first
 * duration is set so the seek bar has its full range.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.screen.SleepRecordEditScreen;
import org.jalmeno.yar.mandala.flow.HandlesBack;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.jalmeno.yar.mandala.widget.CustomLinearLayout;
import org.joda.time.DateTime;
import org.joda.time.Period;

public class SleepRecordEditView extends CustomLinearLayout<SleepRecordEditScreen.Presenter> implements HandlesBack {
    @Inject
    protected SleepRecordEditScreen.Presenter presenter;
    @BindView(R.id.start_date_edit_text)
    protected EditText startDateEditText;
    @BindView(R.id.end_date_edit_text)
    protected EditText endDateEditText;
    @BindView(R.id.start_time_edit_text)
    protected EditText startTimeEditText;
    @BindView(R.id.end_time_edit_text)
    protected EditText endTimeEditText;
    @BindView(R.id.sleep_duration_edit_text)
    protected EditText sleepDurationEditText;
    @BindView(R.id.sleep_duration_seek_bar)
    protected SeekBar sleepDurationSeekBar;
    @BindView(R.id.start_time_input_layout)
    protected TextInputLayout startTimeInputLayout;
    @BindView(R.id.wake_up_time_layout)
    protected LinearLayout wakeUpTimeLayout;

    public SleepRecordEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call before setSleepDurationTextViewValue: otherwise setProgress is clamped to the seek
     * bar's default maximum, so a 480-minute duration would show as 100.
     */
    public void initialize() {
        initSleepDurationSeekBar();
    }

    @Override
    public SleepRecordEditScreen.Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.start_date_edit_text)
    protected void onStartDateEditTextClick() {
        presenter.showStartDatePicker();
    }

    @OnClick(R.id.end_date_edit_text)
    protected void onEndDateEditTextClick() {
        presenter.showEndDatePicker();
    }

    @OnClick(R.id.start_time_edit_text)
    protected void onStartTimeEditTextClick() {
        presenter.showStartTimePicker();
    }

    @OnClick(R.id.end_time_edit_text)
    protected void onEndTimeEditTextClick() {
        presenter.showEndTimePicker();
    }

    @OnClick(R.id.sleep_duration_edit_text)
    protected void onSleepDurationEditTextClick() {
        presenter.showSleepDurationTimePicker();
    }

    /**
     * One DateTime fills two fields: a long date string and a short time string.
     */
    public void setStartDateTimeEditTextValue(DateTime dateTime) {
        startDateEditText.setText(DateTimeFormatter.longDateString(dateTime));
        startTimeEditText.setText(DateTimeFormatter.shortTimeString(dateTime, getContext()));
    }

    public void setEndDateTimeEditTextValue(DateTime dateTime) {
        endDateEditText.setText(DateTimeFormatter.longDateString(dateTime));
        endTimeEditText.setText(DateTimeFormatter.shortTimeString(dateTime, getContext()));
    }

    /**
     * setProgress fires onProgressChanged with fromUser false, so this update is not sent back to
     * the presenter; durations over 1439 minutes are clamped on the bar but the text still shows
     * the full period.
     */
    public void setSleepDurationTextViewValue(Period period) {
        int sleepDurationInMinutes = DateTimeFormatter.periodToMinutes(period);
        sleepDurationSeekBar.setProgress(sleepDurationInMinutes);
        sleepDurationEditText.setText(DateTimeFormatter.periodString(period));
    }

    /**
     * Hides the start-time input and the wake-up time row; the duration controls stay visible.
     */
    public void hideViewsToInputTimeInterval() {
        startTimeInputLayout.setVisibility(GONE);
        wakeUpTimeLayout.setVisibility(GONE);
    }

    /**
     * Returning true marks the back press as consumed here, leaving the presenter to decide what
     * happens.
     */
    @Override
    public boolean onBackPressed() {
        presenter.handleBackPressed();
        return true;
    }

    private void initSleepDurationSeekBar() {
        int maxSleepDurationMinutes = 1439; //23:59 -> 1439 minutes
        sleepDurationSeekBar.setMax(maxSleepDurationMinutes);

        sleepDurationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips programmatic changes, which would otherwise loop the presenter's own value
                // back into it.
                if (!fromUser) {
                    return;
                }
                // Progress is a minute count, for example 450, converted to a Period before it
                // reaches the presenter.
                presenter.setSleepDuration(DateTimeFormatter.minutesToPeriod(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
