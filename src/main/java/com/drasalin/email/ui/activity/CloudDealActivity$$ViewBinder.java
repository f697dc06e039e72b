/*
 * Finds each view that CloudDealActivity needs inside the given source by resource id, casts it
 * into the matching activity field, and routes clicks on two views to the activity's onClick. bind
 * has to run before the activity reads any of these fields. unbind clears the same nine fields so
 * the activity stops holding the views.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class CloudDealActivity$$ViewBinder<T extends CloudDealActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.base_price, "field 'basePrice'");
    target.basePrice = finder.castView(view, R.id.base_price, "field 'basePrice'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.mcollapsingLayout, "field 'mCollapsingLayout'");
    target.mCollapsingLayout = finder.castView(view, R.id.mcollapsingLayout, "field 'mCollapsingLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.appBarLayout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.price_hint, "field 'priceHint'");
    target.priceHint = finder.castView(view, R.id.price_hint, "field 'priceHint'");
    view = finder.findRequiredView(source, R.id.cloud_tunnage, "field 'cloudTunnage'");
    target.cloudTunnage = finder.castView(view, R.id.cloud_tunnage, "field 'cloudTunnage'");
    view = finder.findRequiredView(source, R.id.expandListView, "field 'mExpandableListView'");
    target.mExpandableListView = finder.castView(view, R.id.expandListView, "field 'mExpandableListView'");
    // One lookup of the submit view serves both the submitBtn field and its click listener.
    view = finder.findRequiredView(source, R.id.submit, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = finder.castView(view, R.id.submit, "field 'submitBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.cachekbox_view, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.cachekbox_view, "field 'checkBox'");
    // The rule view only gets a click listener and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.rule, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.basePrice = null;
    target.mToolbar = null;
    target.mCollapsingLayout = null;
    target.mAppBarLayout = null;
    target.priceHint = null;
    target.cloudTunnage = null;
    target.mExpandableListView = null;
    target.submitBtn = null;
    target.checkBox = null;
  }
}
