/*
 * Injects the settings view's fields through Dagger's runtime binding graph rather than building
 * the view. attach looks up four bindings by string key: the presenter, the day-norm setting
 * qualified by @DayNorm, the preference provider, and the superclass's members binding.
 * getDependencies reports all four so the graph links them. injectMembers then copies their
 * current values into an existing SettingsView.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.screen.SettingsScreen;
import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.widget.CustomLinearLayout;

/**
 * Dagger Injection Adapter for org.jalmeno.yar.healthysleepdiary.view.SettingsView
 */
public final class SettingsView$$InjectAdapter extends dagger.internal.Binding<SettingsView> {
  /**
   * Null until attach runs, so injectMembers must only be called after the linker has attached
   * this adapter.
   */
  private Binding<SettingsScreen.Presenter> presenter;
  private Binding<PeriodFromFloatStringLocalSetting> dayNormSetting;
  private Binding<PreferenceProvider> preferenceProvider;
  private Binding<CustomLinearLayout> supertype;

  public SettingsView$$InjectAdapter() {
    // The null first argument gives no provide key, so this binding only fills fields of an
    // instance created elsewhere; the members/ key names that role.
    super(null, "members/org.jalmeno.yar.healthysleepdiary.view.SettingsView", false, SettingsView.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<SettingsScreen.Presenter>)linker.requestBinding("org.jalmeno.yar.healthysleepdiary.screen.SettingsScreen$Presenter", SettingsView.class, SettingsView$$InjectAdapter.class.getClassLoader());
    // The key begins with the @DayNorm qualifier, so it matches only the setting bound under that
    // qualifier, not any unqualified PeriodFromFloatStringLocalSetting.
    dayNormSetting = (Binding<PeriodFromFloatStringLocalSetting>)linker.requestBinding("@org.jalmeno.yar.healthysleepdiary.settings.DayNorm()/org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting", SettingsView.class, SettingsView$$InjectAdapter.class.getClassLoader());
    preferenceProvider = (Binding<PreferenceProvider>)linker.requestBinding("org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider", SettingsView.class, SettingsView$$InjectAdapter.class.getClassLoader());
    // The members/ key asks for the superclass's field-injection binding, so CustomLinearLayout's
    // own injected fields are filled too.
    supertype = (Binding<CustomLinearLayout>)linker.requestBinding("members/org.jalmeno.yar.mandala.widget.CustomLinearLayout", SettingsView.class, SettingsView$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into getBindings, because nothing here
    // constructs an object.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(dayNormSetting);
    injectMembersBindings.add(preferenceProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SettingsView object) {
    object.presenter = presenter.get();
    object.dayNormSetting = dayNormSetting.get();
    object.preferenceProvider = preferenceProvider.get();
    // Runs after this class's three fields are set, so superclass injection comes last.
    supertype.injectMembers(object);
  }

}
