/*
 * Registers RootModule's provider methods with the Dagger 1 object graph. Each method is wrapped
 * in a ProvidesBinding under a key string made of the type name, prefixed by a qualifier where one
 * is used. getBindings gives every adapter the same RootModule instance, so all provided values
 * come from that one object. Adapters that need other values resolve them in attach and report
 * them in getDependencies so the linker can check the graph. Only after that is get called, which
 * passes the resolved inputs to the module method.
 */
package org.jalmeno.yar.healthysleepdiary.core;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.navigationdrawer.DrawerPresenterDelegate;
import org.jalmeno.yar.mandala.popup.CommonPopupPresenter;
import org.jalmeno.yar.mandala.popupmodel.AlertDialogInfo;
import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;
import org.jalmeno.yar.mandala.settings.module.ProfileSettingsModule;
import org.jalmeno.yar.mandala.settings.module.PurchaseManagerSettingsModule;
import org.jalmeno.yar.mandala.settings.module.RatingSettingsModule;
import org.jalmeno.yar.mandala.settings.module.UsageStatisticsSettingsModule;
import org.jalmeno.yar.mandala.view.DrawerPresenter;
import org.jalmeno.yar.mddsynclib.persistence.ContextDataDao;

public final class RootModule$$ModuleAdapter extends ModuleAdapter<RootModule> {
  /**
   * The "members/" prefix asks for field injection into an existing MainActivity rather than a way
   * to construct one, and this is the graph's declared entry point.
   */
  private static final String[] INJECTS = { "members/org.jalmeno.yar.healthysleepdiary.core.MainActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
    ActionBarPresenter.ActionBarModule.class, DrawerPresenter.DrawerModule.class, UsageStatisticsSettingsModule.class, SettingsModule.class, PurchaseManagerSettingsModule.class, ProfileSettingsModule.class, RatingSettingsModule.class, 
  };

