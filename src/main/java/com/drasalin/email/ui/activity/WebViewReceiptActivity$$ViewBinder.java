/*
 * Binds WebViewReceiptActivity for ButterKnife by looking up web_view into the target's webView
 * field and routing clicks on sign_left and sign_right to target.onClick through debouncing
 * listeners that drop rapid repeat clicks. findRequiredView fails when a view is missing from the
 * layout.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class WebViewReceiptActivity$$ViewBinder<T extends WebViewReceiptActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.sign_left, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_right, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field is cleared; the click listeners stay set on the two buttons.
    target.webView = null;
  }
}
