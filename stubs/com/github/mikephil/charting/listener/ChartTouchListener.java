/*
 * Stand-in for MPAndroidChart (ChartTouchListener): only the kinds of gesture that the chart
 * reports to its OnChartGestureListener. The touch handling itself lives in the LineChart.
 */
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    /**
     * Only three kinds; MPAndroidChart's enum also has zoom, fling, long press and others.
     */
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP
    }
}
