/*
 * Injects a StatisticsView's presenter field through Dagger's runtime linker, then hands the same
 * object to the binding for its CustomRelativeLayout superclass. attach must run before
 * injectMembers, because both bindings are looked up there and stay null until then.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.screen.StatisticsScreen;
import org.jalmeno.yar.mandala.widget.CustomRelativeLayout;

public final class StatisticsView$$InjectAdapter extends Binding<StatisticsView> {
  private Binding<StatisticsScreen.Presenter> presenter;
  private Binding<CustomRelativeLayout> supertype;

  public StatisticsView$$InjectAdapter() {
    // The null provide key and false singleton flag mean this binding only injects members into an
    // existing view and never constructs one.
    super(null, "members/org.jalmeno.yar.healthysleepdiary.view.StatisticsView", false, org.jalmeno.yar.healthysleepdiary.view.StatisticsView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<StatisticsScreen.Presenter>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.screen.StatisticsScreen$Presenter", org.jalmeno.yar.healthysleepdiary.view.StatisticsView.class, StatisticsView$$InjectAdapter.class.getClassLoader());
    // mustHaveInjections is false here, so the superclass binding still links even when
    // CustomRelativeLayout has nothing to inject.
    supertype = (Binding<CustomRelativeLayout>) linker.requestBinding("members/org.jalmeno.yar.mandala.widget.CustomRelativeLayout", org.jalmeno.yar.healthysleepdiary.view.StatisticsView.class, StatisticsView$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(org.jalmeno.yar.healthysleepdiary.view.StatisticsView object) {
    object.presenter = presenter.get();
    // The subclass field is set first, and then the superclass members are injected.
    supertype.injectMembers(object);
  }
}
