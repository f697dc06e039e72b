/*
 * Binds the supply screen's views to its fields and wires its two clickable views to the screen's
 * onClick. bind must run on the inflated layout before any of those fields are used, and unbind
 * clears the fields once the screen is done with its views.
 */
package com.drasalin.email.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.NoScrollExpandableListView;

public class CloudSupply_SupplyAct$$ViewBinder<T extends  CloudSupply_SupplyAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, so a layout without one of these ids makes binding
        // fail at once instead of leaving a null field; castView then casts the view to the
        // field's declared type.
        target.basePrice= finder.castView((View) finder.findRequiredView(source, R.id.base_price, "field 'basePrice'"),R.id.base_price,"field 'basePrice'");
        target.mToolbar= finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"),R.id.toolbar,"field 'mToolbar'");
        target.mCollapsingLayout= finder.castView((View) finder.findRequiredView(source, R.id.mcollapsingLayout, "field 'mCollapsingLayout'"),R.id.mcollapsingLayout,"field 'mCollapsingLayout'");
        target.mAppBarLayout= finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'mAppBarLayout'"),R.id.appBarLayout,"field 'mAppBarLayout'");
        target.priceHint= finder.castView((View) finder.findRequiredView(source, R.id.price_hint, "field 'priceHint'"),R.id.price_hint,"field 'priceHint'");
        target.cloudTunnage= finder.castView((View) finder.findRequiredView(source, R.id.cloud_tunnage, "field 'cloudTunnage'"),R.id.cloud_tunnage,"field 'cloudTunnage'");
        target.mExpandableListView= finder.castView((View) finder.findRequiredView(source, R.id.expandListView, "field 'mExpandableListView'"),R.id.expandListView,"field 'mExpandableListView'");
        // The submit view is both stored in submitBtn and given a click handler, so it is looked
        // up once and reused for both.
        view = (View) finder.findRequiredView(source, R.id.submit, "field 'submitBtn' and method 'onClick'");
        target.submitBtn= finder.castView(view,R.id.submit,"field 'submitBtn'");
        // The debouncing listener drops further clicks that arrive before the first is handled,
        // then passes the view on to the target's onClick, which tells the two buttons apart by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.checkBox= finder.castView((View) finder.findRequiredView(source, R.id.cachekbox_view, "field 'checkBox'"),R.id.cachekbox_view,"field 'checkBox'");
        // The rule view only gets a click handler and no field holds it, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.rule, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T act) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        act.basePrice = null;
        act.mToolbar = null;
        act.mCollapsingLayout = null;
        act.mAppBarLayout = null;
        act.priceHint = null;
        act.cloudTunnage = null;
        act.mExpandableListView = null;
        act.submitBtn = null;
        act.checkBox = null;
    }
}
