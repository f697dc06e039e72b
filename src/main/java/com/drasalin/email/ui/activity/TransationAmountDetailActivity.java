/*
 * Shows the details of one transaction flow. start() passes the flow number and record type as
 * extras, initViews reads them, and onHeaderReady sends both to the server. On success the labels
 * for the amount and the counterparty are chosen from the reply's record type. The amount, order,
 * counterparty, goods, time, flow number and bank rows are then filled in. The query button opens
 * a confirmation dialog that places a phone call.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.TransationAmountBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.SupplementRefundAdapter;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.NoScrollListview;
import com.drasalin.email.util.DialogFactory;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class TransationAmountDetailActivity extends BaseTitleActivity {

    @Bind(R.id.money_des)
    TextView moneyDes;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.order_number)
    TextView orderNumber;
    @Bind(R.id.cut_des)
    TextView cutDes;
    @Bind(R.id.cut)
    TextView cut;
    @Bind(R.id.goods_info)
    TextView goodsInfo;
    @Bind(R.id.cut_date)
    TextView cutDate;
    @Bind(R.id.deal_number)
    TextView dealNumber;
    /**
     * Bank rows are shown through the SupplementRefundAdapter that initContent sets.
     */
    @Bind(R.id.bank_list)
    NoScrollListview bankList;
    String flowNo;
    String recordType;
    /**
     * Kept in a field so the dialog's own button handler can dismiss it.
     */
    Dialog dialog;

    public static void start(Context context, String flowNo, String recordType) {
        Intent intent = new Intent(context, TransationAmountDetailActivity.class);
        intent.putExtra("flowNo", flowNo);
        intent.putExtra("recordType", recordType);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout rootView) {
        return new TitleBar.Builder(this, rootView)
                .setBackButton(v -> finish())
                .setRightNotification(null)
                .setTitle("明细详情")
                .build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_transaction_amount_detail, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        flowNo = getIntent().getStringExtra("flowNo");
        // Both extras go straight into the request parameters; either is null if the screen was
        // opened without start().
        recordType = getIntent().getStringExtra("recordType");
    }

    @Override
    public void onHeaderReady() {
        initContent();
    }

    private void initContent() {
        // The adapter is attached before the request and captured by the callback, which only
        // passes it the bank list.
        final SupplementRefundAdapter adapter = new SupplementRefundAdapter(this);
        bankList.setAdapter(adapter);
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("flowNo", flowNo);
        params.put("recordType", recordType);
        ApiClient.getInstance().getTransationAmount(params, new ResponseCallback<TransationAmountBean>() {
            @Override
            public void onFailure(String resultCode, String message) {
                super.onFailure(resultCode, message);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }

            @Override
            public void onSuccess(TransationAmountBean transationAmountBean) {
                hideLoading();
                // A null reply leaves every field untouched.
                if (transationAmountBean == null) {
                    return;
                }
                // The labels follow the record type in the reply, not the extra. "1" shows the
                // counterparty as payee and the amount as paid, "2" the reverse, and any other
                // value keeps the layout's labels.
                if ("1".equals(transationAmountBean.getRecordType())) {
                    cutDes.setText("收款方");
                    moneyDes.setText("付款金额");
                } else if ("2".equals(transationAmountBean.getRecordType())) {
                    cutDes.setText("付款方");
                    moneyDes.setText("收款金额");
                }
                adapter.setData(transationAmountBean.getBankList());
                // The amount is shown as returned with "元" appended, without number formatting.
                money.setText(transationAmountBean.getPayAmt() + "元");
                orderNumber.setText(transationAmountBean.getOrderNo());
                cut.setText(transationAmountBean.getEnName());
                goodsInfo.setText(transationAmountBean.getOfferTitle());
                cutDate.setText(transationAmountBean.getPayTime());
                dealNumber.setText(transationAmountBean.getFlowNo());
            }
        });
    }

    @OnClick(R.id.query)
    public void onClick() {
        // The dialog field is assigned from this call's return value before any button can be
        // tapped, so dialog.dismiss() in the handler sees it.
        dialog = DialogFactory.createTwoButtonDialog(this,
                new ClickThrottleListener() {
                    @Override
                    protected void onThrottledClick(View v) {
                        // ACTION_CALL dials at once rather than opening the dialer, and Android
                        // requires the CALL_PHONE permission for it.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + "4000000000");
                        intent.setData(data);
                        startActivity(intent);
                        // 销毁弹出框
                        dialog.dismiss();
                    }
                }, "拨打提示", "确认拨打示例商城客服吗?", "拨打", "4000-000-000");
    }

}
