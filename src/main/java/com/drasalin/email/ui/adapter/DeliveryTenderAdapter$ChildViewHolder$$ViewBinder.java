/*
 * Connects each widget field of a DeliveryTenderAdapter.ChildViewHolder to the view with the
 * matching resource id inside a row layout, and later releases those references. The holder's
 * constructor calls ButterKnife.bind, which runs bind here. bind walks the ids one after another:
 * each id is looked up under source, cast to the field's declared type and stored on target.
 * unbind sets the same 29 fields back to null, so the holder no longer points at the row's views.
 * The two methods must stay in step: a field added to bind also needs its line in unbind.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.drasalin.email.R;

/**
 * T may be ChildViewHolder or a subclass, and only the fields declared on ChildViewHolder are
 * assigned.
 */
public class DeliveryTenderAdapter$ChildViewHolder$$ViewBinder<T extends DeliveryTenderAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for every pair of lines. findRequiredView fails with an exception
   * naming the quoted field when the id is absent under source. castView fails with the same
   * description when the view's class does not match the field. Every one of these ids must
   * therefore exist in the inflated row layout, or binding the whole holder stops at the first
   * missing one.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tender_name, "field 'tenderName'");
    target.tenderName = finder.castView(view, R.id.tender_name, "field 'tenderName'");
    view = finder.findRequiredView(source, R.id.tender_value, "field 'tenderValue'");
    target.tenderValue = finder.castView(view, R.id.tender_value, "field 'tenderValue'");
    // Each lookup is independent of the others, so the order here only decides which missing id is
    // reported first.
    view = finder.findRequiredView(source, R.id.show_value_view , "field 'showValueView'");
    target.showValueView = finder.castView(view, R.id.show_value_view, "field 'showValueView'");
    view = finder.findRequiredView(source, R.id.car, "field 'car'");
    target.car = finder.castView(view, R.id.car, "field 'car'");
    view = finder.findRequiredView(source, R.id.car_price_content, "field 'carPriceContent'");
    target.carPriceContent = finder.castView(view, R.id.car_price_content, "field 'carPriceContent'");
    view = finder.findRequiredView(source, R.id.car_cover_content, "field 'carCoverContent'");
    target.carCoverContent = finder.castView(view, R.id.car_cover_content, "field 'carCoverContent'");
    view = finder.findRequiredView(source, R.id.car_switch, "field 'carSwitch'");
    target.carSwitch = finder.castView(view, R.id.car_switch, "field 'carSwitch'");
    view = finder.findRequiredView(source, R.id.car_full_tender, "field 'carFullTender'");
    target.carFullTender = finder.castView(view, R.id.car_full_tender, "field 'carFullTender'");
    view = finder.findRequiredView(source, R.id.show_car_line, "field 'showCarLine'");
    target.showCarLine = finder.castView(view, R.id.show_car_line, "field 'showCarLine'");
    view = finder.findRequiredView(source, R.id.transport, "field 'transport'");
    target.transport = finder.castView(view, R.id.transport, "field 'transport'");
    view = finder.findRequiredView(source, R.id.transport_price_content, "field 'transportPriceContent'");
    target.transportPriceContent = finder.castView(view, R.id.transport_price_content, "field 'transportPriceContent'");
    view = finder.findRequiredView(source, R.id.transport_cover_content, "field 'transportCoverContent'");
    target.transportCoverContent = finder.castView(view, R.id.transport_cover_content, "field 'transportCoverContent'");
    view = finder.findRequiredView(source, R.id.transport_switch, "field 'transportSwitch'");
    target.transportSwitch = finder.castView(view, R.id.transport_switch, "field 'transportSwitch'");
    view = finder.findRequiredView(source, R.id.transport_full_tender, "field 'transportFullTender'");
    target.transportFullTender = finder.castView(view, R.id.transport_full_tender, "field 'transportFullTender'");
    view = finder.findRequiredView(source, R.id.ed_num, "field 'edNum'");
    target.edNum = finder.castView(view, R.id.ed_num, "field 'edNum'");
    view = finder.findRequiredView(source, R.id.show_view_rel, "field 'showViewRel'");
    target.showViewRel = finder.castView(view, R.id.show_view_rel, "field 'showViewRel'");
    // view2 is declared as a plain View, so the found view is stored as is, with no castView step.
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.vip_icon, "field 'vipIcon'");
    target.vipIcon = finder.castView(view, R.id.vip_icon, "field 'vipIcon'");
    view = finder.findRequiredView(source, R.id.price_list_one_pc, "field 'priceListOnePc'");
    target.priceListOnePc = finder.castView(view, R.id.price_list_one_pc, "field 'priceListOnePc'");
    view = finder.findRequiredView(source, R.id.price_list_one_dc, "field 'priceListOneDc'");
    target.priceListOneDc = finder.castView(view, R.id.price_list_one_dc, "field 'priceListOneDc'");
    view = finder.findRequiredView(source, R.id.price_list_two_dc, "field 'priceListTwoDc'");
    target.priceListTwoDc = finder.castView(view, R.id.price_list_two_dc, "field 'priceListTwoDc'");
    view = finder.findRequiredView(source, R.id.price_list_two_pc, "field 'priceListTwoPc'");
    target.priceListTwoPc = finder.castView(view, R.id.price_list_two_pc, "field 'priceListTwoPc'");
    view = finder.findRequiredView(source, R.id.show_tran_line, "field 'showTranLine'");
    target.showTranLine = finder.castView(view, R.id.show_tran_line, "field 'showTranLine'");
    view = finder.findRequiredView(source, R.id.car_cover_price_line, "field 'carCoverPriceLine'");
    target.carCoverPriceLine = finder.castView(view, R.id.car_cover_price_line, "field 'carCoverPriceLine'");
    view = finder.findRequiredView(source, R.id.car_price_line, "field 'carPriceLine'");
    target.carPriceLine = finder.castView(view, R.id.car_price_line, "field 'carPriceLine'");
    view = finder.findRequiredView(source, R.id.transport_price_line, "field 'transportPriceLine'");
    target.transportPriceLine = finder.castView(view, R.id.transport_price_line, "field 'transportPriceLine'");
    view = finder.findRequiredView(source, R.id.transport_cover_price_line, "field 'transportCoverPriceLine'");
    target.transportCoverPriceLine = finder.castView(view, R.id.transport_cover_price_line, "field 'transportCoverPriceLine'");
    view = finder.findRequiredView(source, R.id.empty_layout_child, "field 'emptyLayoutChild'");
    target.emptyLayoutChild = finder.castView(view, R.id.empty_layout_child, "field 'emptyLayoutChild'");
    view = finder.findRequiredView(source, R.id.normal_layout, "field 'normalLayout'");
    target.normalLayout = finder.castView(view, R.id.normal_layout, "field 'normalLayout'");
  }

  /**
   * Clears exactly the fields bind filled, in the same order. After this, any call on one of these
   * widget fields throws NullPointerException until the holder is bound again.
   */
  @Override public void unbind(T target) {
    target.tenderName = null;
    target.tenderValue = null;
    target.showValueView = null;
    target.car = null;
    target.carPriceContent = null;
    target.carCoverContent = null;
    target.carSwitch = null;
    target.carFullTender = null;
    target.showCarLine = null;
    target.transport = null;
    target.transportPriceContent = null;
    target.transportCoverContent = null;
    target.transportSwitch = null;
    target.transportFullTender = null;
    target.edNum = null;
    target.showViewRel = null;
    target.view2 = null;
    target.vipIcon = null;
    target.priceListOnePc = null;
    target.priceListOneDc = null;
    target.priceListTwoDc = null;
    target.priceListTwoPc = null;
    target.showTranLine = null;
    target.carCoverPriceLine = null;
    target.carPriceLine = null;
    target.transportPriceLine = null;
    target.transportCoverPriceLine = null;
    target.emptyLayoutChild = null;
    target.normalLayout = null;
  }
}
