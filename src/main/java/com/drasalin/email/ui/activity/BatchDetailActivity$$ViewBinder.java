/*
 * Copies views from an inflated layout into the package-visible view fields of BatchDetailActivity
 * and later releases them. bind must run before any of those fields is read. It looks up each view
 * by resource id with findRequiredView, which fails with the quoted field description when the id
 * is absent, then casts the view to the field's declared type. unbind sets the same eleven fields
 * back to null so the target no longer holds the view tree.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.drasalin.email.R;

@SuppressWarnings("unchecked")
public class BatchDetailActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.BatchDetailActivity> implements ViewBinder<T> {
  /**
   * source is the object searched for views; ButterKnife.bind(this, root) in BatchDetailActivity
   * passes the inflated root here, and the Finder decides how the search is done.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field in the failure message, e.g. a layout without
    // priced_count_tv reports field 'pricedCountTv'.
    view = finder.findRequiredView(source, R.id.priced_count_tv, "field 'pricedCountTv'");
    target.pricedCountTv = finder.castView(view, R.id.priced_count_tv, "field 'pricedCountTv'");
    view = finder.findRequiredView(source, R.id.basic_price_tv, "field 'basicPriceTv'");
    target.basicPriceTv = finder.castView(view, R.id.basic_price_tv, "field 'basicPriceTv'");
    view = finder.findRequiredView(source, R.id.up_down_price_tv, "field 'upDownPriceTv'");
    target.upDownPriceTv = finder.castView(view, R.id.up_down_price_tv, "field 'upDownPriceTv'");
    view = finder.findRequiredView(source, R.id.arrived_price_tv, "field 'arrivedPriceTv'");
    target.arrivedPriceTv = finder.castView(view, R.id.arrived_price_tv, "field 'arrivedPriceTv'");
    view = finder.findRequiredView(source, R.id.setted_price_tv, "field 'settedPriceTv'");
    target.settedPriceTv = finder.castView(view, R.id.setted_price_tv, "field 'settedPriceTv'");
    view = finder.findRequiredView(source, R.id.priced_date_tv, "field 'pricedDateTv'");
    target.pricedDateTv = finder.castView(view, R.id.priced_date_tv, "field 'pricedDateTv'");
    view = finder.findRequiredView(source, R.id.up_down_price_iv, "field 'upDownPriceIv'");
    target.upDownPriceIv = finder.castView(view, R.id.up_down_price_iv, "field 'upDownPriceIv'");
    view = finder.findRequiredView(source, R.id.priced_contract_iv, "field 'pricedContractIv'");
    target.pricedContractIv = finder.castView(view, R.id.priced_contract_iv, "field 'pricedContractIv'");
    view = finder.findRequiredView(source, R.id.priced_batch_container_ll, "field 'pricedBatchContainerLl'");
    target.pricedBatchContainerLl = finder.castView(view, R.id.priced_batch_container_ll, "field 'pricedBatchContainerLl'");
    view = finder.findRequiredView(source, R.id.setted_price_rl, "field 'settedPriceRl'");
    target.settedPriceRl = finder.castView(view, R.id.setted_price_rl, "field 'settedPriceRl'");
    // pricedLine is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.priced_line, "field 'pricedLine'");
    target.pricedLine = view;
  }

  /**
   * Clears every field set in bind, in the same order, and looks up no views.
   */
  @Override public void unbind(T target) {
    target.pricedCountTv = null;
    target.basicPriceTv = null;
    target.upDownPriceTv = null;
    target.arrivedPriceTv = null;
    target.settedPriceTv = null;
    target.pricedDateTv = null;
    target.upDownPriceIv = null;
    target.pricedContractIv = null;
    target.pricedBatchContainerLl = null;
    target.settedPriceRl = null;
    target.pricedLine = null;
  }
}
