/*
 * Binds the NoSlideViewPager with id viewPager into a MineCoalMailActivity's viewPager field,
 * failing with the quoted field description if it is absent or of the wrong type, and nulls the
 * field on unbind.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.NoSlideViewPager;

public class MineCoalMailActivity$$ViewBinder<T extends MineCoalMailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
