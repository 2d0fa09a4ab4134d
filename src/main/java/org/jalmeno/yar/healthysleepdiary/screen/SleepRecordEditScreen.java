/*
 * Defines a Flow path for adding or editing one sleep record, together with its presenter and its
 * Dagger module. The path holds the SleepTime to edit, or null for a new one; the inner Module
 * hands that value to Dagger. The presenter either keeps the record or builds one from the current
 * time and the DayNorm period. It owns three popup presenters, tracks the visible one in
 * currentPopupPresenter so that opening another dismisses it, and sets isChanged on each edit so
 * that going back asks before discarding. Save and delete go through SleepTimeDao and then return
 * with Flow.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;

import dagger.Provides;

import flow.Flow;
import flow.path.Path;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mortar.PopupPresenter;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.core.RootModule;
import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.healthysleepdiary.settings.DayNorm;
import org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer;
import org.jalmeno.yar.healthysleepdiary.view.SleepRecordEditView;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.flow.Layout;
import org.jalmeno.yar.mandala.lifecycle.ActivityLifecycleOwner;
import org.jalmeno.yar.mandala.lifecycle.ActivityResultListener;
import org.jalmeno.yar.mandala.mortarscreen.WithModule;
import org.jalmeno.yar.mandala.popup.CommonPopupPresenter;
import org.jalmeno.yar.mandala.popup.ConfirmationPopup;
import org.jalmeno.yar.mandala.popup.DatePickerPopup;
import org.jalmeno.yar.mandala.popup.TimePickerPopup;
import org.jalmeno.yar.mandala.popupmodel.AlertDialogInfo;
import org.jalmeno.yar.mandala.popupmodel.DateTimePickerDialogInfo;
import org.jalmeno.yar.mandala.screen.CommonPresenter;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.jalmeno.yar.mandala.util.SpeechRecognitionManager;
import org.jalmeno.yar.mandala.util.SystemUtils;
import org.joda.time.DateTime;
import org.joda.time.Period;

/**
 * Module is a non-static inner class, so the module instance bound here reads this particular
 * path's sleepTime.
 */
@WithModule(SleepRecordEditScreen.Module.class)
@Layout(R.layout.sleep_record_edit_view)
public class SleepRecordEditScreen extends Path {
    private final SleepTime sleepTime;

    /**
     * Passing null makes the presenter treat the screen as adding a new record.
     */
    public SleepRecordEditScreen() {
        this(null);
    }

    public SleepRecordEditScreen(SleepTime sleepTime) {
        this.sleepTime = sleepTime;
    }

    @Singleton
    public static class Presenter extends CommonPresenter<SleepRecordEditView> implements ActivityResultListener {
        @Inject
        protected ActionBarPresenter actionBarPresenter;
        @Inject
        protected SleepTimeDao sleepTimeDao;
        @Inject
        protected SpeechRecognitionManager speechRecognitionManager;
        @Inject
        SleepTimeFromSpeechRecognizer sleepTimeFromSpeechRecognizer;
        @Inject
        protected ActivityLifecycleOwner activityLifecycleOwner;
        @Inject
        protected SystemUtils systemUtils;
        /**
         * The three popup presenters are created once in the constructor; their views are attached
         * in onLoad and detached in dropView.
         */
        private final CommonPopupPresenter<AlertDialogInfo, Boolean> confirmationPopupPresenter;
        private final CommonPopupPresenter<DateTimePickerDialogInfo, DateTime> datePickerPopupPresenter;
        private final CommonPopupPresenter<DateTimePickerDialogInfo, DateTime> timePickerPopupPresenter;
        /**
         * Holds the popup last shown. Every show method and both back and delete handling dismiss
         * it first, so at most one picker or dialog is open. The date picker presenter serves both
         * the start and the end date, with its result handler swapped on each show.
         */
        private PopupPresenter currentPopupPresenter;
        private SleepTime sleepTime;
        /**
         * Every edit handler sets this flag, and only handleBackPressed reads it; saving and
         * deleting ignore it.
         */
        private boolean isChanged;

