/*
 * Connects the views of the refund details layout to the fields of DetailsRefundActivity, and
 * later releases them. bind resolves each id in source, casts the view to the field type and
 * assigns it. It also wires the query view to target.onClick through a debouncing listener. unbind
 * nulls each of the nineteen fields that bind assigned, so the views are reachable only between
 * the two calls.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

/**
 * Bounded by DetailsRefundActivity so the assignments go straight to the activity's
 * package-visible fields.
 */
public class DetailsRefundActivity$$ViewBinder<T extends DetailsRefundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the layout lacks an id, findRequiredView fails with a message
   * naming the field from the quoted text, and the fields after it stay unassigned.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payment_money, "field 'paymentMoney'");
    target.paymentMoney = finder.castView(view, R.id.payment_money, "field 'paymentMoney'");
    view = finder.findRequiredView(source, R.id.serial_number, "field 'serialNumber'");
    target.serialNumber = finder.castView(view, R.id.serial_number, "field 'serialNumber'");
    view = finder.findRequiredView(source, R.id.refund, "field 'refund'");
    target.refund = finder.castView(view, R.id.refund, "field 'refund'");
    view = finder.findRequiredView(source, R.id.refund_style, "field 'refundStyle'");
    target.refundStyle = finder.castView(view, R.id.refund_style, "field 'refundStyle'");
    view = finder.findRequiredView(source, R.id.bank_list, "field 'bankList'");
    target.bankList = finder.castView(view, R.id.bank_list, "field 'bankList'");
    view = finder.findRequiredView(source, R.id.rufund_date, "field 'rufundDate'");
    target.rufundDate = finder.castView(view, R.id.rufund_date, "field 'rufundDate'");
    view = finder.findRequiredView(source, R.id.payee, "field 'payee'");
    target.payee = finder.castView(view, R.id.payee, "field 'payee'");
    view = finder.findRequiredView(source, R.id.open_bank, "field 'openBank'");
    target.openBank = finder.castView(view, R.id.open_bank, "field 'openBank'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.remark_des, "field 'remarkDes'");
    target.remarkDes = finder.castView(view, R.id.remark_des, "field 'remarkDes'");
    view = finder.findRequiredView(source, R.id.query, "field 'query' and method 'onClick'");
    target.query = finder.castView(view, R.id.query, "field 'query'");
    // Taps on query go through DebouncingOnClickListener, so a burst of taps does not run onClick
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.refund_bank_layout, "field 'refundBankLayout'");
    target.refundBankLayout = finder.castView(view, R.id.refund_bank_layout, "field 'refundBankLayout'");
    view = finder.findRequiredView(source, R.id.refund_des, "field 'refundDes'");
    target.refundDes = finder.castView(view, R.id.refund_des, "field 'refundDes'");
    view = finder.findRequiredView(source, R.id.refund_style_des, "field 'refundStyleDes'");
    target.refundStyleDes = finder.castView(view, R.id.refund_style_des, "field 'refundStyleDes'");
    // The rufund_date_des id feeds the field named refundDateDes; the id and the field are spelled
    // differently, and the message uses the field name.
    view = finder.findRequiredView(source, R.id.rufund_date_des, "field 'refundDateDes'");
    target.refundDateDes = finder.castView(view, R.id.rufund_date_des, "field 'refundDateDes'");
    view = finder.findRequiredView(source, R.id.amount_des, "field 'amountDes'");
    target.amountDes = finder.castView(view, R.id.amount_des, "field 'amountDes'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    // paymentMoneyLayout is cast to RelativeLayout, its declared field type, so the view under
    // that id must be one.
    view = finder.findRequiredView(source, R.id.payment_money_layout, "field 'paymentMoneyLayout'");
    target.paymentMoneyLayout = finder.castView(view, R.id.payment_money_layout, "field 'paymentMoneyLayout'");
  }

  /**
   * Clears every reference that bind set, so the activity no longer holds the views; fields read
   * after this are null.
   */
  public void unbind(T target) {
    target.paymentMoney = null;
    target.serialNumber = null;
    target.refund = null;
    target.refundStyle = null;
    target.bankList = null;
    target.rufundDate = null;
    target.payee = null;
    target.openBank = null;
    target.account = null;
    target.remark = null;
    target.remarkDes = null;
    target.query = null;
    target.refundBankLayout = null;
    target.refundDes = null;
    target.refundStyleDes = null;
    target.refundDateDes = null;
    target.amountDes = null;
    target.amount = null;
    target.paymentMoneyLayout = null;
  }
}
