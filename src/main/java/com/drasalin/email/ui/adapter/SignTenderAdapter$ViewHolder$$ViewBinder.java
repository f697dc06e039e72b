/*
 * Fills and clears the twelve view fields of a SignTenderAdapter row holder. bind looks up each
 * field's view by resource id in the given source and casts it to the field's declared type. It
 * fails with the quoted field name when a required view is absent. unbind sets the same fields
 * back to null so the holder stops referring to the row's views.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class SignTenderAdapter$ViewHolder$$ViewBinder<T extends SignTenderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The description string passed with each id names the target field, so a failed lookup or
     * cast reports exactly which field could not be bound.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // Each findRequiredView result goes through castView, which converts it to the field's
        // type, e.g. TextView for tenderName, ImageView for tenderSingVip and RadioGroup for
        // rgView.
        target.tenderName = finder.castView((View) finder.findRequiredView(source, R.id.tender_name, "field 'tenderName'"), R.id.tender_name, "field 'tenderName'");
        target.tenderValue = finder.castView((View) finder.findRequiredView(source, R.id.tender_value, "field 'tenderValue'"), R.id.tender_value, "field 'tenderValue'");
        target.car = finder.castView((View) finder.findRequiredView(source, R.id.car, "field 'car'"), R.id.car, "field 'car'");
        target.carPriceContent = finder.castView((View) finder.findRequiredView(source, R.id.car_price_content, "field 'carPriceContent'"), R.id.car_price_content, "field 'carPriceContent'");
        target.carCoverContent = finder.castView((View) finder.findRequiredView(source, R.id.car_cover_content, "field 'carCoverContent'"), R.id.car_cover_content, "field 'carCoverContent'");
        target.carSwitch = finder.castView((View) finder.findRequiredView(source, R.id.car_switch, "field 'carSwitch'"), R.id.car_switch, "field 'carSwitch'");
        target.tenderSingVip = finder.castView((View) finder.findRequiredView(source, R.id.tender_sing_vip, "field 'tenderSingVip'"), R.id.tender_sing_vip, "field 'tenderSingVip'");
        target.showValueView = finder.castView((View) finder.findRequiredView(source, R.id.show_value_view, "field 'showValueView'"), R.id.show_value_view, "field 'showValueView'");
        target.rb1View = finder.castView((View) finder.findRequiredView(source, R.id.rb_1_view, "field 'rb1View'"), R.id.rb_1_view, "field 'rb1View'");
        target.rb2View = finder.castView((View) finder.findRequiredView(source, R.id.rb_2_view, "field 'rb2View'"), R.id.rb_2_view, "field 'rb2View'");
        target.rgView = finder.castView((View) finder.findRequiredView(source, R.id.rg_view, "field 'rgView'"), R.id.rg_view, "field 'rgView'");
        target.depositPrice = finder.castView((View) finder.findRequiredView(source, R.id.deposit_price, "field 'depositPrice'"), R.id.deposit_price, "field 'depositPrice'");
    }

    /**
     * Clears every field bound above; the list must mirror bind, or a holder keeps a reference to
     * a view after unbinding.
     */
    @Override
    public void unbind(T target) {

        target.tenderName = null;
        target.tenderValue = null;
        target.car = null;
        target.carPriceContent = null;
        target.carCoverContent = null;
        target.carSwitch = null;
        target.tenderSingVip = null;
        target.showValueView = null;
        target.rb1View = null;
        target.rb2View = null;
        target.rgView = null;
        target.depositPrice = null;
    }
}
