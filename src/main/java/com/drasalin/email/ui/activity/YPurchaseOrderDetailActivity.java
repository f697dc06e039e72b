/*
 * Shows a single purchase order identified by the order number passed in the launching intent.
 * createContentView inflates and binds the layout, sets up the grid and expandable list adapters
 * and registers a refresh receiver, then starts the detail request; the response is kept in
 * orderDetail and bindOrderDetail fills the views, choosing which panels are visible from the
 * order status code. Button clicks arrive in onViewClicked and read that stored detail, while the
 * pricing button first asks the server whether pricing is open. Any refresh broadcast repeats the
 * request and the rebinding, and onDestroy unregisters the receiver.
 */
package com.drasalin.email.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.BasicPriceBean;
import com.drasalin.email.bean.KeyValueBean;
import com.drasalin.email.bean.PurchaseOrderDetail;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.KeyValueAdapter;
import com.drasalin.email.ui.adapter.StockRemovalPcExpandAdapter;
import com.drasalin.email.ui.view.NoScrollExpandableListView;
import com.drasalin.email.lib.photopick.NoScrollGridView;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 采购订单详情
 */
public class YPurchaseOrderDetailActivity extends BaseTitleActivity implements ExpandableListView.OnGroupExpandListener {

    @Bind(R.id.bottom_parent_view)
    LinearLayout bottomParentView;
    @Bind(R.id.before_sign_view)
    LinearLayout beforeSignView;
    @Bind(R.id.status_view)
    TextView statusView;
    @Bind(R.id.en_name_view)
    TextView enNameView;
    @Bind(R.id.payed_amount_view)
    TextView payedAmountView;
    @Bind(R.id.payed_amount_label_view)
    TextView payedAmountLabelView;
    @Bind(R.id.amount_history_btn)
    TextView amountHistoryView;
    @Bind(R.id.executing_view)
    LinearLayout executingView;
    @Bind(R.id.order_count_view)
    TextView orderCountView;
    @Bind(R.id.order_amount_view)
    TextView orderAmountView;
    @Bind(R.id.actual_count_view)
    TextView actualCountView;
    @Bind(R.id.actual_amount_view)
    TextView actualAmountView;
    @Bind(R.id.success_view)
    LinearLayout successView;
    @Bind(R.id.reason_view)
    TextView reasonView;
    @Bind(R.id.fail_view)
    LinearLayout failView;
    @Bind(R.id.pricing_account_view)
    RelativeLayout pricingAccountView;
    @Bind(R.id.gridView)
    NoScrollGridView gridView;
    @Bind(R.id.order_no_view)
    TextView orderNoView;
    @Bind(R.id.class_no_view)
    TextView classNoView;
    @Bind(R.id.class_name_view)
    TextView classNameView;
    @Bind(R.id.refer_amount_view)
    TextView referAmountView;
    @Bind(R.id.order_count_lower_view)
    TextView orderCOuntLowerView;
    @Bind(R.id.place_view)
    TextView placeView;
    @Bind(R.id.coal_type_view)
    TextView coalTypeView;
    @Bind(R.id.mtgxht_view)
    ImageView mtgxhtView;
    @Bind(R.id.jsd_view)
    ImageView jsdView;
    @Bind(R.id.jsd_count_view)
    TextView jsdCountView;
    @Bind(R.id.pricing_btn)
    Button pricingBtn;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;
    @Bind(R.id.log_view)
    LinearLayout logView;
    @Bind(R.id.msg_time)
    TextView msgTime;
    @Bind(R.id.msg_content)
    TextView msgContent;
    @Bind(R.id.expandListView)
    NoScrollExpandableListView expandableListView;

    /**
     * Both adapters are created once in initContent and only receive new lists in bindOrderDetail,
     * so a reload updates them in place instead of replacing them.
     */
    KeyValueAdapter customAdapter;
    StockRemovalPcExpandAdapter expandAdapter;
    /**
     * Read once from the intent in createContentView and sent with every detail request; the pay
     * button uses this value rather than the order number inside the loaded detail.
     */
    private String orderNo;
    /**
     * Holds the latest successful response; it is null until the first request succeeds and is
     * replaced whole on each reload.
     */
    PurchaseOrderDetail orderDetail;
    /**
     * Created in initContent; onDestroy unregisters it only when it is non-null.
     */
    RefreshReceiver refreshReceiver;

