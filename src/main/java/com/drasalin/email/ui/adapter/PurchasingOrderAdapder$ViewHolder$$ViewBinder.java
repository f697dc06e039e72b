/*
 * Assigns the seven row views of PurchasingOrderAdapder.ViewHolder. bind finds each id in the
 * inflated purchase row and casts it to the field's type: two ImageView icons and five TextView
 * fields. unbind sets all of them to null.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class PurchasingOrderAdapder$ViewHolder$$ViewBinder<T extends PurchasingOrderAdapder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup here is required, so a layout that lacks any of these ids fails when the holder
    // is created, not later when getView writes text.
    view = finder.findRequiredView(source, R.id.dot_price_icon_view, "field 'dotPriceIconView'");
    target.dotPriceIconView = finder.castView(view, R.id.dot_price_icon_view, "field 'dotPriceIconView'");
    view = finder.findRequiredView(source, R.id.order_no_view, "field 'orderNoView'");
    target.orderNoView = finder.castView(view, R.id.order_no_view, "field 'orderNoView'");
    view = finder.findRequiredView(source, R.id.order_vip_view, "field 'orderVipView'");
    target.orderVipView = finder.castView(view, R.id.order_vip_view, "field 'orderVipView'");
    view = finder.findRequiredView(source, R.id.goods_no_view, "field 'goodsNoView'");
    target.goodsNoView = finder.castView(view, R.id.goods_no_view, "field 'goodsNoView'");
    view = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.time_view, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.order_amount_view, "field 'orderAmountView'");
    target.orderAmountView = finder.castView(view, R.id.order_amount_view, "field 'orderAmountView'");
    view = finder.findRequiredView(source, R.id.money_view, "field 'moneyView'");
    target.moneyView = finder.castView(view, R.id.money_view, "field 'moneyView'");
  }

  /**
   * After unbind the holder fields are null, so the holder must be bound again before it is used
   * to write a row.
   */
  @Override public void unbind(T target) {
    target.dotPriceIconView = null;
    target.orderNoView = null;
    target.orderVipView = null;
    target.goodsNoView = null;
    target.timeView = null;
    target.orderAmountView = null;
    target.moneyView = null;
  }
}
