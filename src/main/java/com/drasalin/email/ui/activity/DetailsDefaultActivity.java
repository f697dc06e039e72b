/*
 * Shows the details of one payment record: its amount, payee bank details, dates, a receipt image
 * and a progress timeline. A caller opens the screen through start or startWithSource, which put
 * marginNo, comeType and optionally sourceType into the intent. initViews reads those extras, and
 * onHeaderReady then chooses one of two backend requests by comeType. Each success callback fills
 * the bound views, restyles the last timeline step from a status code, and stores attachmentPaths
 * and marginNo, which onClick later reuses to open the receipt viewer or restart the submission.
 * Error and failure callbacks only hide the loading indicator.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ImageLoader;
import com.drasalin.email.util.NumberUtils;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DetailsDefaultActivity extends BaseTitleActivity {

    /**
     * These fields are package-private because DetailsDefaultActivity$$ViewBinder assigns them
     * directly. They are null until createContentView binds them.
     */
    @Bind(R.id.payment_money)
    TextView paymentMoney;
    @Bind(R.id.serial_number)
    TextView serialNumber;
    @Bind(R.id.payee)
    TextView payee;
    @Bind(R.id.open_bank)
    TextView openBank;
    @Bind(R.id.account_number)
    TextView accountNumber;
    @Bind(R.id.pay_date)
    TextView payDate;
    @Bind(R.id.check_imageView)
    ImageView checkImageView;
    @Bind(R.id.bank_receipt_layout)
    LinearLayout bankReceiptLayout;
    @Bind(R.id.remark)
    TextView remark;
    @Bind(R.id.pay_over_img)
    ImageView payOverImg;
    @Bind(R.id.pay_bottom_line)
    View payBottomLine;
    @Bind(R.id.pay_finish_date)
    TextView payFinishDate;
    @Bind(R.id.checking_img)
    ImageView checkingImg;
    @Bind(R.id.check_bottom_line)
    View checkBottomLine;
    @Bind(R.id.check_date)
    TextView checkDate;
    @Bind(R.id.pay_final_img)
    ImageView payFinalImg;
    @Bind(R.id.pay_final_text)
    TextView payFinalText;
    @Bind(R.id.pay_final_date)
    TextView payFinalDate;
    @Bind(R.id.fail_hint)
    TextView failHint;
    @Bind(R.id.submit_again)
    Button submitAgain;
    @Bind(R.id.serial_number_des)
    TextView serialNumberDes;
    @Bind(R.id.class_des)
    TextView classDes;
    @Bind(R.id.className)
    TextView className;
    @Bind(R.id.pay_date_des)
    TextView payDateDes;
    @Bind(R.id.progress_layout)
    LinearLayout progressLayout;
    @Bind(R.id.remark_des)
    TextView remarkDes;
    @Bind(R.id.check_des)
    TextView checkDes;
    /**
     * Starts as the intent extra. For comeType 2 and 3 the success callback replaces it with the
     * server's transNo, and submit_again passes on whichever value it holds at click time.
     */
    private String marginNo;
    /**
     * Null when the screen is opened through start; comeType 2 overwrites it with "1" before the
     * request is sent.
     */
    private String sourceType;
    /**
     * Holds only the opening HTML of the amount line; initSlidr appends the amount and the closing
     * tags.
     */
    private String amountLabel;
    private String orderNo;
    /**
     * Sent as the type parameter: "1" for comeType 2 and "2" for comeType 3.
     */
    private String depositType;
    /**
     * Created fresh in onHeaderReady, so each request sends only the keys its own method puts.
     */
    Map<String, String> params;
    /**
     * Values 1, 2 and 3 select the request and the labels; the field is read again in the success
     * callback and in onClick.
     */
    int comeType;
    /**
     * Kept in a field so that the confirm listener, which runs only after the dialog has been
     * built and assigned, can dismiss it.
     */
    Dialog callDialog;

    /**
     * Puts no sourceType extra, so initViews reads null for it.
     */
    public static void start(Context context, String marginNo, int comeType) {
        Intent intent = new Intent(context, DetailsDefaultActivity.class);
        intent.putExtra("marginNo", marginNo);
        intent.putExtra("comeType", comeType);
        context.startActivity(intent);
    }

    public static void startWithSource(Context context, String marginNo, String sourceType, int comeType) {
        Intent intent = new Intent(context, DetailsDefaultActivity.class);
        intent.putExtra("marginNo", marginNo);
        intent.putExtra("comeType", comeType);
        intent.putExtra("sourceType", sourceType);
        context.startActivity(intent);
    }

    /**
     * The back button closes the activity, and no right-side notification is shown.
     */
    @Override
    public TitleBar createHeader(RelativeLayout base) {
        return new TitleBar.Builder(this, base)
                .setBackButton(button -> finish())
                .setRightNotification(null)
                .setTitle("明细详情").build();
    }

    /**
     * Binds the fields against the inflated root before returning it, so every bound view is
     * usable as soon as the content view exists.
     */
    @Override
    public View createContentView() {
        View base = View.inflate(this, R.layout.avtivity_details, null);
        ButterKnife.bind(this, base);
        return base;
    }

    @Override
    public void initViews() {
        marginNo = getIntent().getStringExtra("marginNo");
        // getIntExtra falls back to 0 when the extra is missing, and 0 matches none of the cases
        // in onHeaderReady.
        comeType = getIntent().getIntExtra("comeType", 0);
        sourceType = getIntent().getStringExtra("sourceType");

    }

    /**
     * Relies on initViews having already filled comeType, marginNo and sourceType. The loading
     * indicator shown here is hidden by whichever callback of the chosen request fires. A comeType
     * of 0, or any value outside 1 to 3, sends no request and leaves every view at its layout
     * default.
     */
    @Override
    public void onHeaderReady() {
        showLoading();
        params = new HashMap<>();
        // 1: 保证金明细 2: 缴纳保证金 3: 支付货款
        switch (comeType) {
            case 1:
                initContent();
                break;
            case 2:
                // Overrides any sourceType from the intent, so this path always queries with "1".
                sourceType = "1";
                depositType = "1";
                amountLabel = "<font color='#333333'>缴纳保证金:</font><font color='#d92e2e'> <big> ¥";
                initSlidr();
                break;
            case 3:
                depositType = "2";
                // Only this path relabels the check step and the pay date and reveals the product
                // row; the other paths keep the layout's defaults.
                checkDes.setText("对方核实中");
                amountLabel = "<font color='#333333'>支付货款:</font><font color='#d92e2e'> <big> ¥";
                payDateDes.setText("支付日期:");
                classDes.setVisibility(View.VISIBLE);
                className.setVisibility(View.VISIBLE);
                initSlidr();
                break;
        }

    }

    /**
     * Queries by marginNo alone. Unlike initSlidr, this path formats the amount through
     * NumberUtils.format and reads its state from getStatus.
     */
    private void initContent() {
        params.put("marginNo", marginNo);
        ApiClient.getInstance().getDepositRecord(params, new ResponseCallback<DepositDetailBean>() {
            @Override
            public void onSuccess(DepositDetailBean bean) {
                hideLoading();
                // A null bean leaves all views at their layout values, even though the loading
                // indicator has already been hidden.
                if (bean != null) {
                    paymentMoney.setText(Html.fromHtml("<font color='#333333'>缴纳保证金:</font><font color='#d92e2e'> <big> ¥" + NumberUtils.format(bean.getPaidAmount()) + " </big></font> "));
                    serialNumber.setText(bean.getId());
                    payee.setText(bean.getPayeeEnName());
                    openBank.setText(bean.getPayeeBankName());
                    accountNumber.setText(bean.getPayeeBankAccountNo());
                    payDate.setText(bean.getPlayMoneyTimeStr());
                    remark.setText(bean.getRemark());
                    payFinalDate.setText(bean.getExamineTimeStr());
                    // With no attachments the receipt section is hidden. Otherwise every real path
                    // is kept for the full-screen viewer, and only the first is shown inline under
                    // a fixed host prefix; for example, three attachments give a list of three
                    // with index 0 displayed.
                    if (bean.getAttachmentList() == null || bean.getAttachmentList().size() == 0) {
                        bankReceiptLayout.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < bean.getAttachmentList().size(); i++) {
                            attachmentPaths.add(bean.getAttachmentList().get(i).getRealPath());
                        }
                        ImageLoader.display("https://www.shop.example/" + bean.getAttachmentList().get(0).getRealPath(), checkImageView);
                    }

                    // The pay-finished step and the checking step both show the record's creation
                    // time.
                    payFinishDate.setText(bean.getCreateTimeStr());
                    checkDate.setText(bean.getCreateTimeStr());
                    // Status "-3" turns the final step into a failure marker, shows the reject
                    // remark when it is non-empty, and reveals submitAgain, the only place this
                    // path makes it visible.
                    if (bean.getStatus().equals("-3")) {
                        payFinalText.setText("缴纳失败");
                        payFinalText.setTextColor(ContextCompat.getColor(DetailsDefaultActivity.this, R.color.basicblue));
                        payFinalImg.setImageResource(R.drawable.order_dot_expired);
                        payFinalDate.setVisibility(View.VISIBLE);
                        checkBottomLine.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.color.basicblue));
                        if (!TextUtils.isEmpty(bean.getRejectRemark())) {
                            failHint.setVisibility(View.VISIBLE);
                            failHint.setText(bean.getRejectRemark());
                        }
                        submitAgain.setVisibility(View.VISIBLE);
                    }
                    // Status "6" keeps the final step's text but colours it and its connector as
                    // reached. Any other status leaves the timeline unchanged.
                    if (bean.getStatus().equals("6")) {
                        payFinalText.setTextColor(ContextCompat.getColor(DetailsDefaultActivity.this, R.color.basicblue));
                        payFinalDate.setVisibility(View.VISIBLE);
                        payFinalImg.setImageResource(R.drawable.order_dot_step);
                        checkBottomLine.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.color.basicblue));
                    }
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception error) {
                super.onFailure(request, error);
                hideLoading();
            }
        });
    }

    /**
     * Filled by whichever success callback runs and never cleared in this class. onClick hands it
     * to the image viewer with start index 0.
     */
    ArrayList<String> attachmentPaths = new ArrayList<>();

    /**
     * Builds the query with status fixed at "2", type taken from depositType, transNo from
     * marginNo, and sourceType as set by the intent or by onHeaderReady.
     */
    private void initSlidr() {
        params.put("sourceType", sourceType);
        params.put("status", "2");
        params.put("type", depositType);
        params.put("transNo", marginNo);
        ApiClient.getInstance().getSupplementDepositDetail(params, new ResponseCallback<SupplementDepositDetail>() {
            @Override
            public void onError(String errorCode, String message) {
                super.onError(errorCode, message);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception error) {
                super.onFailure(request, error);
                hideLoading();
            }

            @Override
            public void onSuccess(SupplementDepositDetail supplementDepositDetail) {
                hideLoading();
                if (supplementDepositDetail != null) {
                    // The raw getAmount value is inserted unformatted, and the closing tags
                    // appended here complete the markup opened by amountLabel.
                    paymentMoney.setText(Html.fromHtml(amountLabel + supplementDepositDetail.getAmount() + " </big></font> "));
                    //缴纳保证金
                    if (comeType == 2) {
                        serialNumber.setText(supplementDepositDetail.getTransNo());
                        //支付货款
                    } else if (comeType == 3) {
                        // orderType "2" and "1" each pick their own serial-number label; any other
                        // value keeps the layout's label, although the order number is still
                        // shown.
                        if (supplementDepositDetail.getOrderType().equals("2")) {
                            serialNumberDes.setText("订单编号:");
                        } else if (supplementDepositDetail.getOrderType().equals("1")) {
                            serialNumberDes.setText("确认单编号:");
                        }
                        serialNumber.setText(supplementDepositDetail.getOrderNo());
                        className.setText(supplementDepositDetail.getProduct());
                    }
                    // The whole timeline is hidden when the server reports isShowProcess as false.
                    if (!supplementDepositDetail.isShowProcess()) {
                        progressLayout.setVisibility(View.GONE);
                    }
                    payee.setText(supplementDepositDetail.getReceiveEnName());
                    openBank.setText(supplementDepositDetail.getReceiveAccount());
                    accountNumber.setText(supplementDepositDetail.getReceiveAccountNo());
                    // An empty or null remark hides both its label and its value, instead of
                    // showing a blank row.
                    if (TextUtils.isEmpty(supplementDepositDetail.getRemark())) {
                        remarkDes.setVisibility(View.GONE);
                        remark.setVisibility(View.GONE);
                    } else {
                        remark.setText(supplementDepositDetail.getRemark());
                    }
                    payDate.setText(supplementDepositDetail.getLastUpdateTime());
                    payFinishDate.setText(supplementDepositDetail.getCreateTime());
                    checkDate.setText(supplementDepositDetail.getCreateTime());
                    payFinalDate.setText(supplementDepositDetail.getLastUpdateTime());
                    // After this assignment, submit_again passes the server's transNo rather than
                    // the number the screen was started with.
                    marginNo = supplementDepositDetail.getTransNo();
                    orderNo = supplementDepositDetail.getOrderNo();
                    // These entries are passed to the viewer as they are, while the inline image
                    // gets the same host prefix as in initContent.
                    if (supplementDepositDetail.getAttachmentUrl() == null || supplementDepositDetail.getAttachmentUrl().size() == 0) {
                        bankReceiptLayout.setVisibility(View.GONE);
                    } else {
                        for (int i = 0; i < supplementDepositDetail.getAttachmentUrl().size(); i++) {
                            attachmentPaths.add(supplementDepositDetail.getAttachmentUrl().get(i));
                        }
                        ImageLoader.display("https://www.shop.example/" + supplementDepositDetail.getAttachmentUrl().get(0), checkImageView);
                    }
                    // Any review status that contains a minus counts as a failure, so both "-1"
                    // and "-3" take this branch, whereas initContent matches "-3" only.
                    if (supplementDepositDetail.getReviewStatus().contains("-")) {
                        payFinalText.setText("缴纳失败");
                        payFinalText.setTextColor(ContextCompat.getColor(DetailsDefaultActivity.this, R.color.basicblue));
                        payFinalImg.setImageResource(R.drawable.order_dot_expired);
                        payFinalDate.setVisibility(View.VISIBLE);
                        checkBottomLine.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.color.basicblue));
                        if (!TextUtils.isEmpty(supplementDepositDetail.getReceiveRemark())) {
                            failHint.setVisibility(View.VISIBLE);
                            failHint.setText(supplementDepositDetail.getReceiveRemark());
                        }
                        submitAgain.setVisibility(View.VISIBLE);
                    }
                    if (supplementDepositDetail.getReviewStatus().equals("6")) {
                        payFinalText.setTextColor(ContextCompat.getColor(DetailsDefaultActivity.this, R.color.basicblue));
                        payFinalDate.setVisibility(View.VISIBLE);
                        payFinalImg.setImageResource(R.drawable.order_dot_step);
                        checkBottomLine.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.color.basicblue));
                    }
                }
            }
        });
    }


    /**
     * Each of the three ids that bind wires to this method is handled by its own case.
     */
    @OnClick({R.id.check_imageView, R.id.query, R.id.submit_again})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_imageView:
                // Opens the viewer at the first attachment; the list holds whatever the success
                // callback collected.
                ImageScaleActivity.start(DetailsDefaultActivity.this, attachmentPaths, 0, true);
                break;
            case R.id.query://客服
                callDialog = DialogFactory.createTwoButtonDialog(DetailsDefaultActivity.this
                        , new ClickThrottleListener() {
                            @Override
                            protected void onThrottledClick(View view) {
                                // ACTION_CALL places the call directly and needs the CALL_PHONE
                                // permission, so this dialog is the only confirmation step before
                                // dialling.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + "4000000000"));
                                startActivity(intent);
                                callDialog.dismiss();
                            }
                        }
                        , "拨打提示", "确认拨打示例商城客服吗?", "拨打", "4000-000-000");
                break;
            case R.id.submit_again://再次提交
                // submit_again is visible only after a failure status. Each comeType maps to its
                // own submission screen, and marginNo goes in a different argument position for
                // each target. finish then removes this detail screen.
                if (comeType == 1) {
                    PayDepositActivity.start(this, marginNo, "");
                } else if (comeType == 2) {
                    SupplementPayDepositActivity.start(this, "", marginNo);
                } else if (comeType == 3) {
                    PayPricingPurchaseActivity.startByFlow(this, marginNo);
                }
                finish();
                break;
        }
    }
}
