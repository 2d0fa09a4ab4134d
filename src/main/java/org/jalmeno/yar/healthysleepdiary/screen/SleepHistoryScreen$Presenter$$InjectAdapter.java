/*
 * Builds and fills SleepHistoryScreen.Presenter for Dagger 1 by field injection. attach must run
 * before anything else. It asks the Linker for one binding per injected field, plus a members-only
 * binding for the SlidePagePresenter superclass, and stores them in the fields. getDependencies
 * then reports all eight to the graph. get creates the presenter through its no-arg constructor,
 * and injectMembers copies each dependency into the matching field before handing the object to
 * the superclass binding.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer;
import org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.lifecycle.ActivityLifecycleOwner;
import org.jalmeno.yar.mandala.screen.SlidePagePresenter;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.util.SpeechRecognitionManager;

/**
 * A {@link Binding}
 * for {@link SleepHistoryScreen.Presenter}.
 */
public final class SleepHistoryScreen$Presenter$$InjectAdapter extends Binding<SleepHistoryScreen.Presenter> {
  private Binding<SleepTimeDao> sleepTimeDao;
  private Binding<ActionBarPresenter> actionBarPresenter;
  private Binding<PeriodFromFloatStringLocalSetting> dayNormPreference;
  private Binding<SpeechRecognitionManager> speechRecognitionManager;
  private Binding<SleepTimeFromSpeechRecognizer> sleepTimeFromSpeechRecognizer;
  private Binding<ActivityLifecycleOwner> activityLifecycleOwner;
  private Binding<HistoryAdapter> historyAdapter;
  /**
   * Members-injection binding for the superclass; it fills inherited fields and never builds an
   * instance.
   */
  private Binding<SlidePagePresenter> supertype;

  public SleepHistoryScreen$Presenter$$InjectAdapter() {
    // The provide key and the members key both name the Presenter, and the true flag marks the
    // binding singleton, which matches the @Singleton annotation on the class.
    super("org.jalmeno.yar.healthysleepdiary.screen.SleepHistoryScreen$Presenter", "members/org.jalmeno.yar.healthysleepdiary.screen.SleepHistoryScreen$Presenter", true, SleepHistoryScreen.Presenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    sleepTimeDao = (Binding<SleepTimeDao>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao", SleepHistoryScreen.Presenter.class, SleepHistoryScreen$Presenter$$InjectAdapter.class.getClassLoader());
    actionBarPresenter = (Binding<ActionBarPresenter>) linker.requestBinding("org.jalmeno.yar.mandala.actionbar.ActionBarPresenter", SleepHistoryScreen.Presenter.class, SleepHistoryScreen$Presenter$$InjectAdapter.class.getClassLoader());
    // The key carries the @DayNorm qualifier prefix, so it resolves only the qualified
    // PeriodFromFloatStringLocalSetting binding and not an unqualified one.
    dayNormPreference = (Binding<PeriodFromFloatStringLocalSetting>) linker.requestBinding("@org.jalmeno.yar.healthysleepdiary.settings.DayNorm()/org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting", SleepHistoryScreen.Presenter.class, SleepHistoryScreen$Presenter$$InjectAdapter.class.getClassLoader());
    speechRecognitionManager = (Binding<SpeechRecognitionManager>) linker.requestBinding("org.jalmeno.yar.mandala.util.SpeechRecognitionManager", SleepHistoryScreen.Presenter.class, SleepHistoryScreen$Presenter$$InjectAdapter.class.getClassLoader());
    sleepTimeFromSpeechRecognizer = (Binding<SleepTimeFromSpeechRecognizer>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer", SleepHistoryScreen.Presenter.class, SleepHistoryScreen$Presenter$$InjectAdapter.class.getClassLoader());
    activityLifecycleOwner = (Binding<ActivityLifecycleOwner>) linker.requestBinding("org.jalmeno.yar.mandala.lifecycle.ActivityLifecycleOwner", SleepHistoryScreen.Presenter.class, SleepHistoryScreen$Presenter$$InjectAdapter.class.getClassLoader());
    historyAdapter = (Binding<HistoryAdapter>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter", SleepHistoryScreen.Presenter.class, SleepHistoryScreen$Presenter$$InjectAdapter.class.getClassLoader());
    // The extra flags are mustHaveInjections false and library true, so linking does not fail if
    // the superclass has no injected members of its own.
    supertype = (Binding<SlidePagePresenter>) linker.requestBinding("members/org.jalmeno.yar.mandala.screen.SlidePagePresenter", SleepHistoryScreen.Presenter.class, SleepHistoryScreen$Presenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve bindings for objects this binding depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into the get set, because each one is
    // consumed by injectMembers, which get also calls.
    injectMembersBindings.add(sleepTimeDao);
    injectMembersBindings.add(actionBarPresenter);
    injectMembersBindings.add(dayNormPreference);
    injectMembersBindings.add(speechRecognitionManager);
    injectMembersBindings.add(sleepTimeFromSpeechRecognizer);
    injectMembersBindings.add(activityLifecycleOwner);
    injectMembersBindings.add(historyAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SleepHistoryScreen.Presenter get() {
    // The Presenter constructor is protected but reachable here because this class is in the same
    // package.
    SleepHistoryScreen.Presenter result = new SleepHistoryScreen.Presenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SleepHistoryScreen.Presenter object) {
    // Each field is read from its binding's get; if attach has not run, the binding fields are
    // null and this throws NullPointerException.
    object.sleepTimeDao = sleepTimeDao.get();
    object.actionBarPresenter = actionBarPresenter.get();
    object.dayNormPreference = dayNormPreference.get();
    object.speechRecognitionManager = speechRecognitionManager.get();
    object.sleepTimeFromSpeechRecognizer = sleepTimeFromSpeechRecognizer.get();
    object.activityLifecycleOwner = activityLifecycleOwner.get();
    object.historyAdapter = historyAdapter.get();
    // Superclass fields are filled last, after all of the Presenter's own fields.
    supertype.injectMembers(object);
  }
}
