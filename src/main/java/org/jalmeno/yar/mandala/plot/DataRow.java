/*
 * Holds one plotted series (its points, optional left and right bound points, a line color and a
 * scale position) and caches the smallest and largest value among them for scaling the view. The
 * constructor stores the fields and then computes min and max, so both are ready once the object
 * exists.
 */
package org.jalmeno.yar.mandala.plot;

import java.util.ArrayList;
import java.util.List;

public class DataRow {
    private final PlotPoint leftBoundPoint;
    private final PlotPoint rightBoundPoint;
    /**
     * Returned as-is by getPlotPointList, so calculateMaxAndMin must be called again if a caller
     * changes its contents.
     */
    private final List<PlotPoint> plotPointList;
    private final int lineColor;
    private final ScalePosition scalePosition;
    private float min;
    private float max;

    public DataRow(PlotPoint leftBoundPoint, PlotPoint rightBoundPoint,
                   List<PlotPoint> plotPointList, int lineColor, ScalePosition scalePosition) {
        this.leftBoundPoint = leftBoundPoint;
        this.rightBoundPoint = rightBoundPoint;
        this.plotPointList = plotPointList;
        this.lineColor = lineColor;
        this.scalePosition = scalePosition;
        calculateMaxAndMin();
    }

    /**
     * Calculating maximum and minimum values to view the data.
     */
    public final void calculateMaxAndMin() {

        // Copies into a new list so that adding the bounds never alters plotPointList, which must
        // not be null. For values 3 and 7 with a left bound of 10, max becomes 10 and min 3.
        List<PlotPoint> list = new ArrayList<>(plotPointList);
        if (leftBoundPoint != null) {
            list.add(leftBoundPoint);
        }
        if (rightBoundPoint != null) {
            list.add(rightBoundPoint);
        }
        // With no points and no bounds, min and max keep their previous values, which are 0 after
        // construction.
        if (!list.isEmpty()) {
            max = list.get(0).getValue();
            min = list.get(0).getValue();
            for (PlotPoint plotPoint : list) {
                max = Math.max(max, plotPoint.getValue());
                min = Math.min(min, plotPoint.getValue());
            }
        }
    }

    public PlotPoint getLeftBoundPoint() {
        return leftBoundPoint;
    }

    public PlotPoint getRightBoundPoint() {
        return rightBoundPoint;
    }

    public List<PlotPoint> getPlotPointList() {
        return plotPointList;
    }

    public int getLineColor() {
        return lineColor;
    }

    public ScalePosition getScalePosition() {
        return scalePosition;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

}
