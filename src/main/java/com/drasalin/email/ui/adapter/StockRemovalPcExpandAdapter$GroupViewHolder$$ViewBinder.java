package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

/**
 * Binds the group header views; both ids are required in the layout.
 */
public class StockRemovalPcExpandAdapter$GroupViewHolder$$ViewBinder<T extends StockRemovalPcExpandAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.pcNo = finder.castView((View) finder.findRequiredView(source, R.id.pc_no, "field 'pcNo'"), R.id.pc_no, "field 'pcNo'");
        target.arrowHeader = finder.castView((View) finder.findRequiredView(source, R.id.arrow_header, "field 'arrowHeader'"), R.id.arrow_header, "field 'arrowHeader'");
    }

    @Override
    public void unbind(T target) {

        target.pcNo = null;
        target.arrowHeader = null;
    }
}
