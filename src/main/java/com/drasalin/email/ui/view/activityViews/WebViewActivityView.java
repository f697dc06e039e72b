/*
 * Hosts a progress-reporting WebView for in-app pages. The constructor inflates the layout and
 * configures the web view once. Callers then load an address, with or without extra request
 * headers, or take the ProgressWebView directly. WebClient keeps link navigation inside the same
 * view, and ProgressChromeClient drives the view's thin progress bar from the loading percentage
 * until the page completes.
 */
package com.drasalin.email.ui.view.activityViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.ProgressWebView;

import java.util.Map;

public class WebViewActivityView extends RelativeLayout {
    private Context context;
    private View rootView;
    private ProgressWebView webView;
    private WebSettings settings;

    public WebViewActivityView(Context context) {
        super(context);
        this.context = context;
        init();

    }

    /**
     * Runs from the constructor, so the clients and settings are in place before any loadUrl call
     * can reach the web view.
     */
    private void init() {
        rootView = View.inflate(context, R.layout.activity_web_view, this);
        webView = (ProgressWebView) rootView.findViewById(R.id.web_view);
        webView.setWebViewClient(new WebClient());
        webView.setWebChromeClient(new ProgressChromeClient());
        settings = webView.getSettings();
        // Every resource is fetched from the network, so pages reflect current server content but
        // cannot load offline.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        // 设置出现缩放工具
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // 扩大比例的缩放
        settings.setUseWideViewPort(true);
        // Pinch zoom stays available through the built-in controls, while the on-screen zoom
        // buttons are hidden.
        settings.setDisplayZoomControls(false);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * The headers travel with this request. The two log lines report whether the cookie store
     * holds any cookie at all, and whether it holds one for this address.
     */
    public void loadUrlWithHeaders(String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
        Log.d("wl", "hh==" + CookieManager.getInstance().hasCookies());
        Log.d("wl", "xx==" + (CookieManager.getInstance().getCookie(url) != null));
    }

    public ProgressWebView getWebView() {
        return webView;
    }

    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //不让其自动跳转到系统的浏览器中
            view.loadUrl(url);
            // Returning true tells WebView the host has handled the navigation, so only the
            // loadUrl above runs for it.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError er) {
            super.onReceivedSslError(view, handler, er);
        }

    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ProgressBar progressbar = webView.getProgressbar();
            // Layout, mode and drawable are reapplied on every progress tick: a full-width bar, 5
            // pixels tall, at the top-left.
            progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5, 0, 0));
            progressbar.setIndeterminate(false);
            progressbar.setProgressDrawable(getResources().getDrawable(R.drawable.progressdrawable));
            // At 100 the bar hides; a later load reporting, say, 10 makes it visible again and
            // sets it to 10.
            if (newProgress == 100) {
                progressbar.setVisibility(GONE);
            } else {
                if (progressbar.getVisibility() == GONE)
                    progressbar.setVisibility(VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

}
