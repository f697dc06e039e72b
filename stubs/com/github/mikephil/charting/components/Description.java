/*
 * Stand-in for MPAndroidChart (Description): the description label of a chart. The app only
 * switches it off and never gives it a text, so the stand-in has nothing to draw for it.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
