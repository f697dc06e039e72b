/*
 * Binds the sign activity's layout views to its fields and sends taps on four of them to its one
 * onClick handler, then clears those fields again. bind looks up each view by resource id in the
 * source through the Finder, casts it to the field's type and assigns it. unbind nulls the same
 * fields, so the activity stops holding the view hierarchy. bind needs every listed id to exist in
 * the inflated layout, because each lookup is a required one.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

/**
 * The type parameter accepts the activity or any subclass, so subclasses reuse these bindings
 * unchanged.
 */
public class AccessInfoForSignActivity$$ViewBinder<T extends AccessInfoForSignActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup passes a text naming the field. ButterKnife uses that text in its error when
        // the id is missing or the view cannot be cast to the field's type.
        target.topMessage = finder.castView((View) finder.findRequiredView(source, R.id.top_message, "field 'topMessage'"), R.id.top_message, "field 'topMessage'");
        target.secondMessage = finder.castView((View) finder.findRequiredView(source, R.id.second_message, "field 'secondMessage'"), R.id.second_message, "field 'secondMessage'");
        target.compName = finder.castView((View) finder.findRequiredView(source, R.id.comp_name, "field 'compName'"), R.id.comp_name, "field 'compName'");
        target.compAddress = finder.castView((View) finder.findRequiredView(source, R.id.comp_address, "field 'compAddress'"), R.id.comp_address, "field 'compAddress'");
        target.postCode = finder.castView((View) finder.findRequiredView(source, R.id.post_code, "field 'postCode'"), R.id.post_code, "field 'postCode'");
        target.legalPerson = finder.castView((View) finder.findRequiredView(source, R.id.legal_person, "field 'legalPerson'"), R.id.legal_person, "field 'legalPerson'");
        target.linkman = finder.castView((View) finder.findRequiredView(source, R.id.linkman, "field 'linkman'"), R.id.linkman, "field 'linkman'");
        target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.fax = finder.castView((View) finder.findRequiredView(source, R.id.fax, "field 'fax'"), R.id.fax, "field 'fax'");
        target.email = finder.castView((View) finder.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'");
        target.yearSupplyTonnage = finder.castView((View) finder.findRequiredView(source, R.id.year_supply_tonnage, "field 'yearSupplyTonnage'"), R.id.year_supply_tonnage, "field 'yearSupplyTonnage'");
        target.monthSupplyTonnage = finder.castView((View) finder.findRequiredView(source, R.id.month_supply_tonnage, "field 'monthSupplyTonnage'"), R.id.month_supply_tonnage, "field 'monthSupplyTonnage'");
        target.finishDate = finder.castView((View) finder.findRequiredView(source, R.id.finish_date, "field 'finishDate'"), R.id.finish_date, "field 'finishDate'");
        target.finishDateLayout = finder.castView((View) finder.findRequiredView(source, R.id.finish_date_layout, "field 'finishDateLayout'"), R.id.finish_date_layout, "field 'finishDateLayout'");
        target.yearSupplyTonnageRl = finder.castView((View) finder.findRequiredView(source, R.id.year_supply_tonnage_rl, "field 'yearSupplyTonnageRl'"), R.id.year_supply_tonnage_rl, "field 'yearSupplyTonnageRl'");
        target.monthSupplyTonnageRl = finder.castView((View) finder.findRequiredView(source, R.id.month_supply_tonnage_rl, "field 'monthSupplyTonnageRl'"), R.id.month_supply_tonnage_rl, "field 'monthSupplyTonnageRl'");
        target.contentLayout = finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'"), R.id.content_layout, "field 'contentLayout'");
        // A single local is reused for the four clickable views, since each one needs both the
        // field assignment and a listener set on the same instance.
        View view;
        view = (View) finder.findRequiredView(source, R.id.watch_btn, "field 'watchBtn' and method 'onClick'");
        target.watchBtn = finder.castView(view, R.id.watch_btn, "field 'watchBtn'");
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // finished with the previous one, so a double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The four listeners all pass the tapped view through, and onClick tells them
                // apart by its id.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lz_watch_btn, "field 'mLZwatchBtn' and method 'onClick'");
        target.mLZwatchBtn = finder.castView(view, R.id.lz_watch_btn, "field 'mLZwatchBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.bc_watch_btn, "field 'mBCwatchBtn' and method 'onClick'");
        target.mBCwatchBtn = finder.castView(view, R.id.bc_watch_btn, "field 'mBCwatchBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These plain bindings sit between the button blocks only by layout order. Their position
        // has no effect, because every field is assigned before bind returns.
        target.opinionMessage = finder.castView((View) finder.findRequiredView(source, R.id.opinion_message, "field 'opinionMessage'"), R.id.opinion_message, "field 'opinionMessage'");
        target.opinionLayout = finder.castView((View) finder.findRequiredView(source, R.id.opinion_layout, "field 'opinionLayout'"), R.id.opinion_layout, "field 'opinionLayout'");
        view = (View) finder.findRequiredView(source, R.id.action_button, "field 'actionButton' and method 'onClick'");
        target.actionButton = finder.castView(view, R.id.action_button, "field 'actionButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleLayout = finder.castView((View) finder.findRequiredView(source, R.id.title_layout, "field 'titleLayout'"), R.id.title_layout, "field 'titleLayout'");
    }

    /**
     * Nulls exactly the fields that bind assigned. Any later use of them in the activity
     * dereferences null. The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.topMessage = null;
        target.secondMessage = null;
        target.compName = null;
        target.compAddress = null;
        target.postCode = null;
        target.legalPerson = null;
        target.linkman = null;
        target.phone = null;
        target.fax = null;
        target.email = null;
        target.yearSupplyTonnage = null;
        target.monthSupplyTonnage = null;
        target.finishDate = null;
        target.finishDateLayout = null;
        target.yearSupplyTonnageRl = null;
        target.monthSupplyTonnageRl = null;
        target.contentLayout = null;
        target.watchBtn = null;
        target.mLZwatchBtn = null;
        target.mBCwatchBtn = null;
        target.opinionMessage = null;
        target.opinionLayout = null;
        target.actionButton = null;
        target.titleLayout = null;
    }
}
