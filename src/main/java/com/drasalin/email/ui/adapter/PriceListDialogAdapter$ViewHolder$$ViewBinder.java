/*
 * Assigns the tonge and price TextView fields of PriceListDialogAdapter.ViewHolder from a price
 * row's views by id, failing if either id is missing. unbind clears both fields.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class PriceListDialogAdapter$ViewHolder$$ViewBinder<T extends PriceListDialogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tonge, "field 'tonge'");
    target.tonge = finder.castView(view, R.id.tonge, "field 'tonge'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  @Override public void unbind(T target) {
    target.tonge = null;
    target.price = null;
  }
}
