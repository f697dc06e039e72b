/*
 * Loads the cloud purchaser's pricing data for the enId and orderNo passed in the intent, shows
 * the base price and tonnage, and lets the user check orders and edit counts in the list. On
 * submit it validates the rows and joins the checked order numbers and counts into two parallel
 * comma-separated strings. It then fetches a fresh base price and compares it with the one shown;
 * if they match it opens the signing screen, and otherwise it asks for confirmation first.
 * cloudPrice, orderNos and pointPriceCounts are shared between the load, submit and price-check
 * steps.
 */
package com.drasalin.email.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.transition.Slide;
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
import com.drasalin.email.bean.CloudPruchPricingBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CloudPricingAdapter;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.MyListView;
import com.drasalin.email.util.AppBarStateChangeListener;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen where a cloud purchaser picks orders to point-price, enters the counts, and submits them
 * against the current base price. The order list reloads whenever a "com.drasalin.refresh" or
 * "com.drasalin.clear" broadcast arrives.
 */
public class CloudPricingActivity extends BaseTitleActivity {
    /**
     * Created and registered in initViews on the application context, and unregistered in
     * onDestroy on that same context.
     */
    PriceRefreshReceiver refreshReceiver;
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
    MyListView mListView;
    @Bind(R.id.submit)
    Button submitBtn;
    @Bind(R.id.cachekbox_view)
    CheckBox checkBox;
    private CloudPricingAdapter adapter;
    /**
     * The base price from the last successful load. It stays empty until then, and checkBasePrice
     * compares the freshly fetched price against it.
     */
    private String cloudPrice = "";
    private List<CloudPruchPricingBean.OrderListBean> orderList;
    private String enId;
    private String orderNo;
    /**
     * These two strings are filled in the same order by initSlidr. For example, with order A
     * checked with 5, B unchecked and C checked with 3, the result is orderNos "A,C" and
     * pointPriceCounts "5,3". Both are cleared after the signing screen is started.
     */
    String pointPriceCounts ="";
    String orderNos = "";
    boolean hasChecked = false;

