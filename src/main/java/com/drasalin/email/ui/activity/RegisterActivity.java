/*
 * Registration screen where a user enters a mobile number, a verification code, a nickname and a
 * password, and accepts the rules before registering. A code arrives either by SMS through the
 * code button, which then starts a 60-second countdown, or by a voice call through the voice-code
 * link, which shows a hint for one minute. The shared codeSent flag blocks both code paths while a
 * code is pending; the countdown's finish, the one-minute delay or a failed voice request clears
 * it. The register button is enabled only while all four fields hold text, the rule box is checked
 * and canSubmit is true. A successful registration sends the encoded password, copies the returned
 * user into UserPreferences, sets a push alias, broadcasts a refresh action and closes the screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.github.johnpersano.supertoasts.SuperToast;
import com.drasalin.email.R;
import com.drasalin.email.bean.UserEntity;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClearEditText;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.DensityUtil;
import com.drasalin.email.util.InputValidator;
import com.drasalin.email.util.LoadingHelper;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户注册页面
 * 包含手机号验证码注册功能，支持语音验证码
 */
public class RegisterActivity extends BaseTitleActivity implements TextWatcher {
    private ClearEditText mobileInput;
    private ClearEditText codeInput;
    private ClearEditText nickInput;
    private ClearEditText passwordInput;
    /**
     * Tapping it requests an SMS code; the countdown timer also draws its remaining seconds on
     * this view.
     */
    private TextView codeButton;
    private CheckBox ruleCheck;
    private TextView ruleLink;
    private Button registerButton;

    private TextView voiceCodeView;
    private TextView callHintView;

    /**
     * Counts down on codeButton; its finish listener clears codeSent so another SMS code can be
     * requested.
     */
    private PullRefreshUtil codeTimer;

    private InputMethodManager inputMethodManager;

    private boolean pending = false;

    /**
     * Built in showWarning, but only shown from the success callback of requestVoiceCall.
     */
    SuperToast toast;

    /**
     * Trimmed number used by the last SMS code request; the register click reads the input into
     * its own local instead.
     */
    private String mobile;

    /**
     * Follows the rule checkbox: set true or false by its listener and read by onTextChanged, so
     * typing cannot enable the button while the box is unchecked.
     */
    private boolean canSubmit = true;

    /**
     * Shared gate for both the SMS and voice code paths: while true, either button only shows a
     * warning.
     */
    private boolean codeSent = false;


