/*
 * Connects SupplementPayDepositActivity's eight view fields to its layout and routes three views'
 * clicks to the activity's onClick. bind finds each id in source and casts it to the field's type.
 * For the date, notice and submit views it installs a DebouncingOnClickListener that passes the
 * clicked view to target.onClick, which switches on the view id. The notice and submit views get
 * listeners only, with no field. unbind nulls the eight fields but leaves the listeners on the
 * views.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.photo_add.AddImageLayout;

public class SupplementPayDepositActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.SupplementPayDepositActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.payee, "field 'payee'");
    target.payee = finder.castView(view, R.id.payee, "field 'payee'");
    view = finder.findRequiredView(source, R.id.open_bank, "field 'openBank'");
    target.openBank = finder.castView(view, R.id.open_bank, "field 'openBank'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    // The description names both the field and the method, because this one view is stored in
    // mDate and is also wired to onClick.
    view = finder.findRequiredView(source, R.id.date, "field 'mDate' and method 'onClick'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    // DebouncingOnClickListener drops further clicks on any of its views until a re-enable posted
    // to the clicked view has run. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.add_imageView, "field 'addImageView'");
    target.addImageView = finder.castView(view, R.id.add_imageView, "field 'addImageView'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // Bound only for its click, so no field exists for this view and unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.supple_notice, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the notice view, submit gets only a listener. Its clicks reach onClick, which calls
    // initSlidr.
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.totalMoney = null;
    target.payee = null;
    target.openBank = null;
    target.account = null;
    target.mDate = null;
    target.money = null;
    target.addImageView = null;
    target.remark = null;
  }
}
