/*
 * Shows the user's point-pricing supply orders as tabbed pages. The content layout holds a tab
 * strip and a ViewPager. The pager gets a CloudSupplyOrderPagerAdapter backed by the support
 * fragment manager, and the strip is attached to that pager so tabs and pages stay in step.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.lib.PagerSlidingTab;
import com.drasalin.email.ui.adapter.CloudSupplyOrderPagerAdapter;

/**
 * 云供货订单
 */

public class CloudSupplyOrderActivity extends BaseTitleActivity {

    private PagerSlidingTab tabStrip;
    private ViewPager viewPager;

    public static void startSupplyOrders(Context context) {
        Intent intent = new Intent(context, CloudSupplyOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parentView) {
        TitleBar.Builder headerBuilder = new TitleBar.Builder(this, parentView);
        TitleBar headerView = headerBuilder
                .setTitle("我的点价供货订单").build();
        // The back button is added after the first build and the builder is built again; the
        // TitleBar returned is the one from the first build.
        headerBuilder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return headerView;
    }

    @Override
    public View createContentView() {
        View layout = View.inflate(this, R.layout.tender_order, null);
        hideDivider();
        bindViews(layout);
        return layout;
    }

    private void bindViews(View root) {
        tabStrip = (PagerSlidingTab) root.findViewById(R.id.bid_pagerslingtab);
        viewPager = (ViewPager) root.findViewById(R.id.bid_viewpager);
        // The adapter gets this activity along with the support fragment manager that hosts the
        // page fragments.
        viewPager.setAdapter(new CloudSupplyOrderPagerAdapter(getSupportFragmentManager(), this));
        tabStrip.setViewPager(viewPager);
    }

}
