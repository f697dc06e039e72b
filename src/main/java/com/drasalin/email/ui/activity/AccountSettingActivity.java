/*
 * Shows the signed-in user's phone number and email, and routes to the screens that change them or
 * the password. createContentView starts a profile request that copies non-null phone, email and
 * password values into UserPreferences. onResume then fills the two text views from
 * UserPreferences, so values changed on the child screens show up on return. An empty stored email
 * is shown as unbound, and its tap leads to binding instead of changing.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PersonalDataBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.squareup.okhttp.Request;

public class AccountSettingActivity extends BaseTitleActivity {

    private TextView mobileText;
    private TextView emailText;

    @Override
    public TitleBar createHeader(RelativeLayout headerParent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, headerParent);
        TitleBar titleBar = builder.setTitle("账户设置").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads from UserPreferences, not from the profile response, so the first display can show
        // stored values from before the request returns.
        mobileText.setText(UserPreferences.getMobile());
        // TextUtils.isEmpty already treats null as empty, so both an unset and a blank stored
        // email show the unbound label.
        if (UserPreferences.getEmail() == null || TextUtils.isEmpty(UserPreferences.getEmail())) {
            emailText.setText("未绑定");
        } else {
            emailText.setText(UserPreferences.getEmail());
        }
    }

    @Override
    public View createContentView() {
        View settingView = View.inflate(this, R.layout.activity_account_setting, null);
        mobileText = (TextView) settingView.findViewById(R.id.mobile_account);
        emailText = (TextView) settingView.findViewById(R.id.email_account);
        // Runs after the views are found. The loading indicator is hidden on success, failure and
        // error alike.
        initContent();
        return settingView;
    }

    private void initContent() {
        showLoading();
        ApiClient.getInstance().getProfileDetail(new ResponseCallback<PersonalDataBean>() {
            @Override
            public void onSuccess(PersonalDataBean bean) {
                hideLoading();
                // Each field is written only when present, so a missing value keeps the previously
                // stored one.
                if (bean.getCellphone() != null)
                    UserPreferences.setMobile(bean.getCellphone());
                if (bean.getMail() != null)
                    UserPreferences.setEmail(bean.getMail());
                if (bean.getUserPasswd() != null)
                    UserPreferences.setPassword(bean.getUserPasswd());
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    public void changeTel(View view) {
        ChangeTeleActivity.start(this, mobileText.getText().toString().trim());
    }

    public void changeEmail(View view) {
        // With no stored email the user goes to bind one. Otherwise the address currently shown is
        // passed to the change screen.
        if (UserPreferences.getEmail() == null || TextUtils.isEmpty(UserPreferences.getEmail())) {
            startActivity(new Intent(this, BindEmailActivity.class));
        } else {
            ChangeEmailActivity.start(this, emailText.getText().toString().trim());
        }
    }

    public void changePwd(View view) {
        startActivity(new Intent(AccountSettingActivity.this, ChangePwdActivity.class));
    }
}
