/*
 * Builds a free-form speech recognition intent and starts it for a result; the caller later passes
 * the returned Intent to extractRecognitionResultFromIntent to get the text.
 */
package org.jalmeno.yar.mandala.util;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import javax.inject.Inject;

import org.jalmeno.yar.mandala.lifecycle.ActivityLifecycleOwner;

/**
 * Starts the system speech recognizer from the current activity and reads its answer. The
 * answer comes back through the activity's onActivityResult, which ActivityLifecycleOwner hands
 * to the listener whose request code was used here.
 */
public class SpeechRecognitionManager {
    private final ActivityLifecycleOwner activityLifecycleOwner;

    @Inject
    public SpeechRecognitionManager(ActivityLifecycleOwner activityLifecycleOwner) {
        this.activityLifecycleOwner = activityLifecycleOwner;
    }

    /**
     * Opens the recognizer with the hint as its prompt.
     */
    public void startSpeechRecognitionActivity(int requestCode, int hintResId) {
        // Must be called while an activity is present, since both the prompt string and the start
        // need it.
        Activity activity = activityLifecycleOwner.getActivity();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(hintResId));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The recognizer lists its guesses best first; the first one is taken.
     */
    public String extractRecognitionResultFromIntent(Intent data) {
        // Expects the data of a successful result: a null Intent, a missing result list or an
        // empty one makes this throw.
        return data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
    }
}
