/*
 * Shows seven delivery-order status rows through DeliveryOrderAdapter in a pull-to-refresh list
 * built in code, and opens DeFinishDetailActivity on any tap. The ids come from
 * ResourceIds.OrderStatus fields p0 to p6, read by reflection through getIntField. The refresh
 * callbacks only end the refresh, so the rows never change.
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
import android.widget.TextView;

import com.drasalin.email.ResourceIds;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.DeFinishDetailActivity;
import com.drasalin.email.ui.adapter.DeliveryOrderAdapter;
import com.drasalin.email.util.PullRefreshUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class DeliveryFinishFragment extends BaseFragment {


    private ArrayList<Integer> itemIds = new ArrayList<>();
    private PullToRefreshListView refreshList;
    private ListView listView;

    @Override
    protected TitleBar createHeader(RelativeLayout headerContainer) {
        return null;
    }

    @Override
    protected View createContent() {
        // Builds a TextView with fixed text on the application context; it is a separate view from
        // the list that onCreateView returns.
        TextView textView=new TextView(JydApplication.getAppContext());
        textView.setText("你好");
        return textView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        // No layout is inflated; the list widget itself is returned as the whole view.
        refreshList = new PullToRefreshListView(getContext());
        // Pull-up and scroll loading are on, but onPullUpToRefresh only completes them.
        refreshList.setPullLoadEnabled(true);
        refreshList.setScrollLoadEnabled(true);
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
        // setupList and setupAdapter depend on listView, taken from getRefreshableView above.
        setupList();
        setupAdapter();
        PullRefreshUtil.setupPullRefresh(refreshList);
        // The refresh is started after a 5 ms delay; the rows are fixed, so the callbacks complete
        // it at once.
        refreshList.startRefreshing(true, 5L);
        return refreshList;
    }

    @Override
    public void onRetry() {

    }

    /**
     * 表格界面Item的点击进入下级界面的监听
     */
    class FinishItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position and id are ignored; every row opens the same screen with no extras.
            Intent intent = new Intent(getActivity(), DeFinishDetailActivity.class);
            startActivity(intent);

        }
    }

    private void setupList() {
        // Attaching the click listener is the only setup this method does.
        listView.setOnItemClickListener(new FinishItemClickListener());

    }

    private void setupAdapter() {
        // The adapter holds itemIds, which is filled after binding. itemIds is a field, so it is
        // cleared first to keep recreating the view from appending another 7.
        DeliveryOrderAdapter adapter = new DeliveryOrderAdapter(getActivity(), itemIds);
        listView.setAdapter(adapter);
        int i = 0;
        itemIds.clear();
        // Example: i runs 0 to 6 and reads OrderStatus.p0 to p6; any field that can't be read adds
        // -1 for its row.
        for (i = 0; i < 7; i++) {
            itemIds.add(getIntField("p" + i, ResourceIds.OrderStatus.class));
        }

    }

    /**
     * Reads the named declared field of cls as an int through reflection. For a static field, the
     * Field object passed to getInt is ignored. Any exception is printed and -1 returned, so
     * callers get -1 instead of an error.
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
