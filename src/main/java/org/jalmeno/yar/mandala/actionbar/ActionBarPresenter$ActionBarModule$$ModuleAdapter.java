package org.jalmeno.yar.mandala.actionbar;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * Hand-written adapter of {@link ActionBarPresenter.ActionBarModule}.
 */
public final class ActionBarPresenter$ActionBarModule$$ModuleAdapter extends ModuleAdapter<ActionBarPresenter.ActionBarModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ActionBarPresenter$ActionBarModule$$ModuleAdapter() {
    super(ActionBarPresenter.ActionBarModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * RootModule includes this module, so the graph creates it.
   */
  @Override public ActionBarPresenter.ActionBarModule newModule() {
    return new ActionBarPresenter.ActionBarModule();
  }

  @Override public void getBindings(BindingsGroup map, ActionBarPresenter.ActionBarModule module) {
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.actionbar.ActionBarPresenter", new ProvideActionBarPresenterProvidesAdapter(module));
  }

  public static final class ProvideActionBarPresenterProvidesAdapter extends ProvidesBinding<ActionBarPresenter> {
    private final ActionBarPresenter.ActionBarModule module;

    public ProvideActionBarPresenterProvidesAdapter(ActionBarPresenter.ActionBarModule module) {
      super("org.jalmeno.yar.mandala.actionbar.ActionBarPresenter", true, "org.jalmeno.yar.mandala.actionbar.ActionBarPresenter.ActionBarModule", "provideActionBarPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public ActionBarPresenter get() {
      return module.provideActionBarPresenter();
    }
  }
}
