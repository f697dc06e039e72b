/*
 * Hosts a two-page pager for the user's coal mall entries and is opened through start with a type
 * and a tenderNo. createHeader stores tenderNo from the intent and keeps the title builder.
 * createContentView reads both of those fields, so it needs createHeader to have run first. A type
 * of "0" opens the first page; any other type, or none, opens the second page and changes the
 * title.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.TabPagerAdapter;
import com.drasalin.email.ui.view.NoSlideViewPager;

public class MineCoalMailActivity extends BaseTitleActivity {

    @Bind(R.id.viewPager)
    NoSlideViewPager viewPager;

    /**
     * Starts empty and is replaced in createHeader by the intent extra, which is null if the extra
     * was not given.
     */
    private String tenderNo = "";

    private TitleBar.Builder titleBarBuilder;

    /**
     * Launches this screen with type and tenderNo carried as intent extras.
     */
    public static void start(Context context, String type, String tenderNo) {
        Intent intent = new Intent(context, MineCoalMailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tenderNo", tenderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headerView) {
        tenderNo = getIntent().getStringExtra("tenderNo");
        titleBarBuilder = new TitleBar.Builder(this, headerView);
        TitleBar mTitleBar = titleBarBuilder.setTitle("我的煤炭商城").build();
        titleBarBuilder.setBackButton(v -> {
            finish();
        }).build();
        return mTitleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_mine_coal, null);
        ButterKnife.bind(this, view);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(),
                tenderNo, this));
        if ("0".equals(getIntent().getStringExtra("type"))) {
            viewPager.setCurrentItem(0);
        } else {// 我的供货
            viewPager.setCurrentItem(1);
            // Rebuilds the header with the second title, using the builder that createHeader kept.
            titleBarBuilder.setTitle("我的供货").build();
        }

        return view;
    }
}
