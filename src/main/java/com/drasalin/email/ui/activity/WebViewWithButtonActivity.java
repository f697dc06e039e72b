/*
 * Shows a tender confirmation letter in a WebView and lets the user reject it or go on to confirm
 * it. start() puts the order number in the intent, initViews reads it, and onHeaderReady sets up
 * the WebView and calls loadTenderDetail. The success callback of that request stores the detail
 * and tenderType, loads the letter page with a token header, and for type "1" adds a change-record
 * entry to the title bar. The left button collects a reason in a dialog and calls rejectTender.
 * The right button hands the stored detail to WarehouseInputPsdActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认函的webview
 */

public class WebViewWithButtonActivity extends BaseTitleActivity {

    /**
     * Order number from the launching intent, reused for the detail request, the rejection and the
     * change-record screen.
     */
    String tenderOrderNo;
    @Bind(R.id.button_parent_view)
    LinearLayout buttonParentView;
    @Bind(R.id.web_view)
    WebView webView;
    /**
     * Stays null until the detail request returns a non-null body, and the confirm button does
     * nothing while it is null.
     */
    TendersDatailBean tenderDetail;
    private WebSettings webSettings;
    TitleBar.Builder titleBarBuilder;
    /**
     * Set from the loaded detail: "4" selects the point-price wording in the rejection message,
     * and "1" adds the change-record button.
     */
    String tenderType;//确认函类型
    String message;

    @Override
    public TitleBar createHeader(RelativeLayout relativeLayout) {
        // Kept in a field so the detail callback can later add the right-hand text to this same
        // builder and build it again.
        titleBarBuilder = new TitleBar.Builder(this, relativeLayout).setTitle("确认函");
        titleBarBuilder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        return titleBarBuilder.build();
    }

    @Override
    public View createContentView() {
        // Binding against the inflated view fills the @Bind fields, which must be done before
        // onHeaderReady uses webView.
        View view = View.inflate(this, R.layout.activity_web_with_btn, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        // Null if the activity was started without this extra; start() always supplies it.
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, WebViewWithButtonActivity.class);
        intent.putExtra("tenderOrderNo", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onHeaderReady() {
        webSettings = webView.getSettings();
        // With no cache the letter is fetched fresh on every load.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true); //启用js
        webSettings.setSupportZoom(true);// 可以缩放
        webSettings.setBuiltInZoomControls(true);// 显示缩放按钮
        // Wide viewport together with overview mode fits the page width to the screen, and zoom
        // stays available by gesture with no on-screen buttons.
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);// 不显示缩放按钮
        webSettings.setLoadWithOverviewMode(true);  //手机上打开html页面
        // The page is requested only after all settings are applied, so the first load already
        // uses them.
        loadTenderDetail(tenderOrderNo);
    }


    @OnClick({R.id.sign_left, R.id.sign_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_left:
                //放弃
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_edittext, null);
                final EditText editText = dialogView.findViewById(R.id.edit_view);
                ConfirmDialog confirmDialog = ConfirmDialog.newCustomInstance(this, dialogView);
                // On confirm the dialog closes and the typed text, which may be empty, is sent as
                // the reject reason.
                confirmDialog.setConfirmListener(view1 -> {
                    confirmDialog.dismiss();
                    rejectTender(tenderOrderNo, editText.getText().toString());
                }).setCancelButtonVisible(false).show();
                break;
            case R.id.sign_right:
                //确认
                if (tenderDetail == null) break;
                // Passes the first enterprise's id, the order number, the literal 1 and the tender
                // type, then finishes so Back does not return here.
                WarehouseInputPsdActivity.startTender(this, tenderDetail.getEnList().get(0).getEnId(),
                        tenderDetail.getTenderOrderNo(), 1, tenderType);
                finish();
                break;
        }
    }

    public void loadTenderDetail(String tenderOrderNo) {
        showLoading();
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("tenderOrderNo", tenderOrderNo);
        Map<String, String> headers = new HashMap<>();
        // This header map is captured by the callback and applied to the WebView page load.
        headers.put("token", UserPreferences.getToken());
        ApiRequester.getInstance().getTendersDetail(requestMap, new ResponseCallback<TendersDatailBean>() {
            @Override
            public void onSuccess(TendersDatailBean tendersDatailBean) {
                hideLoading();
                // Assigned before the null check, so a null body clears any earlier detail but
                // leaves tenderType as it was.
                tenderDetail = tendersDatailBean;
                if (tendersDatailBean == null) return;
                tenderType = tendersDatailBean.getTenderType();
                // The URL is the fixed base plus the template path, e.g. path "a/b.html" gives
                // ".../dzCore/a/b.html".
                webView.loadUrl("https://www.trade-portal.example/dzCore/" + tendersDatailBean.getOrderTemplateUrlPath(), headers);
                // Only type "1" gets the change-record entry in the title bar.
                if (tendersDatailBean.getTenderType().equals("1"))
                    titleBarBuilder.setRightTextSmall("修改记录", new ClickThrottleListener() {
                        @Override
                        protected void onThrottledClick(View v) {
                            ChangeRecordActivity.start(WebViewWithButtonActivity.this, WebViewWithButtonActivity.this.tenderOrderNo);
                        }
                    }).build();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Prefers the server's message and falls back to a generic failure text when it is
                // empty.
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.showToast(WebViewWithButtonActivity.this, errorMsg);
                else ToastUtil.showToast(WebViewWithButtonActivity.this, "获取失败");
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                ToastUtil.showToast(WebViewWithButtonActivity.this, "获取失败");
                hideLoading();
            }
        });
    }


    public void rejectTender(String tenderOrderNo, String content) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("tenderOrderNo", tenderOrderNo);
        map.put("rejectReason", content);
        // enName is sent only once the detail is loaded, taken from the first enterprise in its
        // list.
        if (tenderDetail != null) map.put("enName", tenderDetail.getEnList().get(0).getEnName());
        ApiClient.getInstance().cancelOrder(map, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                // Writing the literal first keeps the check false, not throwing, when tenderType
                // is still null.
                if ("4".equals(tenderType))
                    message = "您已放弃此投标，您可在“我的点价供货订单”→“流标”中查看";
                else message = "您已放弃此投标，您可在“我的投标订单”→“流标”中查看";
                // Both the OK button and any dismissal finish the activity, so the screen closes
                // however the dialog goes away.
                DialogFactory.createOkDialog(WebViewWithButtonActivity.this, view -> finish(), "提示", message, "确 定")
                        .setOnDismissListener(dialog -> finish());
                hideLoading();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (!TextUtils.isEmpty(errorMsg)) ToastUtil.showToast(WebViewWithButtonActivity.this, errorMsg);
                else ToastUtil.showToast(WebViewWithButtonActivity.this, "获取失败");
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                ToastUtil.showToast(WebViewWithButtonActivity.this, "获取失败");
                hideLoading();
            }
        });
    }
}
