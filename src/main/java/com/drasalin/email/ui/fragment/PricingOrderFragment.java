/*
 * Shows a paged list of pricing purchase orders for one status, loaded from ApiClient into a
 * pull-to-refresh list that pages by scrolling. Pull-down, becoming visible, onResume and a
 * refresh broadcast all start from the first page, while reaching the end asks for the next page.
 * The fields page and loading are shared by all these entry points: loading keeps only one request
 * in flight, and page is the page the pending or last request asked for. Results build up in
 * orders, which is cleared only when a first-page response arrives.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.BaseListBean;
import com.drasalin.email.bean.PricingPurchaseItem;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.PricingPurchaseAdapter;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PricingOrderFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener{

    private ListView listView;
    private PullToRefreshListView refreshListView;
    PricingPurchaseAdapter adapter;
    private LinearLayout emptyView;
    /**
     * Sent as the status query parameter; it is only set by setStatus, so without that call the
     * map holds null for it.
     */
    private String status;
    /**
     * 1-based page number sent as toPage; scroll loads move it forward and every full reload sets
     * it back to 1.
     */
    private int page = 1;
    /**
     * True from the moment a request is sent until its callback runs, whether that is success,
     * failure or error.
     */
    private boolean loading = false;
    List<PricingPurchaseItem> orders = new ArrayList<PricingPurchaseItem>();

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
        View v = inflater.inflate(R.layout.fragment_pricing_purchase, container, false);
        refreshListView = (PullToRefreshListView)v.findViewById(R.id.order_detail_listview);
        refreshListView.setOnRefreshListener(this);
        // The pull-up gesture is off and loading on scroll is on, so more pages are requested by
        // reaching the end of the list.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);

        adapter = new PricingPurchaseAdapter(getActivity());
        listView.setAdapter(adapter);

        initViews(v);
        PullRefreshUtil.setupRefresh(refreshListView);
        // Only a logged-in user gets an automatic first load when the view is created.
        if(UserPreferences.isLogin()){
            refreshListView.startRefresh(true,500);
        }

        // Any broadcast with action "com.drasalin.refresh" triggers a reload. The receiver is
        // registered on every onCreateView but unregistered only in onDestroy, so the two calls
        // are not always paired one to one.
        IntentFilter filter = new IntentFilter();
        filter.addAction(refreshAction);
        getActivity().registerReceiver(refreshReceiver, filter);
        return v;
    }

    private void initViews(View view){
        emptyView = (LinearLayout)view.findViewById(R.id.no_order);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView, so the null check on
        // refreshListView covers that case; this path loads page 1 directly by calling loadOrders.
        if(isVisibleToUser && refreshListView != null && !loading && UserPreferences.isLogin()) {
            page = 1;
            loadOrders();
        }
    }

    @Override
    public void onResume() {
        if(UserPreferences.isLogin() && !loading) {
            refreshListView.startRefresh(true, 500);
        }
        super.onResume();
    }
    private final static String refreshAction = "com.drasalin.refresh";
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshListView.startRefresh(true, 500);
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(refreshReceiver);
    }

    public void setStatus(String status) {
        this.status = status;
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A full reload goes back to page 1 and turns further paging back on, which an earlier
        // last-page response may have turned off.
        page = 1;
        refreshListView.setHasMoreData(true);
        loadOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is incremented before the request and rolled back if the request fails. A scroll
        // load while another request is pending is ignored.
        if (loading) {
            return;
        }
        page++;
        loadOrders();
    }

    /**
     * Does nothing while another request is pending, so a call made then is dropped, not queued.
     */
    public void loadOrders() {
        if (!loading) {
            loading = true;
            Map<String, String> map = new HashMap<>();
            map.put("status", status);
            map.put("toPage", "" + page);
            ApiClient.getInstance().getPricingPurchaseList(map, new ResponseCallback<BaseListBean<PricingPurchaseItem>>() {
                @Override
                public void onSuccess(BaseListBean<PricingPurchaseItem> bean) {

                    loading = false;
                    try {
                        // Paging stops once page goes past a positive total page count: with
                        // totalPage 3, a response for page 4 turns off further loading, while
                        // totalPage 0 never does.
                        if (Integer.parseInt(bean.getTotalPage()) > 0 && page > Integer.parseInt(bean.getTotalPage())) {
                            refreshListView.setHasMoreData(false);
                        }
                        if(bean!=null) {
                            // A first-page response replaces the list and later pages are
                            // appended, so page 2 after page 1 shows the items of both pages.
                            if(page <= 1) {
                                orders.clear();
                            }
                            orders.addAll(bean.getResult());
                        }
                        adapter.setItems(orders);
                        // The empty view follows the accumulated list, not just this response.
                        if (orders == null || orders.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Both completion calls run whether the request came from a pull-down or a
                    // scroll load, and also after a NumberFormatException, so neither indicator is
                    // left running.
                    refreshListView.onRefreshComplete();
                    refreshListView.onLoadComplete();
                }

                @Override
                public void onFailure(String resultCode, String message) {
                    super.onFailure(resultCode, message);
                    // Undo the increment made in onPullUpToRefresh so the next scroll load asks
                    // for the same page again; page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    refreshListView.onRefreshComplete();
                    refreshListView.onLoadComplete();
                    loading = false;
                }

                @Override
                public void onError(Request request, Exception ex) {
                    super.onError(request, ex);
                    if (page > 1) {
                        page--;
                    }
                    refreshListView.onRefreshComplete();
                    refreshListView.onLoadComplete();
                    loading = false;
                }
            });
        }
    }
}
