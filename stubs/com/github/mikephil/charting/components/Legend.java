/*
 * Stand-in for MPAndroidChart (Legend): while enabled, the chart draws one form and label per data
 * set under the x axis.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
