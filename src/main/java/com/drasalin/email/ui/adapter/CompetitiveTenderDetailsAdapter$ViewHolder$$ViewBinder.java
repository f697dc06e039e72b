/*
 * Fills each view field of a CompetitiveTenderDetailsAdapter.ViewHolder from an inflated tender
 * row and later clears those fields again. bind looks up each id in source through the ButterKnife
 * Finder and casts the result to the field's widget type. unbind sets the same fields back to
 * null. ButterKnife.bind, called from the ViewHolder constructor, is what reaches bind, so the id
 * list here has to match the @Bind annotations on the holder.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

/**
 * The type parameter lets one binder fill any ViewHolder subclass. The id-to-field pairs are a
 * fixed mapping onto the widgets of the row layout that getView inflates.
 */
public class CompetitiveTenderDetailsAdapter$ViewHolder$$ViewBinder<T extends CompetitiveTenderDetailsAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws if an id is absent from source, and its message carries the quoted
     * field description, so every listed id must exist in the row. castView then casts the view to
     * the declared widget type and reports the same description if the widget has a different
     * type. The outer casts to View and to the widget type exist only to satisfy the generic
     * signatures. Each assignment is independent of the others, so their order does not change the
     * result.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        target.vipIcon = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.vip_icon, "field 'vipIcon'"), R.id.vip_icon, "field 'vipIcon'");
        target.tenderName = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tender_name, "field 'tenderName'"), R.id.tender_name,
                "field 'tenderName'");
        target.linear = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.linear, "field 'linear'"), R.id.linear, "field 'linear'");
        target.tenderValue = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tender_value, "field 'tenderValue'"), R.id.tender_value,
                "field 'tenderValue'");
        target.car = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car,
                "field 'car'"), R.id.car, "field 'car'");
        target.carEdView1 = (EditText) finder.castView((View) finder.findRequiredView(source,
                R.id.car_ed_view1, "field 'carEdView1'"), R.id.car_ed_view1,
                "field 'carEdView1'");
        target.carPriceLine = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.car_price_line, "field 'carPriceLine'"), R.id.car_price_line,
                "field 'carPriceLine'");
        target.carEdView2 = (EditText) finder.castView((View) finder.findRequiredView(source,
                R.id.car_ed_view2, "field 'carEdView2'"), R.id.car_ed_view2,
                "field 'carEdView2'");
        target.carCoverPriceLine = (LinearLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.car_cover_price_line,
                        "field 'carCoverPriceLine'"), R.id.car_cover_price_line,
                "field 'carCoverPriceLine'");
        target.showCarLine = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.show_car_line, "field 'showCarLine'"), R.id.show_car_line,
                "field 'showCarLine'");
        target.trans = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.trans, "field 'trans'"), R.id.trans, "field 'trans'");
        target.transEdView1 = (EditText) finder.castView((View) finder.findRequiredView(source,
                R.id.trans_ed_view1, "field 'transEdView1'"), R.id.trans_ed_view1,
                "field 'transEdView1'");
        target.transEdView2 = (EditText) finder.castView((View) finder.findRequiredView(source,
                R.id.trans_ed_view2, "field 'transEdView2'"), R.id.trans_ed_view2,
                "field 'transEdView2'");
        target.showTranLine = (LinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.show_tran_line, "field 'showTranLine'"), R.id.show_tran_line,
                "field 'showTranLine'");
        target.carEnabled = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.car_enabled, "field 'carEnabled'"), R.id.car_enabled,
                "field 'carEnabled'");
        target.transEnabled = (ImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.trans_enabled, "field 'transEnabled'"), R.id.trans_enabled,
                "field 'transEnabled'");
        target.showViewRel = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.show_view_rel, "field 'showViewRel'"), R.id.show_view_rel,
                "field 'showViewRel'");
        target.inputAmount = (EditText) finder.castView((View) finder.findRequiredView(source,
                R.id.input_amount, "field 'inputAmount'"), R.id.input_amount,
                "field 'inputAmount'");
        // errorView is bound to the show_input_count id rather than to an id named after the
        // field; the adapter writes its amount validation messages into it.
        target.errorView = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.show_input_count, "field 'errorView'"), R.id.show_input_count,
                "field 'errorView'");

        // showValueView is the tap target that getView wires to showParamInfo.
        target.showValueView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.show_value_view, "field 'showValueView'"), R.id.show_value_view,
                "field 'showValueView'");

    }

    /**
     * Nulls all twenty view fields so the holder no longer references the row's widgets. The
     * holder's TenderInputWatcher fields are left untouched.
     */
    @Override
    public void unbind(T target) {

        target.vipIcon = null;
        target.tenderName = null;
        target.linear = null;
        target.tenderValue = null;
        target.car = null;
        target.carEdView1 = null;
        target.carPriceLine = null;
        target.carEdView2 = null;
        target.carCoverPriceLine = null;
        target.showCarLine = null;
        target.trans = null;
        target.transEdView1 = null;
        target.transEdView2 = null;
        target.showTranLine = null;
        target.carEnabled = null;
        target.transEnabled = null;
        target.showViewRel = null;
        target.inputAmount = null;
        target.errorView = null;
        target.showValueView = null;
    }

}
