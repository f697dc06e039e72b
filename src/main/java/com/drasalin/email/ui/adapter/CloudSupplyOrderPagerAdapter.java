/*
 * Supplies the fragments and tab titles for a pager of cloud supply order lists. The page count
 * and titles come from the cloud_supply_order_names string array, and each page's fragment is
 * built by CloudSupplyListFragmentFactory from its position.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.apkfuns.logutils.LogUtils;
import com.drasalin.email.R;
import com.drasalin.email.ui.fragment.CloudSupplyListFragmentFactory;

public class CloudSupplyOrderPagerAdapter extends FragmentPagerAdapter {

    private String[] pageTitles;
    private Context context;

    public CloudSupplyOrderPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        pageTitles = context.getResources().getStringArray(R.array.cloud_supply_order_names);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }

    /**
     * Caches one fragment per position so repeated getItem calls return the same instance;
     * positions must lie in 0..4 to fit the array.
     */
    Fragment[] fragments = new Fragment[5];

    @Override
    public Fragment getItem(int position) {
        LogUtils.d("getItem: " + position);
        if (fragments[position] == null) {
            fragments[position] = CloudSupplyListFragmentFactory.create(position);
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The page count follows the title array, so each title yields one page.
        return pageTitles.length;
    }
}
