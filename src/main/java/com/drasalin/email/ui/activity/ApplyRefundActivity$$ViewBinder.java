/*
 * Binds the seven annotated view fields of ApplyRefundActivity from the inflated content, and
 * unbind sets them back to null. findRequiredView reports the given description if an id is absent
 * from the layout, and castView converts the found view to the field's type. Clicks on the bank
 * view and the refund button both go to the single onViewClicked method, which tells them apart by
 * view id.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class ApplyRefundActivity$$ViewBinder<T extends ApplyRefundActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.company_view, "field 'companyView'");
        target.companyView = finder.castView(view, R.id.company_view, "field 'companyView'");
        view = (View) finder.findRequiredView(source, R.id.bank_view, "field 'bankView' and method 'onViewClicked'");
        target.bankView = finder.castView(view, R.id.bank_view, "field 'bankView'");
        // ButterKnife's DebouncingOnClickListener ignores clicks that come in quick succession, so
        // a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.account_view, "field 'accountView'");
        target.accountView = finder.castView(view, R.id.account_view, "field 'accountView'");
        view = (View) finder.findRequiredView(source, R.id.ed_money_view, "field 'edMoneyView'");
        target.edMoneyView = finder.castView(view, R.id.ed_money_view, "field 'edMoneyView'");
        view = (View) finder.findRequiredView(source, R.id.input_view, "field 'inputView'");
        target.inputView = finder.castView(view, R.id.input_view, "field 'inputView'");
        view = (View) finder.findRequiredView(source, R.id.apply_refund_view, "field 'applyRefundView' and method 'onViewClicked'");
        target.applyRefundView = finder.castView(view, R.id.apply_refund_view, "field 'applyRefundView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ed_remake_view, "field 'edRemakeView'");
        target.edRemakeView = finder.castView(view, R.id.ed_remake_view, "field 'edRemakeView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. The click listeners set in bind stay attached to
        // their views.
        target.companyView = null;
        target.bankView = null;
        target.accountView = null;
        target.edMoneyView = null;
        target.inputView = null;
        target.applyRefundView = null;
        target.edRemakeView = null;
    }
}
