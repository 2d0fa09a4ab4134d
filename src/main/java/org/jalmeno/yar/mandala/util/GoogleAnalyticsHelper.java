/*
 * Builds one analytics tracker from an XML configuration and turns each call into a map of
 * measurement-protocol parameters. sendEvent and sendView fill the map and both pass it to send,
 * which checks the usage-statistics preference before handing the map to the tracker.
 */
package org.jalmeno.yar.mandala.util;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;

/**
 * Sends usage events and screen views to the analytics tracker, but only while the user leaves
 * the usage-statistics switch on (it is on until first turned off). One instance per app graph,
 * provided by UsageStatisticsSettingsModule.
 */
public class GoogleAnalyticsHelper {
    /**
     * Preference key of the usage-statistics switch; the settings layout tags the switch with it.
     */
    public static final String SEND_USAGE_STATISTICS_KEY = "send_usage_statistics";

    // Hit parameter names of the analytics measurement protocol.
    private static final String HIT_TYPE = "&t";
    private static final String EVENT_CATEGORY = "&ec";
    private static final String EVENT_ACTION = "&ea";
    private static final String EVENT_LABEL = "&el";
    private static final String SCREEN_NAME = "&cd";

    private final Tracker tracker;
    private final PreferenceProvider preferenceProvider;

    /**
     * @param configResId the xml resource that configures the tracker
     */
    public GoogleAnalyticsHelper(Context context, Integer configResId, PreferenceProvider preferenceProvider) {
        // newTracker takes an int, so a null configResId would throw when unboxed; the tracker is
        // created even while statistics are off, and only sending is skipped.
        this.tracker = GoogleAnalytics.getInstance(context).newTracker(configResId);
        this.preferenceProvider = preferenceProvider;
    }

    public void sendEvent(String category, String action, String label) {
        Map<String, String> hit = new HashMap<>();
        // The "event" and "screenview" hit types decide which of the other parameters the
        // analytics service reads from the map.
        hit.put(HIT_TYPE, "event");
        hit.put(EVENT_CATEGORY, category);
        hit.put(EVENT_ACTION, action);
        hit.put(EVENT_LABEL, label);
        send(hit);
    }

    public void sendView(String screenName) {
        Map<String, String> hit = new HashMap<>();
        hit.put(HIT_TYPE, "screenview");
        hit.put(SCREEN_NAME, screenName);
        send(hit);
    }

    /**
     * The switch is read on every hit, so turning it off stops the next hit.
     */
    private void send(Map<String, String> hit) {
        // The default true matches the default SwitchSettingItemView shows, so the switch and this
        // check agree while nothing is stored.
        if (preferenceProvider.getBoolean(SEND_USAGE_STATISTICS_KEY, true)) {
            tracker.send(hit);
        }
    }
}
