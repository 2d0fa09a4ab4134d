/*
 * Two-valued choice of the side on which a row's scale is drawn.
 */
package org.jalmeno.yar.mandala.plot;

/**
 * The side of the plot on which a data row's scale is drawn.
 */
public enum ScalePosition {
    LEFT, RIGHT
}
