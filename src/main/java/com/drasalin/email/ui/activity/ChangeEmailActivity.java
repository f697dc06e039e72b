/*
 * Lets a user change the email address bound to the account in two network steps: request a
 * verification code for the new address, then submit old address, new address and code. A text
 * watcher on the code and new-email inputs keeps cached strings up to date and enables the submit
 * button only when all three values are non-empty. The old address arrives through the launch
 * intent and is shown read-only. When the change succeeds, the new address is saved locally and
 * the screen closes.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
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
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class ChangeEmailActivity extends BaseTitleActivity implements TextWatcher {
	private EditText oldEmailInput, newEmailInput, codeInput;
	private Button changeButton;
	private TextView sendCodeView;
	/**
	 * These cached values are refreshed only in onTextChanged. Until the user edits a watched
	 * field, newEmail and code are null.
	 */
	private String oldEmail, newEmail, code;
    /**
     * Created with 60000 ms, 1000 ms and the send-code view, and started only after a code request
     * succeeds.
     */
    private PullRefreshUtil countDownTimer;

	/**
	 * Launches this screen with the current address under the extra key "oldEmail", which
	 * createContentView reads back.
	 */
	public static void start(Context context, String oldEmail) {
		Intent intent = new Intent(context, ChangeEmailActivity.class);
		intent.putExtra("oldEmail", oldEmail);
		context.startActivity(intent);
	}

	@Override
	public TitleBar createHeader(RelativeLayout parent) {
		TitleBar.Builder builder = new TitleBar.Builder(this, parent);
		TitleBar titleBar = builder.setTitle("修改绑定邮箱").build();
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
		View view = View.inflate(this, R.layout.activity_change_email, null);
		sendCodeView = (TextView) view.findViewById(R.id.send_change_ecode);
		changeButton = (Button) view.findViewById(R.id.btn_change_eml);
		codeInput = (EditText) view.findViewById(R.id.change_email_code);
		oldEmailInput = (EditText) view.findViewById(R.id.old_email);
		newEmailInput = (EditText) view.findViewById(R.id.new_email);
        countDownTimer = new PullRefreshUtil(this, 60000L, 1000L, sendCodeView);
		// If the extra is missing, oldEmail is null here, and the disabled input cannot supply a
		// value later.
		oldEmail = getIntent().getStringExtra("oldEmail");
		codeInput.addTextChangedListener(this);
		oldEmailInput.setEnabled(false);
		oldEmailInput.setText(oldEmail);
		newEmailInput.addTextChangedListener(this);
		sendCodeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// If the user has not typed yet, newEmail is null. "".equals(null) is false, so
				// the null test that follows catches that case before isEmail runs. Any non-email
				// text, for example "abc", shows the prompt and sends nothing.
				if ("".equals(newEmail) || newEmail == null || !ValidateUtil.isEmail(newEmail)) {
					ToastUtil.show(ChangeEmailActivity.this, "请输入新邮箱地址");
					return;
				}
				initContent();
			}
		});
		changeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changeEmail();
			}
		});
		return view;
	}

	// 向新邮箱发送验证码
	private void initContent() {
		Map<String, String> params = new HashMap<>();
		params.put("oldMail", oldEmail);
		params.put("mail", newEmail);
		showLoading();
		// updateRealName is the call used here to request the code, with the old and new
		// addresses. The timer starts only in onSuccess, so a failed request leaves the send view
		// as it was.
		ApiClient.getInstance().updateRealName(params, new ResponseCallback() {
			@Override
			public void onSuccess(Object response) {
                hideLoading();
                countDownTimer.start();
                ToastUtil.show(ChangeEmailActivity.this, "发送成功，请注意查收");
			}

			@Override
			public void onFailure(String code, String error) {
				super.onFailure(code, error);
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
	 * The submit button is enabled only while code, oldEmail and newEmail are all non-empty.
	 * newEmail is not checked again with isEmail at this point.
	 */
	private void changeEmail(){
		Map<String, String> params = new HashMap<>();
		params.put("oldMail", oldEmail);
		params.put("mail", newEmail);
		params.put("code", this.code);
		showLoading();
		ApiClient.getInstance().updateBankCard(params, new ResponseCallback() {
			@Override
			public void onSuccess(Object response) {
				ToastUtil.show(ChangeEmailActivity.this, "修改成功");
				// The new address is saved to UserPreferences only after the server accepts it.
				// The toast shows before finish closes the screen.
				UserPreferences.setEmail(newEmail);
				hideLoading();
				finish();
			}

			@Override
			public void onFailure(String code, String error) {
				super.onFailure(code, error);
				hideLoading();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				hideLoading();
			}
		});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// All three fields are read on every change to either watched input. The cache therefore
		// always holds the current text, whichever field changed.
		code = codeInput.getText().toString();
		oldEmail = oldEmailInput.getText().toString();
		newEmail = newEmailInput.getText().toString();
		if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(oldEmail) && !TextUtils.isEmpty(newEmail)) {
			changeButton.setEnabled(true);
		} else {
			changeButton.setEnabled(false);
		}

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
