/*
 * Binds WatchDetailsActivity's detailsList to the required view R.id.details_list when ButterKnife
 * binds it, failing if that view is missing, and clears the field on unbind.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class WatchDetailsActivity$$ViewBinder<T extends WatchDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.details_list, "field 'detailsList'");
    target.detailsList = finder.castView(view, R.id.details_list, "field 'detailsList'");
  }

  @Override public void unbind(T target) {
    target.detailsList = null;
  }
}
