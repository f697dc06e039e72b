/*
 * Shows the details of one company's access application and lets the user resubmit it. It opens
 * either with the full record or with only its enId, through the two start overloads; initViews
 * reads both extras. createContentView then renders the record at once, or first fetches it by
 * enId through initContent, after which initSlidr fills the views. The retry button calls
 * submitSign, which asks the server for the company's status. Depending on the answer, it either
 * forwards the record to the signing screen or confirms submission and returns to the access
 * management screen.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccessInfoBean;
import com.drasalin.email.bean.AccessStatueBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class AccessDetailActivity extends BaseTitleActivity implements View.OnClickListener {
    TextView nameText;
    TextView timeText;
    TextView adviceText;
    AccessInfoBean accessInfo;
    TextView leftLabel;
    View resultParent;
    View timeParent;
    TextView hintText;
    Button retryButton;
    private String enId;
    Dialog dialog;

    /**
     * Passes the whole record, so the detail view renders without a network call.
     */
    public static void start(Context context, AccessInfoBean accessInfo) {
        Intent intent = new Intent(context, AccessDetailActivity.class);
        intent.putExtra("accessInfo", accessInfo);
        context.startActivity(intent);
    }

    /**
     * Passes only the id; the record is then fetched in initContent.
     */
    public static void start(Context context, String enId) {
        Intent intent = new Intent(context, AccessDetailActivity.class);
        intent.putExtra("accessEnid", enId);
        context.startActivity(intent);
    }


    @Override
    public TitleBar createHeader(RelativeLayout parent) {

        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.setTitle("准入详情").build();
        builder.setBackButton(view -> finish()).build();
        builder.setRightNotification(view -> {
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View v = View.inflate(this, R.layout.activity_access_detail, null);
        hintText = (TextView) v.findViewById(R.id.access_hint);
        leftLabel= (TextView) v.findViewById(R.id.accessD_name_left);
        nameText = (TextView) v.findViewById(R.id.accessD_name_text);
        adviceText = (TextView) v.findViewById(R.id.accessD_detail);
        resultParent = v.findViewById(R.id.accessD_result_parent);
        timeParent = v.findViewById(R.id.accessD_time_parent);
        timeText = (TextView) v.findViewById(R.id.accessD_time_text);
        retryButton = (Button) v.findViewById(R.id.access_again);
        retryButton.setOnClickListener(this);
        // With a record, enId is taken from it, since only the other start overload sets the id
        // extra.
        if (accessInfo != null) {
            enId = accessInfo.getEnId();
            initSlidr();
        } else
            initContent();
        return v;
    }

    private void initContent() {
        // Reached when no record came with the intent; without an id either, only a toast is shown
        // and the views stay empty.
        if (TextUtils.isEmpty(enId)) {
            ToastUtil.show(this, "企业id为空,请稍候重试");
        } else {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("enId", enId);
            ApiClient.getInstance().getAccessInfo(params, new ResponseCallback<AccessInfoBean>() {
                @Override
                public void onSuccess(AccessInfoBean accessInfoBean) {
                    // The record is stored before rendering because initSlidr and submitSign both
                    // read this field.
                    accessInfo = accessInfoBean;
                    hideLoading();
                    initSlidr();
                }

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
            });
        }
    }

    @Override
    public void initViews() {

        accessInfo = (AccessInfoBean) getIntent().getSerializableExtra("accessInfo");
        enId = getIntent().getStringExtra("accessEnid");
    }

    /**
     * Requires accessInfo to be set; it is called only after the record came from the intent or
     * from the fetch.
     */
    private void initSlidr() {
        nameText.setText(accessInfo.getEnName());
        adviceText.setText(accessInfo.getAccessAdvice());
        if (!TextUtils.isEmpty(accessInfo.getAccessTime()))
            timeText.setText(accessInfo.getAccessTime());
        // The status checks are separate ifs, but a status equals at most one of these strings, so
        // at most one branch applies, each adjusting the default layout.
        if(accessInfo.getCurrentStatus().equals("7")){
            retryButton.setVisibility(View.GONE);
        }
        if(accessInfo.getCurrentStatus().equals("10")){
            leftLabel.setText("申请投标企业名称");
            timeParent.setVisibility(View.GONE);
            resultParent.setVisibility(View.VISIBLE);
        }
        // Status "12" always builds the hint, even with an empty time, while "15" sets the text
        // only when a time exists and also hides the retry button.
        if(accessInfo.getCurrentStatus().equals("12")){
            hintText.setVisibility(View.VISIBLE);
            hintText.setText("您的准入申请于"+accessInfo.getAccessTime()+"日已过期，请您重新提交申请");
        }
        if(accessInfo.getCurrentStatus().equals("15")){
            retryButton.setVisibility(View.GONE);
            hintText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(accessInfo.getAccessTime()))
                hintText.setText("您的准入申请于"+accessInfo.getAccessTime()+"日已过期，请您重新提交申请");
        }
    }

    @Override
    public void onClick(View view) {
        submitSign();
    }

    private void submitSign() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        // enId comes either from the record or from the start extra, so both entry paths submit
        // the company whose details are shown.
        params.put("enId", enId);
        ApiClient.getInstance().getAccessStatus(params, new ResponseCallback<AccessStatueBean>() {
            @Override
            public void onSuccess(AccessStatueBean response) {
                hideLoading();
                // A missing response or an empty status leaves the screen unchanged.
                if (response == null || TextUtils.isEmpty(response.getEnStatus())) {
                    return;
                }
                if ("0".equals(response.getEnStatus())) {
                    // Enterprise status "0" moves the record to status "2" and hands it to the
                    // signing screen, which replaces this one. Without loaded details there is
                    // no record to hand over, so nothing happens.
                    if (accessInfo == null) {
                        return;
                    }
                    accessInfo.setCurrentStatus("2");
                    AccessInfoForSignActivity.start(AccessDetailActivity.this, accessInfo);
                    finish();
                } else {
                    // Any status other than "0" confirms the submission. Pressing OK opens the
                    // access management screen with the "signFlag" extra, and
                    // FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing instance of it.
                    dialog = DialogFactory.createOkDialog(AccessDetailActivity.this, view -> {
                        dialog.dismiss();
                        Intent intent = new Intent(AccessDetailActivity.this, AccessManagerActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("flag", "signFlag");
                        startActivity(intent);

                    }, "", "准入申请成功，请您耐心等待星海网处理！", "确定");
                }

            }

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
        });
    }
}
