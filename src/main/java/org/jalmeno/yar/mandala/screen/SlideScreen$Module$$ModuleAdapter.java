/*
 * Dagger module adapter that lets a graph use a SlideScreen.Module instance. It declares SlideView
 * as an injection target and binds SlideScreen to the module's provider method.
 */
package org.jalmeno.yar.mandala.screen;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Hand-written adapter of {@link SlideScreen.Module}. The module is handed in as an instance, so
 * newModule is not overridden.
 */
public final class SlideScreen$Module$$ModuleAdapter extends ModuleAdapter<SlideScreen.Module> {
  private static final String[] INJECTS = { "members/org.jalmeno.yar.mandala.view.SlideView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SlideScreen$Module$$ModuleAdapter() {
    // The module does not override other bindings and is not a library module. It is incomplete
    // because SlideView's other dependencies come from the parent graph.
    super(SlideScreen.Module.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, false /*library*/);
  }

  @Override public void getBindings(BindingsGroup map, SlideScreen.Module module) {
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.screen.SlideScreen", new ProvideSlideScreenProvidesAdapter(module));
  }

  public static final class ProvideSlideScreenProvidesAdapter extends ProvidesBinding<SlideScreen> {
    private final SlideScreen.Module module;

    public ProvideSlideScreenProvidesAdapter(SlideScreen.Module module) {
      // False marks the binding as unscoped, so get calls the module each time. The module always
      // returns its enclosing SlideScreen, so every injection still gets that same screen.
      super("org.jalmeno.yar.mandala.screen.SlideScreen", false, "org.jalmeno.yar.mandala.screen.SlideScreen.Module", "provideSlideScreen");
      this.module = module;
      setLibrary(false);
    }

    @Override public SlideScreen get() {
      return module.provideSlideScreen();
    }
  }
}
