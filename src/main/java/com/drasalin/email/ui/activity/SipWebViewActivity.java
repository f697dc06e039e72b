/*
 * A WebViewActivity that shows ship information. startLogisticsPage puts noticeNo, batchNo and url
 * into the intent. createHeader reads them back and adds a right-side action that opens a second
 * WebViewActivity on a Logistics page built from noticeNo, batchNo and the user's token.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;

public class SipWebViewActivity extends WebViewActivity {

    private String noticeNo = "";
    private String batchNo = "";
    private String url = "";

    public static void startLogisticsPage(Context context, String noticeNo, String batchNo, String url) {
        Intent intent = new Intent(context, SipWebViewActivity.class);
        intent.putExtra("noticeNo", noticeNo);
        intent.putExtra("batchNo", batchNo);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        // A missing extra gives null here, and the URL below then contains the text "null" for
        // that parameter.
        noticeNo = getIntent().getStringExtra("noticeNo");
        url = getIntent().getStringExtra("url");
        batchNo = getIntent().getStringExtra("batchNo");
        TitleBar.Builder builder = new TitleBar.Builder(this, header);
        // The token is read when the right text is tapped, not when the header is built, so it
        // reflects the login at tap time.
        TitleBar titleBar = builder.setTitle("船只信息")
                .setRightText("船只详情", v -> WebViewActivity.start(this, "https://www.shop.example/dzMobile/jsp/WXactive/Logistics.html?adviceNo=" + noticeNo + "&batchNo=" + batchNo + "&token=" + UserPreferences.getToken(), "船只详情"))
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        return titleBar;
    }

}
