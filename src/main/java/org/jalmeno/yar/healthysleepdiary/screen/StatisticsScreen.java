/*
 * Defines the statistics page of the sliding screens: the screen supplies its title and icon, and
 * its module exposes the screen's activeScreenObservable to StatisticsView injection. Presenter
 * fills four summary cards, for the last week, month, quarter and year, with data from
 * SleepTimeDao. Each card shows the average sleep over its window, the change from the preceding
 * window of the same length, and the gap to the DayNorm setting. While a view is loaded, the
 * presenter observes activeScreenObservable, so each notification re-runs setupScreenAppearance;
 * dropView removes the observer.
 */
package org.jalmeno.yar.healthysleepdiary.screen;

import android.os.Bundle;
import android.view.View;

import com.google.common.collect.ImmutableMap;

import dagger.Provides;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.core.RootModule;
import org.jalmeno.yar.healthysleepdiary.model.SleepTime;
import org.jalmeno.yar.healthysleepdiary.persistence.SleepTimeDao;
import org.jalmeno.yar.healthysleepdiary.settings.DayNorm;
import org.jalmeno.yar.healthysleepdiary.view.StatisticsCardView;
import org.jalmeno.yar.healthysleepdiary.view.StatisticsView;
import org.jalmeno.yar.mandala.actionbar.ActionBarPresenter;
import org.jalmeno.yar.mandala.flow.Layout;
import org.jalmeno.yar.mandala.mortarscreen.WithModule;
import org.jalmeno.yar.mandala.screen.SlidePagePresenter;
import org.jalmeno.yar.mandala.screen.SlideScreenPage;
import org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable;
import org.jalmeno.yar.mandala.settings.wrapper.PeriodFromFloatStringLocalSetting;
import org.jalmeno.yar.mandala.util.DateTimeFormatter;
import org.joda.time.DateTime;
import org.joda.time.Period;

@Layout(R.layout.statistics_view)
@WithModule(StatisticsScreen.Module.class)
public class StatisticsScreen extends SlideScreenPage
{
	@Override
	public int getTitleId()
	{
		return R.string.statistics;
	}

	@Override
	public int getIconDrawableId()
	{
		return R.drawable.ic_tab_statistics_selected;
	}

	/**
	 * A non-static inner class, so the module needs a StatisticsScreen instance and hands out that
	 * screen's activeScreenObservable.
	 */
	@dagger.Module(injects = StatisticsView.class, addsTo = RootModule.class)
	public class Module
	{
		@Provides
		ActiveScreenObservable provideActiveScreenObservable()
		{
			return activeScreenObservable;
		}
	}

	@Singleton
	public static class Presenter extends SlidePagePresenter<StatisticsView> implements Observer
	{
		@Inject
		protected ActionBarPresenter actionBarPresenter;

		@Inject
		protected SleepTimeDao sleepTimeDao;

		/**
		 * Maps each card id to the length of its window. Every window ends at the current time and
		 * starts that Period earlier.
		 */
		private static final ImmutableMap<Integer, Period> PERIOD_MAP = ImmutableMap.of(
				R.id.weekCard, Period.days(7),
				R.id.monthCard, Period.months(1),
				R.id.quarterCard, Period.months(3),
				R.id.yearCard, Period.years(1));

		private final static ImmutableMap<Integer, Integer> CARD_TITLE_MAP = ImmutableMap.of(
				R.id.weekCard, R.string.last_week,
				R.id.monthCard, R.string.last_month,
				R.id.quarterCard, R.string.last_quarter,
				R.id.yearCard, R.string.last_year);

		@Inject
		@DayNorm
		PeriodFromFloatStringLocalSetting dayNormPreference;

		@Inject
		protected Presenter()
		{
		}

		@Override
		protected void onLoad(Bundle savedInstanceState)
		{
			super.onLoad(savedInstanceState);

			// The observer is registered before the first setupScreenAppearance call, so later
			// screen changes also update the action bar.
			activeScreenObservable.addObserver(this);
			setupScreenAppearance();

			for (final int cardId : new int[]{R.id.weekCard, R.id.monthCard, R.id.quarterCard, R.id.yearCard})
			{
				setupCardAppearance(cardId);
			}

			// The year window is the longest in PERIOD_MAP and every window ends now, so an empty
			// year means every card is empty and the whole data area is hidden.
			if (sleepTimeDao.retrieveSleepTimesFromInterval(
					new DateTime().minus(PERIOD_MAP.get(R.id.yearCard)),
					new DateTime())
					.isEmpty())
			{
				getView().setStatisticDataVisibility(View.GONE);
			}
			else
			{
				getView().setStatisticDataVisibility(View.VISIBLE);
			}
		}

		/**
		 * A card with no entries in its window is hidden, and the method returns before any text
		 * is set on it.
		 */
		private void setupCardAppearance(int id)
		{
			StatisticsCardView card = getView().findViewById(id);

			// from is computed once and reused for the query, the period label and the
			// previous-window comparison, so all three share the same start.
			DateTime from = new DateTime().minus(PERIOD_MAP.get(id));

			List<SleepTime> sleepTimeList = sleepTimeDao.retrieveSleepTimesFromInterval(
					from,
					new DateTime());
			if (sleepTimeList.isEmpty())
			{
				card.setVisibility(View.GONE);
				return;
			}

			card.setTitleText(CARD_TITLE_MAP.get(id));
			card.setTimePeriodText(from);

			int averageSleepTime = sleepTimeDao.calculateAverageSleepTime(from, new DateTime());
			card.setAverageSleepTimeText(averageSleepTime);
			card.setDifferenceText(calculateDifference(averageSleepTime, from, id));
			card.setDeviationText(calculateDeviation(averageSleepTime));
		}

		@Override
		public void dropView(StatisticsView view)
		{
			activeScreenObservable.deleteObserver(this);
			super.dropView(view);
		}

		/**
		 * Compares with the preceding window of equal length. For the week card, previousFrom is
		 * now minus 14 days and the range ends at from, which is now minus 7 days. Returns null
		 * when that window has no average.
		 */
		private Integer calculateDifference(int averageSleepTime, DateTime from, int cardId)
		{
			DateTime to = new DateTime();
			DateTime previousFrom = to.minus(PERIOD_MAP.get(cardId)).minus(PERIOD_MAP.get(cardId));

			Integer previousAverageSleepTime = sleepTimeDao.calculateAverageSleepTime(previousFrom, from);
			if (previousAverageSleepTime == null)
				return null;

			// Positive means more sleep than in the previous window; for example, 450 against 420
			// gives 30.
			return averageSleepTime - previousAverageSleepTime;
		}

		private int calculateDeviation(int averageSleepTime)
		{
			// The average is in minutes, like periodToMinutes; for example, a norm of 8 hours is
			// 480, so an average of 450 gives -30.
			return averageSleepTime - DateTimeFormatter.periodToMinutes(dayNormPreference.get());
		}

		private void setupScreenAppearance()
		{
			// When this page is not active, nothing happens, so the action bar and analytics are
			// left as they are.
			if (activeScreenObservable.isActiveScreen(StatisticsScreen.class))
			{
				actionBarPresenter.setConfig(new ActionBarPresenter.Config(
						false,
						false,
						getView().getContext().getString(R.string.statistics)));

				sendViewToGoogleAnalytics();
			}
		}

		@Override
		public void update(Observable observable, Object o)
		{
			// The observable and its argument are ignored; any notification just re-checks whether
			// this page is active.
			setupScreenAppearance();
		}
	}
}
