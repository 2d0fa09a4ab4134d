/*
 * Drives speech input end to end: a test opens the recogniser from the history button or the edit
 * menu, and answer() then takes the intent the app started. answer() checks that intent's action
 * and prompt, returns a result holding one spoken phrase, and idles the main looper so the app's
 * reaction has run. The tests then read the shown screen and its duration and time fields, or the
 * latest toast.
 */
package org.jalmeno.yar.healthysleepdiary;

import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.assertEndsNow;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.click;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.idle;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.save;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.screen;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.selectMenuItem;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.start;
import static org.jalmeno.yar.healthysleepdiary.AppTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import org.jalmeno.yar.healthysleepdiary.core.MainActivity;
import org.jalmeno.yar.healthysleepdiary.view.SleepRecordEditView;
import org.jalmeno.yar.mandala.view.SlideView;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The recogniser is Android's own activity: each test answers the started intent as it would.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {
    private static void answer(MainActivity activity, int resultCode, String spoken) {
        // Takes the oldest recorded start-for-result; if the app started none, Robolectric gives
        // null and the next line fails on started.intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals(activity.getString(R.string.speech_recognition_dialog_hint),
                started.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
        // EXTRA_RESULTS is a list of candidate phrases; here it holds exactly one, so the test
        // alone decides what the app can parse.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList(spoken)));
        // Robolectric finds the request code recorded for this same intent and calls
        // onActivityResult with it; idling afterwards lets the screen change that follows take
        // place.
        shadowOf(activity).receiveResult(started.intent, resultCode, result);
        idle();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void spokenDurationOnHistoryOpensNewRecordEndingNow() {
        MainActivity activity = start();
        // Each pair is a spoken phrase and the duration expected on screen: "slept 7 hours 30"
        // gives 7 h 30 min, a lone 8 is taken as hours and a lone 45 as minutes.
        String[][] cases = {{"slept 7 hours 30", "7 h 30 min"}, {"8", "8 h"}, {"45", "45 min"}};
        for (String[] spokenAndDuration : cases) {
            click(activity, R.id.speech_recognition_button);
            answer(activity, Activity.RESULT_OK, spokenAndDuration[0]);
            assertTrue(screen(activity) instanceof SleepRecordEditView);
            assertEquals("Add record", title(activity));
            assertEquals(spokenAndDuration[1], text(activity, R.id.sleep_duration_edit_text));
            assertEndsNow(activity);
            // Back returns to the history screen, so the next case starts from the same button.
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void spokenDurationOnEditScreenKeepsEndAndMovesStart() {
        // One record starting 2026-03-09 23:00; the end of 07:00 asserted below is 23:00 plus 8
        // hours.
        save(new DateTime(2026, 3, 9, 23, 0), 8, 0);
        MainActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.history_recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        selectMenuItem(activity, R.id.speechRecognition);
        answer(activity, Activity.RESULT_OK, "6 30");
        // The end stays at 07:00 and the start is moved back from it: 07:00 minus 6 h 30 min is
        // 00:30.
        assertEquals("6 h 30 min", text(activity, R.id.sleep_duration_edit_text));
        assertEquals("00:30", text(activity, R.id.start_time_edit_text));
        assertEquals("07:00", text(activity, R.id.end_time_edit_text));
    }

    @Test
    public void unusableOrCancelledRecognitionChangesNothing() {
        MainActivity activity = start();
        click(activity, R.id.speech_recognition_button);
        // Three separate numbers are not taken as a duration; the toast quotes the phrase and the
        // history screen stays.
        answer(activity, Activity.RESULT_OK, "1 2 3");
        assertEquals("Could not recognise a duration in \"1 2 3\"", ShadowToast.getTextOfLatestToast());
        assertTrue(screen(activity) instanceof SlideView);

        click(activity, R.id.speech_recognition_button);
        answer(activity, Activity.RESULT_OK, "no number");
        assertEquals("Could not recognise a duration in \"no number\"", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.speech_recognition_button);
        // "8" would be accepted with RESULT_OK, so this shows that the result code is checked
        // before the phrase is read.
        answer(activity, Activity.RESULT_CANCELED, "8");
        assertTrue(screen(activity) instanceof SlideView);
    }
}