    /**
     * The extra keys used here must match the ones read back in initViews.
     */
    public static void start(Context context, String enId,String orderNo) {
        Intent intent = new Intent(context, CloudPricingActivity.class);
        intent.putExtra("enId",enId);
        intent.putExtra("orderNo",orderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headerContainer) {
        return new TitleBar.Builder(this, headerContainer)
                .setLeftIcon(R.drawable.return_btn, v -> finish())
                .setRightNotification(null)
                .setTitle("云采购商点价")
                .build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_cloud_pricing, null);
        hideDivider();
        // Binds against the inflated view rather than the window, because this method returns the
        // content view to the base class instead of setting it directly.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        refreshReceiver = new PriceRefreshReceiver();
        registerRefreshReceiver();

        enId = getIntent().getStringExtra("enId");
        orderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public void onHeaderReady() {
        // Slide window transitions are only available from API 21, so older devices keep the
        // default animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Slide().setDuration(300));
            getWindow().setExitTransition(new Slide().setDuration(300));
        }

        adapter = new CloudPricingAdapter(this);
        mListView.setAdapter(adapter);

        // When the bar is collapsed, the base price moves into the hint line and the toolbar title
        // is blanked. In any other state, the collapsing title and the hint are both cleared. The
        // hint reads cloudPrice as it is at the moment the state changes.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    priceHint.setText("基准价: ¥" + cloudPrice);
                    mToolbar.setTitle("");
                } else {
                    mCollapsingLayout.setTitle("");
                    priceHint.setText("");
                }
            }
        });
        // Must run after the adapter is created above, because onSuccess writes the order list
        // into it.
        initContent();

    }

    private void initContent() {
        Map<String,String> map = new HashMap<>();
        map.put("enId",enId);
        map.put("orderNo",orderNo);
        // Each of the three callbacks hides this loading indicator, whether the request succeeds,
        // fails or errors.
        showLoading();
        ApiClient.getInstance().getCloudPurchasePricing(map, new ResponseCallback<CloudPruchPricingBean>() {
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                ToastUtil.showText(CloudPricingActivity.this, msg);
                hideLoading();

            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }

            @Override
            public void onSuccess(CloudPruchPricingBean response) {
                hideLoading();
                if (response!=null){
                    // The list is only replaced when the response has at least one order. An empty
                    // or null list leaves the previous rows in both the adapter and orderList.
                    if (response.getOrderList() != null && response.getOrderList().size() != 0) {
                        adapter.setOrderList(response.getOrderList());
                        mListView.refresh();
                        orderList = response.getOrderList();
                    }
                    // Stored so that checkBasePrice can tell whether the base price has changed
                    // since this load.
                    cloudPrice = response.getCloudPrice().getPrice();
                    basePrice.setText("¥" + response.getCloudPrice().getPrice());

                    // The hint is made visible only when a price is present, and nothing here
                    // hides it again on a later reload.
                    if (!TextUtils.isEmpty(response.getCloudPrice().getPrice())) {
                        priceHint.setVisibility(View.VISIBLE);
                    }
                    cloudTunnage.setText("云采购商可点价吨数："+response.getCloudPrice().getTonnage()+"吨");

                }
            }
        });
    }

    /**
     * Both the agreement link and the submit button share this one handler and are told apart by
     * view id.
     */
    @OnClick({R.id.rule, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rule://电子商务公司点价协议
                WebViewActivity.start(this, "https://www.trade-platform.example/jsp/common/phone-dianjia-xieyi.htm", "蓝海电子商务平台点价协议");
                break;
            case R.id.submit:
                initSlidr();
                break;
        }
    }

    /**
     * Rebuilds the selection from scratch on every submit, which is why the flag and both strings
     * are reset first.
     */
    private void initSlidr() {
        hasChecked = false;
        pointPriceCounts = "";
        orderNos = "";
        // Reads the rows back from the adapter because the user's checks and counts are edited
        // there.
        orderList = adapter.getOrderList();
        for (int i = 0; i < orderList.size(); i++) {
            // Any invalid row, checked or not, stops the whole submit with a warning that names
            // its order number. Strings that were partly built are reset on the next call.
            if (!orderList.get(i).isValidity()){
                ToastUtil.showWarning(this, "您购买的" + orderList.get(i).getOrderNo() + "的数量填写不正确，请重新输入");
                return;
            }
            if (orderList.get(i).getChecked()) {
                hasChecked = true;
                // The first checked order is appended without a leading comma, and every later one
                // with a comma.
                if (TextUtils.isEmpty(pointPriceCounts) && TextUtils.isEmpty(orderNos)){
                    pointPriceCounts = pointPriceCounts + orderList.get(i).getPointPriceCount();
                    orderNos = orderNos + orderList.get(i).getOrderNo();
                }else {
                    pointPriceCounts = pointPriceCounts + "," + orderList.get(i).getPointPriceCount();
                    orderNos = orderNos + "," + orderList.get(i).getOrderNo();

                }
            }

        }
        // The checks run in a fixed order: at least one order selected, then the agreement box
        // ticked, and only then the network price check.
        if (!hasChecked) {
            ToastUtil.showWarning(this, "请至少选择一个订单进行点价");
        } else if (!checkBox.isChecked()) {
            ToastUtil.showText(this,"请阅读并同意《蓝海电子商务平台点价协议》");
        } else {
            checkBasePrice();//获取最新点价
        }
    }

    /**
     * Asks for the basic price with type "1" and matches it against cloudPrice by exact string
     * equality. For example, "3500" against "3500" goes straight to signing, while "3500" against
     * "3600" opens the confirmation dialog.
     */
    private void checkBasePrice() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("type","1");
        ApiClient.getInstance().getBasicPrice(map, new ResponseCallback<BasicPriceBean>() {
            @Override
            public void onSuccess(BasicPriceBean response) {
                hideLoading();
                String price = response.getPrice();
                response.getStartTime();
                // An empty returned price ends the flow with only the loading indicator hidden.
                if (!TextUtils.isEmpty(price)) {
                    if (price.equals(cloudPrice)){

                        CloudPricingSignActivity.startPointSign(CloudPricingActivity.this, orderNos,pointPriceCounts);
                        orderNos = "";
                        pointPriceCounts = "";
                    }else {
                        showPriceChangeDialog(price);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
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
     * "Continue" proceeds with the selection built by initSlidr, even though the price has
     * changed. "Cancel" only dismisses the dialog. cloudPrice is not updated, so a later submit
     * asks again.
     */
    private void showPriceChangeDialog( String lastestPrice) {
        ConfirmDialog changeDialog = ConfirmDialog.newInstance(CloudPricingActivity.this);
        changeDialog.setTitle("提示");
        changeDialog.setContent("基准价已发生变更，当前基准价" + lastestPrice+"为元/吨，是否继续当前操作");
        changeDialog.setConfirmText("继续").setConfirmListener(v -> {
            CloudPricingSignActivity.startPointSign(CloudPricingActivity.this, orderNos,pointPriceCounts);
            orderNos = "";
            pointPriceCounts = "";
            changeDialog.dismiss();
        }).setCancelText("取消").setCancelListener(v -> changeDialog.dismiss()).show();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default exit animation with a slide-out to the bottom. It has to follow
        // super.finish to take effect for this exit.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    private void registerRefreshReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drasalin.refresh");
        filter.addAction("com.drasalin.clear");
        JydApplication.getAppContext().registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters when a receiver was created, since unregistering a receiver that was
        // never registered would throw.
        if (refreshReceiver != null) {
            JydApplication.getAppContext().unregisterReceiver(refreshReceiver);
        }
    }

    /**
     * Any matching broadcast reloads the screen with the same enId and orderNo that were read at
     * start.
     */
    public class PriceRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initContent();
        }
    }
}
