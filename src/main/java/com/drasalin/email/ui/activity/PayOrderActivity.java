/*
 * Shows purchase orders as swipeable pages under a sliding tab strip. createContentView inflates
 * the layout, hides the divider and binds the views. The ViewPager gets its OrderPagerAdapter
 * first, and the pager is then handed to the tab strip, so the tabs track the pages.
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
import com.drasalin.email.ui.adapter.OrderPagerAdapter;

public class PayOrderActivity extends BaseTitleActivity {

    private PagerSlidingTab tabs;
    private ViewPager pager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PayOrderActivity.class));
    }

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, headerLayout);
        TitleBar titleBar = builder.setTitle("我的采购订单").build();
        // The back handler is added to the same builder after titleBar was built, and build runs
        // again; the method returns the object from the first build.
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
        View contentView = View.inflate(this, R.layout.pay_order, null);
        hideDivider();
        bindViews(contentView);
        return contentView;
    }

    private void bindViews(View view) {
        // The casts rely on the layout's view types; a mismatch throws ClassCastException here.
        tabs = (PagerSlidingTab) view.findViewById(R.id.order_pagerslingtab);
        pager = (ViewPager) view.findViewById(R.id.order_viewpager);
        pager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), this));
        tabs.setViewPager(pager);
    }

}
