/*
 * Builds a PullToRefreshListView in code and returns it as the whole view, with an
 * OrderItemAdapter bound to itemIds. The ids are read by reflection through getIntField, and a tap
 * on any row opens DelCloseActivity.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.ResourceIds;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.DelCloseActivity;
import com.drasalin.email.ui.adapter.OrderItemAdapter;
import com.drasalin.email.util.PullRefreshUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Shows the 7 status rows p0 to p6 read from ResourceIds.OrderStatus. Pull refresh is wired in but
 * its callbacks only complete the refresh, so the list never changes.
 */
public class DelCloseFragment extends BaseFragment {

    /**
     * Filled by setupAdapter after the adapter is bound. It is cleared first, so a second
     * onCreateView still leaves seven entries.
     */
    private ArrayList<Integer> itemIds = new ArrayList<>();
    private PullToRefreshListView refreshList;
    private ListView listView;
    private ArrayList tempList;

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
        // No layout is inflated; the list widget itself is the fragment's root view.
        refreshList = new PullToRefreshListView(getContext());
        // Pull-up and scroll loading are both enabled, but the callbacks below only end each load.
        refreshList.setPullLoadEnabled(true);
        refreshList.setScrollLoadEnabled(true);
        // listView must be set here before setupList and setupAdapter attach the listener and
        // adapter to it.
        listView = refreshList.getRefreshableView();
        refreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshView.onPullDownRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                refreshView.onPullUpRefreshComplete();
            }
        });
        setupList();
        setupAdapter();
        PullRefreshUtil.setupPullRefresh(refreshList);
        // The refresh started here is completed at once by the callbacks.
        refreshList.startRefreshing(true, 5L);
        return refreshList;
    }

    @Override
    public void onRetry() {

    }

    class CloseItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position and id are ignored; every row opens the same DelCloseActivity with no
            // extras.
            Intent intent = new Intent(getActivity(), DelCloseActivity.class);
            startActivity(intent);
        }
    }

    private void setupList() {
        tempList = new ArrayList();
        listView.setOnItemClickListener(new CloseItemClickListener());

    }

    private void setupAdapter() {
        // The adapter is given itemIds before the loop below fills it.
        OrderItemAdapter adapter = new OrderItemAdapter(getActivity(), itemIds);
        listView.setAdapter(adapter);
        int i = 0;
        itemIds.clear();
        // Example: i = 3 reads the static int field ResourceIds.OrderStatus.p3; a field that can't
        // be read puts -1 in that row.
        for (i = 0; i < 7; i++) {
            itemIds.add(getIntField("p" + i, ResourceIds.OrderStatus.class));
        }
    }

    /**
     * Looks up a declared field of cls by name and reads it as an int. For a static field,
     * Field.getInt ignores its object argument, so passing the Field itself works. Any exception,
     * such as a missing, non-int or inaccessible field, is printed and -1 is returned.
     */
    public static int getIntField(String fieldName, Class<?> cls) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            return field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;

    }
}
