/*
 * Shows one settlement statement in a WebView and signs it with the user's password. The caller
 * passes the "url" and "settlementNo" extras. createContentView calls initViews, which reads those
 * extras, sets up the page and the click handlers, and loads the page with the user token as a
 * request header. It then calls initSlidr, which wires the password-visibility and agreement check
 * boxes. The agreement box sets the shared agreed flag, which the confirm button reads. Confirming
 * with an agreed flag and a non-empty password calls initContent, which sends the settlement
 * number and the encoded password. On success it returns result 106 and closes.
 */
package com.drasalin.email.ui.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 1.点击签字展示结算单详情
 */
public class OutStatementSignActivity extends BaseTitleActivity {

    private CheckBox eyePwdCheckBox;
    private CheckBox cacheCheckBox;
    private EditText pwdEditText;
    private WebView webView;

    /**
     * Statement page address, taken from the "url" extra. loadWebView loads it.
     */
    private String url;

    /**
     * Identifies the statement being signed. It is sent with the password in initContent.
     */
    private String settlementNo;

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), headerLayout);
        TitleBar titleBar = builder.setTitle("结算单详情").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutStatementSignActivity.this.finish();
            }
        }).build();

        builder.setRightButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View v = LayoutInflater.from(this).inflate(R.layout.activity_statementdetail_layout, null);
        initViews(v);
        initSlidr();
        return v;
    }

    private TextView okView;

    private TextView ruleView;

    TextView forgetPwdView;
    private void initViews(View v) {
        url = getIntent().getStringExtra("url");
        settlementNo = getIntent().getStringExtra("settlementNo");

        eyePwdCheckBox = (CheckBox) v.findViewById(R.id.eye_pwd);
        cacheCheckBox = (CheckBox) v.findViewById(R.id.cachekbox_view);
        pwdEditText = (EditText) v.findViewById(R.id.edit_pwd);

        webView = (WebView) v.findViewById(R.id.web_view);
        // Caching is turned off, so the statement is fetched fresh on each load. JavaScript, zoom
        // and wide-viewport fitting are turned on, and the zoom buttons are hidden.
        WebSettings webSettings = webView.getSettings();
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //js支持
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);

        okView = (TextView) v.findViewById(R.id.verisign_ok);
        ruleView = (TextView) v.findViewById(R.id.ruleText);
        forgetPwdView = (TextView) v.findViewById(R.id.forget_pwd_view);

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: first the agreement, then a non-empty password. Only
                // when both pass does the sign request go out, so an empty password never reaches
                // the network.
                if (OutStatementSignActivity.this.agreed) {
                    if (TextUtils.isEmpty(pwdEditText.getText().toString())) {
                        ToastUtil.showMessage(OutStatementSignActivity.this, "您输入的密码不能为空！");
                    } else {
                        initContent();
                    }
                } else {
                    ToastUtil.showMessage(OutStatementSignActivity.this, "请您勾选并确认签章协议");
                }

            }
        });
        ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the signature agreement text in WebViewActivity under the title "签章协议".
                WebViewActivity.start(OutStatementSignActivity.this, "https://www.trade-platform.example/jsp/common/phone-dzqmrule.htm", "签章协议");
            }
        });
        forgetPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdActivity.start(OutStatementSignActivity.this);
            }
        });
        // Runs last, after the settings above are in place, so the first load already uses them.
        loadWebView(webView);
    }


    /**
     * 加载网页内容 **
     */
    private void loadWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // The token goes out as an HTTP header named "token" on this first load only.
        Map<String, String> map = new HashMap<>();
        map.put("token", UserPreferences.getToken());
        webView.loadUrl(url, map);
        webView.setWebViewClient(new SelfLoadWebViewClient());
    }

    /**
     * Loads every navigated link in this same WebView and returns true, so the link is not handed
     * to another app. These follow-up loads pass no header map, so they carry no token header.
     */
    private class SelfLoadWebViewClient extends WebViewClient{
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Starts true. After that it follows cacheCheckBox: checked sets it true and unchecked sets it
     * false.
     */
    private boolean agreed = true;
    private void initSlidr() {
        eyePwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    // Checked shows the password as plain text. Unchecked returns the field to
                    // masked password input.
                    pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        cacheCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    agreed = true;
                } else {
                    agreed = false;
                }
            }
        });
    }

    /**
     * Shows the loading indicator, then sends settlementNo and the password passed through
     * PasswordEncoder.encode via getFundRecord. Each callback path below hides the loading
     * indicator again.
     */
    public void initContent() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("settlementNo",settlementNo);
        map.put("password", PasswordEncoder.encode(pwdEditText.getText().toString()));
        ApiRequester.getInstance().getFundRecord(map, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                hideLoading();
                // Result code 106 tells the caller that the statement was signed.
                OutStatementSignActivity.this.setResult(106);
                finish();
                ToastUtil.showMessage(OutStatementSignActivity.this,"签章成功");
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                // Shows the server's message when there is one, and the generic "获取失败" otherwise.
                // The screen stays open so the user can retry.
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(OutStatementSignActivity.this, errorMessage);
                } else {
                    ToastUtil.showToast(OutStatementSignActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception exception) {
                super.onError(request, exception);
                ToastUtil.showToast(OutStatementSignActivity.this, "获取失败");
                hideLoading();
            }
        });

    }
}
