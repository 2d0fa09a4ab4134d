/*
 * Injects SleepHistoryView's members through Dagger's runtime linker. attach resolves the
 * presenter, the history adapter and the superclass's members binding by key. getDependencies
 * registers them for linking. injectMembers assigns the first two to the view's fields and then
 * lets the superclass binding fill its own fields.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.screen.SleepHistoryScreen;
import org.jalmeno.yar.mandala.widget.CustomRelativeLayout;

/**
 * Dagger Injection Adapter for org.jalmeno.yar.healthysleepdiary.view.SleepHistoryView
 */
public final class SleepHistoryView$$InjectAdapter extends dagger.internal.Binding<SleepHistoryView> {
  /**
   * Assigned in attach; injectMembers before attach would fail on these null fields.
   */
  private Binding<SleepHistoryScreen.Presenter> presenter;
  private Binding<HistoryAdapter> adapter;
  private Binding<CustomRelativeLayout> supertype;

  public SleepHistoryView$$InjectAdapter() {
    // No provide key, so Dagger never constructs the view here; it only injects an instance that
    // already exists.
    super(null, "members/org.jalmeno.yar.healthysleepdiary.view.SleepHistoryView", false, SleepHistoryView.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<SleepHistoryScreen.Presenter>)linker.requestBinding("org.jalmeno.yar.healthysleepdiary.screen.SleepHistoryScreen$Presenter", SleepHistoryView.class, SleepHistoryView$$InjectAdapter.class.getClassLoader());
    // HistoryAdapter is requested by its class name, so whatever Dagger binds to that key, such as
    // an @Inject constructor or a module provider, supplies it.
    adapter = (Binding<HistoryAdapter>)linker.requestBinding("org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter", SleepHistoryView.class, SleepHistoryView$$InjectAdapter.class.getClassLoader());
    supertype = (Binding<CustomRelativeLayout>)linker.requestBinding("members/org.jalmeno.yar.mandala.widget.CustomRelativeLayout", SleepHistoryView.class, SleepHistoryView$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(adapter);
    // Listed as a members dependency so the superclass binding is linked before injection.
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SleepHistoryView object) {
    object.presenter = presenter.get();
    object.adapter = adapter.get();
    // Superclass fields are injected after this class's own.
    supertype.injectMembers(object);
  }

}
