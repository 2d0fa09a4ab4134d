/*
 * Registers the screen module's one provider with Dagger 1. getBindings contributes a
 * ProvidesBinding keyed by the ActiveScreenObservable type name, and that binding's get delegates
 * to the module instance it was built with. The INJECTS entry is the members key of
 * SleepHistoryView, which lets this module inject that view.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable;

/**
 * A manager of modules and plugins for loading {@link SleepHistoryScreen.Module}.
 */
public final class SleepHistoryScreen$Module$$ModuleAdapter extends ModuleAdapter<SleepHistoryScreen.Module> {
  private static final String[] INJECTS = { "members/org.jalmeno.yar.healthysleepdiary.view.SleepHistoryView" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public SleepHistoryScreen$Module$$ModuleAdapter() {
    // Following ModuleAdapter's parameter order, the flags are overrides false, complete true and
    // library false, and the empty arrays mean no static injections and no included modules.
    super(SleepHistoryScreen.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, SleepHistoryScreen.Module module) {
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable", new ProvideActiveScreenObservableProvidesAdapter(module));
  }

  /**
   * A {@link javax.inject.Provider @Provides} method for the {@code Module} module.
   */
  public static final class ProvideActiveScreenObservableProvidesAdapter extends ProvidesBinding<ActiveScreenObservable> {
    private final SleepHistoryScreen.Module module;

    public ProvideActiveScreenObservableProvidesAdapter(SleepHistoryScreen.Module module) {
      // The false argument marks the binding as not singleton, so nothing is cached here.
      super("org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable", false, "org.jalmeno.yar.healthysleepdiary.screen.SleepHistoryScreen.Module", "provideActiveScreenObservable");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public ActiveScreenObservable get() {
      // Each call goes back to the module, so every request gets whatever the module method
      // returns at that moment.
      return module.provideActiveScreenObservable();
    }
  }
}
