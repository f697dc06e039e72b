/*
 * Stand-in for MPAndroidChart (YAxis): a vertical axis, left or right of the chart. Bounds taken
 * from the data get 10% room above and below.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /**
     * Chooses whether limit lines go behind the data. The stand-in offers no way to add limit
     * lines, so there is nothing for this to order.
     */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        // Flat data of 5 gives 4.5 to 5.5 here, while MPAndroidChart gives 3.8 to 6.2.
        if (range == 0f) {
            range = Math.abs(dataMax) > 0f ? Math.abs(dataMax) : 1f;
        }
        float min = isAxisMinCustom() ? axisMinimum : dataMin - range * 0.1f;
        float max = isAxisMaxCustom() ? axisMaximum : dataMax + range * 0.1f;
        super.calculate(min, max);
    }
}
