/*
 * Builds centered dialogs with transparent windows from several layouts and shows them right away.
 * Each factory method inflates its layout, fills the title and content text and hides those views
 * when their text is empty. It then sets the window gravity and animation, calls show() and
 * returns the dialog, which is already visible. createOkDialog delegates to createContentDialog
 * with centered content. The send-email dialog keeps its input and warning views in static fields
 * that getEditEmailText reads. The input dialog instead reports its text through a broadcast when
 * its button is tapped.
 */
package com.drasalin.email.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.ui.activity.ChAngeTenderActivity;

/**
 * 对话框生成及设置
 */
public class DialogFactory {

    /**
     * 生成通用对话框
     */
    public static Dialog createBaseDialog(Activity context,
                                          boolean isCanTouchDismiss,
                                          final View.OnClickListener listener,
                                          View.OnClickListener listener2,
                                          final String title, final String content, String btn) {

        // The window background is made transparent so nothing but the inflated layout is drawn
        // behind the dialog content.
        final Dialog dialog = new Dialog(context, R.style.payment_Dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        View baseView = View.inflate(context, R.layout.base_dialog, null);
        dialog.setContentView(baseView);
        // Only this factory lets the caller choose whether tapping outside cancels the dialog; the
        // others always allow it.
        dialog.setCanceledOnTouchOutside(isCanTouchDismiss);
        TextView tv_title = (TextView) baseView.findViewById(R.id.dialog_title);
        TextView tv_content = (TextView) baseView.findViewById(R.id.dialog_content);
        TextView tv = (TextView) baseView.findViewById(R.id.ok_btn);
        // The text is set before the empty check below; an empty btn hides the button, so listener
        // can then never fire.
        tv.setText(btn);
        tv.setOnClickListener(listener);
        // The close icon gets listener2 as given and is not wired to dismiss here, so listener2
        // must dismiss the returned dialog if closing should hide it.
        ImageView iv_close = (ImageView) baseView.findViewById(R.id.dialog_close);

        // TextUtils.isEmpty treats null as empty, so a null or "" title removes the view (GONE)
        // instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(btn)) {
            tv.setVisibility(View.GONE);
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        iv_close.setOnClickListener(listener2);
        // Because show() is called here, callers receive a visible dialog and are responsible for
        // dismissing it, typically from listener.
        dialog.show();
        return dialog;
    }

    /**
     * Same layout as createBaseDialog, but it is always cancelable by touching outside and its
     * close icon dismisses the dialog itself. isCenter false left-aligns the content, and true
     * keeps the layout's own gravity.
     */
    public static Dialog createContentDialog(Activity context,
                                          final View.OnClickListener listener,
                                          final String title, final String content, String btn, boolean isCenter) {

        final Dialog dialog = new Dialog(context, R.style.payment_Dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        View baseView = View.inflate(context, R.layout.base_dialog, null);
        dialog.setContentView(baseView);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = (TextView) baseView.findViewById(R.id.dialog_title);
        TextView tv_content = (TextView) baseView.findViewById(R.id.dialog_content);
        TextView tv = (TextView) baseView.findViewById(R.id.ok_btn);
        tv.setText(btn);
        tv.setOnClickListener(listener);

        ImageView iv_close = (ImageView) baseView.findViewById(R.id.dialog_close);
        if(!isCenter){
            tv_content.setGravity(Gravity.LEFT);
        }

        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(btn)) {
            tv.setVisibility(View.GONE);
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        // The dialog local is final so this anonymous listener can dismiss it.
        iv_close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Shorthand for a content dialog whose text keeps the layout's centered gravity.
     */
    public static Dialog createOkDialog(Activity context,
                                             final View.OnClickListener listener,
                                             final String title, final String content, String btn) {

        return DialogFactory.createContentDialog(context, listener, title, content, btn, true);
    }
    /**
     * 生成发送邮件对话框
     */
    public static Dialog createSendEmailDialog(Activity context,
                                          final View.OnClickListener listener,
                                          final String title, final String content, String btn) {

        // Uses the send_email_dialog layout. Unlike the other one-button factories, the button is
        // shown even when btn is empty.
        final Dialog dialog = new Dialog(context, R.style.payment_Dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        View baseView = View.inflate(context, R.layout.send_email_dialog, null);
        dialog.setContentView(baseView);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = (TextView) baseView.findViewById(R.id.dialog_title);
        TextView tv_content = (TextView) baseView.findViewById(R.id.dialog_content);
        TextView tv = (TextView) baseView.findViewById(R.id.ok_btn);
        tv.setText(btn);
        tv.setOnClickListener(listener);

        ImageView iv_close = (ImageView) baseView.findViewById(R.id.dialog_close);

        // These static fields are overwritten on every call, so getEditEmailText and errorWarn
        // refer to the send-email dialog created most recently.
        editEmail = (EditText) baseView.findViewById(R.id.edit_email);
        errorWarn = (TextView) baseView.findViewById(R.id.erro_warn);

        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        iv_close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }
    /**
     * Null until createSendEmailDialog has run once, so getEditEmailText called earlier throws a
     * NullPointerException.
     */
    public static EditText editEmail;
    public static TextView errorWarn;
    public static String getEditEmailText(){
        return editEmail.getText().toString();
    }

    /**
     * The button is wired internally rather than by the caller. Tapping it broadcasts the typed
     * text and dismisses the dialog, so a caller gets the text by receiving
     * ChAngeTenderActivity.ACTION_INPUT_CONTENT and reading the "input_content" extra.
     */
    public static Dialog createEditInputDialog(final Activity context,
                                               final String title, String btn) {
        final Dialog dialog = new Dialog(context, R.style.payment_Dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        View baseView = View.inflate(context, R.layout.editview_dialog, null);
        dialog.setContentView(baseView);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = (TextView) baseView.findViewById(R.id.title);
        TextView tv = (TextView) baseView.findViewById(R.id.ok_btn);

        tv.setText(btn);


        ImageView iv_close = (ImageView) baseView.findViewById(R.id.dialog_close);

        final EditText editInput = (EditText) baseView.findViewById(R.id.edit_input);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChAngeTenderActivity.ACTION_INPUT_CONTENT);
                // The text is read at click time, so an untouched field sends an empty string.
                String text = editInput.getText().toString();
                intent.putExtra("input_content", text);
                context.sendBroadcast(intent);
                dialog.dismiss();

            }
        });
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        iv_close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 生成两个按钮对话框
     */
    public static Dialog createTwoButtonDialog(Activity context,
                                               final View.OnClickListener listener,
                                               final String title, final String content, String btn, String text) {
        // The extra dialog_phone line shows text and is hidden when text is empty. The second
        // button is a TextView using the dialog_close id, and it only dismisses.
        final Dialog dialog = new Dialog(context, R.style.payment_Dialog);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        View baseView = View.inflate(context, R.layout.twobutton_dialog, null);
        dialog.setContentView(baseView);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_title = (TextView) baseView.findViewById(R.id.dialog_title);
        TextView tv_content = (TextView) baseView.findViewById(R.id.dialog_content);
        TextView tv = (TextView) baseView.findViewById(R.id.ok_btn);
        TextView tv_phone = (TextView) baseView.findViewById(R.id.dialog_phone);
        tv.setText(btn);
        tv.setOnClickListener(listener);
        // In this layout dialog_close is a TextView, not an ImageView, so it is cast accordingly.
        TextView iv_close = (TextView) baseView.findViewById(R.id.dialog_close);
        if (!TextUtils.isEmpty(text)){
            tv_phone.setText(text);
        } else {
            tv_phone.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(btn)) {
            tv.setVisibility(View.GONE);
        }

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        iv_close.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

}
