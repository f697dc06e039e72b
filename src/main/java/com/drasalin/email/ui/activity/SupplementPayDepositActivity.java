/*
 * Lets the user report a supplementary deposit payment: it loads the amount due and payee details,
 * collects a payment date, amount, images and remark, and submits them. start passes accessId and
 * marginNo as extras, which initViews reads. onHeaderReady calls initContent, whose response fills
 * the header fields and replaces accessId, noticeUrl and marginNo with the server's values. The
 * bound onClick opens the date picker, opens the notice page built from noticeUrl, or runs
 * initSlidr. initSlidr validates the form and allows one send at a time under the submitting flag.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.SupplementDepositDefault;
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
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 补充保证金支付页面
 */
public class SupplementPayDepositActivity extends BaseTitleActivity {

    String accessId;
    String marginNo;
    String noticeUrl;
    Dialog resultDialog;
    /**
     * Set just before the submit request goes out and cleared only on failure or error. After
     * success it stays true, and the success dialog then finishes the activity.
     */
    boolean submitting;

    @Bind(R.id.total_money)
    TextView totalMoney;
    @Bind(R.id.payee)
    TextView payee;
    @Bind(R.id.open_bank)
    TextView openBank;
    @Bind(R.id.account)
    TextView account;
    /**
     * Its text doubles as the selected date: the picker writes the formatted value here, and
     * initSlidr sends this text as applyDate.
     */
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.money)
    EditText money;
    @Bind(R.id.add_imageView)
    AddImageLayout addImageView;
    @Bind(R.id.remark)
    EditText remark;

    public static void start(Activity context, String accessId, String marginNo) {
        Intent intent = new Intent(context, SupplementPayDepositActivity.class);
        intent.putExtra("enId", accessId);
        intent.putExtra("marginNo", marginNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        return new TitleBar.Builder(this, parent)
                .setBackButton(v ->  finish())
                .setRightNotification(null)
                .setTitle("补充保证金支付")
                .build();

    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(this, R.layout.avtivity_supple_pay_deposit, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void initViews() {
        accessId = getIntent().getStringExtra("enId");
        marginNo = getIntent().getStringExtra("marginNo");
    }

    @Override
    public void onHeaderReady() {
        initContent();
    }

    private void initContent(){
        // setFilters replaces any filters from the layout, leaving PasswordEncoder.PASSWORD_FILTER
        // as the amount field's only filter.
        money.setFilters(new InputFilter[]{PasswordEncoder.PASSWORD_FILTER});
        Map<String, String> map;
        showLoading();
        map = new HashMap<String, String>();
        map.put("enId", accessId);
        map.put("marginNo",marginNo);
        ApiClient.getInstance().getSupplementDepositDefault(map, new ResponseCallback<SupplementDepositDefault>(){
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception error) {
                super.onError(request, error);
                hideLoading();
            }

            @Override
            public void onSuccess(SupplementDepositDefault data) {
                hideLoading();
                if(data != null){
                    // Renders the amount due as HTML: a grey label, then the value from
                    // NumberUtils.formatMoney in enlarged red text after a yuan sign.
                    totalMoney.setText(Html.fromHtml("<font color='#333333'>需补款:</font><font color='#d92e2e'> <big> ¥"+ NumberUtils.formatMoney(data.getMargin())+" </big></font> "));
                    payee.setText(data.getReceiver());
                    openBank.setText(data.getBankName());
                    account.setText(data.getAccount());
                    // The response's enId overwrites the intent's value, so the later submit sends
                    // the server's value.
                    accessId = data.getEnId();
                    noticeUrl = data.getMarginNoteHtmlPath();
                    // Tests the marginNo that came from the intent, which is why the overwrite
                    // from the response comes after this block. A non-empty incoming number
                    // prefills date, amount, images and remark from the response; an empty one
                    // leaves those fields as the layout defines them.
                    if(!TextUtils.isEmpty(marginNo)) {
                        mDate.setText(data.getApplyDate());
                        money.setText(data.getPayAmount());
                        addImageView.setDefaultImages(data.getFiles());
                        remark.setText(data.getRemark());
                    }
                    // From here on marginNo holds the server's value, which submit sends and the
                    // success message quotes.
                    marginNo = data.getMarginNo();
                }
            }

        });
    }

    @OnClick({R.id.date,R.id.supple_notice,R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.date:
                // The picker opens at the current date and time, in 24-hour form with the time
                // shown. The chosen Calendar is formatted with DateStyle.YYYY_MM_DD_HH_MM into
                // mDate.
                new SlideDateTimePicker.DateTimePickerBuilder(getSupportFragmentManager())
                        .setListener(new DateTimeListener() {
                            @Override
                            public void onDateTimeSet(Calendar calendar) {
                                mDate.setText(DateUtil.format(calendar.getTime(), DateStyle.YYYY_MM_DD_HH_MM));
                            }
                        })
                        .setIs24HourTime(true)
                        .setShowTime(true)
                        .setInitialDate(new Date())
                        .build()
                        .show();
                break;
            case R.id.supple_notice:
                // noticeUrl is set only by the defaults response, and is passed through
                // UrlHelper.buildUrl before WebViewActivity opens it.
                WebViewActivity.start(this, UrlHelper.buildUrl(noticeUrl), "补充保证金通知");
                break;
            case R.id.submit:
                initSlidr();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        addImageView.onActivityResult(requestCode,resultCode, data);
    }

    private void initSlidr() {
        // Ignores taps while a submission is in flight. The checks below then stop at the first
        // failing field, each with its own warning.
        if(submitting) {
            return;
        }
        // The date counts as unset while its text still equals 必填, the value compared here.
        if("必填".equals(mDate.getText().toString())) {
            ToastUtil.showWarn(SupplementPayDepositActivity.this,"请选择缴纳日期");
            return;
        }
        if(TextUtils.isEmpty(money.getText().toString())) {
            ToastUtil.showWarn(SupplementPayDepositActivity.this,"请填写缴纳金额");
            return;
        } else {
            try {
                // The amount must parse as a number above zero. For example, "12.5" passes, while
                // "0" or "-3" fail the check and "abc" throws NumberFormatException. Both failures
                // show the same warning and send nothing.
                double moneyDouble = Double.valueOf(money.getText().toString());
                if(moneyDouble <= 0) {
                    ToastUtil.showWarn(SupplementPayDepositActivity.this,"金额输入不正确，请核实");
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastUtil.showWarn(SupplementPayDepositActivity.this,"金额输入不正确，请核实");
                return;
            }
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("applyDate", mDate.getText().toString());
        // payment and remark are trimmed before sending, while applyDate and enName are sent as
        // displayed.
        map.put("payment", money.getText().toString().trim());
        map.put("files", addImageView.getPostString());
        map.put("remark", remark.getText().toString().trim());
        map.put("marginNo", marginNo);
        map.put("enName", payee.getText().toString());
        map.put("enId", accessId);
        // Set only after every check passes, so a rejected form never blocks a later tap.
        submitting = true;
        showLoading();
        ApiClient.getInstance().submitSupplementDeposit(map, new ResponseCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                submitting = false;
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception error) {
                super.onError(request, error);
                submitting = false;
                hideLoading();
            }

            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                // The success dialog's button dismisses it and finishes the activity. The message
                // quotes marginNo as set by the defaults response.
                resultDialog = DialogFactory.createOkDialog(SupplementPayDepositActivity.this, new ClickThrottleListener() {
                    @Override
                    protected void onThrottledClick(View v) {
                        resultDialog.dismiss();
                        finish();
                    }
                }, "提示", "您的缴纳确认(保证金流水号" + marginNo + "）已提交，示例平台会根据您的提交信息及时确认款项并给你发送通知提醒，请您注意查收", "确定");
                resultDialog.show();
            }
        });
    }
}
