/*
 * Backs the sleep history list. Records appended through supplementSleepTimeRecords become rows,
 * and one extra footer row after them holds a loading indicator. Each row shows the date, the
 * interval, the duration and the signed difference between the record's period and the injected
 * day-norm setting, colored by the sign of that difference. Row clicks go to the optional
 * OnItemClickListener. The loading indicator can be shown or hidden only after its footer view has
 * been created.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.healthysleepdiary.settings.DayNorm;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.util.ColorUtils;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;

/**
 * Provides valid view holder for sleep records history items.
 */
@Singleton
public class HistoryAdapter extends RecyclerView.Adapter {

    private static final int TYPE_LIST_VIEW_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    @Inject
    @DayNorm
    PeriodFromFloatStringLocalSetting dayNormPreference;
    @Inject
    ColorUtils colorUtils;

    /**
     * Append-only list of rows; its size is also the footer's position.
     */
    private final List<SleepTime> sleepTimeRecords = new ArrayList<>();

    private OnItemClickListener itemClickListener;
    /**
     * Set when the footer view is inflated, and kept so that its visibility can be changed later.
     */
    private View loadingIndicator;

    @Inject
    protected HistoryAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_LIST_VIEW_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
            holder = new SleepTimeViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_indicator, parent, false);
            loadingIndicator = view;
            holder = new FooterViewHolder(view);
        }
        // Binding here fills the @BindView fields of a SleepTimeViewHolder before any
        // onBindViewHolder call reads them.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has no record behind it: its position equals the list size, so reading the
        // list at that position would go out of range.
        if (isPositionFooter(position)) {
            return;
        }
        SleepTime sleepTime = sleepTimeRecords.get(position);
        SleepTimeViewHolder viewHolder = (SleepTimeViewHolder) holder;

        // Records without a start time show only the timestamp's date, and the interval is cleared.
        if (sleepTime.hasNullStartDateTime()) {
            viewHolder.sleepDateTextView.setText(DateTimeFormatter.fullDateString(sleepTime.getTimestamp()));
            viewHolder.sleepTimeTextView.setText("");
        } else {
            viewHolder.sleepDateTextView.setText(DateTimeFormatter.fullDateString(sleepTime.getStartDateTime()));
            viewHolder.sleepTimeTextView.setText(sleepTime.getSleepIntervalAsString(viewHolder.getContext()));
        }
        viewHolder.sleepDurationTextView.setText(DateTimeFormatter.periodString(sleepTime.getPeriod()));

        // Both periods are first reduced to minutes; a 7h30m record against an 8h norm gives 450 -
        // 480 = -30.
        final int deviation = DateTimeFormatter.periodToMinutes(sleepTime.getPeriod())
                - DateTimeFormatter.periodToMinutes(dayNormPreference.get());
        viewHolder.setDeviationText(deviation);
    }

    @Override
    public int getItemCount() {
        // We add an extra empty item to view loading indicator as footer.
        return sleepTimeRecords.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_LIST_VIEW_ITEM;
    }

    private boolean isPositionFooter(int position) {
        // Because the count is always size + 1, the footer is the last position, and for an empty
        // list it is position 0.
        return position == sleepTimeRecords.size();
    }

    public void setLoadingIndicatorVisibility(int visibility) {
        // Before the footer is first created there is no view to change, so the call is ignored.
        if (loadingIndicator == null) {
            return;
        }
        loadingIndicator.setVisibility(visibility);
    }

    public SleepTime getItem(int position) {
        // Passing the footer position throws IndexOutOfBoundsException, since the footer has no
        // record.
        return sleepTimeRecords.get(position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void supplementSleepTimeRecords(List<SleepTime> sleepTimeRecords) {
        // No notify method is called here, so RecyclerView sees the new rows only after the caller
        // notifies the adapter.
        this.sleepTimeRecords.addAll(sleepTimeRecords);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * A view holder for sleep time view.
     */
    public class SleepTimeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.sleepDate)
        protected TextView sleepDateTextView;
        @BindView(R.id.sleepTime)
        protected TextView sleepTimeTextView;
        @BindView(R.id.sleepDuration)
        protected TextView sleepDurationTextView;
        @BindView(R.id.deviation)
        protected TextView deviationTextView;

        private final Context context;

        public SleepTimeViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            itemView.setOnClickListener(this);
        }

        public void setDeviationText(final int deviation) {
            // Zero gets a space instead of a sign. The sign has to be added here because the text
            // built below uses only the absolute value.
            String prefix = " ";
            if (deviation > 0) {
                prefix = "+";
            } else if (deviation < 0) {
                prefix = "-";
            }
            setupDeviationTextView(deviation, prefix);
        }

        private void setupDeviationTextView(int deviation, String prefix) {
            final int color = colorUtils.determineColorByValueSign(deviation);
            deviationTextView.setTextColor(color);

            // For -30 this formats minutesToPeriod(30) and puts "-" in front of it.
            final String deviationString = String.format("%s%s", prefix, DateTimeFormatter.periodString(DateTimeFormatter.minutesToPeriod(Math.abs(deviation))));
            deviationTextView.setText(deviationString);
        }

        public Context getContext() {
            return context;
        }

        @Override
        public void onClick(final View view) {
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION if the row is no longer in
                // the adapter, and that value is passed on unchanged.
                itemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

  /**
   * A view holder for footer.
   */
  public class FooterViewHolder extends RecyclerView.ViewHolder  {
    public FooterViewHolder(final View itemView) {
      super(itemView);
      // The footer starts hidden, and setLoadingIndicatorVisibility shows it through the saved
      // loadingIndicator reference.
      itemView.setVisibility(View.GONE);
    }
  }
}
