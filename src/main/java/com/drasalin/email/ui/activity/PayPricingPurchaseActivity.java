/*
 * Reports a payment against a purchase order in one of two modes, chosen by the 'type' extra. Mode
 * 0 comes from startByOrder and records a new payment by order number; mode 1 comes from
 * startByFlow and edits an earlier submission by flow number. initViews reads the mode and its
 * key. onHeaderReady loads a PayInfo with that key and a server type code, keeps it, and in edit
 * mode refills the form from it. initContent validates the date and amount, posts the form with
 * confirmPayment, and closes the screen once the success dialog is acknowledged.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.PayInfo;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.photo_add.AddImageLayout;
import com.drasalin.email.ui.view.slidedatetimepicker.DateTimeListener;
import com.drasalin.email.ui.view.slidedatetimepicker.SlideDateTimePicker;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayPricingPurchaseActivity extends BaseTitleActivity {

    @Bind(R.id.total_money)
    TextView totalMoney;
    @Bind(R.id.payee)
    TextView payee;
    @Bind(R.id.open_bank)
    TextView openBank;
    @Bind(R.id.account)
    TextView account;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.money)
    EditText money;
    @Bind(R.id.add_imageView)
    AddImageLayout addImageView;
    @Bind(R.id.remark)
    EditText remark;

    /**
     * Only 0 selects order mode; any other value takes the flow-number branches, but only 1
     * refills the form on load. The default 0 applies when the extra is absent.
     */
    private int type;
    String orderNo;
    String flowNo;
    /**
     * Assigned only by a successful load; edit-mode submit takes the order number from it.
     */
    PayInfo  payInfo;

    /**
     *按订单号缴纳入口
     */
    public static void startByOrder(Activity activity, String orderNo) {
        Intent it = new Intent(activity, PayPricingPurchaseActivity.class);

        it.putExtra("orderNo", orderNo);
        it.putExtra("type", 0);
        activity.startActivity(it);
    }

    /**
     *按流水号修改已提交缴纳入口
     */
    public static void startByFlow(Activity activity, String flowNo) {
        Intent it = new Intent(activity, PayPricingPurchaseActivity.class);

        it.putExtra("flowNo", flowNo);
        it.putExtra("type", 1);
        activity.startActivity(it);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        return new TitleBar.Builder(this, headerLayout).setBackButton(v -> finish())
                .setTitle("订单提交").build();
    }

    @Override
    public View createContentView() {
        // Uses the same layout as the deposit screen, so the same ids bind here.
        View contentView = View.inflate(this, R.layout.avtivity_pay_deposit, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void initViews() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            orderNo = getIntent().getStringExtra("orderNo");
        } else {
            flowNo = getIntent().getStringExtra("flowNo");
        }
    }

    @Override
    public void onHeaderReady() {
        //先调接口显示数据
        showLoading();
        Map<String, String> params = new HashMap<>();
        // The server codes differ from the local mode values: order mode sends type '1' and edit
        // mode sends '2'.
        if (type == 0) {
            params.put("orderNo", orderNo);
            params.put("type", "1");
        } else {
            params.put("flowNo", flowNo);
            params.put("type", "2");
        }
        ApiClient.getInstance().getPayInfo(params, new ResponseCallback<PayInfo>() {
            @Override
            public void onFailure(String errorCode, String message) {
                super.onFailure(errorCode, message);
                hideLoading();
                // Failures show the server's message and errors a fixed text. Either way payInfo
                // stays null, which later blocks an edit-mode submit.
                ToastUtil.showError(PayPricingPurchaseActivity.this, message);
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
                ToastUtil.showError(PayPricingPurchaseActivity.this, "数据异常");
            }

            @Override
            public void onSuccess(PayInfo result) {
                hideLoading();
                if (result != null) {
                    payInfo = result;
                    // An isMiddlemen of '1' labels the amount as a deposit; any other value,
                    // including null or empty, labels it as goods payment. getOrderAmt is shown as
                    // returned, without formatting.
                    if (!TextUtils.isEmpty(result.getIsMiddlemen()) && result.getIsMiddlemen().equals("1")) {
                        totalMoney.setText(Html.fromHtml("<font color='#333333'>需支付保证金:</font>" +
                                "<font color='#d92e2e'> <big> ¥" +
                                result.getOrderAmt() +
                                " </big></font> "));

                    } else {
                        totalMoney.setText(Html.fromHtml("<font color='#333333'>需支付货款:</font>" +
                                "<font color='#d92e2e'> <big> ¥" +
                                result.getOrderAmt() +
                                " </big></font> "));
                    }

                    payee.setText(result.getEnName());
                    openBank.setText(result.getBankName());
                    account.setText(result.getBankNo());
                    if (type == 1) {//修改已提交的缴纳时回填数据
                        List<String> imagePaths = result.getAttachUrls();
                        addImageView.setDefaultImages((ArrayList) imagePaths);
                        mDate.setText(result.getPayTime());
                        money.setText(result.getPayAmt());
                        remark.setText(result.getRemark());
                    }
                }
            }
        });
    }

    @OnClick({R.id.date, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date:
                new SlideDateTimePicker.DateTimePickerBuilder(getSupportFragmentManager()).setListener(new DateTimeListener() {
                    @Override
                    public void onDateTimeSet(Calendar date) {
                        // The picked Calendar is formatted by DateUtil in the YYYY_MM_DD_HH_MM
                        // style, and this text is what submit sends as payTime.
                        mDate.setText(DateUtil.format(date.getTime(), DateStyle.YYYY_MM_DD_HH_MM));
                    }
                }).setIs24HourTime(true).setShowTime(true).setInitialDate(new Date()).build().show();
                break;

            case R.id.submit:
                initContent();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to addImageView, whatever the requestCode.
        addImageView.onActivityResult(requestCode, resultCode, data);
    }

    private void initContent() {
        // A date text that still equals the literal '必填' means no date was picked.
        if ("必填".equals(mDate.getText().toString())) {
            ToastUtil.showWarning(this, "请选择缴纳日期");

        } else if (TextUtils.isEmpty(money.getText().toString())) {
            ToastUtil.showWarning(this, "请填写缴纳金额");

        } else {
            try {
                // A NumberFormatException (for example 'abc') or a value of zero or below (for
                // example '0' or '-3') warns and returns; '8.5' passes on to the request.
                if (Double.valueOf(money.getText().toString()) <= 0) {
                    ToastUtil.showWarning(this, "金额输入不正确，请核实");
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtil.showWarning(this, "金额输入不正确，请核实");
                return;
            }
            Map<String, String> params = new HashMap<>();
            // Order mode sends only orderNo; edit mode sends flowNo together with the orderNo
            // taken from the loaded PayInfo.
            if (type == 0) {
                params.put("orderNo", orderNo);
            } else {
                params.put("flowNo", flowNo);
                // Edit mode takes the order number from the loaded PayInfo; submitting before that
                // load succeeds is refused with a warning.
                if (payInfo == null) {
                    ToastUtil.showWarning(this, "数据未加载，请稍后重试");
                    return;
                }
                params.put("orderNo", payInfo.getOrderNo());
            }
            // Amount and remark are trimmed, while the date text is sent exactly as shown.
            params.put("payAmt", money.getText().toString().trim());
            params.put("payTime", mDate.getText().toString());
            params.put("files", addImageView.getPostString());
            params.put("remark", remark.getText().toString().trim());
            // Each callback below hides the indicator before calling the base handler, so it
            // clears on every outcome.
            showLoading();
            ApiClient.getInstance().confirmPayment(params, new ResponseCallback() {

                @Override
                public void onFailure(String errorCode, String message) {
                    hideLoading();
                    super.onFailure(errorCode, message);
                    ToastUtil.showError(PayPricingPurchaseActivity.this, message);
                }

                @Override
                public void onError(Request request, Exception e) {
                    hideLoading();
                    super.onError(request, e);
                    ToastUtil.showError(PayPricingPurchaseActivity.this, "数据异常");
                }

                @Override
                public void onSuccess(Object result) {
                    hideLoading();
                    // Finishing waits for a tap on the dialog's throttled button, so the
                    // confirmation stays visible until the user dismisses it.
                    DialogFactory.createOkDialog(
                            PayPricingPurchaseActivity.this,
                            new ClickThrottleListener() {
                                @Override
                                protected void onThrottledClick(View v) {
                                    finish();
                                }
                            }, "提示", "您的订单已提交，请等待平台方确认", "确定").show();
                }
            });
        }
    }
}
