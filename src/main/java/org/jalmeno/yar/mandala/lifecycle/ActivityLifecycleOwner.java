package org.jalmeno.yar.mandala.lifecycle;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Links presenters to the running activity: it holds the current activity and passes each
 * activity result to the registered listener that owns the request code.
 */
@Singleton
public class ActivityLifecycleOwner {
    /**
     * FragmentActivity accepts only request codes in the lower 16 bits.
     */
    private static final int REQUEST_CODE_MASK = 0xFFFF;

    private final List<ActivityResultListener> activityResultListeners = new ArrayList<>();

    private Activity activity;

    @Inject
    public ActivityLifecycleOwner() {
    }

    /**
     * Derived from the listener's class name, so it stays the same for a new instance of that
     * listener after the activity or the process is recreated.
     */
    public static int getRequestCode(ActivityResultListener listener) {
        return listener.getClass().getName().hashCode() & REQUEST_CODE_MASK;
    }

    public void registerActivityResultListener(ActivityResultListener listener) {
        if (!activityResultListeners.contains(listener)) {
            activityResultListeners.add(listener);
        }
    }

    public void unregisterActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.remove(listener);
    }

    /**
     * The activity sets itself when created and null when destroyed, so no finished activity is
     * kept.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Called from the activity's onActivityResult.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A copy, since a listener may unregister itself while handling the result.
        for (ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
            if (getRequestCode(listener) == requestCode) {
                listener.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
