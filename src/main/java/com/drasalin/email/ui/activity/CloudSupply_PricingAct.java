/*
 * Shows a cloud supplier's pricing screen: it fetches the base price, the available tonnage and
 * the priced batches for the enterprise and batch it was started with, lets the user tick batches
 * in an expandable list, and hands the selection to a signature screen. Control starts in
 * onHeaderReady, which reads the intent extras and then loads the data; the adapter reports ticked
 * items back through onPriceChanged into priceList. Submitting needs the agreement checkbox, then
 * re-fetches the base price and asks for confirmation if it differs from the loaded one, before
 * confirmPricing collects the checked batches. A receiver on the application context reloads the
 * data on two broadcast actions until onDestroy unregisters it.
 */
package com.drasalin.email.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.BasicPriceBean;
import com.drasalin.email.bean.CloudSupplyPricingBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CloudSupplyPricingAdapter;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.NoScrollExpandableListView;
import com.drasalin.email.util.AppBarStateChangeListener;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 云供应商点价
 */
public class CloudSupply_PricingAct extends BaseTitleActivity implements View.OnClickListener, CloudSupplyPricingAdapter.PriceChangeListener {

    @Bind(R.id.base_price)
    TextView basePrice;
    @Bind(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.mcollapsingLayout)
    CollapsingToolbarLayout mCollapsingLayout;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.price_hint)
    TextView priceHint;
    @Bind(R.id.expandListView)
    NoScrollExpandableListView mExpandableListView;
    @Bind(R.id.submit)
    Button submitBtn;
    @Bind(R.id.cloud_tunnage)
    TextView cloudTunnage;
    @Bind(R.id.cachekbox_view)
    CheckBox checkBox;

    /**
     * Latest item list from the adapter; it stays null until the adapter first calls
     * onPriceChanged, and then confirmPricing finds no batches and shows the select-a-batch toast.
     */
    List<CloudSupplyPricingBean.PriceListBean> priceList;
    private CloudSupplyPricingAdapter pricingAdapter;
    private String enterpriseId;
    private String batchNo;
    /**
     * Base price text from the last successful load, read by the collapse listener and compared by
     * string equality at submit.
     */
    private String price;
    /**
     * Enterprise id taken from the server response, not the one passed in; this is the id sent on
     * to the signature screen.
     */
    private String pricingEnId = "";
    /**
     * pricingCounts and selectedBatchNos are built together by collectSelectedBatches, so the nth
     * count belongs to the nth batch number.
     */
    private String pricingCounts = "";
    private String selectedBatchNos = "";
    RefreshReceiver refreshReceiver;
    /**
     * Not used on this screen except to be passed unchanged to the signature screen.
     */
    boolean returnPricing;


    //入口，跳转
    public static void start(Context context, String enId, String batchNo, boolean returnPricing) {
        // Request code 1 is the one onActivityResult reacts to; context must be a BaseActivity or
        // the cast throws ClassCastException.
        Intent intent = new Intent(context, CloudSupply_PricingAct.class);
        intent.putExtra("intent_key_enterprise_id", enId);
        intent.putExtra("intent_key_batch_no", batchNo);
        intent.putExtra("intent_key_return_pricing", returnPricing);
        ((BaseActivity) context).startActivityForResult(intent, 1);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        // The right notification handler is empty, so tapping it does nothing.
        return new TitleBar.Builder(this, headerLayout)
                .setTitle("云供应商点价")
                .setLeftIcon(R.drawable.return_btn, v -> finish())
                .setRightNotification(v -> {
                })
                .build();
    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(this, R.layout.activity_cloud_deal, null);
        ButterKnife.bind(this, contentView);
        hideDivider();
        return contentView;
    }

    @Override
    public void onHeaderReady() {
        // initContent runs before initSlidr, but the ids read by initSlidr are needed only by
        // loadPricingData, which comes after both.
        initContent();
        initSlidr();
        showLoading();
        loadPricingData();
    }

    private void initContent() {
        // Created before registration; onDestroy checks it for null in case it was never created.
        refreshReceiver = new RefreshReceiver();
        registerReceivers();
        submitBtn.setText("确认点价");
        pricingAdapter = new CloudSupplyPricingAdapter(this);
        mExpandableListView.setAdapter(pricingAdapter);
        mExpandableListView.setDivider(null);
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.expandGroup(0);
        pricingAdapter.setListener(this);
        // When the app bar fully collapses, the base price moves into priceHint and the toolbar
        // title is blanked; any other state clears the hint and the collapsing title instead.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    priceHint.setText("基准价: ¥ " + price);
                    mToolbar.setTitle("");
                } else {
                    mCollapsingLayout.setTitle("");
                    priceHint.setText("");
                }
            }
        });
    }

    private void initSlidr() {
        Intent mIntent = getIntent();
        // Each extra is read only when present, so a missing key leaves enterpriseId or batchNo
        // null and returnPricing false.
        if (mIntent != null) {
            if (mIntent.hasExtra("intent_key_enterprise_id")) {
                enterpriseId = mIntent.getStringExtra("intent_key_enterprise_id");
            }
            if (mIntent.hasExtra("intent_key_batch_no")) {
                batchNo = mIntent.getStringExtra("intent_key_batch_no");
            }

            if (mIntent.hasExtra("intent_key_return_pricing")) {
                returnPricing = mIntent.getBooleanExtra("intent_key_return_pricing", false);
            }
        }
    }

    private void loadPricingData() {
        // Values go in as stored, so an absent extra is sent as a null entry.
        Map<String, String> params = new HashMap<>();
        params.put("enId", enterpriseId);
        params.put("batchNo", batchNo);
        ApiClient
                .getInstance()
                .getCloudSupplyPricing(params, new ResponseCallback<CloudSupplyPricingBean>() {
                    @Override
                    public void onFailure(String errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        hideLoading();
                        // An empty server message falls back to a generic network error text;
                        // onError below only hides the loader and shows no toast.
                        ToastUtil.showToast(CloudSupply_PricingAct.this, TextUtils.isEmpty(msg) ? "网络错误" : msg);
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(CloudSupplyPricingBean response) {
                        hideLoading();
                        if (response != null) {
                            // price is stored before display because both the collapse listener
                            // and the submit check read it later.
                            price = response.getPriceTonnageVO().getPrice();
                            pricingEnId = response.getEnId();
                            basePrice.setText("¥ " + price);
                            cloudTunnage.setText("云供应商可点价吨数：" + response.getPriceTonnageVO().getTonnage() + "吨");
                            // A null or empty list skips setPriceList, so after a refresh
                            // broadcast the adapter keeps its previous items.
                            if (response.getPriceList() != null && response.getPriceList().size() != 0) {
                                pricingAdapter.setPriceList(response.getPriceList());
                            }
                        }
                    }
                });
    }

    @OnClick
    @Override
    public void onClick(View v) {
        // The rule view and submit both arrive here through the listeners set up by the view
        // binder.
        switch (v.getId()) {
            case R.id.rule:
                WebViewActivity.start(this, "https://www.trade-platform.example/jsp/common/phone-dianjia-xieyi.htm", "星河电子商务平台点价协议");
                break;
            case R.id.submit:
                // The agreement box must be ticked before any network call is made.
                if (!checkBox.isChecked()) {
                    ToastUtil.showToast(CloudSupply_PricingAct.this, "请阅读并同意《星河电子商务平台点价协议》");
                } else
                    submitPricing();
                break;
            default:
                break;
        }
    }

    private void submitPricing() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        ApiClient
                .getInstance()
                .getBasicPrice(params, new ResponseCallback<BasicPriceBean>() {
                    @Override
                    public void onSuccess(BasicPriceBean response) {
                        hideLoading();
                        String tempPrice = response.getPrice();
                        // An empty price ends the flow without a message, with the loader already
                        // hidden.
                        if (TextUtils.isEmpty(tempPrice)) {
                            return;
                        }
                        // Plain string comparison: a loaded "3200" and a fetched "3200.00" count
                        // as different and open the dialog.
                        if (tempPrice.equals(price)) {
                            confirmPricing();
                        } else {
                            showPriceChangedDialog(tempPrice);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        hideLoading();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        hideLoading();
                    }
                });
    }

    @Override
    public void onPriceChanged(List<CloudSupplyPricingBean.PriceListBean> pricingItems) {
        // Stored as given and read only when confirmPricing runs.
        this.priceList = pricingItems;
    }

    private void confirmPricing() {
        // Rebuilds both lists each time, so a second confirm after changing ticks sees only the
        // current selection.
        collectSelectedBatches(priceList);
        if (TextUtils.isEmpty(selectedBatchNos)) {
            ToastUtil.showToast(CloudSupply_PricingAct.this, "请选择将要进行点价的批次");
        } else {
            CloudSupplyPricingSignatureAct.start(CloudSupply_PricingAct.this, pricingEnId, pricingCounts, selectedBatchNos, returnPricing);
        }
    }

    private void collectSelectedBatches(List<CloudSupplyPricingBean.PriceListBean> priceList) {
        // Reset first so a repeated call does not append to the previous result.
        selectedBatchNos = "";
        pricingCounts = "";
        if (priceList != null) {
            for (int i = 0; i < priceList.size(); i++) {
                List<CloudSupplyPricingBean.PriceListBean.PricingBatchListBean> batches = priceList.get(i).getPricingBatchList();
                for (CloudSupplyPricingBean.PriceListBean.PricingBatchListBean batch : batches) {
                    if (batch.getChecked()) {
                        // A comma goes before every entry except the first: ticked batches A and B
                        // give "A,B", and the counts list holds their two formatted counts in the
                        // same order.
                        selectedBatchNos += (TextUtils.isEmpty(selectedBatchNos) ? batch.getBatchNo() : "," + batch.getBatchNo());
                        pricingCounts += (TextUtils.isEmpty(pricingCounts) ? NumberUtils.formatNumber(batch.getPricingCount()) : "," + NumberUtils.formatNumber(batch.getPricingCount()));
                    }
                }
            }
        }

    }

    private void showPriceChangedDialog(String newPrice) {
        final ConfirmDialog dialog = ConfirmDialog.newInstance(this);
        dialog.setTitle("提示");
        // Confirming goes on to confirmPricing without updating price, so a later submit compares
        // against the originally loaded value again.
        dialog.setContent("基准价已发生变更，当前基准价为" + newPrice + "元/吨，是否继续当前操作");
        dialog.setConfirmText("确定")
                .setConfirmListener(v -> {
                    dialog.dismiss();
                    confirmPricing();
                })
                .setCancelText("取消")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so every exit, including the back icon, slides out downward.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 closes this screen, handing OK back to the screen
        // that started it.
        if (RESULT_OK == resultCode)
            switch (requestCode) {
                case 1:
                    setResult(RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
    }

    private void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drasalin.refresh");
        intentFilter.addAction("com.drasalin.clear");
        // Registered on the application context, so onDestroy unregisters on that same context.
        JydApplication.getAppContext().registerReceiver(refreshReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null)
            JydApplication.getAppContext().unregisterReceiver(refreshReceiver);
    }

    /**
     * Both "com.drasalin.refresh" and "com.drasalin.clear" simply reload the pricing data; the action is not
     * inspected.
     */
    public class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike the first load, a reload shows no loader, though its callbacks still call
            // hideLoading.
            loadPricingData();
        }
    }
}
