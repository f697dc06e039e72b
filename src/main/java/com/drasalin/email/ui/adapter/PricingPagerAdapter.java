/*
 * Supplies fragment pages whose count and titles come from the pricing_purchase_name string array,
 * creating each page's fragment through PricingOrderFragmentFactory by position. Created fragments
 * are kept in a ten-slot array, so repeated getItem calls for one position return the same
 * instance.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.apkfuns.logutils.LogUtils;
import com.drasalin.email.R;
import com.drasalin.email.ui.fragment.PricingOrderFragmentFactory;

public class PricingPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    private String[] pageTitles;
    Fragment[] fragments = new Fragment[10];

    public PricingPagerAdapter(android.support.v4.app.FragmentManager fm, Context c) {
        super(fm);
        context = c;
        // Titles are loaded once at construction, so getCount and every page title stay fixed for
        // the adapter's life.
        pageTitles = context.getResources().getStringArray(R.array.pricing_purchase_name);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Delegates to FragmentPagerAdapter; the cached fragment stays in the array, so a later
        // getItem for the same position returns it again.
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        LogUtils.d("getItem: " + position);
        // fragments are created once per page and cached
        if (fragments[position] == null) {
            // For example, position 2 requested twice builds one fragment and returns it both
            // times.
            fragments[position] = PricingOrderFragmentFactory.create(position);
        }

        return (fragments[position]);
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

}
