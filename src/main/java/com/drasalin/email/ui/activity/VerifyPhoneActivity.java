/*
 * Runs a phone-verification screen: it shows the number from the "tel" extra, runs a 60-second
 * countdown on the resend view, and lets the user resend an SMS code, ask for a voice call, or
 * submit the typed code. The codeSent flag is shared by all of these paths. It starts true, and
 * the countdown's finish, a failed voice request or the end of the 60-second voice wait clears it.
 * The resend and voice handlers only send requests while it is false. The number is read in
 * createHeader and copied into the input in createContentView, so the input shows it only if the
 * header is built first. A successful submit opens ResetPwdActivity with the number and closes
 * this screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.johnpersano.supertoasts.SuperToast;
import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.DensityUtil;
import com.drasalin.email.util.LoadingHelper;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class VerifyPhoneActivity extends BaseTitleActivity implements TextWatcher {

    private String phone;

    private Button submitButton;//验证按扭
    private PullRefreshUtil countDownTimer;
    /**
     * Starts true because the countdown starts as soon as the content view is built, so a code
     * counts as already sent. False means the user may ask for a new SMS or a voice call.
     */
    private boolean codeSent = true;

    private TextView sendAgainView;
    private EditText phoneInput;
    private EditText codeInput;

    private TextView voiceCodeView;//获取语音验证码
    private TextView callHintView;//等待获取语音验证码时的提示文本
    SuperToast warnToast;  //提示toast
    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, headerLayout);
        TitleBar bar = builder.setTitle("验证手机").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        // Used for the input text, for the resend and submit parameters, and as the "input" extra
        // passed on to ResetPwdActivity.
        phone = getIntent().getStringExtra("tel");
        return bar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_verify_phone, null);
        sendAgainView = (TextView) view.findViewById(R.id.send_again);

        phoneInput = (EditText) view.findViewById(R.id.et_verify_phone);
        codeInput = (EditText) view.findViewById(R.id.verify_phone_code);
        submitButton = (Button) view.findViewById(R.id.phone_submit);
        phoneInput.setText(phone);
        voiceCodeView = (TextView) view.findViewById(R.id.voice_code);
        callHintView = (TextView)view.findViewById(R.id.call_hint_layout);
        //倒计时
        countDownTimer = new PullRefreshUtil(this, 60000L, 1000L, sendAgainView);
        countDownTimer.setFinishListener(new PullRefreshUtil.ICountDownTimerFinish() {
            @Override
            public void onFinish() {
                codeSent = false;
            }
        });
        // Started at once, so neither a resend nor a voice call is possible during the first sixty
        // seconds.
        countDownTimer.start();

        voiceCodeView.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
               // While the flag is true, this only reminds the user. Otherwise showWarning sets
               // the flag, disables this view and sends the voice-call request.
               if(codeSent){
                   ToastUtil.showInfoToast(VerifyPhoneActivity.this,"验证码已发送，请注意查收");
               }else{
                   showWarning(callHintView, "请注意接听电话");
               }
            }
        });
        initSlidr();
        return view;
    }

    private void initSlidr() {
        // Registers the activity itself as the watcher, so afterTextChanged enables or disables
        // submitButton on every edit of the code.
        codeInput.addTextChangedListener(this);
       sendAgainView.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onThrottledClick(View View) {
                if (codeSent) {
                    ToastUtil.showInfoToast(VerifyPhoneActivity.this,"验证码已发送，请注意查收");
                } else {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("cellphone", phone);
                    LoadingHelper.showLoading(VerifyPhoneActivity.this, true, "请稍后...");
                    // On success the flag goes back to true and the countdown restarts, which
                    // blocks another resend for the next 60 seconds.
                    ApiClient.getInstance().bindAccount(params, new ResponseCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            LoadingHelper.dismissLoading();
                            codeSent = true;
                            countDownTimer.start();
                            ToastUtil.showToast(VerifyPhoneActivity.this,"发送成功");
                        }
                    });
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is trimmed before it is sent. afterTextChanged enables the button only
                // when that trimmed text is non-empty.
                Map<String, String> params = new HashMap<String, String>();
                String code = codeInput.getText().toString().trim();
                params.put("cellphone", phone);
                params.put("code", code);
                ApiClient.getInstance().unbindAccount(params, new ResponseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The number goes on under the "input" key. finish() removes this screen
                        // so Back does not return to it.
                        Intent intent = new Intent(VerifyPhoneActivity.this, ResetPwdActivity.class);
                        intent.putExtra("input",phone);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads codeInput, not the editable argument, with the same trim as submit. For example, "
        // " trims to "" and disables the button.
        if (!TextUtils.isEmpty(codeInput.getText().toString().trim())) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    /**
     * The flag is set and the voice view disabled before the request, so repeated taps do nothing
     * while it runs. The toast is only built here; verifyPhone shows it on success.
     */
    private void showWarning(final TextView view, String text) {
        codeSent = true;
        voiceCodeView.setEnabled(false);
        warnToast = new SuperToast(this);
        warnToast.setText(text);
        warnToast.setGravity(Gravity.TOP, 0, DensityUtil.dp2px(this, 45.0F));
        warnToast.setBackground(R.drawable.background_standard_black);
        warnToast.setDuration(2000);
        // 提示消失后显示接听提示，60秒后恢复
        warnToast.setOnDismissListener(dismissedView -> {
            view.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    voiceCodeView.setEnabled(true);
                    codeSent = false;
                }
            }, 60000L);
        });
        verifyPhone();
    }

    /**
     * Uses the current text of phoneInput rather than the phone field, so an edited number reaches
     * this request. On failure or error the toast is never shown, so the 60-second wait never
     * starts, and the flag and view are reset at once for a retry.
     */
    private void verifyPhone() {
        Map<String, String> params = new HashMap<>();
        params.put("cellphone", phoneInput.getText().toString().trim());
        ApiClient.getInstance().changeMobile(params,new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                warnToast.show();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
                codeSent = false;
                voiceCodeView.setEnabled(true);
            }

            @Override
            public void onError(String errorId, String errorMsg) {
                super.onError(errorId, errorMsg);
                hideLoading();
                codeSent = false;
                voiceCodeView.setEnabled(true);
            }
        });
    }
}
