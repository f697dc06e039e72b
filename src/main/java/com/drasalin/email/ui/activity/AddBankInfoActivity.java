/*
 * A form for a company bank account's holder name, branch and card number, used in three modes
 * chosen by the "type" extra. Type 1 posts a new account for the "enId" extra. Type 2 pre-fills
 * from the serialized "bankInfo" extra and submits the edits under its bank id. Any other type
 * returns the typed values to the caller in the result intent, with no request. Each mode first
 * clears focus and requires all three fields to be non-empty; touches outside the fields also hide
 * the soft keyboard.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.CompanyBankInfoBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class AddBankInfoActivity extends BaseTitleActivity implements TextWatcher {
    private EditText bankAccountEdit;
    private EditText openBankEdit;
    private EditText bankNumberEdit;
    private InputMethodManager inputMethodManager;
    /**
     * 1 means add, 2 means edit, and anything else means local return, including the default 0
     * when the extra is missing.
     */
    private int operationType;
    /**
     * Read only in edit mode; the other modes may leave it null.
     */
    private CompanyBankInfoBean.BankListEntity bankInfo;

    @Override
    public TitleBar createHeader(RelativeLayout headerParent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, headerParent);
        // The extras are read here because createHeader runs before createContentView, which
        // relies on operationType and bankInfo already being set.
        operationType = getIntent().getIntExtra("type", 0);
        bankInfo = (CompanyBankInfoBean.BankListEntity) getIntent().getSerializableExtra("bankInfo");
        TitleBar titleBar;
        if (operationType == 2) {
            titleBar = builder.setTitle("编辑银行信息").build();
        } else {
            titleBar = builder.setTitle("添加银行信息").build();
        }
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
        View addBankView = View.inflate(this, R.layout.activity_add_bank, null);
        bankAccountEdit = (EditText) addBankView.findViewById(R.id.et_bank_account);
        openBankEdit = (EditText) addBankView.findViewById(R.id.et_open_bank);
        bankNumberEdit = (EditText) addBankView.findViewById(R.id.et_bank_number);
        // Pre-fill happens before the listeners are attached.
        if (operationType == 2) {
            bankAccountEdit.setText(bankInfo.getRealName());
            openBankEdit.setText(bankInfo.getBankBranch());
            bankNumberEdit.setText(bankInfo.getBankcardNo());
        }
        // The watcher callbacks below have empty bodies, so these registrations do not change the
        // form.
        bankAccountEdit.addTextChangedListener(this);
        openBankEdit.addTextChangedListener(this);
        bankNumberEdit.addTextChangedListener(this);
        return addBankView;
    }

    public void submitBankinfo(View v) {
        // Clears focus first, so no field keeps the cursor while a validation toast is shown.
        initContent();
        // Stops here when any field is empty; the validator has already shown a toast naming the
        // field.
        if (initSlidr()) {
            if (operationType == 1) {
                Map<String, String> param = new HashMap<String, String>();
                // The new account is tied to the enterprise id passed in by the caller.
                param.put("enId", getIntent().getStringExtra("enId"));
                param.put("bankBranch", openBankEdit.getText().toString());
                param.put("bankCardNo", bankNumberEdit.getText().toString());
                param.put("realName", bankAccountEdit.getText().toString());
                ApiRequester.getInstance().getCompanyBankEdit(param,
                        new ResponseCallback<Object>() {
                            @Override
                            public void onSuccess(Object bean) {
                                // RESULT_OK is set only on success; a failed request leaves the
                                // screen open.
                                AddBankInfoActivity.this.setResult(RESULT_OK);
                                ToastUtil.showToast(AddBankInfoActivity.this, "添加成功");
                                finish();
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMessage) {
                                // In add mode, failures are left entirely to the base callback's
                                // handling.
                                super.onFailure(errorCode, errorMessage);
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                super.onError(request, e);
                            }
                        });
            } else if (operationType == 2) {
                Map<String, String> param = new HashMap<String, String>();
                // Edit mode identifies the record by its bank id, not by the enterprise id.
                param.put("bankId", bankInfo.getBankId());
                param.put("bankBranch", openBankEdit.getText().toString());
                param.put("bankCardNo", bankNumberEdit.getText().toString());
                param.put("realName", bankAccountEdit.getText().toString());
                ApiRequester.getInstance().getCompanyBankDelete(param,
                        new ResponseCallback<Object>() {
                            @Override
                            public void onSuccess(Object bean) {
                                AddBankInfoActivity.this.setResult(RESULT_OK);
                                ToastUtil.showToast(AddBankInfoActivity.this, "提交成功");
                                finish();
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMessage) {
                                super.onFailure(errorCode, errorMessage);
                                // Shows the server's message on failure, and the screen stays open
                                // so the user can retry.
                                ToastUtil.showToast(AddBankInfoActivity.this, errorMessage);
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                super.onError(request, e);
                                ToastUtil.showToast(AddBankInfoActivity.this, "添加失败");
                            }
                        });

            } else {
                Intent intent = new Intent();
                // In local mode, the three values go back under keys named after their input ids.
                intent.putExtra("et_bank_account", bankAccountEdit.getText().toString());
                intent.putExtra("et_open_bank", openBankEdit.getText().toString());
                intent.putExtra("et_bank_number", bankNumberEdit.getText().toString());
                setResult(0, intent);
                setResult(1, intent);
                setResult(2, intent);
                finish();
            }
        }
    }

    private void initContent() {
        bankAccountEdit.clearFocus();
        openBankEdit.clearFocus();
        bankNumberEdit.clearFocus();
    }

    /**
     * Returns true only when all three fields hold text. The checks run in on-screen order and
     * report only the first empty field: an empty name together with an empty branch toasts only
     * about the name.
     */
    private boolean initSlidr() {
        boolean legar = false;
        if (TextUtils.isEmpty(bankAccountEdit.getText())) {
            ToastUtil.showToast(AddBankInfoActivity.this, "银行开户名不能为空");
        } else if (TextUtils.isEmpty(openBankEdit.getText())) {
            ToastUtil.showToast(AddBankInfoActivity.this, "开户银行不能为空");
        } else if (TextUtils.isEmpty(bankNumberEdit.getText())) {
            ToastUtil.showToast(AddBankInfoActivity.this, "公司银行账号不能为空");
        } else {
            legar = true;
        }
        return legar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Activity-level touch events reach here only when no child view consumed them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Focus is cleared on every touch action, while the keyboard is hidden only on
        // ACTION_DOWN.
        initContent();
        //这里就是当想要隐藏软键盘的时候执行的语句
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The null checks skip hiding when no view holds focus or the focused view has no
            // window token.
            if (getCurrentFocus() != null
                    && getCurrentFocus().getWindowToken() != null) {
                //获得InputMethodManager
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //然后通过InputMethodManager隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

}
