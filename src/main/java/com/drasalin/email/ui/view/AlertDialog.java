/*
 * Shows a purchase or tender confirmation as an activity styled like a dialog, with a message
 * built from the "tonnage", "total_price", "type", "offerNo" and "customize" intent extras. init()
 * finds the views, reads the extras and wires the buttons, then setupMessage() chooses the message
 * text and the activity to go to for the given type. Clicking confirm sends one request through
 * ApiClient: order() for types below 4, tenderOrder() for type 4, and tenderForResult() otherwise.
 * On success the order number is either passed to the target activity or returned to the caller,
 * and this activity finishes.
 */
package com.drasalin.email.ui.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.BuyNowBean;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.BrandTradeActivity;
import com.drasalin.email.ui.activity.FreeTradeActivity;
import com.drasalin.email.ui.activity.DeliveryDetailActivity;
import com.drasalin.email.ui.activity.PowerTenderDetailActivity;
import com.drasalin.email.ui.activity.ResponseSupplyDetailActivity;
import com.drasalin.email.util.DialogUtils;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * @file AlertDialog.java 认购确认 弹框
 */
public class AlertDialog extends FragmentActivity {
    private ImageView closeButton;
    private TextView titleView;
    private TextView alertMessage;
    private TextView goBuyView;

    /**
     * Starts true and is flipped after the first confirm click; nothing shown sets it back, so
     * each dialog sends at most one request.
     */
    private boolean canConfirm = true; // 是否可点击”确认购买“按钮

