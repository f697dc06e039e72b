/*
 * Fills the view fields of a MineFragment from a view tree and clears them again. bind looks up
 * each id in the source, casts it to the field's declared type and stores it on the target, and
 * also attaches the click handler for the up button; unbind sets the same fields back to null. The
 * fragment runs these through ButterKnife.bind with its drawer content and ButterKnife.unbind when
 * its view is destroyed, so the fields hold views only between those two calls.
 */
package com.drasalin.email.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Writes the fragment's package-visible fields directly, so making any of those fields private
 * would stop this class from compiling.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: findRequiredView fails with the quoted description if the id
        // is absent from source, so each id below must exist in the layout passed in.
        View view = finder.findRequiredView(source, R.id.profile, "field 'profile'");
        // castView converts to the field's declared type, so a layout element of another view
        // class fails here at bind time rather than at first use.
        target.profile = finder.castView(view, R.id.profile, "field 'profile'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.coal_count, "field 'coalCount'");
        target.coalCount = finder.castView(view, R.id.coal_count, "field 'coalCount'");
        view = finder.findRequiredView(source, R.id.coal_money, "field 'coalMoney'");
        target.coalMoney = finder.castView(view, R.id.coal_money, "field 'coalMoney'");
        view = finder.findRequiredView(source, R.id.content_coal, "field 'contentCoal'");
        target.contentCoal = finder.castView(view, R.id.content_coal, "field 'contentCoal'");
        view = finder.findRequiredView(source, R.id.content_coal_empty, "field 'contentCoalEmpty'");
        target.contentCoalEmpty = finder.castView(view, R.id.content_coal_empty, "field 'contentCoalEmpty'");
        view = finder.findRequiredView(source, R.id.tender_count, "field 'tenderCount'");
        target.tenderCount = finder.castView(view, R.id.tender_count, "field 'tenderCount'");
        view = finder.findRequiredView(source, R.id.tender_money, "field 'tenderMoney'");
        target.tenderMoney = finder.castView(view, R.id.tender_money, "field 'tenderMoney'");
        view = finder.findRequiredView(source, R.id.content_tender, "field 'contentTender'");
        target.contentTender = finder.castView(view, R.id.content_tender, "field 'contentTender'");
        view = finder.findRequiredView(source, R.id.content_tender_empty, "field 'contentTenderEmpty'");
        target.contentTenderEmpty = finder.castView(view, R.id.content_tender_empty, "field 'contentTenderEmpty'");
        // The description names both the field and the onClick method because this one view serves
        // both bindings.
        view = finder.findRequiredView(source, R.id.up_btn, "field 'upBtn' and method 'onClick'");
        target.upBtn = finder.castView(view, R.id.up_btn, "field 'upBtn'");
        // DebouncingOnClickListener filters rapid repeat taps before doClick calls the fragment's
        // no-argument onClick, which closes the drawer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.header_layout_coal, "field 'headerLayoutCoal'");
        target.headerLayoutCoal = finder.castView(view, R.id.header_layout_coal, "field 'headerLayoutCoal'");
        view = finder.findRequiredView(source, R.id.header_layout_tender, "field 'headerLayoutTender'");
        target.headerLayoutTender = finder.castView(view, R.id.header_layout_tender, "field 'headerLayoutTender'");
        view = finder.findRequiredView(source, R.id.scroll_layout, "field 'scrollLayout'");
        target.scrollLayout = finder.castView(view, R.id.scroll_layout, "field 'scrollLayout'");
    }

    /**
     * Clears the same fourteen fields that bind set, so after this call every one of them reads
     * null until the next bind.
     */
    @Override
    public void unbind(T target) {
        target.profile = null;
        target.name = null;
        target.coalCount = null;
        target.coalMoney = null;
        target.contentCoal = null;
        target.contentCoalEmpty = null;
        target.tenderCount = null;
        target.tenderMoney = null;
        target.contentTender = null;
        target.contentTenderEmpty = null;
        target.upBtn = null;
        target.headerLayoutCoal = null;
        target.headerLayoutTender = null;
        target.scrollLayout = null;
    }
}
