/*
 * Stand-in for the bigkoo AlertView library (com.bigkoo.alertview.AlertView): an action sheet, a
 * dialog at the bottom of the screen with an optional title and message, the destructive and other
 * buttons, and a cancel button under them. A tap closes the sheet and calls onItemClick with the
 * button's position (destructive buttons first, then the others; cancel is -1).
 */
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    private static final int CANCELPOSITION = -1;

    /**
     * Only the action sheet is offered here; the library's Style also has Alert, a dialog in the
     * middle of the screen.
     */
    public enum Style {
        ActionSheet
    }

    private final String title;
    private final String msg;
    private final String cancel;
    private final List<String> destructive = new ArrayList<>();
    private final List<String> others = new ArrayList<>();
    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        if (destructive != null) {
            this.destructive.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            this.others.addAll(Arrays.asList(others));
        }
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog sheet = new Dialog(context);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackgroundColor(Color.WHITE);
        if (title != null) {
            group.addView(text(title, 13, Color.GRAY));
        }
        if (msg != null) {
            group.addView(text(msg, 13, Color.GRAY));
        }
        int position = 0;
        for (String item : destructive) {
            group.addView(button(item, Color.RED, position++, sheet));
        }
        for (String item : others) {
            group.addView(button(item, Color.parseColor("#007aff"), position++, sheet));
        }
        root.addView(group);
        if (cancel != null) {
            TextView cancelView = button(cancel, Color.parseColor("#007aff"), CANCELPOSITION, sheet);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = dp(8);
            root.addView(cancelView, params);
        }
        sheet.setContentView(root);
        Window window = sheet.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return sheet;
    }

    private TextView text(String value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(10), dp(10), dp(10), dp(10));
        return view;
    }

    private TextView button(String value, int color, final int position, final Dialog sheet) {
        TextView view = text(value, 18, color);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(AlertView.this, position);
                }
            }
        });
        return view;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
