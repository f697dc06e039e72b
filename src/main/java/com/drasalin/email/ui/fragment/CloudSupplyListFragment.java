/*
 * Shows a paged, pull-to-refresh list of tender orders for one status, fetched from the server
 * through ApiRequester. A pull-down resets page to 1 and rebuilds the list and adapter, and a
 * scroll to the end advances page. Both go through loadData, where the loading flag allows one
 * request at a time. The response callbacks undo the page step on failure and set whether more
 * pages remain. Refreshes start on creation, on resume, when the fragment becomes visible and on a
 * "com.drasalin.refresh" broadcast, while a "com.drasalin.clear" broadcast empties the list.
 */
package com.drasalin.email.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.TendersBean;
import com.drasalin.email.bean.TendersListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.CloudSupplyOrderDetailActivity;
import com.drasalin.email.ui.activity.TenderOrderFailDetailActivity;
import com.drasalin.email.ui.activity.WebViewWithButtonActivity;
import com.drasalin.email.ui.adapter.SupplyOrderAdapter;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CloudSupplyListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener {

    /**
     * Status code sent to the server as "status", given to the adapter as its filter and used to
     * pick the detail screen. setupList reads it in onCreateView, so setStatus must come before
     * the view is created.
     */
    private String status;
    /* view */
    private PullToRefreshListView pullRefreshList;
    private ListView listView;
    SupplyOrderAdapter adapter;
    private LinearLayout noOrderLayout;
    private View grayDivider;
    /* view */
    private ArrayList orders;
    /**
     * One-based page number sent as "toPage". It only goes back down on a pull-down reset or after
     * a failed request.
     */
    private int page = 1;
    /**
     * True while a request is in flight. loadData, onPullUpToRefresh, onResume and
     * setUserVisibleHint all check it so that a second request never overlaps the first.
     */
    private boolean loading = false;

    public void setStatus(String status) {
        this.status = status;
    }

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
        View view = inflater.inflate(R.layout.fragment_supply_order_list, container, false);
        initViews(view);
        setupList();
        PullRefreshUtil.setupPullRefresh(pullRefreshList);
        // The first load starts after a 500 ms delay, and only for a logged-in user.
        if (UserPreferences.isLogin())
            pullRefreshList.startRefreshing(true, 500L);
        // Both receivers are registered on the activity here and unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drasalin.refresh");
        getActivity().registerReceiver(refreshReceiver, filter);
        IntentFilter cloudfilter = new IntentFilter();
        cloudfilter.addAction("com.drasalin.clear");
        getActivity().registerReceiver(clearReceiver, cloudfilter);
        return view;
    }

    private void initViews(View view) {
        pullRefreshList = (PullToRefreshListView) view.findViewById(R.id.supply_order_listview);
        pullRefreshList.setOnRefreshListener(this);
        pullRefreshList.setPullLoadEnabled(false);
        pullRefreshList.setScrollLoadEnabled(true);
        listView = (ListView) pullRefreshList.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        noOrderLayout = (LinearLayout) view.findViewById(R.id.no_order);
        grayDivider = view.findViewById(R.id.gray_divider);
    }

    /**
     * Starts a refresh after 500 ms on each "com.drasalin.refresh" broadcast, with no login or
     * loading check.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pullRefreshList.startRefreshing(true, 500L);
        }

    };

    /**
     * Empties the fragment's orders list and hides both the empty-state layout and the divider,
     * leaving the screen blank until the next load.
     */
    BroadcastReceiver clearReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            orders.clear();
            adapter.notifyDataSetChanged();
            noOrderLayout.setVisibility(View.GONE);
            grayDivider.setVisibility(View.GONE);
        }
    };

    /**
     * Each call makes a new orders list and a new adapter, so a pull-down starts from an empty
     * adapter whose filter is the status at that moment.
     */
    public void setupList() {
        orders = new ArrayList();
        adapter = new SupplyOrderAdapter(getActivity());
        listView.setAdapter(adapter);
        adapter.setFilter(status);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TendersBean tendersBean = (TendersBean) adapter.getItem(position);
                Intent intent = new Intent();
                Class cls = CloudSupplyOrderDetailActivity.class;
                // A switch on a null String throws NullPointerException, so status must be set
                // before any row is clicked. Status "9" opens WebViewWithButtonActivity, "6" opens
                // TenderOrderFailDetailActivity, and any other value opens
                // CloudSupplyOrderDetailActivity.
                switch (status) {
                    case "9":
                        cls = WebViewWithButtonActivity.class;
                        break;

                    case "6":
                        cls = TenderOrderFailDetailActivity.class;
                        break;

                }
                intent.setClass(getActivity(), cls);
                // Whichever screen opens, it receives only the clicked row's tender order number.
                intent.putExtra("tenderOrderNo", tendersBean.getTenderOrderNo());
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView, while pullRefreshList is still null. The 0 ms
        // delay refreshes at once when the page becomes visible.
        if (isVisibleToUser && pullRefreshList != null && !loading && UserPreferences.isLogin()) {
            pullRefreshList.startRefreshing(true, 0L);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting page first makes loadData replace the old rows and end the pull-down
        // indicator.
        page = 1;
        setupList();
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // A scroll-load that arrives while a request runs is ended at once without touching page,
        // so page stays matched to the request in flight.
        if (loading) {
            pullRefreshList.onPullUpComplete();
            return;
        }
        // Example: after page 2 loads, the next scroll asks for page 3, and a failure brings page
        // back to 2.
        page++;
        loadData();
    }

    public void loadData() {
        // Calls made while loading is true do nothing.
        if (!loading) {
            loading = true;
            Map<String, String> param = new HashMap<>();
            param.put("status", status);
            param.put("toPage", page + "");
            // orderType is always sent as "1".
            param.put("orderType", 1 + "");
            ApiRequester.getInstance().getTendersList(param, new ResponseCallback<TendersListBean>() {
                @Override
                public void onSuccess(TendersListBean result) {
                    loading = false;
                    // An empty result, on any page, shows the no-order layout and hides the whole
                    // list.
                    if (result.getResult().size() <= 0) {
                        noOrderLayout.setVisibility(View.VISIBLE);
                        pullRefreshList.setVisibility(View.GONE);
                    } else {
                        noOrderLayout.setVisibility(View.GONE);
                        pullRefreshList.setVisibility(View.VISIBLE);
                        // Only the first page replaces earlier rows; later pages are appended.
                        if (page <= 1) {
                            orders.clear();
                        }
                        grayDivider.setVisibility(View.VISIBLE);
                        orders.addAll(result.getResult());
                        adapter.notifyDataSetChanged();
                    }
                    adapter.setTenders(orders);
                    // Page 1 ends the pull-down indicator; higher pages end the scroll-load
                    // indicator.
                    if (page <= 1) {
                        pullRefreshList.onPullDownComplete();
                    } else {
                        pullRefreshList.onPullUpComplete();
                    }
                    // totalPage arrives as a string and must parse as an int, or
                    // NumberFormatException is thrown inside this callback. Example: with
                    // totalPage "3", page 3 turns off further loading, while page 2 leaves it on.
                    if (page >= Integer.parseInt(result.getTotalPage())) {
                        pullRefreshList.setHasMoreData(false);
                    } else {
                        pullRefreshList.setHasMoreData(true);
                    }
                }

                @Override
                public void onError(String code, String message) {
                    super.onError(code, message);
                    // Both indicators are ended because the callback does not know which kind of
                    // load failed.
                    pullRefreshList.onPullDownComplete();
                    pullRefreshList.onPullUpComplete();
                    // Undoes the increment from onPullUpToRefresh so the next scroll asks for the
                    // same page again. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    loading = false;
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    super.onFailure(request, e);
                    pullRefreshList.onPullDownComplete();
                    pullRefreshList.onPullUpComplete();
                    if (page > 1) {
                        page--;
                    }
                    loading = false;
                }

            });
        }
    }

    @Override
    public void onResume() {
        // Resuming starts a refresh after 500 ms whenever a user is logged in and no request is
        // running.
        if (UserPreferences.isLogin() && !loading) {
            pullRefreshList.startRefreshing(true, 500L);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
        getActivity().unregisterReceiver(clearReceiver);
    }

}
