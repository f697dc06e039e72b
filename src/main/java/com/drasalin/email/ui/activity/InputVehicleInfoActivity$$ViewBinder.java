/*
 * Butter Knife binder for InputVehicleInfoActivity: bind finds four views by id in the given
 * source and assigns them to the activity's package-private fields, and unbind sets the same four
 * fields back to null.
 */
package com.drasalin.email.ui.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

// Generated code from Butter Knife. Do not modify!
public class InputVehicleInfoActivity$$ViewBinder<T extends InputVehicleInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For each of the four fields, findRequiredView fails if the id is missing, naming the field in
   * its message, and castView converts the view to the field's declared type, such as EditText or
   * KeyboardView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_keyboard, "field 'idKeyboard'");
    target.idKeyboard = finder.castView(view, R.id.id_keyboard, "field 'idKeyboard'");
    view = finder.findRequiredView(source, R.id.hint_count, "field 'hintCount'");
    target.hintCount = finder.castView(view, R.id.hint_count, "field 'hintCount'");
    view = finder.findRequiredView(source, R.id.vehicle_gridview, "field 'vehicleGridview'");
    target.vehicleGridview = finder.castView(view, R.id.vehicle_gridview, "field 'vehicleGridview'");
    view = finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
    target.keyboardView = finder.castView(view, R.id.keyboard_view, "field 'keyboardView'");
  }

  /**
   * Drops all four view references, so the activity stops holding views after unbinding.
   */
  @Override public void unbind(T target) {
    target.idKeyboard = null;
    target.hintCount = null;
    target.vehicleGridview = null;
    target.keyboardView = null;
  }
}
