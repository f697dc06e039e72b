/*
 * Fills the dealStyle, money, dealContent and dealDate TextViews of a
 * TransactionAmountListAdapter.ViewHolder from the views with ids deal_style, money, deal_content
 * and deal_date. unbind clears those fields again. Each lookup uses findRequiredView and castView,
 * so a missing or wrongly typed view fails the bind, and the quoted field name is reported in that
 * error.
 */
package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class TransactionAmountListAdapter$ViewHolder$$ViewBinder<T extends TransactionAmountListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.deal_style, "field 'dealStyle'");
    target.dealStyle = (TextView) finder.castView(view, R.id.deal_style, "field 'dealStyle'");
    view = (View) finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
    view = (View) finder.findRequiredView(source, R.id.deal_content, "field 'dealContent'");
    target.dealContent = (TextView) finder.castView(view, R.id.deal_content, "field 'dealContent'");
    view = (View) finder.findRequiredView(source, R.id.deal_date, "field 'dealDate'");
    target.dealDate = (TextView) finder.castView(view, R.id.deal_date, "field 'dealDate'");
  }

  /**
   * Nulling the fields releases the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.dealStyle = null;
    target.money = null;
    target.dealContent = null;
    target.dealDate = null;
  }
}
