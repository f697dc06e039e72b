/*
 * Shows a supplementary agreement in a WebView and lets the user sign it with a signing password.
 * The id that start passes as the "enId" extra is read in initViews and sent with both requests.
 * onHeaderReady uses the views bound in createContentView: it builds the token header, configures
 * the WebView and listeners, then calls initSlidr to fetch the agreement details. A status of "0"
 * loads the agreement's HTML page; any other status shows the completion dialog. Tapping the
 * confirm view either routes the user to set a signing password or, through initContent, validates
 * the form and submits the encoded password.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccessInfoBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 补充协议签章页面
 */
public class SupplementAccessActivity extends BaseTitleActivity {

    @Bind(R.id.eye_pwd)
    CheckBox eyePwd;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.cachekbox_view)
    CheckBox cachekboxView;
    @Bind(R.id.verisign_ok)
    TextView verisignOk;
    @Bind(R.id.sign_layout)
    LinearLayout signLayout;
    @Bind(R.id.webView)
    WebView webView;

    /**
     * Starts true, so the agreement counts as accepted until the checkbox reports a change to
     * unchecked. initContent refuses to submit while it is false.
     */
    boolean agreeChecked = true;
    String accessId;
    @Bind(R.id.ruleText)
    TextView ruleText;
    private WebSettings webSettings;
    /**
     * Built in onHeaderReady with the stored token and passed to loadUrl, so the agreement page
     * request carries the token as an extra HTTP header.
     */
    Map<String, String> headers;
    Dialog resultDialog;
    Dialog tipDialog;

    public static void start(Context context, String accessId) {
        Intent intent = new Intent(context, SupplementAccessActivity.class);
        intent.putExtra("enId", accessId);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        return new TitleBar.Builder(this, parent)
                .setBackButton(v ->  finish())
                .setTitle("补充协议签章")
                .build();

    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(this, R.layout.activity_supplement_access, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void initViews() {
        accessId = getIntent().getStringExtra("enId");
    }

    @Override
    public void onHeaderReady() {
        headers = new HashMap<>();
        headers.put("token", UserPreferences.getToken());
        /*
         * 获取WebView的设置
         */
        webSettings = webView.getSettings();
        /*
         * 设置不使用缓存
         */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        /*
         * 设置WebView支持JavaScript脚本
         */
        webSettings.setJavaScriptEnabled(true);
        /*
         * 设置是否支持缩放
         */
        webSettings.setSupportZoom(true);
        /*
         * 设置是否启动内置的缩放控件
         */
        webSettings.setBuiltInZoomControls(true);
        /*
         * 设置是否对页面进行自适应缩放
         */
        webSettings.setUseWideViewPort(true);
        /*
         * 设置是否显示页面缩放按钮
         */
        webSettings.setDisplayZoomControls(false);
        /*
         * 设置页面是否自适应屏幕显示。
         */
        webSettings.setLoadWithOverviewMode(true);
        // Keeps agreeChecked in step with the checkbox, so initContent can read it without
        // touching the view.
        cachekboxView.setOnCheckedChangeListener((buttonView,isChecked)->{
            agreeChecked = isChecked;
        });
        // Checked shows the typed password in plain text; unchecked masks it again. Both variants
        // keep TYPE_CLASS_TEXT.
        eyePwd.setOnCheckedChangeListener((buttonView,isChecked)->{
            if (isChecked) {
                editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
        verisignOk.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                // A user who has not set a signing password is not submitted. Instead they get a
                // dialog whose button opens PasswordInputActivity with type 1 and then closes the
                // dialog.
                if(UserPreferences.isSignPasswd()) {
                    initContent();
                } else {
                    tipDialog = DialogFactory.createOkDialog(SupplementAccessActivity.this,confirmView -> {
                        PasswordInputActivity.startWithType(SupplementAccessActivity.this,1);
                        tipDialog.dismiss();
                    },"提示","您还未设置签章密码，为了确保您的交易安全，请先设置签章密码","设置密码");
                }
            }
        });
        // Asking the parents not to intercept keeps drag and zoom gestures with the WebView when
        // it sits inside a scrolling parent. Returning false still lets the WebView handle the
        // event itself.
        webView.setOnTouchListener((v,event)->{
            WebView v1 = (WebView) v;
            v1.requestDisallowInterceptTouchEvent(true);
            return false;
        });
        ruleText.setOnClickListener(v -> {
            Intent intent = new Intent(this,WebViewActivity.class);
            intent.putExtra("url","https://www.trade-portal.example/jsp/common/phone-dzqmrule.htm");
            intent.putExtra("title","签章协议");
            startActivity(intent);
        });
        // Called last, after the headers map and WebView settings are ready, because its success
        // path loads the page with them.
        initSlidr();
    }

    private void initContent() {
        // Checks run in order and stop at the first failure: an unticked agreement is reported
        // before an empty password. No loading indicator is shown and no request is sent until
        // both checks pass.
        if(!agreeChecked) {
            ToastUtil.showTip(this,"请您勾选并确认签章协议");
            return;
        }
        if(TextUtils.isEmpty(editPwd.getText().toString())) {
            ToastUtil.showTip(this,"签章密码不能为空");
            return;
        }
        showLoading();
        Map<String, String> map = new HashMap<String, String>();
        map.put("enId", accessId);
        // The password text goes through PasswordEncoder.encode, and only that result is put into
        // the request map.
        map.put("signPassword",PasswordEncoder.encode(editPwd.getText().toString()));
        ApiClient.getInstance().cancelAccess(map, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // On success, the completion dialog's button finishes the activity.
                hideLoading();
                resultDialog = DialogFactory.createBaseDialog(SupplementAccessActivity.this, false, new ClickThrottleListener() {
                    @Override
                    protected void onThrottledClick(View v) {
                        finish();
                    }
                }, null, "", "补充协议签章完成，请耐心等待示例平台处理！", "确定");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                // Failure and error both hide the loading indicator after the base callback runs,
                // so it is cleared whatever the outcome.
                super.onFailure(errorCode, errorMsg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception error) {
                super.onError(request, error);
                hideLoading();
            }
        });
    }

    private void initSlidr() {
        showLoading();
        Map<String, String> map = new HashMap<String, String>();
        map.put("enId", accessId);
        ApiClient.getInstance().getAccessInfoDetail(map, new ResponseCallback<AccessInfoBean>() {
            @Override
            public void onSuccess(AccessInfoBean data) {
                hideLoading();
                // A null body only hides the loading indicator. "0".equals is null-safe: a null
                // bcStatus falls through to the completion dialog, as does any other value such as
                // "1".
                if(data != null) {
                    if("0".equals(data.getBcStatus())) {
                        // The response's HTML path is appended to a fixed base address and
                        // requested with the token header.
                        webView.loadUrl("https://www.trade-portal.example/dzCore/"+data.getBcHtmlPath(),headers);
                    } else {
                        resultDialog = DialogFactory.createBaseDialog(SupplementAccessActivity.this, false, new ClickThrottleListener() {
                            @Override
                            protected void onThrottledClick(View v) {
                                finish();
                            }
                        }, null, "", "补充协议签章完成，请耐心等待示例平台处理！", "确定");
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception error) {
                super.onError(request, error);
                hideLoading();
            }
        });
    }
}
