/*
 * Dagger binding that builds SleepTimeFromSpeechRecognizer. attach looks up the three dependency
 * bindings by key, and getDependencies reports them to the graph. get then creates the object with
 * the resolved Context, and injectMembers fills its two annotated fields. attach must run before
 * get or injectMembers, because the binding fields stay null until then.
 */
package org.jalmeno.yar.healthysleepdiary.util;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.mandala.util.GoogleAnalyticsHelper;
import org.jalmeno.yar.mandala.util.SpeechRecognitionManager;

/**
 * A binding to inject dependencies to the speech recognizer.
 */
public final class SleepTimeFromSpeechRecognizer$$InjectAdapter extends Binding<SleepTimeFromSpeechRecognizer> {
    private Binding<Context> context;
    private Binding<SpeechRecognitionManager> speechRecognitionManager;
    private Binding<GoogleAnalyticsHelper> googleAnalyticsHelper;
    public SleepTimeFromSpeechRecognizer$$InjectAdapter() {
        // Passing false as the singleton flag means each get call builds a new recognizer instead
        // of reusing one.
        super(
              "org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer",
              "members/org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer",
              false,
              org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer.class);
    }
    @Override
    public void attach(Linker linker) {
        // The key is the plain type name with no qualifier, so any unqualified Context binding in
        // the graph satisfies it.
        context = (Binding<Context>) linker.requestBinding("android.content.Context", org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer.class, SleepTimeFromSpeechRecognizer$$InjectAdapter.class.getClassLoader());
        speechRecognitionManager = (Binding<SpeechRecognitionManager>) linker.requestBinding("org.jalmeno.yar.mandala.util.SpeechRecognitionManager", org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer.class, SleepTimeFromSpeechRecognizer$$InjectAdapter.class.getClassLoader());
        googleAnalyticsHelper = (Binding<GoogleAnalyticsHelper>) linker.requestBinding("org.jalmeno.yar.mandala.util.GoogleAnalyticsHelper", org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer.class, SleepTimeFromSpeechRecognizer$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Context goes into the get set because it is a constructor argument, while the other two
        // are only assigned to fields.
        getBindings.add(context);
        injectMembersBindings.add(speechRecognitionManager);
        injectMembersBindings.add(googleAnalyticsHelper);
    }

    @Override
    public SleepTimeFromSpeechRecognizer get() {
        // Constructor injection runs first, so the field injections below act on a fully
        // constructed object.
        SleepTimeFromSpeechRecognizer result = new SleepTimeFromSpeechRecognizer(context.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SleepTimeFromSpeechRecognizer object) {
        object.speechRecognitionManager = speechRecognitionManager.get();
        object.googleAnalyticsHelper = googleAnalyticsHelper.get();
    }

}
