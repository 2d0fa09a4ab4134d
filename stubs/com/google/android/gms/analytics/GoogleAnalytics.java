/*
 * Stand-in for the Google Analytics service (play-services-analytics), which is not served on
 * Maven Central. It sends nothing anywhere: each tracker is configured from the given xml
 * resource (it reads the tracking id) and keeps every hit it is given, so a test can read what
 * the app would have sent. Only the members the app calls, plus read access for tests, exist.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GoogleAnalytics {
    /**
     * Name of the {@code <string>} element in the tracker xml that holds the tracking id.
     */
    private static final String TRACKING_ID_NAME = "ga_trackingId";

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
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new GoogleAnalytics(applicationContext);
        }
        return instance;
    }

    public synchronized Tracker newTracker(int configResId) {
        Tracker tracker = new Tracker(readTrackingId(configResId));
        trackers.add(tracker);
        return tracker;
    }

    /**
     * For tests: the trackers made so far, oldest first.
     */
    public synchronized List<Tracker> getTrackers() {
        return Collections.unmodifiableList(new ArrayList<>(trackers));
    }

    /**
     * Reads {@code <string name="ga_trackingId">...</string>} from the xml resource; null when
     * the resource names none.
     */
    private String readTrackingId(int configResId) {
        XmlResourceParser parser = applicationContext.getResources().getXml(configResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && TRACKING_ID_NAME.equals(parser.getAttributeValue(null, "name"))) {
                    return parser.nextText().trim();
                }
            }
            return null;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Unreadable tracker configuration " + configResId, e);
        } finally {
            parser.close();
        }
    }
}
