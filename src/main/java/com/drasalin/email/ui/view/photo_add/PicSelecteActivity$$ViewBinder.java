/*
 * Fills PicSelecteActivity's picture selector field from the bound view and clears it on unbind;
 * the view is required, so a layout without it fails to bind.
 */
package com.drasalin.email.ui.view.photo_add;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class PicSelecteActivity$$ViewBinder<T extends PicSelecteActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.viewPicselect = (PictureSelectorView) finder.castView((View) finder.findRequiredView(source, R.id.view_picselect, "field 'viewPicselect'"), R.id.view_picselect, "field 'viewPicselect'");
    }

    @Override
    public void unbind(T target) {
        target.viewPicselect = null;
    }
}
