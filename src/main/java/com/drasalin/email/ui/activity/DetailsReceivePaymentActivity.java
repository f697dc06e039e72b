/*
 * Shows the detail of one received payment. start packs a transaction number and a source type
 * into the Intent, and initViews reads them back. onHeaderReady sends them to
 * getSupplementDepositDetail and fills the bound text views and bank list from the reply. Views
 * are bound in createContentView, so they exist before the request callback writes to them. The
 * query view opens a two-button dialog whose confirm button places a phone call to customer
 * service.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.SupplementDepositDetail;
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

public class DetailsReceivePaymentActivity extends BaseTitleActivity {

    @Bind(R.id.payment_money)
    TextView paymentMoney;
    @Bind(R.id.serial_number_des)
    TextView serialNumberDes;
    @Bind(R.id.serial_number)
    TextView serialNumber;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.refund)
    TextView refund;
    @Bind(R.id.bank_list)
    NoScrollListview bankList;
    @Bind(R.id.refund_bank_layout)
    LinearLayout refundBankLayout;
    @Bind(R.id.payee)
    TextView payee;
    @Bind(R.id.open_bank)
    TextView openBank;
    @Bind(R.id.account)
    TextView account;
    @Bind(R.id.rufund_date)
    TextView rufundDate;
    @Bind(R.id.query)
    TextView query;

    /**
     * Copied from the Intent extras in initViews; marginNo is sent as transNo and sourceType is
     * sent unchanged.
     */
    String marginNo;
    String sourceType;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it after starting the call.
     */
    Dialog callDialog;

    public static void start(Context context, String marginNo, String sourceType) {
        Intent intent = new Intent(context, DetailsReceivePaymentActivity.class);
        intent.putExtra("marginNo", marginNo);
        intent.putExtra("sourceType", sourceType);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        return new TitleBar.Builder(this, layout)
                .setBackButton(v -> finish())
                .setRightNotification(null)
                .setTitle("明细详情")
                .build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.avtivity_details_receive_payment, null);
        // Binding against the freshly inflated view before it is returned fills every @Bind field;
        // a missing id makes this fail.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        marginNo = getIntent().getStringExtra("marginNo");
        sourceType = getIntent().getStringExtra("sourceType");
    }

    @Override
    public void onHeaderReady() {
        // The adapter is created before the request and captured by the callback, which later
        // hands it the bank entries.
        SupplementRefundAdapter adapter = new SupplementRefundAdapter(this);
        bankList.setAdapter(adapter);
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("sourceType", sourceType);
        // status and type are fixed at "1" and "2" for this screen; only sourceType and transNo
        // vary per launch.
        map.put("status", "1");
        map.put("type", "2");
        map.put("transNo", marginNo);
        ApiClient.getInstance().getSupplementDepositDetail(map, new ResponseCallback<SupplementDepositDetail>() {

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                // Both failure paths, a server error code and a transport exception, defer to the
                // base handler and then hide the loading indicator shown before the request.
                super.onFailure(errorCode, errorMessage);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }

            @Override
            public void onSuccess(SupplementDepositDetail response) {
                hideLoading();
                if (null != response) {
                    adapter.setItems(response.getPayBankVOList());
                    // Order types "2" and "1" pick different labels for the serial number row; any
                    // other value leaves the label as it was.
                    if (response.getOrderType().equals("2")) {//订单
                        serialNumberDes.setText("订单编号:");
                    } else if (response.getOrderType().equals("1")) {//确认单
                        serialNumberDes.setText("确认单编号:");
                    }

                    // The amount is concatenated into the HTML exactly as returned, so a reply
                    // amount of "120.00" renders the caption followed by ¥120.00 in a larger,
                    // coloured font.
                    paymentMoney.setText(Html.fromHtml("<font color='#333333'>收到货款:</font><font color='#d92e2e'> <big> ¥"
                            + response.getAmount() + " </big></font> "));
                    serialNumber.setText(response.getOrderNo());
                    // The amount view holds the product text and openBank holds the receiving
                    // account, following the response getters rather than the view names.
                    amount.setText(response.getProduct());
                    refund.setText(response.getPayEnName());
                    payee.setText(response.getReceiveEnName());
                    openBank.setText(response.getReceiveAccount());
                    account.setText(response.getReceiveAccountNo());
                    rufundDate.setText(response.getLastUpdateTime());
                }
            }
        });
    }

    @OnClick({R.id.query})
    public void onClick() {
        callDialog = DialogFactory.createTwoButtonDialog(this, new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                // ACTION_CALL dials straight away instead of opening the dialer, which Android
                // allows only with the CALL_PHONE permission; the dialog is dismissed after the
                // call activity is started.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:4001234567"));
                startActivity(intent);
                callDialog.dismiss();
            }
        }, "拨打提示", "确认拨打示例商城客服吗?", "拨打", "4001-234-567");
    }
}
