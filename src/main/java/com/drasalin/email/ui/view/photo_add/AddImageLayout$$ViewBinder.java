/*
 * Binds AddImageLayout's two image views by id and sends clicks on both to its onClick(View).
 * unbind clears both fields so the layout no longer holds the view references.
 */
package com.drasalin.email.ui.view.photo_add;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class AddImageLayout$$ViewBinder<T extends AddImageLayout>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field and method in that error.
        View addView = (View) finder.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClick'");
        target.addBtn = (ImageView) finder.castView(addView, R.id.add_btn, "field 'addBtn'");
        // The debouncing listener drops a click that follows the previous one too closely, so a
        // double tap does not open the action sheet twice.
        addView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View listView = (View) finder.findRequiredView(source, R.id.ima_list, "field 'imaList' and method 'onClick'");
        target.imaList = (ImageView) finder.castView(listView, R.id.ima_list, "field 'imaList'");
        listView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.addBtn = null;
        target.imaList = null;
    }
}
