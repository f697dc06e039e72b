/*
 * Binds the eight views of a dynamic-list row to the holder: a LinearLayout, two plain View fields
 * and five TextView fields. Every lookup goes through findRequiredView, so a layout missing one of
 * these ids throws instead of leaving the field null.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class DynamicListAdapter$ViewHolder$$ViewBinder<T extends DynamicListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleLine = (LinearLayout) finder.castView(view, R.id.title_line, "field 'titleLine'");
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // lineView and topView are declared as plain View, so the found view is assigned without
    // castView and any view type is accepted.
    target.lineView = view;
    view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topView = view;
    view = finder.findRequiredView(source, R.id.goods_view, "field 'goodsView'");
    target.goodsView = (TextView) finder.castView(view, R.id.goods_view, "field 'goodsView'");
    view = finder.findRequiredView(source, R.id.number_view, "field 'numberView'");
    target.numberView = (TextView) finder.castView(view, R.id.number_view, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.delivery_view, "field 'deliveryView'");
    target.deliveryView = (TextView) finder.castView(view, R.id.delivery_view, "field 'deliveryView'");
    view = finder.findRequiredView(source, R.id.time_view, "field 'timeView'");
    target.timeView = (TextView) finder.castView(view, R.id.time_view, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.en_name_view, "field 'enNameView'");
    target.enNameView = (TextView) finder.castView(view, R.id.en_name_view, "field 'enNameView'");
  }

  /**
   * Clearing the fields releases the row's views from the holder; the fields stay null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.titleLine = null;
    target.lineView = null;
    target.topView = null;
    target.goodsView = null;
    target.numberView = null;
    target.deliveryView = null;
    target.timeView = null;
    target.enNameView = null;
  }
}
