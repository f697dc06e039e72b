/*
 * Binds PictureSelectorView's four views: bind looks up the grid, the folder-name text, the count
 * text and the bottom bar by id in the source and stores them in the matching fields, and unbind
 * sets all four back to null.
 */
package com.drasalin.email.ui.view.photo_add;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class PictureSelectorView$$ViewBinder<T extends PictureSelectorView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a layout that lacks any one of these ids fails the bind with
        // a message naming the field.
        Object localObject = (View)finder.findRequiredView(source, R.id.id_gridView, "field 'mGirdView'");

        target.mGirdView = ((GridView)finder.castView((View)localObject, R.id.id_gridView, "field 'mGirdView'"));

        localObject = (View)finder.findRequiredView(source, R.id.id_choose_dir, "field 'mChooseDir'");
        target.mChooseDir = ((TextView)finder.castView((View)localObject, R.id.id_choose_dir, "field 'mChooseDir'"));

        localObject = (View)finder.findRequiredView(source, R.id.id_total_count, "field 'mImageCount'");
        target.mImageCount = ((TextView)finder.castView((View)localObject, R.id.id_total_count, "field 'mImageCount'"));

        localObject = (View)finder.findRequiredView(source, R.id.id_bottom_ly, "field 'mBottomLy'");

        target.mBottomLy = ((RelativeLayout)finder.castView((View)localObject, R.id.id_bottom_ly, "field 'mBottomLy'"));


    }

    @Override
    public void unbind(T target) {
        target.mGirdView = null;


        target.mChooseDir = null;
        target.mImageCount = null;

        // After unbind these fields are null, so code that touches them must not run until bind is
        // called again.
        target.mBottomLy = null;
    }
}
