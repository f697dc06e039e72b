/*
 * Shows the orders affected by one point-pricing request, with the base price and enterprise
 * returned by the server, before the user goes on to sign. initViews reads the order number and
 * point count, and onHeaderReady sets the list adapter and starts the load. The loaded price and
 * enterprise id feed the go_sign button, which opens CloudPricingInputPsdActivity in flow 2.
 * Leaving through the title back button or the back key first asks for confirmation, because going
 * back abandons the pricing.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudPruchPricingBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CloudPricingSignAdapter;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 点价签章
 */

public class CloudPricingSignActivity extends BaseTitleActivity {

    public static void startPointSign(Context context, String orderNo, String pointCount) {
        Intent intent = new Intent(context, CloudPricingSignActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("pointCount", pointCount);
        context.startActivity(intent);
    }

    @Bind(R.id.listviewforscrollview)
    ListViewForScrollView mListView;
    @Bind(R.id.go_sign)
    TextView goSign;
    @Bind(R.id.pull_company)
    TextView pullCompany;
    @Bind(R.id.base_price)
    TextView basePrice;
    CloudPricingSignAdapter adapter;
    String orderNo;
    String pointCount;
    String price;
    String enId;

    @Override
    public TitleBar createHeader(RelativeLayout parentView) {
        TitleBar.Builder headerBuilder = new TitleBar.Builder(this, parentView);
        return headerBuilder.setBackButton(view -> {
                    initSlidr();
                })
                .setRightNotification(null)
                .setTitle("点价签章")
                .build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_cloud_pricing_sign, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        orderNo = getIntent().getStringExtra("orderNo");
        pointCount = getIntent().getStringExtra("pointCount");
    }

    @Override
    public void onHeaderReady() {
        adapter = new CloudPricingSignAdapter(this);
        mListView.setAdapter(adapter);
        initContent();
    }

    /**
     * Loads the order list, sending the point count as pointPriceCount. On success it fills the
     * adapter, shows the base price in red through an HTML font tag, and keeps price and enId for
     * the signing screen. A null response leaves the screen empty.
     */
    private void initContent() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("pointPriceCount", pointCount);
        ApiClient.getInstance().getCloudPurchasePricingList(params, new ResponseCallback<CloudPruchPricingBean>() {
            @Override
            public void onSuccess(CloudPruchPricingBean obj) {
                hideLoading();
                if (obj != null) {
                    adapter.setOrderList(obj.getOrderList());
                    basePrice.setText(Html.fromHtml("基准价:<font color='#d92e2e'>" + obj.getCloudPrice().getPrice() + "</font>元"));
                    price = obj.getCloudPrice().getPrice();
                    enId = obj.getEnterprise().getEnId();
                    pullCompany.setText(obj.getEnterprise().getEnName());
                }
            }

            @Override
            public void onFailure(String code, String result) {
                super.onFailure(code, result);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    /**
     * Until the load succeeds, price and enId are still null. A null price makes the signing
     * screen post directly instead of checking the base price first.
     */
    @OnClick(R.id.go_sign)
    public void onClick() {
        CloudPricingInputPsdActivity.startForPoint(CloudPricingSignActivity.this, enId, orderNo, pointCount, price, 2);
    }

    /**
     * The confirm button, labelled continue, finishes this screen and so abandons the pricing;
     * cancel only closes the dialog.
     */
    private void initSlidr() {
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(this);
        confirmDialog.setTitle("提示");
        confirmDialog.setContent("您的点价通知书还未签章，如果回退则视为放弃本次点价操作，是否回退？");
        confirmDialog.setConfirmText("继续")
                .setConfirmListener(view -> {
                    finish();
                })
                .setCancelText("取消")
                .setCancelListener(view -> {
                    confirmDialog.dismiss();
                })
                .show();
    }

    /**
     * Shows the abandon dialog for the back key; super.onKeyDown is not called for any key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initSlidr();
        }

        return false;
    }
}
