package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scrolling page of the mine tab. Its listener hears when the drawer above the page has been
 * pulled open.
 */
public class PullScrollView extends ScrollView {

    /**
     * Called once the drawer above the page has been pulled open.
     */
    public interface ScrollListener {
        void onDrawerOpened();
    }

    public PullScrollView(Context context) {
        super(context);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
