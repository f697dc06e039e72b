/*
 * Shows a fixed list of twenty rows through InnerMongoliaPriceAdapter. Nothing is fetched, and the
 * fragment supplies no title bar, no content from createContent and no retry action.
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
import com.drasalin.email.ui.adapter.InnerMongoliaPriceAdapter;

import java.util.ArrayList;

public class CokingPitheadFragment extends BaseFragment {

    ListView listView;
    private ArrayList<Integer> items = new ArrayList<>();



    @Override
    protected TitleBar createHeader(RelativeLayout headerContainer) {

        return null;
    }

    @Override
    protected View createContent() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // The whole view comes from coking_pithead_fragment; the list must be found before
        // loadItems binds the adapter to it.
        View view = inflater.inflate(R.layout.coking_pithead_fragment, container, false);
        initViews(view);
        loadItems();

        return view;
    }

    private void initViews(View view) {
        listView = (ListView) view.findViewById(R.id.price_dynamic_listview);
    }

    private void loadItems() {
        // Fills items with the integers 0 to 19, which are the only data the adapter receives.
        for (int i = 0; i < 20; i++) {
            items.add(i);
        }
        // The adapter gets the application context from JydApplication rather than the activity.
        InnerMongoliaPriceAdapter adapter = new InnerMongoliaPriceAdapter(JydApplication.getAppContext(), items);
        listView.setAdapter(adapter);

    }

    @Override
    public void onRetry() {

    }


}
