/*
 * Fills a GroupViewHolder from one group header layout and clears it again. bind finds the
 * warehouse text, the arrow image and the line view by id, casting the first two to their field
 * types and storing the line as a plain View. unbind sets all three fields back to null.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class CloudDealExpandAdapter$GroupViewHolder$$ViewBinder<T extends CloudDealExpandAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.warehouse, "field 'warehouse'");
    target.warehouse = finder.castView(view, R.id.warehouse, "field 'warehouse'");
    view = finder.findRequiredView(source, R.id.arrow_header, "field 'arrowHeader'");
    target.arrowHeader = finder.castView(view, R.id.arrow_header, "field 'arrowHeader'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLine = view;
  }

  @Override
  public void unbind(T target) {
    target.warehouse = null;
    target.arrowHeader = null;
    target.mLine = null;
  }
}
