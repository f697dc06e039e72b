/*
 * Sets a new password for the phone number passed in the "input" extra, then sends the user to
 * LoginActivity. Both password fields report text changes to this activity, so the reset button is
 * enabled only while neither field is empty. resetPwdBtn trims and encodes both values and posts
 * them with the phone through ApiClient.queryAgreement.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 此类作用：本界面名		重置密码	
 * 下一界面名   	登录Activity
 */

public class ResetPwdActivity extends BaseTitleActivity implements TextWatcher {

	private EditText newPasswordEdit,oldPasswordEdit;
	private Button resetButton;
	private String phone;
	
	@Override
	public   TitleBar createHeader(RelativeLayout parentLayout) {
		TitleBar.Builder builder = null;
		TitleBar titleBar = null;

		// phone is read here, during header creation, and is used later by resetPwdBtn as the
		// cellphone parameter.
		phone = this.getIntent().getStringExtra("input");
		builder = new TitleBar.Builder(this, parentLayout);

		titleBar = builder.setTitle("重置密码").build();
		builder.setBackButton(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ResetPwdActivity.this.finish();
			}
		}).build();

		return titleBar;
	}
	
	@Override
	public View createContentView(){
		View view = View.inflate(this, R.layout.activity_reset_pwd, null);
		resetButton=(Button)view.findViewById(R.id.btn_reser_pwd);
		newPasswordEdit=(EditText)view.findViewById(R.id.new_password);
		oldPasswordEdit=(EditText)view.findViewById(R.id.old_password);
		newPasswordEdit.addTextChangedListener(this);
		oldPasswordEdit.addTextChangedListener(this);

		return view;
	}

	public void resetPwdBtn(View view){
		Map<String,String> params = new HashMap<String,String>();
		String password = newPasswordEdit.getText().toString().trim();
		// The text of oldPasswordEdit is what goes out as confirmPassword. Both values are trimmed
		// before they are encoded.
		String confirmPassword = oldPasswordEdit.getText().toString().trim();
		params.put("cellphone",phone);
		params.put("password", PasswordEncoder.encode(password));
		params.put("confirmPassword",PasswordEncoder.encode(confirmPassword));
		// Only onSuccess is overridden, so failures and errors get whatever default handling
		// ResponseCallback provides. On success the login screen opens and this one finishes.
		ApiClient.getInstance().queryAgreement(params, new ResponseCallback() {
			@Override
			public void onSuccess(Object responseObj) {
				ToastUtil.showSuccessToast(ResetPwdActivity.this,"修改成功");
				startActivity(new Intent(ResetPwdActivity.this,LoginActivity.class));
				finish();
			}
		});
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String oldPwd = newPasswordEdit.getText().toString();
		String newPwd = oldPasswordEdit.getText().toString();
		// This checks untrimmed text, so a field holding only spaces still enables the button,
		// even though resetPwdBtn would trim that value to an empty string.
		if (TextUtils.isEmpty(oldPwd) ||TextUtils.isEmpty(newPwd)) {
			resetButton.setEnabled(false);
		} else {
			resetButton.setEnabled(true);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
