/*
 * Builds SleepRecordEditScreen.Presenter instances for Dagger. attach looks up a binding for each
 * dependency by its string key, and getDependencies reports them split into constructor parameters
 * and injected members. get constructs the presenter from the SleepTime and DayNorm setting, then
 * fills its @Inject fields and the CommonPresenter supertype's members. The binding fields stay
 * null until attach runs, so attach must come before get or injectMembers.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.lifecycle.ActivityLifecycleOwner;
import org.jalmeno.yar.mandala.screen.CommonPresenter;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.util.SpeechRecognitionManager;
import org.jalmeno.yar.mandala.util.SystemUtils;

/**
 * A binding to instances of {@link SleepRecordEditScreen.Presenter}. Injectable constructor found:
 * {@link SleepRecordEditScreen$Presenter#Presenter(SleepTime,PeriodFromFloatStringLocalSetting)}.
 *
 * @see SleepRecordEditScreen.Presenter
 */
public final class SleepRecordEditScreen$Presenter$$InjectAdapter extends Binding<SleepRecordEditScreen.Presenter> {
  /**
   * Only sleepTimeBinding and dayNormSettingBinding feed the constructor; the remaining bindings
   * fill fields after construction, and supertypeBinding injects the inherited members.
   */
  private Binding<SleepTime> sleepTimeBinding;
  private Binding<PeriodFromFloatStringLocalSetting> dayNormSettingBinding;
  private Binding<ActionBarPresenter> actionBarPresenterBinding;
  private Binding<SleepTimeDao> sleepTimeDaoBinding;
  private Binding<SpeechRecognitionManager> speechRecognitionManagerBinding;
  private Binding<SleepTimeFromSpeechRecognizer> sleepTimeFromSpeechRecognizerBinding;
  private Binding<ActivityLifecycleOwner> activityLifecycleOwnerBinding;
  private Binding<SystemUtils> systemUtilsBinding;
  private Binding<CommonPresenter> supertypeBinding;

  public SleepRecordEditScreen$Presenter$$InjectAdapter()  {
    // The first key is used to request an instance and the second a members-only injection; the
    // true flag corresponds to the @Singleton annotation on Presenter.
    super("org.jalmeno.yar.healthysleepdiary.screen.SleepRecordEditScreen$Presenter", "members/org.jalmeno.yar.healthysleepdiary.screen.SleepRecordEditScreen$Presenter", true, SleepRecordEditScreen.Presenter.class);
  }

  /**
   * Links injectable parameters.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    sleepTimeBinding = (Binding<SleepTime>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.model.SleepTime", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader());
    // The key carries the DayNorm qualifier as a prefix, so only a binding qualified with @DayNorm
    // satisfies it, not an unqualified PeriodFromFloatStringLocalSetting.
    dayNormSettingBinding = (Binding<PeriodFromFloatStringLocalSetting>) linker.requestBinding("@org.jalmeno.yar.healthysleepdiary.settings.DayNorm()/org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader());
    actionBarPresenterBinding = (Binding<ActionBarPresenter>) linker.requestBinding("org.jalmeno.yar.mandala.actionbar.ActionBarPresenter", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader());
    sleepTimeDaoBinding = (Binding<SleepTimeDao>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader());
    speechRecognitionManagerBinding = (Binding<SpeechRecognitionManager>) linker.requestBinding("org.jalmeno.yar.mandala.util.SpeechRecognitionManager", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader());
    sleepTimeFromSpeechRecognizerBinding = (Binding<SleepTimeFromSpeechRecognizer>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.util.SleepTimeFromSpeechRecognizer", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader());
    activityLifecycleOwnerBinding = (Binding<ActivityLifecycleOwner>) linker.requestBinding("org.jalmeno.yar.mandala.lifecycle.ActivityLifecycleOwner", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader());
    systemUtilsBinding = (Binding<SystemUtils>) linker.requestBinding("org.jalmeno.yar.mandala.util.SystemUtils", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader());
    // The members/ key asks for CommonPresenter's member injector rather than for an instance; it
    // is used only in injectMembers.
    supertypeBinding = (Binding<CommonPresenter>) linker.requestBinding("members/org.jalmeno.yar.mandala.screen.CommonPresenter", SleepRecordEditScreen.Presenter.class, SleepRecordEditScreen$Presenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Adds injectable parameters to {@code parameterBindings} and {@code
   * memberBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> parameterBindings, Set<Binding<?>> memberBindings) {
    // Constructor parameters and members go into separate sets, because the former must be ready
    // before the object exists, while the latter are needed only once it has been built.
    parameterBindings.add(sleepTimeBinding);
    parameterBindings.add(dayNormSettingBinding);
    memberBindings.add(actionBarPresenterBinding);
    memberBindings.add(sleepTimeDaoBinding);
    memberBindings.add(speechRecognitionManagerBinding);
    memberBindings.add(sleepTimeFromSpeechRecognizerBinding);
    memberBindings.add(activityLifecycleOwnerBinding);
    memberBindings.add(systemUtilsBinding);
    memberBindings.add(supertypeBinding);
  }

  /**
   * Returns a fully-initialized instance constructed using the injectable
   * constructor and the {@code @Inject}-annotated fields.
   */
  @Override public SleepRecordEditScreen.Presenter get() {
    // Construction comes before member injection. sleepTimeBinding.get() returns whatever the
    // module provides, and a null value makes the constructor create a new record.
    SleepRecordEditScreen.Presenter result = new SleepRecordEditScreen.Presenter(sleepTimeBinding.get(), dayNormSettingBinding.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields and methods in {@code
   * object} and its supertypes.
   */
  @Override public void injectMembers(SleepRecordEditScreen.Presenter object) {
    // The fields are assigned directly, so they must stay visible from this package; the presenter
    // declares them protected or package-private.
    object.actionBarPresenter = actionBarPresenterBinding.get();
    object.sleepTimeDao = sleepTimeDaoBinding.get();
    object.speechRecognitionManager = speechRecognitionManagerBinding.get();
    object.sleepTimeFromSpeechRecognizer = sleepTimeFromSpeechRecognizerBinding.get();
    object.activityLifecycleOwner = activityLifecycleOwnerBinding.get();
    object.systemUtils = systemUtilsBinding.get();
    // Runs after the presenter's own fields so that CommonPresenter's @Inject members are filled
    // as well.
    supertypeBinding.injectMembers(object);
  }
}
