/*
 * Signs two agreements in turn for one company. The lzStatus of the access info from the intent
 * decides which agreement page the WebView loads and which step indicator is highlighted. The user
 * ticks the agreement box, enters the signing password and taps the sign button; submitSign posts
 * the encoded password to one of two service paths, chosen by signed. After the first signing
 * succeeds, a dialog leads to reloading the page with the second agreement, and after the second
 * signing the sign-complete screen opens. If no signing password has been set, the button sends
 * the user to set one first.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.drasalin.email.util.WebHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class AccessProtocolActivity extends BaseTitleActivity implements WebHelper.Callback {

    private WebSettings webSettings;

    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.eye_pwd)
    CheckBox eyePwd;
    @Bind(R.id.cachekbox_view)
    CheckBox cachekboxView;
    @Bind(R.id.verisign_ok)
    TextView verisignOk;


    private WebHelper helper;

    /**
     * Read from the "accessInfo" extra that start sets; initSlidr and submitSign dereference it,
     * so it must be non-null whenever they run.
     */
    AccessInfoBean accessInfo;
    /**
     * Mirrors the agreement checkbox; it starts true, and submitSign refuses to proceed while it
     * is false.
     */
    boolean agreed = true;

    @Bind(R.id.point_tow)
    ImageView pointTow;
    @Bind(R.id.point_three)
    ImageView pointThree;
    @Bind(R.id.text_tow)
    TextView textTwo;
    @Bind(R.id.text_three)
    TextView textThree;


    Dialog dialog;
    /**
     * Sent as extra HTTP headers with each WebView page load and carries the user's token.
     */
    Map<String, String> params;
    String servicePath;
    /**
     * False while the first agreement is pending; it becomes true once lzStatus is "1" or the
     * first signing completes, and it selects the service path in submitSign.
     */
    boolean signed = false;
    @Bind(R.id.ruleText)
    TextView ruleText;

    @Override
    public TitleBar createHeader(RelativeLayout baseHeader) {
        TitleBar.Builder builder = new TitleBar.Builder(this, baseHeader);
        TitleBar titleBar = builder.setTitle("准入协议签章").build();
        // A second build on the same builder adds the back button; the bar returned is the one
        // from the first build.
        builder.setBackButton(v -> finish()).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_access_protocol, null);
        ButterKnife.bind(this, view);
        initContent();
        return view;
    }

    @Override
    public void initViews() {
        accessInfo = (AccessInfoBean) getIntent().getSerializableExtra("accessInfo");
    }

    private void initContent() {
        helper = new WebHelper(this);
        helper.setCallback(this);
        params = new HashMap<>();
        params.put("token", UserPreferences.getToken());

        webSettings = webView.getSettings();
        // Pages are always fetched fresh rather than taken from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // 使用宽视口
        webSettings.setUseWideViewPort(true);
        // 不显示缩放按钮
        webSettings.setDisplayZoomControls(false);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Needs accessInfo already read from the intent.
        initSlidr();

        //同意签署协议
        cachekboxView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                agreed = true;
            } else {
                agreed = false;
            }
        });

        // Switches the password field between two input types as the eye checkbox toggles.
        eyePwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                editPwd.setInputType(0x0091);
            else
                editPwd.setInputType(0x0081);
        });

        verisignOk.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                // With a signing password set, the sign is submitted; otherwise a dialog leads to
                // PasswordInputActivity with type 1 so the user can set one.
                if (UserPreferences.isSignPasswd()) {
                    submitSign();
                } else {
                    dialog = DialogFactory.createOkDialog(AccessProtocolActivity.this, v1 -> {
                        PasswordInputActivity.startWithType(AccessProtocolActivity.this, 1);
                        dialog.dismiss();
                    }, "提示", "您还未设置签章密码，为了确保您的交易安全，请先设置签章密码", "设置密码");
                }
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                WebView webView = (WebView) view;
                // Stops parent views from intercepting the gesture so the page can be scrolled and
                // zoomed inside the WebView; returning false still lets the WebView handle the
                // touch itself.
                webView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        ruleText.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "https://www.trade-portal.example/jsp/common/phone-dzqmrule.htm");
            intent.putExtra("title", "签章协议");
            startActivity(intent);
        });
    }

    /**
     * Loads the page for the current step and recolours the indicators. lzStatus "0" loads the
     * first agreement with step two highlighted; "1" marks signed, loads the signature page and
     * moves the highlight to step three. Any other status loads nothing.
     */
    private void initSlidr() {
        if ("0".equals(accessInfo.getLzStatus())) {
            webView.loadUrl("https://www.trade-portal.example/dzCore/" + accessInfo.getLzHtmlPath(), params);
            textTwo.setTextColor(ContextCompat.getColor(this, R.color.blue_zhunru));
            textThree.setTextColor(ContextCompat.getColor(this, R.color.industry_item_textview_gray));
        } else if ("1".equals(accessInfo.getLzStatus())) {
            signed = true;
            pointTow.setImageResource(R.drawable.icon_point_white);
            textTwo.setTextColor(ContextCompat.getColor(this, R.color.industry_item_textview_gray));
            textThree.setTextColor(ContextCompat.getColor(this, R.color.blue_zhunru));
            pointThree.setImageResource(R.drawable.icon_point);
            webView.loadUrl("https://www.trade-portal.example/dzCore/" + accessInfo.getSignatureHtmlPath(), params);
        }
    }

    @OnClick(R.id.forget_password)
    public void onClick(View view) {
        ChooseResetPWDWayActivity.start(AccessProtocolActivity.this, 1);
    }

    private void submitSign() {
        // Checks run in order, agreement ticked and then a non-empty password; each failure shows
        // a toast and sends nothing.
        if (!agreed) {
            ToastUtil.showToast(AccessProtocolActivity.this, "请您勾选并确认签章协议");
            return;
        }
        if (TextUtils.isEmpty(editPwd.getText().toString())) {
            ToastUtil.showToast(AccessProtocolActivity.this, "签章密码不能为空");
            return;
        }
        // The path depends only on signed and is passed to ApiClient.requestPath as given.
        if (signed) {
            servicePath = "service/134004.html";
        } else {
            servicePath = "service/134008.html";
        }

        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("enId", accessInfo.getEnId());
        // The password is passed through PasswordEncoder before it is sent.
        map.put("signPassword", PasswordEncoder.encode(editPwd.getText().toString()));

        ApiClient.getInstance().requestPath(servicePath, map, new ResponseCallback<Object>() {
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

            @Override
            public void onSuccess(Object object) {
                hideLoading();
                // After the first signing, the dialog's button waits one second under a loading
                // indicator. It then clears the password, sets lzStatus to "1" and calls
                // initSlidr, which loads the second agreement and sets signed.
                if (!signed) {
                    signDialog = DialogFactory.createBaseDialog(AccessProtocolActivity.this, false, v -> {
                        signDialog.dismiss();
                        showLoading();
                        new Handler().postDelayed(() -> {
                            hideLoading();
                            editPwd.setText("");
                            accessInfo.setLzStatus("1");
                            initSlidr();
                            signed = true;
                        }, 1000);

                    }, null, "", "廉政协议签章完成，请完成准入协议的签章！", "确定");
                } else {
                    //签署结束  提示
                    AccessSignCompleteActivity.start(AccessProtocolActivity.this);
                }
            }
        });
    }

    private Dialog signDialog;

    @Override
    public void onResult(boolean success, int callbackCode) {

    }

    /**
     * Puts the bean under the "accessInfo" key that initViews reads back.
     */
    public static void start(Context context, AccessInfoBean bean) {
        Intent intent = new Intent(context, AccessProtocolActivity.class);
        intent.putExtra("accessInfo", bean);
        context.startActivity(intent);
    }
}
