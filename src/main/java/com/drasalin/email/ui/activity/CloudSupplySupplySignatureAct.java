/*
 * Shows a supply confirmation screen. It reads the warehouse code, offer number, order count and
 * transfer flag from the starting Intent, requests the matching supply list, and fills a grouped
 * list with all groups expanded, a reference price and a default enterprise. The user can pick
 * another enterprise from a dialog, which updates the list adapter's enterprise id and whether
 * supply places are enabled. The sign button joins the adapter's selected ids and opens the
 * password input screen with request code 10000, and a RESULT_OK from there finishes this screen
 * with RESULT_OK. Back, from the title bar or the key, asks for confirmation before leaving.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.CloudSupplySupplyListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CloudSupplySupplySignAdapter;
import com.drasalin.email.ui.adapter.EnListAdapter;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.ui.view.NoScrollExpandableListView;
import com.drasalin.email.util.PasswordEncoder;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 云仓供货确认单  填写完成 签署电子确认单
 */
public class CloudSupplySupplySignatureAct extends BaseTitleActivity implements View.OnClickListener {
    /**
     * These view fields are filled by ButterKnife.bind in createContentView and are null before
     * that call.
     */
    @Bind(R.id.base_price_tv)
    TextView mBasePrice;
    @Bind(R.id.pull_company_tv)
    TextView mCompanyTv;
    @Bind(R.id.expandListView)
    NoScrollExpandableListView mSupplyList;
    @Bind(R.id.signature_btn)
    Button mSignBtn;

    /**
     * Request inputs read from the Intent in initContent; a missing extra leaves its field null,
     * and it is then put into the request map as a null value.
     */
    private String whCode;
    private String offerNo;
    private String orderCount;
    private String transfer;

    /**
     * selectedIds is rebuilt on each sign click; selectedIndex is the enterprise row ticked in the
     * picker, starting at row 0 to match the default taken from the response.
     */
    private String selectedIds = "";
    private int selectedIndex = 0;

    CloudSupplySupplySignAdapter adapter;
    /**
     * Last response from the supply list request; showEnterprisePicker does nothing while it is
     * null.
     */
    CloudSupplySupplyListBean supplyData;
    /**
     * Enterprise values passed to the sign screen; they start from the first enterprise in the
     * response and are replaced by a picker choice.
     */
    private String enterpriseId;
    private String enterpriseName;
    private String enterpriseStatus;
    private String cloudPrice;

    /**
     * Opens this screen with the warehouse code, offer number, order count and transfer flag.
     */
    public static void start(Context context, String whCode, String offerNo, String orderCount, String transfer) {
        // These extra keys must match the ones read in initContent.
        Intent intent = new Intent(context, CloudSupplySupplySignatureAct.class);
        intent.putExtra("intent_key_wh_code", whCode);
        intent.putExtra("intent_key_offer_no", offerNo);
        intent.putExtra("intent_key_order_count", orderCount);
        intent.putExtra("intent_key_transfer", transfer);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        // The title bar's back button opens the confirmation dialog instead of finishing directly.
        return new TitleBar.Builder(this, parent)
                .setTitle("供货详情")
                .setBackButton(v -> showExitDialog())
                .setRightNotification(v -> {
                })
                .build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.act_cloud_supply_supply_signature, null);
        // onHeaderReady uses mSupplyList, so the binding here must already have run.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onHeaderReady() {
        adapter = new CloudSupplySupplySignAdapter(this);
        // The adapter is attached before the request, so expandGroup in the success callback works
        // on groups the adapter already holds.
        mSupplyList.setGroupIndicator(null);
        mSupplyList.setAdapter(adapter);
        mSupplyList.setDivider(null);

