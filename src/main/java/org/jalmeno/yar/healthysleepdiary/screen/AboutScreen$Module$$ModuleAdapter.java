package org.jalmeno.yar.healthysleepdiary.screen;

import dagger.internal.ModuleAdapter;

/**
 * Hand-written adapter of {@link AboutScreen.Module}, which only lets AboutView be injected. The
 * module is handed in as an instance, so newModule is not overridden.
 */
public final class AboutScreen$Module$$ModuleAdapter extends ModuleAdapter<AboutScreen.Module> {
  private static final String[] INJECTS = { "members/org.jalmeno.yar.healthysleepdiary.view.AboutView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AboutScreen$Module$$ModuleAdapter() {
    super(AboutScreen.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
}
