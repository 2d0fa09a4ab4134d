/*
 * Turns a speech-recognition result into a SleepTime. extractSpeechRecognitionResult pulls the
 * text out of the Intent through the injected manager and parses it with
 * recognizedStringToSleepTime. It shows a toast when parsing fails and reports success or failure
 * as an analytics event. The two injected fields are set only after construction, so extraction
 * must not be called on an instance whose members have not been injected.
 */
package org.jalmeno.yar.healthysleepdiary.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import javax.inject.Inject;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.mandala.util.GoogleAnalyticsHelper;
import org.jalmeno.yar.mandala.util.SpeechRecognitionManager;
import org.joda.time.DateTime;
import org.joda.time.Period;

public class SleepTimeFromSpeechRecognizer {

    @Inject
    protected SpeechRecognitionManager speechRecognitionManager;
    @Inject
    GoogleAnalyticsHelper googleAnalyticsHelper;
    private final Context context;


    @Inject
    SleepTimeFromSpeechRecognizer(Context context) {
        this.context = context;
    }

    /**
     * Reads one or two numbers from the text and returns a SleepTime that ends now and starts that
     * long ago, or null for any other count of numbers. For example, "7 hours 30 minutes" gives
     * 7h30m and "8 hours" gives 8h. "45 minutes" gives 45m, and text with no digits or with three
     * numbers gives null. A digit run too large for an int makes parseInt throw
     * NumberFormatException, which is not caught here.
     */
    private SleepTime recognizedStringToSleepTime(String recognizedString) {
        final String splitRegex = "\\D+";
        // Stripping the leading non-digits keeps split from producing an empty first element:
        // "slept 7 hours" would otherwise split into "" and "7". Trailing empty strings are
        // dropped by split itself.
        recognizedString = recognizedString.replaceFirst("^\\D+", "");
        String[] sleepTimeString = recognizedString.split(splitRegex);
        int hours;
        int minutes;
        SleepTime sleepTime;
        if (sleepTimeString.length == 2) {
            hours = Integer.parseInt(sleepTimeString[0]);
            minutes = Integer.parseInt(sleepTimeString[1]);
            sleepTime = new SleepTime(new DateTime().minusHours(hours).minusMinutes(minutes),
                    new Period(hours, minutes, 0, 0));
            return sleepTime;
        } else if (sleepTimeString.length == 1 && !sleepTimeString[0].equals("")) {
            hours = Integer.parseInt(sleepTimeString[0]);
            // A lone number below 16 is taken as hours and 16 or above as minutes, so "15" means
            // 15 hours but "20" means 20 minutes.
            if (hours < 16) { // assume that user provided time in hours
                minutes = 0;
                sleepTime = new SleepTime(new DateTime().minusHours(hours), new Period(hours, minutes, 0, 0));
            } else { // user provided time in minutes
                minutes = hours;
                hours = 0;
                sleepTime = new SleepTime(new DateTime().minusMinutes(minutes), new Period(hours, minutes, 0, 0));
            }
            return sleepTime;
        }
        return null;
    }

    public SleepTime extractSpeechRecognitionResult(Intent data) {
        String recognitionResult = speechRecognitionManager.extractRecognitionResultFromIntent(data);
        SleepTime sleepTime = recognizedStringToSleepTime(recognitionResult);
        String eventLabel = "recognition success";
        if (sleepTime == null) {
            eventLabel = "recognition failed";
            Toast.makeText(context, context.getString(R.string.speech_recognition_is_not_success, recognitionResult), Toast.LENGTH_SHORT).show();
        }
        googleAnalyticsHelper.sendEvent("voice recognition", eventLabel, "");
        return sleepTime;
    }
}
