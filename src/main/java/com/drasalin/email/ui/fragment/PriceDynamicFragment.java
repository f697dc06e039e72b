/*
 * Inflates price_dynamic_fragment, finds its ListView and binds the integers 0 to 19 through
 * FixedPriceAdapterA. The list is rebuilt on each onCreateView, and no data is loaded from the
 * network.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.FixedPriceAdapterA;

import java.util.ArrayList;

public class PriceDynamicFragment extends BaseFragment{

    private ArrayList<Integer> numbers = new ArrayList<Integer>();
    ListView listView;
    @Override
    protected TitleBar createHeader(RelativeLayout headerContainer) {
        return null;
    }

    @Override
    protected View createContent() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.price_dynamic_fragment, container, false);
        // loadItems uses listView, so this lookup has to succeed before it runs, and the inflated
        // layout must contain price_dynamic_listview.
        listView = (ListView) v.findViewById(R.id.price_dynamic_listview);
        loadItems();
        return v;
    }
    /**
     * numbers is cleared first, so each view recreation shows a single 0 to 19 block.
     */
    private void loadItems(){
        numbers.clear();
        for (int i=0 ; i<20 ; i++) {
            numbers.add(i);
        }
        FixedPriceAdapterA adapter = new FixedPriceAdapterA(JydApplication.getAppContext(), numbers);
        listView.setAdapter(adapter);
    }

    /**
     * Empty because nothing is loaded from the network, so there is nothing to retry.
     */
    @Override
    public void onRetry() {

    }
}
