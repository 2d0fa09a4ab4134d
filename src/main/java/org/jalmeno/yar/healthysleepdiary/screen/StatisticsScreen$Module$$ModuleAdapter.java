/*
 * Registers StatisticsScreen.Module with the Dagger object graph. The constructor declares that
 * the module injects StatisticsView, includes no other modules, overrides nothing and is complete.
 * getBindings adds one provides binding, keyed by the ActiveScreenObservable class name, for the
 * module instance it is given. Each get call on that binding asks the module again, so callers
 * receive whatever the module returns at that moment.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable;

/**
 * A manager of modules and bindings.
 *
 */
public final class StatisticsScreen$Module$$ModuleAdapter extends ModuleAdapter<StatisticsScreen.Module> {
  /**
   * A "members/" prefix names a type that gets its fields injected rather than being constructed
   * by this module.
   */
  private static final String[] INJECTS = {
      "members/org.jalmeno.yar.healthysleepdiary.view.StatisticsView", 
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public StatisticsScreen$Module$$ModuleAdapter() {
    super(StatisticsScreen.Module.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, StatisticsScreen.Module module) {
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable", new ProvideActiveScreenObservableProvidesAdapter(module));
  }

  /**
   * Provides binding for org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable
   */
  public static final class ProvideActiveScreenObservableProvidesAdapter extends ProvidesBinding<ActiveScreenObservable> {
    private final StatisticsScreen.Module module;

    public ProvideActiveScreenObservableProvidesAdapter(StatisticsScreen.Module module) {
      // The false argument marks the binding as not singleton; the module class name and method
      // name only identify where the binding comes from.
      super("org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable", false, "org.jalmeno.yar.healthysleepdiary.screen.StatisticsScreen.Module", "provideActiveScreenObservable");
      this.module = module;
      setLibrary(false);
    }

    @Override public ActiveScreenObservable get() {
      return module.provideActiveScreenObservable();
    }
  }
}
