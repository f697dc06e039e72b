/*
 * Binds a group header's warehouse label, arrow image and divider line into a GroupViewHolder by
 * resource id, and sets all three back to null on unbind.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class CloudDealSignExpandAdapter$GroupViewHolder$$ViewBinder<T extends CloudDealSignExpandAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.warehouse = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.warehouse, "field 'warehouse'"), R.id.warehouse, "field 'warehouse'");
        target.arrowHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.arrow_header, "field 'arrowHeader'"), R.id.arrow_header, "field 'arrowHeader'");
        // The divider is kept as a plain View, so it skips the type cast that the other two fields
        // get.
        target.mLine = (View) finder.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    @Override
    public void unbind(T target) {
        target.warehouse = null;
        target.arrowHeader = null;
        target.mLine = null;
    }
}
