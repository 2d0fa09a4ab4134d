/*
 * Stand-in for the Google Analytics tracker (play-services-analytics), which is not served on
 * Maven Central. send() transmits nothing; it keeps each hit in a list that a test can read.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lacks the real Tracker's set(), so hits carry only the parameters passed to send, with no
 * tracker-wide defaults.
 */
public class Tracker {
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    /**
     * Keeps a copy of the hit's parameters, e.g. {@code &t=event, &ec=record, &ea=delete record}.
     */
    public synchronized void send(Map<String, String> params) {
        sentHits.add(Collections.unmodifiableMap(new HashMap<>(params)));
    }

    /**
     * For tests: every hit sent so far, oldest first.
     */
    public synchronized List<Map<String, String>> getSentHits() {
        return Collections.unmodifiableList(new ArrayList<>(sentHits));
    }
}