    /**
     * Selects both the message and the request: 1 to 3 are subscriptions, 4 is a tender that opens
     * its detail page, and 5 is a tender whose result goes back to the caller.
     */
    private int type;
    private String tonnage, totalPrice, offerNo, customize;
    /**
     * Created in setupMessage() and reused by tenderOrder() on success, so setupMessage() must run
     * before any confirm click.
     */
    private Intent intent;
    private Dialog loadingDialog;
    /**
     * Set only in the setupMessage() switch for types 1 to 5; any other type leaves it null.
     */
    private Class<?> targetActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alertdialog_comfrim);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        loadingDialog = DialogUtils.createLoadingDialog(this);
        titleView = (TextView) findViewById(R.id.title);
        alertMessage = (TextView) findViewById(R.id.alert_message);
        closeButton = (ImageView) findViewById(R.id.dialog_close);
        goBuyView = (TextView) findViewById(R.id.go_buy);
        tonnage = getIntent().getStringExtra("tonnage");
        totalPrice = getIntent().getStringExtra("total_price");
        // A missing "type" extra falls back to 1, the payment flow.
        type = getIntent().getIntExtra("type", 1);
        offerNo = getIntent().getStringExtra("offerNo");
        customize = getIntent().getStringExtra("customize");

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Types 4 and up keep the title from the layout.
        if (type < 4) {
            titleView.setText("认购提示");
        }

        goBuyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canConfirm) {
                    // Type 4 opens the tender detail screen, while every type above 4 returns the
                    // order number through setResult().
                    if (type < 4) {
                        order();
                    } else if (type == 4) {
                        tenderOrder();
                    } else {
                        tenderForResult();
                    }
                    // Runs after the request is dispatched, so further taps do nothing even if the
                    // request fails.
                    canConfirm = !canConfirm;
                }
            }
        });
        setupMessage();
    }

    private void setupMessage() {
        intent = new Intent();
        String paymentMessage = "您认购的商品为：" + tonnage + "吨，商品总价: " + totalPrice + "，无疑义请点击确认进入订单详情页进行充值并支付，您也可以在“订单”-“待支付”中查看该订单。";
        String brandMessage = "您认购的商品为：" + tonnage + "吨，商品总价: " + totalPrice + "，无疑义请点击确认进入“订单”-“品牌交易”中查看该订单。";
        String freeMessage = "您认购的商品为：" + tonnage + "吨，商品总价: " + totalPrice + "，无疑义请点击确认进入“订单”-“供求信息”中查看该订单。";
        String tenderMessage = "您确认投标为：" + tonnage + "吨，无疑义请点击确定进入投标详情，您也可以在“订单”-“我的投标订单”-“待投标确认”中查看该订单";
        String tenderEndMessage = "您确认投标为：" + tonnage + "吨，无疑义请点击确定进入投标详情，您也可以在“订单”-“我的投标订单”-“电厂招标”中查看该订单";
        // Types 2 and 3 share highlight layout 2 because their messages differ only in a
        // four-character section name, which keeps the tail offsets equal. Types 4 and 5 show
        // plain, uncoloured text.
        switch (type) {
            case 1:
                targetActivity = DeliveryDetailActivity.class;
                highlightText(alertMessage, paymentMessage, 1);
                break;
            case 2:
                targetActivity = BrandTradeActivity.class;
                highlightText(alertMessage, brandMessage, 2);
                break;
            case 3:
                targetActivity = FreeTradeActivity.class;
                highlightText(alertMessage, freeMessage, 2);
                break;
            case 4:
                targetActivity = PowerTenderDetailActivity.class;
                alertMessage.setText(tenderEndMessage);
                break;
            case 5:
                targetActivity = ResponseSupplyDetailActivity.class;
                alertMessage.setText(tenderMessage);
                break;

        }

    }

    /**
     * Shows the loading dialog, posts the offer number with the tonnage as "orderCount", and on
     * success opens targetActivity with the new order number.
     */
    private void order() {
        DialogUtils.showDialog(loadingDialog);
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        params.put("orderCount", tonnage);
        ApiClient.getInstance().getBuyNowList(params, new ResponseCallback<BuyNowBean>() {
            @Override
            public void onSuccess(BuyNowBean result) {
                DialogUtils.dismissDialog(loadingDialog);
                Intent intent = new Intent(AlertDialog.this, targetActivity);
                // The order number from the response's order object travels as the "OrderNum"
                // extra to the type's target activity.
                intent.putExtra("OrderNum", result.getOrderDO().getOrderNo());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String error, String code) {
                DialogUtils.dismissDialog(loadingDialog);
                // The loading dialog is dismissed first, so it is closed before ResponseCallback's
                // default failure handling runs.
                super.onFailure(error, code);
            }

            @Override
            public void onError(Request request, Exception e) {
                DialogUtils.dismissDialog(loadingDialog);
                super.onError(request, e);
            }

        });
    }

    public void backHome(View v) {
        finish();
    }

    /**
     * Colours three ranges of message red, with offsets computed from the lengths of tonnage and
     * totalPrice. Both must be non-null, or length() throws. The type argument selects the tail
     * offsets and must match the message that was built.
     */
    public void highlightText(TextView text, String message, int type) {
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder(message);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.jyd_red));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.jyd_red));
        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(getResources().getColor(R.color.jyd_red));
        switch (type) {
            case 1:
                // The message prefix is 8 characters long, so this span starts right after it and
                // covers tonnage plus one more character. For example, tonnage "100" gives the
                // range 8 to 12.
                ssBuilder.setSpan(
                        foregroundColorSpan1,
                        8,
                        8 + tonnage.length() + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // With tonnage "100" and totalPrice "5000", this span runs from 8+3+7=18 to
                // 18+4+1=23.
                ssBuilder.setSpan(
                        foregroundColorSpan2,
                        8 + tonnage.length() + 6 + 1,
                        8 + tonnage.length() + 6 + 1 + totalPrice.length() + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // This span sits at fixed offsets 30 to 40 past the price position, so any edit to
                // the wording of paymentMessage moves what gets coloured.
                ssBuilder.setSpan(
                        foregroundColorSpan3,
                        8 + tonnage.length() + 6 + 1 + totalPrice.length() + 30,
                        8 + tonnage.length() + 6 + 1 + totalPrice.length() + 40,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                break;
            case 2:
                ssBuilder.setSpan(
                        foregroundColorSpan1,
                        8,
                        8 + tonnage.length() + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ssBuilder.setSpan(
                        foregroundColorSpan2,
                        8 + tonnage.length() + 6 + 1,
                        8 + tonnage.length() + 6 + 1 + totalPrice.length() + 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The same idea with offsets 12 to 23, which match the shorter tails of
                // brandMessage and freeMessage.
                ssBuilder.setSpan(
                        foregroundColorSpan3,
                        8 + tonnage.length() + 6 + 1 + totalPrice.length() + 12,
                        8 + tonnage.length() + 6 + 1 + totalPrice.length() + 23,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                break;
        }
        text.setText(ssBuilder);
    }

    /**
     * Sends the same offerNo and orderCount parameters as order(), but to the tender endpoint. On
     * success it opens targetActivity with the tender order number in "tenOrderNo".
     */
    private void tenderOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        params.put("orderCount", tonnage);
        ApiClient.getInstance().getTenderInfo(params, new ResponseCallback<TendersDatailBean>() {
            @Override
            public void onSuccess(TendersDatailBean result) {
                DialogUtils.dismissDialog(loadingDialog);
                // Reuses the Intent built in setupMessage() instead of creating a new one.
                intent.setClass(AlertDialog.this, targetActivity);
                intent.putExtra("tenOrderNo", result.getTenderOrderNo().toString());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String error, String code) {
                DialogUtils.dismissDialog(loadingDialog);
                super.onFailure(error, code);
            }

            @Override
            public void onError(Request request, Exception e) {
                DialogUtils.dismissDialog(loadingDialog);
                super.onError(request, e);
            }
        });
    }

    private void tenderForResult() {
        // Uses a local loading dialog rather than the shared field, and only its own callbacks
        // dismiss it.
        final Dialog dialog = DialogUtils.createLoadingDialog(this);
        DialogUtils.showDialog(dialog);
        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        params.put("orderCount", tonnage);
        ApiClient.getInstance().getTenderInfo(params, new ResponseCallback<TendersDatailBean>() {
            @Override
            public void onSuccess(TendersDatailBean result) {
                Intent intent = new Intent();
                DialogUtils.dismissDialog(dialog);
                intent.putExtra("tenderOrderNo", result.getTenderOrderNo().toString());
                intent.putExtra("customize", customize);
                intent.setClass(AlertDialog.this, targetActivity);
                // Nothing is started here; the caller receives "tenderOrderNo" and "customize" in
                // its result intent with RESULT_OK.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(String error, String code) {
                DialogUtils.dismissDialog(dialog);
                super.onFailure(error, code);
            }

            @Override
            public void onError(Request request, Exception e) {
                DialogUtils.dismissDialog(dialog);
                super.onError(request, e);
            }
        });
    }
}
