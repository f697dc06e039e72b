/*
 * Wires the views of the point-price deal money screen into its activity after the layout is
 * inflated. Each view is looked up by id and assigned to the activity's field. Five clickable
 * views, two of them also kept as fields, get listeners that all call the activity's single
 * onViewClicked, which then switches on the view id.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class DotPriceDealMoneyActivity$$ViewBinder<T extends DotPriceDealMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from the source, and the quoted description goes
   * into that error. So every id listed here must exist in the inflated layout or binding fails at
   * once.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.en_name_view, "field 'enNameView'");
    target.enNameView = finder.castView(view, R.id.en_name_view, "field 'enNameView'");
    view = finder.findRequiredView(source, R.id.relevance_enName_view, "field 'relevanceEnNameView' and method 'onViewClicked'");
    target.relevanceEnNameView = finder.castView(view, R.id.relevance_enName_view, "field 'relevanceEnNameView'");
    // ButterKnife's debouncing listener drops a click that comes right after another one was
    // handled. This guards against starting the same screen twice from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_view, "field 'showView'");
    target.showView = finder.castView(view, R.id.show_view, "field 'showView'");
    view = finder.findRequiredView(source, R.id.show_content, "field 'showContent'");
    target.showContent = finder.castView(view, R.id.show_content, "field 'showContent'");
    view = finder.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.status_view, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.blance_view, "field 'blanceView'");
    target.blanceView = finder.castView(view, R.id.blance_view, "field 'blanceView'");
    view = finder.findRequiredView(source, R.id.deposit_filling_view, "field 'depositFillingView' and method 'onViewClicked'");
    target.depositFillingView = finder.castView(view, R.id.deposit_filling_view, "field 'depositFillingView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three ids are bound only for clicks and keep no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.select_enName, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.deposit_view, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_money_view, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the seven field references are nulled here. The click listeners stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.enNameView = null;
    target.relevanceEnNameView = null;
    target.showView = null;
    target.showContent = null;
    target.statusView = null;
    target.blanceView = null;
    target.depositFillingView = null;
  }
}
