/*
 * Connects a DotPriceDetailsDetailActivity to the views of its inflated layout. bind looks up each
 * view id in the source, casts it to the matching field's type and stores it, then puts a
 * debounced click listener on djtzs_view that calls onViewClicked. The activity reaches bind
 * through ButterKnife.bind(this, view) in createContentView, passing its content view as the
 * source. unbind reverses the field assignments by setting each of them back to null.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class DotPriceDetailsDetailActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.DotPriceDetailsDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, and castView throws if the
        // found view is not the field's type. The quoted description only names the field in those
        // error messages.
        view = finder.findRequiredView(source, R.id.standardPrice, "field 'standardPrice'");
        target.standardPrice = finder.castView(view, R.id.standardPrice, "field 'standardPrice'");
        view = finder.findRequiredView(source, R.id.orderCount, "field 'orderCount'");
        target.orderCount = finder.castView(view, R.id.orderCount, "field 'orderCount'");
        view = finder.findRequiredView(source, R.id.orderAmt, "field 'orderAmt'");
        target.orderAmt = finder.castView(view, R.id.orderAmt, "field 'orderAmt'");
        view = finder.findRequiredView(source, R.id.pcPrice, "field 'pcPrice'");
        target.pcPrice = finder.castView(view, R.id.pcPrice, "field 'pcPrice'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        // The line field is a plain View, so the found view is stored without a cast.
        target.line = view;
        view = finder.findRequiredView(source, R.id.orderNo, "field 'orderNo'");
        target.orderNo = finder.castView(view, R.id.orderNo, "field 'orderNo'");
        view = finder.findRequiredView(source, R.id.enName, "field 'enName'");
        target.enName = finder.castView(view, R.id.enName, "field 'enName'");
        view = finder.findRequiredView(source, R.id.offerTitle, "field 'offerTitle'");
        target.offerTitle = finder.castView(view, R.id.offerTitle, "field 'offerTitle'");
        view = finder.findRequiredView(source, R.id.standardPrice_rel, "field 'standardPriceRel'");
        target.standardPriceRel = finder.castView(view, R.id.standardPrice_rel, "field 'standardPriceRel'");
        view = finder.findRequiredView(source, R.id.settleCount, "field 'settleCount'");
        target.settleCount = finder.castView(view, R.id.settleCount, "field 'settleCount'");
        view = finder.findRequiredView(source, R.id.settleCount_line, "field 'settleCountLine'");
        target.settleCountLine = finder.castView(view, R.id.settleCount_line, "field 'settleCountLine'");
        view = finder.findRequiredView(source, R.id.pcPrice_view, "field 'pcPriceView'");
        target.pcPriceView = finder.castView(view, R.id.pcPrice_view, "field 'pcPriceView'");
        view = finder.findRequiredView(source, R.id.dot_time_view, "field 'dotTimeView'");
        target.dotTimeView = finder.castView(view, R.id.dot_time_view, "field 'dotTimeView'");
        // This view is only looked up to attach a listener. No field holds it, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.djtzs_view, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // dispatched, which guards onViewClicked against repeat taps in the same moment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the activity drop its view references. The click listener set in
        // bind stays on its view.
        target.standardPrice = null;
        target.orderCount = null;
        target.orderAmt = null;
        target.pcPrice = null;
        target.time = null;
        target.line = null;
        target.orderNo = null;
        target.enName = null;
        target.offerTitle = null;
        target.standardPriceRel = null;
        target.settleCount = null;
        target.settleCountLine = null;
        target.pcPriceView = null;
        target.dotTimeView = null;

    }
}
