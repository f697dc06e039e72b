/*
 * Email verification screen. The address comes from an Intent extra, and a code request is sent as
 * soon as the content is built and again on each tap of the send text. A successful send starts a
 * timer bound to that text. Typing a code enables the verify button, and verEmailBtn sends the
 * address with the code; on success it opens ResetPwdActivity with the address and closes this
 * screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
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
import com.drasalin.email.util.LoadingHelper;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class VerifyEmailActivity extends BaseTitleActivity implements TextWatcher {
    private String email;
    private TextView sendEmailText;
    /**
     * Built with 60000 and 1000 and the send text view; it is started only after a send succeeds.
     */
    private PullRefreshUtil sendCodeTimer;
    private Button verifyButton;
    private EditText codeEdit;
    private EditText emailEdit;

    @Override
    public TitleBar createHeader(RelativeLayout rootView) {
        TitleBar.Builder builder = new TitleBar.Builder(this, rootView);
        TitleBar headerView = builder.setTitle("验证邮箱").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // The email is read in createHeader, and createContentView and both requests use it, so
        // this depends on createHeader running first.
        email = getIntent().getStringExtra("email");
        return headerView;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_verify_email, null);
        sendEmailText = (TextView) view.findViewById(R.id.send_email);
        sendCodeTimer = new PullRefreshUtil(this, 60000, 1000, sendEmailText);
        verifyButton = (Button) view.findViewById(R.id.verify_email_btn);
        codeEdit = (EditText) view.findViewById(R.id.et_email_code);
        emailEdit = (EditText) view.findViewById(R.id.et_verify_email);
        emailEdit.setText(email);
        codeEdit.addTextChangedListener(this);
        // The first code request goes out while the view is being built, before the user does
        // anything.
        sendEmail();
        sendEmailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendEmail();
            }
        });
        return view;
    }


    public void verEmailBtn(View view) {
        Map<String, String> map = new HashMap<>();
        String code = codeEdit.getText().toString().trim();
        // The address is sent under the "cellphone" key, as in sendEmail.
        map.put("cellphone", email);
        map.put("code", code);
        ApiClient.getInstance().feedback(map, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Only success moves on; failures are left to the base ResponseCallback.
                Intent intent = new Intent(VerifyEmailActivity.this, ResetPwdActivity.class);
                intent.putExtra("input", email);
                startActivity(intent);
                finish();
            }
        });
    }

    //发送邮件
    public void sendEmail() {
        Map<String, String> params = new HashMap<>();
        params.put("cellphone", email);
        ApiClient.getInstance().bindAccount(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // Closes a loading dialog held by LoadingHelper before starting the timer and
                // showing the toast.
                LoadingHelper.dismissLoading();
                sendCodeTimer.start();
                ToastUtil.show(VerifyEmailActivity.this, "发送成功");
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String code = codeEdit.getText().toString().trim();
        // Enables the button once the trimmed code is non-empty; the button is never disabled
        // here, so it stays enabled if the field is later cleared.
        if (!TextUtils.isEmpty(code)) {
            verifyButton.setEnabled(true);
        }
    }
}
