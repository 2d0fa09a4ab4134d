/*
 * Fills in one statistics card from minute values: a title, the period from the day after a given
 * start up to now, and an average sleep time. It also shows an optional difference row and a
 * deviation from a norm. Child views are bound in onFinishInflate, so the setters work only after
 * inflation has finished; before that the fields are null. Signed values are displayed by their
 * magnitude. The text color carries the sign, and for the deviation the title string carries it
 * too.
 */
package org.jalmeno.yar.healthysleepdiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.mandala.util.ColorUtils;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.joda.time.DateTime;

public class StatisticsCardView extends CardView {

    @BindView(R.id.statisticsCardTitle)
    TextView titleTextView;

    @BindView(R.id.statisticsCardTimeInterval)
    TextView timeIntervalTextView;

    @BindView(R.id.statisticsCardAverageSleepTime)
    TextView averageSleepTimeTextView;

    @BindView(R.id.statisticsCardDeviationTitle)
    TextView deviationTitleTextView;

    @BindView(R.id.differenceRow)
    RelativeLayout differenceRowView;

    @BindView(R.id.statisticsCardDifference)
    TextView differenceTextView;

    @BindView(R.id.statisticsCardDeviation)
    TextView deviationTextView;

    /**
     * Created once per view from the context; it supplies the sign-based text colors for the
     * difference and deviation rows.
     */
    private final ColorUtils colorUtils;

    public StatisticsCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorUtils = new ColorUtils(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setTitleText(int titleRes) {
        titleTextView.setText(titleRes);
    }

    /**
     * The range starts one day after periodStartDate and ends at the current moment. For example,
     * a start seven days back gives a range running from six days ago through today.
     */
    public void setTimePeriodText(DateTime periodStartDate) {
        String timePeriodText = String.format("%s - %s",
                DateTimeFormatter.shortDateString(periodStartDate.plusDays(1)),
                DateTimeFormatter.shortDateString(new DateTime()));
        timeIntervalTextView.setText(timePeriodText);
    }

    public void setAverageSleepTimeText(int averageSleepTime) {
        averageSleepTimeTextView.setText(DateTimeFormatter.minutesToPeriodString(averageSleepTime));
    }

    /**
     * A null difference hides the whole row. Otherwise, for example, -30 shows the text for 30
     * minutes in the color chosen for a negative value.
     */
    public void setDifferenceText(Integer difference) {
        if (difference == null) {
            differenceRowView.setVisibility(GONE);
            return;
        }
        differenceRowView.setVisibility(VISIBLE);
        setupTextView(differenceTextView,
                DateTimeFormatter.minutesToPeriodString(Math.abs(difference)),
                colorUtils.determineColorByValueSign(difference),
                true);
    }

    public void setDeviationText(int deviation) {
        // The title reads equal to, above or below the norm according to the sign. At zero the
        // value text is hidden, so only the title shows.
        if (deviation == 0) {
            deviationTitleTextView.setText(R.string.average_sleep_time_equals_norm);
        } else if (deviation > 0) {
            deviationTitleTextView.setText(R.string.average_sleep_time_more_norm);
        } else {
            deviationTitleTextView.setText(R.string.average_sleep_time_less_norm);
        }
        setupTextView(deviationTextView,
                DateTimeFormatter.minutesToPeriodString(Math.abs(deviation)),
                colorUtils.determineColorByValueSign(deviation),
                deviation != 0);
    }

    /**
     * Used by both the difference and deviation rows, so text, color and visibility are always set
     * together.
     */
    private void setupTextView(TextView textView, String text, int textColor, boolean isVisible) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
