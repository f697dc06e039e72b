/*
 * Shows a paged, pull-to-refresh list of forecasts for the tender order number passed via start.
 * createHeader reads the extra, createContentView builds the list view in code, and onHeaderReady
 * wires the listeners and adapter and starts the first refresh. A pull-down resets pageNo to 1 and
 * a pull-up reuses the current pageNo; initContent requests that page and, on success, replaces or
 * appends items and advances pageNo while totalPage reports more pages. Tapping a row opens
 * ForecastActivity with that forecast's number and status.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.ForecastItemBean;
import com.drasalin.email.bean.ForecastListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.ForecastListAdapter;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForecastListActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {

    PullToRefreshListView refreshListView;
    ListView listView;
    ForecastListAdapter adapter;
    List<ForecastItemBean> items;
    /**
     * Set from the intent in createHeader, so it is filled before any request is made.
     */
    private String tenderOrderNo = "";
    /**
     * Page to request next; it is 0 until the first pull-down sets it to 1.
     */
    int pageNo;

    public static void start(Context context, String tenderOrderNo) {
        Intent intent = new Intent(context, ForecastListActivity.class);
        intent.putExtra("tenderOrderNo", tenderOrderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        TitleBar.Builder builder = new TitleBar.Builder(this, layout);
        builder.setBackButton(view -> {
            finish();
        }).build();
        return builder.setTitle("预报列表").build();
    }

    @Override
    public View createContentView() {
        refreshListView = new PullToRefreshListView(this);
        // Pull-up and scroll loading are both on, so onPullUpToRefresh fetches the following
        // pages.
        refreshListView.setPullLoadEnabled(true);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        return refreshListView;
    }

    @Override
    public void onHeaderReady() {
        // items must exist before the refresh starts, because onSuccess adds into it.
        items = new ArrayList<>();
        listView.setOnItemClickListener(this);
        refreshListView.setOnRefreshListener(this);
        refreshListView.doPullRefreshing(true, 500);
        adapter = new ForecastListAdapter(this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNo = 1;
        initContent();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        initContent();
    }

    private void initContent() {
        Map<String, String> params = new HashMap<>();
        params.put("tenderOrderNo", tenderOrderNo);
        params.put("toPage", pageNo + "");
        ApiClient.getInstance().getForecastList(params, new ResponseCallback<ForecastListBean>() {
            @Override
            public void onSuccess(ForecastListBean model) {
                refreshListView.onPullUpRefreshComplete();
                refreshListView.onPullDownRefreshComplete();
                // A null or empty result shows the empty-state view and returns before items or
                // hasMoreData change, on any page.
                if (model.getResult() == null || model.getResult().size() <= 0) {
                    showError(R.drawable.no_order, "您还没有任何预报");
                    return;
                }
                // Page 1 or lower replaces the list and later pages append; for example pageNo 1
                // clears the list while pageNo 3 adds to it.
                if (pageNo <= 1) {
                    items.clear();
                }
                items.addAll(model.getResult());
                // The same list instance is handed to the adapter on every response.
                adapter.setItems(items);
                if (pageNo <= 1) {
                    refreshListView.onPullDownRefreshComplete();
                } else {
                    refreshListView.onPullUpRefreshComplete();
                }
                // An empty totalPage means no more pages; parseInt still throws if it is not a number.
                if (TextUtils.isEmpty(model.getTotalPage()) || pageNo >= Integer.parseInt(model.getTotalPage())) {
                    refreshListView.setHasMoreData(false);
                } else {
                    refreshListView.setHasMoreData(true);
                }
                // Example with totalPage "3": after page 1 loads, hasMoreData is true and pageNo
                // becomes 2; after page 3, hasMoreData is false and pageNo stays at 3.
                if (!TextUtils.isEmpty(model.getTotalPage()) && Integer.parseInt(model.getTotalPage()) > pageNo) {
                    pageNo++;
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                refreshListView.onPullUpRefreshComplete();
                refreshListView.onPullDownRefreshComplete();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                super.onFailure(errorCode, msg);
                refreshListView.onPullUpRefreshComplete();
                refreshListView.onPullDownRefreshComplete();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read from the adapter by position, not from the items list.
        ForecastItemBean forecastItemBean = (ForecastItemBean) adapter.getItem(position);
        ForecastActivity.start(this, forecastItemBean.getPredictionNo(), forecastItemBean.getStatus());
    }
}
