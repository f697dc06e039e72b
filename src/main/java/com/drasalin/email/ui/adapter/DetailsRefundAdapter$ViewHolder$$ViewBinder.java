/*
 * Wires the refund row holder's four fields to views found by id in the source view, and clears
 * them again on unbind. Each lookup uses findRequiredView, so a missing id throws rather than
 * leaving a null field, and castView throws when the view's type does not match the field; the
 * quoted field name only labels those errors.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class DetailsRefundAdapter$ViewHolder$$ViewBinder<T extends DetailsRefundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.open_bank, "field 'openBank'");
    target.openBank = (TextView) finder.castView(view, R.id.open_bank, "field 'openBank'");
    view = finder.findRequiredView(source, R.id.account_number, "field 'accountNumber'");
    target.accountNumber = (TextView) finder.castView(view, R.id.account_number, "field 'accountNumber'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.money_layout, "field 'moneyLayout'");
    target.moneyLayout = (RelativeLayout) finder.castView(view, R.id.money_layout, "field 'moneyLayout'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views; they stay null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.openBank = null;
    target.accountNumber = null;
    target.money = null;
    target.moneyLayout = null;
  }
}
