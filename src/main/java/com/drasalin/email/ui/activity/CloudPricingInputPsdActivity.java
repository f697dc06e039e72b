/*
 * Collects the signing password for one of four cloud pricing signing flows and posts it to a
 * service path with that flow's parameters. The flow is the integer signType passed by one of the
 * static start methods. initViews copies the intent extras into fields. The confirm button checks
 * that a signing password exists, has been entered and that the agreement box is ticked. With no
 * price it posts at once; otherwise it first fetches the current base price and asks the user to
 * accept it if it has changed. A success dialog follows each accepted post, and dismissing it
 * decides where to go next.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BasicPriceBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 点价签章密码确认
 */
public class CloudPricingInputPsdActivity extends BaseTitleActivity {

    private String offerNo;
    private int signType;
    private String orderCount;
    private String transferType;
    private String enId;
    private String enName;
    private String place;
    private String price;
    private String orderNo;
    private String pointCount;
    private String pricingCounts;
    private String batchNos;
    /**
     * Service path chosen in initSlidr from signType; it stays null when signType matches no case,
     * and then postSign is never called.
     */
    private String apiPath;
    private TextView ruleText;
    private TextView confirmButton;
    private TextView contentText;
    private CheckBox eyeCheckBox;
    private EditText pwdEdit;
    private CheckBox cacheCheckBox;
    /**
     * Starts true, so the agreement counts as accepted until the checkbox is cleared; the checkbox
     * listener keeps it in step.
     */
    private boolean agreed = true;
    /**
     * Defaults to true, here and in initViews when the extra is absent. True navigates to a
     * pricing home or main screen after success; false just finishes this screen.
     */
    private boolean isReturn = true;
    /**
     * Text for the success dialog, set together with apiPath for the chosen signType.
     */
    String successMessage;
    /**
     * Kept as a field so the ok dialog's click handler can dismiss the dialog it belongs to; the
     * handler only runs after the assignment has completed.
     */
    Dialog dialog;

    /**
     * Starts the offer signing flow and returns a result to the caller under the given request
     * code; the extra keys match those read in initViews.
     */
    public static void startForSign(Activity context, String offerNo, String orderCount, String transferType,
                                    String place, String enId, String enName, String price, int code, int signType) {
        Intent intent = new Intent(context, CloudPricingInputPsdActivity.class);
        intent.putExtra("offerNo", offerNo);
        intent.putExtra("orderCount", orderCount);
        intent.putExtra("transferType", transferType);
        intent.putExtra("place", place);
        intent.putExtra("transferType", transferType);
        intent.putExtra("enId", enId);
        intent.putExtra("enName", enName);
        intent.putExtra("price", price);
        intent.putExtra("signType", signType);
        context.startActivityForResult(intent, code);
    }

    /**
     * Starts the batch pricing flow with pricing counts and batch numbers, for a result. With
     * isReturn false and signType 4, the caller gets RESULT_OK after a successful sign.
     */
    public static void startForPricing(Activity context, String enId, String pricingCounts, String batchNos,
                                       String price, int code, int signType, boolean isReturn) {
        Intent intent = new Intent(context, CloudPricingInputPsdActivity.class);
        intent.putExtra("enId", enId);
        intent.putExtra("pricingCounts", pricingCounts);
        intent.putExtra("batchNos", batchNos);
        intent.putExtra("price", price);
        intent.putExtra("signType", signType);
        intent.putExtra("isReturn", isReturn);
        context.startActivityForResult(intent, code);
    }

    /**
     * Starts the order flow without a result; isReturn is not put, so it reads as true.
     */
    public static void startForOrder(Activity context, String offerNo, String enId, String orderCount,
                                     String price, String orderNo, String place, int signType) {
        Intent intent = new Intent(context, CloudPricingInputPsdActivity.class);
        intent.putExtra("offerNo", offerNo);
        intent.putExtra("enId", enId);
        intent.putExtra("orderCount", orderCount);
        intent.putExtra("price", price);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("signType", signType);
        intent.putExtra("place", place);
        context.startActivity(intent);
    }

