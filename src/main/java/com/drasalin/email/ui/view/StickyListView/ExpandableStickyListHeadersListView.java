/*
 * Wraps whatever StickyAdapter is set in an ExpandableStickyAdapter, hands that wrapper to the
 * base sticky-header list, and returns the wrapper from getAdapter. It also holds a replaceable
 * AnimExecutor that starts as an empty implementation.
 */
package com.drasalin.email.ui.view.StickyListView;

import android.content.Context;
import android.util.AttributeSet;

public class ExpandableStickyListHeadersListView extends StickyListHeadersListView {

    public interface AnimExecutor {
    }

    ExpandableStickyAdapter adapter;

    public ExpandableStickyListHeadersListView(Context context) {
        super(context);
    }

    public ExpandableStickyListHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableStickyListHeadersListView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ExpandableStickyAdapter getAdapter() {
        // This is null until setAdapter is called, and afterwards it is the wrapper, not the
        // adapter the caller passed in.
        return adapter;
    }

    @Override
    public void setAdapter(StickyAdapter adapter) {
        // Each call builds a new wrapper, so state held by an earlier wrapper is not carried over.
        this.adapter = new ExpandableStickyAdapter(adapter);
        super.setAdapter(this.adapter);
    }

    AnimExecutor animExecutor = new AnimExecutor() {
    };

    public void setAnimExecutor(AnimExecutor animExecutor) {
        this.animExecutor = animExecutor;
    }

}
