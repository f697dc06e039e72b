/*
 * Shows a cloud deal's checked warehouse tenders, lets the user choose a purchasing enterprise,
 * and starts the signing flow. initViews reads the deal from the intent. onHeaderReady then sets
 * up the list and joins the checked tenders into comma-separated offer, count and warehouse-code
 * strings, which are used to request the deal detail that fills the enterprise name, base price
 * and adapter. Tapping sign gathers the places and then checks for a default bank account, sending
 * the user to bank setup under request 199 if there is none. It stops on any tender whose usable
 * flag is "2", and it compares a freshly fetched base price with the shown one before opening
 * password entry.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.BasicPriceBean;
import com.drasalin.email.bean.CloudDealBean;
import com.drasalin.email.bean.CloudTenderListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CloudDealSignExpandAdapter;
import com.drasalin.email.ui.adapter.EnListAdapter;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.ui.view.NoScrollExpandableListView;
import com.drasalin.email.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class CloudDealSignActivity extends BaseTitleActivity {
    @Bind(R.id.pull_company)
    TextView pullCompany;
    @Bind(R.id.base_price)
    TextView basePrice;
    @Bind(R.id.expandListView)
    NoScrollExpandableListView expandListView;
    CloudDealSignExpandAdapter adapter;
    @Bind(R.id.go_sign)
    TextView goSign;

    /**
     * Holds the deal from the intent first, and is replaced by the server's detail once that
     * request succeeds.
     */
    CloudDealBean cloudDeal;
    /**
     * offerNos, orderCounts and whCodes are appended in the same tender order, so their nth
     * entries describe the same tender. Starting them empty is what lets the first append skip the
     * leading comma.
     */
    String offerNos = "";
    String orderCounts = "";
    String whCodes = "";
    /**
     * Holds the base price shown from the detail response, and is compared with the freshly
     * fetched price when the user signs.
     */
    String cloudPrice;
    String enterpriseId;
    /**
     * Holds the comma-joined places sent with the order, rebuilt on each sign tap.
     */
    String places = "";


    /**
     * Stores the deal under "cloudBean", the key initViews reads back with getSerializableExtra.
     */
    public static void start(Context context, CloudDealBean cloudDeal) {
        Intent starter = new Intent(context, CloudDealSignActivity.class);
        starter.putExtra("cloudBean", cloudDeal);
        context.startActivity(starter);
    }

    @Override
    public TitleBar createHeader(RelativeLayout container) {
        return new TitleBar.Builder(this, container)
                .setBackButton(v -> showExitDialog())
                .setRightNotification(null)
                .setTitle("订单签章")
                .build();
    }

    @Override
    public View createContentView() {
        // The layout is inflated without a parent, and ButterKnife binds the fields before the
        // view is returned, so they are usable from here on.
        View view = View.inflate(this, R.layout.activity_cloud_deal_sign, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        cloudDeal = (CloudDealBean) getIntent().getSerializableExtra("cloudBean");
    }

    @Override
    public void onHeaderReady() {
        // Group 0 is expanded before any data arrives, and the group indicator and divider are
        // removed.
        adapter = new CloudDealSignExpandAdapter(this);
        expandListView.setAdapter(adapter);
        expandListView.setGroupIndicator(null);
        expandListView.expandGroup(0);
        expandListView.setDivider(null);
        // Dereferences cloudDeal, so initViews must already have read it. It finishes by calling
        // initContent.
        collectSelectedTenders();

    }

    private void initContent() {
        showLoading();
        // Sends the three joined strings built by collectSelectedTenders.
        Map<String, String> map = new HashMap<>();
        map.put("offerNo", offerNos);
        map.put("orderCount", orderCounts);
        map.put("whCode", whCodes);
        ApiClient.getInstance().getCloudDealDetail(map, new ResponseCallback<CloudDealBean>() {
            @Override
            public void onFailure(String code, String message) {
                // Failure and error only hide the loading indicator, leaving the fields from the
                // intent deal in place.
                super.onFailure(code, message);
                hideLoading();
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }

            @Override
            public void onSuccess(CloudDealBean cloudDealBean) {
                hideLoading();
                if (cloudDealBean != null) {
                    cloudDeal = cloudDealBean;
                    // The adapter's ware list is replaced only when the response carries a
                    // non-empty one.
                    if (cloudDealBean.getWareList() != null && cloudDealBean.getWareList().size() != 0) {
                        adapter.setWareList(cloudDealBean.getWareList());
                    }
                    // The first enterprise in the list is the default. An empty enterprise
                    // list leaves no enterprise chosen.
                    if (!cloudDealBean.getEnterpriseList().isEmpty()) {
                        pullCompany.setText(cloudDealBean.getEnterpriseList().get(0).getEnName());
                        // Only "1" counts as having a default bank. Because equals is called on
                        // the literal, any other value, including null, gives false.
                        if ("1".equals(cloudDealBean.getEnterpriseList().get(0).getHaveDefaultBank())) {
                            hasDefaultBank = true;
                        } else {
                            hasDefaultBank = false;
                        }
                    }
                    // The price is shown in red through an HTML font tag, and the same value is
                    // kept in cloudPrice for the later comparison.
                    basePrice.setText(Html.fromHtml("参考基准价:<font color='#d92e2e'>" + cloudDealBean.getCloudPrice().getPrice() + "</font>元"));
                    cloudPrice = cloudDealBean.getCloudPrice().getPrice();
                    if (!cloudDealBean.getEnterpriseList().isEmpty()) {
                        enterpriseId = cloudDealBean.getEnterpriseList().get(0).getEnId();
                        adapter.setEnterpriseId(enterpriseId);
                    }
                }
            }
        });
    }

    @OnClick({R.id.go_sign, R.id.pull_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_sign:
                initSlidr();
                break;
            case R.id.pull_company:
                showEnterprisePicker();
                break;
        }
    }

    private void initSlidr() {
        // Places are reset on each tap so they do not build up. Each tender contributes the place
        // of its first entry, and only the last tender of the last ware has no comma after it. For
        // example, wares with tenders [A, B] and [C] give "A,B,C".
        places = "";
        for (int wareList = 0; wareList < adapter.getWareList().size(); wareList++) {
            for (int tenderList = 0; adapter.getWareList().get(wareList).getTenderList() != null && tenderList < adapter.getWareList().get(wareList).getTenderList().size(); tenderList++) {
                if (wareList == adapter.getWareList().size() - 1 && tenderList == adapter.getWareList().get(wareList).getTenderList().size() - 1) {
                    places += adapter.getWareList().get(wareList).getTenderList().get(tenderList).get(0).getPlace();
                } else {
                    places += adapter.getWareList().get(wareList).getTenderList().get(tenderList).get(0).getPlace() + ",";
                }

            }
        }
            checkBankAccount();
    }

    private void checkBankAccount() {
        // The flag comes from the first enterprise in the detail, or from the enterprise picked in
        // the dialog, or from a bank-setup result.
        if (hasDefaultBank) {
            fetchBasicPriceAndSign();
        } else {
            // The dialog has only a confirm button, which opens bank setup for the current
            // enterprise under request 199. onActivityResult resumes signing when that returns
            // RESULT_OK.
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setCancelButtonVisible(false)
                    .setConfirmListener(new ClickThrottleListener() {
                        @Override
                        protected void onThrottledClick(View v) {
                            Intent intent = new Intent(CloudDealSignActivity.this, BankInfoManageActivity.class);
                            intent.putExtra("enId", enterpriseId);
                            startActivityForResult(intent, 199);
                            dialog.dismiss();
                        }
                    }).setTitle("提示").setContent("您还没有默认的银行信息账户，请先去选择");
            dialog.show();
        }
    }

    /**
     * Holds the position of the chosen enterprise. It starts at 0 to match the default first
     * enterprise, and onActivityResult uses it to mark that entry as having a bank.
     */
    private int selectedIndex = 0;

    private void showEnterprisePicker() {
        // Nothing is shown until there is a deal to pick from.
        if (cloudDeal == null) return;
        if (cloudDeal.getEnterpriseList() == null || cloudDeal.getEnterpriseList().size() < 0) return;

        final EnListAdapter enAdapter = new EnListAdapter(this, cloudDeal.getEnterpriseList(), selectedIndex);
        ListDialog listDialog = new ListDialog(this);
        // A tap shows the tick on the tapped row and records the index in the adapter. It then
        // updates the shown name, enterpriseId, the list adapter's enterprise and the bank flag,
        // all from the same position.
        listDialog.showListWithButton((parent, view, position, id) -> {
            enAdapter.notifyDataSetChanged();
            ImageView tickImg = (ImageView) view.findViewById(R.id.image_tick);
            tickImg.setVisibility(View.VISIBLE);
            enAdapter.setSelectedIndex(position);
            pullCompany.setText(cloudDeal.getEnterpriseList().get(position).getEnName());
            selectedIndex = position;
            enterpriseId = cloudDeal.getEnterpriseList().get(position).getEnId();
            adapter.setEnterpriseId(enterpriseId);
            if ("1".equals(cloudDeal.getEnterpriseList().get(position).getHaveDefaultBank())) {
                hasDefaultBank = true;
            } else {
                hasDefaultBank = false;
            }
        }, new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                //跳转到新增采购商企业
                startActivity(new Intent(CloudDealSignActivity.this, NewCompanyFirstActivity.class));
                listDialog.dismiss();
            }
        }, enAdapter, "选择", "新增采购商企业");
    }

    /**
     * Stays false until the detail response, the picker or a bank-setup result sets it.
     */
    private boolean hasDefaultBank;

    /**
     * 收集选择的仓单号
     */
    private void collectSelectedTenders() {
        // Only tenders whose first entry is checked contribute, and the ware's code is appended
        // once per tender so the three strings stay aligned. For example, ware W1 with checked
        // offers O1 (count 5) and O2 (count 3) gives whCodes "W1,W1", offerNos "O1,O2" and
        // orderCounts "5,3".
        for (int wareList = 0; wareList < cloudDeal.getWareList().size(); wareList++) {
            for (int tenderList = 0; cloudDeal.getWareList().get(wareList).getTenderList() != null && tenderList < cloudDeal.getWareList().get(wareList).getTenderList().size(); tenderList++) {
                CloudTenderListBean cloudTenderListBean = cloudDeal.getWareList().get(wareList).getTenderList().get(tenderList).get(0);
                if (cloudTenderListBean.getChecked()) {
                    if (TextUtils.isEmpty(whCodes)) {
                        whCodes += cloudDeal.getWareList().get(wareList).getWhCode();
                    } else {
                        whCodes += "," + cloudDeal.getWareList().get(wareList).getWhCode();
                    }

                    if (TextUtils.isEmpty(offerNos)) {
                        offerNos += cloudTenderListBean.getOfferNo();
                    } else {
                        offerNos += "," + cloudTenderListBean.getOfferNo();
                    }

                    if (TextUtils.isEmpty(orderCounts)) {
                        orderCounts += cloudTenderListBean.getOrderCount();
                    } else {
                        orderCounts += "," + cloudTenderListBean.getOrderCount();
                    }
                }
            }
        }
        initContent();
    }

    private void fetchBasicPriceAndSign() {

        // If any tender's first entry has usable "2", a toast is shown and nothing is sent.
        for (int wareList = 0; wareList < cloudDeal.getWareList().size(); wareList++) {
            for (int tenderList = 0; cloudDeal.getWareList().get(wareList).getTenderList() != null && tenderList < cloudDeal.getWareList().get(wareList).getTenderList().size(); tenderList++) {
                if (cloudDeal.getWareList().get(wareList).getTenderList().get(tenderList).get(0).getUsable().equals("2")){
                    ToastUtil.showToast(this,"合同已失效，请联系蓝海平台客服");
                    return;
                }

            }
        }

        showLoading();
        Map<String, String> map = new HashMap<>();
        // Asks for the base price of type "1", which is compared with the price shown on this
        // screen.
        map.put("type", "1");
        ApiClient.getInstance().getBasicPrice(map, new ResponseCallback<BasicPriceBean>() {
            @Override
            public void onSuccess(BasicPriceBean basicPriceBean) {
                hideLoading();
                String price = basicPriceBean.getPrice();
                String startTime = basicPriceBean.getStartTime();
                // An empty price hides the loading indicator and does nothing more.
                if (!TextUtils.isEmpty(price)) {
                    // A matching price goes straight to password entry. A different price asks the
                    // user first, and the order then passes the new price.
                    if (price.equals(cloudPrice)) {
                        // Passes the price this screen already showed, an empty string, the joined
                        // places and 1.
                        CloudPricingInputPsdActivity.startForOrder(CloudDealSignActivity.this
                                , offerNos, enterpriseId, orderCounts, cloudPrice, "",places,1);
                    } else {
                        showPriceChangeDialog(price);
                    }
                }
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                hideLoading();

            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    private void showPriceChangeDialog(String price) {
        ConfirmDialog dialog = ConfirmDialog.newInstance(this);
        dialog.setTitle("提示").setContent("基准价已发生变更，当前基准价" + price + "为元/吨，是否继续当前操作")
                .setConfirmText("继续").setConfirmListener(v -> {
            // Continuing passes the new price in place of cloudPrice.
            CloudPricingInputPsdActivity.startForOrder(CloudDealSignActivity.this, offerNos, enterpriseId, orderCounts
                    , price, "",places , 1);
            dialog.dismiss();
        }).setCancelText("取消").setCancelListener(v -> dialog.dismiss())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Bank setup succeeded, so both the flag and the selected enterprise's entry are set to
        // "1", keeping a later pick of that enterprise consistent. Signing then resumes.
        if (requestCode == 199 && resultCode == RESULT_OK) {
            hasDefaultBank = true;
            cloudDeal.getEnterpriseList().get(selectedIndex).setHaveDefaultBank("1");
            fetchBasicPriceAndSign();
        }

        // A 101 request answered with 102 carries the chosen place under "content", which goes to
        // the list adapter.
        if (requestCode == 101 && resultCode == 102){
            String content = data.getStringExtra("content");
            adapter.setSelectedPlace(content);
        }
    }

    private void showExitDialog(){
        ConfirmDialog dialog = ConfirmDialog.newInstance(this);
        // Confirming finishes the activity, while cancelling only closes the dialog.
        dialog.setTitle("提示")
                .setContent("您的采购还未签章，如果回退则采购无效，是否回退？")
                .setConfirmText("继续")
                .setConfirmListener(v -> finish())
                .setCancelText("取消")
                .setCancelListener(v -> dialog.dismiss())
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same exit dialog as the title bar button. The method returns
        // false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }
        return false;
    }
}