    /**
     * Same extras as startForOrder plus an explicit isReturn, so the caller chooses between
     * finishing and navigating home.
     */
    public static void startForOrderReturn(Activity context, String offerNo, String enId, String orderCount,
                                           String price, String orderNo, String place, int signType, boolean isReturn) {
        Intent intent = new Intent(context, CloudPricingInputPsdActivity.class);
        intent.putExtra("offerNo", offerNo);
        intent.putExtra("enId", enId);
        intent.putExtra("orderCount", orderCount);
        intent.putExtra("price", price);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("signType", signType);
        intent.putExtra("place", place);
        intent.putExtra("isReturn", isReturn);
        context.startActivity(intent);
    }

    /**
     * Starts the point-pricing flow with a point count; CloudPricingSignActivity calls this with
     * signType 2.
     */
    public static void startForPoint(Activity context, String enId, String orderNo, String pointCount, String price, int signType) {
        Intent intent = new Intent(context, CloudPricingInputPsdActivity.class);
        intent.putExtra("enId", enId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("pointCount", pointCount);
        intent.putExtra("price", price);
        intent.putExtra("signType", signType);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parentView) {
        TitleBar.Builder headerBuilder = new TitleBar.Builder(JydApplication.getAppContext(), parentView);
        headerBuilder.setBackButton(view -> finish())
                .setRightNotification(null)
                .build();
        // Titles exist only for signType 1 to 4; any other value sets no title here.
        if (signType == 1) {
            headerBuilder.setTitle("签章确认").build();
        } else if (signType == 2) {
            headerBuilder.setTitle("点价签章确认").build();
        } else if (signType == 3) {
            headerBuilder.setTitle("供货签章").build();
        } else if (signType == 4) {
            headerBuilder.setTitle("点价签章").build();
        }
        return headerBuilder.build();
    }

    @Override
    public View createContentView() {
        View mContentView = LayoutInflater.from(this).inflate(R.layout.activity_warehouse_input_psd, null);
        bindViews(mContentView);
        return mContentView;
    }

    @Override
    public void initViews() {
        // Missing extras read as null strings, signType as 0 and isReturn as true. A signType of 0
        // makes initSlidr show an error toast and send nothing.
        signType = getIntent().getIntExtra("signType", 0);
        offerNo = getIntent().getStringExtra("offerNo");
        orderCount = getIntent().getStringExtra("orderCount");
        transferType = getIntent().getStringExtra("transferType");
        enId = getIntent().getStringExtra("enId");
        enName = getIntent().getStringExtra("enName");
        place = getIntent().getStringExtra("place");
        price = getIntent().getStringExtra("price");
        orderNo = getIntent().getStringExtra("orderNo");
        pointCount = getIntent().getStringExtra("pointCount");
        pricingCounts = getIntent().getStringExtra("pricingCounts");
        batchNos = getIntent().getStringExtra("batchNos");
        isReturn = getIntent().getBooleanExtra("isReturn", true);
    }

    private void bindViews(View view) {
        cacheCheckBox = (CheckBox) view.findViewById(R.id.cachekbox_view);
        cacheCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> agreed = isChecked);
        eyeCheckBox = (CheckBox) view.findViewById(R.id.eye_pwd);
        pwdEdit = (EditText) view.findViewById(R.id.edit_pwd);
        contentText = (TextView) view.findViewById(R.id.content);
        eyeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // 显示自己的密码并转为对应文本
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                // 隐藏密码并转为密文
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        ruleText = (TextView) view.findViewById(R.id.ruleText);
        confirmButton = (TextView) view.findViewById(R.id.verisign_ok);
        // Each signType from 1 to 4 selects one agreement description; other values leave the
        // layout's text as is.
        if (signType == 1) {
            contentText.setText(R.string.sign_des_cloud_deal);
        } else if (signType == 2) {
            contentText.setText(R.string.sign_des_cloud_pricing);
        } else if (signType == 4) {
            contentText.setText(R.string.sign_des_cloud_supply_pricing);
        } else if (signType == 3) {
            contentText.setText(R.string.sign_des_cloud_supply_supply);
        }
        // Throttled confirm click. A signing password must already be set on the account; if it is
        // not, a dialog offers to open PasswordInputActivity with type 1 to set one.
        confirmButton.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onThrottledClick(View view) {
                // With a password set, an empty field stops here with a warning, before
                // initContent repeats its own checks.
                if (UserPreferences.isSignPasswd()) {
                    if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
                        ToastUtil.showWarning(CloudPricingInputPsdActivity.this, "您输入的密码不能为空！");
                        return;
                    }
                    initContent();
                } else {
                    //跳转设置签章密码页面
                    dialog = DialogFactory.createOkDialog(CloudPricingInputPsdActivity.this, view1 -> {
                                PasswordInputActivity.startWithType(CloudPricingInputPsdActivity.this, 1);
                                dialog.dismiss();
                            }, "提示", "您还未设置签章密码，为了确保您的交易安全，请先设置签章密码",
                            "设置密码");
                }
            }
        });
        ruleText.setOnClickListener(view12 -> WebViewActivity.start(CloudPricingInputPsdActivity.this, "https://www.trade-site.example/jsp/common/phone-dzqmrule.htm", "签章协议"));
        // Opens the reset-method choice screen with type 1, the same type used when setting the
        // signing password.
        view.findViewById(R.id.warehouseP_forget_password).setOnClickListener(view1 -> {
            ChooseResetPWDWayActivity.start(CloudPricingInputPsdActivity.this, 1);
        });
    }

    /**
     * Validates the form, then picks the path. A null or empty price posts straight away through
     * initSlidr. Any other price, such as "3,250", first goes through fetchBasePriceAndSign.
     */
    private void initContent() {
        if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
            ToastUtil.show(this, "请填写签章密码");
            return;
        }
        if (!agreed) {
            ToastUtil.showWarning(CloudPricingInputPsdActivity.this, "请您勾选并确认签章协议");
            return;
        }
        //先根据价格判断是否从接口获取基准价
        if (TextUtils.isEmpty(price)) {
            initSlidr();
        } else {
            fetchBasePriceAndSign();
        }
    }

    /**
     * Builds the request for the current signType, sets apiPath and successMessage, and hands the
     * map to postSign. Commas are removed from price first, so "3,250" is sent as "3250". Flows 3
     * and 4 send no price; flow 2 sends the point count under the key pointPriceCount.
     */
    private void initSlidr() {
        Map<String, String> paramMaps = new HashMap<>();
        if (!TextUtils.isEmpty(price)) {
            price = price.replace(",", "");
        }
        switch (signType) {
            case 1:
                apiPath = "service/305000.html";
                successMessage = "您订单已签章成功，请等待平台方签章确认您可在【订单】-【我的点价采购订单】-【待平台方确认】中查看该订单信息，也可以去点价交易购买商品";
                paramMaps.put("enId", enId);
                paramMaps.put("offerNo", offerNo);
                paramMaps.put("orderCount", orderCount);
                paramMaps.put("price", price);
                paramMaps.put("orderNo", orderNo);
                paramMaps.put("place", place);
                break;
            case 2:
                apiPath = "service/308000.html";
                successMessage = "您可以在【订单】-【我的点价采购订单】-【执行中】中查看";
                paramMaps.put("enId", enId);
                paramMaps.put("orderNo", orderNo);
                paramMaps.put("pointPriceCount", pointCount);
                paramMaps.put("price", price);
                break;
            case 3:
                successMessage = "您已签章成功，请等待平台方签章确认，您可在“订单”→“我的点价供货订单”→“待平台方确认”中查看该订单信息，并及时关注签章动态";
                apiPath = "service/200002.html";
                paramMaps.put("enId", enId);
                paramMaps.put("enName", enName);
                paramMaps.put("offerNo", offerNo);
                paramMaps.put("orderCount", orderCount);
                paramMaps.put("transferType", transferType);
                paramMaps.put("place", place);
                break;
            case 4:
                apiPath = "service/405000.html";
                successMessage = "您可以在“订单”→“我的点价供货订单”→“标执行中“中查看";
                paramMaps.put("enId", enId);
                paramMaps.put("pricingCounts", pricingCounts);
                paramMaps.put("batchNos", batchNos);
                break;
            default:
                ToastUtil.showError(this, "状态异常");
                break;
        }
        // Only the default branch leaves apiPath null, so an unknown signType sends no request.
        if (!TextUtils.isEmpty(apiPath)) {
            postSign(paramMaps);
        }
    }

    /**
     * Asks the server for the current base price, using type "1" for signType 1 or 2 and "2"
     * otherwise. Signing continues only after comparing that price with the one the user saw.
     */
    private void fetchBasePriceAndSign() {
        String type = signType == 1 || signType == 2 ? "1" : "2";
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        ApiClient.getInstance().getBasicPrice(params, new ResponseCallback<BasicPriceBean>() {
            @Override
            public void onSuccess(BasicPriceBean basicPriceBean) {
                hideLoading();
                String basicPrice = basicPriceBean.getPrice();
                String startTime = basicPriceBean.getStartTime();
                // An empty base price ends the flow here, with no dialog and no post.
                if (!TextUtils.isEmpty(basicPrice)) {
                    //判断是否需要弹窗
                    if (basicPrice.equals(price.replace(",", ""))) {
                        initSlidr();
                    } else {
                        showPriceChangeDialog(basicPrice);
                    }
                }
            }

            // Failures only clear the loading state beyond what the parent callback does; nothing
            // is posted.
            @Override
            public void onFailure(String code, String result) {
                super.onFailure(code, result);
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
     * Continue adopts the new base price as this.price before building the request, so the post
     * carries the server's value. Cancel leaves price unchanged and sends nothing.
     */
    private void showPriceChangeDialog(String basicPrice) {
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance(this);
        confirmDialog.setTitle("提示");
        confirmDialog.setContent("基准价已发生变更，当前基准价为" + basicPrice + "元/吨，是否继续当前操作");
        confirmDialog.setConfirmText("继续")
                .setConfirmListener(view -> {
                    this.price = basicPrice;
                    initSlidr();
                    confirmDialog.dismiss();
                })
                .setCancelText("取消")
                .setCancelListener(view -> {
                    confirmDialog.dismiss();
                })
                .show();
    }

    /**
     * Adds the encoded password to whichever map initSlidr built, then posts to apiPath. Success
     * opens the success dialog; a server failure shows the returned message, and a transport error
     * shows a fixed failure text.
     */
    private void postSign(Map<String, String> paramMaps) {
        showLoading();
        paramMaps.put("signPassword", PasswordEncoder.encode(pwdEdit.getText().toString()));
        ApiClient.getInstance().postPath(paramMaps, apiPath, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                showSuccessDialog();
            }

            @Override
            public void onFailure(String code, String result) {
                super.onFailure(code, result);
                hideLoading();
                ToastUtil.showWarning(CloudPricingInputPsdActivity.this, result);
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
                ToastUtil.showWarning(CloudPricingInputPsdActivity.this, "签章失败");
            }
        });
    }

    /**
     * With isReturn true, it goes to PricingHomeActivity if that screen is currently showing,
     * otherwise to MainActivity with flag 2. FLAG_ACTIVITY_CLEAR_TOP removes activities above an
     * existing instance of the target. With isReturn false, only signType 4 sets RESULT_OK before
     * finishing, matching startForPricing, which is started for a result.
     */
    private void navigateAfterSign() {
        if (isReturn) {
            if (!PricingHomeActivity.isPageShowing) {
                Intent intent = new Intent();
                intent.setClass(CloudPricingInputPsdActivity.this, MainActivity.class);
                intent.putExtra("flag", 2);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(CloudPricingInputPsdActivity.this, PricingHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else {
            if (signType == 4) {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    /**
     * Navigation is tied to the dismiss listener, so it runs however the dialog closes. Touching
     * outside is disabled and the cancel button is hidden, leaving confirm as the visible way out.
     */
    private void showSuccessDialog() {
        // 提示签章成功，关闭后跳转
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                navigateAfterSign();
            }
        });
        confirmDialog.setContent(successMessage);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelButtonVisible(false)
                .setConfirmListener(new ClickThrottleListener() {
                    @Override
                    protected void onThrottledClick(View v) {
                        confirmDialog.dismiss();
                    }
                }).setConfirmText("确定");
        confirmDialog.show();
    }
}
