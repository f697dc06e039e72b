/*
 * Shows the cloud supplier's warehouses and tenders, lets the user tick tenders and enter amounts,
 * and sends the choice on to a signing screen. onHeaderReady sets up the list and the app bar,
 * then loads the data; a broadcast receiver reloads it on refresh or clear events. A submit click
 * passes a trading-open check, the agreement checkbox and the access status, then fetches the base
 * price again and compares it with the one loaded with the list. updateSelection then walks the
 * adapter's data to build comma-joined warehouse codes, offer numbers, amounts and transport types
 * whose positions line up entry by entry.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.drasalin.email.bean.CloudSupplySupplyListBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CloudSupplySupplyAdapter;
import com.drasalin.email.ui.view.NoScrollExpandableListView;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.util.AppBarStateChangeListener;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.NumberUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 云供应商供货
 * 变量说明：以下变量代表一个列表时，值之间用逗号分隔
 * transferTypes=运输方式 1:默认，2：火运
 * warehouseCodes=仓库编码
 * offerNos=投标单号
 * orderCounts=投标量
 */
public class CloudSupply_SupplyAct extends BaseTitleActivity implements View.OnClickListener {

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
     * Reloads the list whenever either of the two actions registered in registerRefreshReceiver is
     * broadcast; the reload keeps the old rows if the new list is empty.
     */
    public class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            initSlidr();
        }

    }

    RefreshReceiver refreshReceiver;

    private CloudSupplySupplyAdapter adapter;
    Dialog dialog;
    /**
     * Set by each list load and compared as text with a freshly fetched price before submitting.
     */
    private String benchmarkPrice;//基准价
    /**
     * Replaced by the server's value on each load; with the default "0", a submit before the first
     * load finishes shows the no-access dialog.
     */
    private String accessStatus = "0";//0: 未准入   1:准入审核中    2:补充协议待签署

    /**
     * The four strings below are rebuilt by updateSelection on each submit, and the nth entry of
     * each belongs to the same ticked tender.
     */
    private String offerNos = "";//投标单号
    private String orderCounts = "";//投标量
    private String transferTypes = "";//转货方式
    String warehouseCodes = "";//仓库编码
    /**
     * Warehouse being examined by updateSelection; after a run it holds the last one visited,
     * which may be the one where an early return stopped.
     */
    CloudSupplySupplyListBean.WarehouseListBean currentWarehouse;
    /**
     * Both start false and only updateSelection makes them true; submitOrder needs both before it
     * goes on.
     */
    boolean legal = false, withinLimit = false;//当前投标量以及累计投标量是否合法

    @Override
    public TitleBar createHeader(RelativeLayout container) {
        // The left icon closes the screen through finish, which also plays the slide-out
        // animation.
        return new TitleBar.Builder(this, container).setTitle("云供应商供货").setLeftIcon(R.drawable.return_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build();
    }

    @Override
    public View createContentView() {
        View v = View.inflate(this, R.layout.activity_cloud_deal, null);

        // Binding on the inflated view fills the fields before onHeaderReady touches them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onHeaderReady() {
        // initContent must come first: it creates the adapter that the load in initSlidr fills and
        // the receiver that onDestroy unregisters.
        initContent();
        initSlidr();

    }

    private void initContent() {
        refreshReceiver = new RefreshReceiver();
        registerRefreshReceiver();

        submitBtn.setText("确认供货");
        adapter = new CloudSupplySupplyAdapter(this);
        mExpandableListView.setAdapter(adapter);
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.expandGroup(0);
        mExpandableListView.setDivider(null);

        // When the app bar is collapsed, the base price moves into priceHint; in any other state
        // the hint is emptied, so the price shows only in basePrice.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {

                if (state == State.COLLAPSED) {
                    // 折叠时隐藏标题，在提示中显示基准价
                    priceHint.setText("基准价: ¥ " + benchmarkPrice);
                    mToolbar.setTitle("");
                } else {
                    // 展开时清空标题和提示
                    mCollapsingLayout.setTitle("");
                    priceHint.setText("");
                }
            }
        });
    }

    private void initSlidr() {
        // Every callback path hides the loading indicator again; a failure also shows the server's
        // message.
        showLoading();
        ApiClient.getInstance().getCloudSupplyList(new ResponseCallback<CloudSupplySupplyListBean>() {
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.showError(CloudSupply_SupplyAct.this, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception ex) {
                super.onError(request, ex);
                hideLoading();
            }

            @Override
            public void onSuccess(CloudSupplySupplyListBean response) {
                hideLoading();
                if (response != null) {
                    for (int i = 0; response.getWareList() != null && i < response.getWareList().size(); i++) {
                        for (int j = 0; j < response.getWareList().get(i).getTenderList().size(); j++) {
                            // Counts from the server are cleared so the user must enter every
                            // tender amount. An empty section is skipped; otherwise its first entry
                            // is cleared, and its second only when it holds exactly two tenders.
                            if (response.getWareList().get(i).getTenderList().get(j).size() > 0) {
                                response.getWareList().get(i).getTenderList().get(j).get(0).setOrderCount("");//投标量默认为空
                            }
                            if (response.getWareList().get(i).getTenderList().get(j).size() == 2) {
                                response.getWareList().get(i).getTenderList().get(j).get(1).setOrderCount("");//投标量默认为空
                            }
                        }
                    }
                    benchmarkPrice = response.getCloudPrice().getPrice();
                    //  准入状态
                    accessStatus = response.getAccessStatus();
                    // Example: a price of "650" and a tonnage of "2000" show as ¥ 650 and as the
                    // tonnage line ending in 2000吨.
                    basePrice.setText("¥ " + benchmarkPrice);
                    cloudTunnage.setText("云供应商可点价吨数：" + response.getCloudPrice().getTonnage() + "吨");
                    // When the list is empty the adapter keeps its previous data. The loop above
                    // skips a null list.
                    if (response.getWareList() != null && response.getWareList().size() != 0) {
                        adapter.setWarehouseList(response.getWareList());
                    }
                }
            }
        });
    }

    @OnClick({R.id.submit, R.id.rule})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rule:
                // Opens the agreement page in WebViewActivity with the agreement's title.
                WebViewActivity.start(this, "https://www.coal-platform.example/jsp/common/phone-dianjia-xieyi.htm", "星河电子商务平台点价协议");
                break;
            case R.id.submit:
                // Checks run in this order: trading open, agreement ticked, then access status.
                // The first one that fails shows its message and stops the submit.
                if(!UserPreferences.isTrade()){
                    ToastUtil.showError(this,"星河煤炭网交易闭市中，下期交易开市时间："+UserPreferences.getStartTime());
                    return;
                }
                if (!checkBox.isChecked()) {
                    ToastUtil.showError(this, "请阅读并同意《星河电子商务平台点价协议》");
                    return;
                }
                checkAccessAndSubmit();
                break;
        }
    }

    /**
     * 供货前
     * 1.检查准入状态
     * 2.检查基准价格
     * 3.提交供货清单
     */
    private void checkAccessAndSubmit() {
        // Status "0" and "2" both lead to AccessManagerActivity, "1" only shows a notice, and any
        // other value counts as admitted and goes on to the price check.
        if (accessStatus.equals("0")) {
            dialog = DialogFactory.createOkDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CloudSupply_SupplyAct.this.startActivity(new Intent(CloudSupply_SupplyAct.this, AccessManagerActivity.class));
                    dialog.dismiss();
                }
            }, "", "您还没有准入资格，请先提交准入申请", "确定");
        } else if (accessStatus.equals("1")) {
            ToastUtil.showInfo(this, "您的准入申请正在审核中，审核通过后即可供货");
        } else if (accessStatus.equals("2")) {
            dialog = DialogFactory.createOkDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CloudSupply_SupplyAct.this.startActivity(new Intent(CloudSupply_SupplyAct.this, AccessManagerActivity.class));
                }
            }, "", "由于星河业务升级，您需要签署准入补充协议，签署成功并星河确认后，即可进行点价交易", "去签署");
        } else {
            fetchBasePriceAndSubmit();
        }
    }

    private void fetchBasePriceAndSubmit() {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "2");
        ApiClient.getInstance().getBasicPrice(params, new ResponseCallback<BasicPriceBean>() {
            @Override
            public void onSuccess(BasicPriceBean response) {
                hideLoading();
                String price = response.getPrice();
                // An empty price ends the flow with no message. Prices compare as strings, so
                // "650" and "650.00" count as a change and open the confirm dialog.
                if (!TextUtils.isEmpty(price)) {
                    if (price.equals(benchmarkPrice)) {
                        submitOrder();
                    } else {
                        showPriceChangeDialog(price);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failed price fetch only hides the loading indicator, and nothing is submitted.
                super.onFailure(code, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception ex) {
                super.onError(request, ex);
                hideLoading();
            }
        });
    }

    /**
     * 遍历所有仓库，拼接选中的投标，
     * 并校验每个投标是否合法、累计投标量是否超过仓库可投总量
     */
    private void updateSelection(List<CloudSupplySupplyListBean.WarehouseListBean> warehouseMap) {
        // All outputs are reset first, so repeated submits don't append to strings from an earlier
        // attempt.
        warehouseCodes = "";
        orderCounts = "";
        offerNos = "";
        transferTypes = "";
        // If no tender is ticked, legal never turns true, so submitOrder reports the input as
        // wrong.
        legal = false;
        withinLimit = false;
        if(warehouseMap!=null&&warehouseMap.size()>0) {
            for (int i = 0; i < warehouseMap.size(); i++) {//遍历仓库
                currentWarehouse = warehouseMap.get(i);
                String leftCount = currentWarehouse.getLeftCount();
                // Example: a warehouse with leftCount "50" and ticked amounts of 30 and 25 gives a
                // total of 55, which exceeds 50, so withinLimit becomes false and the walk stops.
                float totalOrderCount = 0.00f; //累计投标量和当前仓库的可投标量比较 ， 每遍历到一个新仓库都要重置
                for (int j = 0; j < currentWarehouse.getTenderList().size(); j++) {//遍历仓库中的标段
                    List<CloudSupplySupplyListBean.WarehouseListBean.TenderListBean> tenderList
                            = currentWarehouse.getTenderList().get(j);
                    for (int k = 0; k < tenderList.size(); k++) {//遍历标段中的投标
                        CloudSupplySupplyListBean.WarehouseListBean.TenderListBean tender = tenderList.get(k);
                        if (tender.getChecked()) {
                            // Example: ticking offers A (amount 10, other transport) and B (amount
                            // 20, transfer "火运") in warehouse W1 yields W1,W1 and A,B and 10,20
                            // and 1,2.
                            warehouseCodes += TextUtils.isEmpty(warehouseCodes) ? currentWarehouse.getWhCode() : ("," + currentWarehouse.getWhCode());
                            offerNos += TextUtils.isEmpty(offerNos) ? tender.getOfferNo() : ("," + tender.getOfferNo());
                            orderCounts += TextUtils.isEmpty(orderCounts) ? tender.getOrderCount() : ("," + tender.getOrderCount());
                            String transfer = "1";
                            if ("火运".equals(tender.getTransfer())) {
                                transfer = "2";
                            }
                            transferTypes += TextUtils.isEmpty(transferTypes) ? transfer : ("," + transfer);

                            //单次投标量是否超过标段可投量
                            totalOrderCount += TextUtils.isEmpty(tender.getOrderCount()) ? 0 : Float.valueOf(tender.getOrderCount());
                            // Each ticked tender overwrites legal, and any illegal or empty one
                            // returns at once with legal false.
                            legal = tender.getLegal();
                            if (!legal) return;

                            //投标量是否为空
                            if (TextUtils.isEmpty(tender.getOrderCount()) || "0".equals(transfer)) {
                                legal = false;
                                return;
                            }
                        }
                    }
                }

                //累计投标量是否超过可投总量，可投总量为空或为0时，视为可投
                if (!TextUtils.isEmpty(leftCount)) {
                    if ("0".equals(leftCount)) {
                        withinLimit = true;
                    } else {
                        // withinLimit is rewritten for each warehouse, so it ends true only if no
                        // warehouse went over its limit and returned early.
                        if (NumberUtils.toFloat(leftCount) < totalOrderCount) {
                            withinLimit = false;
                            return;
                        }
                        withinLimit = true;
                    }
                } else {
                    withinLimit = true;
                }
            }
        }
    }

    /**
     * Continue dismisses the dialog and submits with the amounts already entered; cancel only
     * closes the dialog.
     */
    private void showPriceChangeDialog(String price) {
        final ConfirmDialog confirmDialog = ConfirmDialog.newInstance(CloudSupply_SupplyAct.this);
        confirmDialog.setTitle("提示");
        confirmDialog.setContent("基准价已发生变更，当前基准价为" + price + "元/吨，是否继续当前操作");
        confirmDialog.setConfirmText("继续").setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                submitOrder();
            }
        }).setCancelText("取消").setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        }).show();
    }

    private void submitOrder() {
        // The selection is built from the adapter's current rows, so the amounts typed into the
        // list are what get checked.
        updateSelection(adapter.getWarehouseList());
        if (!legal) {
            ToastUtil.showError(this, "您输入的数据有误，请核实");
            return;
        }
        if (!withinLimit) {
            ToastUtil.showError(this, "已超过本次投标总上限，请重新核对投标信息");
            return;
        }
        // Hands the four comma-joined strings, in matching order, to the signing screen.
        CloudSupplySupplySignatureAct.start(this, warehouseCodes, offerNos, orderCounts, transferTypes);
    }

    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drasalin.refresh");
        filter.addAction("com.drasalin.clear");
        // The receiver is registered on the application context, so onDestroy must unregister it
        // from that same context.
        JydApplication.getAppContext().registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // refreshReceiver is null only if the screen is destroyed before initContent has run.
        if (refreshReceiver != null)
            JydApplication.getAppContext().unregisterReceiver(refreshReceiver);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so the screen slides down on exit with no enter animation; the
        // title bar's back icon gets this too.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
