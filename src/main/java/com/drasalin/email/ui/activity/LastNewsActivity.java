/*
 * Industry-news detail screen with a title bar and two text links. One link opens another instance
 * of this same screen, and the other opens NextNewsActivity. The back button closes the screen.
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

/**
 * 上一条行情
 *
 */

public class LastNewsActivity extends BaseTitleActivity {
    private TextView lastNewsView;
    private TextView nextNewsView;
    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), header);
        // The returned TitleBar comes from this first build. The back button is configured on the
        // same builder afterwards.
        TitleBar titleBar = builder.setTitle("行业动态")
                .build();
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
        View contentView = View.inflate(JydApplication.getAppContext(), R.layout.industry_news_detail, null);
        initViews(contentView);
        return contentView;
    }

    private void initViews(View contentView) {
        lastNewsView=(TextView) contentView.findViewById(R.id.lastnews);
        nextNewsView=(TextView) contentView.findViewById(R.id.nextnews);
        // Starts a new instance of this same activity on top of the current one. startActivity is
        // called on the activity, while the intent itself is built with the application context.
        lastNewsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(JydApplication.getAppContext(), LastNewsActivity.class);
                startActivity(intent);
            }
        });
        nextNewsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(JydApplication.getAppContext(), NextNewsActivity.class);
                startActivity(intent);
            }
        });

    }
}
