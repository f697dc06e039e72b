/*
 * Collects a signing password for a tender order and submits it together with order details taken
 * from the launching Intent. The two static starters put different extras: startSign supplies
 * offer, place, price, warehouse and deposit data, and startTender supplies tenderOrderNo and
 * tenderType. Extras that were not supplied are read as null and still go into the request
 * parameters. Signing requires a non-empty password and a checked agreement box. The password is
 * encoded before the request, and on success a dialog appears whose dismissal returns RESULT_OK to
 * the caller.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class WarehouseInputPsdActivity extends BaseTitleActivity{

    private CheckBox agreeCheckBox;  //勾选
    private CheckBox eyeCheckBox;
    private EditText passwordInput;
    private TextView signButton;
    private TextView ruleTextView;
    /**
     * Starts true, so signing is allowed if the box is never touched. After that, the checkbox
     * listener keeps it equal to the box state.
     */
    private boolean agreed=true;  //默认勾选同意
    private String  offerNo;
    private String  orderCount;
    private String  transferType;
    private String warehouseCode;
    private String enterpriseId;
    private Dialog resultDialog;
    private String tenderOrderNo;
    /**
     * Chosen in initContent before the request and read later inside the success callback, so it
     * must be set before the dialog is created.
     */
    String dialogMessage;
    private String place;
    private String price;
    private String tenderType;

    /**
     * Read from the "isDeposit" extra with a default of false. It only changes the dialog text.
     */
    private boolean deposit;


    /**
     * Started for a result, so the caller receives RESULT_OK under requestCode after the success
     * dialog is dismissed. The whCode and enId extra keys are the ones createContentView reads for
     * warehouseCode and enterpriseId.
     */
    public static void startSign(Activity activity, String offerNo, String orderCount, String transferType,
                                 String place, String price, String whCode, String enId, int requestCode, boolean isDeposit) {
        Intent intent = new Intent(activity, WarehouseInputPsdActivity.class);
        intent.putExtra("offerNo", offerNo);
        intent.putExtra("orderCount", orderCount);
        intent.putExtra("transferType", transferType);
        intent.putExtra("place", place);
        intent.putExtra("price", price);
        intent.putExtra("transferType", transferType);
        intent.putExtra("whCode", whCode);
        intent.putExtra("enId", enId);
        intent.putExtra("isDeposit", isDeposit);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Supplies only the enterprise id, tender order number and tender type. Every other extra is
     * then absent and reads as null or false.
     */
    public static void startTender(Activity activity, String enId, String tenderOrderNo,
                                   int requestCode,String tenderType) {
        Intent intent = new Intent(activity, WarehouseInputPsdActivity.class);
        intent.putExtra("enId", enId);
        intent.putExtra("tenderOrderNo", tenderOrderNo);
        intent.putExtra("tenderType", tenderType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), headerLayout);
        TitleBar bar = builder.setTitle("投标签章").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        // The right-side notification is given an empty listener, so tapping it does nothing.
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).build();
        return bar;
    }

    @Override
    public View createContentView() {

        View view = LayoutInflater.from(this).inflate(R.layout.activity_warehouse_input_psd, null);
        // getStringExtra returns null for a missing key. Each launch path therefore leaves the
        // other path's fields null.
        offerNo = this.getIntent().getStringExtra("offerNo");
        orderCount = this.getIntent().getStringExtra("orderCount");
        transferType = this.getIntent().getStringExtra("transferType");
        warehouseCode = this.getIntent().getStringExtra("whCode");
        enterpriseId = this.getIntent().getStringExtra("enId");
         tenderOrderNo=this.getIntent().getStringExtra("tenderOrderNo");

        place = this.getIntent().getStringExtra("place");
        price = this.getIntent().getStringExtra("price");
        deposit = this.getIntent().getBooleanExtra("isDeposit", false);

        tenderType = this.getIntent().getStringExtra("tenderType");
        bindViews(view);
        return view;
    }

    /**
     * 初始化视图
     *
     * @param view
     */
    private void bindViews(View view) {
        agreeCheckBox = (CheckBox) view.findViewById(R.id.cachekbox_view);
        agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    agreed = true;
                } else {
                    agreed = false;
                }
            }
        });
        eyeCheckBox = (CheckBox) view.findViewById(R.id.eye_pwd);
        passwordInput = (EditText) view.findViewById(R.id.edit_pwd);
        eyeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {// 选中状态
                    // The input type is rebuilt as the text class plus a visible or hidden
                    // password variation each time the box toggles, which switches between plain
                    // and masked characters.
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);// 显示密码
                } else {// 未选中 隐藏密码
                    passwordInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);// 隐藏密码
                }
            }
        });
        ruleTextView = (TextView) view.findViewById(R.id.ruleText);
        signButton = (TextView) view.findViewById(R.id.verisign_ok);
        signButton.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onThrottledClick(View view) {
                // The raw text is checked without trimming, so a password made only of spaces
                // passes and is sent.
                if (TextUtils.isEmpty(passwordInput.getText().toString())) {
                    ToastUtil.showWarnToast(WarehouseInputPsdActivity.this, "您输入的密码不能为空！");
                    return;
                } else {
                    initContent();
                }

            }
        });
        ruleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.start(WarehouseInputPsdActivity.this, "https://www.portal.example/jsp/common/phone-dzqmrule.htm", "签章协议");
            }
        });
        view.findViewById(R.id.warehouseP_forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseResetPWDWayActivity.start(WarehouseInputPsdActivity.this, 1);
            }
        });
    }

    /**
     * 签章
     */
    private void initContent(){
        // initContent repeats the empty check with its own message, so it still refuses an empty
        // password if it is called from anywhere else.
        if (TextUtils.isEmpty(passwordInput.getText().toString())) {
            ToastUtil.showToast(WarehouseInputPsdActivity.this,"请填写签章密码");
            return;
        }
        if(!agreed){
            ToastUtil.showWarnToast(WarehouseInputPsdActivity.this,"请您勾选并确认签章协议");
        }else {
            // The deposit flag adds the sentence about paying the deposit. A tenderType of "4"
            // then replaces either message with the other order-list path.
            if (deposit) {
                dialogMessage = "您已签章成功，请等待平台方签章确认，您可在“订单”→“我的投标订单”→“待平台方确认”中查看该订单信息，" +
                        "并请及时在订单详情页缴纳保证金";
            } else{
                dialogMessage = ("您已签章成功，请等待平台方签章确认，您可在“订单”→“我的投标订单”→“待平台方确认”中查看该订单信息");
            }
            if(!TextUtils.isEmpty(tenderType)&&"4".equals(tenderType)){
                dialogMessage="您已签章成功，请等待平台方签章确认，您可在“订单”→“我的点价供货订单”→“待平台方确认”中查看该订单信息";
            }
            // Loading is hidden again in each of the three callbacks, so the spinner ends whatever
            // the outcome.
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("tenderOrderNo", tenderOrderNo);
            params.put("offerNo", offerNo);
            params.put("transferType", transferType);
            params.put("orderCount", orderCount);
            params.put("place",place);
            params.put("price", price);
            // Only the output of PasswordEncoder.encode is placed in the parameters. The raw
            // password text is not sent.
            params.put("signPassword", PasswordEncoder.encode(passwordInput.getText().toString()));
            params.put("enId",enterpriseId);
            ApiRequester.getInstance().getTenderSignOperation(params, new ResponseCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    hideLoading();
                    // Both dialog buttons only dismiss it. The result and closing are handled in
                    // the dismiss listener, so either button leads to the same outcome.
                    resultDialog = DialogFactory.createBaseDialog(WarehouseInputPsdActivity.this, false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            resultDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            resultDialog.dismiss();
                        }
                    }, "", dialogMessage, "确认");
                    resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // RESULT_OK is set before finish(), so the caller's onActivityResult
                            // receives it.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                }

                @Override
                public void onError(String errorId, String errorMsg) {
                    super.onError(errorId, errorMsg);
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtil.showToast(WarehouseInputPsdActivity.this, errorMsg);
                    } else {
                        ToastUtil.showToast(WarehouseInputPsdActivity.this, "获取失败");
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    // A transport failure gets the same generic text, and the screen stays open
                    // for another attempt.
                    super.onFailure(request, e);
                    ToastUtil.showToast(WarehouseInputPsdActivity.this, "获取失败");
                    hideLoading();
                }
            });
        }

        }


}
