/*
 * Defines the history page of a slide-based screen set and the singleton presenter that drives its
 * list of sleep records. On view load, the presenter initializes the view and, only on its first
 * load, starts a background task that reads the first page from the DAO. It then subscribes to the
 * active-screen observable and to activity results. Each finished load appends records to the
 * HistoryAdapter, and idle scrolling near the list end starts the next page. Add, edit and
 * recognized-speech actions all open SleepRecordEditScreen through Flow.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.Provides;

import flow.Flow;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.core.RootModule;
import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimesLoadingAsyncTask;
import org.jalmeno.yar.healthysleepdiary.settings.DayNorm;
import org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer;
import org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter;
import org.jalmeno.yar.healthysleepdiary.view.SleepHistoryView;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.callbacks.AsyncTaskCallback;
import org.jalmeno.yar.mandala.flow.Layout;
import org.jalmeno.yar.mandala.lifecycle.ActivityLifecycleOwner;
import org.jalmeno.yar.mandala.lifecycle.ActivityResultListener;
import org.jalmeno.yar.mandala.mortarscreen.WithModule;
import org.jalmeno.yar.mandala.screen.SlidePagePresenter;
import org.jalmeno.yar.mandala.screen.SlideScreenPage;
import org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.util.SpeechRecognitionManager;

@Layout(R.layout.sleep_history_view)
@WithModule(SleepHistoryScreen.Module.class)
public class SleepHistoryScreen extends SlideScreenPage {
    @Override
    public int getTitleId() {
        return R.string.history;
    }

    @Override
    public int getIconDrawableId() {
        return R.drawable.ic_tab_history_selected;
    }

    @dagger.Module(addsTo = RootModule.class, injects = SleepHistoryView.class)
    public class Module {
        @Provides
        ActiveScreenObservable provideActiveScreenObservable() {
            return activeScreenObservable;
        }
    }

    @Singleton
    public static class Presenter extends SlidePagePresenter<SleepHistoryView> implements
            AsyncTaskCallback<List<SleepTime>>, Observer, ActivityResultListener {

        @Inject
        HistoryAdapter historyAdapter;

        @Inject
        protected ActionBarPresenter actionBarPresenter;

        @Inject
        protected SleepTimeDao sleepTimeDao;

        @Inject
        @DayNorm
        PeriodFromFloatStringLocalSetting dayNormPreference;

        @Inject
        protected SpeechRecognitionManager speechRecognitionManager;

        @Inject
        SleepTimeFromSpeechRecognizer sleepTimeFromSpeechRecognizer;

        @Inject
        protected ActivityLifecycleOwner activityLifecycleOwner;

        @Inject
        protected Presenter() {
        }

        /**
         * Null until the first onLoad; after that it holds the latest page-loading task, whose
         * status decides whether another page may start.
         */
        private SleepTimesLoadingAsyncTask asyncTask;

        /**
         * Saved on each idle scroll and passed to initialize, so a recreated view returns to the
         * same list position.
         */
        private int firstVisiblePosition;

        @Override
        public void dropView(SleepHistoryView view) {
            // Unsubscribes before the view is dropped, so a later active-screen change does not
            // run setupScreenAppearance while there is no view.
            activeScreenObservable.deleteObserver(this);
            super.dropView(view);
        }

        @Override
        protected void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);

            // The second argument is true only when the table holds no records.
            getView().initialize(firstVisiblePosition, sleepTimeDao.numberOfRecords() == 0);

            // Runs only on the first onLoad of this presenter; later loads do not start the first
            // page again.
            if (asyncTask == null) {
                // Offset 0 requests the first page of records.
                asyncTask = new SleepTimesLoadingAsyncTask(this, 0);
                asyncTask
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sleepTimeDao);
            }

            activeScreenObservable.addObserver(this);
            activityLifecycleOwner.registerActivityResultListener(this);

            setupScreenAppearance();
        }

        @Override
        public void onExitScope() {
            super.onExitScope();
            activityLifecycleOwner.unregisterActivityResultListener(this);
        }

        @Override
        public void onLoadFinished(List<SleepTime> data) {
            // A task can finish after the view is gone; its records are then discarded rather than
            // added to the adapter.
            if (hasView()) {
                historyAdapter.supplementSleepTimeRecords(data);
                getView().notifyDataChanged();
                // The add-record hint is shown when the page that just loaded came back empty.
                getView().setHintAboutRecordAdditionVisibility(data.isEmpty());
                getView().setLoadingIndicatorVisibility(View.GONE);
            }
        }

        private void setupScreenAppearance() {
            // The action bar is set and the view reported only while this page is active; update
            // re-runs this on every active-screen change.
            if (activeScreenObservable.isActiveScreen(SleepHistoryScreen.class)) {
                actionBarPresenter
                        .setConfig(new ActionBarPresenter.Config(false, false, getView().getContext().getString(R.string.history)));
                sendViewToGoogleAnalytics();
            }
        }

        public void showAddRecordScreen() {
            Flow.get(getView()).set(new SleepRecordEditScreen());
        }

        public void showEditRecordScreen(SleepTime sleepTime) {
            Flow.get(getView()).set(new SleepRecordEditScreen(sleepTime));
        }

        public void startSpeechRecognition() {
            // The request code is computed by ActivityLifecycleOwner from this presenter, which is
            // registered for activity results in onLoad.
            speechRecognitionManager.startSpeechRecognitionActivity(ActivityLifecycleOwner.getRequestCode(this), R.string.speech_recognition_dialog_hint);
        }

        /**
         * When scrolling stops with the list end in view and more rows in the table, this loads
         * the next page from lastPosition. The footer row makes that the number of loaded records.
         * Example: 20 loaded items and the footer give lastPosition 20. With first visible 13 and 8
         * children, 21 > 20, so a load starts if the table holds more than 20 records.
         */
        public void handleScrollStateChanging(RecyclerView recyclerView, int newState) {
            int childCount = recyclerView.getChildCount();
            int itemCount = recyclerView.getLayoutManager().getItemCount();
            int lastPosition = itemCount - 1;
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Stored even when no load follows, so the position survives a view reload.
                firstVisiblePosition = getView().getFirstVisibleItemPosition();
                if (((firstVisibleItemPosition + childCount) > lastPosition) && (lastPosition < sleepTimeDao.numberOfRecords())) {
                    // A new page starts only after the previous task has finished, so two loads
                    // never run at once from here.
                    if (asyncTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
                        getView().setLoadingIndicatorVisibility(View.VISIBLE);
                        asyncTask = new SleepTimesLoadingAsyncTask(this, lastPosition);
                        asyncTask
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, sleepTimeDao);
                    }
                }
            }
        }

        @Override
        public void update(Observable o, Object arg) {
            setupScreenAppearance();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only a successful result is parsed, and if extraction returns null no screen is
            // opened.
            if (resultCode == Activity.RESULT_OK) {
                SleepTime sleepTime = sleepTimeFromSpeechRecognizer.extractSpeechRecognitionResult(data);
                if (sleepTime != null) showEditRecordScreen(sleepTime);
            }
        }
    }
}
