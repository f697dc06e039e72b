/*
 * First step of adding a related company. Five text fields must be filled in, the entered name is
 * sent to the server, and on success all five values are handed to NewCompanySecondActivity. Only
 * the name goes into the request. The other four values are read from the inputs again when the
 * reply arrives. When a result with request code 61 comes back as RESULT_OK, this screen passes
 * RESULT_OK on to its own caller and closes.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class NewCompanyFirstActivity extends BaseTitleActivity {

    /**
     * Filled in by initViews from the inflated layout, and read again at submit time and in the
     * request callback.
     */
    EditText legalPersonInput;
    EditText creditCodeInput;
    EditText addressInput;
    EditText nameInput;
    EditText descriptionInput;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder mTitleBarBuilder = new TitleBar.Builder(this, header);
        TitleBar titleBar = mTitleBarBuilder.setTitle("新增关联企业信息").build();
        mTitleBarBuilder.setBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_new_company_first, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        nameInput = (EditText) view.findViewById(R.id.company1_name);
        addressInput = (EditText) view.findViewById(R.id.company1_address);
        legalPersonInput = (EditText) view.findViewById(R.id.legal_person);
        creditCodeInput = (EditText) view.findViewById(R.id.company1_number);
        descriptionInput = (EditText) view.findViewById(R.id.company1_description);
        // Checks run in this order: name, address, legal person, credit code, description. The
        // first empty field shows its tip and stops the tap. For example, with the name filled and
        // the address empty, only the address tip appears and no request is sent.
        view.findViewById(R.id.company1_next).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A field holding only spaces passes, because isEmpty checks length only.
                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    ToastUtil.showTip(NewCompanyFirstActivity.this, "公司名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(addressInput.getText().toString())) {
                    ToastUtil.showTip(NewCompanyFirstActivity.this, "公司地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(legalPersonInput.getText().toString())) {
                    ToastUtil.showTip(NewCompanyFirstActivity.this, "法人代表不能为空");
                    return;
                }
                if (TextUtils.isEmpty(creditCodeInput.getText().toString())) {
                    ToastUtil.showTip(NewCompanyFirstActivity.this, "统一社会信用代码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(descriptionInput.getText().toString())) {
                    ToastUtil.showTip(NewCompanyFirstActivity.this, "公司描述不能为空");
                    return;
                }
                initContent();
            }
        });
    }

    /**
     * Shows loading until one of the callbacks hides it.
     */
    private void initContent() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("enname", nameInput.getText().toString());
        // The request carries only the name under the key enname.
        ApiRequester.getInstance().getCompanyOperationAlt(params, new ResponseCallback<Object>() {

            @Override
            public void onSuccess(Object response) {
                // The fields are read when the reply arrives, so any edits made while waiting are
                // the values passed on.
                NewCompanySecondActivity.start(NewCompanyFirstActivity.this, nameInput.getText().toString(),
                        addressInput.getText().toString(),
                        legalPersonInput.getText().toString(), creditCodeInput.getText().toString(),
                        descriptionInput.getText().toString());
                hideLoading();
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failure keeps the user on this screen with the server message shown.
                super.onFailure(code, msg);
                ToastUtil.showError(NewCompanyFirstActivity.this, msg);
                hideLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 61 together with RESULT_OK is acted on; any other code or result
        // leaves this screen open.
        switch (requestCode) {
            case 61:
                if (resultCode == Activity.RESULT_OK) {
                    // Passes the success on before closing, so the screen that started this one
                    // also receives RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;

            default:
                break;
        }
    }
}
