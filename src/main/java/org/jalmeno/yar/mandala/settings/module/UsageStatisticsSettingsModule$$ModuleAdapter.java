/*
 * Connects UsageStatisticsSettingsModule to the Dagger object graph at runtime. The graph calls
 * newModule, then getBindings, which registers one provider for GoogleAnalyticsHelper under its
 * class name. That provider's attach resolves its three dependencies by key, getDependencies
 * reports them so the graph can check and link them, and get calls the module method with their
 * current values. attach must run before get, or the dependency fields are still null.
 */
package org.jalmeno.yar.mandala.settings.module;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider;
import org.jalmeno.yar.mandala.util.GoogleAnalyticsHelper;

public final class UsageStatisticsSettingsModule$$ModuleAdapter extends ModuleAdapter<UsageStatisticsSettingsModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public UsageStatisticsSettingsModule$$ModuleAdapter() {
    // complete = false and library = true, as on the module annotation.
    super(UsageStatisticsSettingsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * RootModule includes this module by class, so the graph creates it here.
   */
  @Override public UsageStatisticsSettingsModule newModule() {
    return new UsageStatisticsSettingsModule();
  }

  /**
   * The key string must equal the key under which injection points ask for GoogleAnalyticsHelper;
   * an unqualified type uses its fully qualified class name.
   */
  @Override public void getBindings(BindingsGroup map, UsageStatisticsSettingsModule module) {
    map.contributeProvidesBinding("org.jalmeno.yar.mandala.util.GoogleAnalyticsHelper", new ProvideGoogleAnalyticsHelperProvidesAdapter(module));
  }

  public static final class ProvideGoogleAnalyticsHelperProvidesAdapter extends ProvidesBinding<GoogleAnalyticsHelper> {
    private final UsageStatisticsSettingsModule module;
    private Binding<Context> context;
    private Binding<Integer> configResId;
    private Binding<PreferenceProvider> preferenceProvider;

    public ProvideGoogleAnalyticsHelperProvidesAdapter(UsageStatisticsSettingsModule module) {
      // true matches @Singleton on provideGoogleAnalyticsHelper.
      super("org.jalmeno.yar.mandala.util.GoogleAnalyticsHelper", true, "org.jalmeno.yar.mandala.settings.module.UsageStatisticsSettingsModule", "provideGoogleAnalyticsHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // All three keys are bound by RootModule; they must match its keys character for character.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", UsageStatisticsSettingsModule.class, getClass().getClassLoader());
      // Qualified keys take the form @qualifier()/type, so only an Integer bound with
      // @GoogleAnalyticsConfigResId satisfies this request, not any Integer in the graph.
      configResId = (Binding<Integer>) linker.requestBinding("@org.jalmeno.yar.mandala.settings.qualifier.GoogleAnalyticsConfigResId()/java.lang.Integer", UsageStatisticsSettingsModule.class, getClass().getClassLoader());
      preferenceProvider = (Binding<PreferenceProvider>) linker.requestBinding("org.jalmeno.yar.mandala.settings.adapter.PreferenceProvider", UsageStatisticsSettingsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(configResId);
      getBindings.add(preferenceProvider);
    }

    /**
     * The singleton flag makes the graph cache the result, so this runs once per graph; without it
     * every injection would build a new helper and a new tracker.
     */
    @Override public GoogleAnalyticsHelper get() {
      return module.provideGoogleAnalyticsHelper(context.get(), configResId.get(), preferenceProvider.get());
    }
  }
}
