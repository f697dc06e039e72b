/*
 * Passes each scroll position change, with its old and new offsets, to the one listener that is
 * set.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports every change of its scroll position to one listener.
 */
public class ScrollViewWithListener extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(ScrollViewWithListener scrollView, int x, int y, int oldX, int oldY);
    }

    /**
     * Only one listener; a new call to setScrollViewListener replaces it, and null stops the
     * reports.
     */
    private ScrollViewListener scrollViewListener;

    public ScrollViewWithListener(Context context) {
        super(context);
    }

    public ScrollViewWithListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Runs after ScrollView has handled the change, so the listener sees the updated position.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
