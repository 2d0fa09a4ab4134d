/*
 * Creates and field-injects SleepDrawerPresenterDelegate for the Dagger 1 graph. attach resolves
 * the billing manager binding and the superclass's members binding. get constructs the delegate
 * with its no-argument constructor and then fills its fields, while injectMembers can also fill an
 * instance that already exists.
 */
package org.jalmeno.yar.healthysleepdiary.core;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.mandala.navigationdrawer.MedicalDiaryDrawerPresenterDelegate;
import org.jalmeno.yar.mandala.purchase.GooglePlayBillingManager;

/**
 * A binding representing the members-inject operation of
 * {@link SleepDrawerPresenterDelegate}.
 */
public final class SleepDrawerPresenterDelegate$$InjectAdapter extends Binding<SleepDrawerPresenterDelegate> {
  private Binding<GooglePlayBillingManager> googlePlayBillingManager;
  private Binding<MedicalDiaryDrawerPresenterDelegate> supertype;

  public SleepDrawerPresenterDelegate$$InjectAdapter() {
    // The two keys, one plain and one with "members/", let the class be both provided and
    // member-injected. true marks it as a singleton, in line with its @Singleton annotation.
    super("org.jalmeno.yar.healthysleepdiary.core.SleepDrawerPresenterDelegate", "members/org.jalmeno.yar.healthysleepdiary.core.SleepDrawerPresenterDelegate", true, SleepDrawerPresenterDelegate.class);
  }

  @Override public void attach(Linker linker) {
    googlePlayBillingManager = (Binding<GooglePlayBillingManager>) linker.requestBinding("org.jalmeno.yar.mandala.purchase.GooglePlayBillingManager", SleepDrawerPresenterDelegate.class, getClass().getClassLoader());
    // mustHaveInjections is false because the superclass may declare no injectable fields, and
    // library is true so the binding is never reported as unused.
    supertype = (Binding<MedicalDiaryDrawerPresenterDelegate>) linker.requestBinding("members/org.jalmeno.yar.mandala.navigationdrawer.MedicalDiaryDrawerPresenterDelegate", SleepDrawerPresenterDelegate.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings feed field injection rather than constructor arguments, so none goes into
    // getBindings.
    injectMembersBindings.add(googlePlayBillingManager);
    injectMembersBindings.add(supertype);
  }

  @Override public SleepDrawerPresenterDelegate get() {
    SleepDrawerPresenterDelegate result = new SleepDrawerPresenterDelegate();
    // The constructor takes no arguments, so every dependency arrives through injectMembers
    // straight after construction.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SleepDrawerPresenterDelegate object) {
    object.googlePlayBillingManager = googlePlayBillingManager.get();
    // The subclass field is set first, and the superclass's injected fields are filled afterwards
    // through its own members binding.
    supertype.injectMembers(object);
  }

}
