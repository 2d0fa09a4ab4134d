/*
 * Registers SettingsModule's two providers with the Dagger 1 graph. The SharedPreferenceProvider
 * binding needs a Context from another module. The day-norm setting in turn depends on the
 * SharedPreferenceProvider binding. Each adapter resolves its input in attach, reports it in
 * getDependencies, and hands it to the module method in get.
 */
package org.jalmeno.yar.healthysleepdiary.core;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import org.jalmeno.yar.mandala.settings.adapter.SharedPreferenceProvider;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;

public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public SettingsModule$$ModuleAdapter() {
    // complete is set to false because the Context key is not bound here; RootModule, which
    // includes this module, supplies it. library is set to true so that unrequested bindings are
    // not reported.
    super(SettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SettingsModule newModule() {
    // Since SettingsModule has a no-argument constructor, the graph can create the instance itself
    // when it is listed only as an include.
    return new SettingsModule();
  }

  @Override public void getBindings(BindingsGroup map, SettingsModule module) {
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.settings.adapter.SharedPreferenceProvider", new ProvideSharedPreferenceProviderProvidesAdapter(module));
    // The DayNorm qualifier is part of the key, so only requests annotated with @DayNorm for this
    // setting type are matched.
    map.contributeProvidesBinding("@org.jalmeno.yar.healthysleepdiary.settings.DayNorm()/org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting", new ProvideDayNormProvidesAdapter(module));
  }

  public static final class ProvideDayNormProvidesAdapter extends ProvidesBinding<PeriodFromFloatStringLocalSetting> {
    private final SettingsModule module;
    private Binding<SharedPreferenceProvider> preferences;

    public ProvideDayNormProvidesAdapter(SettingsModule module) {
      // The false flag means no caching: each request builds a new
      // PeriodFromFloatStringLocalSetting, though all of them share the singleton preferences
      // wrapper.
      super("@org.jalmeno.yar.healthysleepdiary.settings.DayNorm()/org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting", false, "org.jalmeno.yar.healthysleepdiary.core.SettingsModule", "provideDayNorm");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The requester is recorded as SettingsModule for error messages. The key resolves to the
      // singleton binding registered in this same module.
      preferences = (Binding<SharedPreferenceProvider>) linker.requestBinding("org.jalmeno.yar.mandala.settings.adapter.SharedPreferenceProvider", SettingsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public PeriodFromFloatStringLocalSetting get() {
      // This must run after attach; before linking, the preferences field is null.
      return module.provideDayNorm(preferences.get());
    }
  }

  public static final class ProvideSharedPreferenceProviderProvidesAdapter extends ProvidesBinding<SharedPreferenceProvider> {
    private final SettingsModule module;
    private Binding<Context> context;

    public ProvideSharedPreferenceProviderProvidesAdapter(SettingsModule module) {
      // The true flag makes this a singleton, so getDefaultSharedPreferences is wrapped only once
      // per graph.
      super("org.jalmeno.yar.mandala.settings.adapter.SharedPreferenceProvider", true, "org.jalmeno.yar.healthysleepdiary.core.SettingsModule", "provideSharedPreferenceProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The Context key is not bound in this module, which is why the module is declared
      // incomplete.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", SettingsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public SharedPreferenceProvider get() {
      return module.provideSharedPreferenceProvider(context.get());
    }
  }
}
