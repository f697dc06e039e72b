/*
 * Wires the four view fields of CloudSupplySupplySignatureAct to views looked up by id in the
 * given source, and clears them on unbind. The company text and the signature button also get
 * debouncing click listeners that forward to the activity's onClick, so taps in quick succession
 * are not all delivered.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.NoScrollExpandableListView;

public class CloudSupplySupplySignatureAct$$ViewBinder<T extends CloudSupplySupplySignatureAct>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so every id bound here must exist in the inflated view.
        target.mBasePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.base_price_tv, "field 'mBasePrice'"), R.id.base_price_tv, "field 'mBasePrice'");
        // This view is both stored in a field and given a listener, so it is found once and reused
        // through the local variable.
        View view = (View) finder.findRequiredView(source, R.id.pull_company_tv, "field 'mCompanyTv' and method 'onClick'");
        target.mCompanyTv = (TextView) finder.castView(view, R.id.pull_company_tv, "field 'mCompanyTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mSupplyList = (NoScrollExpandableListView) finder.castView((View) finder.findRequiredView(source, R.id.expandListView, "field 'mSupplyList'"), R.id.expandListView, "field 'mSupplyList'");
        view = (View) finder.findRequiredView(source, R.id.signature_btn, "field 'mSignBtn' and method 'onClick'");
        target.mSignBtn = (Button) finder.castView(view, R.id.signature_btn, "field 'mSignBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the views, so any use of these fields after
        // unbind sees null.
        target.mBasePrice = null;
        target.mCompanyTv = null;
        target.mSupplyList = null;
        target.mSignBtn = null;
    }
}
