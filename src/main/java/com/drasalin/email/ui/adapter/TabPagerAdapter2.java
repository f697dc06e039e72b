/*
 * Supplies the pages and titles of a tab pager, one for each entry in the tab_names string array,
 * with each page built by CoalFragmentFactory from its position.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.drasalin.email.R;
import com.drasalin.email.ui.fragment.CoalFragmentFactory;

public class TabPagerAdapter2 extends FragmentPagerAdapter {

    private Context context;
    private String[] tabNames;

    public TabPagerAdapter2(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
        tabNames = context.getResources().getStringArray(R.array.tab_names);
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a new fragment on each call. FragmentPagerAdapter calls this only when its
        // FragmentManager holds no fragment for that position.
        return CoalFragmentFactory.create(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }

}