  public RootModule$$ModuleAdapter() {
    // The arguments are, in order: module class, injectable keys, static injections, overrides set
    // to false, includes, complete set to true and library set to true. Complete means every
    // requested key must resolve inside this module and its includes; for example, the Context
    // that SettingsModule needs is supplied here. No newModule override is present, so the
    // RootModule instance has to be passed in by whoever builds the graph.
    super(RootModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, RootModule module) {
    // Keys must match the request strings exactly. PreferenceProvider's adapter below asks for
    // "android.content.Context", and only the Context registration in this method satisfies it.
    map.contributeProvidesBinding("org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao", new ProvideSleepTimeDaoProvidesAdapter(module));
    map.contributeProvidesBinding("org.jalmeno.yar.mddsynclib.persistence.ContextDataDao", new ProvideContextDataDaoProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("@org.jalmeno.yar.mandala.settings.qualifier.GoogleAnalyticsConfigResId()/java.lang.Integer", new ProvideGoogleAnalyticsConfigResIdProvidesAdapter(module));
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.navigationdrawer.DrawerPresenterDelegate", new ProvideDrawerPresenterDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("@org.jalmeno.yar.mandala.popup.SynchronizationAgreement()/org.jalmeno.yar.mandala.popup.CommonPopupPresenter<org.jalmeno.yar.mandala.popupmodel.AlertDialogInfo, java.lang.Boolean>", new ProvideSynchronizationAgreementPopupPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider", new ProvidesPreferenceProviderProvidesAdapter(module));
  }

  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> {
    private final RootModule module;

    public ProvideApplicationContextProvidesAdapter(RootModule module) {
      // The true flag marks the binding as a singleton, so provideApplicationContext runs once per
      // graph and later requests reuse that application object.
      super("android.content.Context", true, "org.jalmeno.yar.healthysleepdiary.core.RootModule", "provideApplicationContext");
      this.module = module;
      // A library binding is not reported as an error when nothing in the graph requests it.
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideApplicationContext();
    }
  }

  public static final class ProvideContextDataDaoProvidesAdapter extends ProvidesBinding<ContextDataDao> {
    private final RootModule module;

    public ProvideContextDataDaoProvidesAdapter(RootModule module) {
      super("org.jalmeno.yar.mddsynclib.persistence.ContextDataDao", true, "org.jalmeno.yar.healthysleepdiary.core.RootModule", "provideContextDataDao");
      this.module = module;
      setLibrary(true);
    }

    @Override public ContextDataDao get() {
      return module.provideContextDataDao();
    }
  }

  public static final class ProvideDrawerPresenterDelegateProvidesAdapter extends ProvidesBinding<DrawerPresenterDelegate> {
    private final RootModule module;
    /**
     * This field stays null until attach runs, so get must not be called before linking.
     */
    private Binding<SleepDrawerPresenterDelegate> sleepDrawerPresenterDelegate;

    public ProvideDrawerPresenterDelegateProvidesAdapter(RootModule module) {
      super("org.jalmeno.yar.mandala.navigationdrawer.DrawerPresenterDelegate", true, "org.jalmeno.yar.healthysleepdiary.core.RootModule", "provideDrawerPresenterDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The RootModule class is passed as the requester so that a missing binding can be traced
      // back to this module. The key is satisfied by SleepDrawerPresenterDelegate's own inject
      // adapter.
      sleepDrawerPresenterDelegate = (Binding<SleepDrawerPresenterDelegate>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.core.SleepDrawerPresenterDelegate", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The value is listed as a provision dependency because it is passed to the provider method
      // rather than injected into fields.
      getBindings.add(sleepDrawerPresenterDelegate);
    }

    @Override public DrawerPresenterDelegate get() {
      // Every call goes through the resolved binding. Because that class is a singleton, the same
      // delegate object is passed each time.
      return module.provideDrawerPresenterDelegate(sleepDrawerPresenterDelegate.get());
    }
  }

  public static final class ProvideGoogleAnalyticsConfigResIdProvidesAdapter extends ProvidesBinding<Integer> {
    private final RootModule module;

    public ProvideGoogleAnalyticsConfigResIdProvidesAdapter(RootModule module) {
      // The false flag means no singleton caching, so each request calls the module method again.
      // It still yields the same constant resource id every time.
      super("@org.jalmeno.yar.mandala.settings.qualifier.GoogleAnalyticsConfigResId()/java.lang.Integer", false, "org.jalmeno.yar.healthysleepdiary.core.RootModule", "provideGoogleAnalyticsConfigResId");
      this.module = module;
      setLibrary(true);
    }

    @Override public Integer get() {
      return module.provideGoogleAnalyticsConfigResId();
    }
  }

  public static final class ProvideSleepTimeDaoProvidesAdapter extends ProvidesBinding<SleepTimeDao> {
    private final RootModule module;

    public ProvideSleepTimeDaoProvidesAdapter(RootModule module) {
      super("org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao", true, "org.jalmeno.yar.healthysleepdiary.core.RootModule", "provideSleepTimeDao");
      this.module = module;
      setLibrary(true);
    }

    @Override public SleepTimeDao get() {
      return module.provideSleepTimeDao();
    }
  }

  public static final class ProvideSynchronizationAgreementPopupPresenterProvidesAdapter extends ProvidesBinding<CommonPopupPresenter<AlertDialogInfo, Boolean>> {
    private final RootModule module;

    public ProvideSynchronizationAgreementPopupPresenterProvidesAdapter(RootModule module) {
      // The key carries the SynchronizationAgreement qualifier and the full generic type. Only
      // requests with that qualifier on exactly CommonPopupPresenter<AlertDialogInfo, Boolean>
      // match it.
      super("@org.jalmeno.yar.mandala.popup.SynchronizationAgreement()/org.jalmeno.yar.mandala.popup.CommonPopupPresenter<org.jalmeno.yar.mandala.popupmodel.AlertDialogInfo, java.lang.Boolean>", true, "org.jalmeno.yar.healthysleepdiary.core.RootModule", "provideSynchronizationAgreementPopupPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public CommonPopupPresenter<AlertDialogInfo, Boolean> get() {
      return module.provideSynchronizationAgreementPopupPresenter();
    }
  }

  public static final class ProvidesPreferenceProviderProvidesAdapter extends ProvidesBinding<PreferenceProvider> {
    private final RootModule module;
    private Binding<Context> context;

    public ProvidesPreferenceProviderProvidesAdapter(RootModule module) {
      super("org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider", true, "org.jalmeno.yar.healthysleepdiary.core.RootModule", "providesPreferenceProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The PreferenceProvider's input is resolved through the Context key, which the application
      // Context binding above satisfies.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", RootModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public PreferenceProvider get() {
      // context.get() yields the application object, from which the module builds the wrapper over
      // the default shared preferences.
      return module.providesPreferenceProvider(context.get());
    }
  }
}
