/*
 * Binds GuideActivity's viewPager, btnStart and layoutIndicator fields from the given source by
 * id. ButterKnife's findRequiredView fails with the field name in its message if a view is absent.
 * unbind sets the same three fields to null so the activity drops its view references.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class GuideActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.btnStart, "field 'btnStart'");
    target.btnStart = finder.castView(view, R.id.btnStart, "field 'btnStart'");
    view = finder.findRequiredView(source, R.id.layoutIndicator, "field 'layoutIndicator'");
    target.layoutIndicator = finder.castView(view, R.id.layoutIndicator, "field 'layoutIndicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.btnStart = null;
    target.layoutIndicator = null;
  }
}
