/*
 * Lets the user pick one of their linked companies and submit an access application for it. The
 * record read from the intent in initViews decides, in createContentView, which of three forms the
 * screen takes. With status "1" or "14" it is locked to the record's company. With status "3" it
 * is shown read-only. Otherwise it is editable, and the company list is fetched from the server.
 * In the editable case, a tap on the name row opens a picker that sets enId. The apply button then
 * posts enId, and on success a confirmation dialog returns RESULT_OK and closes the screen. An
 * empty company list leads instead to a dialog offering to link a company.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccessInfoBean;
import com.drasalin.email.bean.CompanyManagerInfoBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BuyerListAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccessApplyActivity extends BaseTitleActivity {
    private AccessInfoBean accessInfo;
    private String enId;
    private ArrayList<CompanyManagerInfoBean.EnListEntity> companies;
    TextView companyNameText;
    Button applyButton;
    TextView hintText;
    View arrowIcon;
    /**
     * Row chosen last in the picker; each new adapter receives it, so reopening the list marks the
     * same company.
     */
    private int selectedIndex = 0;
    TitleBar.Builder builder;

    /**
     * False only when the record is locked to its company; then the name row ignores taps and
     * submission skips the company-list check.
     */
    private boolean editable = true;
    Dialog dialog;
    Dialog contentDialog;

    @Override
    public TitleBar createHeader(RelativeLayout parent) {

        builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.setTitle("准入申请").build();
        builder.setBackButton(view -> finish()).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View v = View.inflate(this, R.layout.activity_access_apply, null);
        bindViews(v);
        // Status "1" or "14" fixes the company to the record's own enId; "14" additionally shows
        // the cancellation hint and disables the button, so no submission can start from it.
        if (accessInfo != null && (accessInfo.getCurrentStatus().equals("1") || accessInfo.getCurrentStatus().equals("14"))) {
            editable = false;
            enId = accessInfo.getEnId();
            companyNameText.setText(accessInfo.getEnName());
            if(accessInfo.getCurrentStatus().equals("14")){
                hintText.setVisibility(View.VISIBLE);
                hintText.setText("您的准入资格已被管理员取消，如若有疑义可联系客服!4000-000-000");
                arrowIcon.setVisibility(View.INVISIBLE);
                applyButton.setEnabled(false);
                applyButton.setText("重新准入");
            }
        } else if (accessInfo != null && accessInfo.getCurrentStatus().equals("3")) {
            builder.setRightNotification(view -> {
            }).build();
            companyNameText.setText(accessInfo.getEnName());
            arrowIcon.setVisibility(View.GONE);
            applyButton.setVisibility(View.GONE);
        } else {
            editable = true;
            hintText.setVisibility(View.GONE);
            if (accessInfo != null) {
                enId = accessInfo.getEnId();
                companyNameText.setText(accessInfo.getEnName());
            }
            // The list is created here before loadCompanies fills it asynchronously; until the
            // response arrives it is empty, so taps in the meantime lead to the link-company
            // dialog.
            companies = new ArrayList<>();
            loadCompanies();
        }
        return v;
    }

    @Override
    public void initViews() {

        Intent i = getIntent();
        accessInfo = (AccessInfoBean) i.getSerializableExtra("enInfo");
    }

    private void bindViews(View v) {
        hintText = (TextView) v.findViewById(R.id.accessA_hint);
        companyNameText = (TextView) v.findViewById(R.id.accessA_name_text);
        applyButton = (Button) v.findViewById(R.id.accessA_apply);
        arrowIcon = v.findViewById(R.id.accessA_name_arrow);
        v.findViewById(R.id.accessA_name_parent).setOnClickListener(arg0 -> {
            if (editable) {
                // A null or empty list means there is nothing to pick, so the user is sent to link
                // a company instead of seeing an empty picker.
                if (companies == null || companies.size() == 0) {
                    initContent();
                } else {
                    showCompanyPicker();
                }
            }
        });
        v.findViewById(R.id.accessA_apply).setOnClickListener(view -> {
            initSlidr();
        });
    }

    private void initContent() {
        contentDialog = DialogFactory.createOkDialog(this, view -> {
            Intent intent = new Intent(AccessApplyActivity.this, NewCompanyFirstActivity.class);
            startActivity(intent);
            contentDialog.dismiss();
        }, "", "你还没有可申请的企业，请先关联企业！", "关联企业");
    }

    private void initSlidr() {
        // Only the editable path needs a non-empty list; a locked record already carries its enId.
        if (editable) {
            if (companies == null || companies.size() == 0) {
                initContent();
                return;
            }
        }
        // enId stays empty until the picker runs, unless the record supplied one.
        if (TextUtils.isEmpty(enId)) {
            ToastUtil.show(this, "请选择申请单位");
        } else {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("enId", enId);
            ApiRequester.getInstance().getCompanyManagerEdit(params, new ResponseCallback<Object>() {
                @Override
                public void onSuccess(Object homePageBean) {
                    hideLoading();
                    showSuccessDialog();

                }

                @Override
                public void onFailure(String code, String msg) {
                    super.onFailure(code, msg);
                    // Every callback path hides the loading indicator that was shown before the
                    // request, after the base callback has run.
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

    private void showSuccessDialog() {
        dialog = DialogFactory.createOkDialog(this, view -> {
            dialog.dismiss();
            // RESULT_OK tells the launching screen the application went through before this one
            // closes.
            setResult(RESULT_OK);
            finish();
        }, "", "准入申请提交成功,请在准入管理中关注审核状态", "确认");
    }

    private void loadCompanies() {
        showLoading();
        HashMap<String, String> companyParams = new HashMap<>();
        ApiRequester.getInstance().getCompanyManagerInfoExt(companyParams, new ResponseCallback<CompanyManagerInfoBean>() {
            @Override
            public void onSuccess(CompanyManagerInfoBean companyManagerInfoBean) {
                // Clearing first keeps repeated loads from duplicating entries; a null list from
                // the server leaves it empty.
                companies.clear();
                if (companyManagerInfoBean.getEnList() != null) {
                    companies.addAll(companyManagerInfoBean.getEnList());
                }
                // Without a preselected company the button stays disabled until showCompanyPicker
                // sets enId and re-enables it.
                if (TextUtils.isEmpty(enId)) {
                    applyButton.setEnabled(false);
                }
                hideLoading();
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


    private void showCompanyPicker() {
        final BuyerListAdapter adapter = new BuyerListAdapter(this, companies, selectedIndex);
        new ListDialog(this).showList((parent, v, pos, id) -> {
            // The tick is set directly on the tapped row so it shows at once, and the adapter's
            // selected position is updated for later redraws. Selecting stores both the row index
            // and its enId, the latter being what initSlidr submits.
            adapter.notifyDataSetChanged();
            ImageView tick = (ImageView) v.findViewById(R.id.image_tick);
            tick.setVisibility(View.VISIBLE);
            adapter.setSelectedPosition(pos);
            companyNameText.setText(companies.get(pos).getEnName());
            selectedIndex = pos;
            enId = companies.get(pos).getEnId();
            applyButton.setEnabled(true);
        }, adapter, "选择");
    }
}
