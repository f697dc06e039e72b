/*
 * A form that requests a credit line for the company named in the "Enname" extra. A text watcher
 * on the contact and phone fields copies their trimmed values into fields and enables the submit
 * button once both are non-empty. applyCredit sends those copies, together with the company name
 * and the remark, to the server and shows a toast on success.
 */
package com.drasalin.email.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ApplyCreditlineActivity extends BaseTitleActivity implements TextWatcher {
    private Button submitButton;
    private EditText contactEdit;
    private EditText phoneEdit;
    private EditText remarkEdit;
    /**
     * Set only by onTextChanged, so these stay null until the contact or phone field is edited.
     */
    private String linkmanText;
    private String cellphoneText;
    private String companyName;


    @Override
    public TitleBar createHeader(RelativeLayout headerParent) {
        companyName = getIntent().getStringExtra("Enname");
        TitleBar.Builder builder = new TitleBar.Builder(this, headerParent);
        TitleBar titleBar = builder.setTitle("申请授信额度").build();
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
        View applyCreditView = View.inflate(this, R.layout.activity_apply_creditline, null);
        submitButton = (Button) applyCreditView.findViewById(R.id.btn_submit_creditline);
        contactEdit = (EditText) applyCreditView.findViewById(R.id.contact_credit);
        phoneEdit = (EditText) applyCreditView.findViewById(R.id.phone_credit);
        remarkEdit = (EditText) applyCreditView.findViewById(R.id.content_credit);
        TextView nameText = (TextView) applyCreditView.findViewById(R.id.company_name_credit);
        nameText.setText(companyName);
        // The remark field has no watcher, so it plays no part in enabling submit.
        contactEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        return applyCreditView;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are re-read on any change to either, because the one watcher does not know
        // which field fired.
        linkmanText = contactEdit.getText().toString().trim();
        cellphoneText = phoneEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(linkmanText) && !TextUtils.isEmpty(cellphoneText)) {
            submitButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void applyCredit(View v) {
        Map<String, String> params = new HashMap<String, String>();
        // Sends the values captured by the watcher instead of re-reading the fields. The remark is
        // read directly and may be empty.
        params.put("linkman", linkmanText);
        params.put("cellphone", cellphoneText);
        params.put("enname", companyName);
        params.put("remark", remarkEdit.getText().toString());
        ApiClient.getInstance().withdrawBalance(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object bean) {
                // Only success is handled here, and the screen stays open after submission.
                ToastUtil.showMessage(ApplyCreditlineActivity.this, "申请已提交");
            }
        });
    }
}
