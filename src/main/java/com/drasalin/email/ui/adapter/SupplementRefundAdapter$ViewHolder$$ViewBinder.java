/*
 * Binds the four views of a refund account row holder by resource id, casting each to its field
 * type and failing with the field name when one is absent. unbind nulls the same four fields.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class SupplementRefundAdapter$ViewHolder$$ViewBinder<T extends SupplementRefundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.openBank = finder.castView((View) finder.findRequiredView(source, R.id.open_bank, "field 'openBank'"), R.id.open_bank, "field 'openBank'");
        target.accountNumber = finder.castView((View) finder.findRequiredView(source, R.id.account_number, "field 'accountNumber'"), R.id.account_number, "field 'accountNumber'");
        target.money = finder.castView((View) finder.findRequiredView(source, R.id.money, "field 'money'"), R.id.money, "field 'money'");
        target.moneyLayout = finder.castView((View) finder.findRequiredView(source, R.id.money_layout, "field 'moneyLayout'"), R.id.money_layout, "field 'moneyLayout'");
    }

    /**
     * Clears each field bound above so the holder drops its view references.
     */
    @Override
    public void unbind(T target) {

        target.openBank = null;
        target.accountNumber = null;
        target.money = null;
        target.moneyLayout = null;
    }
}
