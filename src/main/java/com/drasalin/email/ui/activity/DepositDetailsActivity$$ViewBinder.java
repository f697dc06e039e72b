/*
 * Attaches DepositDetailsActivity's four bound fields to views in the inflated layout, and sends
 * taps on the apply-rebate view to onViewClicked through a debouncing listener. unbind nulls the
 * same four fields so the activity no longer holds the views.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class DepositDetailsActivity$$ViewBinder<T extends DepositDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The apply-rebate view is both a field and a click target, so the located view is kept in a
    // local to attach the listener after the cast.
    view = finder.findRequiredView(source, R.id.apply_rebate_view, "field 'applyRebateView' and method 'onViewClicked'");
    target.applyRebateView = finder.castView(view, R.id.apply_rebate_view, "field 'applyRebateView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.applyRefundView = finder.castView(finder.findRequiredView(source, R.id.apply_refund_view, "field 'applyRefundView'"), R.id.apply_refund_view, "field 'applyRefundView'");
    // lineView is declared as a plain View, so no castView step is needed.
    target.lineView = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.errorView = finder.castView(finder.findRequiredView(source, R.id.error_view, "field 'errorView'"), R.id.error_view, "field 'errorView'");
  }

  @Override public void unbind(T target) {
    target.applyRebateView = null;
    target.applyRefundView = null;
    target.lineView = null;
    target.errorView = null;
  }
}
