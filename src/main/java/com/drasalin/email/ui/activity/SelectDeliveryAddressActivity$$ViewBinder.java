/*
 * Connects the two views of the delivery-address screen to the target's package-visible fields,
 * and later sets both fields back to null. bind must run before the target uses either field.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class SelectDeliveryAddressActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.SelectDeliveryAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, so a renamed id shows up here instead of as a later null.
    view = finder.findRequiredView(source, R.id.input_content_view, "field 'inputContentView'");
    target.inputContentView = finder.castView(view, R.id.input_content_view, "field 'inputContentView'");
    view = finder.findRequiredView(source, R.id.select_list_view, "field 'selectListView'");
    target.selectListView = finder.castView(view, R.id.select_list_view, "field 'selectListView'");
  }

  @Override
  public void unbind(T target) {
    target.inputContentView = null;
    target.selectListView = null;
  }
}
