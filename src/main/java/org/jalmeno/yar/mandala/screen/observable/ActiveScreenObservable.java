/*
 * Observable holding the class of the page that is shown.
 */
package org.jalmeno.yar.mandala.screen.observable;

import java.util.Observable;

/**
 * Tells which page of a SlideScreen is on screen; observers hear every change of page.
 */
public class ActiveScreenObservable extends Observable {
    private Class<?> activeScreen;

    public boolean isActiveScreen(Class<?> screenClass) {
        // False before any page has been set.
        return screenClass.equals(activeScreen);
    }

    /**
     * setChanged runs on every call, so observers are notified even when the same class is set
     * again; they receive no argument.
     */
    public void setActiveScreen(Class<?> screenClass) {
        activeScreen = screenClass;
        setChanged();
        notifyObservers();
    }
}
