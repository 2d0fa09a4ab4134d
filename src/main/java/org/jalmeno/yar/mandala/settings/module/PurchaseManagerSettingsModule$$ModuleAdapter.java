/*
 * Dagger module adapter that provides GooglePlayBillingManager. The graph creates the module with
 * newModule and collects its single binding from getBindings, then links that binding. attach
 * looks up the Context binding, getDependencies reports it for graph validation, and get builds
 * the manager from that Context. Because the binding is a singleton, the graph keeps the first
 * manager it builds.
 */
package org.jalmeno.yar.mandala.settings.module;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import org.jalmeno.yar.mandala.purchase.GooglePlayBillingManager;

public final class PurchaseManagerSettingsModule$$ModuleAdapter extends ModuleAdapter<PurchaseManagerSettingsModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PurchaseManagerSettingsModule$$ModuleAdapter() {
    // complete = false and library = true, as on the module annotation.
    super(PurchaseManagerSettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * RootModule includes this module by class, so the graph creates it here.
   */
  @Override public PurchaseManagerSettingsModule newModule() {
    return new PurchaseManagerSettingsModule();
  }

  @Override public void getBindings(BindingsGroup map, PurchaseManagerSettingsModule module) {
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.purchase.GooglePlayBillingManager", new ProvideGooglePlayBillingManagerProvidesAdapter(module));
  }

  public static final class ProvideGooglePlayBillingManagerProvidesAdapter extends ProvidesBinding<GooglePlayBillingManager> {
    private final PurchaseManagerSettingsModule module;
    /**
     * Null until attach runs, so get must not be called before linking.
     */
    private Binding<Context> context;

    public ProvideGooglePlayBillingManagerProvidesAdapter(PurchaseManagerSettingsModule module) {
      // true matches @Singleton on provideGooglePlayBillingManager.
      super("org.jalmeno.yar.mandala.purchase.GooglePlayBillingManager", true, "org.jalmeno.yar.mandala.settings.module.PurchaseManagerSettingsModule", "provideGooglePlayBillingManager");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Names this module class as the one requiring Context, so a missing Context binding is
     * reported against it.
     */
    @Override public void attach(Linker linker) {
      // Context is absent from this module and is resolved from RootModule at link time.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", PurchaseManagerSettingsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reported only as a get dependency; the manager has no member injections.
      getBindings.add(context);
    }

    @Override public GooglePlayBillingManager get() {
      // The Context is fetched at each build and passed to the module's provider method.
      return module.provideGooglePlayBillingManager(context.get());
    }
  }
}
