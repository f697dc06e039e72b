/*
 * Binds the PullToRefreshListView with id mRefreshListView into the MinepronSupplyActivity field
 * of the same name, failing with the quoted field description if it is absent or of the wrong
 * type, and nulls the field on unbind.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

public class MinepronSupplyActivity$$ViewBinder<T extends MinepronSupplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRefreshListView, "field 'mRefreshListView'");
    target.mRefreshListView = finder.castView(view, R.id.mRefreshListView, "field 'mRefreshListView'");
  }

  @Override public void unbind(T target) {
    target.mRefreshListView = null;
  }
}
