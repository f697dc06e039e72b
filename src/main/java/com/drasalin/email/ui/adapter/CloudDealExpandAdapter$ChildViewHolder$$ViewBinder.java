/*
 * Copies the twelve views of one child row's layout into a ChildViewHolder's fields, and clears
 * those fields again. bind looks up each id under source through the finder, which requires the
 * view to exist, and casts it to the field's declared type. unbind sets every one of those fields
 * back to null. ButterKnife.bind in ChildViewHolder's constructor resolves to this binder, so a
 * holder is filled once, when its row view is first inflated.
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

public class CloudDealExpandAdapter$ChildViewHolder$$ViewBinder<T extends CloudDealExpandAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each call is the field description the finder puts in its error when an
   * id is missing or has the wrong type. Ids and field names differ in places: tender_name fills
   * catName, tender_value fills index and isFull fills mIsFull.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = finder.findRequiredView(source, R.id.Ed_layout, "field 'mEd_layout'");
    target.mEd_layout = finder.castView(view, R.id.Ed_layout, "field 'mEd_layout'");
    view = finder.findRequiredView(source, R.id.ed_num, "field 'mEd_Num'");
    target.mEd_Num = finder.castView(view, R.id.ed_num, "field 'mEd_Num'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, R.id.checkBox, "field 'mCheckBox'");
    view = finder.findRequiredView(source, R.id.isFull, "field 'mIsFull'");
    target.mIsFull = finder.castView(view, R.id.isFull, "field 'mIsFull'");
    view = finder.findRequiredView(source, R.id.ud_price, "field 'udPrice'");
    target.udPrice = finder.castView(view, R.id.ud_price, "field 'udPrice'");
    view = finder.findRequiredView(source, R.id.pc_price, "field 'pcPrice'");
    target.pcPrice = finder.castView(view, R.id.pc_price, "field 'pcPrice'");
    view = finder.findRequiredView(source, R.id.tender_name, "field 'catName'");
    target.catName = finder.castView(view, R.id.tender_name, "field 'catName'");
    view = finder.findRequiredView(source, R.id.tender_value, "field 'index'");
    target.index = finder.castView(view, R.id.tender_value, "field 'index'");
    view = finder.findRequiredView(source, R.id.show_input_count, "field 'showiInputCount'");
    target.showiInputCount = finder.castView(view, R.id.show_input_count, "field 'showiInputCount'");
    view = finder.findRequiredView(source, R.id.arrow_icon, "field 'arrowIcon'");
    target.arrowIcon = finder.castView(view, R.id.arrow_icon, "field 'arrowIcon'");
    view = finder.findRequiredView(source, R.id.param_icon, "field 'paramIcon'");
    target.paramIcon = finder.castView(view, R.id.param_icon, "field 'paramIcon'");
  }

  /**
   * Drops every reference bind stored, so the holder no longer keeps the row's views. Any later
   * read of these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.titleLayout = null;
    target.mEd_layout = null;
    target.mEd_Num = null;
    target.mCheckBox = null;
    target.mIsFull = null;
    target.udPrice = null;
    target.pcPrice = null;
    target.catName = null;
    target.index = null;
    target.showiInputCount = null;
    target.arrowIcon = null;
    target.paramIcon = null;
  }
}
