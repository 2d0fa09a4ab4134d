/*
 * Registers the one SleepTime binding that SleepRecordEditScreen.Module offers with Dagger's
 * module system. getBindings files a ProvidesSleepTimeProvidesAdapter under the SleepTime
 * class-name key, and each get() on that adapter calls providesSleepTime on the module instance it
 * was given.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import org.jalmeno.yar.healthysleepdiary.model.SleepTime;

/**
 * A manifest of {@code @Provides} methods for SleepRecordEditScreen$Module.
 *
 * @see SleepRecordEditScreen.Module
 */
public final class SleepRecordEditScreen$Module$$ModuleAdapter extends ModuleAdapter<SleepRecordEditScreen.Module> {
  /**
   * The members key of SleepRecordEditView matches the module's injects entry, so the graph built
   * from this module can fill that view's fields.
   */
  private static final String[] INJECTS = { "members/org.jalmeno.yar.healthysleepdiary.view.SleepRecordEditView", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SleepRecordEditScreen$Module$$ModuleAdapter() {
    super(SleepRecordEditScreen.Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, SleepRecordEditScreen.Module module) {
    map.contributeProvidesBinding("org.jalmeno.yar.healthysleepdiary.model.SleepTime", new ProvidesSleepTimeProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link SleepRecordEditScreen$Module#providesSleepTime()}.
   */
  public static final class ProvidesSleepTimeProvidesAdapter extends ProvidesBinding<SleepTime> {
    private final SleepRecordEditScreen.Module module;

    public ProvidesSleepTimeProvidesAdapter(SleepRecordEditScreen.Module module) {
      // This key string must equal the one the presenter adapter passes to requestBinding for its
      // SleepTime parameter, or the link fails.
      super("org.jalmeno.yar.healthysleepdiary.model.SleepTime", false, "org.jalmeno.yar.healthysleepdiary.screen.SleepRecordEditScreen.Module", "providesSleepTime");
      this.module = module;
      setLibrary(false);
    }

    @Override public SleepTime get() {
      // Each call reads the enclosing screen's sleepTime through the module, which is null when
      // the screen was built for a new record.
      return module.providesSleepTime();
    }
  }
}
