/*
 * Lists the pay, signature and login password entries, marks which of the first two are unset, and
 * routes each tap to a set or reset screen. UserPreferences flags drive the flow: onResume shows
 * or hides the status views, and taps open ChooseResetPWDWayActivity when a password is recorded
 * or PasswordInputActivity when it is not. For the signature password, hasEnterprise decides
 * between setting it directly and starting NewCompanyFirstActivity first. initContent fills
 * hasEnterprise asynchronously and runs only while no signature password is recorded, at creation
 * and after returning from request 21.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.CompanyManagerInfoBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.squareup.okhttp.Request;

import java.util.HashMap;

public class PasswordSettingActivity extends BaseTitleActivity {
    View payStatusView;
    View stampStatusView;
    /**
     * Stays false until a query succeeds with a non-empty list, so a tap before the response
     * arrives goes to the new-company flow.
     */
    boolean hasEnterprise = false;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder builder = new TitleBar.Builder(this, header);
        TitleBar title = builder.setTitle("密码设置").build();

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return title;
    }

    @Override
    public View createContentView() {
        View root = View.inflate(this, R.layout.activity_password_setting, null);
        this.payStatusView = root.findViewById(R.id.passwordS_pay_status);
        this.stampStatusView = root.findViewById(R.id.passwordS_stamp_status);

        root.findViewById(R.id.passwordS_password_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPreferences.isPayPasswd()) {
                    // 0 selects the pay password in the reset chooser, matching
                    // PasswordInputActivity's type numbering.
                    ChooseResetPWDWayActivity.start(PasswordSettingActivity.this, 0);
                } else {
                    PasswordInputActivity.startWithType(PasswordSettingActivity.this, 0);
                }
            }
        });

        root.findViewById(R.id.passwordS_password_stamp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserPreferences.isSignPasswd()) {
                    ChooseResetPWDWayActivity.start(PasswordSettingActivity.this, 1);
                } else {
                    if (hasEnterprise) {
                        // An existing enterprise means the signature password can be set directly
                        // with type 1.
                        PasswordInputActivity.startWithType(PasswordSettingActivity.this, 1);
                    } else {
                        Intent intent = new Intent(PasswordSettingActivity.this, NewCompanyFirstActivity.class);
                        // Request code 21 is the one onActivityResult checks before querying
                        // enterprises again.
                        startActivityForResult(intent, 21);
                    }
                }
            }
        });
        root.findViewById(R.id.passwordS_password_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login password is always changed through its own screen, with no flag check.
                startActivity(new Intent(PasswordSettingActivity.this, ChangePwdActivity.class));
            }
        });
        // The query is skipped when a signature password exists, because hasEnterprise is read
        // only on the unset branch.
        if (!UserPreferences.isSignPasswd()) {
            initContent();
        }
        return root;
    }

    private void initContent() {
        showLoading();
        // Sent with no parameters.
        HashMap<String, String> params = new HashMap<>();
        ApiRequester.getInstance().getCompanyManagerInfo(params, new ResponseCallback<CompanyManagerInfoBean>() {
            @Override
            public void onSuccess(CompanyManagerInfoBean data) {
                // A null or empty enterprise list counts as having no enterprise.
                if (data.getEnList() != null && data.getEnList().size() > 0) {
                    hasEnterprise = true;
                } else {
                    hasEnterprise = false;
                }
                hideLoading();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On error or failure hasEnterprise keeps its previous value; the loading
                // indicator is cleared either way.
                super.onError(errorCode, errorMsg);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the new-company flow may have created an enterprise, so query again.
        if (requestCode == 21 && !UserPreferences.isSignPasswd()) {
            initContent();
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so flags set by PasswordInputActivity show here
        // without any onActivityResult handling for code 11.
        if (UserPreferences.isPayPasswd()) {
            payStatusView.setVisibility(View.GONE);
        } else {
            payStatusView.setVisibility(View.VISIBLE);
        }
        if (UserPreferences.isSignPasswd()) {
            stampStatusView.setVisibility(View.GONE);
        } else {
            stampStatusView.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }
}
