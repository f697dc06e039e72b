/*
 * Pages two tabs: position 0 is a payment fragment from PaymentFragmentFactory with code 3, and
 * position 1 is a ResponseListFragment created with "4" and the list key.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.drasalin.email.ui.fragment.PaymentFragmentFactory;
import com.drasalin.email.ui.fragment.ResponseListFragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private String listKey;
    private List<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm,String listKey,Context context) {
        super(fm);
        this.context = context;
        this.listKey = listKey;
    }

    @Override
    public Fragment getItem(int position) {
        // Every call appends a new pair and returns by index, so indexes 0 and 1 always hold the
        // first pair: a second call for position 1 grows the list to four and still returns the
        // first response fragment.
        fragments.add(PaymentFragmentFactory.create(3));
        fragments.add(ResponseListFragment.newInstance("4",listKey));
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
