/*
 * Binds PictureEditAdapter.ViewHolder: bind finds the image and the select button by id in the
 * source view and casts them into the holder's fields, naming each field in any error, and unbind
 * clears both fields.
 */
package com.drasalin.email.ui.view.photo_add;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class PictureEditAdapter$ViewHolder$$ViewBinder<T extends PictureEditAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent, so both ids must exist in the row layout.
        Object localObject = (View)finder.findRequiredView(source, R.id.id_item_image, "field 'idItemImage'");
        target.idItemImage = ((ImageView)finder.castView((View)localObject, R.id.id_item_image, "field 'idItemImage'"));
        localObject = (View)finder.findRequiredView(source, R.id.id_item_select, "field 'idItemSelect'");
        target.idItemSelect = ((ImageButton)finder.castView((View)localObject, R.id.id_item_select, "field 'idItemSelect'"));
    }

    @Override
    public void unbind(T target) {
        target.idItemImage = null;
        target.idItemSelect = null;
    }
}
