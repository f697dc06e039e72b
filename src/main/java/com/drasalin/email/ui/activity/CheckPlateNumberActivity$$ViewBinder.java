/*
 * Binds the GridView field of CheckPlateNumberActivity through ButterKnife and requires the view
 * to be present. unbind sets the field back to null.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class CheckPlateNumberActivity$$ViewBinder<T extends CheckPlateNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_plate_number, "field 'checkPlateNumber'");
    target.checkPlateNumber = finder.castView(view, R.id.check_plate_number, "field 'checkPlateNumber'");
  }

  @Override
  public void unbind(T target) {
    target.checkPlateNumber = null;
  }
}
