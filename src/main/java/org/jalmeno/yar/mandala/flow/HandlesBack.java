package org.jalmeno.yar.mandala.flow;

/**
 * A screen view that handles the back button before Flow goes back.
 */
public interface HandlesBack {
    /**
     * Returns true when the back press was handled and Flow must not go back.
     */
    boolean onBackPressed();
}
