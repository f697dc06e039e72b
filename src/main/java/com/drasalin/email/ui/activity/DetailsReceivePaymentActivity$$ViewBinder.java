/*
 * Connects the views of the receive-payment details layout to the fields of
 * DetailsReceivePaymentActivity, and later clears them. bind looks up each required view by id in
 * source, casts it to the field's type and stores it on target. It also hooks clicks on the query
 * view to target.onClick. unbind nulls every field that bind set, so bind must run first and the
 * views should not be used after unbind.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

/**
 * T is bounded by DetailsReceivePaymentActivity so the binder can write the activity's
 * package-visible view fields directly.
 */
public class DetailsReceivePaymentActivity$$ViewBinder<T extends DetailsReceivePaymentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text names the field
   * in that failure message; castView then converts the view to the declared field type, such as
   * NoScrollListview for bankList.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_money, "field 'paymentMoney'");
    target.paymentMoney = finder.castView(view, R.id.payment_money, "field 'paymentMoney'");
    view = finder.findRequiredView(source, R.id.serial_number, "field 'serialNumber'");
    target.serialNumber = finder.castView(view, R.id.serial_number, "field 'serialNumber'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.refund, "field 'refund'");
    target.refund = finder.castView(view, R.id.refund, "field 'refund'");
    view = finder.findRequiredView(source, R.id.bank_list, "field 'bankList'");
    target.bankList = finder.castView(view, R.id.bank_list, "field 'bankList'");
    view = finder.findRequiredView(source, R.id.refund_bank_layout, "field 'refundBankLayout'");
    target.refundBankLayout = finder.castView(view, R.id.refund_bank_layout, "field 'refundBankLayout'");
    view = finder.findRequiredView(source, R.id.payee, "field 'payee'");
    target.payee = finder.castView(view, R.id.payee, "field 'payee'");
    view = finder.findRequiredView(source, R.id.open_bank, "field 'openBank'");
    target.openBank = finder.castView(view, R.id.open_bank, "field 'openBank'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.rufund_date, "field 'rufundDate'");
    target.rufundDate = finder.castView(view, R.id.rufund_date, "field 'rufundDate'");
    view = finder.findRequiredView(source, R.id.query, "field 'query' and method 'onClick'");
    target.query = finder.castView(view, R.id.query, "field 'query'");
    // The listener is a DebouncingOnClickListener, so taps on query that arrive in quick
    // succession do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.serial_number_des, "field 'serialNumberDes'");
    target.serialNumberDes = finder.castView(view, R.id.serial_number_des, "field 'serialNumberDes'");
  }

  public void unbind(T target) {
    target.paymentMoney = null;
    target.serialNumber = null;
    target.amount = null;
    target.refund = null;
    target.bankList = null;
    target.refundBankLayout = null;
    target.payee = null;
    target.openBank = null;
    target.account = null;
    target.rufundDate = null;
    target.query = null;
    target.serialNumberDes = null;
  }
}
