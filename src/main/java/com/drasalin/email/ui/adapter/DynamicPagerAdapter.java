/*
 * Feeds a pager with a fixed list of list fragments, one page per list entry, and labels each page
 * from a string-array resource that the constructor reads once. The page count comes from the
 * fragment list, while each title comes from the array at the same index.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.drasalin.email.R;
import com.drasalin.email.ui.fragment.DynamicListFragment;

import java.util.List;

public class DynamicPagerAdapter extends FragmentPagerAdapter{
    private String[] titles;
    private Context context;
    private List<DynamicListFragment> fragments;
    public DynamicPagerAdapter(android.support.v4.app.FragmentManager fm,List<DynamicListFragment> fragments,Context context) {
        super(fm);
        this.context = context;
        // Titles are matched to pages by index, so the array needs at least as many entries as the
        // fragment list; asking for the title of page 3 with a two-entry array throws.
        titles = context.getResources().getStringArray(R.array.dot_price_dynamic_names);
        this.fragments = fragments;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
