/*
 * Changes the login password. Three inputs share one text watcher that caches their trimmed text
 * and enables the submit button only when all three are non-empty. changePassword checks that the
 * new and confirm values match, encodes old and new passwords with PasswordEncoder, and sends them
 * to the server. On success it broadcasts a clear action, wipes stored user data, logs out of the
 * EMClient session and returns to LoginActivity.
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

import com.hyphenate.chat.EMClient;
import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */
public class ChangePwdActivity extends BaseTitleActivity implements TextWatcher {
	private EditText confirmPwdInput, oldPwdInput, newPwdInput;
	private Button submitButton;
	/**
	 * Trimmed copies of the three inputs, written only by onTextChanged. They stay null until the
	 * first edit.
	 */
	private String confirmPwd, oldPwd, newPwd;

	@Override
	public TitleBar createHeader(RelativeLayout parent) {
		TitleBar.Builder builder = new TitleBar.Builder(this, parent);
		TitleBar titleBar = builder.setTitle("修改登录密码").build();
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
		View view = View.inflate(this, R.layout.activity_change_pwd, null);
		submitButton = (Button) view.findViewById(R.id.btn_change_pwd);
		oldPwdInput = (EditText) view.findViewById(R.id.old_pwd);
		newPwdInput = (EditText) view.findViewById(R.id.new_pwd);
		confirmPwdInput = (EditText) view.findViewById(R.id.comfirm_pwd);
		confirmPwdInput.addTextChangedListener(this);
		oldPwdInput.addTextChangedListener(this);
		newPwdInput.addTextChangedListener(this);
		return view;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Trimming means a value made only of spaces counts as empty and keeps the button
		// disabled. Surrounding spaces are also never sent.
		oldPwd = oldPwdInput.getText().toString().trim();
		newPwd = newPwdInput.getText().toString().trim();
		confirmPwd = confirmPwdInput.getText().toString().trim();
		if (!TextUtils.isEmpty(confirmPwd) && !TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd)) {
			submitButton.setEnabled(true);
		} else {
			submitButton.setEnabled(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * The view argument is not read. The method acts on the cached strings, so it relies on
	 * onTextChanged having run after the latest edit.
	 */
	public void changePassword(View view) {
        // The reference test skips equals when both values are the same object. Otherwise equals
        // compares the text: "abc1" against "abc2" shows the mismatch toast and returns before any
        // request is made.
        if (confirmPwd != newPwd) {
            if (!confirmPwd.equals(newPwd)) {
                ToastUtil.show(ChangePwdActivity.this, "两次输入密码不一致");
                return;
			}
        }
		showLoading();
		Map<String, String> params = new HashMap<>();
		// Both passwords are sent only in encoded form, under the keys the server expects.
		params.put("oldUserPasswd", PasswordEncoder.encode(oldPwd));
		params.put("userPasswd", PasswordEncoder.encode(newPwd));
		ApiClient.getInstance().changePassword(params, new ResponseCallback<Object>() {

			@Override
			public void onSuccess(Object response) {
				hideLoading();
				ToastUtil.show(ChangePwdActivity.this, "修改成功,请重新登录");
				Intent intent = new Intent(ChangePwdActivity.this, LoginActivity.class);
				// The action is copied into a bare Intent for the broadcast. The original intent,
				// which still targets LoginActivity, is used to start the login screen afterwards.
				intent.setAction("com.drasalin.clear");
				JydApplication.getAppContext().sendBroadcast(new Intent(intent.getAction()));
				// Stored user data is cleared after the broadcast is sent and before the EMClient
				// logout and the start of LoginActivity.
				UserPreferences.clearUserData();
				EMClient.getInstance().logout(true);
				ChangePwdActivity.this.startActivity(intent);
				ChangePwdActivity.this.finish();
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
				hideLoading();
			}

			@Override
			public void onFailure(String code, String error) {
				super.onFailure(code, error);
				hideLoading();
			}
		});
	}
}
