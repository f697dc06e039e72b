/*
 * Binds MessageFilterActivity's two date TextViews to their fields and sends clicks on both dates
 * and on the OK button to the activity's onClick, following ButterKnife's ViewBinder contract.
 * findRequiredView fails when an id is missing from the layout, and its message names the affected
 * field and method. DebouncingOnClickListener ignores clicks that arrive in quick succession.
 * unbind clears only the two fields, because the OK button is bound for clicks only.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class MessageFilterActivity$$ViewBinder<T extends MessageFilterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.date_start, "field 'dateStart' and method 'onClick'");
        target.dateStart = finder.castView(view, R.id.date_start, "field 'dateStart'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.date_end, "field 'dateEnd' and method 'onClick'");
        target.dateEnd = finder.castView(view, R.id.date_end, "field 'dateEnd'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ok_btn, "method 'onClick'");
        ((View)view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.dateStart = null;
        target.dateEnd = null;
    }
}
