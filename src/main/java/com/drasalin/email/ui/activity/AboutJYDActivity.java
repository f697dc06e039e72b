/*
 * Shows a fixed web page inside a title-bar screen: createContentView builds the web view,
 * onResume loads the page into it, and onKeyDown lets the back key step through the page's history
 * before the screen closes.
 */
package com.drasalin.email.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.view.activityViews.WebViewActivityView;

public class AboutJYDActivity extends BaseTitleActivity {
    /**
     * Created in createContentView and used by onResume and onKeyDown, so both rely on the content
     * view having been built first.
     */
    private WebViewActivityView webView;

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.setTitle("关于我们").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        webView = new WebViewActivityView(this);
        return webView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the page is reloaded each time rather than
        // once at creation.
        webView.loadUrl("https://www.tradeportal.example/jsp/common/about_us.htm");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while web history exists; otherwise it falls through to the
        // default back handling and the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.getWebView().canGoBack()) {//表示按返回键
            webView.getWebView().goBack();   //后退
            return true;     //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

}
