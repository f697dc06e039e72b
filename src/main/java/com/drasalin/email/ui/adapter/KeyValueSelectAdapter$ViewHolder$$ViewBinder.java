/*
 * Assigns the fields of KeyValueSelectAdapter.ViewHolder from an inflated row. bind looks up four
 * views by id in the source, casts each one and stores it on the target, and unbind clears the
 * same four fields.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class KeyValueSelectAdapter$ViewHolder$$ViewBinder<T extends KeyValueSelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, so the row layout must contain
    // all four ids.
    view = finder.findRequiredView(source, R.id.value, "field 'value'");
    target.value = finder.castView(view, R.id.value, "field 'value'");
    view = finder.findRequiredView(source, R.id.image_tick, "field 'imageTick'");
    target.imageTick = finder.castView(view, R.id.image_tick, "field 'imageTick'");
    view = finder.findRequiredView(source, R.id.dialog_steam_coal, "field 'dialogSteamCoal'");
    target.dialogSteamCoal = finder.castView(view, R.id.dialog_steam_coal, "field 'dialogSteamCoal'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = finder.castView(view, R.id.view, "field 'view'");
  }

  @Override public void unbind(T target) {
    target.value = null;
    target.imageTick = null;
    target.dialogSteamCoal = null;
    target.view = null;
  }
}
