/*
 * Shows a pull-to-refresh list of trade orders for the offer number passed in the launching
 * intent, filtered by a status the user picks from a dialog. createContentView inflates the layout
 * and wires the list and its refresh callback, then builds the adapter over the shared orders
 * list, which loadOrders refills in place from the trade-dynamic API. The dialog callback stores
 * the chosen index and passes it to the adapter, maps it to the numeric status filter sent to the
 * server, and reloads. Tapping an order opens a different screen depending on that order's status
 * string.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TradeDynamicBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.SelectableStringAdapter;
import com.drasalin.email.ui.adapter.TradeDynamicAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 交易动态
 */
public class DynamicTradeActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener {

    /**
     * Holds this activity itself; it is handed to the adapter's constructor.
     */
    private BaseTitleActivity activity;
    private RelativeLayout stateLayout;
    private TradeDynamicAdapter adapter;
    /**
     * The adapter receives this same list reference, so loadOrders clears and refills it instead
     * of replacing it, then notifies the adapter.
     */
    private ArrayList<TradeDynamicBean.OrderListEntity> orders;
    private PullToRefreshListView refreshListView;
    private ListView listView;
    /**
     * Position chosen in the status dialog, 0 to 6; it also marks the preselected row when the
     * dialog reopens.
     */
    private int statusIndex = 0;// 交易状态索引
    /**
     * Sent as the "status" request parameter; the initial 1 matches index 0 under the position + 1
     * rule.
     */
    private int statusFilter = 1;// 状态过滤
    /**
     * Read from the "offerNo" intent extra and sent with every orders request.
     */
    private String offerNo;
    private TextView stateText;

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        TitleBar.Builder titleBarBuilder = new TitleBar.Builder(this, layout);
        TitleBar titleBar = titleBarBuilder.setTitle("交易动态").build();
        titleBarBuilder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        // initViews must run before initContent, because initContent uses the listView and orders
        // fields it assigns.
        View v = View.inflate(this, R.layout.activity_trading_dynamic, null);
        initViews(v);
        initContent();
        return v;
    }

    private void initViews(View v) {
        activity = this;
        offerNo = getIntent().getStringExtra("offerNo");
        refreshListView = (PullToRefreshListView) v.findViewById(R.id.activity_manage_listview);
        orders = new ArrayList<>();
        // Only pull-down refresh is switched on; pull-up and scroll loading stay off, which
        // matches the empty onPullUpToRefresh.
        refreshListView.setPullRefreshEnabled(true);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(false);

        refreshListView.setOnRefreshListener(this);
        listView = refreshListView.getRefreshableView();

        PullRefreshUtil.setupRefreshStyle(refreshListView);
        refreshListView.doPullRefreshing(true, 500);

        stateText = (TextView) v.findViewById(R.id.goods_state);
        stateLayout = (RelativeLayout) v.findViewById(R.id.relativelayout_state);
        // Tapping the status bar opens the status-selection dialog.
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSlidr();
            }
        });
    }

    private void initContent() {
        // The request is issued before the adapter is created; the success callback notifies the
        // adapter field that the next line assigns.
        loadOrders();
        adapter = new TradeDynamicAdapter(JydApplication.getAppContext(), orders, activity, statusIndex);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Builds seven status labels, shows them in a ListDialog with statusIndex preselected, and on
     * a pick updates the check mark, adapter state, filter and header text before reloading.
     */
    private void initSlidr() {
        final ArrayList<String> slidrStatus = new ArrayList<String>();
        slidrStatus.add("待付款");
        slidrStatus.add("交割中");
        slidrStatus.add("交割完成");
        slidrStatus.add("交易完成");
        slidrStatus.add("品牌交易");
        slidrStatus.add("供求信息");
        slidrStatus.add("订单关闭");
        // This local adapter hides the field of the same name, so the callback reaches the list
        // adapter through DynamicTradeActivity.this.adapter.
        final SelectableStringAdapter adapter = new SelectableStringAdapter(this, slidrStatus, statusIndex,0);
        ListDialog listDialog = new ListDialog(this);
        listDialog.showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                adapter.notifyDataSetChanged();
                // The tapped row's tick is shown directly, while setSelectedIndex records the
                // position for later redraws of the dialog list.
                ImageView checkImage = (ImageView) view.findViewById(R.id.image_tick);
                checkImage.setVisibility(View.VISIBLE);
                adapter.setSelectedIndex(position);
                statusIndex = position;
                DynamicTradeActivity.this.adapter.setState(statusIndex);
                // 第5、6项的状态值与位置不连续
                if (position==4) {
                    statusFilter = 6;
                } else if (position==5) {
                    statusFilter = 5;
                } else {
                    // Resulting mapping: positions 0 to 3 send 1 to 4, position 4 sends 6,
                    // position 5 sends 5, and position 6 sends 7.
                    statusFilter = position + 1;
                }

                stateText.setText(slidrStatus.get(position).toString());
                // Rows from the previous filter stay visible until a successful response replaces
                // them.
                loadOrders();
            }
        },adapter,"请选择交易状态");
    }

    /**
     * Sends offerNo and the current statusFilter as strings. On success the orders are replaced
     * only when the returned list is non-null, so a null list leaves the previous rows in place
     * while the adapter is still notified. Every outcome completes both refresh indicators.
     */
    private void loadOrders() {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("offerNo", offerNo);
        maps.put("status", "" + statusFilter);
        ApiRequester.getInstance().getTradeDynamic(maps, new ResponseCallback<TradeDynamicBean>() {
            @Override
            public void onSuccess(TradeDynamicBean model) {
                if (model.getOrderList() != null) {
                    orders.clear();
                    orders.addAll(model.getOrderList());
                }
                adapter.notifyDataSetChanged();
                // Both indicators are completed because the callback does not know which gesture
                // started the request.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // On failure or error the refresh indicator is stopped here as well.
                super.onFailure(errorCode, msg);
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadOrders();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignores positions at or beyond the number of loaded orders.
        if (orders != null && orders.size() > position) {
            TradeDynamicBean.OrderListEntity order = orders.get(position);
            // Status "1" opens FreeTradeActivity and "2" opens DeliveryDetailActivity, both given
            // the order and offer numbers. "5" opens FreeCommodityActivity, and any other value,
            // including null, opens CommodityActivity; these last two get the offer number and
            // flag 1.
            if ("1".equals(order.getStatus())) {
                Intent intent = new Intent(DynamicTradeActivity.this, FreeTradeActivity.class);
                intent.putExtra("OrderNum", order.getOrderNo());
                intent.putExtra("GoodsNum", order.getOfferNo());
                startActivity(intent);
            } else if ("2".equals(order.getStatus())) {
                Intent intent = new Intent(DynamicTradeActivity.this, DeliveryDetailActivity.class);
                intent.putExtra("OrderNum", order.getOrderNo());
                intent.putExtra("GoodsNum", order.getOfferNo());
                startActivity(intent);
            } else if ("5".equals(order.getStatus())) {
                Intent goodsIntent = new Intent(this, FreeCommodityActivity.class);
                goodsIntent.putExtra("mOfferNo", order.getOfferNo());
                goodsIntent.putExtra("flag", 1);
                startActivity(goodsIntent);
            } else {
                Intent goodsIntent = new Intent(this, CommodityActivity.class);
                goodsIntent.putExtra("mOfferNo", order.getOfferNo());
                goodsIntent.putExtra("flag", 1);
                startActivity(goodsIntent);
            }
        }
    }
}
