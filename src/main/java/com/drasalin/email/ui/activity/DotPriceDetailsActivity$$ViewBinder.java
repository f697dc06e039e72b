/*
 * Binds the pull-to-refresh list of the point-price history screen to its activity field by view
 * id, and clears that field on unbind.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class DotPriceDetailsActivity$$ViewBinder<T extends DotPriceDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRefreshListView, "field 'mPullListView'");
    target.mPullListView = finder.castView(view, R.id.mRefreshListView, "field 'mPullListView'");
  }

  /**
   * Drops the list reference when the binding ends.
   */
  @Override
  public void unbind(T target) {
    target.mPullListView = null;
  }
}
