/*
 * Fills the customName, customValue and paramItem fields of a TenderParamAdapter.ViewHolder from
 * the views with ids custom_name, custom_value and param_item. unbind clears those fields again.
 * Each lookup goes through findRequiredView and castView, so a missing view or a view of the wrong
 * type fails the bind, and the quoted field name is the text used in that error.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class TenderParamAdapter$ViewHolder$$ViewBinder<T extends TenderParamAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.custom_name, "field 'customName'");
    target.customName = (TextView) finder.castView(view, R.id.custom_name, "field 'customName'");
    view = (View) finder.findRequiredView(source, R.id.custom_value, "field 'customValue'");
    target.customValue = (TextView) finder.castView(view, R.id.custom_value, "field 'customValue'");
    view = (View) finder.findRequiredView(source, R.id.param_item, "field 'paramItem'");
    target.paramItem = (RelativeLayout) finder.castView(view, R.id.param_item, "field 'paramItem'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.customName = null;
    target.customValue = null;
    target.paramItem = null;
  }
}
