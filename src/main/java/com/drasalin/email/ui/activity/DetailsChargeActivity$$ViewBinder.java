/*
 * Attaches each of DetailsChargeActivity's fourteen bound fields to its view in the inflated
 * layout, looking up every view as required. It also wires the query view's taps to onClick
 * through a debouncing listener. unbind nulls those fourteen fields. The query view has no field,
 * so nothing is cleared for it.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class DetailsChargeActivity$$ViewBinder<T extends DetailsChargeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is located by id and then cast to the declared type of its field. The quoted
   * description names that field in the error reported when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds only the query view, which is needed just long enough to attach its listener.
    View view;
    target.paymentMoney = finder.castView(finder.findRequiredView(source, R.id.payment_money, "field 'paymentMoney'"), R.id.payment_money, "field 'paymentMoney'");
    target.serialNumber = finder.castView(finder.findRequiredView(source, R.id.serial_number, "field 'serialNumber'"), R.id.serial_number, "field 'serialNumber'");
    target.cut = finder.castView(finder.findRequiredView(source, R.id.cut, "field 'cut'"), R.id.cut, "field 'cut'");
    target.cutDate = finder.castView(finder.findRequiredView(source, R.id.cut_date, "field 'cutDate'"), R.id.cut_date, "field 'cutDate'");
    target.cause = finder.castView(finder.findRequiredView(source, R.id.cause, "field 'cause'"), R.id.cause, "field 'cause'");
    target.cutDes = finder.castView(finder.findRequiredView(source, R.id.cut_des, "field 'cutDes'"), R.id.cut_des, "field 'cutDes'");
    target.openBankDes = finder.castView(finder.findRequiredView(source, R.id.open_bank_des, "field 'openBankDes'"), R.id.open_bank_des, "field 'openBankDes'");
    target.openBank = finder.castView(finder.findRequiredView(source, R.id.open_bank, "field 'openBank'"), R.id.open_bank, "field 'openBank'");
    target.openNumDes = finder.castView(finder.findRequiredView(source, R.id.open_num_des, "field 'openNumDes'"), R.id.open_num_des, "field 'openNumDes'");
    target.openNum = finder.castView(finder.findRequiredView(source, R.id.open_num, "field 'openNum'"), R.id.open_num, "field 'openNum'");
    target.cutDateDes = finder.castView(finder.findRequiredView(source, R.id.cut_date_des, "field 'cutDateDes'"), R.id.cut_date_des, "field 'cutDateDes'");
    target.causeDes = finder.castView(finder.findRequiredView(source, R.id.cause_des, "field 'causeDes'"), R.id.cause_des, "field 'causeDes'");
    target.openBankLayout = finder.castView(finder.findRequiredView(source, R.id.open_bank_layout, "field 'openBankLayout'"), R.id.open_bank_layout, "field 'openBankLayout'");
    target.openNumLayout = finder.castView(finder.findRequiredView(source, R.id.open_num_layout, "field 'openNumLayout'"), R.id.open_num_layout, "field 'openNumLayout'");
    // query is found only to receive a click listener. It is never stored on the target.
    view = finder.findRequiredView(source, R.id.query, "method 'onClick'");
    // The debouncing listener collapses rapid repeated taps, so a double tap does not start
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * Clears the same fields that bind set, so the activity keeps no references to the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.paymentMoney = null;
    target.serialNumber = null;
    target.cut = null;
    target.cutDate = null;
    target.cause = null;
    target.cutDes = null;
    target.openBankDes = null;
    target.openBank = null;
    target.openNumDes = null;
    target.openNum = null;
    target.cutDateDes = null;
    target.causeDes = null;
    target.openBankLayout = null;
    target.openNumLayout = null;
  }
}
