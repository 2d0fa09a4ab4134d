/*
 * Lets Dagger fill a SleepRecordEditView it did not create. attach resolves the presenter binding
 * and the superclass's members binding, and getDependencies reports both for linking.
 * injectMembers sets the presenter and then delegates to the superclass binding.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.screen.SleepRecordEditScreen;
import org.jalmeno.yar.mandala.widget.CustomLinearLayout;

/**
 * Dagger Injection Adapter for org.jalmeno.yar.healthysleepdiary.view.SleepRecordEditView
 */
public final class SleepRecordEditView$$InjectAdapter extends dagger.internal.Binding<SleepRecordEditView> {
  /**
   * Null until attach; the linker must attach before any injection.
   */
  private Binding<SleepRecordEditScreen.Presenter> presenter;
  private Binding<CustomLinearLayout> supertype;

  public SleepRecordEditView$$InjectAdapter() {
    // The null provide key makes this a members-only binding.
    super(null, "members/org.jalmeno.yar.healthysleepdiary.view.SleepRecordEditView", false, SleepRecordEditView.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<SleepRecordEditScreen.Presenter>)linker.requestBinding("org.jalmeno.yar.healthysleepdiary.screen.SleepRecordEditScreen$Presenter", SleepRecordEditView.class, SleepRecordEditView$$InjectAdapter.class.getClassLoader());
    // The members/ key gives the superclass's field injector, not a provider of a new layout.
    supertype = (Binding<CustomLinearLayout>)linker.requestBinding("members/org.jalmeno.yar.mandala.widget.CustomLinearLayout", SleepRecordEditView.class, SleepRecordEditView$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SleepRecordEditView object) {
    object.presenter = presenter.get();
    // Superclass fields are filled after the presenter.
    supertype.injectMembers(object);
  }

}
