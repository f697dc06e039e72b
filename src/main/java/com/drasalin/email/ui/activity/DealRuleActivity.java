/*
 * Shows the trading rules page in a web view below a title bar with a back button. The page is
 * loaded again on every resume. The hardware back key steps back through the web view's history
 * before it leaves the screen.
 */
package com.drasalin.email.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.view.activityViews.WebViewActivityView;

public class DealRuleActivity extends BaseTitleActivity {
    private WebViewActivityView webView;

    @Override
    public TitleBar createHeader(RelativeLayout titleBar) {
        TitleBar.Builder builder = new TitleBar.Builder(this, titleBar);
        TitleBar title = builder.setTitle("交易规则").build();
        builder.setBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DealRuleActivity.this.finish();
            }
        }).build();
        return title;
    }

    @Override
    public View createContentView() {
        webView = new WebViewActivityView(this);
        return webView;
    }

    /**
     * Runs on each resume, so returning from another screen loads the rules page again.
     */
    protected void onResume() {
        super.onResume();
        webView.loadUrl("https://www.tradeportal.example/jsp/common/rule.htm");
    }

    /**
     * Only when the key is not back, or the web view has no earlier page, does the event fall
     * through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.getWebView().canGoBack()) { //表示按返回键
            webView.getWebView().goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
