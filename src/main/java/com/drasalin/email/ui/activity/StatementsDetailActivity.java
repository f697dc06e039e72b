/*
 * Shows a document page in a WebView and lets the user sign it with a password. The launching
 * Intent supplies the url, title, flag and order identifiers, which createHeader and initViews
 * read before any listener can fire; initWebView then loads the page with the stored session token
 * as a header. Tapping the confirm view checks the agreement state and a non-empty password, then
 * initContent picks a request by flag: "1" calls submitSettlement and "2" calls initSlidr. Both
 * send the encoded password and on success set result code 106 and finish, the second only after
 * the user confirms a dialog.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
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
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 结算单详情
 */
public class StatementsDetailActivity extends BaseTitleActivity {

    private WebView webView;

    /**
     * Kept in a field so the dialog's own button handler can dismiss it after finishing the
     * screen.
     */
    private Dialog dialog;

    private String url;

    private String title;

    /**
     * Only "1" and "2" lead to a request in initContent; with any other value the confirm button
     * passes validation and then does nothing.
     */
    private String flag;//1:标识为结算单详情

    private CheckBox eyePwdCheckBox;

    private CheckBox cacheCheckBox;

    private EditText pwdEdit;

    private TextView verisignOkView;

    private TextView ruleText;

    TextView forgetPwdView;

    private String tenderOrderNo;

    private String settlementNo;

    private String enId;

    /**
     * Starts true and then follows cacheCheckBox, so signing is allowed until the box is
     * unchecked; while false the confirm handler only shows a toast.
     */
    private boolean agreed = true;

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        title = getIntent().getStringExtra("title");
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), headerLayout);
        TitleBar titleBar = builder.setTitle(title).build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatementsDetailActivity.this.finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).build();
        // Returns the bar from the first build; the back button finishes this screen and the right
        // notification click does nothing.
        return titleBar;

    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_statementdetail_layout, null);
        initViews(view);
        bindListeners();
        return view;
    }

    /**
     * All Intent extras are copied into fields here because initContent, submitSettlement and
     * initSlidr read them later, and url must be set before initWebView runs at the end.
     */
    private void initViews(View view) {
        url = getIntent().getStringExtra("url");
        flag = getIntent().getStringExtra("flag");
        settlementNo = getIntent().getStringExtra("settlementNo");
        enId = getIntent().getStringExtra("enId");
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        eyePwdCheckBox = (CheckBox) view.findViewById(R.id.eye_pwd);
        cacheCheckBox = (CheckBox) view.findViewById(R.id.cachekbox_view);
        pwdEdit = (EditText) view.findViewById(R.id.edit_pwd);
        webView = (WebView) view.findViewById(R.id.web_view);
        WebSettings webSettings = webView.getSettings();
        // Skipping the cache makes each visit fetch the current document from the server.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);// 增加支持js脚本
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        verisignOkView = (TextView) view.findViewById(R.id.verisign_ok);
        ruleText = (TextView) view.findViewById(R.id.ruleText);
        forgetPwdView = (TextView) view.findViewById(R.id.forget_pwd_view);
        verisignOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement check comes first, then an empty password is rejected; a request
                // is sent through initContent only when both pass.
                if (agreed) {
                    if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
                        ToastUtil.showMessage(StatementsDetailActivity.this, "您输入的密码不能为空！");
                    } else {
                        initContent();
                    }
                } else {
                    ToastUtil.showMessage(StatementsDetailActivity.this, "请您勾选并确认签章协议");
                }
            }
        });
        ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(StatementsDetailActivity.this, "https://www.tradeplatform.example/jsp/common/phone-dzqmrule.htm", "签章协议");
            }
        });
        forgetPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPwdActivity.start(StatementsDetailActivity.this);
            }
        });
        initWebView(webView);
    }

    /**
     * The session token from UserPreferences goes out as a "token" header on this first load only;
     * the client is attached after loadUrl, and links followed later go through UrlLoadingClient,
     * which loads them without that header.
     */
    private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        Map<String, String> additionalHttpHeaders = new HashMap<String, String>();
        additionalHttpHeaders.put("token", UserPreferences.getToken());
        webView.loadUrl(url, additionalHttpHeaders);
        webView.setWebViewClient(new UrlLoadingClient());
    }

    private void bindListeners() {
        eyePwdCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // Adding the visible-password variation shows the typed characters; the
                    // unchecked branch returns to the masked password type.
                    pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
            }
        });
        cacheCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    agreed = true;
                } else {
                    agreed = false;
                }
            }
        });
    }

    public void initContent() {
        if ("1".equals(flag)) {
            submitSettlement();
        } else if ("2".equals(flag)) {
            initSlidr();
        }
    }

    /**
     * Sends the tender signing request with tenderOrderNo, enId and the password passed through
     * PasswordEncoder; the showLoading call is matched by hideLoading in every callback.
     */
    public void initSlidr() {
        showLoading();
        Map<String, String> map = new HashMap<String, String>();
        map.put("tenderOrderNo", tenderOrderNo);
        map.put("enId", enId);
        map.put("signPassword", PasswordEncoder.encode(pwdEdit.getText().toString()));
        ApiRequester.getInstance().getTenderSignOperation(map, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                // The caller receives result code 106 only when the user taps this dialog's
                // button, which sets the result, finishes the screen and dismisses the dialog.
                dialog = DialogFactory.createOkDialog(StatementsDetailActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatementsDetailActivity.this.setResult(106);
                        StatementsDetailActivity.this.finish();
                        dialog.dismiss();
                    }
                }, "", "恭喜您，投标成功，请等待平台方签章确认，您可在“订单“→”我的投标订单“→”待平台方确认“中查看该订单信息", "确认");
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                // The server message is shown when present, otherwise a generic failure text;
                // loading is hidden last in both failure paths.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showError(StatementsDetailActivity.this, message);
                } else {
                    ToastUtil.showError(StatementsDetailActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showError(StatementsDetailActivity.this, "获取失败");
                hideLoading();
            }
        });
    }

    /**
     * Signs the settlement with settlementNo, tenderOrderNo and the encoded password; unlike
     * initSlidr it shows a success toast and finishes at once with result code 106.
     */
    public void submitSettlement() {
        showLoading();
        Map<String, String> map = new HashMap<String, String>();
        map.put("settlementNo", settlementNo);
        map.put("tenderOrderNo", tenderOrderNo);
        map.put("signPassword", PasswordEncoder.encode(pwdEdit.getText().toString()));
        ApiRequester.getInstance().signSettlement(map, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                ToastUtil.showMessage(StatementsDetailActivity.this, "签章成功");
                StatementsDetailActivity.this.setResult(106);
                StatementsDetailActivity.this.finish();
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showError(StatementsDetailActivity.this, message);
                } else {
                    ToastUtil.showError(StatementsDetailActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showError(StatementsDetailActivity.this, "获取失败");
                hideLoading();
            }
        });
    }

    /**
     * Returning true after loading the URL into the same view keeps every followed link inside
     * this WebView instead of handing it to another app.
     */
    private class UrlLoadingClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
