/*
 * Builds the "new version" dialog in code: a bold centered title, a description, and two
 * equal-width buttons. "以后再说" only dismisses the dialog. "立即更新" does nothing until setUpdateInfo
 * supplies its listener; that listener does not close the dialog by itself.
 */
package com.drasalin.email.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells of a new version: its description, "以后再说" to close, and "立即更新", whose action the
 * caller gives with setUpdateInfo (which may come after show()).
 */
public class VersionUpdateDialog extends Dialog {

    private TextView descriptionView;
    private Button updateButton;

    public VersionUpdateDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android does not accept window features once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The pixels per dp, rounded down to a whole number before any multiplying. At density 2.0
        // it is 2, so 20 * dp gives 40 px.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(20 * dp, 20 * dp, 20 * dp, 12 * dp);

        TextView titleView = new TextView(context);
        titleView.setText("发现新版本");
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        layout.addView(titleView);

        descriptionView = new TextView(context);
        descriptionView.setTextSize(14);
        descriptionView.setTextColor(Color.DKGRAY);
        descriptionView.setPadding(0, 12 * dp, 0, 12 * dp);
        layout.addView(descriptionView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button laterButton = new Button(context);
        laterButton.setText("以后再说");
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Zero width with weight 1 on both buttons splits the row into equal halves.
        buttons.addView(laterButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        updateButton = new Button(context);
        updateButton.setText("立即更新");
        buttons.addView(updateButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);

        setContentView(layout);
    }

    /**
     * Can be called again at any time; each call replaces the text and the listener.
     */
    public void setUpdateInfo(String description, View.OnClickListener updateListener) {
        descriptionView.setText(description);
        updateButton.setOnClickListener(updateListener);
    }
}
