/*
 * Lists the user's tender orders in swipeable tabs. A ViewPager fed by BidPagerAdapter supplies
 * the pages, and PagerSlidingTab shows them as a tab strip linked to the pager. The title bar
 * carries a back button that closes the screen.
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
import com.drasalin.email.ui.adapter.BidPagerAdapter;

public class TenderOrderActivity extends BaseTitleActivity
{
    private ViewPager viewPager;

    private PagerSlidingTab tabs;

    public static void start(Context context)
    {
        Intent intent = new Intent(context, TenderOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headViewContainer)
    {
        TitleBar.Builder builder = new TitleBar.Builder(this, headViewContainer);
        TitleBar build = builder.setTitle("我的投标订单").build();
        // The back button is set on the same builder after its first build(). The result of this
        // second build() is discarded, so the activity gets the first TitleBar.
        builder.setBackButton(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                finish();

            }
        }).build();

        return build;
    }

    @Override
    public View createContentView()
    {
        View mainView = View.inflate(this, R.layout.tender_order, null);
        hideDivider();
        bindViews(mainView);
        return mainView;
    }

    private void bindViews(View mainView)
    {
        tabs = (PagerSlidingTab)mainView.findViewById(R.id.bid_pagerslingtab);
        viewPager = (ViewPager)mainView.findViewById(R.id.bid_viewpager);
        BidPagerAdapter mAdapter = new BidPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(mAdapter);
        // The tab strip is linked only after the pager has its adapter, so it can build its tabs
        // from the pager's pages.
        tabs.setViewPager(viewPager);

    }

}
