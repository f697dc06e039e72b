/*
 * Binds the three view fields of ChangeRecordActivity from a root view through ButterKnife's
 * Finder, then sets them back to null in unbind. Each lookup goes through findRequiredView, so a
 * layout that lacks any of these ids fails during bind instead of leaving a null field.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class ChangeRecordActivity$$ViewBinder<T extends ChangeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_base_price, "field 'textBasePrice'");
    target.textBasePrice = finder.castView(view, R.id.text_base_price, "field 'textBasePrice'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.record_list, "field 'recordList'");
    target.recordList = finder.castView(view, R.id.record_list, "field 'recordList'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all three fields drops the activity's references to the views once it is unbound.
    target.textBasePrice = null;
    target.count = null;
    target.recordList = null;
  }
}