    @Override
    public TitleBar createHeader(RelativeLayout mContainer) {
        TitleBar.Builder builder = new TitleBar.Builder(this, mContainer);
        TitleBar topbar = builder
                .setTitle("注册")
                .build();
        builder.setBackButton(v -> finish())
                .build();
        return topbar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_register, null);
        bindViews(view);
        return view;
    }

    /**
     * 绑定页面元素
     */
    private void bindViews(View view) {

        codeButton = (TextView) view.findViewById(R.id.register_code_btn);
        mobileInput = (ClearEditText) view.findViewById(R.id.register_mobile);
        codeInput = (ClearEditText) view.findViewById(R.id.register_code);
        nickInput = (ClearEditText) view.findViewById(R.id.register_nick);
        passwordInput = (ClearEditText) view.findViewById(R.id.register_password);
        ruleCheck = (CheckBox) view.findViewById(R.id.rule_check);
        ruleLink = (TextView) view.findViewById(R.id.jyd_rule);
        registerButton = (Button) view.findViewById(R.id.register_btn);
        voiceCodeView = (TextView) view.findViewById(R.id.voice_code);
        callHintView = (TextView) view.findViewById(R.id.call_hint_layout);

        // 60 * 1000L = 60000 ms total with 1000 ms ticks, so the code button counts down one
        // minute once an SMS code is sent.
        codeTimer = new PullRefreshUtil(this, 60 * 1000L, 1000L, codeButton);
        codeTimer.setOnFinishListener(new PullRefreshUtil.CountDownFinishListener() {
            @Override
            public void onFinish() {
                codeSent = false;
            }
        });

        // Clicks go through ClickThrottleListener, so repeated fast taps reach this handler only
        // as the throttle allows.
        voiceCodeView.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                if (codeSent) {
                    ToastUtil.showWarning(RegisterActivity.this, "验证码已发送，请注意查收");
                } else {
                    // The number must be non-empty after trimming and pass
                    // ValidateUtil.isValidMobile before a voice call is requested.
                    if (!TextUtils.isEmpty(mobileInput.getText().toString().trim()) &&
                            ValidateUtil.isValidMobile(mobileInput.getText().toString().trim())) {
                        // Starts the voice-code flow; showWarning sets codeSent and disables this
                        // link before the request is sent.
                        showWarning(callHintView, "请注意接听电话");
                    } else {
                        //请填写正确的手机号
                        ToastUtil.showWarning(RegisterActivity.this, "请填写正确的手机号");
                    }
                }
            }
        });

        mobileInput.addTextChangedListener(this);
        codeInput.addTextChangedListener(this);
        nickInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);

        initContent();
    }

    /**
     * 初始化内容，设置点击监听器
     */
    private void initContent() {
        // Opens WebViewActivity with the rule page address and its title as extras.
        ruleLink.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "https://www.app-host.example/jsp/common/rule.htm");
            intent.putExtra("title", "交易规则须知");
            startActivity(intent);
        });

        codeButton.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onThrottledClick(View v) {
                if (codeSent) {
                    ToastUtil.showWarning(RegisterActivity.this, "验证码已发送，请注意查收");
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    // Stored in the field, trimmed, before validation, so surrounding spaces never
                    // reach the request.
                    mobile = mobileInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(mobile) && ValidateUtil.isValidMobile(mobile)) {
                        showLoading();
                        params.put("cellphone", mobile);
                        // codeSent is set only in onSuccess, so a failed or errored request leaves
                        // the button usable for an immediate retry.
                        ApiClient.getInstance().requestSmsCode(params, new ResponseCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                hideLoading();
                                ToastUtil.showSuccess(RegisterActivity.this, "发送成功");
                                codeSent = true;
                                // Starts the 60-second countdown on the code button; its finish
                                // clears codeSent again.
                                codeTimer.start();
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
                        //请填写正确的手机号
                        ToastUtil.showWarning(RegisterActivity.this, "请填写正确的手机号");
                    }
                }
            }
        });

        ruleCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The button is enabled only when every field is filled and the box is checked;
            // unchecking always disables it.
            if (allFieldsFilled() && isChecked) {
                registerButton.setEnabled(true);
                canSubmit = true;
            } else {
                registerButton.setEnabled(false);
                canSubmit = false;
            }
        });

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mobile and password are read untrimmed, while the code and nickname are trimmed.
                String mobile = mobileInput.getText().toString();
                String code = codeInput.getText().toString().trim();
                String nick = nickInput.getText().toString().trim();
                String password = passwordInput.getText().toString();
                //判断密码格式是否正确
                if (!InputValidator.isValidPassword(password)) {
                    ToastUtil.showToast(RegisterActivity.this, "请填写6~18位的数字、字母任意组合");
                } else if (!TextUtils.isEmpty(mobile) && ValidateUtil.isValidMobile(mobile)) {
                    if (InputValidator.isAlphanumericChinese(nick)) {
                        showLoading();
                        Map<String, String> params = new HashMap<>();
                        params.put("cellphone", mobile);
                        params.put("verificationCode", code);
                        params.put("nickName", nick);
                        // The password is sent encoded; the same encoding is stored in
                        // UserPreferences on success.
                        params.put("userPasswd", PasswordEncoder.encode(password));
                        // A second loading dialog is shown alongside showLoading; both failure
                        // callbacks dismiss it together with hideLoading.
                        LoadingHelper.showLoading(RegisterActivity.this, true, "请稍后...");
                        ApiClient.getInstance().register(params, new ResponseCallback<UserEntity>() {
                            @Override
                            public void onSuccess(UserEntity result) {
                                // Marks that push tags still need setting; the alias callback
                                // clears this when the alias call reports code 0.
                                UserPreferences.setNeedSetTag(true);
                                String alias = result.getUserId();
                                // The new user's id becomes the push alias; a non-zero result code
                                // records a repeat count of 1 and leaves the need-tag flag set.
                                JPushInterface.setAlias(RegisterActivity.this, alias, (code, alias1, tags) -> {
                                    if (code == 0) {
                                        // 处理成功的情况
                                        UserPreferences.setNeedSetTag(false);
                                    } else {
                                        UserPreferences.setRepeatTimes(1);
                                    }
                                });

                                // Saves the returned user entity and marks the session as logged
                                // in before copying individual fields.
                                ActivityLauncher.getInstance().saveUserEntity(result);
                                UserPreferences.setLogin(true);
                                // Each optional field is stored only when the server returned a
                                // non-null value, so earlier stored values are not overwritten
                                // with null.
                                if (result.getNickName() != null) {
                                    UserPreferences.setNick(result.getNickName());
                                }
                                if (result.getLinkman() != null) {
                                    UserPreferences.setLinkman(result.getLinkman());
                                }
                                if (result.getAddress() != null) {
                                    UserPreferences.setAddress(result.getAddress());
                                }

                                UserPreferences.setPassword(PasswordEncoder.encode(password));

                                UserPreferences.setNick(result.getNickName());
                                if (result.getImagUrl() != null) {
                                    UserPreferences.setIconUrl(result.getImagUrl());
                                }
                                if (result.getCellphone() != null) {
                                    UserPreferences.setMobile(result.getCellphone());
                                }
                                if (result.getMail() != null) {
                                    UserPreferences.setEmail(result.getMail());
                                }
                                if (result.getUserId() != null) {
                                    UserPreferences.setUserId(result.getUserId());
                                }
                                // The server marks a set pay password with the string "1"; null or
                                // any other value stores false.
                                if (result.getPayPasswd() != null && result.getPayPasswd().equals("1")) {
                                    UserPreferences.setPayPasswd(true);
                                } else {
                                    UserPreferences.setPayPasswd(false);
                                }
                                // Same rule as the pay password: only "1" counts as set.
                                if (result.getSignPasswd() != null && result.getSignPasswd().equals("1")) {
                                    UserPreferences.setSignPasswd(true);
                                } else {
                                    UserPreferences.setSignPasswd(false);
                                }
                                Intent intent = new Intent();
                                // Broadcasts the refresh action app-wide so any receiver
                                // registered for it can reload user data.
                                intent.setAction("com.drasalin.refresh");
                                JydApplication.getAppContext().sendBroadcast(intent);

                                hideLoading();
                                ToastUtil.showToast(RegisterActivity.this, "恭喜您注册成功");
                                // Closes the screen only after all preferences are written and the
                                // broadcast is sent.
                                finish();
                            }

                            @Override
                            public void onFailure(String errorEvent, String message) {
                                super.onFailure(errorEvent, message);
                                hideLoading();
                                LoadingHelper.dismissLoading();
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                super.onError(request, e);
                                hideLoading();
                                LoadingHelper.dismissLoading();
                            }

                        });
                    }
                } else {
                    //请填写正确的手机号
                    ToastUtil.showWarning(RegisterActivity.this, "请填写正确的手机号");
                }
            }
        });
    }

    /**
     * 清除所有输入框的焦点
     */
    private void initSlidr() {
        // Drops focus from all four inputs; runs on every touch that reaches the activity.
        mobileInput.clearFocus();
        codeInput.clearFocus();
        nickInput.clearFocus();
        passwordInput.clearFocus();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        initSlidr();
        // 隐藏键盘事件
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.getCurrentFocus() != null
                && this.getCurrentFocus().getWindowToken() != null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断所有输入字段是否已填写
     *
     * @return true表示所有字段已填写，false表示有字段未填写
     */
    private boolean allFieldsFilled() {
        // Whitespace counts as empty: an input of "   " trims to "" and keeps the button disabled;
        // the rule checkbox must also be checked.
        return !TextUtils.isEmpty(mobileInput.getText().toString().trim()) &&
                !TextUtils.isEmpty(codeInput.getText().toString().trim()) &&
                !TextUtils.isEmpty(nickInput.getText().toString().trim()) &&
                !TextUtils.isEmpty(passwordInput.getText().toString().trim()) &&
                ruleCheck.isChecked();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing to do here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 按钮状态取决于所有字段是否已填写
        if (allFieldsFilled() && canSubmit) {
            registerButton.setEnabled(true);
        } else {
            registerButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Nothing to do here
    }


    //动画显示提示信息
    private void showWarning(TextView textView, String showString) {
        // Marks a code as pending before the request is made, so repeat taps are blocked while
        // the call is in flight.
        showLoading();
        codeSent = true;
        // Toast shown 45 dp below the top for 2000 ms; it appears only once the voice request
        // succeeds.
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
            // The call hint appears only after the toast is dismissed, then stays visible for
            // 60000 ms.
            textView.setVisibility(View.VISIBLE);

            // 延迟一分钟后隐藏文本
            new Handler().postDelayed(() -> {
                // After one minute the hint hides and both the voice link and codeSent are reset,
                // allowing a new request.
                textView.setVisibility(View.GONE);
                voiceCodeView.setEnabled(true);
                codeSent = false;
            }, 60000);
        });

        // The toast and its dismiss chain must be set up before this call, because the success
        // callback shows the toast.
        requestVoiceCall();
    }


    /**
     * 请求语音验证码
     */
    private void requestVoiceCall() {
        // Posts the trimmed number from the input; success hides the loading view and shows the
        // toast, which starts the one-minute hint.
        Map<String, String> params = new HashMap<>();
        params.put("cellphone", mobileInput.getText().toString().trim());
        ApiClient.getInstance().verifyIdentity(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                toast.show();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
                // On error or failure the pending state set in showWarning is undone, so the user
                // can retry at once.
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
}
