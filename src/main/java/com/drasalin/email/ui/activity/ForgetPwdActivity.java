/*
 * First step of password recovery: the user enters a phone number or email plus a captcha code,
 * and the server verifies them before moving on. One TextWatcher serves both inputs and enables
 * the next button only while both are non-empty. next first classifies the input through
 * initContent, which prepares nextIntent for the email or phone verification screen or shows a
 * toast and stops, then calls verifyCode; on success it starts that intent and finishes. The
 * captcha image loads when the view is created and again through redraw, and the code field is
 * cleared in onStop.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.HttpClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdActivity extends BaseTitleActivity implements TextWatcher {

    /**
     * Set by initContent to the verification screen that matches the entered contact; onSuccess
     * starts nextIntent only when this is non-null.
     */
    private Class<?> nextClass = null;
    private Intent nextIntent;
    private ImageView codeImage;
    private EditText codeInput;
    private EditText phoneInput;
    private Button nextButton;

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        TitleBar.Builder titleBarBuilder = new TitleBar.Builder(this, layout);
        TitleBar titleBar = titleBarBuilder.setTitle("忘记密码").build();
        titleBarBuilder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View v = View.inflate(this, R.layout.activity_forget_pwd, null);
        codeInput = (EditText) v.findViewById(R.id.et_code_local);
        phoneInput = (EditText) v.findViewById(R.id.et_input);
        nextButton = (Button) v.findViewById(R.id.btn_next);
        codeImage = (ImageView) v.findViewById(R.id.iv_code);
        // Loads the captcha image into codeImage when the view is created.
        HttpClient.getInstance().loadImage(codeImage, "https://www.service-host.example/dzCore/service/100012.html");
        codeInput.addTextChangedListener(this);
        phoneInput.addTextChangedListener(this);
        return v;
    }

    /**
     * Reloads the captcha image from the same address into codeImage; the View parameter is not
     * used.
     */
    public void redraw(View view) {
        HttpClient.getInstance().loadImage(codeImage, "https://www.service-host.example/dzCore/service/100012.html");
    }

    public void next(View view) {
        // The format check runs before any request; on an invalid format it shows a toast and
        // nothing is sent.
        if (!initContent())
            return;
        Map<String, String> maps = new HashMap<String, String>();
        String phoneNum = phoneInput.getText().toString().trim();
        String localCode = codeInput.getText().toString().trim();
        // The trimmed contact goes under "cellphone" even when it is an email, together with the
        // trimmed captcha text.
        maps.put("cellphone", phoneNum);
        maps.put("graphicsVerificationCode", localCode);
        showLoading();
        ApiClient.getInstance().verifyCode(maps, new ResponseCallback() {
            @Override
            public void onSuccess(Object model) {
                hideLoading();
                // nextClass is set at this point, since initContent returned true before the
                // request was sent.
                if (nextClass != null) {
                    startActivity(nextIntent);
                    finish();
                }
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the code fires the TextWatcher, so afterTextChanged disables the next button
        // until a new code is typed.
        codeInput.setText("");
    }

    private boolean initContent() {
        boolean isFormatRight = true;
        String phoneNum = phoneInput.getText().toString().trim();
        // A new Intent is built on every call, so a previous classification never carries over.
        nextIntent = new Intent();
        // Email is checked before phone, so input that matches both goes to email verification.
        if (ValidateUtil.isEmail(phoneNum)) {
            nextClass = VerifyEmailActivity.class;
            nextIntent.setClass(this, nextClass);
            nextIntent.putExtra("email", phoneNum);
        } else if (ValidateUtil.isPhone(phoneNum)) {
            nextClass = VerifyPhoneActivity.class;
            nextIntent.setClass(this, nextClass);
            nextIntent.putExtra("tel", phoneNum);
        } else {
            ToastUtil.showToast(this, "请输入正确格式的手机号或邮箱");
            isFormatRight = false;
        }
        return isFormatRight;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read rather than s, because the same watcher is attached to both inputs.
        String phoneNum = phoneInput.getText().toString().trim();
        String localCode = codeInput.getText().toString().trim();
        if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(localCode)) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

}
