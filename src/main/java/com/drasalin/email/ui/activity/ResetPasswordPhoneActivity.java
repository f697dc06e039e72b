/*
 * Verification step before a password change: a code is sent to the mobile number stored in
 * UserPreferences and the user enters it. An SMS code comes from the send-code view, which then
 * starts a 60-second CodeCountDownTimer, and a voice code from the voice-code link, which shows a
 * call hint for one minute. The shared codeSent flag blocks both paths while a code is pending and
 * is cleared by the timer's finish, the one-minute delay or a failed voice request. Submitting
 * posts the number and typed code; on success PasswordInputActivity opens with the type received
 * at launch. A RESULT_OK coming back under request code 11 is passed on to this screen's caller,
 * and the screen closes.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperToast;
import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.DensityUtil;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码-验证手机页面
 */
public class ResetPasswordPhoneActivity extends BaseTitleActivity {
    EditText codeInput;
    TextView sendCodeView;
    TextView hintView;


    private TextView voiceCodeView;
    private TextView callHintView;

    /**
     * Passed in through the launching intent and forwarded unchanged to PasswordInputActivity;
     * defaults to 0.
     */
    int type = 0;

    CodeCountDownTimer codeTimer;

    SuperToast toast;


    private String mobile;

    /**
     * Shared gate for the SMS and voice code paths; set on a successful SMS send or at the start
     * of a voice request.
     */
    private boolean codeSent = false;

