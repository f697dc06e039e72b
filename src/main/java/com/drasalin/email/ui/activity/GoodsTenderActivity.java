/*
 * Shows a tender hub screen whose back button closes it and whose three buttons open
 * AccessManagerActivity, ManageTendersActivity and ReleaseTenderActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;

public class GoodsTenderActivity extends BaseTitleActivity {

    @Override
    public TitleBar createHeader(RelativeLayout titleContainer) {

        TitleBar.Builder builder = new TitleBar.Builder(this, titleContainer);
        TitleBar titleBar = builder.setTitle("供货招标").build();

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {

        // The inflated layout must contain the in_management, tender_management and tender_new ids
        // that bindButtons looks up.
        View view = View.inflate(this, R.layout.activity_goods_tender, null);

        bindButtons(view);

        return view;
    }

    /**
     * Each button starts its target without extras and keeps this screen on the back stack, so
     * pressing back there returns here.
     */
    private void bindButtons(View view) {

        view.findViewById(R.id.in_management).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(GoodsTenderActivity.this, AccessManagerActivity.class));
            }
        });

        view.findViewById(R.id.tender_management).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(GoodsTenderActivity.this, ManageTendersActivity.class));

            }
        });

        view.findViewById(R.id.tender_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(GoodsTenderActivity.this, ReleaseTenderActivity.class));

            }
        });
    }

}
