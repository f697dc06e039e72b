/*
 * Shows a fixed list of the integers 0 to 19 in a ListView through FixedPriceAdapterB.
 * onCreateView inflates the layout, looks up the list and then fills it, so the adapter is
 * attached only after listView is set.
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
import com.drasalin.email.ui.adapter.FixedPriceAdapterB;

import java.util.ArrayList;

public class PitheadPriceFragment extends BaseFragment{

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

    /**
     * Builds the whole view here, since the header and content hooks above return null. loadItems
     * must run after the findViewById call because it uses listView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.price_pithead_fragment, container, false);
        listView = (ListView) v.findViewById(R.id.price_dynamic_listview);
        loadItems();
        return v;
    }

    /**
     * Refills numbers with 20 entries on every call, and numbers is a field that lives as long as the fragment.
     * A second onCreateView on the same instance still leaves 20 entries.
     */
    private void loadItems(){
        numbers.clear();
        for (int i=0 ; i<20 ; i++) {
            numbers.add(i);
        }
        // The adapter gets the application context, not the hosting activity.
        FixedPriceAdapterB adapter = new FixedPriceAdapterB(JydApplication.getAppContext(), numbers);
        listView.setAdapter(adapter);
    }

    @Override
    public void onRetry() {

    }
}
