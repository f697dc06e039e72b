/*
 * Binds R.id.view_pager to the target's mViewPager as a HackyViewPager, with ButterKnife's finder
 * failing if the view is missing. The field is cleared again on unbind.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.lib.photoView.HackyViewPager;

public class PhotoLookActivity$$ViewBinder<T extends PhotoLookActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (HackyViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
