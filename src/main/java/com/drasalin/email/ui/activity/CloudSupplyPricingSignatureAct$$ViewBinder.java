/*
 * Generated ButterKnife binder for CloudSupplyPricingSignatureAct. bind looks up four views by id
 * in source and casts them into the target's fields. It gives the company text and the sign button
 * debouncing listeners, and both listeners call the target's onClick. unbind clears those fields
 * again.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.ListViewForScrollView;

public class CloudSupplyPricingSignatureAct$$ViewBinder<T extends CloudSupplyPricingSignatureAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the layout lacks this id, so
    // every bound id must exist in the inflated view.
    target.mBasePrice = finder.castView(finder.findRequiredView(source, R.id.base_price, "field 'mBasePrice'"), R.id.base_price, "field 'mBasePrice'");

    View view = finder.findRequiredView(source, R.id.pull_company, "field 'mCompanyTv' and method 'onClick'");
    target.mCompanyTv = finder.castView(view, R.id.pull_company, "field 'mCompanyTv'");
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });

    target.mPricingList = finder.castView(finder.findRequiredView(source, R.id.listviewforscrollview, "field 'mPricingList'"), R.id.listviewforscrollview, "field 'mPricingList'");

    View signView = finder.findRequiredView(source, R.id.go_sign, "field 'mSignBtn' and method 'onClick'");
    target.mSignBtn = finder.castView(signView, R.id.go_sign, "field 'mSignBtn'");
    signView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views.
    target.mBasePrice = null;
    target.mCompanyTv = null;
    target.mPricingList = null;
    target.mSignBtn = null;
  }
}
