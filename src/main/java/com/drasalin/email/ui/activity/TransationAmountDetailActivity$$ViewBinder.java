/*
 * Generated ButterKnife binder for the amount detail screen. bind looks up nine views by id and
 * casts each into the matching activity field, then attaches a click listener to the query view
 * that calls the activity's onClick. unbind clears those nine fields but leaves the listener on
 * the view. findRequiredView throws when an id is absent from the inflated layout, and its message
 * names the field or method.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.NoScrollListview;

public class TransationAmountDetailActivity$$ViewBinder<T extends TransationAmountDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.money_des, "field 'moneyDes'");
    target.moneyDes = finder.castView(view, R.id.money_des, "field 'moneyDes'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.cut_des, "field 'cutDes'");
    target.cutDes = finder.castView(view, R.id.cut_des, "field 'cutDes'");
    view = finder.findRequiredView(source, R.id.cut, "field 'cut'");
    target.cut = finder.castView(view, R.id.cut, "field 'cut'");
    view = finder.findRequiredView(source, R.id.goods_info, "field 'goodsInfo'");
    target.goodsInfo = finder.castView(view, R.id.goods_info, "field 'goodsInfo'");
    view = finder.findRequiredView(source, R.id.cut_date, "field 'cutDate'");
    target.cutDate = finder.castView(view, R.id.cut_date, "field 'cutDate'");
    view = finder.findRequiredView(source, R.id.deal_number, "field 'dealNumber'");
    target.dealNumber = finder.castView(view, R.id.deal_number, "field 'dealNumber'");
    view = finder.findRequiredView(source, R.id.bank_list, "field 'bankList'");
    target.bankList = finder.castView(view, R.id.bank_list, "field 'bankList'");
    // The query view is not stored in a field; it only receives the listener.
    view = finder.findRequiredView(source, R.id.query, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // it posts after a handled click, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.moneyDes = null;
    target.money = null;
    target.orderNumber = null;
    target.cutDes = null;
    target.cut = null;
    target.goodsInfo = null;
    target.cutDate = null;
    target.dealNumber = null;
    target.bankList = null;
  }
}
