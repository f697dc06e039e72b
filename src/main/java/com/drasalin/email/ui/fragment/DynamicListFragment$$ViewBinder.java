/*
 * ButterKnife binder that sets DynamicListFragment's dynamicListView from the view with id
 * dynamic_list_view, and clears it on unbind.
 */
package com.drasalin.email.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

public class DynamicListFragment$$ViewBinder<T extends DynamicListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, naming the field in its message.
    view = finder.findRequiredView(source, R.id.dynamic_list_view, "field 'dynamicListView'");
    target.dynamicListView = finder.castView(view, R.id.dynamic_list_view, "field 'dynamicListView'");
  }

  @Override public void unbind(T target) {
    target.dynamicListView = null;
  }
}
