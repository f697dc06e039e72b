/*
 * Looks up each view of a tender child row by resource id and stores it in the matching field of a
 * ChildViewHolder, and clears those fields again on unbind. The quoted field names passed with
 * each lookup are used only in the error raised when a view is missing or has the wrong type. The
 * holder's fields can be read only after bind has run, and all of them are null after unbind.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class CloudDealSignExpandAdapter$ChildViewHolder$$ViewBinder<T extends CloudDealSignExpandAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws rather than returning null, so a layout that lacks any of these
        // ids fails at bind time instead of later in getChildView. castView then checks the found
        // view against the field's widget type, such as TextView or ImageView.
        target.tenderName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tender_name, "field 'tenderName'"), R.id.tender_name, "field 'tenderName'");
        target.tenderValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tender_value, "field 'tenderValue'"), R.id.tender_value, "field 'tenderValue'");
        target.discounts = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.discounts, "field 'discounts'"), R.id.discounts, "field 'discounts'");
        target.pcPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pc_price, "field 'pcPrice'"), R.id.pc_price, "field 'pcPrice'");
        target.loanPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loan_price, "field 'loanPrice'"), R.id.loan_price, "field 'loanPrice'");
        target.tunnage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tunnage, "field 'tunnage'"), R.id.tunnage, "field 'tunnage'");
        target.watch = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.watch, "field 'watch'"), R.id.watch, "field 'watch'");
        target.place = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.place, "field 'place'"), R.id.place, "field 'place'");
        target.changeBtn = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.change_btn, "field 'changeBtn'"), R.id.change_btn, "field 'changeBtn'");
        target.arrowIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.arrow_icon, "field 'arrowIcon'"), R.id.arrow_icon, "field 'arrowIcon'");
        target.paramIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.param_icon, "field 'paramIcon'"), R.id.param_icon, "field 'paramIcon'");
        target.titleLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_Layout, "field 'titleLayout'"), R.id.title_Layout, "field 'titleLayout'");
        // The two divider lines are declared as plain View fields, so they are only looked up and
        // not cast.
        target.greenLine = (View) finder.findRequiredView(source, R.id.green_Line, "field 'greenLine'");
        target.grayLine = (View) finder.findRequiredView(source, R.id.gray_Line, "field 'grayLine'");
    }

    /**
     * Nulls every field that bind set, so the holder no longer references the row's views.
     */
    @Override
    public void unbind(T target) {
        target.tenderName = null;
        target.tenderValue = null;
        target.discounts = null;
        target.pcPrice = null;
        target.loanPrice = null;
        target.tunnage = null;
        target.watch = null;
        target.place = null;
        target.changeBtn = null;
        target.arrowIcon = null;
        target.paramIcon = null;
        target.titleLayout = null;
        target.greenLine = null;
        target.grayLine = null;
    }
}
