/*
 * Shows tender listings in a sticky-header list loaded page by page as the user scrolls: regular
 * tenders or lock-price trades, chosen by the tenderType extra, and optionally limited to one
 * warehouse by whCode. onHeaderReady wires the refresh listener and adapter and sends the first
 * request. It then registers a broadcast receiver that reloads page 1 and may show a notice
 * dialog. loadTenders picks the API path from tenderType; its callback retitles the screen from
 * the first item, replaces or appends the shared tenderWares list and stores the response so the
 * next call can stop past the last page.
 */
package com.drasalin.email.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PlatformTenderBean;
import com.drasalin.email.bean.TenderWareVO;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.adapter.DeliveryTenderAdapter;
import com.drasalin.email.ui.view.StickyListView.StickyListHeadersListView;
import com.drasalin.email.ui.view.CloseDayDialog;
import com.drasalin.email.util.DensityUtil;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryTenderActivity extends BaseTitleActivity {

    /**
     * 1-based page; pull-down and the refresh broadcast reset it to 1, and pull-up increments it.
     */
    private int page = 1;
    private StickyListHeadersListView stickyListView;
    private PullToRefreshScrollView refreshLayout;
    private ScrollView refreshableScrollView;
    private DeliveryTenderAdapter tenderAdapter;
    private List<TenderWareVO> tenderWares;
    /**
     * Last successful response; its total page count bounds later pull-ups in loadTenders.
     */
    PlatformTenderBean tenderData;
    private String whCode;
    private TitleBar.Builder titleBarBuilder;
    String apiPath;
    /**
     * 2 selects lock-price trading and any other value regular tenders; initViews sets it from the
     * extra.
     */
    private int tenderType;
    /**
     * Launch helper; a null or empty whCode makes loadTenders leave that key out of the request.
     */
    public static void start(Context context, String whCode, int tenderType) {
        Intent intent = new Intent(context, DeliveryTenderActivity.class);
        intent.putExtra("whCode", whCode);
        intent.putExtra("tenderType", tenderType);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout view) {
        whCode = getIntent().getStringExtra("whCode");
        titleBarBuilder = new TitleBar.Builder(this, view);
        // Initial title from tenderType; a successful response with items replaces it using the
        // first item's own tender type.
        if (tenderType==2) {
            titleBarBuilder.setTitle("锁价交易");
        }else{
            titleBarBuilder.setTitle("定期招标");
        }
        titleBarBuilder.setBackButton(v -> finish())
                .setRightTextSmall("投标订单", v ->{
                    if (UserPreferences.isLogin()) {
                        TenderOrderActivity.start(DeliveryTenderActivity.this);
                    }else{
                        Intent intent = new Intent(DeliveryTenderActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                });
        return titleBarBuilder.build();
    }

    @Override
    public View createContentView() {
        refreshLayout = new PullToRefreshScrollView(this);
        // Loading is triggered by scrolling to the end rather than by a pull-up gesture.
        refreshLayout.setScrollLoadEnabled(true);
        refreshLayout.setPullLoadEnabled(false);
        refreshLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.base_gray));
        refreshableScrollView = refreshLayout.getRefreshableView();

        stickyListView = new StickyListHeadersListView(this);
        stickyListView.setDividerHeight(1);

        refreshableScrollView.addView(stickyListView);
        stickyListView.setBottom(DensityUtil.dip2px(this, 30));
        return refreshLayout;
    }

    // Reloads from the first page when a refresh broadcast arrives
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            page =1;
            loadTenders();
        }
    };


    @Override
    protected void onDestroy() {

        if (refreshReceiver!=null){
            unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void initViews() {
        // tenderType defaults to 1 when the extra is absent.
        tenderType= getIntent().getIntExtra("tenderType", 1);
    }

    @Override
    public void onHeaderReady() {
        // Content and the first request come before the receiver is registered, and the notice
        // logic runs last.
        initContent();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drasalin.refresh");
        registerReceiver(refreshReceiver, filter);

        // A non-trading user sees the notice once per type: the matching flag is set before the
        // dialog shows, so it does not show again while the flag stays set. A trading user clears
        // both flags, so the notice can appear again if they later lose trading status.
        if(!UserPreferences.isTrade()) {
            if (tenderType == 2) {
                if (!UserPreferences.isHintDepositShown()) {
                    UserPreferences.setHintDepositShown(true);
                    initContent_dialog();
                }
            } else {
                if (!UserPreferences.isHintTenderShown()) {
                    UserPreferences.setHintTenderShown(true);
                    initContent_dialog();
                }
            }
        }else {
            UserPreferences.setHintDepositShown(false);
            UserPreferences.setHintTenderShown(false);
        }
    }

    private void initContent_dialog() {
        final CloseDayDialog dialog = new CloseDayDialog(this);
        dialog.show();
        // Both dialog buttons only dismiss it; the notice shows the stored start time.
        dialog.showNotice(1, UserPreferences.getStartTime(), v -> dialog.dismiss(), v -> dialog.dismiss());
    }

    private void initContent() {
        setupRefresh();
        // tenderWares must exist before loadTenders, whose callback fills it.
        tenderWares = new ArrayList<>();
        tenderAdapter = new DeliveryTenderAdapter(this);
        stickyListView.setAdapter(tenderAdapter);
        loadTenders();
    }

    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                refreshLayout.setHasMoreData(true);
                loadTenders();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page++;
                loadTenders();
            }
        });
        PullRefreshUtil.init(refreshLayout);
    }

    private void loadTenders() {
        // Page 1 always sends a request. A later page past the stored total stops without one; for
        // example, totalPage 2 and page 3 marks no more data and returns.
        if (page > 1 && tenderData != null && page > tenderData.getTotalPage()) {
            refreshLayout.setHasMoreData(false);
            return;
        }
        showLoading();
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("toPage", String.valueOf(page));
        // A null or empty whCode leaves the key out of the request.
        if (!TextUtils.isEmpty(whCode))
            requestParams.put("whCode", whCode);

        // Type 2 uses the path paired with the lock-price title, and other types the path for
        // regular tenders.
        if (tenderType==2) {
            apiPath = "service/190008.html";
        }else{
            apiPath = "service/190004.html";
        }
        ApiClient.getInstance().requestPath(requestParams, apiPath, new ResponseCallback<PlatformTenderBean>() {
            @Override
            public void onFailure(String status, String info) {
                super.onFailure(status, info);
                // Both indicators are completed because the callback does not track which action
                // started the load.
                refreshLayout.onPullUpRefreshComplete();
                refreshLayout.onPullDownRefreshComplete();
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                refreshLayout.onPullUpRefreshComplete();
                refreshLayout.onPullDownRefreshComplete();
                hideLoading();
            }

            @Override
            public void onSuccess(PlatformTenderBean data) {
                // Stored first so the next loadTenders call checks against this response's page
                // count.
                tenderData = data;
                hideLoading();
                refreshLayout.onPullUpRefreshComplete();
                refreshLayout.onPullDownRefreshComplete();

                if (data.getWarehouseList() != null && data.getWarehouseList().size() != 0) {
                    // The title comes from the first item's tenderType: "1" gives fixed-price
                    // tenders, "2" bidding tenders, and anything else lock-price trading.
                    if ("1".equals(data.getWarehouseList().get(0).getTenderType())){
                        titleBarBuilder.setTitle("定期招标(定价)").build();
                    }else if ("2".equals(data.getWarehouseList().get(0).getTenderType())){
                        titleBarBuilder.setTitle("定期招标(竞价)").build();
                    }
                    else {
                        titleBarBuilder.setTitle("锁价交易").build();
                    }
                    // Page 1 replaces the list and later pages append to it.
                    if (page <= 1) {
                        tenderWares.clear();
                    }
                    tenderWares.addAll(data.getWarehouseList());
                    // The adapter receives the list together with the response's access flag.
                    tenderAdapter.setTenders(tenderWares,data.getIsAccess());
                    tenderAdapter.notifyDataSetChanged();

                } else {
                    // A missing or empty list shows an error state whose image and message depend
                    // on tenderType.
                    if (tenderType == 2) {
                        showError(R.drawable.no_order_power, "招标信息对接中");
                    } else {
                        showError(R.drawable.no_order, "此港口暂无招标信息");
                    }
                }

            }

        });

    }

}
