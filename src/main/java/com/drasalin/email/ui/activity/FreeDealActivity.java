/*
 * Shows a paged list of trade leads fetched from the server in a pull-to-refresh list, and a tap
 * on a row opens FreeCommodityActivity for that row's offer number. createContentView builds the
 * list once and starts the first page load through initSlidr. Pulling down resets currentPage to 1
 * and reloads, and the pull-up callback increments currentPage and fetches the next page. Page 1
 * replaces the rows and later pages append to them. The shared tradeLeads list backs the adapter,
 * so it is changed in place before notifyDataSetChanged.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.TradeLeadsBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.TradeLeadsAdapter;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreeDealActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {

    private ListView listView;


    private PullToRefreshListView pullRefreshListView;
    private TradeLeadsAdapter adapter;
    /**
     * The same list instance is handed to the adapter and is only cleared or appended to, never
     * reassigned, so the adapter always sees the current rows.
     */
    private List<TradeLeadsBean.ResultEntity> tradeLeads;
    /**
     * A 1-based page number that is sent as "toPage". While it is 1, a response replaces the rows
     * instead of being appended.
     */
    private int currentPage = 1;

    @Override
    public TitleBar createHeader(RelativeLayout titleContainer) {
        TitleBar.Builder builder = new TitleBar.Builder(this, titleContainer);
        TitleBar titleBar = builder.setTitle("供求信息").build();

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        }).build();

        return titleBar;

    }


    @Override
    public View createContentView() {

        // The list, adapter and first load are created only once. Later calls reuse the existing
        // view and data but still reattach the refresh listener below.
        if (pullRefreshListView == null) {
            tradeLeads = new ArrayList<>();
            pullRefreshListView = new PullToRefreshListView(this);
            // Pull-up gesture loading is off and scroll loading is on, so more pages come from
            // scrolling the list rather than pulling its footer.
            pullRefreshListView.setPullLoadEnabled(false);
            pullRefreshListView.setScrollLoadEnabled(true);
            listView = pullRefreshListView.getRefreshableView();
           listView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_hight));
            listView.setDivider(getResources().getDrawable(R.color.line_color));
            // The loading indicator is shown before the first fetch, and the response callbacks
            // below hide it again.
            showLoading();
            initSlidr();
            adapter = new TradeLeadsAdapter(this, tradeLeads);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(this);
        }
        initContent();
        PullRefreshUtil.initRefreshView(pullRefreshListView);
        return pullRefreshListView;
    }

    private void initContent() {
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage= 1;
                // A previous scroll past the last page may have set this to false, so a fresh
                // reload must turn further loading back on.
                pullRefreshListView.setHasMoreData(true);
                initSlidr();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is incremented before the request is sent. If it overshoots the
                // server's total, onSuccess turns further loading off.
                currentPage++;
                initSlidr();
            }
        });


    }

    private void initSlidr() {

        Map<String, String> params = new HashMap<>();
        // The page number goes out as a string, for example "2".
        params.put("toPage", "" + currentPage);

        ApiClient.getInstance().getTradeLeads(params, new ResponseCallback<TradeLeadsBean>() {
            @Override
            public void onSuccess(TradeLeadsBean response) {

                // Example: with totalPage "3" and currentPage 4, loading more is switched off and
                // nothing is added. A totalPage of "0" skips this check, so an empty result falls
                // through to showError. This return skips the refresh-complete calls further down.
                if (Integer.parseInt(response.getTotalPage())>0 && currentPage > Integer.parseInt(response.getTotalPage())) {

                    pullRefreshListView.setHasMoreData(false);
                    hideLoading();
                    return;
                }
                if (response != null && response.getResult() != null && response.getResult().size() > 0) {
                    // On page 1 the old rows are dropped first, so a pull-down refresh replaces
                    // the list instead of duplicating it.
                    if (currentPage <= 1) {
                        tradeLeads.clear();
                    }
                    tradeLeads.addAll(response.getResult());
                    adapter.notifyDataSetChanged();
                } else {

                    // An empty or missing result shows the error image and message, and any rows
                    // already loaded stay in tradeLeads.
                    showError(R.drawable.no_order_power, "供求信息整理中...");
                }

                    if (currentPage <= 1) {
                        pullRefreshListView.onPullDownRefreshComplete();
                    } else {
                        pullRefreshListView.onPullUpRefreshComplete();
                    }

                pullRefreshListView.onPullDownRefreshComplete();
                pullRefreshListView.onPullUpRefreshComplete();
                hideLoading();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Both refresh states are reset so the header and footer do not stay in their
                // refreshing state after a failed request.
                super.onFailure(code, msg);
                pullRefreshListView.onPullDownRefreshComplete();
                pullRefreshListView.onPullUpRefreshComplete();
                hideLoading();

            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                pullRefreshListView.onPullDownRefreshComplete();
                pullRefreshListView.onPullUpRefreshComplete();
                hideLoading();

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, FreeCommodityActivity.class);
        // The position indexes straight into tradeLeads, which is also the adapter's data. The
        // offer number is concatenated into a string before it is put in the extra.
        intent.putExtra("mOfferNo", "" + tradeLeads.get(position).getOfferNo());
        startActivity(intent);
    }
}
