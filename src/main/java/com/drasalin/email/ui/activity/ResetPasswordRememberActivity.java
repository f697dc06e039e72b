/*
 * Lets the user change either the payment password or the signature password by entering the old
 * one and the new one twice. pageType, read from the caller's type extra, picks the title, the
 * field labels and the type code sent to the server, with 0 meaning payment and any other value
 * meaning signature. The commit button runs initContent, which checks the fields locally and then
 * sends all three encoded passwords through ApiClient.saveProfile. On success the screen finishes
 * with RESULT_OK, which the caller receives under request code 21.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.InputValidator;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 此类作用：本界面名	重置密码（支付密码或签章密码）
 */
public class ResetPasswordRememberActivity extends BaseTitleActivity {
	TextView oldPwdLabel,newPwdLabel,confirmPwdLabel;
	EditText oldPwdText,newPwdText,confirmPwdText;
	ImageView newPwdToggle,confirmPwdToggle;
	/**
	 * Opens the screen for a result under request code 21. Type 0 selects the payment password and
	 * any other value selects the signature password.
	 */
	public static void start(Activity activity,int type) {
		Intent reset =new Intent(activity, ResetPasswordRememberActivity.class);
		reset.putExtra("type",type);
		activity.startActivityForResult(reset,21);
	}

	/**
	 * Each toggle keeps its own flag, so the two fields switch between masked and plain text
	 * independently; false means masked.
	 */
	private boolean newPwdVisible = false; // 标记密码是否可见
	private boolean confirmPwdVisible = false; // 标记密码是否可见
	int pageType = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate so pageType already holds the caller's value, since
		// createHeader and bindViews both branch on it. A missing extra falls back to 0, the
		// payment password.
		pageType = getIntent().getIntExtra("type", 0);
		super.onCreate(savedInstanceState);
	}

	@Override
	public TitleBar createHeader(RelativeLayout parentLayout) {
		TitleBar titleBar;
		TitleBar.Builder builder = new TitleBar.Builder(this, parentLayout);
		if (pageType == 0)
			titleBar = builder.setTitle("重置支付密码").build();
		else
			titleBar = builder.setTitle("重置签章密码").build();

		// The back button finishes without setting a result, so the caller receives
		// RESULT_CANCELED. The TitleBar returned is the one built above.
		builder.setBackButton(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		}).build();
		return titleBar;
	}

	@Override
	public View createContentView() {
		View view = View.inflate(this, R.layout.activity_reset_pwd_remember, null);
		bindViews(view);
		return view;
	}

	private void bindViews(View view) {
		oldPwdLabel     = (TextView)view.findViewById(R.id.passwordR_old_label);
		newPwdLabel     = (TextView)view.findViewById(R.id.passwordR_new_label);
		confirmPwdLabel = (TextView)view.findViewById(R.id.passwordR_newC_label);
		oldPwdText     = (EditText)view.findViewById(R.id.passwordR_old_text);
		newPwdText     = (EditText)view.findViewById(R.id.passwordR_new_text);
		confirmPwdText = (EditText)view.findViewById(R.id.passwordR_newC_text);
		newPwdToggle     = (ImageView)view.findViewById(R.id.passwordR_new_visible);
		confirmPwdToggle = (ImageView)view.findViewById(R.id.passwordR_newC_visible);

		if(pageType == 0){/*支付密码*/
			oldPwdLabel.setText("原支付密码");
			newPwdLabel.setText("支付密码");
			confirmPwdLabel.setText("确认支付密码");
		}else{/*签章密码*/
			oldPwdLabel.setText("原签章密码");
			newPwdLabel.setText("签章密码");
			confirmPwdLabel.setText("确认签章密码");
		}
		newPwdToggle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When the field is currently visible, it goes back to the masked password type
				// and the password_d icon; otherwise it shows plain text with password_p. The flag
				// is flipped only after the type has changed.
				if (newPwdVisible){
					newPwdToggle.setImageResource(R.drawable.password_d);
					//设置输入类型为密码（这里设置show password 是为了显示“*”而不是显示输入的内容）
					newPwdText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD| InputType.TYPE_CLASS_TEXT);
				}
				else {
					newPwdToggle.setImageResource(R.drawable.password_p);
					//显示明文
					newPwdText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD| InputType.TYPE_CLASS_TEXT);
				}
				newPwdVisible = !newPwdVisible;
			}
		});
		confirmPwdToggle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (confirmPwdVisible){
					confirmPwdToggle.setImageResource(R.drawable.password_d);
					//设置输入类型为密码（这里设置show password 是为了显示“*”而不是显示输入的内容）
					confirmPwdText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD| InputType.TYPE_CLASS_TEXT);
				}
				else {
					confirmPwdToggle.setImageResource(R.drawable.password_p);
					//显示明文
					confirmPwdText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD| InputType.TYPE_CLASS_TEXT);
				}
				confirmPwdVisible = !confirmPwdVisible;
			}
		});

		view.findViewById(R.id.passwordI_commit)
				.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						initContent();
					}
				});
	}

	/**
	 * Checks run in a fixed order and stop at the first failure, which shows its toast and sends
	 * nothing: old password non-empty, new password accepted by InputValidator, confirmation
	 * non-empty, then confirmation equal to the new password. For example, if the new password
	 * "abc123" passes InputValidator and the confirmation is "abc124", only the mismatch toast
	 * appears.
	 */
	private void initContent() {
		if (TextUtils.isEmpty(oldPwdText.getText().toString())) {
			ToastUtil.showToast(this,"请输入原密码");
		} else if (!InputValidator.isValidPassword(newPwdText.getText().toString())) {
			ToastUtil.showToast(this,"请填写6~18位的数字、字母任意组合");
		} else if (TextUtils.isEmpty(confirmPwdText.getText().toString())) {
			ToastUtil.showToast(this, "请确认密码");
		} else if (!confirmPwdText.getText().toString().equals(newPwdText.getText().toString())) {
			ToastUtil.showToast(this, "两次输入的密码不一致");
		} else {
			showLoading();
			Map<String,String> params = new HashMap<>();
			// pageType 0 sends type "1" and every other value sends "2", so a signature reset
			// opened with type 1 posts "2".
			if(pageType == 0)
				params.put("type","1");
			else
				params.put("type","2");
			params.put("password", PasswordEncoder.encode(newPwdText.getText().toString()));
			params.put("comfirmPwd",PasswordEncoder.encode(confirmPwdText.getText().toString()));
			params.put("oldPwd",PasswordEncoder.encode(oldPwdText.getText().toString()));
			ApiClient.getInstance().saveProfile(params, new ResponseCallback() {
				@Override
				public void onSuccess(Object o) {
					// Each of the three callbacks calls hideLoading, so the loading state set
					// above clears on success, failure or error.
					hideLoading();
					ToastUtil.showSuccessToast(ResetPasswordRememberActivity.this, "重置成功");
					setResult(Activity.RESULT_OK);
					finish();
				}
				@Override
				public void onFailure(String errorCode, String errorDesc) {
					// A server-supplied errorDesc is shown when present; an empty or null one
					// falls back to the generic failure message.
					super.onFailure(errorCode, errorDesc);
					if(TextUtils.isEmpty(errorDesc))
						ToastUtil.showToast(ResetPasswordRememberActivity.this, "重置失败");
					else
						ToastUtil.showToast(ResetPasswordRememberActivity.this, errorDesc);
					hideLoading();
				}
				@Override
				public void onError(Request request, Exception e) {
					super.onError(request, e);
					ToastUtil.showToast(ResetPasswordRememberActivity.this, "重置失败");
					hideLoading();
				}
			});
		}
	}

}
