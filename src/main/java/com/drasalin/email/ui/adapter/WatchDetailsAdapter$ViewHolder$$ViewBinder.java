/*
 * Fills the dealStyleImg and dealStatueImg ImageViews and the money, dealContent and dealDate
 * TextViews of a WatchDetailsAdapter.ViewHolder, using the ids deal_style_img, deal_statue_img,
 * money, deal_content and deal_date. unbind clears those fields again. Each lookup goes through
 * findRequiredView and castView, so a missing or wrongly typed view fails the bind with the quoted
 * field name in the error.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class WatchDetailsAdapter$ViewHolder$$ViewBinder<T extends WatchDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.deal_style_img, "field 'dealStyleImg'");
    target.dealStyleImg = (ImageView) finder.castView(view, R.id.deal_style_img, "field 'dealStyleImg'");
    view = (View) finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = (View) finder.findRequiredView(source, R.id.deal_content, "field 'dealContent'");
    target.dealContent = (TextView) finder.castView(view, R.id.deal_content, "field 'dealContent'");
    view = (View) finder.findRequiredView(source, R.id.deal_date, "field 'dealDate'");
    target.dealDate = (TextView) finder.castView(view, R.id.deal_date, "field 'dealDate'");
    view = (View) finder.findRequiredView(source, R.id.deal_statue_img, "field 'dealStatueImg'");
    target.dealStatueImg = (ImageView) finder.castView(view, R.id.deal_statue_img, "field 'dealStatueImg'");
  }

  /**
   * Nulling all five fields releases the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.dealStyleImg = null;
    target.money = null;
    target.dealContent = null;
    target.dealDate = null;
    target.dealStatueImg = null;
  }
}
