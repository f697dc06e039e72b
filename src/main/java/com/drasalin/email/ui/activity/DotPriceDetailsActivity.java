/*
 * Shows the point-price history of one order as a paged list that grows as the user scrolls. The
 * order number comes from the starting intent, and each request sends it together with the current
 * page number. Pulling down resets to page 1 so the list is rebuilt. Scrolling to the end requests
 * the current page again, and pageNo is advanced after each successful page while the reported
 * total is larger.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.DotPriceHistoryDetailsBean;
import com.drasalin.email.bean.DotPriceHistoryDetailsListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.DotPriceDetailsAdapder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点价历史明细Activity
 */
public class DotPriceDetailsActivity  extends BaseTitleActivity implements PullToRefreshBase.OnRefreshListener {
    @Bind(R.id.mRefreshListView)
    PullToRefreshListView mPullListView;
    ListView listView;
    DotPriceDetailsAdapder adapter;
    private List<DotPriceHistoryDetailsBean> historyList;
    /**
     * Next page to display, sent with the orderNo of every request.
     */
    private int pageNo = 1;
    private String orderNo = "";

    /**
     * Callers pass the order number in the "orderNo" extra, which createContentView reads back.
     */
    public static void start(Context context,String orderNo){
        Intent intent = new Intent(context,DotPriceDetailsActivity.class);
        intent.putExtra("orderNo",orderNo);
        context.startActivity(intent);
    }


    @Override
    public TitleBar createHeader(RelativeLayout container) {
        TitleBar.Builder builder = new TitleBar.Builder(this, container);
        builder.setBackButton(v -> finish()).build();
        builder.setTitle("点价历史明细");
        return builder.build();
    }

    @Override
    public View createContentView() {
        // Read before initContent, because the first request made from there sends it.
        orderNo = getIntent().getStringExtra("orderNo");

        View view = View.inflate(this, R.layout.activity_purchasing_order,null);
        ButterKnife.bind(this, view);
        // Sets up the list and sends the first request while the content view is still being
        // created.
        initContent();
        return view;
    }

    private void initContent() {
        historyList = new ArrayList<DotPriceHistoryDetailsBean>();
        adapter = new DotPriceDetailsAdapder(this);
        mPullListView.setOnRefreshListener(this);
        // Loading more is triggered by scrolling to the end rather than by pulling up.
        mPullListView.setPullLoadEnabled(false);
        mPullListView.setScrollLoadEnabled(true);
        listView = mPullListView.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        initSlidr();

    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // With pageNo at 1, the next successful response clears the list before adding rows, so a
        // refresh replaces the old rows instead of appending.
        pageNo = 1;
        initSlidr();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Requests pageNo as it stands; the last success has already moved it forward.
        initSlidr();
    }


    /**
     * Requests the page in pageNo for this order. Both pull states are ended in every callback,
     * whichever gesture started the request.
     */
    private void initSlidr() {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderNo", orderNo);
        params.put("toPage", String.valueOf(pageNo));

        ApiClient.getInstance().getDotPriceHistory(params, new ResponseCallback<DotPriceHistoryDetailsListBean>() {
            @Override
            public void onSuccess(DotPriceHistoryDetailsListBean historyDetailsListBean) {
                hideLoading();
                mPullListView.onPullDownRefreshComplete();
                mPullListView.onPullUpRefreshComplete();
                // A page with no rows shows the empty placeholder even if earlier pages are
                // already listed, and pageNo is not changed.
                if (historyDetailsListBean.getResult() != null && historyDetailsListBean.getResult().size() > 0){
                    if (pageNo <= 1) {
                        historyList.clear();
                    }
                    historyList.addAll(historyDetailsListBean.getResult());
                    adapter.setData(historyList);

                    // An empty totalPage counts as the last page. For example, with totalPage "3":
                    // page 1 sets has-more and pageNo becomes 2, page 2 moves it to 3, and page 3
                    // clears has-more and leaves pageNo at 3.
                    if (TextUtils.isEmpty(historyDetailsListBean.getTotalPage())
                            || pageNo >= Integer.parseInt(historyDetailsListBean.getTotalPage())) {
                        mPullListView.setHasMoreData(false);
                    } else {
                        mPullListView.setHasMoreData(true);
                    }

                    if (!TextUtils.isEmpty(historyDetailsListBean.getTotalPage())
                            && Integer.parseInt(historyDetailsListBean.getTotalPage()) > pageNo) {
                        // Moves forward only while more pages remain, so pageNo never passes the
                        // reported total.
                        pageNo++;
                    }
                }else{
                 showError(R.drawable.no_message, "暂无相关内容");

                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // Shows the server message and ends loading, keeping the rows already listed.
                super.onFailure(errorCode, msg);
                ToastUtil.showToast(DotPriceDetailsActivity.this, msg);
                hideLoading();
                mPullListView.onPullDownRefreshComplete();
                mPullListView.onPullUpRefreshComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                // Ends loading and both pull states without a message; pageNo and the list are
                // left as they were.
                super.onError(request, e);
                mPullListView.onPullDownRefreshComplete();
                mPullListView.onPullUpRefreshComplete();
                hideLoading();
            }
        });
    }
}
