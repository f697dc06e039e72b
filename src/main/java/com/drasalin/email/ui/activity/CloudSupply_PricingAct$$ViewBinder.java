/*
 * Binds the pricing activity's views and clicks. bind looks up each required view in source by
 * resource id, casts it into the matching field of target, and attaches debounced listeners to the
 * submit and rule views that forward to target.onClick. unbind clears the same nine view fields.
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

public class CloudSupply_PricingAct$$ViewBinder<T extends CloudSupply_PricingAct> implements ButterKnife.ViewBinder<T> {
    public CloudSupply_PricingAct$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when source has no view with that id,
        // so each binding here relies on the layout containing that view.
        View view = (View)finder.findRequiredView(source, R.id.base_price, "field \'basePrice\'");
        target.basePrice = (TextView)finder.castView(view, R.id.base_price, "field \'basePrice\'");
        view = (View)finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'");
        target.mToolbar = (Toolbar)finder.castView(view, R.id.toolbar, "field \'mToolbar\'");
        view = (View)finder.findRequiredView(source, R.id.mcollapsingLayout, "field \'mCollapsingLayout\'");
        target.mCollapsingLayout = (CollapsingToolbarLayout)finder.castView(view, R.id.mcollapsingLayout, "field \'mCollapsingLayout\'");
        view = (View)finder.findRequiredView(source, R.id.appBarLayout, "field \'mAppBarLayout\'");
        target.mAppBarLayout = (AppBarLayout)finder.castView(view, R.id.appBarLayout, "field \'mAppBarLayout\'");
        view = (View)finder.findRequiredView(source, R.id.price_hint, "field \'priceHint\'");
        target.priceHint = (TextView)finder.castView(view, R.id.price_hint, "field \'priceHint\'");
        view = (View)finder.findRequiredView(source, R.id.cloud_tunnage, "field \'cloudTunnage\'");
        target.cloudTunnage = (TextView)finder.castView(view, R.id.cloud_tunnage, "field \'cloudTunnage\'");
        view = (View)finder.findRequiredView(source, R.id.expandListView, "field \'mExpandableListView\'");
        target.mExpandableListView = (NoScrollExpandableListView)finder.castView(view, R.id.expandListView, "field \'mExpandableListView\'");
        // The description names both the field and the click method because this one view serves
        // both bindings.
        view = (View)finder.findRequiredView(source, R.id.submit, "field \'submitBtn\' and method \'onClick\'");
        target.submitBtn = (Button)finder.castView(view, R.id.submit, "field \'submitBtn\'");
        // DebouncingOnClickListener ignores a click that comes right after another, so a fast
        // double tap on submit reaches onClick once rather than starting two price checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.cachekbox_view, "field \'checkBox\'");
        target.checkBox = (CheckBox)finder.castView(view, R.id.cachekbox_view, "field \'checkBox\'");
        // The rule view is looked up only to attach its listener; no field keeps it, which is why
        // unbind has nothing to clear for it.
        View view2 = (View)finder.findRequiredView(source, R.id.rule, "method \'onClick\'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled; the listeners set in bind stay attached to their views.
        target.basePrice = null;
        target.mToolbar = null;
        target.mCollapsingLayout = null;
        target.mAppBarLayout = null;
        target.priceHint = null;
        target.cloudTunnage = null;
        target.mExpandableListView = null;
        target.submitBtn = null;
        target.checkBox = null;
    }
}
