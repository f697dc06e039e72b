/*
 * Builds a bottom-anchored dialog from an inflated action-sheet layout with three text rows: a top
 * title row, a message row and a cancel row. The private constructor inflates the layout, fills
 * the text and hides rows whose text is empty. createDialog then wires the clicks, moves the
 * window to the bottom, shows the dialog and returns it. Each row reports a fixed index to the
 * single ActionListener and then dismisses the dialog.
 */
package com.drasalin.email.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;

public class ActionSheet {

    private Context context;
    private LinearLayout actionSheetView;
    private String titleText, messageText, cancelText;
    private TextView contentTextView, topTextView, cancelTextView;
    private View lineView;

    /**
     * Private, so instances come only from create. The views must exist from initViews before
     * visibility is set. An empty title hides the title row and the divider, and an empty message
     * hides the message row and the divider, so the divider stays only when both texts are
     * present.
     */
    private ActionSheet(Context context, String title, String message, String cancelOrRefreshText) {
        this.titleText = title;
        this.messageText = message;
        this.cancelText = cancelOrRefreshText;
        this.context = context;
        initViews();
        if (TextUtils.isEmpty(titleText)) {
            topTextView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(messageText)) {
            lineView.setVisibility(View.GONE);
            contentTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The fourth argument becomes the cancel row's text. When it is null or empty, bindText leaves
     * the layout's own text in place.
     */
    public static ActionSheet create(Context context, String titleText, String messageText, String negativeText) {
        return new ActionSheet(context, titleText, messageText, negativeText);
    }

    /**
     * 初始化布局样式
     */
    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's XML layout params are not applied; the dialog
        // later takes this view as its content.
        actionSheetView = (LinearLayout) layoutInflater.inflate(R.layout.actionsheet, null);
        actionSheetView.setMinimumWidth(10000);
        contentTextView = (TextView) actionSheetView.findViewById(R.id.content);
        topTextView = (TextView) actionSheetView.findViewById(R.id.content_top);
        cancelTextView = (TextView) actionSheetView.findViewById(R.id.dialog_cancel);
        lineView = actionSheetView.findViewById(R.id.view_line);
        bindText();
    }

    /**
     * Empty or null strings are skipped, so those rows keep the text defined in the layout.
     */
    private void bindText() {
        if (!TextUtils.isEmpty(titleText)) {
            topTextView.setText(titleText);
        }
        if (!TextUtils.isEmpty(messageText)) {
            contentTextView.setText(messageText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelTextView.setText(cancelText);
        }
    }

    /**
     * Index passed to the listener: 0 for the title row, 1 for the message row, 2 for the cancel
     * row. The listener runs before dismiss and must not be null, since every click calls it
     * directly. Rows set to GONE cannot be tapped.
     */
    private void bindClickListeners(final ActionListener actionListener, final Dialog dialog) {
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onClick(1);
                dialog.dismiss();
            }
        });
        topTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onClick(0);
                dialog.dismiss();
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onClick(2);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the dialog at once and returns it. onCancelListener is optional. Outside taps cancel
     * the dialog and reach that listener, while row taps only dismiss and do not trigger it.
     */
    public Dialog createDialog(ActionListener actionListener, DialogInterface.OnCancelListener onCancelListener) {
        final Dialog dialog = new Dialog(context, R.style.ActionSheet);
        bindClickListeners(actionListener, dialog);
        // The window attributes are read, set to bottom gravity with an offset, and applied
        // through onWindowAttributesChanged before the content is set.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.x = 0;
        layoutParams.y = -1000;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.onWindowAttributesChanged(layoutParams);
        dialog.setCanceledOnTouchOutside(true);
        if (onCancelListener != null) {
            dialog.setOnCancelListener(onCancelListener);
        }
        dialog.setContentView(actionSheetView);
        dialog.show();
        return dialog;
    }

    public interface ActionListener {
        void onClick(int which);
    }

}
