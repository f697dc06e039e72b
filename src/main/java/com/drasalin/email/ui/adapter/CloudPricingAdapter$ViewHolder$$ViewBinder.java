/*
 * Fills the view fields of a CloudPricingAdapter.ViewHolder from a row view, and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description if the layout lacks that id, then casts the view to the field's declared type.
 * unbind sets the same fourteen fields back to null. ButterKnife.bind in the holder's constructor
 * reaches this class through its name. The holder's watcher field is neither set nor cleared here.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class CloudPricingAdapter$ViewHolder$$ViewBinder<T extends CloudPricingAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row root view passed to ButterKnife.bind. Each lookup-and-cast pair is
   * independent of the others, so their order does not matter.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'catName'");
    target.catName = finder.castView(view, R.id.class_name, "field 'catName'");
    view = finder.findRequiredView(source, R.id.discounts, "field 'discounts'");
    target.discounts = finder.castView(view, R.id.discounts, "field 'discounts'");
    view = finder.findRequiredView(source, R.id.pc_price, "field 'pcPrice'");
    target.pcPrice = finder.castView(view, R.id.pc_price, "field 'pcPrice'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.warseHouse, "field 'warseHouse'");
    target.warseHouse = finder.castView(view, R.id.warseHouse, "field 'warseHouse'");
    view = finder.findRequiredView(source, R.id.finish_date, "field 'finishDate'");
    target.finishDate = finder.castView(view, R.id.finish_date, "field 'finishDate'");
    // Ed_layout is the panel the adapter shows only for a ticked row.
    view = finder.findRequiredView(source, R.id.Ed_layout, "field 'EdLayout'");
    target.EdLayout = finder.castView(view, R.id.Ed_layout, "field 'EdLayout'");
    view = finder.findRequiredView(source, R.id.order_tunnage, "field 'orderTunnage'");
    target.orderTunnage = finder.castView(view, R.id.order_tunnage, "field 'orderTunnage'");
    view = finder.findRequiredView(source, R.id.pricing_tunnage, "field 'pricingTunnage'");
    target.pricingTunnage = finder.castView(view, R.id.pricing_tunnage, "field 'pricingTunnage'");
    // mEd_Num is the field the adapter attaches its InputWatcher to, so it must already be bound
    // when getView adds the listener.
    view = finder.findRequiredView(source, R.id.ed_num, "field 'mEd_Num'");
    target.mEd_Num = finder.castView(view, R.id.ed_num, "field 'mEd_Num'");
    view = finder.findRequiredView(source, R.id.show_input_count, "field 'showInputCount'");
    target.showInputCount = finder.castView(view, R.id.show_input_count, "field 'showInputCount'");
    view = finder.findRequiredView(source, R.id.arrow_icon, "field 'arrowIcon'");
    target.arrowIcon = finder.castView(view, R.id.arrow_icon, "field 'arrowIcon'");
  }

  /**
   * Only view fields are cleared. Any view access through the holder after this throws
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.titleLayout = null;
    target.orderNumber = null;
    target.catName = null;
    target.discounts = null;
    target.pcPrice = null;
    target.checkBox = null;
    target.warseHouse = null;
    target.finishDate = null;
    target.EdLayout = null;
    target.orderTunnage = null;
    target.pricingTunnage = null;
    target.mEd_Num = null;
    target.showInputCount = null;
    target.arrowIcon = null;
  }
}
