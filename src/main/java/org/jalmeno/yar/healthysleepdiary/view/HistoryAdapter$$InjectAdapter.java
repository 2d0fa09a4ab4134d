/*
 * Dagger binding that supplies the shared HistoryAdapter. get calls the no-argument constructor.
 * injectMembers sets the day-norm setting and the color helper, then runs the members binding of
 * RecyclerView.Adapter. attach must run first so that the three bindings exist.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.util.ColorUtils;

/**
 * A binding to inject dependencies for the history adapter.
 */
public final class HistoryAdapter$$InjectAdapter extends Binding<HistoryAdapter> {
    private Binding<PeriodFromFloatStringLocalSetting> dayNormPreference;
    private Binding<ColorUtils> colorUtils;
    private Binding<RecyclerView.Adapter> supertype;

    public HistoryAdapter$$InjectAdapter() {
        // The true singleton flag makes the graph build one HistoryAdapter and hand the same
        // instance to every requester.
        super("org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter", "members/org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter", true, org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // The @DayNorm() prefix in the key selects the qualified setting rather than an
        // unqualified PeriodFromFloatStringLocalSetting binding.
        dayNormPreference = (Binding<PeriodFromFloatStringLocalSetting>) linker.requestBinding("@org.jalmeno.yar.healthysleepdiary.settings.DayNorm()/org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting", org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter.class, HistoryAdapter$$InjectAdapter.class.getClassLoader());
        colorUtils = (Binding<ColorUtils>) linker.requestBinding("org.jalmeno.yar.mandala.util.ColorUtils", org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter.class, HistoryAdapter$$InjectAdapter.class.getClassLoader());
        // The trailing false and true are the must-have-injections and library flags, so a
        // RecyclerView.Adapter with no injected fields does not fail the graph.
        supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter.class, HistoryAdapter$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // There are no constructor dependencies, so getBindings is left untouched and all three
        // bindings go into the member set.
        injectMembersBindings.add(dayNormPreference);
        injectMembersBindings.add(colorUtils);
        injectMembersBindings.add(supertype);
    }

    @Override
    public org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter get() {
        org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter result = new org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(org.jalmeno.yar.healthysleepdiary.view.HistoryAdapter object) {
        object.dayNormPreference = dayNormPreference.get();
        object.colorUtils = colorUtils.get();
        supertype.injectMembers(object);
    }

}
