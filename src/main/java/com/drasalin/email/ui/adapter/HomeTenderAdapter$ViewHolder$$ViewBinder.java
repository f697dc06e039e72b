/*
 * Binds the eleven views of a home tender row to the holder: eight TextView fields and three
 * ImageView fields. Each id goes through findRequiredView and then castView, so a missing view, or
 * one of another type, throws at bind time. The quoted description names the field in that error.
 * Unbind reverses the binding for the same set of fields.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class HomeTenderAdapter$ViewHolder$$ViewBinder<T extends HomeTenderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.delivery_name, "field 'deliveryName'");
    target.deliveryName = (TextView) finder.castView(view, R.id.delivery_name, "field 'deliveryName'");
    view = finder.findRequiredView(source, R.id.text_finish, "field 'textFinish'");
    target.textFinish = (TextView) finder.castView(view, R.id.text_finish, "field 'textFinish'");
    view = finder.findRequiredView(source, R.id.surplus_day, "field 'surplusDay'");
    target.surplusDay = (TextView) finder.castView(view, R.id.surplus_day, "field 'surplusDay'");
    view = finder.findRequiredView(source, R.id.text_day, "field 'textDay'");
    target.textDay = (TextView) finder.castView(view, R.id.text_day, "field 'textDay'");
    view = finder.findRequiredView(source, R.id.surplus_hour, "field 'surplusHour'");
    target.surplusHour = (TextView) finder.castView(view, R.id.surplus_hour, "field 'surplusHour'");
    view = finder.findRequiredView(source, R.id.text_hour, "field 'textHour'");
    target.textHour = (TextView) finder.castView(view, R.id.text_hour, "field 'textHour'");
    view = finder.findRequiredView(source, R.id.surplus_minute, "field 'surplusMinute'");
    target.surplusMinute = (TextView) finder.castView(view, R.id.surplus_minute, "field 'surplusMinute'");
    view = finder.findRequiredView(source, R.id.param, "field 'param'");
    target.param = (TextView) finder.castView(view, R.id.param, "field 'param'");
    // The three image fields have their visibility toggled per row by the adapter. All three must
    // still exist in the layout, even when they are hidden, because a missing one throws here.
    view = finder.findRequiredView(source, R.id.home_vip_icon, "field 'homeVipIcon'");
    target.homeVipIcon = (ImageView) finder.castView(view, R.id.home_vip_icon, "field 'homeVipIcon'");
    view = finder.findRequiredView(source, R.id.tender_fail, "field 'tenderFail'");
    target.tenderFail = (ImageView) finder.castView(view, R.id.tender_fail, "field 'tenderFail'");
    view = finder.findRequiredView(source, R.id.deposit_icon, "field 'depositIcon'");
    target.depositIcon = (ImageView) finder.castView(view, R.id.deposit_icon, "field 'depositIcon'");
  }

  /**
   * Unbind nulls all eleven fields, the same set that bind assigned, so no field keeps a reference
   * to the row's views afterwards.
   */
  @Override public void unbind(T target) {
    target.deliveryName = null;
    target.textFinish = null;
    target.surplusDay = null;
    target.textDay = null;
    target.surplusHour = null;
    target.textHour = null;
    target.surplusMinute = null;
    target.param = null;
    target.homeVipIcon = null;
    target.tenderFail = null;
    target.depositIcon = null;
  }
}
