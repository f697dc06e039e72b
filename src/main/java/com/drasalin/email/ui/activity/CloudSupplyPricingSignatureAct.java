/*
 * Pricing signature screen. start opens it for a result with request code 1, passing an enterprise
 * id, a pricing count number, a batch number and a return flag. onHeaderReady sets the list
 * adapter, reads those extras into fields and then requests the pricing sign data, filling the
 * base price, company name and pricing list. The sign button opens the password screen with
 * request code 10001. A RESULT_OK from it passes RESULT_OK back to this screen's caller and closes
 * this screen. Leaving by the title back button or the back key first asks for confirmation.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudSupplyPricingSignBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CloudSupplyPricingSignAdapter;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的点价 -- 签章
 */
public class CloudSupplyPricingSignatureAct extends BaseTitleActivity implements View.OnClickListener {
    /**
     * startActivityForResult needs an Activity, hence the parameter type. The caller receives
     * RESULT_OK for request code 1 only after signing succeeds.
     */
    public static void start(Activity context, String enterpriseId, String pricingCount, String batchNo, boolean isReturnPricing) {
        Intent intent = new Intent(context, CloudSupplyPricingSignatureAct.class);
        intent.putExtra("intent_key_enterprise_id", enterpriseId);
        intent.putExtra("intent_key_pricing_count_no", pricingCount);
        intent.putExtra("intent_key_batch_no", batchNo);
        intent.putExtra("intent_key_return_pricing", isReturnPricing);

        context.startActivityForResult(intent, 1);
    }
    CloudSupplyPricingSignAdapter pricingAdapter;
    private String pricingCountNo;          // 点价单号
    private String enterpriseId;            // 企业ID
    private String batchNo;                 // 批次号
    /**
     * Read from the extra with a default of false and forwarded unchanged to the password screen.
     */
    private boolean returnPricing;
    /**
     * Set only from a successful response, so it is null if signing is tapped before the data has
     * loaded.
     */
    private String basicPrice;

    @Bind(R.id.base_price)
    TextView mBasePrice;
    @Bind(R.id.pull_company)
    TextView mCompanyTv;
    @Bind(R.id.listviewforscrollview)
    ListViewForScrollView mPricingList;
    @Bind(R.id.go_sign)
    Button mSignBtn;

    @Override
    public TitleBar createHeader(RelativeLayout headerContainer) {
        return new TitleBar.Builder(this, headerContainer)
                .setTitle("点价详情")
                .setBackButton(view -> showExitDialog())
                .setRightNotification(view -> {
                })
                .build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.act_cloud_supply_pricing_signature, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * initContent must run before initSlidr, because the request map is built from the fields that
     * initContent fills from the intent.
     */
    @Override
    public void onHeaderReady() {
        pricingAdapter = new CloudSupplyPricingSignAdapter(this);
        mPricingList.setAdapter(pricingAdapter);
        initContent();
        initSlidr();
    }

    private void initContent() {
        Intent intent = getIntent();
        if (intent != null) {
            enterpriseId = intent.getStringExtra("intent_key_enterprise_id");
            pricingCountNo = intent.getStringExtra("intent_key_pricing_count_no");
            batchNo = intent.getStringExtra("intent_key_batch_no");
            returnPricing = intent.getBooleanExtra("intent_key_return_pricing", false);
        }
    }

    private void initSlidr() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // If an extra was absent, its field is null and a null value is put under that key.
        map.put("enId", enterpriseId);
        map.put("pricingCounts", pricingCountNo);
        map.put("batchNos", batchNo);
        ApiClient.getInstance().getCloudSupplyPricingSign(map, new ResponseCallback<CloudSupplyPricingSignBean>() {
            @Override
            public void onSuccess(CloudSupplyPricingSignBean data) {
                hideLoading();
                if (data != null) {
                    basicPrice = data.getBasicPrice();
                    mBasePrice.setText(basicPrice);
                    if (data.getEnObj() != null) {
                        mCompanyTv.setText(data.getEnObj().getEnName());
                    }
                    // A null or empty list leaves the adapter as it was rather than clearing it.
                    if (data.getPricingList() != null && data.getPricingList().size() > 0) {
                        pricingAdapter.setPricingList(data.getPricingList());
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                hideLoading();
                // A server error shows its message, or a fixed network error text when the message
                // is null or empty.
                ToastUtil.showLong(CloudSupplyPricingSignatureAct.this, TextUtils.isEmpty(errorMsg) ? "网络错误" : errorMsg);
            }

            @Override
            public void onFailure(Request request, Exception exception) {
                // Transport failures only hide the loading indicator; no message is shown.
                super.onFailure(request, exception);
                hideLoading();
            }
        });
    }

    /**
     * The generated binder routes clicks from both the company text and the sign button to this
     * method.
     */
    @OnClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_sign:
                // 10001 is the request code matched in onActivityResult. basicPrice and
                // returnPricing are passed along as currently held, and 4 is passed as given.
                CloudPricingInputPsdActivity.startForPricing(this, enterpriseId, pricingCountNo, batchNo, basicPrice, 10001, 4, returnPricing);
                break;
        }
    }

    /**
     * Confirming finishes without calling setResult, so the caller receives RESULT_CANCELED.
     * Cancelling only dismisses the dialog and keeps the screen open.
     */
    private void showExitDialog() {
        final ConfirmDialog dialog = ConfirmDialog.newInstance(this);
        dialog.setTitle("提示");
        dialog.setContent("您的点价通知书还未签章，如果回退则视为放弃本次点价操作，是否回退?");
        dialog.setConfirmText("确定")
                .setConfirmListener(v -> CloudSupplyPricingSignatureAct.this.finish())
                .setCancelText("取消")
                .setCancelListener(v -> dialog.dismiss())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // The sign screen's success is forwarded to this screen's own caller before
                // closing, so the caller can react to request code 1.
                case 10001:{
//                    如果签章成功，则把之前的页面关闭
                    setResult(RESULT_OK);
                    finish();
                    break;
                }
                default: break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog instead of closing the screen. super.onKeyDown is
        // never called, and false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }
        return false;
    }
}
