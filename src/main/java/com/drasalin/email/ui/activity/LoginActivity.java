/*
 * Login screen that checks phone and password and then logs in with two chained requests. The
 * first sends the device IMSI and returns a token, which is stored. The second sends the user name
 * and encoded password and returns the user profile. On success the profile is saved to
 * UserPreferences, the push alias is set to the user id, a refresh broadcast is sent and the
 * screen closes. Every failure or error path hides the loading indicator.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.drasalin.email.R;
import com.drasalin.email.bean.Token;
import com.drasalin.email.bean.UserEntity;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClearEditText;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 登录界面
 *
 */

public class LoginActivity extends BaseTitleActivity implements TextWatcher {
    private ClearEditText phoneInput;
    private ClearEditText passwordInput;
    private Button loginButton;
    private InputMethodManager inputMethodManager;
    private TextView forgetPwdView;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder builder = new TitleBar.Builder(this, header);
        TitleBar titleBar = builder.setTitle("登录")
                .build();
        builder.setBackButton(view -> {
            finish();
        }).build();
        // Switching to registration replaces this screen instead of stacking on top of it.
        builder.setRightTextSmall("注册", view -> {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            finish();
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(LoginActivity.this, R.layout.activity_login, null);
        // initViews must run first, because initContent attaches listeners to the views it finds.
        initViews(contentView);
        initContent();
        return contentView;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initContent() {
        loginButton.setOnClickListener(v -> {
            // Focus is cleared before validation, so the inputs lose focus whether or not
            // validation passes.
            clearInputFocus();
            if (validateInput()) {
                initSlidr();
            }
        });
        forgetPwdView.setOnClickListener(v -> {
            // Like registration, the forgotten-password screen replaces the login screen.
            startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
            finish();
        });
    }

    private void initSlidr() {
        // Rechecked here even though validateInput has already rejected an empty password.
        if (TextUtils.isEmpty(passwordInput.getText().toString())) {
            ToastUtil.showToast(this, "请输入密码");
        } else {
            showLoading();
            //登录成功时，应该保存相关数据的字段
            final Map<String, String> params = new HashMap<String, String>();
            String phone = phoneInput.getText().toString().trim();
            String pwd = passwordInput.getText().toString().trim();
            params.put("userName", phone);
            params.put("userPassword", PasswordEncoder.encode(pwd));
            Map<String, String> param = new HashMap<>();
            // The device value is turned into text by concatenating it with an empty string.
            param.put("imsi", "" + com.device.info.DeviceInfo.getImsi(this));
            // The first call sends only the device parameter and yields the token used for the
            // session.
            ApiClient.getInstance().login(param, new ResponseCallback<Token>() {
                @Override
                public void onSuccess(Token result) {
                    // The profile request is chained only when a token came back.
                    if (result.getToken() != null) {
                        UserPreferences.setToken(result.getToken());
                        ApiClient.getInstance().loginByCode(params, new ResponseCallback<UserEntity>() {
                            @Override
                            public void onSuccess(UserEntity result) {
                                // Marks the push tag as pending before the alias call. The
                                // callback clears it on response code 0, and otherwise records one
                                // repeat attempt.
                                UserPreferences.setNeedSetTag(true);
                                String alias = result.getUserId();
                                JPushInterface.setAlias(LoginActivity.this, alias, new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int responseCode, String alias, Set<String> set) {
                                        if (responseCode == 0) {
                                            UserPreferences.setNeedSetTag(false);
                                        } else {
                                            UserPreferences.setRepeatTimes(1);
                                        }
                                    }
                                });
                                ToastUtil.showSuccess(LoginActivity.this, "登录成功");
                                ActivityLauncher.getInstance().setUserEntity(result);
                                UserPreferences.setLogin(true);
                                // Optional profile fields are saved only when present, so earlier
                                // stored values survive a null. The nickname and the encoded
                                // password are always overwritten.
                                if (result.getEnId() != null) {
                                    UserPreferences.setEnId(result.getEnId());
                                }
                                if (result.getLinkman() != null) {
                                    UserPreferences.setLinkman(result.getLinkman());
                                }
                                if (result.getAddress() != null) {
                                    UserPreferences.setAddress(result.getAddress());
                                }


                                UserPreferences.setPassword(PasswordEncoder.encode(pwd));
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
                                // Both flags are true only for the exact string "1". A null or any
                                // other value stores false.
                                if (result.getPayPasswd() != null&&result.getPayPasswd().equals("1")){

                                    UserPreferences.setPayPasswd(true);
                                }else {
                                    UserPreferences.setPayPasswd(false);

                                }
                                if (result.getSignPasswd() != null&&result.getSignPasswd().equals("1")){
                                    UserPreferences.setSignPasswd(true);

                                }else {
                                    UserPreferences.setSignPasswd(false);

                                }
                                Intent intent = new Intent();
                                // The app-wide broadcast lets other screens listening for this
                                // action refresh after login, before this screen closes.
                                intent.setAction("com.drasalin.refresh");
                                JydApplication.getAppContext().sendBroadcast(intent);
                                hideLoading();
                                finish();
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                super.onError(request, e);
                                hideLoading();
                            }

                            @Override
                            public void onFailure(String errorNo, String strMsg) {
                                // Only the profile step's failure shows the server message. A
                                // failure in the token step just hides the loading indicator.
                                super.onFailure(errorNo, strMsg);
                                hideLoading();
                                ToastUtil.showToast(LoginActivity.this,
                                        strMsg);


                            }
                        });

                    }

                }

                @Override
                public void onFailure(String errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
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

    private boolean validateInput() {
        // Checks run in order: empty phone, malformed phone, then empty password. The first one
        // that fails shows its toast and stops the rest.
        if (TextUtils.isEmpty(phoneInput.getText())) {
            ToastUtil.showToast(this, "手机号不能为空");
            return false;
        } else {
            if (!ValidateUtil.isValidPhone(phoneInput.getText().toString())) {
                ToastUtil.showToast(this, "请输入正确的手机号");
                return false;
            }
        }

        if (TextUtils.isEmpty(passwordInput.getText())) {
            ToastUtil.showToast(this, "密码不能为空");
            return false;
        }

        return true;
    }


    private void initViews(View contentView) {
        Log.e("initView", "initView");

        phoneInput = (ClearEditText) contentView.findViewById(R.id.login_number);
        passwordInput = (ClearEditText) contentView.findViewById(R.id.password);
        loginButton = (Button) contentView.findViewById(R.id.login);
        forgetPwdView= (TextView) contentView.findViewById(R.id.tv_forget_pwd);
        // The activity is its own TextWatcher for both fields, so any edit runs afterTextChanged.
        phoneInput.addTextChangedListener(this);
        passwordInput.addTextChangedListener(this);

    }


    private void clearInputFocus() {
        phoneInput.clearFocus();
        passwordInput.clearFocus();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity clears input focus. On ACTION_DOWN it also hides the
        // soft keyboard for whichever view still holds the window focus.
        clearInputFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager = (InputMethodManager) getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                inputMethodManager
                        .hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This only enables the button once both trimmed fields are non-empty. Nothing in this
        // class disables it again.
        if (!TextUtils.isEmpty(phoneInput.getText().toString().trim()) &&
                !TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
            loginButton.setEnabled(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls ActivityLauncher.clearAll after the base class teardown.
        ActivityLauncher.clearAll();
    }

}
