/*
 * Collects a contact name, phone number and description for a finance-service application, plus an
 * enterprise picked from the user's account, and posts them to the server. createContentView
 * builds the form, wires the fields and the enterprise picker, and immediately starts loading the
 * account balance, whose enterprise list feeds the picker dialog. The submit button is enabled
 * only while all three text fields have text. A click then also requires the enterprise label to
 * have text before the request is sent. The picker sets enterpriseId and selectedIndex, which
 * submitApply and later dialogs read.
 */
package com.drasalin.email.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccountBalanceBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.AccountEnterpriseAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own TextWatcher for the three text fields and as the click listener for the submit
 * button.
 */
public class ApplyFinanceActivity extends BaseTitleActivity implements TextWatcher, View.OnClickListener {

    private EditText contactsView;
    private EditText contactPhoneView;
    private EditText introduceView;
    private Button submitButton;
    private RelativeLayout licenseLayout;
    private TextView businessLicenseView;
    private InputMethodManager inputMethodManager;

    /**
     * Starts as an empty bean created in initViews, so it is non-null before the balance response
     * arrives. loadAccountBalance replaces it on success, and showEnterprisePicker reads its
     * enterprise list.
     */
    AccountBalanceBean accountBean;
    /**
     * Id of the enterprise chosen in the picker, sent as enId. It stays null until an item is
     * clicked.
     */
    private String enterpriseId;
    /**
     * Position of the last picked enterprise, handed to the adapter so a reopened dialog marks
     * that row. It is 0 before any pick.
     */
    private int selectedIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public TitleBar createHeader(RelativeLayout bar) {
        // The returned TitleBar comes from this first build. The back button is set afterwards and
        // followed by a second build whose result is not kept.
        TitleBar.Builder builder = new TitleBar.Builder(this, bar);
        TitleBar titleBar = builder.setTitle("申请金融服务").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_apply_finance, null);
        initViews(view);
        // The balance request starts as soon as the view is built. Until it succeeds, the picker
        // works from the placeholder bean made in initViews.
        loadAccountBalance();
        return view;
    }

    private void initViews(View view) {
        accountBean = new AccountBalanceBean();
        contactsView = (EditText) view.findViewById(R.id.et_contacts);
        contactPhoneView = (EditText) view.findViewById(R.id.et_contact_phonenumber);
        introduceView = (EditText) view.findViewById(R.id.et_apply_indroduce);

        submitButton = (Button) view.findViewById(R.id.btn_submit_finance);
        submitButton.setOnClickListener(this);
        // All three fields share afterTextChanged, which rechecks every field rather than only the
        // one that changed.
        contactsView.addTextChangedListener(this);
        contactPhoneView.addTextChangedListener(this);
        introduceView.addTextChangedListener(this);

        licenseLayout = (RelativeLayout) view.findViewById(R.id.business_license_framelayout);
        businessLicenseView = (TextView) view.findViewById(R.id.business_license);
        licenseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEnterprisePicker();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch the child views did not consume hides the soft keyboard on ACTION_DOWN. The
        // window-token check skips focused views that are not attached to a window.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {

            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every edit, so emptying any one field disables submit again. The enterprise
        // is not part of this check because it is chosen from a dialog, not typed.
        if (!TextUtils.isEmpty(contactsView.getText()) && !TextUtils.isEmpty(contactPhoneView.getText()) &&
                !TextUtils.isEmpty(introduceView.getText())) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_finance:
                initContent();
                break;
        }
    }

    private void initContent() {
        clearInputFocus();
        // The enterprise label is checked at submit time because it is filled by the picker rather
        // than by a text watcher.
        if (TextUtils.isEmpty(businessLicenseView.getText().toString())) {
            ToastUtil.show(this, "企业不能为空");
        } else {
            submitApply();
        }
    }

    private void initSlidr() {

    }

    private void clearInputFocus() {
        contactsView.clearFocus();
        contactPhoneView.clearFocus();
        introduceView.clearFocus();
    }

    private void submitApply() {
        initSlidr();
        showLoading();
        // enname is the picked enterprise's displayed name and enId its id, both taken from the
        // same picker entry.
        Map<String, String> param = new HashMap<>();
        param.put("linkman", contactsView.getText().toString());
        param.put("cellphone", contactPhoneView.getText().toString());
        param.put("enname", businessLicenseView.getText().toString());
        param.put("remark", introduceView.getText().toString());
        param.put("enId", enterpriseId);
        ApiRequester.getInstance().applyFinance(param, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object object) {
                // On success the activity closes after the toast. On failure or error it stays
                // open with the entered text, so the user can submit again.
                ToastUtil.show(ApplyFinanceActivity.this, "提交成功，请耐心等待后台审核");
                finish();
                hideLoading();
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                // The base callback's handling runs first, then a generic failure toast replaces
                // any specific message.
                super.onFailure(errCode, errMessage);
                ToastUtil.show(ApplyFinanceActivity.this, "提交失败");
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.show(ApplyFinanceActivity.this, "提交失败");
                hideLoading();
            }
        });
    }

    private void loadAccountBalance() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        ApiRequester.getInstance().getAccountBalance(param,
                new ResponseCallback<AccountBalanceBean>() {
                    @Override
                    public void onSuccess(AccountBalanceBean accountBalanceBean) {
                        // The returned bean replaces the placeholder, and its enterprise list is
                        // read the next time the picker opens.
                        accountBean = accountBalanceBean;
                        hideLoading();
                    }

                    @Override
                    public void onFailure(String errCode, String errMessage) {
                        // On failure or error accountBean keeps what it held before, so the picker
                        // keeps deciding from that bean.
                        super.onFailure(errCode, errMessage);
                        hideLoading();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        hideLoading();
                    }
                });
    }

    /**
     * 显示关联企业对话框
     */
    private void showEnterprisePicker() {
        // The dialog opens only for a non-null bean whose enterprise list has at least one entry.
        // Otherwise a toast asks the user to link an enterprise first.
        if (accountBean != null && accountBean.getEnterpriseList() != null
                && accountBean.getEnterpriseList().size() >= 1) {
            final AccountEnterpriseAdapter adapter = new AccountEnterpriseAdapter(this, selectedIndex);
            adapter.setAccount(accountBean);
            new ListDialog(this)
                    .showList(new ListDialog.ItemClickCallback() {
                        @Override
                        public void onItemClicked(AdapterView<?> parent, View v, int position, long id) {

                            // The clicked row's tick is shown directly on v. The new position is
                            // stored both in the adapter and in selectedIndex, so the next dialog
                            // opens with that row marked.
                            adapter.notifyDataSetChanged();
                            ImageView imageTick = (ImageView) v.findViewById(R.id.image_tick);
                            imageTick.setVisibility(View.VISIBLE);
                            adapter.setSelectedIndex(position);
                            selectedIndex = position;
                            // The id and the name come from the same list entry. The name becomes
                            // the label text that initContent checks and submitApply sends as
                            // enname.
                            enterpriseId = accountBean.getEnterpriseList().get(position).getEnId();
                            businessLicenseView.setText(accountBean.getEnterpriseList().get(position).getEnname());
                            businessLicenseView.setTextColor(getResources().getColor(R.color.guide_black));
                        }
                    }, adapter, "请选择公司");
        } else {
            ToastUtil.show(this, "请先关联企业");
        }

    }
}
