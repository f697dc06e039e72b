package com.drasalin.email.ui.view.wheelView;

import android.content.Context;
import android.graphics.Color;

/**
 * The items of a WheelView: the whole numbers from minValue to maxValue, each written with an
 * optional String.format pattern (e.g. "%02d") and followed by the label.
 */
public class NumericWheelAdapter {

    private final Context context;
    private int minValue;
    private int maxValue;
    private final String format;
    private String label = "";
    private int textColor = Color.BLACK;
    private int textSize = 18;
    /**
     * Set and cleared by WheelView.setViewAdapter; while it is null, changes reach no wheel.
     */
    WheelView wheelView;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public int getItemsCount() {
        // Both ends count: 1 to 31 gives 31 items.
        return maxValue - minValue + 1;
    }

    /** The text of an item, or null for an index outside the range. */
    public String getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        // With format "%02d" and label "时", value 7 gives "07时". String.format uses the default
        // locale.
        return (format != null ? String.format(format, value) : Integer.toString(value)) + label;
    }

    /**
     * Changes the last value (e.g. the days of another month). The wheel keeps its current item
     * unless that is now past the end; then it moves to the last item.
     */
    public void setMaxValue(int maxValue) {
        // Not checked against minValue.
        this.maxValue = maxValue;
        changed();
    }

    public void setLabel(String label) {
        // A null label becomes empty, so "null" is never appended.
        this.label = label == null ? "" : label;
        changed();
    }

    /** @param colorResId a color resource, e.g. R.color.guide_black */
    public void setTextColor(int colorResId) {
        // Takes a resource id and stores the resolved color; getTextColor returns that color, not
        // the id.
        this.textColor = context.getResources().getColor(colorResId);
        changed();
    }

    public int getTextColor() {
        return textColor;
    }

    /** @param textSize in sp */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        changed();
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * The wheel re-reads the text size and pulls its current item back into range.
     */
    private void changed() {
        if (wheelView != null) {
            wheelView.onAdapterChanged();
        }
    }
}
