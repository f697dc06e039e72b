package com.drasalin.email.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.drasalin.email.ui.view.ScrollViewWithListener;

/**
 * Pull to refresh around a ScrollViewWithListener, whose scroll position the home page follows.
 */
public class PullToRefreshScrollWithListener extends PullToRefreshBase<ScrollViewWithListener> {

    public PullToRefreshScrollWithListener(Context context) {
        super(context);
    }

    public PullToRefreshScrollWithListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollViewWithListener createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollViewWithListener(context);
    }
}
