/*
 * Binds the cloud pricing screen's views into the activity's fields and sends taps on the submit
 * and agreement-rule views to the activity's onClick. bind looks up each view by id in the source
 * through the finder, casts it to the field's type and stores it on the target, while unbind
 * clears those same fields again.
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
import com.drasalin.email.ui.view.MyListView;

/**
 * The type bound T reaches the activity's package-private fields and its onClick, so the activity
 * can keep its bound fields non-private.
 */
public class CloudPricingActivity$$ViewBinder<T extends CloudPricingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the source, and the quoted description
        // names the field in that error. castView then checks that the found view matches the
        // field's declared type.
        target.basePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.base_price, "field 'basePrice'"), R.id.base_price, "field 'basePrice'");
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mCollapsingLayout = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.mcollapsingLayout, "field 'mCollapsingLayout'"), R.id.mcollapsingLayout, "field 'mCollapsingLayout'");
        target.mAppBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'mAppBarLayout'"), R.id.appBarLayout, "field 'mAppBarLayout'");
        target.priceHint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price_hint, "field 'priceHint'"), R.id.price_hint, "field 'priceHint'");
        target.cloudTunnage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.cloud_tunnage, "field 'cloudTunnage'"), R.id.cloud_tunnage, "field 'cloudTunnage'");
        target.mListView = (MyListView) finder.castView((View) finder.findRequiredView(source, R.id.expandListView, "field 'mListView'"), R.id.expandListView, "field 'mListView'");
        // A single lookup serves both the submitBtn field and the click listener, so its
        // description names both uses.
        View view = (View) finder.findRequiredView(source, R.id.submit, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = (Button) finder.castView(view, R.id.submit, "field 'submitBtn'");
        // The debouncing listener drops a tap that arrives before the previous click has been
        // handled, so a quick double tap on submit reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.checkBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cachekbox_view, "field 'checkBox'"), R.id.cachekbox_view, "field 'checkBox'");
        ((View) finder.findRequiredView(source, R.id.rule, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls each field set in bind so the activity stops holding the views. The click listeners
     * attached in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.basePrice = null;
        target.mToolbar = null;
        target.mCollapsingLayout = null;
        target.mAppBarLayout = null;
        target.priceHint = null;
        target.cloudTunnage = null;
        target.mListView = null;
        target.submitBtn = null;
        target.checkBox = null;
    }
}
