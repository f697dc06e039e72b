/*
 * Reuses the industry news layout under a titled bar and only wires its previous and next links:
 * one starts LastNewsActivity, the other starts a fresh NextNewsActivity. This screen does not set
 * the body text.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;

public class NextNewsActivity extends BaseTitleActivity {
    /**
     * Link views for the previous and next news items, found in initNavigation.
     */
    private TextView lastNewsView,nextNewsView;

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), parent);
        TitleBar titleBar = builder.setTitle("行业动态").build();
        Log.v("行业动态", "行业动态");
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
        View view = View.inflate(JydApplication.getAppContext(), R.layout.industry_news_detail, null);
        initNavigation(view);
        return view;
    }

    private void initNavigation(View view){
        lastNewsView= (TextView) view.findViewById(R.id.lastnews);
        nextNewsView= (TextView) view.findViewById(R.id.nextnews);
        lastNewsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap pushes a new activity onto the back stack, and back returns to this
                // screen.
                Intent intent=new Intent(JydApplication.getAppContext(), LastNewsActivity.class);
                startActivity(intent);
            }
        });
        nextNewsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts another instance of this same class, so repeated taps stack copies; the
                // back button finishes only the top one.
                Intent intent=new Intent(JydApplication.getAppContext(), NextNewsActivity.class);
                startActivity(intent);
            }
        });
    }
}
