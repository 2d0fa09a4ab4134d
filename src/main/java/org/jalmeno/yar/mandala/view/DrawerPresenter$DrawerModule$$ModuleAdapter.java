/*
 * Registers DrawerPresenter.DrawerModule with the object graph at runtime. getBindings adds one
 * provider keyed by DrawerPresenter's class name; its attach looks up the DrawerPresenterDelegate
 * binding, getDependencies reports it for linking, and get builds the presenter from the resolved
 * delegate. attach has to run before get.
 */
package org.jalmeno.yar.mandala.view;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import org.jalmeno.yar.mandala.navigationdrawer.DrawerPresenterDelegate;

/**
 * Hand-written adapter of {@link DrawerPresenter.DrawerModule}. The delegate comes from the
 * including graph, hence complete = false.
 */
public final class DrawerPresenter$DrawerModule$$ModuleAdapter extends ModuleAdapter<DrawerPresenter.DrawerModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DrawerPresenter$DrawerModule$$ModuleAdapter() {
    // Arguments in order: module class, entry points, static injections, overrides = false,
    // includes, complete = false, library = true.
    super(DrawerPresenter.DrawerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DrawerPresenter.DrawerModule newModule() {
    return new DrawerPresenter.DrawerModule();
  }

  @Override public void getBindings(BindingsGroup map, DrawerPresenter.DrawerModule module) {
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.view.DrawerPresenter", new ProvideDrawerPresenterProvidesAdapter(module));
  }

  public static final class ProvideDrawerPresenterProvidesAdapter extends ProvidesBinding<DrawerPresenter> {
    private final DrawerPresenter.DrawerModule module;
    private Binding<DrawerPresenterDelegate> delegate;

    public ProvideDrawerPresenterProvidesAdapter(DrawerPresenter.DrawerModule module) {
      // Singleton true makes the graph cache the presenter, so every injection of DrawerPresenter
      // shares one instance.
      super("org.jalmeno.yar.mandala.view.DrawerPresenter", true, "org.jalmeno.yar.mandala.view.DrawerPresenter.DrawerModule", "provideDrawerPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      delegate = (Binding<DrawerPresenterDelegate>) linker.requestBinding("org.jalmeno.yar.mandala.navigationdrawer.DrawerPresenterDelegate", DrawerPresenter.DrawerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(delegate);
    }

    @Override public DrawerPresenter get() {
      // provideDrawerPresenter is package-private, so this adapter has to stay in
      // DrawerPresenter's package to call it.
      return module.provideDrawerPresenter(delegate.get());
    }
  }
}
