/*
 * Supplies the fragments and tab titles of a pager, one page per entry in the bid_names string
 * array. Fragments come from ResponseListFragmentFactory keyed by position and are kept in a fixed
 * array, so each position is built at most once per adapter.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.drasalin.email.R;
import com.drasalin.email.ui.fragment.ResponseListFragmentFactory;

public class BidPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    /**
     * Ten slots indexed by page position, so getItem relies on the page count staying at or below
     * ten.
     */
    Fragment[] fragmentCache = new Fragment[10];
    private String[] bidNames;

    public BidPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        bidNames = context.getResources().getStringArray(R.array.bid_names);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return bidNames[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment is created on the first request for its position and returned from the
        // cache on later calls.
        if (fragmentCache[position] == null) {
            fragmentCache[position] = ResponseListFragmentFactory.create(position);
        }

        return fragmentCache[position];
    }

    @Override
    public int getCount() {
        return bidNames.length;
    }
}
