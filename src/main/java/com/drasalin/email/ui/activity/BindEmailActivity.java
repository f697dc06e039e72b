/*
 * Binds an email address to the account in two requests. Tapping sendCodeTv validates the typed
 * address, asks for a code to be sent and starts sendCodeTimer on success; tapping bindButton
 * submits the address with the code, stores the address through UserPreferences and closes the
 * screen. The activity watches both text boxes itself, copying their text into the email and code
 * fields on every change and enabling bindButton only while both are non-empty. Both requests send
 * those fields rather than reading the boxes.
 */
package com.drasalin.email.ui.activity;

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

/**
 * 绑定邮箱
 */

public class BindEmailActivity extends BaseTitleActivity implements TextWatcher{

    /**
     * Built in createContentView with 60000 ms and 1000 ms on sendCodeTv, and started only after a
     * successful send.
     */
    private PullRefreshUtil sendCodeTimer;
    private TextView sendCodeTv;
    /**
     * Copied from the boxes by onTextChanged on every edit of either box; the requests read these
     * values, not the boxes.
     */
    private String email, code;
    private EditText emailEt, codeEt;
    private Button bindButton;

    @Override
    public TitleBar createHeader(RelativeLayout root) {
        TitleBar.Builder builder = new TitleBar.Builder(this, root);
        TitleBar titleBar = builder.setTitle("绑定邮箱").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View root = View.inflate(this, R.layout.activity_bind_email,null);
        sendCodeTv = (TextView) root.findViewById(R.id.send_email_code);
        sendCodeTimer = new PullRefreshUtil(this, 60000L, 1000L, sendCodeTv);
        emailEt = (EditText) root.findViewById(R.id.email_bind);
        codeEt = (EditText) root.findViewById(R.id.bind_email_code);
        bindButton = (Button) root.findViewById(R.id.btn_bind_email);

        // The activity is the watcher of both boxes, so an edit in either one refreshes both
        // fields and the button state.
        emailEt.addTextChangedListener(this);
        codeEt.addTextChangedListener(this);

        sendCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               initContent();
            }
        });

        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               initSlidr();
            }
        });
        return root;
    }

    /**
     * 发送验证码
     */
    private void initContent() {
        // The address counts as valid only when the box is non-empty and ValidateUtil.isEmail
        // accepts it; otherwise a warning toast is shown and nothing is sent.
        if (!"".equals(emailEt.getText().toString()) && emailEt.getText().toString() != null && ValidateUtil.isEmail(emailEt.getText().toString())) {
            Map<String, String> params = new HashMap<>();
            // email matches the validated text because onTextChanged copies the box on each edit.
            params.put("mail", email);
            showLoading();
            ApiClient.getInstance().updateNickname(params, new ResponseCallback() {
                @Override
                public void onSuccess(Object obj) {
                    hideLoading();
                    // The timer starts only after a successful send; on failure or error only the
                    // loading indicator is hidden, after the base callback's handling.
                    sendCodeTimer.start();
                    ToastUtil.showSuccess(BindEmailActivity.this, "发送成功，请注意查收");
                }

                @Override
                public void onFailure(String code, String msg) {
                    super.onFailure(code, msg);
                    hideLoading();
                }

                @Override
                public void onError(Request request, Exception e) {
                    super.onError(request, e);
                    hideLoading();
                }
            });
        } else {
            ToastUtil.showWarning(this, "请填写正确的邮箱");
        }
    }

    /**
     * 绑定邮箱
     */
    private void initSlidr() {
        // Sends whatever email and code hold without checking the address again; the button that
        // triggers this is enabled only while both are non-empty.
        Map<String, String> params = new HashMap<>();
        params.put("mail", email);
        params.put("code", code);
        showLoading();
        ApiClient.getInstance().updateAvatar(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                hideLoading();
                ToastUtil.showSuccess(BindEmailActivity.this, "绑定成功");
                // The address is saved locally only after the server accepts it, then the screen
                // closes.
                UserPreferences.setEmail(email);
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads both boxes whichever one changed. For example, typing "a" into the code box after
        // an address gives two non-empty values and enables bindButton; clearing either box
        // disables it.
        email = emailEt.getText().toString();
        code = codeEt.getText().toString();
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(code)) {
            bindButton.setEnabled(true);
        } else {
            bindButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
