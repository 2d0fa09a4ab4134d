/*
 * Hosts the statistics screen. It switches between a scrolling data area and an empty-state
 * layout, and hands the injected presenter to its CustomRelativeLayout base.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import javax.inject.Inject;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.screen.StatisticsScreen;
import org.jalmeno.yar.mandala.widget.CustomRelativeLayout;

public class StatisticsView extends CustomRelativeLayout<StatisticsScreen.Presenter> {

    @BindView(R.id.statisticsDataLayout)
    protected ScrollView statisticDataLayout;

    @BindView(R.id.emptyStatisticDataLayout)
    protected LinearLayout emptyStatisticDataLayout;

    @Inject
    protected StatisticsScreen.Presenter presenter;

    public StatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatisticDataVisibility(int visibility) {
        // Any value other than GONE, including INVISIBLE, shows the data and hides the empty
        // layout; only GONE swaps them. Either way, exactly one of the two is visible after each
        // call.
        if (visibility != GONE) {
            statisticDataLayout.setVisibility(VISIBLE);
            emptyStatisticDataLayout.setVisibility(GONE);
        } else {
            statisticDataLayout.setVisibility(GONE);
            emptyStatisticDataLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public StatisticsScreen.Presenter getPresenter() {
        // Stays null until the inject adapter has run.
        return presenter;
    }
}
