/*
 * Wires SupplementAccessActivity's eight annotated view fields to the views of its inflated
 * layout, and clears them again. bind looks up each id in source through the ButterKnife Finder
 * and casts the view to the field's declared type. unbind sets the same eight fields back to null.
 * No click listeners are attached here, so every listener on these views comes from the activity
 * itself.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;

public class SupplementAccessActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.SupplementAccessActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // source. A layout missing any of these ids therefore breaks binding at once, rather than
        // leaving a null field for later code to trip on.
        view = finder.findRequiredView(source, R.id.eye_pwd, "field 'eyePwd'");
        target.eyePwd = finder.castView(view, R.id.eye_pwd, "field 'eyePwd'");
        view = finder.findRequiredView(source, R.id.edit_pwd, "field 'editPwd'");
        target.editPwd = finder.castView(view, R.id.edit_pwd, "field 'editPwd'");
        view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword'");
        target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
        view = finder.findRequiredView(source, R.id.cachekbox_view, "field 'cachekboxView'");
        target.cachekboxView = finder.castView(view, R.id.cachekbox_view, "field 'cachekboxView'");
        view = finder.findRequiredView(source, R.id.verisign_ok, "field 'verisignOk'");
        target.verisignOk = finder.castView(view, R.id.verisign_ok, "field 'verisignOk'");
        view = finder.findRequiredView(source, R.id.sign_layout, "field 'signLayout'");
        target.signLayout = finder.castView(view, R.id.sign_layout, "field 'signLayout'");
        view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.webView, "field 'webView'");
        view = finder.findRequiredView(source, R.id.ruleText, "field 'ruleText'");
        target.ruleText = finder.castView(view, R.id.ruleText, "field 'ruleText'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared. Listeners the activity set on these views stay
        // attached to the views.
        target.eyePwd = null;
        target.editPwd = null;
        target.forgetPassword = null;
        target.cachekboxView = null;
        target.verisignOk = null;
        target.signLayout = null;
        target.webView = null;
        target.ruleText = null;
    }
}
