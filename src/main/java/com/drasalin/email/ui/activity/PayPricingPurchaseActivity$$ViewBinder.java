/*
 * Binds PayPricingPurchaseActivity's annotated fields to views in an inflated layout, and sends
 * taps on the date and submit views to its onClick; unbind clears those fields. Each lookup is
 * required, so bind fails with an exception naming the quoted field or method when an id is
 * missing from the source or its view has the wrong type.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class PayPricingPurchaseActivity$$ViewBinder<T extends PayPricingPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.payee, "field 'payee'");
    target.payee = finder.castView(view, R.id.payee, "field 'payee'");
    view = finder.findRequiredView(source, R.id.open_bank, "field 'openBank'");
    target.openBank = finder.castView(view, R.id.open_bank, "field 'openBank'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    // One lookup of the date view is used both for the mDate field and for its click listener.
    view = finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'onClick'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    // The debouncing listener drops repeat clicks until the current one has been dispatched, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.add_imageView, "field 'addImageView'");
    target.addImageView = finder.castView(view, R.id.add_imageView, "field 'addImageView'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // The submit view is kept by no field, only given a listener, so unbind leaves it alone.
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Clears the eight fields set by bind; the click listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.totalMoney = null;
    target.payee = null;
    target.openBank = null;
    target.account = null;
    target.mDate = null;
    target.money = null;
    target.addImageView = null;
    target.remark = null;
  }
}
