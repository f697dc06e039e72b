/*
 * Connects AccessProtocolActivity's annotated fields and click handler to views found by id in the
 * inflated layout. bind looks up each required view, casts it to the field's type and assigns it,
 * and the quoted field name goes into the error if a view is missing. It also routes clicks on
 * forget_password to target.onClick through a debouncing listener. unbind sets the same fields
 * back to null, so the activity stops holding references to those views.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

public class AccessProtocolActivity$$ViewBinder<T extends AccessProtocolActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.editPwd = finder.castView(view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'"), R.id.edit_pwd, "field 'editPwd'");
        target.webView = finder.castView(view = finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
        target.eyePwd = finder.castView(view = finder.findRequiredView(source, R.id.eye_pwd, "field 'eyePwd'"), R.id.eye_pwd, "field 'eyePwd'");
        target.cachekboxView = finder.castView(view = finder.findRequiredView(source, R.id.cachekbox_view, "field 'cachekboxView'"), R.id.cachekbox_view, "field 'cachekboxView'");
        target.verisignOk = finder.castView(view = finder.findRequiredView(source, R.id.verisign_ok, "field 'verisignOk'"), R.id.verisign_ok, "field 'verisignOk'");
        target.pointTow = finder.castView(view = finder.findRequiredView(source, R.id.point_tow, "field 'pointTow'"), R.id.point_tow, "field 'pointTow'");
        target.pointThree = finder.castView(view = finder.findRequiredView(source, R.id.point_three, "field 'pointThree'"), R.id.point_three, "field 'pointThree'");
        target.textTwo = finder.castView(view = finder.findRequiredView(source, R.id.text_tow, "field 'textTwo'"), R.id.text_tow, "field 'textTwo'");
        target.textThree = finder.castView(view = finder.findRequiredView(source, R.id.text_three, "field 'textThree'"), R.id.text_three, "field 'textThree'");
        target.ruleText = finder.castView(view = finder.findRequiredView(source, R.id.ruleText, "field 'ruleText'"), R.id.ruleText, "field 'ruleText'");
        // forget_password has no field; it is looked up only to attach the click handler, and a
        // missing view fails with the quoted method name.
        view = finder.findRequiredView(source, R.id.forget_password, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears each field bound above; the click listener on forget_password is left in place.
     */
    @Override public void unbind(T target) {
        target.editPwd = null;
        target.webView = null;
        target.eyePwd = null;
        target.cachekboxView = null;
        target.verisignOk = null;
        target.pointTow = null;
        target.pointThree = null;
        target.textTwo = null;
        target.textThree = null;
        target.ruleText = null;
    }
}
