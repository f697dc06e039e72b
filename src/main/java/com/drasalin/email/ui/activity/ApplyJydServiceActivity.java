/*
 * Collects a company name, contact, phone and description for a consignment-service application
 * and posts them with a fixed type code. The four fields share afterTextChanged, which enables the
 * submit button only while all of them have text. A click clears focus, repeats that check in
 * initSlidr and then sends the request. The description field removes its hint while focused and
 * keeps it in the view's tag. Only success is handled on this screen: it shows a toast and closes
 * the activity.
 */
package com.drasalin.email.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

public class ApplyJydServiceActivity extends BaseTitleActivity implements TextWatcher, View.OnClickListener {

    private TextView typeTextView;
    private EditText companyNameView;
    private EditText contactsView;
    private EditText phoneView;
    private EditText introduceView;
    private Button submitButton;

    private InputMethodManager inputMethodManager;
    private int applyType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public TitleBar createHeader(RelativeLayout bar) {
        TitleBar.Builder builder = new TitleBar.Builder(this, bar);
        TitleBar titleBar = builder.setTitle("申请代销").build();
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
        View view = View.inflate(this, R.layout.activity_apply_jydservice, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        typeTextView = (TextView) view.findViewById(R.id.apply_type_text);
        companyNameView = (EditText) view.findViewById(R.id.et_company_name);
        contactsView = (EditText) view.findViewById(R.id.et_contacts);
        phoneView = (EditText) view.findViewById(R.id.et_contact_phonenumber);
        introduceView = (EditText) view.findViewById(R.id.et_apply_indroduce);

        submitButton = (Button) view.findViewById(R.id.btn_submit_service);
        // On focus gain, the current hint is saved in the tag and cleared, so no placeholder shows
        // while typing. On focus loss the hint is restored from the tag, which is read without a
        // null check, so a loss must follow a gain.
        introduceView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                EditText editText = (EditText) view;
                if (!hasFocus) {
                    editText.setHint(editText.getTag().toString());
                } else {
                    editText.setTag(editText.getHint().toString());
                    editText.setHint("");
                }
            }
        });
        // All four fields share afterTextChanged, so any edit re-evaluates the whole form.
        companyNameView.addTextChangedListener(this);
        contactsView.addTextChangedListener(this);
        phoneView.addTextChangedListener(this);
        introduceView.addTextChangedListener(this);

        submitButton.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no child consumed hides the soft keyboard on ACTION_DOWN, but only for a
        // focused view attached to a window.
        if (event.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {

            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_service:
                initContent();
                break;
        }
    }

    private void initContent() {
        clearInputFocus();
        // Repeats the emptiness check; with an empty field the click does nothing and shows no
        // message.
        if (initSlidr()) {
            Map<String, String> params = new HashMap<>();
            // The request type is fixed at 02 for this screen. The other keys carry the four field
            // values as typed, without trimming.
            params.put("type", "02");
            params.put("appCompanyName", companyNameView.getText().toString());
            params.put("appCntactMan", contactsView.getText().toString());
            params.put("appContactTelphone", phoneView.getText().toString());
            params.put("appDesc", introduceView.getText().toString());
            // Only onSuccess is overridden, so failures and errors get the base ResponseCallback
            // handling with no screen-specific message. No loading indicator is shown for this
            // request.
            ApiClient.getInstance().getPriceNotice(params, new ResponseCallback() {
                @Override
                public void onSuccess(Object o) {
                    ToastUtil.showSuccess(ApplyJydServiceActivity.this, "提交成功，请耐心等待后台审核");
                    finish();
                }
            });
        }
    }

    private boolean initSlidr() {
        // True only when all four fields have text, the same condition afterTextChanged uses for
        // the button.
        boolean isValidate = !TextUtils.isEmpty(companyNameView.getText()) && !TextUtils.isEmpty(contactsView.getText()) &&
                !TextUtils.isEmpty(phoneView.getText()) && !TextUtils.isEmpty(introduceView.getText());
        return isValidate;
    }

    private void clearInputFocus() {
        companyNameView.clearFocus();
        contactsView.clearFocus();
        phoneView.clearFocus();
        introduceView.clearFocus();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Submit is disabled as soon as any of the four fields is emptied, and enabled again once
        // all have text.
        if (!TextUtils.isEmpty(companyNameView.getText()) && !TextUtils.isEmpty(contactsView.getText()) &&
                !TextUtils.isEmpty(phoneView.getText()) && !TextUtils.isEmpty(introduceView.getText())) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }
}
