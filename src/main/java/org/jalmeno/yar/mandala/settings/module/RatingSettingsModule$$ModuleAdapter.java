/*
 * Registers RatingSettingsModule with the Dagger object graph: the superclass receives the module
 * class and its flags, and newModule supplies the instance. The empty arrays declare no injectable
 * entry points, no static injections and no included modules.
 */
package org.jalmeno.yar.mandala.settings.module;

import dagger.internal.ModuleAdapter;

public final class RatingSettingsModule$$ModuleAdapter extends ModuleAdapter<RatingSettingsModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public RatingSettingsModule$$ModuleAdapter() {
    // complete = false and library = true, as on the module annotation.
    super(RatingSettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * RootModule includes this module by class, so the graph creates it here. The module has no
   * bindings, so getBindings is not overridden.
   */
  @Override public RatingSettingsModule newModule() {
    return new RatingSettingsModule();
  }
}
