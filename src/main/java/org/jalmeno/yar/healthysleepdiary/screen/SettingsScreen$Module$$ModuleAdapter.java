package org.jalmeno.yar.healthysleepdiary.screen;

import dagger.internal.ModuleAdapter;

/**
 * Hand-written adapter of {@link SettingsScreen.Module}, which only lets SettingsView be injected. The
 * module is handed in as an instance, so newModule is not overridden.
 */
public final class SettingsScreen$Module$$ModuleAdapter extends ModuleAdapter<SettingsScreen.Module> {
  private static final String[] INJECTS = { "members/org.jalmeno.yar.healthysleepdiary.view.SettingsView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SettingsScreen$Module$$ModuleAdapter() {
    super(SettingsScreen.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
}
