/*
 * Handles navigation-drawer choices for the sleep diary on top of the shared medical-diary drawer
 * logic. The superclass handles each selected item first. This class then starts a purchase or
 * moves the Flow back stack to the settings or about screen. It also gives the superclass the menu
 * item ids for the slide-screen pages and the companion apps, along with the companion-apps config
 * resource.
 */
package org.jalmeno.yar.healthysleepdiary.core;

import android.view.MenuItem;

import flow.Flow;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jalmeno.yar.healthysleepdiary.R;
import org.jalmeno.yar.healthysleepdiary.screen.AboutScreen;
import org.jalmeno.yar.healthysleepdiary.screen.SettingsScreen;
import org.jalmeno.yar.healthysleepdiary.screen.SlideScreen;
import org.jalmeno.yar.mandala.navigationdrawer.MedicalDiaryDrawerPresenterDelegate;
import org.jalmeno.yar.mandala.purchase.GooglePlayBillingManager;
import org.jalmeno.yar.mandala.util.FeaturePackageEnum;

@Singleton
public class SleepDrawerPresenterDelegate extends MedicalDiaryDrawerPresenterDelegate {
    @Inject
    protected GooglePlayBillingManager googlePlayBillingManager;

	/**
	 * One SlideScreen instance is created per delegate, and because the class is a singleton,
	 * every caller of getSlideScreen gets this same object.
	 */
	private SlideScreen slideScreen = new SlideScreen();

	/**
	 * The array index is the slide page number: page 0 maps to history and page 1 to statistics.
	 */
	private final int[] slideScreenMenuItemIds = {
			R.id.history_navigation_item,
			R.id.statistics_navigation_item
	};

	private final int[] companionAppsMenuItemIds = {
			R.id.weight_diary,
			R.id.blood_pressure_diary
	};

    @Inject
    public SleepDrawerPresenterDelegate() {
    }

    @Override
    public void onNavigationItemSelected(MenuItem item) {
        // The superclass always sees the item first, including ones this switch also handles, so
        // shared handling runs before the app-specific actions.
        super.onNavigationItemSelected(item);
        switch (item.getItemId()) {
            case R.id.purchase_pro_item:
                googlePlayBillingManager.startPurchase(FeaturePackageEnum.DISABLE_ADVERTISEMENT);
                break;
            case R.id.settings_navigation_item:
                // The activity field comes from the superclass. Flow.get resolves the navigator
                // from that activity, and set moves it to a new SettingsScreen.
                Flow.get(activity).set(new SettingsScreen());
                break;
			case R.id.about_navigation_item:
				Flow.get(activity).set(new AboutScreen());
        }
    }

	@Override
	public int getNavigationItemIdByPage(int page) {
		// Only pages 0 and 1 are valid. Any other page, such as 2, indexes past the two-element
		// array and throws ArrayIndexOutOfBoundsException.
		return slideScreenMenuItemIds[page];
	}

	@Override
	protected int[] getCompanionAppsMenuItemIds() {
		// The internal array itself is returned, so changes made by a caller alter the ids this
		// delegate uses from then on.
		return companionAppsMenuItemIds;
	}

	@Override
	protected int[] getSlideScreenMenuItemIds() {
		return slideScreenMenuItemIds;
	}

	@Override
	public org.jalmeno.yar.mandala.screen.SlideScreen getSlideScreen() {
		return slideScreen;
	}

	@Override
	protected int getCompanionAppsXmlId() {
		return R.xml.companion_apps_config;
	}
}
