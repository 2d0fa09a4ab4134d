/*
 * Flow path holding an ordered array of pages, the index of the shown page, and one
 * ActiveScreenObservable shared with every page. The constructor wires each page to the observable
 * and marks page 0 active, which matches currentPage's initial 0. setCurrentPage moves the index
 * and the observable together, and the inner Module hands this same screen to SlideView's graph.
 */
package org.jalmeno.yar.mandala.screen;

import dagger.Provides;

import flow.path.Path;

import org.jalmeno.yar.mandala.screen.observable.ActiveScreenObservable;
import org.jalmeno.yar.mandala.view.SlideView;

/**
 * A Flow key whose view shows its pages side by side under tabs. It remembers the current page,
 * so returning to it shows the page left last.
 */
public class SlideScreen extends Path {
    private final SlideScreenPage[] pages;
    private final ActiveScreenObservable activeScreenObservable = new ActiveScreenObservable();
    private int currentPage;

    public SlideScreen(SlideScreenPage[] pages) {
        // The array is kept as given, not copied, and it must hold at least one page.
        this.pages = pages;
        for (SlideScreenPage page : pages) {
            page.activeScreenObservable = activeScreenObservable;
        }
        activeScreenObservable.setActiveScreen(pages[0].getClass());
    }

    public SlideScreenPage[] getPages() {
        return pages;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public ActiveScreenObservable getActiveScreenObservable() {
        return activeScreenObservable;
    }

    /**
     * Makes the page the active screen. Selecting the current page again notifies nobody.
     */
    public void setCurrentPage(int page) {
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        activeScreenObservable.setActiveScreen(pages[page].getClass());
    }

    @dagger.Module(injects = SlideView.class, complete = false)
    public class Module {
        /**
         * An inner class, so ObjectGraphService.createModule passes the screen as the enclosing
         * instance, and this provider returns it.
         */
        @Provides
        SlideScreen provideSlideScreen() {
            return SlideScreen.this;
        }
    }
}
