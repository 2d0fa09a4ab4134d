/*
 * Handles drawer selections shared by the diary apps. Subclasses supply the menu ids of the
 * slide-screen pages in page order, the menu ids of the companion apps, and an xml resource that
 * gives each companion id its package name. A page item moves the slide screen to that page and
 * sets it as Flow's screen; a companion item opens the app or its store page. setActivity must run
 * first, since every path goes through the activity.
 */
package org.jalmeno.yar.mandala.navigationdrawer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.view.MenuItem;

import flow.Flow;

import java.io.IOException;

import org.jalmeno.yar.mandala.screen.SlideScreen;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Drawer items shared by the diaries: the slide-screen pages, and the companion apps, opened when
 * installed and otherwise shown in the store.
 */
public abstract class MedicalDiaryDrawerPresenterDelegate implements DrawerPresenterDelegate {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    protected Activity activity;

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNavigationItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        final int[] slideScreenMenuItemIds = getSlideScreenMenuItemIds();
        // An id's index in this array is its page number: with ids {A, B, C}, selecting B shows
        // page 1.
        for (int page = 0; page < slideScreenMenuItemIds.length; page++) {
            if (slideScreenMenuItemIds[page] == itemId) {
                SlideScreen slideScreen = getSlideScreen();
                slideScreen.setCurrentPage(page);
                Flow.get(activity).set(slideScreen);
                return;
            }
        }
        // This array only marks the item as a companion app; its package comes from the xml. An
        // item in neither array is ignored.
        for (int companionAppMenuItemId : getCompanionAppsMenuItemIds()) {
            if (companionAppMenuItemId == itemId) {
                openCompanionApp(findCompanionAppPackage(itemId));
                return;
            }
        }
    }

    private void openCompanionApp(String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package is not installed.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        activity.startActivity(intent);
    }

    /**
     * Reads the package of the menu item's app from the companion-apps xml: each
     * {@code <app android:id="@id/item" android:name="package"/>}.
     */
    private String findCompanionAppPackage(int itemId) {
        XmlResourceParser parser = activity.getResources().getXml(getCompanionAppsXmlId());
        try {
            // Walks the tags from the start of the document, and the first tag whose android:id
            // matches wins. The finally block closes the parser on the early return too.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG
                        && parser.getAttributeResourceValue(ANDROID_NAMESPACE, "id", 0) == itemId) {
                    return parser.getAttributeValue(ANDROID_NAMESPACE, "name");
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException(e);
        } finally {
            parser.close();
        }
        throw new IllegalArgumentException("No companion app for item " + itemId);
    }

    protected abstract int[] getCompanionAppsMenuItemIds();

    protected abstract int[] getSlideScreenMenuItemIds();

    protected abstract int getCompanionAppsXmlId();
}
