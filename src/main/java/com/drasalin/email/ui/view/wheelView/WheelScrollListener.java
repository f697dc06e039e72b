package com.drasalin.email.ui.view.wheelView;

/**
 * Hears when a WheelView starts being turned and when it has come to rest on an item.
 */
public interface WheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    /**
     * Called after the offset is reset, so getCurrentItem gives the item the wheel settled on.
     */
    void onScrollingFinished(WheelView wheel);
}
