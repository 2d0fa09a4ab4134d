package org.jalmeno.yar.healthysleepdiary.persistence;

import android.os.AsyncTask;

import java.util.List;

import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.mandala.callbacks.AsyncTaskCallback;

/**
 * Loads one page of sleep times, newest first, from the SleepTimeDao it is executed with, and
 * hands it to the callback on the main thread.
 */
public class SleepTimesLoadingAsyncTask extends AsyncTask<SleepTimeDao, Void, List<SleepTime>> {
    public static final int PAGE_SIZE = 20;

    private final AsyncTaskCallback<List<SleepTime>> callback;

    /**
     * The number of records to skip, i.e. those already loaded.
     */
    private final int offset;

    public SleepTimesLoadingAsyncTask(AsyncTaskCallback<List<SleepTime>> callback, int offset) {
        this.callback = callback;
        this.offset = offset;
    }

    @Override
    protected List<SleepTime> doInBackground(SleepTimeDao... sleepTimeDaos) {
        return sleepTimeDaos[0].retrieveSleepTimes(offset, PAGE_SIZE);
    }

    @Override
    protected void onPostExecute(List<SleepTime> sleepTimes) {
        callback.onLoadFinished(sleepTimes);
    }
}
