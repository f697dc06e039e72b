/*
 * The settings screen: cache size and clearing, password, message and account settings, help
 * pages, a customer call, app update and logout. createContentView wires the rows once and sets
 * the update label from GlobalState.isActive. onResume reads the login state again to show or hide
 * the logout button. Logout takes two steps: the exit button opens a confirm dialog that gets this
 * activity as its listener, and an ok_btn click then calls logoutUser. Public methods taking a
 * View have the shape Android uses for layout onClick handlers.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.drasalin.email.R;
import com.drasalin.email.common.GlobalState;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.update.ApkDownloader;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.FileSizeHelper;
import com.drasalin.email.util.ImageLoader;
import com.drasalin.email.util.ToastUtil;
import com.zcw.togglebutton.ToggleButton;

public class SettingActivity extends BaseTitleActivity implements View.OnClickListener {
    private FrameLayout messageSettingLayout;
    private ToggleButton cacheToggle;
    private TextView cacheSizeView;
    private boolean isLoggedIn;
    private Dialog dialog;
    private Button exitLoginButton;

    private FrameLayout updateLayout;
    private TextView updateInfoView;
    private boolean updateEnabled = true;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder builder = new TitleBar.Builder(this, header);
        TitleBar titleBar = builder.setTitle("设置")
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so coming back from LoginActivity or a logout elsewhere
        // updates the button.
        isLoggedIn = UserPreferences.isLogin();
        if (isLoggedIn) {
            setLogoutVisible(true);
        } else {
            setLogoutVisible(false);
        }
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_setting, null);
        exitLoginButton = (Button) view.findViewById(R.id.exit_login);
        cacheSizeView = (TextView) view.findViewById(R.id.cache);
        updateInfoView = (TextView) view.findViewById(R.id.tv_updateinfo);
        cacheToggle = (ToggleButton) view.findViewById(R.id.togglebtn);
        messageSettingLayout = (FrameLayout) view.findViewById(R.id.framelayout_message_setting);
        updateLayout = (FrameLayout) view.findViewById(R.id.fl_updateinfo);
        // If reading the cache size throws, the label keeps its layout text and the screen still
        // opens.
        try {
            cacheSizeView.setText(FileSizeHelper.getCacheSize(this) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.fl_password_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password row sends a logged-out user to LoginActivity instead.
                if (UserPreferences.isLogin()) {
                    startActivity(new Intent(SettingActivity.this, PasswordSettingActivity.class));
                } else {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                }

            }
        });

        exitLoginButton.setOnClickListener(this);
        cacheToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is forced back to off right away, so it works as a one-shot clear
                // button. The label is set to "0B" without measuring the cache again.
                cacheToggle.setToggleOn(false);
                ImageLoader.clearCache();
                ToastUtil.show(SettingActivity.this, "恭喜您清理缓存成功");
                try {
                    cacheSizeView.setText("0B");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        messageSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, MessageSettingActivity.class));
            }
        });
        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row does nothing when no update is active. When one is,
                // GlobalState.currentChatId is passed as the download URL.
                if (GlobalState.isActive) {
                    downloadUpdate(GlobalState.currentChatId);
                }
            }
        });

        // The label is set only when the view is created and does not follow later changes to
        // GlobalState.isActive.
        if (GlobalState.isActive) {
            updateInfoView.setText("立即更新");
        } else {
            updateInfoView.setText("已是新版本");
        }

        return view;
    }

    public void clearCache(View view) {

    }

    public void aboutJYD(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://www.shop.example/jsp/common/about_us.htm");
        intent.putExtra("title", "关于我们");
        startActivity(intent);
    }

    public void forHelp(View view) {

        WebViewActivity.start(this, "https://www.shop.example/jsp/common/phone-help-lists.htm", "帮助");
    }

    public void callCustomer(View view) {
        // Confirming places the call directly with ACTION_CALL, which Android allows only with the
        // CALL_PHONE permission, then closes the dialog.
        dialog = DialogFactory.createTwoButtonDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直接拨打客服电话
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:4000000123"));
                startActivity(intent);
                dialog.dismiss();
            }
        }, "拨打提示", "确认拨打星河客服吗?", "拨打", "4000-000-123");
    }

    public void personalData(View view) {
        if (UserPreferences.isLogin()) {
            startActivity(new Intent(this, PersonalDataActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    public void accountSet(View view) {
        if(UserPreferences.isLogin()) {
            startActivity(new Intent(this, AccountSettingActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Handles both the exit button and the confirmation that initContent's dialog sends with this
     * activity as listener. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_login:
                initContent();
                break;
            case R.id.ok_btn:
                // Only onSuccess is overridden here, so other outcomes are left to
                // ResponseCallback's own handling and the dialog stays open.
                ApiClient.getInstance().logoutUser(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        Intent intent = new Intent();
                        intent.setAction("com.drasalin.clear");
                        JydApplication.getAppContext().sendBroadcast(intent);
                        // dialog holds whichever dialog was created last. callCustomer also
                        // assigns it.
                        dialog.dismiss();
                        ToastUtil.showSuccess(SettingActivity.this, "退出成功");
                        // The "com.drasalin.clear" broadcast goes out first, then stored user data
                        // is cleared and the chat client logs out before the screen closes.
                        UserPreferences.clearUserData();
                        EMClient.getInstance().logout(true);
                        finish();
                    }
                });
                break;
        }
    }

    private void setLogoutVisible(boolean visible) {
        if (visible) {
            exitLoginButton.setVisibility(View.VISIBLE);
        } else {
            exitLoginButton.setVisibility(View.GONE);
        }
    }

    private void initContent() {
        dialog = DialogFactory.createTwoButtonDialog(this, this, "退出提示", "您确定要退出登录", "立即退出", "");
    }

    private void downloadUpdate(final String url) {
        // An empty or null URL stops here with a toast, before any progress dialog is shown.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "下载链接异常，请稍候重试", Toast.LENGTH_SHORT).show();
            return;
        }

        final ProgressDialog progress = new ProgressDialog(this);
        progress.setTitle("更新中");
        progress.setMessage("连接中");
        // The dialog cannot be cancelled, so it stays until onComplete dismisses it on success or
        // failure.
        progress.setCancelable(false);
        progress.show();

        final ApkDownloader apkDownloader = new ApkDownloader(this);
        apkDownloader.setDownloadListener(new ApkDownloader.DownloadListener() {
            @Override
            public void onProgress(int progressValue) {
                progress.setProgress(progressValue);
                // progressValue is treated as a percentage. For example, 42 shows the message with
                // "42%".
                progress.setMessage("已下载：" + progressValue + "%");
            }

            @Override
            public void onComplete(boolean success) {
                if (success) {
                    Log.d("tag", apkDownloader.getFilePath());
                    Uri uri = Uri.parse("file://" + apkDownloader.getFilePath());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                    startActivity(intent);
                } else {
                    ToastUtil.show(SettingActivity.this, "下载失败，请稍候重试");
                }
                progress.dismiss();
            }
        });
        apkDownloader.execute(url);
    }
}
