/*
 * Shows the sleep-record history as a RecyclerView, with a hint view that replaces it when there
 * is nothing to show. initialize installs the injected adapter and a vertical layout manager,
 * restores a scroll position and toggles the hint. It also routes scroll-state changes and item
 * clicks to the presenter. The add and speech buttons, bound through ButterKnife, call the
 * presenter as well. Afterwards the presenter drives the view through notifyDataChanged,
 * setLoadingIndicatorVisibility and getFirstVisibleItemPosition.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.screen.SleepHistoryScreen;
import org.jalmeno.yar.mandala.widget.CustomRelativeLayout;
import org.jalmeno.yar.mandala.widget.NoInformationView;

public class SleepHistoryView extends CustomRelativeLayout<SleepHistoryScreen.Presenter> {
    @Inject
    protected SleepHistoryScreen.Presenter presenter;
    @Inject
    HistoryAdapter adapter;
    @BindView(R.id.history_recycler_view)
    protected RecyclerView historyRecyclerView;
    @BindView(R.id.emptyHistoryDataLayout)
    protected NoInformationView emptyHistoryDataLayout;

    public SleepHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets up the list first, so the hint toggle runs on a recycler that already has its adapter.
     */
    public void initialize(int firstVisiblePosition, boolean hintAboutTheRecordAdditionVisibility) {
        setHistoryRecyclerView(firstVisiblePosition);

        setHintAboutRecordAdditionVisibility(hintAboutTheRecordAdditionVisibility);
    }

    /**
     * Exactly one of the two views is visible: true shows the hint and removes the list from
     * layout, false does the reverse.
     */
    public void setHintAboutRecordAdditionVisibility(boolean visibility) {
        if (visibility) {
            emptyHistoryDataLayout.setVisibility(VISIBLE);
            historyRecyclerView.setVisibility(GONE);
        } else {
            emptyHistoryDataLayout.setVisibility(GONE);
            historyRecyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * The cast needs the LinearLayoutManager installed in setHistoryRecyclerView; before
     * initialize the manager is null and this throws. With no item on screen it returns
     * RecyclerView.NO_POSITION, which is -1.
     */
    public int getFirstVisibleItemPosition() {
        LinearLayoutManager layoutManager
                =  (LinearLayoutManager) historyRecyclerView.getLayoutManager();
        return layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Rebinds every row rather than single items.
     */
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setLoadingIndicatorVisibility(int visibility) {
        adapter.setLoadingIndicatorVisibility(visibility);
    }

    @Override
    public SleepHistoryScreen.Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.history_add_button)
    protected void onHistoryAddButtonClick() {
        presenter.showAddRecordScreen();
    }

    @OnClick(R.id.speech_recognition_button)
    protected void onSpeechRecognitionButtonClick() {
        presenter.startSpeechRecognition();
    }

    /**
     * A position such as 12 is only requested here and takes effect on the next layout pass, once
     * the adapter has data.
     */
    private void setHistoryRecyclerView(int firstVisiblePosition) {
        historyRecyclerView.setAdapter(adapter);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        historyRecyclerView.scrollToPosition(firstVisiblePosition);

        // The listener is added, not replaced, so each further initialize call adds one more and
        // the presenter hears each scroll-state change once per call.
        historyRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                presenter.handleScrollStateChanging(recyclerView, newState);
            }
        });

        adapter.setItemClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the record at the clicked position in the adapter, so the position must
                // match the adapter's current data.
                presenter.showEditRecordScreen(adapter.getItem(position));
            }
        });
    }
}
