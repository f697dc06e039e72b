/*
 * Shows the cloud purchase screen: once the header is ready it fetches the deal data, fills the
 * warehouse list adapter and the price labels, and registers a receiver that fetches again on
 * refresh or clear broadcasts. Submitting checks that trading is open, validates every warehouse's
 * tender entries, and requires at least one checked entry and the agreement checkbox. It then
 * fetches the base price again. If that price equals basePriceText from the last load, it opens
 * the signing screen with cloudDeal; otherwise a dialog asks first. A collapsing app bar listener
 * swaps the price hint text.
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
import com.drasalin.email.bean.CloudDealBean;
import com.drasalin.email.bean.WareListBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CloudDealExpandAdapter;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.NoScrollExpandableListView;
import com.drasalin.email.util.AppBarStateChangeListener;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 云采购购买详情
 */

public class CloudDealActivity extends BaseTitleActivity{
    @Bind(R.id.base_price)
    TextView basePrice;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.mcollapsingLayout)
    CollapsingToolbarLayout mCollapsingLayout;
    @Bind(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.price_hint)
    TextView priceHint;
    @Bind(R.id.cloud_tunnage)
    TextView cloudTunnage;
    @Bind(R.id.expandListView)
    NoScrollExpandableListView mExpandableListView;
    @Bind(R.id.submit)
    Button submitBtn;
    @Bind(R.id.cachekbox_view)
    CheckBox checkBox;

    /**
     * Holds the warehouse list the user edits; initSlidr reads it back from here at submit time.
     */
    private CloudDealExpandAdapter expandAdapter;
    /**
     * Price string from the last successful load, shown in the collapsed hint and compared with
     * the fresh price on submit; null until a load succeeds.
     */
    private String basePriceText;
    /**
     * Passed to the signing screen; stays null until the first successful load.
     */
    CloudDealBean cloudDeal;
    /**
     * Created in onHeaderReady, so it is still null if the activity is destroyed before that;
     * onDestroy checks for this.
     */
    RefreshReceiver refreshReceiver;
    /**
     * Reset to false at the start of each submit check and set when any entry is checked.
     */
    boolean hasSelection = false;
    private List<WareListBean> wareList;

    @Override
    public TitleBar createHeader(RelativeLayout parentView) {
        return new TitleBar.Builder(this, parentView)
                .setLeftIcon(R.drawable.return_btn, view ->
                    finish())
                .setRightNotification(null)
                .setTitle("云采购商购买")
                .build();
    }

    @Override
    public View createContentView() {
        // Fields are bound here, before onHeaderReady uses them.
        View contentView = View.inflate(this, R.layout.activity_cloud_deal, null);
        hideDivider();
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onHeaderReady() {
        // Registered on the application context rather than the activity, so onDestroy must
        // unregister it there.
        refreshReceiver = new RefreshReceiver();
        registerRefreshReceiver();
        mExpandableListView.setGroupIndicator(null);
        expandAdapter = new CloudDealExpandAdapter(this);
        mExpandableListView.setAdapter(expandAdapter);
        mExpandableListView.expandGroup(0);
        mExpandableListView.setDivider(null);

        // Collapsed shows the base price in the hint; expanded or in-between clears both the hint
        // and the collapsing title.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    //折叠状态
                    priceHint.setText("基准价: ¥" + basePriceText);
                    mToolbar.setTitle("");
                } else {
                    //展开或中间状态
                    mCollapsingLayout.setTitle("");
                    priceHint.setText("");
                }
            }
        });

        // Called after the adapter is set, because onSuccess writes the warehouse list into it.
        initContent();

    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the slide-out animation replaces the default exit transition.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }


    /**
     * 初始化页面
     */
    private void initContent() {
        // Each callback path that ends the request calls hideLoading.
        showLoading();
        ApiClient.getInstance().getCloudDealList(new ResponseCallback<CloudDealBean>() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                ToastUtil.showToast(CloudDealActivity.this, errorMessage);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }

            @Override
            public void onSuccess(CloudDealBean cloudDeal) {
                hideLoading();
                if (cloudDeal != null) {
                    CloudDealActivity.this.cloudDeal = cloudDeal;

                    // A null or empty list leaves the adapter and wareList as they were, so a
                    // refresh that returns no warehouses keeps the previous list on screen.
                    if (cloudDeal.getWareList() != null && cloudDeal.getWareList().size() != 0) {
                        expandAdapter.setWarehouseList(CloudDealActivity.this.cloudDeal.getWareList());
                        wareList = CloudDealActivity.this.cloudDeal.getWareList();
                    }

                    // Stored even when empty; the hint is only made visible for a non-empty price.
                    basePriceText = cloudDeal.getCloudPrice().getPrice();

                    if (!TextUtils.isEmpty(cloudDeal.getCloudPrice().getPrice())){
                        priceHint.setVisibility(View.VISIBLE);
                    }

                    basePrice.setText("¥" + cloudDeal.getCloudPrice().getPrice());
                    cloudTunnage.setText("云采购商可点价吨数：" + cloudDeal.getCloudPrice().getTonnage() + "吨");

                }
            }
        });
    }

    @OnClick({R.id.rule, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rule://查看点价协议
                com.drasalin.email.ui.activity.WebViewActivity.start(this, "https://www.trade-portal.example/jsp/common/phone-dianjia-xieyi.htm", "海川电子商务平台点价协议");
                break;
            case R.id.submit:
                // When trading is closed, the toast shows the next opening time and no validation
                // runs.
                if (UserPreferences.isTrade()){
                    initSlidr();
                }else {
                    ToastUtil.showToast(CloudDealActivity.this, "海川煤炭网交易闭市中，下期交易开市时间：" + UserPreferences.getStartTime());
                }
                break;
        }
    }

    private void initSlidr() {
        //确定库中有选中的订单后
        hasSelection = false;
        wareList = expandAdapter.getWarehouseList();

        // Only element 0 of each tender group is checked. The first invalid entry stops the whole
        // check, even when other entries are selected. For example, with two warehouses where the
        // second group of the first one is invalid, the hint names that warehouse and category and
        // no request is sent.
        for (int i = 0; i < wareList.size(); i++) {
            for (int ci = 0; ci < wareList.get(i).getTenderList().size(); ci++) {
                if (!wareList.get(i).getTenderList().get(ci).get(0).isValidity()) {
                    ToastUtil.showHint(CloudDealActivity.this, "您购买的" + wareList.get(i).getWhName() + "下的" + wareList.get(i).getTenderList().get(ci).get(0).getCatName() + "数量填写不正确，请重新输入");
                    return;
                }

                if (wareList.get(i).getTenderList().get(ci).get(0).getChecked()) {
                    hasSelection = true;
                }
            }
        }

        // Selection is checked before the agreement box, so with nothing selected the agreement
        // hint never shows.
        if (!hasSelection) {
            ToastUtil.showHint(CloudDealActivity.this, "请至少选择一个订单进行购买");

        } else {
            if (!checkBox.isChecked()) {
                ToastUtil.showToast(CloudDealActivity.this, "请阅读并同意《海川电子商务平台点价协议》");
                return;
            }else {
                requestBasePrice();
            }

        }
    }

    /**
     * 重新获取基准价
     */
    private void requestBasePrice() {
        showLoading();
        Map<String, String> bodyMap = new HashMap<String, String>();
        bodyMap.put("type", "1");
        ApiClient.getInstance().getBasicPrice(bodyMap, new ResponseCallback<BasicPriceBean>() {

            @Override
            public void onSuccess(BasicPriceBean basicPriceBean) {
                hideLoading();
                String basePrice = basicPriceBean.getPrice();
                String startTime = basicPriceBean.getStartTime();
                // An empty fresh price does nothing beyond hiding the loading view: no navigation
                // and no dialog.
                if (!TextUtils.isEmpty(basePrice)) {
                    // The comparison is on exact strings, so "500" and "500.00" count as a change
                    // and open the dialog.
                    if (basePrice.equals(basePriceText)) {
                        CloudDealSignActivity.start(CloudDealActivity.this, cloudDeal);
                    } else {
                        //基准价发生变化，弹框提醒
                        showPriceChangeDialog(basePrice);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }
        });
    }

    /**
     * 价格发生变化弹出提示框
     *
     * @param basePrice 最新基准价
     */
    private void showPriceChangeDialog(String basePrice) {
        ConfirmDialog dialog = ConfirmDialog.newInstance(this);
        dialog.setTitle("提示");
        dialog.setContent("基准价已发生变更，当前基准价" + basePrice + "为元/吨，是否继续当前操作");
        // Continuing passes cloudDeal from the last load; the new price only appears in the dialog
        // text.
        dialog.setConfirmText("继续").setConfirmListener(view -> {
            CloudDealSignActivity.start(this, cloudDeal);
            dialog.dismiss();
        }).setCancelText("取消").setCancelListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        // Both actions lead to the same reload through RefreshReceiver.
        filter.addAction("com.drasalin.refresh");
        filter.addAction("com.drasalin.clear");
        JydApplication.getAppContext().registerReceiver(refreshReceiver, filter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips unregistering when onHeaderReady never ran.
        if (refreshReceiver != null) {
            JydApplication.getAppContext().unregisterReceiver(refreshReceiver);
        }
    }

    public class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast reloads the full deal data, replacing the adapter's list when
            // the new list is non-empty.
            initContent();
        }
    }
}