        @Inject
        protected Presenter(SleepTime sleepTime, @DayNorm PeriodFromFloatStringLocalSetting dayNormSetting) {
            // Example: with a DayNorm of 8 hours at 07:00, the new SleepTime gets the DateTime
            // 23:00 of the day before and an 8-hour period.
            if (sleepTime == null) { // new sleepTime
                this.sleepTime = new SleepTime(new DateTime().minus(dayNormSetting.get()), dayNormSetting.get());
            } else { // editing an existing sleepTime
                this.sleepTime = sleepTime;
            }
            confirmationPopupPresenter = new CommonPopupPresenter<>("ConfirmPresenter");
            datePickerPopupPresenter = new CommonPopupPresenter<>("DatePickerPresenter");
            timePickerPopupPresenter = new CommonPopupPresenter<>("TimePickerPresenter");
        }

        @Override
        public void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);
            // The view is initialized before setupView, which writes the date, time and duration
            // fields.
            getView().initialize();
            setupView();
            // The popups need the view's context, so they are attached here instead of in the
            // constructor.
            confirmationPopupPresenter.takeView(new ConfirmationPopup(getView().getContext()));
            datePickerPopupPresenter.takeView(new DatePickerPopup(getView().getContext()));
            timePickerPopupPresenter.takeView(new TimePickerPopup(getView().getContext()));
            // Delete is offered only for stored records. A new record's action bar shows just save
            // and speech recognition.
            List<Integer> items = new ArrayList<>();
            if (!sleepTime.isNew()) {
                items.add(R.id.deleteRecord);
            }
            items.add(R.id.saveRecord);
            items.add(R.id.speechRecognition);
            actionBarPresenter.setConfig(new ActionBarPresenter.Config(true, true, getScreenTitle(), items));
            // Registering here routes the speech recognizer's result to onActivityResult;
            // onExitScope undoes it.
            activityLifecycleOwner.registerActivityResultListener(this);
        }

        @Override
        public void onExitScope() {
            super.onExitScope();
            activityLifecycleOwner.unregisterActivityResultListener(this);
        }

        private void setupView() {
            // A record without a start date-time has only a timestamp and a duration. The interval
            // inputs are hidden, and the start field shows the timestamp instead.
            if (sleepTime.hasNullStartDateTime()) {
                getView().hideViewsToInputTimeInterval();
                getView().setStartDateTimeEditTextValue(sleepTime.getTimestamp());
            } else {
                getView().setStartDateTimeEditTextValue(sleepTime.getStartDateTime());
                getView().setEndDateTimeEditTextValue(sleepTime.getEndTime());
            }
            getView().setSleepDurationTextViewValue(sleepTime.getPeriod());
        }

        private String getScreenTitle() {
            final int stringId = sleepTime.isNew() ? R.string.add_record : R.string.edit_record;
            return getView().getContext().getString(stringId);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.deleteRecord:
                    handleRecordDelete();
                    return true;
                case R.id.saveRecord:
                    handleRecordSave();
                    return true;
                case R.id.speechRecognition:
                    // The request code comes from ActivityLifecycleOwner for this listener, which
                    // lets the result come back to this presenter.
                    speechRecognitionManager.startSpeechRecognitionActivity(ActivityLifecycleOwner.getRequestCode(this),
                            R.string.speech_recognition_dialog_hint);
                    return true;
            }
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void dropView(SleepRecordEditView view) {
            // Popup views are released before the presenter's own view is dropped.
            confirmationPopupPresenter.dropView();
            datePickerPopupPresenter.dropView();
            timePickerPopupPresenter.dropView();
            super.dropView(view);
        }

        public void showStartDatePicker() {
            if (currentPopupPresenter != null) {
                currentPopupPresenter.dismiss();
            }
            // A null result means the picker produced no date, and the record is left untouched.
            datePickerPopupPresenter.setPopupResultHandler(new CommonPopupPresenter.PopupResultHandler<DateTime>() {
                @Override
                public void onPopupResult(DateTime result) {
                    if (result == null) {
                        return;
                    }
                    isChanged = true;
                    // Records without a start date-time change their timestamp; all other records
                    // change their start date.
                    if (sleepTime.hasNullStartDateTime()) {
                        sleepTime.setTimestamp(result);
                    } else {
                        sleepTime.setStartDate(result);
                    }
                    setupView();
                }
            });
            datePickerPopupPresenter.show(new DateTimePickerDialogInfo(sleepTime.hasNullStartDateTime() ? sleepTime.getTimestamp() : sleepTime.getStartDateTime()));
            currentPopupPresenter = datePickerPopupPresenter;
        }

        public void showEndDatePicker() {
            if (currentPopupPresenter != null) {
                currentPopupPresenter.dismiss();
            }
            datePickerPopupPresenter.setPopupResultHandler(new CommonPopupPresenter.PopupResultHandler<DateTime>() {
                @Override
                public void onPopupResult(DateTime result) {
                    if (result == null) {
                        return;
                    }
                    isChanged = true;
                    // Keeps the end's clock time on the picked day and shifts the start so that
                    // the period is preserved. Example: with an 07:00 end and 8 hours, picking a
                    // day gives 07:00 on that day, and setStartDate receives 23:00 of the day
                    // before.
                    DateTime newEndTime = result.withTime(sleepTime.getEndTime().toLocalTime());
                    sleepTime.setStartDate(newEndTime.minus(sleepTime.getPeriod()));
                    setupView();
                }
            });
            datePickerPopupPresenter.show(new DateTimePickerDialogInfo(sleepTime.getEndTime()));
            this.currentPopupPresenter = datePickerPopupPresenter;
        }

        public void showStartTimePicker() {
            showTimePicker(sleepTime.getStartDateTime(), DateFormat.is24HourFormat(getView().getContext()),
                    new CommonPopupPresenter.PopupResultHandler<DateTime>() {
                        @Override
                        public void onPopupResult(DateTime result) {
                            isChanged = true;
                            // The new start and the current end are handed to SleepTime, which
                            // recomputes the start and the period from that interval.
                            sleepTime.calculateStartTimeAndHoursFromInterval(result, sleepTime.getEndTime());
                            setupView();
                        }
                    }
            );

        }

        public void showEndTimePicker() {
            showTimePicker(sleepTime.getEndTime(), DateFormat.is24HourFormat(getView().getContext()),
                    new CommonPopupPresenter.PopupResultHandler<DateTime>() {
                        @Override
                        public void onPopupResult(DateTime result) {
                            isChanged = true;
                            // The current start and the new end are handed to SleepTime, which
                            // recomputes the start and the period from that interval.
                            sleepTime.calculateStartTimeAndHoursFromInterval(sleepTime.getStartDateTime(), result);
                            setupView();
                        }
                    }
            );

        }

        private void showTimePicker(DateTime dateTime, boolean is24HourMode, CommonPopupPresenter.PopupResultHandler<DateTime> resultHandler) {
            if (currentPopupPresenter != null) {
                currentPopupPresenter.dismiss();
            }
            // A null time, for example from a record without a start date-time, opens the picker
            // at the current time.
            if (dateTime == null) {
                dateTime = new DateTime();
            }
            timePickerPopupPresenter.setPopupResultHandler(resultHandler);
            timePickerPopupPresenter.show(new DateTimePickerDialogInfo(dateTime, is24HourMode));
            this.currentPopupPresenter = timePickerPopupPresenter;
        }

        public void showSleepDurationTimePicker() {
            // The duration is shown as a time of day on a 24-hour picker, and hours and minutes
            // are read back as a Period; picking 7:30 yields 7 hours 30 minutes.
            showTimePicker(DateTimeFormatter.periodToDateTime(sleepTime.getPeriod()), true,
                    new CommonPopupPresenter.PopupResultHandler<DateTime>() {
                        @Override
                        public void onPopupResult(DateTime result) {
                            isChanged = true;
                            setSleepDuration(new Period(result.getHourOfDay(), result.getMinuteOfHour(), 0, 0));
                        }
                    });
        }

        public void setSleepDuration(Period newDuration) {
            // A zero duration becomes one minute, so a 0:00 pick is stored as 0h1m.
            if (newDuration.getHours() == 0 && newDuration.getMinutes() == 0) {
                newDuration = newDuration.plusMinutes(1);
            }
            isChanged = true;
            // When a start exists, the end stays fixed and the start moves back: an 07:00 end with
            // 7h30 gives a 23:30 start. Without a start, only the period is stored.
            if (!sleepTime.hasNullStartDateTime()) {
                sleepTime.setStartDateTime(sleepTime.getEndTime().minusHours(newDuration.getHours()).minusMinutes(newDuration.getMinutes()));
            }
            sleepTime.setPeriod(newDuration);
            setupView();
        }

        private void handleRecordSave() {
            // isNew decides between create and update; afterwards the screen closes with no
            // confirmation.
            if (sleepTime.isNew()) {
                sleepTimeDao.create(sleepTime);
                googleAnalyticsHelper.sendEvent("record", "added manually", "");
            } else {
                sleepTimeDao.update(sleepTime);
                googleAnalyticsHelper.sendEvent("record", "edit record", "");
            }
            Flow.get(getView()).goBack();
        }

        private void handleRecordDelete() {
            if(currentPopupPresenter != null) {
                currentPopupPresenter.dismiss();
            }
            confirmationPopupPresenter.setPopupResultHandler(new CommonPopupPresenter.PopupResultHandler<Boolean>() {
                @Override
                public void onPopupResult(Boolean result) {
                    // Only a confirmed dialog deletes the record and navigates back; cancelling
                    // leaves the screen as it is.
                    if (!result) {
                        return;
                    }
                    deleteRecord();
                    Flow.get(getView()).goBack();
                }
            });
            confirmationPopupPresenter.show(new AlertDialogInfo(null,
                    getView().getContext().getString(R.string.delete_record_question),
                    getView().getContext().getString(R.string.delete),
                    getView().getContext().getString(R.string.cancel)));
            currentPopupPresenter = confirmationPopupPresenter;
        }

        private void deleteRecord() {
            sleepTimeDao.delete(sleepTime);
            googleAnalyticsHelper.sendEvent("record", "delete record", "");
        }

        /**
         * With no edits, back navigates at once. After any edit, a discard dialog appears, and
         * navigation happens only if it is confirmed.
         */
        public void handleBackPressed() {
            if(currentPopupPresenter != null) {
                currentPopupPresenter.dismiss();
            }
            if (isChanged) {
                confirmationPopupPresenter.setPopupResultHandler(new CommonPopupPresenter.PopupResultHandler<Boolean>() {
                    @Override
                    public void onPopupResult(Boolean result) {
                        if (result) {
                            Flow.get(getView()).goBack();
                        }
                    }
                });
                confirmationPopupPresenter.show(new AlertDialogInfo(null,
                        getView().getContext().getString(R.string.discard_changes_request),
                        getView().getContext().getString(R.string.discard),
                        getView().getContext().getString(R.string.cancel)));
                currentPopupPresenter = confirmationPopupPresenter;
            } else {
                Flow.get(getView()).goBack();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a successful recognition is parsed. The recognized period is applied with the
            // end kept fixed: an 07:00 end with 6 hours heard gives a 01:00 start.
            if (resultCode == Activity.RESULT_OK) {
                SleepTime fromSpeech = sleepTimeFromSpeechRecognizer.extractSpeechRecognitionResult(data);
                if (fromSpeech != null) {
                    isChanged = true;
                    sleepTime.calculateStartTimeAndHoursFromInterval(sleepTime.getEndTime().minus(fromSpeech.getPeriod()), sleepTime.getEndTime());
                    setupView();
                }
            }
        }
    }

    /**
     * Extends the RootModule graph and injects SleepRecordEditView; providesSleepTime returns the
     * enclosing path's sleepTime, which may be null.
     */
    @dagger.Module(
            addsTo = RootModule.class,
            injects = SleepRecordEditView.class
    )
    public class Module {
        @Provides
        protected SleepTime providesSleepTime() {
            return sleepTime;
        }
    }
}
