/*
 * Routes clicks on ok_btn to AccessSignCompleteActivity.onClick through a debouncing listener; the
 * activity has no bound fields, so unbind has nothing to clear.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class AccessSignCompleteActivity$$ViewBinder<T extends AccessSignCompleteActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing ok_btn fails here, with the quoted method name in the error.
        view = finder.findRequiredView(source, R.id.ok_btn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override public void unbind(T target) {
    }
}