        showLoading();
        // initContent must run before initSlidr, because the request map reads the fields it
        // fills.
        initContent();
        initSlidr();
    }

    private void initContent() {
        Intent intent = this.getIntent();
        if (null != intent) {
            whCode =intent.getStringExtra("intent_key_wh_code");
            offerNo =intent.getStringExtra("intent_key_offer_no");
            orderCount =intent.getStringExtra("intent_key_order_count");
            transfer =intent.getStringExtra("intent_key_transfer");
        }
    }


    private void initSlidr() {
        showLoading();
        Map<String,String> params=new HashMap<>();
        params.put("offerNo",offerNo);
        params.put("whCode",whCode);
        params.put("orderCount",orderCount);
        params.put("transfer",transfer);
        ApiClient.getInstance().getCloudSupplySupplySupplyList(params,new ResponseCallback<CloudSupplySupplyListBean>() {
            @Override
            public void onSuccess(CloudSupplySupplyListBean response) {
                // The response is stored even when null, which keeps the enterprise picker
                // inactive.
                supplyData=response;
                hideLoading();
                if (response != null) {
                    adapter.setWarehouseList(response.getWareList());
                    if (null!=response.getWareList()&&response.getWareList().size()>0) {
                        // Every group is expanded; with three warehouse groups, indices 0, 1 and 2
                        // are expanded.
                        for (int i = 0; i < response.getWareList().size(); i++) {
                            mSupplyList.expandGroup(i);
                        }
                    }
                    if (response.getEnterpriseList()!=null&&response.getEnterpriseList().size()>0) {
                        // The first enterprise is the default; a status of "1" enables
                        // supply-place input in the adapter.
                        adapter.setSupplyPlaceEnabled("1".equals(response.getEnterpriseList().get(0).getStatus()));
                        adapter.setEnterpriseId(response.getEnterpriseList().get(0).getEnId());
                    }
                    mBasePrice.setText(PasswordEncoder.highlight(CloudSupplySupplySignatureAct.this,"参考基准价  " + response.getCloudPrice().getPrice() + " 元",response.getCloudPrice().getPrice(),R.color.guide_red));
                    // The price is kept so it can be passed on to the sign screen.
                    cloudPrice=response.getCloudPrice().getPrice();
                    if (response.getEnterpriseList()!=null&&response.getEnterpriseList().size()>0) {
                        mCompanyTv.setText(response.getEnterpriseList().get(0).getEnName());
                        enterpriseId=response.getEnterpriseList().get(0).getEnId();
                        enterpriseName=response.getEnterpriseList().get(0).getEnName();
                    }
                }
            }
            @Override
            public void onFailure(String errorCode, String message) {
                // Both failure paths hide the loading indicator after the base handling, and the
                // fields keep their earlier values.
                super.onFailure(errorCode, message);
                hideLoading();
            }
            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    @OnClick({R.id.pull_company_tv, R.id.signature_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pull_company_tv:
                showEnterprisePicker();
                break;
            case R.id.signature_btn:
                // Reset before joining so ids from an earlier click are not repeated; selections
                // "a" and "b" give "a,b", and no selections give "", which has no trailing comma
                // to strip.
                selectedIds = "";
                for (String id : adapter.getSelections().values()) {
                    selectedIds += id + ",";
                }
                if (selectedIds.endsWith(","))
                    selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
                // 10000 is the request code that onActivityResult checks for a successful signing.
                CloudPricingInputPsdActivity.startForSign(this,offerNo,orderCount,transfer,selectedIds,enterpriseId,enterpriseName,cloudPrice,10000,3);
                break;
        }
    }

    private void showEnterprisePicker() {
        // The picker needs a loaded response with at least one enterprise.
        if (supplyData == null) return;
        if (supplyData.getEnterpriseList()==null||supplyData.getEnterpriseList().size()<1)return;
        EnListAdapter adapter = new EnListAdapter(CloudSupplySupplySignatureAct.this, supplyData.getEnterpriseList(), selectedIndex);
        ListDialog dialog = new ListDialog(this);
        ListDialog.ItemClickCallback callback = new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View itemView, int position, long id) {
                // The tick is shown on the tapped row directly, and the picker adapter records the
                // new index for later redraws.
                adapter.notifyDataSetChanged();
                ((ImageView) itemView.findViewById(R.id.image_tick)).setVisibility(View.VISIBLE);
                adapter.setSelectedIndex(position);
                mCompanyTv.setText(supplyData.getEnterpriseList().get(position).getEnName());
                selectedIndex = position;
                enterpriseId=supplyData.getEnterpriseList().get(position).getEnId();
                // The activity's list adapter is reached through the qualified this, because the
                // local EnListAdapter named adapter shadows the field.
                if (CloudSupplySupplySignatureAct.this.adapter!=null)CloudSupplySupplySignatureAct.this.adapter.setEnterpriseId(enterpriseId);
                enterpriseName=supplyData.getEnterpriseList().get(position).getEnName();
                enterpriseStatus=supplyData.getEnterpriseList().get(position).getStatus();
                // The same status rule as on load: "1" enables supply places for the chosen
                // enterprise.
                CloudSupplySupplySignatureAct.this.adapter.setSupplyPlaceEnabled("1".equals(enterpriseStatus));
            }
        };
        dialog.showList(callback, adapter, "选择");
    }

    private void showExitDialog() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(this);
        dialog.setTitle("提示");
        // Confirm finishes the screen; cancel only closes the dialog.
        dialog.setContent("您的确认单还未签章，如果回退则此操作无效，是否回退？");
        dialog
                .setConfirmText("确定")
                .setConfirmListener(v -> finish())
                .setCancelText("取消")
                .setCancelListener(v -> dialog.dismiss())
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful sign result is passed on to this screen's caller before it closes.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        // Request 101 with result 102 returns a positionTag and content; empty or null content is
        // stored as "" under that tag.
        if (requestCode == 101 && resultCode == 102) {
            String tag = data.getStringExtra("positionTag");
            String content = data.getStringExtra("content");
            adapter.putSelection(tag, TextUtils.isEmpty(content) ? "" : content);
        }
        // The base handling still runs for every result.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the confirmation dialog, so leaving happens only through its confirm
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }
        return false;
    }
}
