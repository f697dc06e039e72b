/*
 * Shows the detail of one tender, whose order number arrives in the intent extra "tenOrderNo".
 * createHeader reads that number and builds a title bar with a back button. createContentView
 * creates a PowerDetailActivityView and requests the detail at once, and a successful reply fills
 * the view. The loading indicator is hidden on success, error and failure.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.activityViews.PowerDetailActivityView;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class PowerTenderDetailActivity extends BaseTitleActivity {
    private String tenderOrderNo;
    private PowerDetailActivityView detailView;
    @Override
    public TitleBar createHeader(RelativeLayout root) {
        // tenderOrderNo is assigned only here, so initContent relies on createHeader having run
        // before createContentView.
        tenderOrderNo = getIntent().getStringExtra("tenOrderNo");
        TitleBar.Builder builder = new TitleBar.Builder(this,root);
        TitleBar titleBar = builder.setTitle("电厂招标")
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {
       detailView = new PowerDetailActivityView(this);
        initContent();
        return detailView;
    }
    /**
     * Sends tenderOrderNo under the key "tenderOrderNo". A null response leaves the view unfilled
     * but still hides loading.
     */
    private void initContent() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("tenderOrderNo", tenderOrderNo);
        ApiRequester.getInstance().getTendersDetail(param, new ResponseCallback<TendersDatailBean>() {
            @Override
            public void onSuccess(TendersDatailBean json) {
                hideLoading();
                if (json != null) {
                    detailView.setData(json);
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }
        });
    }
}
