/*
 * Builds a tab-and-pager view from the injected SlideScreen's pages and keeps three things in
 * step: the pager position, the SlideScreen's current page and the drawer's checked item. Swipes
 * go into the SlideScreen through the page-change listener; changes made elsewhere come back
 * through its active-screen observable, which update follows while the view is attached.
 */
package org.jalmeno.yar.mandala.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import mortar.MortarScope;

import org.jalmeno.yar.mandala.R;
import org.jalmeno.yar.mandala.mortarscreen.ObjectGraphService;
import org.jalmeno.yar.mandala.screen.SlideScreen;
import org.jalmeno.yar.mandala.screen.SlideScreenPage;

/**
 * Shows the pages of a SlideScreen in a pager under tabs. Each page view is built in a scope of
 * its own from the page's @WithModule module.
 */
public class SlideView extends LinearLayout implements Observer {
    @Inject
    protected SlideScreen slideScreen;
    @Inject
    protected DrawerPresenter drawerPresenter;

    private ViewPager pager;

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injected in the constructor so slideScreen and drawerPresenter are set before
        // onFinishInflate reads them.
        ObjectGraphService.inject(context, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final SlideScreenPage[] pages = slideScreen.getPages();
        pager = findViewById(R.id.slide_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the item object, so identity is
                // the test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View pageView = ObjectGraphService.createView(pages[position], getContext(), container);
                container.addView(pageView);
                return pageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View pageView = (View) object;
                container.removeView(pageView);
                // Each page view's context carries its own scope, so removing the page ends that
                // scope and the objects built in it.
                MortarScope.getScope(pageView.getContext()).destroy();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getContext().getString(pages[position].getTitleId());
            }
        });
        TabLayout tabs = findViewById(R.id.slide_tabs);
        tabs.setupWithViewPager(pager);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) has a tab for every
        // index here.
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).setIcon(pages[i].getIconDrawableId());
        }
        // Restores the saved page without animation before the listener is added, so this jump is
        // not written back to slideScreen.
        pager.setCurrentItem(slideScreen.getCurrentPage(), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                slideScreen.setCurrentPage(position);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so a detached view is neither moved nor kept reachable
        // by the observable.
        slideScreen.getActiveScreenObservable().addObserver(this);
        drawerPresenter.onPageSelected(slideScreen.getCurrentPage());
    }

    @Override
    protected void onDetachedFromWindow() {
        slideScreen.getActiveScreenObservable().deleteObserver(this);
        super.onDetachedFromWindow();
    }

    /**
     * Follows a page change made elsewhere (the drawer) and marks the page's drawer item.
     */
    @Override
    public void update(Observable observable, Object arg) {
        // Animated, unlike the restore in onFinishInflate.
        pager.setCurrentItem(slideScreen.getCurrentPage());
        drawerPresenter.onPageSelected(slideScreen.getCurrentPage());
    }
}
