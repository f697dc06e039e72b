/*
 * Binding helper that ButterKnife.bind uses for PicSelecteActivity: bind looks up the required
 * view_picselect view and assigns it, as a PictureSelectorView, to mViewPicselect; unbind clears
 * that field.
 */
package com.drasalin.email.ui.view.photo;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.photo_add.PictureSelectorView;

public class PicSelecteActivity$$ViewBinder<T extends PicSelecteActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.view_picselect, "field 'mViewPicselect'");
        target.mViewPicselect = (PictureSelectorView) finder.castView(view, R.id.view_picselect, "field 'mViewPicselect'");
    }

    @Override
    public void unbind(T target) {
        target.mViewPicselect = null;
    }

}
