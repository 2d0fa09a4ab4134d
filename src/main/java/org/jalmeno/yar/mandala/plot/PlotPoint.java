/*
 * Immutable holder of a single float value for one point in a plotted row.
 */
package org.jalmeno.yar.mandala.plot;

/**
 * One point of a plotted data row.
 */
public class PlotPoint {
    private final float value;

    public PlotPoint(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
