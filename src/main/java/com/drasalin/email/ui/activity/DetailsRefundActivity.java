/*
 * Shows the detail of one refund, loaded in one of two ways depending on the int type passed to
 * start. initViews reads marginNo and type from the Intent. onHeaderReady shows loading, resets
 * params and calls initContent for type 1, which asks getDepositRecord and fills the views from a
 * DepositDetailBean. For type 2 it calls initSlidr, which asks getSupplementDepositDetail, fills
 * the views from a SupplementDepositDetail and hides rows based on the remark and the review
 * status. Each loader installs its own adapter on bankList and hides loading on success or on
 * either failure.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.DepositDetailBean;
import com.drasalin.email.bean.SupplementDepositDetail;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.DetailsRefundAdapter;
import com.drasalin.email.ui.adapter.SupplementRefundAdapter;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.NumberUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class DetailsRefundActivity extends BaseTitleActivity {

    @Bind(R.id.payment_money)
    TextView paymentMoney;

    @Bind(R.id.serial_number)
    TextView serialNumber;
    @Bind(R.id.refund)
    TextView refund;
    @Bind(R.id.refund_style)
    TextView refundStyle;
    @Bind(R.id.bank_list)
    ListViewForScrollView bankList;//退款银行
    @Bind(R.id.rufund_date)
    TextView rufundDate;
    @Bind(R.id.payee)
    TextView payee;
    @Bind(R.id.open_bank)
    TextView openBank;
    @Bind(R.id.account)
    TextView account;
    @Bind(R.id.remark)
    TextView remark;
    @Bind(R.id.remark_des)
    TextView remarkDes;
    @Bind(R.id.query)
    TextView query;
    @Bind(R.id.refund_bank_layout)
    LinearLayout refundBankLayout;
    @Bind(R.id.refund_des)
    TextView refundDes;
    @Bind(R.id.refund_style_des)
    TextView refundStyleDes;
    @Bind(R.id.rufund_date_des)
    TextView refundDateDes;
    @Bind(R.id.amount_des)
    TextView amountDes;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.payment_money_layout)
    RelativeLayout paymentMoneyLayout;
    /**
     * Sent as marginNo for deposits and as transNo for supplements.
     */
    String marginNo;
    int type;//1保证金 2补款

    /**
     * Request parameters, recreated on each onHeaderReady call so keys from one loader never mix
     * with the other's.
     */
    Map<String, String> params;
    Dialog callDialog;

    /**
     * type is stored as an int extra, so it must be read with getIntExtra, as initViews does.
     */
    public static void start(Context context, String marginNo, int type) {
        Intent starter = new Intent(context, DetailsRefundActivity.class);
        starter.putExtra("marginNo", marginNo);
        starter.putExtra("type", type);
        context.startActivity(starter);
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
        View view = View.inflate(this, R.layout.avtivity_details_refund, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        marginNo = getIntent().getStringExtra("marginNo");
        // A missing extra yields 0, which matches no case in onHeaderReady, so no request is sent.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void onHeaderReady() {
        // Loading is shown once here and hidden by whichever loader's callback runs.
        showLoading();
        params = new HashMap<>();
        switch (type) {
            case 1://保证金
                initContent();
                break;
            case 2://补款
                initSlidr();
                break;
        }


    }

    @OnClick({R.id.query})
    public void onClick() {
        // The throttled listener limits repeat taps on the dialog's confirm button; confirming
        // starts an ACTION_CALL to the fixed number and then dismisses callDialog, which is
        // assigned by the time the dialog can be tapped.
        callDialog = DialogFactory.createTwoButtonDialog(this, new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:4001234567"));
                startActivity(intent);
                callDialog.dismiss();
            }
        }, "拨打提示", "确认拨打示例商城客服吗?", "拨打", "4001-234-567");
    }

    private void initContent() {
        // The adapter is attached before the request so the callback only needs to hand it the
        // refund bank list.
        DetailsRefundAdapter adapter = new DetailsRefundAdapter(this);
        bankList.setAdapter(adapter);

        params.put("marginNo", marginNo);
        ApiClient.getInstance().getDepositRecord(params, new ResponseCallback<DepositDetailBean>() {

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }

            @Override
            public void onSuccess(DepositDetailBean response) {
                hideLoading();
                if (null != response) {
                    adapter.setItems(response.getRefundBankList());
                    // The paid amount goes through NumberUtils.format before being embedded in the
                    // HTML, whereas the supplement path inserts the raw amount.
                    paymentMoney.setText(Html.fromHtml("已退保证金:<font color='#d92e2e'> <big> ¥" + NumberUtils.format(response.getPaidAmount()) + " </big></font> "));
                    // For deposits the serial row shows the record id, and the remark row is
                    // filled even when the remark is empty.
                    serialNumber.setText(response.getId());
                    refund.setText(response.getRefundEnName());
                    refundStyle.setText(response.getRefundWay());
                    rufundDate.setText(response.getRefundTimeStr());
                    remark.setText(response.getRemark());
                    payee.setText(response.getPayeeEnName());
                    openBank.setText(response.getPayeeBankName());
                    account.setText(response.getPayeeBankAccountNo());
                }
            }
        });

    }

    private void initSlidr() {
        SupplementRefundAdapter adapter = new SupplementRefundAdapter(this);
        bankList.setAdapter(adapter);
        // Fixed query values for the supplement refund lookup; only transNo changes from launch to
        // launch.
        params.put("sourceType", "2");
        params.put("status", "2");
        params.put("type", "1");
        params.put("transNo", marginNo);
        ApiClient.getInstance().getSupplementDepositDetail(params, new ResponseCallback<SupplementDepositDetail>() {

            @Override
            public void onFailure(String errorCode, String errorMessage) {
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
                    paymentMoney.setText(Html.fromHtml("<font color='#333333'>已退保证金:</font><font color='#d92e2e'> <big> ¥" + response.getAmount() + " </big></font> "));
                    serialNumber.setText(response.getTransNo());
                    refund.setText(response.getPayEnName());
                    // Pay mode codes map to labels: "1" cash, "2" cheque, "3" transfer, "4"
                    // acceptance; any other non-null code, such as "5", shows the fallback label.
                    if (response.getPayMode().equals("1")) {
                        refundStyle.setText("现金");
                    } else if (response.getPayMode().equals("2")) {
                        refundStyle.setText("支票");
                    } else if (response.getPayMode().equals("3")) {
                        refundStyle.setText("转账");
                    } else if (response.getPayMode().equals("4")) {
                        refundStyle.setText("承兑");
                    } else {
                        refundStyle.setText("其它");
                    }
                    rufundDate.setText(response.getLastUpdateTime());

                    // An empty or null receive remark hides both the remark and its caption
                    // instead of showing a blank row.
                    if (TextUtils.isEmpty(response.getReceiveRemark())) {
                        remarkDes.setVisibility(View.GONE);
                        remark.setVisibility(View.GONE);
                    } else {
                        remark.setText(response.getReceiveRemark());
                    }
                    payee.setText(response.getReceiveEnName());
                    openBank.setText(response.getReceiveAccount());
                    account.setText(response.getReceiveAccountNo());

                    // A review status containing a minus sign, such as "-1", hides the paid
                    // amount, refund bank, refunder, refund date and refund method rows and shows
                    // the amount row in their place.
                    if (response.getReviewStatus().contains("-")) {//审核状态为负值
                        paymentMoneyLayout.setVisibility(View.GONE);
                        refundBankLayout.setVisibility(View.GONE);
                        refundDes.setVisibility(View.GONE);
                        refund.setVisibility(View.GONE);
                        rufundDate.setVisibility(View.GONE);
                        refundDateDes.setVisibility(View.GONE);
                        refundStyle.setVisibility(View.GONE);
                        refundStyleDes.setVisibility(View.GONE);

                        amountDes.setVisibility(View.VISIBLE);
                        amount.setVisibility(View.VISIBLE);
                        // The amount row is filled only on this path, from the same getAmount
                        // value used in the heading; otherwise this method leaves it untouched.
                        amount.setText(response.getAmount());
                    }
                }

            }
        });

    }
}
