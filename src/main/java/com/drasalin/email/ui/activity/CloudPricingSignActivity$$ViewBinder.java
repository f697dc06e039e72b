/*
 * Connects CloudPricingSignActivity's four bound fields to views in the inflated layout. Clicks on
 * the go_sign view go to the activity's onClick; unbind clears the same four fields.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class CloudPricingSignActivity$$ViewBinder<T extends CloudPricingSignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listviewforscrollview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listviewforscrollview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.go_sign, "field 'goSign' and method 'onClick'");
    target.goSign = finder.castView(view, R.id.go_sign, "field 'goSign'");
    // DebouncingOnClickListener drops clicks that follow one another too closely, so one tap opens
    // a single signing screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view1) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pull_company, "field 'pullCompany'");
    target.pullCompany = finder.castView(view, R.id.pull_company, "field 'pullCompany'");
    view = finder.findRequiredView(source, R.id.base_price, "field 'basePrice'");
    target.basePrice = finder.castView(view, R.id.base_price, "field 'basePrice'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.goSign = null;
    target.pullCompany = null;
    target.basePrice = null;
  }
}
