/*
 * Stand-in for the Google Analytics service (play-services-analytics), which is not served on
 * Maven Central. It sends nothing anywhere: each tracker keeps every hit it is given, so a test
 * can read what the app would have sent. Only the members the app calls, plus read access for
 * tests, exist.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context applicationContext;
    private final List<Tracker> trackers = new ArrayList<>();

    private GoogleAnalytics(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * One instance per application; a new application (as each Robolectric test makes) starts
     * with a fresh instance and no trackers.
     */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The real GoogleAnalytics keeps one instance for the process; this stub makes a new one,
        // dropping earlier trackers, whenever the application context differs.
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new GoogleAnalytics(applicationContext);
        }
        return instance;
    }

    /**
     * The configuration resource is not read: the stand-in's trackers send nothing.
     */
    public synchronized Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker();
        trackers.add(tracker);
        return tracker;
    }

    /**
     * For tests: the trackers made so far, oldest first.
     */
    public synchronized List<Tracker> getTrackers() {
        return Collections.unmodifiableList(new ArrayList<>(trackers));
    }
}
