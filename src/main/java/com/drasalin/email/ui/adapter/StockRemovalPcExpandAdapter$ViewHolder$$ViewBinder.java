package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

/**
 * Binds the child row views. lineView is a plain View, so it is assigned without a cast.
 */
public class StockRemovalPcExpandAdapter$ViewHolder$$ViewBinder<T extends StockRemovalPcExpandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.watchBtn = finder.castView((View) finder.findRequiredView(source, R.id.watch_btn, "field 'watchBtn'"), R.id.watch_btn, "field 'watchBtn'");
        target.headView = finder.castView((View) finder.findRequiredView(source, R.id.head_view, "field 'headView'"), R.id.head_view, "field 'headView'");
        target.shipName = finder.castView((View) finder.findRequiredView(source, R.id.ship_name, "field 'shipName'"), R.id.ship_name, "field 'shipName'");
        target.location = finder.castView((View) finder.findRequiredView(source, R.id.location, "field 'location'"), R.id.location, "field 'location'");
        target.countView = finder.castView((View) finder.findRequiredView(source, R.id.count_view, "field 'countView'"), R.id.count_view, "field 'countView'");
        target.watchParentView = finder.castView((View) finder.findRequiredView(source, R.id.watch_parent_view, "field 'watchParentView'"), R.id.watch_parent_view, "field 'watchParentView'");
        target.lineView = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    }

    /**
     * Clears every field so the holder releases its views.
     */
    @Override
    public void unbind(T target) {

        target.watchBtn = null;
        target.headView = null;
        target.shipName = null;
        target.location = null;
        target.countView = null;
        target.watchParentView = null;
        target.lineView = null;
    }
}
