/*
 * Dagger binding for AboutView that only injects members and never constructs the view. attach
 * resolves the presenter binding and the members binding of CustomLinearLayout. injectMembers sets
 * presenter and then delegates to the superclass binding.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.healthysleepdiary.screen.AboutScreen;
import org.jalmeno.yar.mandala.widget.CustomLinearLayout;

/**
 * A binding to inject dependencies for the about screen.
 */
public final class AboutView$$InjectAdapter extends Binding<AboutView> {
    private Binding<AboutScreen.Presenter> presenter;
    private Binding<CustomLinearLayout> supertype;

    public AboutView$$InjectAdapter() {
        // The null provide key means this binding can only inject an existing AboutView, not
        // supply a new one.
        super(null, "members/org.jalmeno.yar.healthysleepdiary.view.AboutView", false, org.jalmeno.yar.healthysleepdiary.view.AboutView.class);
    }

    @Override
    public void attach(Linker linker) {
        presenter = (Binding<AboutScreen.Presenter>) linker.requestBinding("org.jalmeno.yar.healthysleepdiary.screen.AboutScreen$Presenter", org.jalmeno.yar.healthysleepdiary.view.AboutView.class, AboutView$$InjectAdapter.class.getClassLoader());
        // The members/ key asks for the binding that injects CustomLinearLayout's own annotated
        // fields, so fields declared in the superclass are filled too.
        supertype = (Binding<CustomLinearLayout>) linker.requestBinding("members/org.jalmeno.yar.mandala.widget.CustomLinearLayout", org.jalmeno.yar.healthysleepdiary.view.AboutView.class, AboutView$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(org.jalmeno.yar.healthysleepdiary.view.AboutView object) {
        object.presenter = presenter.get();
        supertype.injectMembers(object);
    }

}
