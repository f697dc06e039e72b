/*
 * Binds the seven views of a dot-price history row to the holder's fields: two ImageView fields
 * and five TextView fields. Each view is looked up with findRequiredView, so a missing id throws
 * instead of leaving a null field. castView checks the found view's type against the field. The
 * quoted field name appears only in those error messages.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class DotPriceDetailsAdapder$ViewHolder$$ViewBinder<T extends DotPriceDetailsAdapder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dot_price_icon_view, "field 'dotPriceIconView'");
    target.dotPriceIconView = (ImageView) finder.castView(view, R.id.dot_price_icon_view, "field 'dotPriceIconView'");
    view = finder.findRequiredView(source, R.id.order_no_view, "field 'orderNoView'");
    target.orderNoView = (TextView) finder.castView(view, R.id.order_no_view, "field 'orderNoView'");
    view = finder.findRequiredView(source, R.id.order_vip_view, "field 'orderVipView'");
    target.orderVipView = (ImageView) finder.castView(view, R.id.order_vip_view, "field 'orderVipView'");
    view = finder.findRequiredView(source, R.id.goods_no_view, "field 'goodsNoView'");
    target.goodsNoView = (TextView) finder.castView(view, R.id.goods_no_view, "field 'goodsNoView'");
    view = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
    target.timeView = (TextView) finder.castView(view, R.id.time_view, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.order_amount_view, "field 'orderAmountView'");
    target.orderAmountView = (TextView) finder.castView(view, R.id.order_amount_view, "field 'orderAmountView'");
    view = finder.findRequiredView(source, R.id.money_view, "field 'moneyView'");
    target.moneyView = (TextView) finder.castView(view, R.id.money_view, "field 'moneyView'");
  }

  /**
   * Clearing every field releases the holder's references to the row's views. After unbind, the
   * holder must be bound again before its fields are used.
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
