/*
 * Fills the eight view fields of a CloudPricingSignAdapter.ViewHolder from a row view, and clears
 * them again. bind finds each id with findRequiredView, which fails with the quoted field
 * description if the layout lacks that id, then casts the view to the field's type. unbind sets
 * the same eight fields to null, after which any view access through the holder throws
 * NullPointerException.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class CloudPricingSignAdapter$ViewHolder$$ViewBinder<T extends CloudPricingSignAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is independent, so the order of the pairs carries no meaning.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tender_order, "field 'tenderOrder'");
    target.tenderOrder = finder.castView(view, R.id.tender_order, "field 'tenderOrder'");
    view = finder.findRequiredView(source, R.id.cat_name, "field 'catName'");
    target.catName = finder.castView(view, R.id.cat_name, "field 'catName'");
    view = finder.findRequiredView(source, R.id.warse_house, "field 'warseHouse'");
    target.warseHouse = finder.castView(view, R.id.warse_house, "field 'warseHouse'");
    view = finder.findRequiredView(source, R.id.discounts, "field 'discounts'");
    target.discounts = finder.castView(view, R.id.discounts, "field 'discounts'");
    view = finder.findRequiredView(source, R.id.discounts_img, "field 'discountsImg'");
    target.discountsImg = finder.castView(view, R.id.discounts_img, "field 'discountsImg'");
    view = finder.findRequiredView(source, R.id.pc_price, "field 'pcPrice'");
    target.pcPrice = finder.castView(view, R.id.pc_price, "field 'pcPrice'");
    view = finder.findRequiredView(source, R.id.tunnage, "field 'tunnage'");
    target.tunnage = finder.castView(view, R.id.tunnage, "field 'tunnage'");
    // notice is the view the adapter gives a click handler that opens the pricing notice page.
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
  }

  @Override public void unbind(T target) {
    target.tenderOrder = null;
    target.catName = null;
    target.warseHouse = null;
    target.discounts = null;
    target.discountsImg = null;
    target.pcPrice = null;
    target.tunnage = null;
    target.notice = null;
  }
}