    /**
     * The extra key must match the one read in createContentView, or orderNo ends up null and the
     * detail request is sent with a null order number.
     */
    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, YPurchaseOrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout rl) {
        // The title set here is replaced by the order's status name once the detail has been
        // bound.
        TitleBar.Builder builder = new TitleBar.Builder(this, rl);
        TitleBar titleBar = builder.setTitle("订单详情")
                .build();
        // The back button closes this screen without any further work.
        builder.setBackButton(v -> {
            finish();
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {
        // Binding must come before initContent, which touches the bound views, and initContent
        // must come before loadOrderDetail so the adapters exist when the response is bound.
        View contentView = View.inflate(this, R.layout.activity_ypurchase_order_detail, null);
        ButterKnife.bind(this, contentView);
        gridView.setFocusable(false);
        orderNo = getIntent().getStringExtra("orderNo");
        initContent();
        loadOrderDetail();
        return contentView;
    }

    private void initContent() {
        scrollView.setEnabled(false);
        expandableListView.setFocusable(false);
        scrollView.setEnabled(true);
        customAdapter = new KeyValueAdapter(this);
        gridView.setAdapter(customAdapter);
        // Passing null removes the default expand arrow here and the divider between rows two
        // lines below.
        expandableListView.setGroupIndicator(null);
        expandAdapter = new StockRemovalPcExpandAdapter(this);
        expandableListView.setAdapter(expandAdapter);
        expandableListView.setDivider(null);
        // The first group is expanded before the expand listener is attached, so this opening does
        // not run onGroupExpand.
        expandableListView.expandGroup(0);
        expandableListView.setOnGroupExpandListener(this);
        refreshReceiver = new RefreshReceiver();
        // The receiver is created first because registration hands this same instance to the
        // application context, and onDestroy must later unregister that exact object.
        registerRefreshReceiver();
    }

    /**
     * Registers on the application context for the "com.drasalin.refresh" action. It must be
     * unregistered through that same context in onDestroy, or the receiver and this activity stay
     * registered after the screen closes.
     */
    private void registerRefreshReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drasalin.refresh");
        JydApplication.getAppContext().registerReceiver(refreshReceiver, intentFilter);
    }

    /**
     * Every id listed here must also be wired in the view binder. The log, amount detail, amount
     * history and pricing branches take values from the stored orderDetail; the pay and pricing
     * account branches do not.
     */
    @OnClick({R.id.pay_btn, R.id.amount_detail_btn, R.id.amount_detail_btn2, R.id.amount_history_btn, R.id.pricing_account_view, R.id.pricing_btn, R.id.log_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.log_view:
                // Passes the whole log list to the log screen, while the row on this screen shows
                // only the first entry.
                YPurchaseLogActivity.start(this, orderDetail.getLogList());
                break;
            case R.id.pay_btn:
                PayPricingPurchaseActivity.startByOrder(this, orderNo);
                break;
            case R.id.amount_detail_btn:
                // A middleman flag of "1" opens the deposit screen for the enterprise id with a
                // fixed second argument of 1; any other value lists transactions for the order
                // number.
                if(orderDetail.getIsMiddlemen().equals("1")) {
                    DepositDetailsActivity.start(this,orderDetail.getEnterprise().getEnId(),1);
                } else {
                    TransactionAmountListActivity.start(this, orderDetail.getOrderNo());
                }
                break;
            // The second amount detail button repeats the first branch exactly, so both go to the
            // same screen for the same order.
            case R.id.amount_detail_btn2:
                if(orderDetail.getIsMiddlemen().equals("1")) {
                    DepositDetailsActivity.start(this,orderDetail.getEnterprise().getEnId(),1);
                } else {
                    TransactionAmountListActivity.start(this, orderDetail.getOrderNo());
                }
                break;
            case R.id.amount_history_btn:
                DotPriceDetailsActivity.start(this, orderDetail.getOrderNo());
                break;
            case R.id.pricing_account_view:
                DotPriceDealMoneyActivity.start(this);
                break;
            case R.id.pricing_btn:
                // Pricing does not open directly; the server is first asked whether it is
                // available.
                checkPricingAvailable();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order number from the intent and shows a loading indicator that every callback
     * hides again. It runs once from createContentView and again for each refresh broadcast, each
     * time rebinding the whole screen from the new response.
     */
    private void loadOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        showLoading();
        ApiClient.getInstance().getPurchaseOrderDetail(params, new ResponseCallback<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail response) {
                hideLoading();
                // The detail is stored before binding because bindOrderDetail and the click
                // handlers read it from the field, not from the callback argument.
                orderDetail = response;
                bindOrderDetail();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // The base callback runs first, then the indicator is hidden and a fixed network
                // error message is shown; orderDetail keeps any earlier value.
                super.onFailure(request, e);
                hideLoading();
                ToastUtil.showError(YPurchaseOrderDetailActivity.this, "网络异常");
            }

            @Override
            public void onError(String code, String message) {
                // A server-side error shows the server's own message rather than a fixed text.
                super.onError(code, message);
                hideLoading();
                ToastUtil.showError(YPurchaseOrderDetailActivity.this, message);
            }
        });
    }

    /**
     * Sets the title to the status name, picks the paid amount label from the middleman flag, then
     * shows the panel set for the status code before filling the fields common to every status.
     * Codes other than "2", "5", "6", "8", "9" and "10" change no panel visibility, so those views
     * keep whatever state the layout or an earlier bind left.
     */
    private void bindOrderDetail() {
        headerBar.getTitleView().setText(orderDetail.getOrderStatusName());
        // A flag of "1" selects the deposit label; any other value selects the label for payment
        // of goods.
        if(orderDetail.getIsMiddlemen().equals("1")) {
            payedAmountLabelView.setText("已支付保证金：");
        } else {
            payedAmountLabelView.setText("已支付货款：");
        }
        // Status "2" shows only the pre-signing panel and hides the amount history, pricing
        // account and settlement views.
        if (orderDetail.getOrderStatus().equals("2")) {//待签署
            beforeSignView.setVisibility(View.VISIBLE);
            executingView.setVisibility(View.GONE);
            successView.setVisibility(View.GONE);
            failView.setVisibility(View.GONE);
            amountHistoryView.setVisibility(View.GONE);
            pricingAccountView.setVisibility(View.GONE);
            jsdView.setVisibility(View.GONE);
            jsdCountView.setVisibility(View.GONE);
        } else if (orderDetail.getOrderStatus().equals("5")) {
            jsdView.setVisibility(View.VISIBLE);
            amountHistoryView.setVisibility(View.VISIBLE);
            beforeSignView.setVisibility(View.GONE);
            executingView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
            failView.setVisibility(View.GONE);
            statusView.setText("执行中");
            // The amount gets a currency suffix, so a pay amount of 1200 shows as "1200元".
            payedAmountView.setText(orderDetail.getPayAmt() + "元");
            bottomParentView.setVisibility(View.VISIBLE);
            // Calling equals on the literal makes a null flag hide the button, the same as any
            // value other than "1".
            if ("1".equals(orderDetail.getCanPrice())) {//可点价
                pricingBtn.setVisibility(View.VISIBLE);
            } else {
                pricingBtn.setVisibility(View.GONE);
            }
            pricingAccountView.setVisibility(View.VISIBLE);
            // The settlement count badge is shown when the count is empty or greater than zero:
            // "3" shows 3, "" shows an empty badge, and "0" hides it. The empty test comes first,
            // so parseInt only sees non-empty text.
            if (TextUtils.isEmpty(orderDetail.getSettlementCount()) || (Integer.parseInt(orderDetail.getSettlementCount()) > 0)) {
                jsdCountView.setVisibility(View.VISIBLE);
                jsdCountView.setText(orderDetail.getSettlementCount());
            } else {
                jsdCountView.setVisibility(View.GONE);
            }
            // The listener replaces any one set by an earlier bind, so reloads do not stack
            // handlers; it opens the settlement list for the loaded order number.
            jsdView.setOnClickListener((view) -> {
                OutStatementsListActivity.start(this, orderDetail.getOrderNo());
            });
        } else if (orderDetail.getOrderStatus().equals("6")) {//执行中
            jsdView.setVisibility(View.VISIBLE);
            amountHistoryView.setVisibility(View.VISIBLE);
            beforeSignView.setVisibility(View.GONE);
            executingView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
            failView.setVisibility(View.GONE);
            statusView.setText("执行中");
            payedAmountView.setText(orderDetail.getPayAmt() + "元");
            bottomParentView.setVisibility(View.VISIBLE);
            // The explicit empty check gives the same outcome as the literal-first equals used in
            // the neighbouring branches.
            if (!TextUtils.isEmpty(orderDetail.getCanPrice()) && orderDetail.getCanPrice().equals("1")) {//可点价
                pricingBtn.setVisibility(View.VISIBLE);
            } else {
                pricingBtn.setVisibility(View.GONE);
            }
            pricingAccountView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(orderDetail.getSettlementCount()) || (Integer.parseInt(orderDetail.getSettlementCount()) > 0)) {
                jsdCountView.setVisibility(View.VISIBLE);
                jsdCountView.setText(orderDetail.getSettlementCount());
            } else {
                jsdCountView.setVisibility(View.GONE);
            }
            jsdView.setOnClickListener((view) -> {
                OutStatementsListActivity.start(this, orderDetail.getOrderNo());
            });
        } else if (orderDetail.getOrderStatus().equals("8")) {
            jsdView.setVisibility(View.VISIBLE);
            amountHistoryView.setVisibility(View.VISIBLE);
            beforeSignView.setVisibility(View.GONE);
            executingView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
            failView.setVisibility(View.GONE);
            statusView.setText("执行中");
            payedAmountView.setText(orderDetail.getPayAmt() + "元");
            bottomParentView.setVisibility(View.VISIBLE);
            if ("1".equals(orderDetail.getCanPrice())) {//可点价
                pricingBtn.setVisibility(View.VISIBLE);
            } else {
                pricingBtn.setVisibility(View.GONE);
            }
            pricingAccountView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(orderDetail.getSettlementCount()) || (Integer.parseInt(orderDetail.getSettlementCount()) > 0)) {
                jsdCountView.setVisibility(View.VISIBLE);
                jsdCountView.setText(orderDetail.getSettlementCount());
            } else {
                jsdCountView.setVisibility(View.GONE);
            }
            jsdView.setOnClickListener((view) -> {
                OutStatementsListActivity.start(this, orderDetail.getOrderNo());
            });
        } else if (orderDetail.getOrderStatus().equals("9")) {//成功
            jsdView.setVisibility(View.VISIBLE);
            beforeSignView.setVisibility(View.GONE);
            executingView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
            failView.setVisibility(View.GONE);
            orderCountView.setText(orderDetail.getOrderCount() + "吨");
            orderAmountView.setText(orderDetail.getOrderAmt() + "元");
            // Actual quantity and amount come from the settle fields, which are separate from the
            // settlementCount used for the badge below.
            actualCountView.setText(orderDetail.getSettleCount() + "吨");
            actualAmountView.setText(orderDetail.getSettleAmount() + "元");
            pricingBtn.setVisibility(View.GONE);
            pricingAccountView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(orderDetail.getSettlementCount()) || (Integer.parseInt(orderDetail.getSettlementCount()) > 0)) {
                jsdCountView.setVisibility(View.VISIBLE);
                jsdCountView.setText(orderDetail.getSettlementCount());
            } else {
                jsdCountView.setVisibility(View.GONE);
            }
            jsdView.setOnClickListener((view) -> {
                OutStatementsListActivity.start(this, orderDetail.getOrderNo());
            });
        } else if (orderDetail.getOrderStatus().equals("10")) {//失败
            beforeSignView.setVisibility(View.GONE);
            executingView.setVisibility(View.GONE);
            successView.setVisibility(View.GONE);
            failView.setVisibility(View.VISIBLE);
            amountHistoryView.setVisibility(View.GONE);
            reasonView.setText("原因：" + orderDetail.getReason());
            pricingAccountView.setVisibility(View.VISIBLE);
            jsdView.setVisibility(View.GONE);
            jsdCountView.setVisibility(View.GONE);
        }


        // A null or empty log list hides the log row; otherwise the row shows the first entry, its
        // key as the time and its value as the message, with the element cast to KeyValueBean when
        // read.
        if (orderDetail.getLogList() == null || orderDetail.getLogList().size() == 0) {
            logView.setVisibility(View.GONE);
        } else {
            logView.setVisibility(View.VISIBLE);
            msgTime.setText(((KeyValueBean) orderDetail.getLogList().get(0)).getKey());
            msgContent.setText(((KeyValueBean) orderDetail.getLogList().get(0)).getValue());
        }
        // From here on the fields are filled the same way for every status, including codes that
        // matched no branch above.
        enNameView.setText(orderDetail.getEnterprise().getEnName());
        orderNoView.setText(orderDetail.getOrderNo());
        classNameView.setText(orderDetail.getOfferTitle());
        // The lower order count and the reference amount repeat the order quantity and amount with
        // unit suffixes, the amount marked as subject to actual pricing.
        orderCOuntLowerView.setText(orderDetail.getOrderCount() + "吨");
        referAmountView.setText(orderDetail.getOrderAmt() + "元（以实际点价为准）");
        placeView.setText(orderDetail.getWhName());
        coalTypeView.setText(orderDetail.getCatName());
        // Without a contract template path the contract icon is hidden; otherwise a click opens
        // the path, turned into a full address by UrlHelper, in the web view screen. The else
        // branch only sets the listener and does not change visibility.
        if (TextUtils.isEmpty(orderDetail.getOrderTemplateUrlPath())) {
            mtgxhtView.setVisibility(View.GONE);
        } else {
            mtgxhtView.setOnClickListener((view) -> {
                WebViewActivity.start(this, UrlHelper.buildUrl(orderDetail.getOrderTemplateUrlPath()), "合同查看");
            });
        }
        // The adapters receive the custom key/value list and the batch list last, after all text
        // and visibility changes.
        customAdapter.setItems(orderDetail.getCustomList());
        expandAdapter.setOutBatchItems(orderDetail.getBatchList());
    }

    /**
     * Asks the basic price service, with type "1", whether pricing is open today. Only an
     * isTradeDay of "0" blocks with an info message; any other value, including null or empty,
     * opens the pricing screen for the order's enterprise id and order number.
     */
    private void checkPricingAvailable() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        ApiClient.getInstance().getBasicPrice(params, new ResponseCallback<BasicPriceBean>() {
            @Override
            public void onSuccess(BasicPriceBean response) {
                hideLoading();
                String isTradeDay = response.getIsTradeDay();
                if (!TextUtils.isEmpty(isTradeDay) && "0".equals(isTradeDay)) {
                    ToastUtil.showInfo(YPurchaseOrderDetailActivity.this, "点价未开放");
                } else {
                    CloudPricingActivity.start(YPurchaseOrderDetailActivity.this, orderDetail.getEnterprise().getEnId(), orderDetail.getOrderNo());
                }
            }

            @Override
            public void onError(String errCode, String msg) {
                super.onError(errCode, msg);
                hideLoading();
                // Both failure paths hide the indicator, show a message and stay on this screen.
                ToastUtil.showError(YPurchaseOrderDetailActivity.this, msg);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
                ToastUtil.showError(YPurchaseOrderDetailActivity.this, "网络请求失败");
            }
        });
    }

    /**
     * Collapses every group except the one just expanded, so only the newly opened group stays
     * expanded: with three groups, expanding group 2 collapses groups 0 and 1.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        for (int i = 0; i < expandAdapter.getGroupCount(); i++) {
            if (groupPosition != i) {
                expandableListView.collapseGroup(i);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering must go through the same application context used for registration; the
        // null check covers a destroy that happens before initContent has run.
        if (refreshReceiver != null) {
            JydApplication.getAppContext().unregisterReceiver(refreshReceiver);
        }
        super.onDestroy();
    }

    /**
     * This is a non-static inner class, so each receiver holds its activity. Any "com.drasalin.refresh"
     * broadcast reloads the order.
     */
    public class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Receivers registered without a handler run on the main thread, so the reload can
            // show its loading indicator and rebind views directly; the context and intent are not
            // read.
            loadOrderDetail();
        }
    }
}
