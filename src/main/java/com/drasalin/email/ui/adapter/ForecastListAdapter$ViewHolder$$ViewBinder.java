/*
 * Binds the forecast row holder's three TextView fields and one ImageView field to views found by
 * id, and clears them on unbind. findRequiredView throws when an id is absent, and castView throws
 * when the view's type does not match the field.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class ForecastListAdapter$ViewHolder$$ViewBinder<T extends ForecastListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forecast_no, "field 'forecastNo'");
    target.forecastNo = (TextView) finder.castView(view, R.id.forecast_no, "field 'forecastNo'");
    view = finder.findRequiredView(source, R.id.transport_way, "field 'transportWay'");
    target.transportWay = (TextView) finder.castView(view, R.id.transport_way, "field 'transportWay'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = (TextView) finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.img_statue, "field 'imgStatue'");
    target.imgStatue = (ImageView) finder.castView(view, R.id.img_statue, "field 'imgStatue'");
  }

  /**
   * After unbind the fields are null until the holder is bound again.
   */
  @Override public void unbind(T target) {
    target.forecastNo = null;
    target.transportWay = null;
    target.date = null;
    target.imgStatue = null;
  }
}
