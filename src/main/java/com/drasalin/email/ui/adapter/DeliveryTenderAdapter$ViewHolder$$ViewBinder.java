/*
 * Connects each widget field of a DeliveryTenderAdapter.ViewHolder, the holder for a sticky group
 * header, to the view with the matching id in the header layout, and releases those references
 * again. bind looks up each id under source, casts it to the field's type and stores it on target.
 * unbind sets each of the same fields back to null. All 23 fields declared on the holder have a
 * line in both methods, so a new field needs both.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.drasalin.email.R;

/**
 * T may be ViewHolder or a subclass, and only ViewHolder's own fields are bound.
 */
public class DeliveryTenderAdapter$ViewHolder$$ViewBinder<T extends DeliveryTenderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when the ViewHolder constructor calls ButterKnife.bind. ViewHolder.from caches the holder
   * in the view's tag, so this happens once per inflated header view.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing from the header
    // layout, and castView throws when the class differs from the field type. Removing or retyping
    // any of these ids in the layout makes every header bind fail.
    view = finder.findRequiredView(source, R.id.delivery_name, "field 'deliveryName'");
    target.deliveryName = finder.castView(view, R.id.delivery_name, "field 'deliveryName'");
    view = finder.findRequiredView(source, R.id.total_count, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.total_count, "field 'totalCount'");
    view = finder.findRequiredView(source, R.id.go_tender, "field 'goTender'");
    target.goTender = finder.castView(view, R.id.go_tender, "field 'goTender'");
    view = finder.findRequiredView(source, R.id.text_finish, "field 'textFinish'");
    target.textFinish = finder.castView(view, R.id.text_finish, "field 'textFinish'");
    view = finder.findRequiredView(source, R.id.left_time_layout, "field 'leftTimeLayout'");
    target.leftTimeLayout = finder.castView(view, R.id.left_time_layout, "field 'leftTimeLayout'");
    view = finder.findRequiredView(source, R.id.delivery_day, "field 'deliveryDay'");
    target.deliveryDay = finder.castView(view, R.id.delivery_day, "field 'deliveryDay'");
    view = finder.findRequiredView(source, R.id.text_day, "field 'textDay'");
    target.textDay = finder.castView(view, R.id.text_day, "field 'textDay'");
    view = finder.findRequiredView(source, R.id.delivery_hour, "field 'deliveryHour'");
    target.deliveryHour = finder.castView(view, R.id.delivery_hour, "field 'deliveryHour'");
    view = finder.findRequiredView(source, R.id.text_hour, "field 'textHour'");
    target.textHour = finder.castView(view, R.id.text_hour, "field 'textHour'");
    view = finder.findRequiredView(source, R.id.delivery_minute, "field 'deliveryMinute'");
    target.deliveryMinute = finder.castView(view, R.id.delivery_minute, "field 'deliveryMinute'");
    view = finder.findRequiredView(source, R.id.release_date, "field 'releaseDate'");
    target.releaseDate = finder.castView(view, R.id.release_date, "field 'releaseDate'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.transportation, "field 'transportation'");
    target.transportation = finder.castView(view, R.id.transportation, "field 'transportation'");
    view = finder.findRequiredView(source, R.id.cover_price, "field 'coverPrice'");
    target.coverPrice = finder.castView(view, R.id.cover_price, "field 'coverPrice'");
    view = finder.findRequiredView(source, R.id.scene_price, "field 'scenePrice'");
    target.scenePrice = finder.castView(view, R.id.scene_price, "field 'scenePrice'");
    view = finder.findRequiredView(source, R.id.line_delivity, "field 'lineDelivity'");
    target.lineDelivity = finder.castView(view, R.id.line_delivity, "field 'lineDelivity'");
    // The resource id is spelled gonearea while the field is goneArea. The lookup must use the
    // layout's spelling, not the field name.
    view = finder.findRequiredView(source, R.id.gonearea, "field 'goneArea'");
    target.goneArea = finder.castView(view, R.id.gonearea, "field 'goneArea'");
    view = finder.findRequiredView(source, R.id.delivery_vip_icon, "field 'deliveryVipIcon'");
    target.deliveryVipIcon = finder.castView(view, R.id.delivery_vip_icon, "field 'deliveryVipIcon'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.delivery_lib_name, "field 'deliveryLibName'");
    target.deliveryLibName = finder.castView(view, R.id.delivery_lib_name, "field 'deliveryLibName'");
    view = finder.findRequiredView(source, R.id.tender_over, "field 'tenderOver'");
    target.tenderOver = finder.castView(view, R.id.tender_over, "field 'tenderOver'");
    view = finder.findRequiredView(source, R.id.tender_full, "field 'tenderFull'");
    target.tenderFull = finder.castView(view, R.id.tender_full, "field 'tenderFull'");
    view = finder.findRequiredView(source, R.id.deposit, "field 'deposit'");
    target.deposit = finder.castView(view, R.id.deposit, "field 'deposit'");
  }

  /**
   * Clears the same fields bind set, leaving the holder unusable until it is bound again.
   */
  @Override public void unbind(T target) {
    target.deliveryName = null;
    target.totalCount = null;
    target.goTender = null;
    target.textFinish = null;
    target.leftTimeLayout = null;
    target.deliveryDay = null;
    target.textDay = null;
    target.deliveryHour = null;
    target.textHour = null;
    target.deliveryMinute = null;
    target.releaseDate = null;
    target.type = null;
    target.transportation = null;
    target.coverPrice = null;
    target.scenePrice = null;
    target.lineDelivity = null;
    target.goneArea = null;
    target.deliveryVipIcon = null;
    target.emptyLayout = null;
    target.deliveryLibName = null;
    target.tenderOver = null;
    target.tenderFull = null;
    target.deposit = null;
  }
}
