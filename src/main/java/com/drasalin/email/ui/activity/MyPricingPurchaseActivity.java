/*
 * Shows the user's pricing purchase orders as tabbed pages. A PricingPagerAdapter fills a
 * ViewPager, and a PagerSlidingTab strip is attached to that pager. The header has a fixed title
 * and a back button that finishes the screen.
 */
package com.drasalin.email.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.lib.PagerSlidingTab;
import com.drasalin.email.ui.adapter.PricingPagerAdapter;

public class MyPricingPurchaseActivity extends BaseTitleActivity {

    private PagerSlidingTab tabs;
    private ViewPager viewPager;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder mTitleBarBuilder = new TitleBar.Builder(this, header);
        TitleBar titleBar = mTitleBarBuilder.setTitle("我的点价采购订单").build();
        mTitleBarBuilder.setBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MyPricingPurchaseActivity.this.finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.pay_order, null);
        hideDivider();
        initViews(view);
        return view;
    }

    /**
     * Looks up both widgets in the inflated view, then gives the pager its adapter before the tab
     * strip is attached to it.
     */
    private void initViews(View view) {
        tabs = (PagerSlidingTab) view.findViewById(R.id.order_pagerslingtab);
        viewPager = (ViewPager) view.findViewById(R.id.order_viewpager);
        viewPager.setAdapter(new PricingPagerAdapter(getSupportFragmentManager(), this));
        tabs.setViewPager(viewPager);
    }
}
