/*
 * Shows a purchase-order receipt awaiting confirmation. initViews reads the order number,
 * onHeaderReady configures the WebView and fetches the order detail, and on success the order's
 * template page loads with the user token as a header. The left button collects a reason in a
 * dialog and sends a rejection; once the success dialog is dismissed, the screen closes. The right
 * button works only after the detail has loaded, and it opens the password-entry screen for the
 * order and closes this one.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.PurchaseOrderDetail;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 回执待确认的webview
 */

public class WebViewReceiptActivity extends BaseTitleActivity {
    /**
     * Read in initViews and used by both the detail load and the rejection, so initViews has to
     * run before onHeaderReady.
     */
    String orderNo;
    Dialog dialog;
    /**
     * Null until loadOrderDetail succeeds; the confirm button does nothing while it is null.
     */
    PurchaseOrderDetail orderDetail;
    @Bind(R.id.web_view)
    WebView webView;
    TitleBar.Builder titleBarBuilder;
    private WebSettings webSettings;

    @Override
    public TitleBar createHeader(RelativeLayout relativeLayout) {
        // The builder is built twice, once after the back button is added and once for the
        // returned value.
        titleBarBuilder = new TitleBar.Builder(this, relativeLayout).setTitle("回执待确认");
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
        View view = View.inflate(this, R.layout.activity_web_with_btn, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        orderNo = getIntent().getStringExtra("orderNo");
    }

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, WebViewReceiptActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    public void onHeaderReady() {
        webSettings = webView.getSettings();
        // LOAD_NO_CACHE fetches the receipt page from the network on each load instead of using
        // cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true); //启用js
        webSettings.setSupportZoom(true);// 可以缩放
        webSettings.setBuiltInZoomControls(true);// 显示缩放按钮
        webSettings.setUseWideViewPort(true);
        // Together with setBuiltInZoomControls(true), this keeps pinch zoom while hiding the
        // on-screen zoom buttons.
        webSettings.setDisplayZoomControls(false);// 不显示缩放按钮
        webSettings.setLoadWithOverviewMode(true);  //手机上打开html页面
        loadOrderDetail(orderNo);
    }

    @OnClick({R.id.sign_left, R.id.sign_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_left://放弃
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_edittext, null);
                final EditText editText = dialogView.findViewById(R.id.edit_view);
                ConfirmDialog confirmDialog = ConfirmDialog.newCustomInstance(this, dialogView);
                // The reason is read when confirm is pressed, and an empty text is still sent as
                // rejectReason.
                confirmDialog.setConfirmListener(view1 -> {
                    confirmDialog.dismiss();
                    rejectOrder(orderNo, editText.getText().toString());
                }).setCancelButtonVisible(false).show();
                break;
            case R.id.sign_right://确认回执
                if (orderDetail == null) break;
                // Only the order number comes from the loaded detail; the other arguments are
                // fixed values.
                CloudPricingInputPsdActivity.startForOrderReturn(this, "", "", "", "",
                        orderDetail.getOrderNo(), "", 1, false);
                finish();
                break;
        }
    }


    /**
     * 加载回执单
     */
    public void loadOrderDetail(String orderNo) {
        // The loading indicator shown here is hidden in each of the three callbacks. On success
        // the detail is stored before the page loads, which enables the confirm button.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("orderNo", orderNo);
        showLoading();
        ApiClient.getInstance().getPurchaseOrderDetail(requestMap, new ResponseCallback<PurchaseOrderDetail>() {
            @Override
            public void onSuccess(PurchaseOrderDetail purchaseOrderDetail) {
                hideLoading();
                orderDetail = purchaseOrderDetail;
                Map<String, String> headers = new HashMap<>();
                headers.put("token", UserPreferences.getToken());
                // The template path from the response is passed through UrlHelper.buildUrl, and
                // the token goes in a header instead of the URL.
                webView.loadUrl(UrlHelper.buildUrl(purchaseOrderDetail.getOrderTemplateUrlPath()), headers);
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
                ToastUtil.showMessage(WebViewReceiptActivity.this, "网络异常");
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                hideLoading();
                ToastUtil.showMessage(WebViewReceiptActivity.this, errorMsg);
            }
        });
    }

    /**
     * 放弃回执
     */
    public void rejectOrder(String orderNo, String content) {
        // The rejection goes through confirmPurchase with a rejectReason entry. On success,
        // dismissing the resulting dialog in any way finishes the activity.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("rejectReason", content);
        ApiClient.getInstance().confirmPurchase(map, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                String msg = "提示";
                String message = "您已放弃此订单，您可在“我的点价采购订单”→“订单关闭”中查看";
                dialog = DialogFactory.createOkDialog(WebViewReceiptActivity.this, view -> dialog.dismiss(), msg, message, "确 定");
                dialog.setOnDismissListener(dialog1 -> finish());
                hideLoading();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // Shows the server's message when it has text, and otherwise a generic failure
                // toast.
                if (!TextUtils.isEmpty(errorMsg))
                    ToastUtil.showToast(WebViewReceiptActivity.this, errorMsg);
                else ToastUtil.showToast(WebViewReceiptActivity.this, "获取失败");
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                ToastUtil.showToast(WebViewReceiptActivity.this, "获取失败");
                hideLoading();
            }
        });
    }
}
