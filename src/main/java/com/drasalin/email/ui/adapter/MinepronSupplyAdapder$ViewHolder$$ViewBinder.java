/*
 * Assigns the twelve fields of MinepronSupplyAdapder.ViewHolder from the views in a supply list
 * row. The ButterKnife.bind call in the holder constructor leads here once for each new row view.
 * bind looks up each id in the source and casts the view to the field's declared type. unbind sets
 * every field back to null so the holder no longer references the row.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class MinepronSupplyAdapder$ViewHolder$$ViewBinder<T extends MinepronSupplyAdapder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView call fails if the id is missing from the inflated layout, and the
    // description string names the field in that failure. Every id here must therefore exist in
    // the supply row layout.
    view = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.time_view, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.tender_no_view, "field 'tenderNoView'");
    target.tenderNoView = finder.castView(view, R.id.tender_no_view, "field 'tenderNoView'");
    view = finder.findRequiredView(source, R.id.vip_view, "field 'vipView'");
    // castView converts the view to the target field's type, here an ImageView, so a layout
    // element of a different class fails at bind time.
    target.vipView = finder.castView(view, R.id.vip_view, "field 'vipView'");
    view = finder.findRequiredView(source, R.id.en_name_view, "field 'enNameView'");
    target.enNameView = finder.castView(view, R.id.en_name_view, "field 'enNameView'");
    view = finder.findRequiredView(source, R.id.price_type_name, "field 'priceTypeName'");
    target.priceTypeName = finder.castView(view, R.id.price_type_name, "field 'priceTypeName'");
    view = finder.findRequiredView(source, R.id.coal_type_view, "field 'coalTypeView'");
    target.coalTypeView = finder.castView(view, R.id.coal_type_view, "field 'coalTypeView'");
    view = finder.findRequiredView(source, R.id.delivery_view, "field 'deliveryView'");
    target.deliveryView = finder.castView(view, R.id.delivery_view, "field 'deliveryView'");
    view = finder.findRequiredView(source, R.id.supply_num_view, "field 'supplyNumView'");
    target.supplyNumView = finder.castView(view, R.id.supply_num_view, "field 'supplyNumView'");
    view = finder.findRequiredView(source, R.id.consult_price_view, "field 'consultPriceView'");
    target.consultPriceView = finder.castView(view, R.id.consult_price_view, "field 'consultPriceView'");
    view = finder.findRequiredView(source, R.id.dot_amount_view, "field 'dotAmountView'");
    target.dotAmountView = finder.castView(view, R.id.dot_amount_view, "field 'dotAmountView'");
    view = finder.findRequiredView(source, R.id.dot_price_amount_view, "field 'dotPriceAmountView'");
    target.dotPriceAmountView = finder.castView(view, R.id.dot_price_amount_view, "field 'dotPriceAmountView'");
    // relView is bound for every row, although only rows whose order type is not "1" show it; rows
    // of type "1" hide it.
    view = finder.findRequiredView(source, R.id.rel_view, "field 'relView'");
    target.relView = finder.castView(view, R.id.rel_view, "field 'relView'");
  }

  @Override public void unbind(T target) {
    target.timeView = null;
    target.tenderNoView = null;
    target.vipView = null;
    target.enNameView = null;
    target.priceTypeName = null;
    target.coalTypeView = null;
    target.deliveryView = null;
    target.supplyNumView = null;
    target.consultPriceView = null;
    target.dotAmountView = null;
    target.dotPriceAmountView = null;
    target.relView = null;
  }
}
