/*
 * ButterKnife binder for PurchasingOrderActivity. bind looks up the list view by
 * R.id.mRefreshListView and stores it in the target's mPullListView, and unbind sets that field
 * back to null.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

@SuppressWarnings("ALL")
public class PurchasingOrderActivity$$ViewBinder<T extends PurchasingOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is the text ButterKnife reports when this required view is absent
        // from the layout.
        view = finder.findRequiredView(source, R.id.mRefreshListView, "field 'mPullListView'");
        target.mPullListView = finder.castView(view, R.id.mRefreshListView, "field 'mPullListView'");
    }

    @Override
    public void unbind(T target) {
        target.mPullListView = null;
    }
}
