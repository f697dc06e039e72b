/*
 * Lets the user choose how to reset a password. A type of 0 means the payment password and any
 * other value means the signature password. The type comes from the intent and picks both the
 * title and the labels. The two rows open ResetPasswordRememberActivity or
 * ResetPasswordPhoneActivity, passing the same type on. onActivityResult closes this chooser when
 * either reset path reports success.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;

public class ChooseResetPWDWayActivity extends BaseTitleActivity {
    TextView rememberLabel, unrememberLabel, hintView;
    /**
     * 0 is the payment password and any other value is the signature password. 0 is also the
     * default when the extra is missing.
     */
    int type = 0;

    public static void start(Activity context, int type){
        Intent i = new Intent(context, ChooseResetPWDWayActivity.class);
        i.putExtra("type", type);
        context.startActivity(i);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // type is read before super.onCreate runs, so it is already set for any header or content
        // built during that call.
        type = getIntent().getIntExtra("type", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parentContainer) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parentContainer);
        TitleBar createTitle ;

        if(type == 0){
            createTitle = builder.setTitle("重置支付密码").build();
        }else{
            createTitle = builder.setTitle("重置签章密码").build();
        }

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        }).build();
        return createTitle;
    }

    @Override
    public View createContentView() {
        View rootView = View.inflate(this, R.layout.activity_choose_reset_password_way, null);

        setupViews(rootView);
        return rootView;
    }

    private void setupViews(View v){
        rememberLabel = (TextView) v.findViewById(R.id.passwordW_remember_label);
        unrememberLabel = (TextView) v.findViewById(R.id.passwordW_unremember_label);
        hintView = (TextView) v.findViewById(R.id.passwordW_hint);

        // The hint names the current user with the nickname from UserPreferences and the kind of
        // password being reset.
        if(type == 0){
            hintView.setText("您正在为" + UserPreferences.getNick() + "重置支付密码");
            rememberLabel.setText("记得原支付密码");
            unrememberLabel.setText("不记得原支付密码");
        }else{
            hintView.setText("您正在为" + UserPreferences.getNick() + "重置签章密码");
            rememberLabel.setText("记得原签章密码");
            unrememberLabel.setText("不记得原签章密码");
        }

        // The remember row opens the reset-by-old-password screen, and the row below it opens the
        // reset-by-phone screen. Both carry type so the next screen resets the same kind of
        // password.
        v.findViewById(R.id.passwordW_remember).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPasswordRememberActivity.start(ChooseResetPWDWayActivity.this, type);
            }
        });

        v.findViewById(R.id.passwordW_unremember).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPasswordPhoneActivity.start(ChooseResetPWDWayActivity.this, type);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, and any result other than RESULT_OK such as a cancel, leaves the
        // chooser open.
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 21 (remember the old password) and 22 (reset by SMS code) both close this
        // chooser on success.
        if(requestCode == 21 && resultCode == Activity.RESULT_OK){
            finish();
        }else if(requestCode == 22 && resultCode == Activity.RESULT_OK){
            finish();
        }
    }
}