    /**
     * Launches this screen for a result with request code 22, carrying type as an extra.
     */
    public static void start(Activity mActivity,int type) {
        Intent intent = new Intent(mActivity,ResetPasswordPhoneActivity.class);
        intent.putExtra("type",type);
        mActivity.startActivityForResult(intent, 22);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so type is already set when the base class runs its setup.
        type = getIntent().getIntExtra("type", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public TitleBar createHeader(RelativeLayout mContainer) {
        TitleBar.Builder builder = new TitleBar.Builder(this, mContainer);
        TitleBar topbar = builder
                .setTitle("验证码")
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return topbar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_reset_pwd_phone, null);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        sendCodeView = (TextView) view.findViewById(R.id.passwordP_get_code);
        codeInput = (EditText) view.findViewById(R.id.passwordP_code_text);
        hintView = (TextView) view.findViewById(R.id.passwordP_hint);
        voiceCodeView = (TextView) view.findViewById(R.id.voice_code);
        callHintView = (TextView) view.findViewById(R.id.call_hint_layout);

        String mobile = UserPreferences.getMobile();
        this.mobile = UserPreferences.getMobile();
        // Masks an 11-digit number: 11 - substring(3).length() = 11 - 8 = 3, so "13812345678"
        // becomes "138" + "****" + "5678".
        if (!TextUtils.isEmpty(mobile) && mobile.length() == 11){
            String phone = mobile.substring(0, mobile.length() - mobile.substring(3).length()) + "****" + mobile.substring(7);
            hintView.setText("正在为您绑定的手机" + phone + "发送验证码");
        } else {
            // Any number that is empty or not 11 characters long is shown as stored, unmasked.
            hintView.setText("正在为您绑定的手机" + UserPreferences.getMobile() + "发送验证码");
        }

        voiceCodeView.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                if (codeSent) {
                    ToastUtil.showWarning(ResetPasswordPhoneActivity.this, "验证码已发送，请注意查收");
                } else {
                    // No number check here; the voice request always uses the stored mobile.
                    showWarning(callHintView, "请注意接听电话");
                }
            }
        });


        // Not throttled; codeSent is set only after a successful send, so a failed send can be
        // retried at once.
        sendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (codeSent) {
                    ToastUtil.showWarning(ResetPasswordPhoneActivity.this, "验证码已发送，请注意查收");
                } else {
                    // Uses the number from preferences, which must be non-empty and pass
                    // ValidateUtil.isValidMobile.
                    if (!TextUtils.isEmpty(ResetPasswordPhoneActivity.this.mobile)
                            && ValidateUtil.isValidMobile(ResetPasswordPhoneActivity.this.mobile)) {
                        showLoading();
                        Map<String, String> params = new HashMap<>();
                        params.put("cellphone", ResetPasswordPhoneActivity.this.mobile);
                        ApiClient.getInstance().bindAccount(params, new ResponseCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                hideLoading();
                                ToastUtil.showSuccess(ResetPasswordPhoneActivity.this, "发送成功");
                                // Starts the 60-second countdown on the send-code view; its
                                // onFinish clears codeSent.
                                codeTimer.start();
                                codeSent = true;
                            }

                            @Override
                            public void onFailure(String errorEvent, String message) {
                                super.onFailure(errorEvent, message);
                                hideLoading();
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                super.onError(request, e);
                                hideLoading();
                            }


                        });
                    } else {
                        ToastUtil.showWarning(ResetPasswordPhoneActivity.this, "您的手机号存在异常");
                    }
                }
            }
        });


        view.findViewById(R.id.passwordI_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the stored number and the code as typed, untrimmed.
                Map<String, String> params = new HashMap<>();
                params.put("cellphone", ResetPasswordPhoneActivity.this.mobile);
                params.put("code", codeInput.getText().toString());
                ApiClient.getInstance().unbindAccount(params, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        hideLoading();
                        // Opens the password input with the same type; its result returns through
                        // onActivityResult.
                        PasswordInputActivity.startWithType(ResetPasswordPhoneActivity.this,type);
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {
                        super.onFailure(errorEvent, message);
                        hideLoading();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        hideLoading();
                    }
                });

            }
        });

        // Created after the click listeners, which only use it from a success callback, so it
        // exists by then.
        codeTimer = new CodeCountDownTimer(this, 60000, 1000, sendCodeView);
    }

    private void showWarning(TextView textView,String showString) {
        // Marks a code as pending before the request, so both buttons are blocked until the
        // 60-second delay or a failed request clears it.
        codeSent = true;
        // Toast shown 45 dp below the top for 2000 ms; only initContent's success callback shows
        // it.
        toast = new SuperToast(this);
        toast.setText(showString);
        toast.setGravity(Gravity.TOP, 0, DensityUtil.dp2px(this, 45.0F));
        toast.setBackground(R.drawable.background_standard_black);
        toast.setDuration(2000);
        // Stays disabled until the one-minute delay after the toast ends, or until the request
        // fails.
        voiceCodeView.setEnabled(false);
        //出现之后文字显示动画消失
        toast.setOnDismissListener(v -> {
            // The call hint appears after the toast is dismissed and hides 60000 ms later, when
            // the voice link and codeSent are reset.
            textView.setVisibility(View.VISIBLE);

            // 延迟一分钟后隐藏文本
            new Handler().postDelayed(() -> {
                textView.setVisibility(View.GONE);
                voiceCodeView.setEnabled(true);
                codeSent = false;
            }, 60000);

        });
        // Sends the voice-code request; it must follow the toast setup because its success
        // callback shows the toast.
        initContent();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK under request code 11 is forwarded: this screen then reports RESULT_OK
        // to its own caller and closes.
        if (requestCode == 11 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initContent() {
        // Posts the stored number; on error or failure the pending state set in showWarning is
        // undone so the user can retry.
        Map<String, String> params = new HashMap<String, String>();
        params.put("cellphone", UserPreferences.getMobile());
        ApiClient.getInstance().changeMobile(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                toast.show();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
                voiceCodeView.setEnabled(true);
                codeSent = false;
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                super.onFailure(errorEvent, message);
                hideLoading();
                voiceCodeView.setEnabled(true);
                codeSent = false;
            }
        });
    }

    /**
     * Countdown for the send-code view: while ticking the view is unclickable, grey and shows the
     * whole seconds left; on finish it is clickable and blue again, shows the retry text and
     * clears the outer codeSent.
     */
    private class CodeCountDownTimer extends CountDownTimer {
        public TextView button;
        public Context context;

        public CodeCountDownTimer(Context context, long millisInFuture, long countDownInterval, TextView button) {
            super(millisInFuture, countDownInterval);
            this.button = button;
            this.context = context;
        }

        @Override
        public void onFinish() {
            button.setClickable(true);
            button.setText("重新获取验证码");
            codeSent = false;
            button.setBackgroundResource(R.drawable.blue_round_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            button.setClickable(false);
            // Integer division drops the fraction: a tick with 45300 ms left shows "45s".
            button.setText(millisUntilFinished / 1000 + "s");
            button.setBackgroundResource(R.drawable.grey_round_bg);
        }
    }
}
