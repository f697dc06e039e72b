/*
 * Lets the user change the bound mobile number. The old number arrives in the intent and is shown
 * in a disabled field. The user types a new number, requests an SMS code, enters it and submits. A
 * text watcher on the new-number and code fields refreshes the oldPhone, newPhone and code fields,
 * and enables submit only when all three are non-empty. The code button and the submit button run
 * the same checks in the same order. A successful code request starts countDownTimer. A successful
 * change stores the new number in UserPreferences and closes the screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class ChangeTeleActivity extends BaseTitleActivity implements TextWatcher {
    private TextView validateCodeView;
    private Button submitButton;
    private EditText oldPhoneEdit;
    private EditText newPhoneEdit;
    private EditText codeEdit;
    /**
     * These snapshots are refreshed on every text change and are what requestChangePhone sends.
     * Until the first edit, oldPhone holds the raw intent value and newPhone and code are null.
     */
    private String oldPhone;
    private String newPhone;
    private String code;
    private PullRefreshUtil countDownTimer;

    public static void start(Context context, String oldPhone) {
        Intent intent = new Intent(context, ChangeTeleActivity.class);
        intent.putExtra("oldPhone", oldPhone);
        context.startActivity(intent);
    }
    @Override
    public TitleBar createHeader(RelativeLayout parentContainer) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parentContainer);
        TitleBar createTitle = builder.setTitle("修改绑定手机").build();

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        }).build();
        return createTitle;
    }

    @Override
    public View createContentView() {
        View rootView = View.inflate(this, R.layout.activity_change_telephone, null);

        // The intent value is read before the views are looked up. If it is missing, setText(null)
        // leaves the field empty and initSlidr will reject it.
        oldPhone = getIntent().getStringExtra("oldPhone");
        submitButton = (Button) rootView.findViewById(R.id.btn_change_pho);

        oldPhoneEdit = (EditText) rootView.findViewById(R.id.old_phone);
        newPhoneEdit = (EditText) rootView.findViewById(R.id.new_phone);
        codeEdit = (EditText) rootView.findViewById(R.id.change_phone_code);
        validateCodeView = (TextView) rootView.findViewById(R.id.validate_code);

        // Built with 60000 ms and 1000 ms and the code-request view. It is started only after a
        // code request succeeds.
        countDownTimer = new PullRefreshUtil(this, 60000L, 1000L, validateCodeView);
        validateCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: old number non-empty, new number non-empty, old number
                // valid, new number valid. The first failure shows a toast and stops. The &&
                // short-circuits, so an empty old number shows only the old-number hint.
                if (initSlidr() && initContent()) {
                    if(!ValidateUtil.isPhoneNumber(oldPhoneEdit.getText().toString())){
                        ToastUtil.show(ChangeTeleActivity.this,"请输入正确的旧手机号");
                    }else if (!ValidateUtil.isPhoneNumber(newPhoneEdit.getText().toString())){
                        ToastUtil.show(ChangeTeleActivity.this,"请输入正确的新手机号");
                    }else {
                        requestSendCode();
                    }
                }
            }

        });
        // The old-number field is disabled, so it keeps the intent value. For that reason it gets
        // no watcher, unlike newPhoneEdit and codeEdit.
        oldPhoneEdit.setEnabled(false);
        oldPhoneEdit.setText(oldPhone);
        newPhoneEdit.addTextChangedListener(this);
        codeEdit.addTextChangedListener(this);
        bindSubmitClick();
        return rootView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Example: the new number is typed but the code is empty, so submit stays disabled. The first
     * typed code character makes all three non-empty and enables it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        oldPhone = oldPhoneEdit.getText().toString();
        newPhone = newPhoneEdit.getText().toString();
        code = codeEdit.getText().toString();
        if (TextUtils.isEmpty(oldPhone) || TextUtils.isEmpty(newPhone)
                || TextUtils.isEmpty(code)) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    /**
     * Only checks that the new number is non-empty. Validating its format is left to ValidateUtil
     * in the click handlers.
     */
    private boolean initContent() {
        boolean flag = true;
        if (TextUtils.isEmpty(newPhoneEdit.getText().toString())) {
            flag = false;
            ToastUtil.showHint(this, "请输入新的手机号");
        }
        return flag;
    }

    /**
     * Only checks that the old-number field is non-empty, showing a hint and returning false
     * otherwise.
     */
    private boolean initSlidr() {
        boolean flag = true;
        if (TextUtils.isEmpty(oldPhoneEdit.getText().toString())) {
            flag = false;
            ToastUtil.showHint(this, "请输入旧的手机号");
        }
        return flag;
    }

    /**
     * Sends the trimmed old and new numbers as oldTelNum and telNum through
     * ApiClient.deleteAddress. The loading indicator is hidden in each of the three overridden
     * callbacks, so it does not stay up after a reply.
     */
    private void requestSendCode() {
        Map<String, String> param = new HashMap<>();
        final String oldNum = oldPhoneEdit.getText().toString().trim();
        final String newNum = newPhoneEdit.getText().toString().trim();
        param.put("oldTelNum",oldNum);
        param.put("telNum",newNum);
        showLoading();
        ApiClient.getInstance().deleteAddress(param, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                countDownTimer.start();
                ToastUtil.show(ChangeTeleActivity.this, "发送成功");
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // The superclass runs first to keep its default failure handling, then the loading
                // indicator is hidden.
                super.onFailure(errorCode, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    private void bindSubmitClick() {
        submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (initSlidr() && initContent()) {
                    if(!ValidateUtil.isPhoneNumber(oldPhoneEdit.getText().toString())){
                        ToastUtil.show(ChangeTeleActivity.this,"请输入正确的旧手机号");
                    }else if (!ValidateUtil.isPhoneNumber(newPhoneEdit.getText().toString())){
                        ToastUtil.show(ChangeTeleActivity.this,"请输入正确的新手机号");
                    }else {
                        requestChangePhone();
                    }
                }
            }
        });
    }

    /**
     * Sends the snapshot fields, which are not trimmed, unlike the values in requestSendCode. This
     * relies on onTextChanged having filled newPhone and code, which enabling the submit button
     * requires.
     */
    private void requestChangePhone() {
        Map<String, String> param = new HashMap<>();
        param.put("oldTelNum",oldPhone);
        param.put("telNum",newPhone);
        param.put("code",code);
        showLoading();
        ApiClient.getInstance().updateAddress(param, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                hideLoading();
                // The new number is saved locally only after the server accepts the change, and
                // then the screen closes.
                UserPreferences.setMobile(newPhone);
                ToastUtil.show(ChangeTeleActivity.this, "修改成功");
                finish();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                super.onFailure(errorCode, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

}
