/*
 * Pages the order tabs, one title for each entry of the order_names string array. Each page's
 * fragment is created through PaymentFragmentFactory at most once per position and cached in a
 * fixed array.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.apkfuns.logutils.LogUtils;
import com.drasalin.email.R;
import com.drasalin.email.ui.fragment.PaymentFragmentFactory;

/**
 * 订单页面的适配器
 * OrderPagerAdapter
 */

public class OrderPagerAdapter extends FragmentPagerAdapter {
    private String[] orderNames;
    private Context context;
    /**
     * Holds ten slots, so order_names must have no more than ten entries, or getItem throws for
     * higher positions.
     */
    Fragment[] fragments = new Fragment[10];

    public OrderPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        orderNames = context.getResources().getStringArray(R.array.order_names);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return orderNames[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        LogUtils.d("getItem: "+position);
        // A second request for the same position returns the cached fragment instead of a new one.
        if (fragments[position] == null) {//等于null 才会实例化
            fragments[position] = PaymentFragmentFactory.create(position);
        }
        return fragments[position];

    }

    @Override
    public int getCount() {
        return orderNames.length;
    }
}
