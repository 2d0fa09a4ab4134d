/*
 * Field-injects StatisticsScreen.Presenter for Dagger. attach resolves four bindings by string key
 * through the Linker: three for the presenter's own fields and one members binding for
 * SlidePagePresenter, which fills the inherited fields. getDependencies reports all four as
 * members-injection dependencies. get builds a Presenter with its no-argument constructor and then
 * calls injectMembers. attach must run before get or injectMembers, because the binding fields
 * stay null until it does.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.screen.SlidePagePresenter;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;

/**
 * A binding for members injection of org.jalmeno.yar.healthysleepdiary.screen.StatisticsScreen$Presenter.
 */
public final class StatisticsScreen$Presenter$$InjectAdapter extends Binding<StatisticsScreen.Presenter> {
  private Binding<ActionBarPresenter> actionBarPresenter;
  private Binding<SleepTimeDao> sleepTimeDao;
  private Binding<PeriodFromFloatStringLocalSetting> dayNormPreference;
  private Binding<SlidePagePresenter> supertype;

  public StatisticsScreen$Presenter$$InjectAdapter() {
    // The provide key and the members key differ only by the "members/" prefix; true marks the
    // binding as singleton, matching @Singleton on Presenter.
    super("org.jalmeno.yar.healthysleepdiary.screen.StatisticsScreen$Presenter", "members/org.jalmeno.yar.healthysleepdiary.screen.StatisticsScreen$Presenter", true, StatisticsScreen.Presenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    actionBarPresenter = (Binding<ActionBarPresenter>) linker.requestBinding("org.jalmeno.yar.mandala.actionbar.ActionBarPresenter", StatisticsScreen.Presenter.class, StatisticsScreen$Presenter$$InjectAdapter.class.getClassLoader());
    sleepTimeDao = (Binding<SleepTimeDao>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao", StatisticsScreen.Presenter.class, StatisticsScreen$Presenter$$InjectAdapter.class.getClassLoader());
    // The "@...DayNorm()/" prefix in the key selects the qualified binding, so an unqualified
    // PeriodFromFloatStringLocalSetting binding cannot satisfy this request.
    dayNormPreference = (Binding<PeriodFromFloatStringLocalSetting>) linker.requestBinding("@org.jalmeno.yar.healthysleepdiary.settings.DayNorm()/org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting", StatisticsScreen.Presenter.class, StatisticsScreen$Presenter$$InjectAdapter.class.getClassLoader());
    // This request is for the superclass's members binding and not for a provider, so it is used
    // only to inject the fields SlidePagePresenter declares.
    supertype = (Binding<SlidePagePresenter>) linker.requestBinding("members/org.jalmeno.yar.mandala.screen.SlidePagePresenter", StatisticsScreen.Presenter.class, StatisticsScreen$Presenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBarPresenter);
    injectMembersBindings.add(sleepTimeDao);
    injectMembersBindings.add(dayNormPreference);
    injectMembersBindings.add(supertype);
  }

  @Override public StatisticsScreen.Presenter get() {
    StatisticsScreen.Presenter result = new StatisticsScreen.Presenter();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(StatisticsScreen.Presenter object) {
    object.actionBarPresenter = actionBarPresenter.get();
    object.sleepTimeDao = sleepTimeDao.get();
    object.dayNormPreference = dayNormPreference.get();
    // The presenter's own three fields are set first; the supertype binding then fills the fields
    // inherited from SlidePagePresenter on the same object.
    supertype.injectMembers(object);
  }
}
