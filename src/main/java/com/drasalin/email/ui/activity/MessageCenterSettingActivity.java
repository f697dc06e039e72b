/*
 * Lets the user switch the notification and order message categories on or off, stored in
 * NotifyCache, and shows whether the system allows this app's notifications. Each toggle is set
 * from its stored value before its listener is attached, and every later change is written back at
 * once. The system row opens the app's details page in Settings. onResume re-reads the permission,
 * so the label reflects any change the user made there.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.NotifyCache;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.util.AppStateUtil;
import com.zcw.togglebutton.ToggleButton;

/**
 * 描述:消息中心设置
 */

public class MessageCenterSettingActivity extends BaseTitleActivity {

    ToggleButton notifyToggle, orderToggle;
    ImageView arrowImage;
    TextView arrowText;

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, layout);
        TitleBar titleBar = builder.setTitle("消息中心").build();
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
        View v = View.inflate(this, R.layout.activity_message_center_setting, null);

        notifyToggle = (ToggleButton) v.findViewById(R.id.messageS_notify_toggle);
        // The stored state is applied before the listener exists, so only changes the user makes
        // afterwards are written back.
        if (NotifyCache.isNotifyEnabled(this)) {
            notifyToggle.setToggleOn();
        } else {
            notifyToggle.setToggleOff();
        }
        notifyToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                NotifyCache.setNotifyEnabled(MessageCenterSettingActivity.this, b);
            }
        });

        orderToggle = (ToggleButton) v.findViewById(R.id.messageS_order_toggle);
        if (NotifyCache.isOrderEnabled(this)) {
            orderToggle.setToggleOn();
        } else {
            orderToggle.setToggleOff();
        }
        orderToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                NotifyCache.setOrderEnabled(MessageCenterSettingActivity.this, b);
            }
        });

        arrowImage = (ImageView) v.findViewById(R.id.messageS_arrow);
        arrowText = (TextView) v.findViewById(R.id.messageS_arrow_text);
        v.findViewById(R.id.messageS_arrow_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:" URI that names this
                // app.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
            }
        });

        return v;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the Settings page. When
        // notifications are allowed the arrow is hidden, and otherwise the arrow and an open
        // prompt are shown.
        if (AppStateUtil.isNotificationEnabled(this)) {
            arrowImage.setVisibility(View.GONE);
            arrowText.setText("已开启");
        } else {
            arrowImage.setVisibility(View.VISIBLE);
            arrowText.setText("去打开");
        }
    }


}
