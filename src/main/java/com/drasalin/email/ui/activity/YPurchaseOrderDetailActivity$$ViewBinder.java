/*
 * Connects the order-detail activity's fields to views in its inflated layout and sends seven
 * clickable ids to the activity's single onViewClicked handler; unbind later clears the same
 * fields. bind looks up each id in source through the finder, casts the view to the field's
 * declared type and writes it straight into the target. Every field here must therefore stay
 * non-private in the activity, and every id must exist in the layout, because each lookup is
 * required and fails with the quoted description when the view is absent.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.NoScrollExpandableListView;
import com.drasalin.email.lib.photopick.NoScrollGridView;

/**
 * The type parameter lets one binder serve the activity or any subclass of it; all fields are
 * written on the target passed in, and the binder keeps no state of its own between bind and
 * unbind.
 */
public class YPurchaseOrderDetailActivity$$ViewBinder<T extends YPurchaseOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below goes on whatever view was found
    // just before it; moving a setOnClickListener block away from its lookup would wire a
    // different view.
    View view;
    // The quoted text is only used to name the field in the error raised when the id cannot be
    // found or cast.
    view = finder.findRequiredView(source, R.id.bottom_parent_view, "field 'bottomParentView'");
    // castView checks the found view against the field's declared type, here a LinearLayout, and
    // fails with the same description if the layout declares an incompatible widget for this id.
    target.bottomParentView = finder.castView(view, R.id.bottom_parent_view, "field 'bottomParentView'");
    view = finder.findRequiredView(source, R.id.before_sign_view, "field 'beforeSignView'");
    target.beforeSignView = finder.castView(view, R.id.before_sign_view, "field 'beforeSignView'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.status_view, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.en_name_view, "field 'enNameView'");
    target.enNameView = finder.castView(view, R.id.en_name_view, "field 'enNameView'");
    view = finder.findRequiredView(source, R.id.payed_amount_view, "field 'payedAmountView'");
    target.payedAmountView = finder.castView(view, R.id.payed_amount_view, "field 'payedAmountView'");
    view = finder.findRequiredView(source, R.id.payed_amount_label_view, "field 'payedAmountLabelView'");
    target.payedAmountLabelView = finder.castView(view, R.id.payed_amount_label_view, "field 'payedAmountLabelView'");
    // This id is both stored in a field and clickable, which is why its description names the
    // field and the method together.
    view = finder.findRequiredView(source, R.id.amount_history_btn, "field 'amountHistoryView' and method 'onViewClicked'");
    target.amountHistoryView = finder.castView(view, R.id.amount_history_btn, "field 'amountHistoryView'");
    // The debouncing listener drops a further click that arrives before the previous one has been
    // dispatched, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged; onViewClicked tells the buttons apart by
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.executing_view, "field 'executingView'");
    target.executingView = finder.castView(view, R.id.executing_view, "field 'executingView'");
    view = finder.findRequiredView(source, R.id.order_count_view, "field 'orderCountView'");
    target.orderCountView = finder.castView(view, R.id.order_count_view, "field 'orderCountView'");
    view = finder.findRequiredView(source, R.id.order_amount_view, "field 'orderAmountView'");
    target.orderAmountView = finder.castView(view, R.id.order_amount_view, "field 'orderAmountView'");
    view = finder.findRequiredView(source, R.id.actual_count_view, "field 'actualCountView'");
    target.actualCountView = finder.castView(view, R.id.actual_count_view, "field 'actualCountView'");
    view = finder.findRequiredView(source, R.id.actual_amount_view, "field 'actualAmountView'");
    target.actualAmountView = finder.castView(view, R.id.actual_amount_view, "field 'actualAmountView'");
    view = finder.findRequiredView(source, R.id.success_view, "field 'successView'");
    target.successView = finder.castView(view, R.id.success_view, "field 'successView'");
    view = finder.findRequiredView(source, R.id.reason_view, "field 'reasonView'");
    target.reasonView = finder.castView(view, R.id.reason_view, "field 'reasonView'");
    view = finder.findRequiredView(source, R.id.fail_view, "field 'failView'");
    target.failView = finder.castView(view, R.id.fail_view, "field 'failView'");
    view = finder.findRequiredView(source, R.id.pricing_account_view, "field 'pricingAccountView' and method 'onViewClicked'");
    target.pricingAccountView = finder.castView(view, R.id.pricing_account_view, "field 'pricingAccountView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.order_no_view, "field 'orderNoView'");
    target.orderNoView = finder.castView(view, R.id.order_no_view, "field 'orderNoView'");
    view = finder.findRequiredView(source, R.id.class_no_view, "field 'classNoView'");
    target.classNoView = finder.castView(view, R.id.class_no_view, "field 'classNoView'");
    view = finder.findRequiredView(source, R.id.class_name_view, "field 'classNameView'");
    target.classNameView = finder.castView(view, R.id.class_name_view, "field 'classNameView'");
    view = finder.findRequiredView(source, R.id.refer_amount_view, "field 'referAmountView'");
    target.referAmountView = finder.castView(view, R.id.refer_amount_view, "field 'referAmountView'");
    // The field name's capitalisation must match the activity's declaration exactly, because the
    // assignment refers to it directly.
    view = finder.findRequiredView(source, R.id.order_count_lower_view, "field 'orderCOuntLowerView'");
    target.orderCOuntLowerView = finder.castView(view, R.id.order_count_lower_view, "field 'orderCOuntLowerView'");
    view = finder.findRequiredView(source, R.id.place_view, "field 'placeView'");
    target.placeView = finder.castView(view, R.id.place_view, "field 'placeView'");
    view = finder.findRequiredView(source, R.id.coal_type_view, "field 'coalTypeView'");
    target.coalTypeView = finder.castView(view, R.id.coal_type_view, "field 'coalTypeView'");
    view = finder.findRequiredView(source, R.id.mtgxht_view, "field 'mtgxhtView'");
    target.mtgxhtView = finder.castView(view, R.id.mtgxht_view, "field 'mtgxhtView'");
    view = finder.findRequiredView(source, R.id.jsd_view, "field 'jsdView'");
    target.jsdView = finder.castView(view, R.id.jsd_view, "field 'jsdView'");
    view = finder.findRequiredView(source, R.id.jsd_count_view, "field 'jsdCountView'");
    target.jsdCountView = finder.castView(view, R.id.jsd_count_view, "field 'jsdCountView'");
    view = finder.findRequiredView(source, R.id.pricing_btn, "field 'pricingBtn' and method 'onViewClicked'");
    target.pricingBtn = finder.castView(view, R.id.pricing_btn, "field 'pricingBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view and the expandable list below are bound only as fields; the activity
    // configures them itself after binding.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // The log row is bound like the amount history button, as a field plus a listener, so it must
    // stay a clickable view in the layout.
    view = finder.findRequiredView(source, R.id.log_view, "field 'logView' and method 'onViewClicked'");
    target.logView = finder.castView(view, R.id.log_view, "field 'logView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_time, "field 'msgTime'");
    target.msgTime = finder.castView(view, R.id.msg_time, "field 'msgTime'");
    view = finder.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
    target.msgContent = finder.castView(view, R.id.msg_content, "field 'msgContent'");
    view = finder.findRequiredView(source, R.id.expandListView, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.expandListView, "field 'expandableListView'");
    // The last three ids have no field at all; each view is looked up only to hang the listener on
    // it, and a missing id still fails the whole bind.
    view = finder.findRequiredView(source, R.id.pay_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amount_detail_btn, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second amount detail button gets its own listener with the same target; the activity
    // handles both amount detail ids in one identical branch.
    view = finder.findRequiredView(source, R.id.amount_detail_btn2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each of the 33 fields set in bind so the activity no longer references its views; the
   * click listeners stay on the views themselves and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.bottomParentView = null;
    target.beforeSignView = null;
    target.statusView = null;
    target.enNameView = null;
    target.payedAmountView = null;
    target.payedAmountLabelView = null;
    target.amountHistoryView = null;
    target.executingView = null;
    target.orderCountView = null;
    target.orderAmountView = null;
    target.actualCountView = null;
    target.actualAmountView = null;
    target.successView = null;
    target.reasonView = null;
    target.failView = null;
    target.pricingAccountView = null;
    target.gridView = null;
    target.orderNoView = null;
    target.classNoView = null;
    target.classNameView = null;
    target.referAmountView = null;
    target.orderCOuntLowerView = null;
    target.placeView = null;
    target.coalTypeView = null;
    target.mtgxhtView = null;
    target.jsdView = null;
    target.jsdCountView = null;
    target.pricingBtn = null;
    target.scrollView = null;
    target.logView = null;
    target.msgTime = null;
    target.msgContent = null;
    target.expandableListView = null;
  }
}
