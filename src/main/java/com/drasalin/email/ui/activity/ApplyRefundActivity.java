/*
 * Shows a refund request form for a company. It loads the company's refund accounts, fills the
 * account, bank and holder labels from the first one, and lets the user pick another account from
 * a dialog. start launches it for a result with request code 101, and a successful submission sets
 * RESULT_OK and finishes. ButterKnife binds the views in createContentView before the account
 * request starts, and the text watchers are attached later in onContentReady. The refund request
 * sends the selected account's company id, not the companyId from the intent.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.ApplyRefundBean;
import com.drasalin.email.bean.ApplyRefundListBean;
import com.drasalin.email.bean.KeyValueBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.KeyValueSelectAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyRefundActivity extends BaseTitleActivity {


    @Bind(R.id.company_view)
    TextView companyView;
    @Bind(R.id.bank_view)
    TextView bankView;
    @Bind(R.id.account_view)
    TextView accountView;
    @Bind(R.id.ed_money_view)
    EditText edMoneyView;
    @Bind(R.id.input_view)
    TextView inputView;
    @Bind(R.id.apply_refund_view)
    Button applyRefundView;
    @Bind(R.id.ed_remake_view)
    EditText edRemakeView;

    /**
     * Company id passed in through start, used only to request the account list.
     */
    private String companyId;
    /**
     * Accounts from the list request. It stays null unless that request succeeds with a non-empty
     * list, and the bank click checks for this.
     */
    List<ApplyRefundBean> refundAccounts;

    /**
     * Index of the chosen account in refundAccounts, used to mark its row when the dialog reopens.
     * It is 0 for the first account shown after loading.
     */
    private int selectedAccountIndex = 0;
    /**
     * Company id of the chosen account, sent with the refund request. It is null until the account
     * list loads.
     */
    private String selectedCompanyId;

    /**
     * The caller receives the outcome in onActivityResult under request code 101, and RESULT_OK
     * means the refund was submitted.
     */
    public static void start(Activity activity, String companyId) {
        Intent intent = new Intent(activity, ApplyRefundActivity.class);
        intent.putExtra("companyId", companyId);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    public TitleBar createHeader(RelativeLayout bar) {
        TitleBar.Builder builder = new TitleBar.Builder(this, bar);
        // The back button is set before the title here. The TitleBar returned is the one from the
        // second build, after the title is set.
        builder.setBackButton(view -> {

            finish();
        }).build();
        return builder.setTitle("申请退款").build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_apply_refund, null);
        ButterKnife.bind(this, view);
        // companyId is read before initContent because the account request sends it.
        companyId = getIntent().getStringExtra("companyId");
        initContent();
        return view;
    }

    @Override
    public void onContentReady() {
        super.onContentReady();
        edRemakeView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint view is shown only while the reason is empty. The field stays enabled
                // when it becomes empty, so it can be typed into again.
                if (s.toString().length() > 0) {
                    edRemakeView.setEnabled(true);
                    inputView.setVisibility(View.GONE);
                } else {
                    inputView.setVisibility(View.VISIBLE);
                    edRemakeView.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Submit is enabled whenever the amount has any text. Its numeric value is checked only on
        // click, in initSlidr.
        edMoneyView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length()>0){
                    applyRefundView.setEnabled(true);
                }else {
                    applyRefundView.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initContent() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("companyId", companyId);


        ApiClient.getInstance().getApplyRefundList(param, new ResponseCallback<ApplyRefundListBean>() {
            @Override
            public void onSuccess(ApplyRefundListBean result) {
                hideLoading();
                // The money filter is installed only once the accounts have loaded, so input typed
                // before then is not filtered.
                edMoneyView.setFilters(new InputFilter[]{PasswordEncoder.moneyFilter});
                // Disables submit if no amount was typed while loading. Later edits are handled by
                // the amount watcher.
                if (TextUtils.isEmpty(edMoneyView.getText().toString().trim())) {
                    applyRefundView.setEnabled(false);
                }
                // With a null or empty list, the labels keep their layout text and refundAccounts
                // stays null, so the bank click does nothing.
                if (result.getAccountList() != null && result.getAccountList().size() > 0) {
                    refundAccounts = result.getAccountList();
                    selectedCompanyId = result.getAccountList().get(0).getCompanyId();
                    //设置收款账户
                    accountView.setText(refundAccounts.get(0).getAccount());
                    //开户银行
                    bankView.setText(refundAccounts.get(0).getBank());
                    //户主
                    companyView.setText(refundAccounts.get(0).getCompanyName());

                }

            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                super.onFailure(errCode, errMessage);
                // Failure shows the server's message, while onError shows nothing beyond the base
                // callback.
                ToastUtil.show(ApplyRefundActivity.this, errMessage);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();

            }
        });
    }

    @OnClick({R.id.bank_view, R.id.apply_refund_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_view:
                // accounts not loaded yet
                if (refundAccounts == null) {
                    break;
                }
                List<KeyValueBean> list = new ArrayList<>();
                // Each KeyValueBean gets only the account number, so the dialog lists accounts by
                // number.
                for (int i = 0; i < refundAccounts.size(); i++) {
                    KeyValueBean bean = new KeyValueBean();
                    bean.setValue(refundAccounts.get(i).getAccount());
                    list.add(bean);
                }
                final KeyValueSelectAdapter adapter = new KeyValueSelectAdapter(this, list, selectedAccountIndex);
                new ListDialog(this)
                        .showList(new ListDialog.ItemClickCallback() {
                            @Override
                            public void onItemClicked(AdapterView<?> parent, View v, int position, long id) {

                                // Picking a row updates the three labels and selectedCompanyId
                                // from the same account, so the submitted fields describe one
                                // account.
                                selectedAccountIndex = position;
                                ImageView imageTick = (ImageView) v.findViewById(R.id.image_tick);
                                imageTick.setVisibility(View.VISIBLE);
                                adapter.setSelectedPosition(position);
                                accountView.setText(refundAccounts.get(position).getAccount());
                                bankView.setText(refundAccounts.get(position).getBank());
                                companyView.setText(refundAccounts.get(position).getCompanyName());
                                selectedCompanyId = refundAccounts.get(position).getCompanyId();
                            }
                        }, adapter, "请选择要切换的账户");
                break;
            case R.id.apply_refund_view:
                initSlidr();
                break;
        }
    }

    private void initSlidr() {
        // Rejects zero and negative amounts, e.g. "0" or "0.00". An empty amount is not rejected
        // here and is sent as an empty string. Text that cannot be read as a number, such as
        // "." alone, is rejected the same way.
        try {
            if (!TextUtils.isEmpty(edMoneyView.getText().toString().trim()) && Double.parseDouble(edMoneyView.getText().toString().trim()) <= 0) {
                ToastUtil.show(ApplyRefundActivity.this, "请输入大于零的正数");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.show(ApplyRefundActivity.this, "请输入大于零的正数");
            return;
        }
        // The loading indicator appears only after the amount passes the check, so a rejected
        // amount leaves the form usable at once.
        showLoading();
        Map<String, String> param = new HashMap<>();
        // companyId is the selected account's id, not the one from the intent. If the account list
        // never loaded, it is null and the labels hold their layout text.
        param.put("companyId", selectedCompanyId);
        param.put("companyName", companyView.getText().toString().trim());
        param.put("bank", bankView.getText().toString().trim());
        param.put("account", accountView.getText().toString().trim());
        param.put("amount", edMoneyView.getText().toString().trim());
        param.put("reason", edRemakeView.getText().toString().trim());
        // On success the caller gets RESULT_OK and the screen closes. On failure the server's
        // message is shown and the form stays open for another try, while an error only hides the
        // loading indicator.
        ApiClient.getInstance().cancelRefund(param, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                ToastUtil.show(ApplyRefundActivity.this, "申请退款成功");
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                super.onFailure(errCode, errMessage);
                ToastUtil.show(ApplyRefundActivity.this, errMessage);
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
