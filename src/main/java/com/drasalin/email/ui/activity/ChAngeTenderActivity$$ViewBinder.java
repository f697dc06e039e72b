/*
 * Binds the views of ChAngeTenderActivity's tender screen to fields on the activity and detaches
 * them again, using ButterKnife. bind looks up each required view by resource id in the source,
 * casts it and stores it in the matching field on the target. Four of those views also get a click
 * listener that forwards to the target's single onClick method. unbind nulls every field that bind
 * assigned, so it must follow a successful bind.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

/**
 * The type bound T lets this binder fill the fields of ChAngeTenderActivity or any subclass, since
 * every field is written through the target reference.
 */
public class ChAngeTenderActivity$$ViewBinder<T extends ChAngeTenderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The 18 lookups run in a fixed order, and each stops the whole bind at the first missing view.
   * Fields filled before a failure stay set on the target.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source. The quoted description goes into
    // that error, so it names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.confirmation_no_view, "field 'confirmationNoView'");
    target.confirmationNoView = finder.castView(view, R.id.confirmation_no_view, "field 'confirmationNoView'");
    view = finder.findRequiredView(source, R.id.qy_view, "field 'qyView'");
    target.qyView = finder.castView(view, R.id.qy_view, "field 'qyView'");
    view = finder.findRequiredView(source, R.id.tender_time_view, "field 'tenderTimeView'");
    target.tenderTimeView = finder.castView(view, R.id.tender_time_view, "field 'tenderTimeView'");
    view = finder.findRequiredView(source, R.id.delivery_view, "field 'deliveryView'");
    target.deliveryView = finder.castView(view, R.id.delivery_view, "field 'deliveryView'");
    // The description names both the field and onClick because this view serves both. A missing
    // view is then reported for the click binding as well.
    view = finder.findRequiredView(source, R.id.coal_type_view, "field 'coalTypeView' and method 'onClick'");
    target.coalTypeView = finder.castView(view, R.id.coal_type_view, "field 'coalTypeView'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // coalTypeView, tenderHtmlView, refuseView and okView all call the same target.onClick
        // with the clicked view. That method has to tell them apart by the view it receives.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tender_start_time_view, "field 'tenderStartTimeView'");
    target.tenderStartTimeView = finder.castView(view, R.id.tender_start_time_view, "field 'tenderStartTimeView'");
    view = finder.findRequiredView(source, R.id.tender_end_time_view, "field 'tenderEndTimeView'");
    target.tenderEndTimeView = finder.castView(view, R.id.tender_end_time_view, "field 'tenderEndTimeView'");
    view = finder.findRequiredView(source, R.id.delivery_end_time_view, "field 'deliveryEndTimeView'");
    target.deliveryEndTimeView = finder.castView(view, R.id.delivery_end_time_view, "field 'deliveryEndTimeView'");
    view = finder.findRequiredView(source, R.id.transport_type_view, "field 'transportTypeView'");
    target.transportTypeView = finder.castView(view, R.id.transport_type_view, "field 'transportTypeView'");
    view = finder.findRequiredView(source, R.id.delivery_type_view, "field 'deliveryTypeView'");
    target.deliveryTypeView = finder.castView(view, R.id.delivery_type_view, "field 'deliveryTypeView'");
    view = finder.findRequiredView(source, R.id.tender_html_view, "field 'tenderHtmlView' and method 'onClick'");
    target.tenderHtmlView = finder.castView(view, R.id.tender_html_view, "field 'tenderHtmlView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tender_count_view, "field 'tenderCountView'");
    target.tenderCountView = finder.castView(view, R.id.tender_count_view, "field 'tenderCountView'");
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.ed_bz_view, "field 'edBzView'");
    target.edBzView = finder.castView(view, R.id.ed_bz_view, "field 'edBzView'");
    view = finder.findRequiredView(source, R.id.refuse_view, "field 'refuseView' and method 'onClick'");
    target.refuseView = finder.castView(view, R.id.refuse_view, "field 'refuseView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ok_view, "field 'okView' and method 'onClick'");
    target.okView = finder.castView(view, R.id.ok_view, "field 'okView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field tvDeliveryAddressView is filled from the view with id et_delivery_address_view.
    // Renaming either side means updating this pair of lines.
    view = finder.findRequiredView(source, R.id.et_delivery_address_view, "field 'tvDeliveryAddressView'");
    target.tvDeliveryAddressView = finder.castView(view, R.id.et_delivery_address_view, "field 'tvDeliveryAddressView'");
    view = finder.findRequiredView(source, R.id.rel_delivery_address_view, "field 'relDeliveryAddressView'");
    target.relDeliveryAddressView = finder.castView(view, R.id.rel_delivery_address_view, "field 'relDeliveryAddressView'");
  }

  /**
   * unbind only clears the 18 field references. The click listeners set in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.confirmationNoView = null;
    target.qyView = null;
    target.tenderTimeView = null;
    target.deliveryView = null;
    target.coalTypeView = null;
    target.tenderStartTimeView = null;
    target.tenderEndTimeView = null;
    target.deliveryEndTimeView = null;
    target.transportTypeView = null;
    target.deliveryTypeView = null;
    target.tenderHtmlView = null;
    target.tenderCountView = null;
    target.priceView = null;
    target.edBzView = null;
    target.refuseView = null;
    target.okView = null;
    target.tvDeliveryAddressView = null;
    target.relDeliveryAddressView = null;
  }
}
