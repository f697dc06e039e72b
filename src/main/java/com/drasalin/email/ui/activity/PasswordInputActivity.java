/*
 * Collects a new password twice and submits it, either as the current user's pay or signature
 * password or as the last step of an enterprise association request. The caller picks the mode
 * through intent extras, which onCreate reads into type, enterprise and isEnterprise; the title
 * and labels are then built from them. The commit button runs the same three checks in both modes.
 * isEnterprise then routes to initContent, which posts the enterprise details with both encoded
 * passwords, or to initSlidr, which posts a settings update. On success a UserPreferences flag is
 * set and the activity finishes with RESULT_OK, either at once or after a confirmation dialog.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.EnterpriseApplyEntity;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.InputValidator;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class PasswordInputActivity extends BaseTitleActivity {
    TextView hintView;
    TextView passwordLabel;
    TextView confirmPasswordLabel;
    EditText passwordInput;
    EditText confirmPasswordInput;
    ImageView passwordVisibleToggle;
    ImageView confirmPasswordVisibleToggle;
    /**
     * Set only by startForEnterprise and null otherwise; it is read only in initContent, which
     * runs only when isEnterprise is true.
     */
    EnterpriseApplyEntity enterprise;

    /**0支付密码 1签章密码*/
    int type = 0;
    /**
     * Whether passwordInput currently shows plain text; it starts false, so the first tap switches
     * to the visible variation.
     */
    private boolean passwordVisible = false;
    private boolean confirmPasswordVisible = false;
    /**
     * Kept as a field so the dialog's own OK listener can dismiss it.
     */
    Dialog dialog;
    private boolean isEnterprise=false;

    /**
     * Always uses type 1, so the labels and hint show the signature wording, while the title comes
     * from the enterprise branch in createHeader.
     */
    public static void startForEnterprise(Activity activity, EnterpriseApplyEntity enterprise) {
        Intent intent = new Intent(activity, PasswordInputActivity.class);
        intent.putExtra("enterprise", enterprise);
        intent.putExtra("isEnterprise",true);
        intent.putExtra("type", 1);
        // Request code 11 is shared with startWithType, so the caller cannot tell the two modes
        // apart by the request code.
        activity.startActivityForResult(intent, 11);
    }

    /**
     * Only 0 selects the pay password; any other value takes every signature branch, and initSlidr
     * then sends "2".
     */
    public static void startWithType(Activity activity, int type) {
        Intent intent = new Intent(activity, PasswordInputActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 11);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the fields already hold their final values before any
        // base-class setup runs.
        type = getIntent().getIntExtra("type", 0);
        enterprise = (EnterpriseApplyEntity) getIntent().getSerializableExtra("enterprise");
        isEnterprise = getIntent().getBooleanExtra("isEnterprise",false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder builder = new TitleBar.Builder(this, header);
        // isEnterprise takes priority over type, so startForEnterprise (type 1) gets the
        // enterprise title rather than the signature one.
        TitleBar title = isEnterprise?builder.setTitle("新增关联企业信息").build():type == 0 ? builder.setTitle("支付密码").build() : builder.setTitle("签章密码").build();
        // Back finishes without calling setResult, so the caller receives RESULT_CANCELED.
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return title;
    }

    @Override
    public View createContentView() {
        View root = View.inflate(this, R.layout.activity_password_input, null);
        bindViews(root);
        return root;
    }

    private void bindViews(View root) {
        this.hintView = (TextView) root.findViewById(R.id.passwordI_hint);
        this.passwordLabel = (TextView) root.findViewById(R.id.passwordI_password_label);
        this.confirmPasswordLabel = (TextView) root.findViewById(R.id.passwordI_passwordC_label);
        this.passwordInput = (EditText) root.findViewById(R.id.passwordI_password_text);
        this.confirmPasswordInput = (EditText) root.findViewById(R.id.passwordI_passwordC_text);
        this.passwordVisibleToggle = (ImageView) root.findViewById(R.id.passwordI_password_visible);
        this.confirmPasswordVisibleToggle = (ImageView) root.findViewById(R.id.passwordI_passwordC_visible);

        // Enterprise mode always has type 1 and therefore shows the signature wording here.
        if (type == 0) {
            hintView.setText("此支付密码用于支付恒远煤炭交易订单，为了确保您的安全使用，请勿将此支付密码告知他人");
            passwordLabel.setText("支付密码");
            confirmPasswordLabel.setText("确认支付密码");
        } else {
            hintView.setText("此签章密码用于订单交易中签章的调取而设置，为了您的订单及交易安全，请勿将此密码告诉他人");
            passwordLabel.setText("签章密码");
            confirmPasswordLabel.setText("确认签章密码");
        }

        // The visible password variation keeps the text class and shows plain text
        passwordVisibleToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon tracks the state: password_d while masked and password_p while visible;
                // the flag flips only after the new input type is applied.
                if (passwordVisible) {
                    passwordVisibleToggle.setImageResource(R.drawable.password_d);
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    passwordVisibleToggle.setImageResource(R.drawable.password_p);
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                passwordVisible = !passwordVisible;

            }
        });

        // Same toggle for the confirmation field, with its own flag, so the two fields switch
        // independently.
        confirmPasswordVisibleToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmPasswordVisible) {
                    confirmPasswordVisibleToggle.setImageResource(R.drawable.password_d);
                    confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    confirmPasswordVisibleToggle.setImageResource(R.drawable.password_p);
                    confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                confirmPasswordVisible = !confirmPasswordVisible;
            }
        });
        root.findViewById(R.id.passwordI_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches validate identically; they differ only in the request sent and in
                // what happens after success.
                if (isEnterprise){
                    initContent();
                }else {
                    initSlidr();
                }
            }
        });
    }

    private void initContent() {
        // Only the first field's format is checked; the confirmation must be non-empty and equal,
        // so a match implies a valid format. For example, "abc" fails here, "abc123" with an empty
        // confirmation fails next, and "abc123"/"abc124" fails on equality.
        if (!InputValidator.isValidPassword(passwordInput.getText().toString())){
            ToastUtil.showError(this,"请填写6~18位的数字、字母任意组合");
        }else if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())){
            ToastUtil.showError(this,"请确认密码");
        }else if (!confirmPasswordInput.getText().toString().equals(passwordInput.getText().toString())){
            ToastUtil.showError(this,"两次输入的密码不一致");
        }else{
            // Every callback below calls hideLoading, so the indicator clears on success, server
            // error and transport failure alike.
            showLoading();
            //http
            Map<String, String> params = new HashMap<>();
            // All fields come from the entity passed in through startForEnterprise; the password
            // pair is the only input gathered on this screen.
            params.put("enname",enterprise.getEnname());
            params.put("address",enterprise.getAddress());
            params.put("encode",enterprise.getEncode());
            params.put("enCodeType",enterprise.getEnCodeType());
            params.put("threeCertiInOnePath",enterprise.getThreeCertiInOnePath());
            params.put("sealScanPath",enterprise.getSealScanPath());
            params.put("entrustSignAgrPath",enterprise.getEntrustSignAgrPath());
            params.put("applyCertificate",enterprise.getApplyCertificate());
            params.put("businessLicencePath",enterprise.getBusinessLicencePath());
            params.put("taxRegistrationPath",enterprise.getTaxRegistrationPath());
            params.put("organCodePath",enterprise.getOrganCodePath());
            params.put("openPermitPath",enterprise.getOpenPermitPath());
            params.put("bankBranch",enterprise.getmBankBranch());
            params.put("bankCardNo",enterprise.getmBankCardNo());
            params.put("realName",enterprise.getmRealName());
            params.put("introduce",enterprise.getIntroduce());
            // Both fields are encoded separately and both are sent, even though they have just
            // been checked as equal.
            params.put("password", PasswordEncoder.encode(passwordInput.getText().toString()));
            params.put("comfirmPwd",PasswordEncoder.encode(confirmPasswordInput.getText().toString()));
            ApiRequester.getInstance().getCompanyOperation(params, new ResponseCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    hideLoading();
                    // A successful association records the signature password as set, so
                    // PasswordSettingActivity stops showing its unset marker.
                    UserPreferences.setSignPasswd(true);
                    // Finishing is deferred to the dialog's button, so the result reaches the
                    // caller only after the user confirms.
                    showApplySuccessDialog();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    hideLoading();
                    // The server's message is shown when present; otherwise the generic failure
                    // text is shown, which is also used for transport failures.
                    if (!TextUtils.isEmpty(errorMsg)){
                        ToastUtil.showError(PasswordInputActivity.this,errorMsg);
                    }else {
                        ToastUtil.showError(PasswordInputActivity.this, "获取失败");
                    }
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    super.onFailure(request, e);
                    hideLoading();
                    ToastUtil.showError(PasswordInputActivity.this, "获取失败");
                }
            });
        }
    }

    private void initSlidr() {
        if (!InputValidator.isValidPassword(passwordInput.getText().toString())){
            ToastUtil.showError(this,"请填写6~18位的数字、字母任意组合");
        }else if (TextUtils.isEmpty(confirmPasswordInput.getText().toString())){
            ToastUtil.showError(this,"请确认密码");
        }else if (!confirmPasswordInput.getText().toString().equals(passwordInput.getText().toString())){
            ToastUtil.showError(this,"两次输入的密码不一致");
        }else{
            showLoading();
            //http
            Map<String, String> params = new HashMap<>();
            // The server's codes are one higher than the local type: 0 sends "1", and any other
            // value sends "2".
            if (type == 0) {
                params.put("type","1");
            }else{
                params.put("type","2");
            }
            params.put("password", PasswordEncoder.encode(passwordInput.getText().toString()));
            params.put("comfirmPwd",PasswordEncoder.encode(confirmPasswordInput.getText().toString()));
            ApiClient.getInstance().updateSettings(params, new ResponseCallback() {
                @Override
                public void onSuccess(Object data) {
                    hideLoading();
                    // The flag matches the password just set, and PasswordSettingActivity.onResume
                    // reads it to hide the status marker.
                    if (type == 0){
                        UserPreferences.setPayPasswd(true);
                    }else {
                        UserPreferences.setSignPasswd(true);
                    }
                    ToastUtil.showSuccess(PasswordInputActivity.this,"设置成功");
                    // The result is set before finish so the activity that requested code 11
                    // receives RESULT_OK.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    super.onError(errorCode, errorMsg);
                    // Unlike initContent, the server's errorMsg is ignored and a fixed failure
                    // text is shown.
                    ToastUtil.showError(PasswordInputActivity.this, "设置失败");
                    hideLoading();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    super.onFailure(request, e);
                    ToastUtil.showError(PasswordInputActivity.this, "设置失败");
                    hideLoading();
                }
            });
        }
    }


    private void showApplySuccessDialog() {
        // The listener only dismisses, sets RESULT_OK and finishes, so the activity stays open
        // until the user taps the button.
        dialog = DialogFactory.createOkDialog(PasswordInputActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PasswordInputActivity.this.setResult(RESULT_OK);
                finish();
            }
        }, "", "关联企业申请提交成功,请在企业关联中关注审核状态", "确认");
    }
}
