/*
 * Generated ButterKnife binder that looks up the order number label, the details list and the
 * empty-state label by id and assigns them to the activity's package-visible fields; unbind sets
 * the same three fields back to null. findRequiredView throws if an id is not in the inflated
 * view, and the quoted field names are used in that error message.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class TransactionAmountListActivity$$ViewBinder<T extends TransactionAmountListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    target.orderNumber = finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.details_list, "field 'detailsList'");
    target.detailsList = finder.castView(view, R.id.details_list, "field 'detailsList'");
    view = finder.findRequiredView(source, R.id.no_data_view, "field 'mNoDataView'");
    target.mNoDataView = finder.castView(view, R.id.no_data_view, "field 'mNoDataView'");
  }

  @Override public void unbind(T target) {
    target.orderNumber = null;
    target.detailsList = null;
    target.mNoDataView = null;
  }
}
