/*
 * Connects a DotPriceDynamicActivity to its layout. bind finds the tab strip, the view pager and
 * their parent layout by id, casts each to its field type and stores it, and fails if any view is
 * missing or of the wrong type. unbind sets those three fields back to null.
 */
package com.drasalin.email.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.drasalin.email.R;

public class DotPriceDynamicActivity$$ViewBinder<T extends DotPriceDynamicActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cloud_tab_parent, "field 'cloudTabParent'");
        target.cloudTabParent = finder.castView(view, R.id.cloud_tab_parent, "field 'cloudTabParent'");
        view = finder.findRequiredView(source, R.id.bid_viewpager, "field 'bidViewpager'");
        target.bidViewpager = finder.castView(view, R.id.bid_viewpager, "field 'bidViewpager'");
        view = finder.findRequiredView(source, R.id.order_bid_parent, "field 'orderBidParent'");
        target.orderBidParent = finder.castView(view, R.id.order_bid_parent, "field 'orderBidParent'");

    }

    /**
     * Only the field references are cleared; the views themselves are left untouched.
     */
    @Override public void unbind(T target) {
        target.cloudTabParent = null;
        target.bidViewpager = null;
        target.orderBidParent = null;

    }
}
