/*
 * Copies view references from an inflated layout into the fields of DetailsDefaultActivity, and
 * clears them again later. bind looks up each id through the Finder, casts the view to the field's
 * declared type and stores it on the target. For the three clickable ids it also attaches a
 * listener that forwards the click to the target's single onClick method, which then dispatches by
 * view id. unbind nulls every field that bind assigned, but it leaves the click listeners on the
 * views.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

/**
 * T is bounded to the activity so the binder can write its fields directly, which only works
 * because those fields are package-private and this class sits in the same package.
 */
public class DetailsDefaultActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.DetailsDefaultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for the activity it is the root view handed to
   * ButterKnife.bind in createContentView. findRequiredView fails with an exception that quotes
   * the description string when an id is absent, so every id listed here must exist in that
   * layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each field assignment and each setOnClickListener
    // call acts on the view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.payment_money, "field 'paymentMoney'");
    target.paymentMoney = finder.castView(view, R.id.payment_money, "field 'paymentMoney'");
    view = finder.findRequiredView(source, R.id.serial_number, "field 'serialNumber'");
    target.serialNumber = finder.castView(view, R.id.serial_number, "field 'serialNumber'");
    view = finder.findRequiredView(source, R.id.payee, "field 'payee'");
    target.payee = finder.castView(view, R.id.payee, "field 'payee'");
    view = finder.findRequiredView(source, R.id.open_bank, "field 'openBank'");
    target.openBank = finder.castView(view, R.id.open_bank, "field 'openBank'");
    view = finder.findRequiredView(source, R.id.account_number, "field 'accountNumber'");
    target.accountNumber = finder.castView(view, R.id.account_number, "field 'accountNumber'");
    view = finder.findRequiredView(source, R.id.pay_date, "field 'payDate'");
    target.payDate = finder.castView(view, R.id.pay_date, "field 'payDate'");
    // The description names both a field and a method because this id is stored and is also a
    // click source; the listener below goes on the same view.
    view = finder.findRequiredView(source, R.id.check_imageView, "field 'checkImageView' and method 'onClick'");
    target.checkImageView = finder.castView(view, R.id.check_imageView, "field 'checkImageView'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_receipt_layout, "field 'bankReceiptLayout'");
    target.bankReceiptLayout = finder.castView(view, R.id.bank_receipt_layout, "field 'bankReceiptLayout'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.pay_over_img, "field 'payOverImg'");
    target.payOverImg = finder.castView(view, R.id.pay_over_img, "field 'payOverImg'");
    // payBottomLine is declared as a plain View, so no cast is needed and the found view is stored
    // as is.
    view = finder.findRequiredView(source, R.id.pay_bottom_line, "field 'payBottomLine'");
    target.payBottomLine = view;
    view = finder.findRequiredView(source, R.id.pay_finish_date, "field 'payFinishDate'");
    target.payFinishDate = finder.castView(view, R.id.pay_finish_date, "field 'payFinishDate'");
    view = finder.findRequiredView(source, R.id.checking_img, "field 'checkingImg'");
    target.checkingImg = finder.castView(view, R.id.checking_img, "field 'checkingImg'");
    view = finder.findRequiredView(source, R.id.check_bottom_line, "field 'checkBottomLine'");
    target.checkBottomLine = view;
    view = finder.findRequiredView(source, R.id.check_date, "field 'checkDate'");
    target.checkDate = finder.castView(view, R.id.check_date, "field 'checkDate'");
    view = finder.findRequiredView(source, R.id.pay_final_img, "field 'payFinalImg'");
    target.payFinalImg = finder.castView(view, R.id.pay_final_img, "field 'payFinalImg'");
    view = finder.findRequiredView(source, R.id.pay_final_text, "field 'payFinalText'");
    target.payFinalText = finder.castView(view, R.id.pay_final_text, "field 'payFinalText'");
    view = finder.findRequiredView(source, R.id.pay_final_date, "field 'payFinalDate'");
    target.payFinalDate = finder.castView(view, R.id.pay_final_date, "field 'payFinalDate'");
    view = finder.findRequiredView(source, R.id.fail_hint, "field 'failHint'");
    target.failHint = finder.castView(view, R.id.fail_hint, "field 'failHint'");
    // submit_again is both a field, so the failure branch can make it visible, and a click source
    // that routes to onClick.
    view = finder.findRequiredView(source, R.id.submit_again, "field 'submitAgain' and method 'onClick'");
    target.submitAgain = finder.castView(view, R.id.submit_again, "field 'submitAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serial_number_des, "field 'serialNumberDes'");
    target.serialNumberDes = finder.castView(view, R.id.serial_number_des, "field 'serialNumberDes'");
    view = finder.findRequiredView(source, R.id.class_des, "field 'classDes'");
    target.classDes = finder.castView(view, R.id.class_des, "field 'classDes'");
    view = finder.findRequiredView(source, R.id.className, "field 'className'");
    target.className = finder.castView(view, R.id.className, "field 'className'");
    view = finder.findRequiredView(source, R.id.pay_date_des, "field 'payDateDes'");
    target.payDateDes = finder.castView(view, R.id.pay_date_des, "field 'payDateDes'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.progressLayout = finder.castView(view, R.id.progress_layout, "field 'progressLayout'");
    view = finder.findRequiredView(source, R.id.remark_des, "field 'remarkDes'");
    target.remarkDes = finder.castView(view, R.id.remark_des, "field 'remarkDes'");
    view = finder.findRequiredView(source, R.id.check_des, "field 'checkDes'");
    target.checkDes = finder.castView(view, R.id.check_des, "field 'checkDes'");
    // query is bound only for clicks and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.query, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls each field so the activity stops referencing the views. The listeners set in bind are
   * not removed here, and query is not touched at all.
   */
  @Override
  public void unbind(T target) {
    target.paymentMoney = null;
    target.serialNumber = null;
    target.payee = null;
    target.openBank = null;
    target.accountNumber = null;
    target.payDate = null;
    target.checkImageView = null;
    target.bankReceiptLayout = null;
    target.remark = null;
    target.payOverImg = null;
    target.payBottomLine = null;
    target.payFinishDate = null;
    target.checkingImg = null;
    target.checkBottomLine = null;
    target.checkDate = null;
    target.payFinalImg = null;
    target.payFinalText = null;
    target.payFinalDate = null;
    target.failHint = null;
    target.submitAgain = null;
    target.serialNumberDes = null;
    target.classDes = null;
    target.className = null;
    target.payDateDes = null;
    target.progressLayout = null;
    target.remarkDes = null;
    target.checkDes = null;
  }
}
