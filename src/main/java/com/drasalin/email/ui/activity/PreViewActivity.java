/*
 * Shows the activity_contact_preview layout under a title bar. The title-bar back button and the
 * two buttons in the content all just finish the activity, so the screen only displays and returns
 * nothing.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;

public class PreViewActivity extends BaseTitleActivity {

    private TextView affirmButton, goBackButton;
    @Override
    public TitleBar createHeader(RelativeLayout success) {
        TitleBar.Builder builder = new TitleBar.Builder(this, success);
        TitleBar titleBar = builder
                .setTitle("合同预览")
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        })
                .build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_contact_preview, null);
        // The buttons are looked up in the inflated view, not the activity, because the view is
        // not attached yet when this runs.
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {

        affirmButton = (TextView) view.findViewById(R.id.affirm_contact);
        goBackButton = (TextView) view.findViewById(R.id.go_back);
        // The affirm and go-back buttons act the same way: each closes the screen without setting
        // a result.
        affirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
