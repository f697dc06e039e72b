/*
 * Shows summaries for three message categories (notifications, order messages and notices) and
 * opens each category's list when tapped. initViews fills the icons and previews from the cached
 * flags and texts in NotifyCache and UserPreferences. initContent then registers a local broadcast
 * receiver for pushed messages, which onDestroy unregisters. Incoming pushes are parsed from JSON
 * and update the order or notification summary according to their type code. Tapping a summary
 * clears its cached unread flag before opening its list.
 */
package com.drasalin.email.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.drasalin.email.R;
import com.drasalin.email.bean.PushInfo;
import com.drasalin.email.common.NotifyCache;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;

/**
 * 描述:消息中心
 */

public class MessageCenterActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Each category icon shows one drawable when that category has unread content and a different
     * one when it does not.
     */
    ImageView notifyImage, orderImage, noticeImage;
    TextView notifyTitle, orderTitle, noticeTitle;
    TextView notifyContent, orderContent, noticeContent;

    /**
     * Created and registered in initContent and unregistered in onDestroy, so initContent must
     * have run before the activity is destroyed.
     */
    private PushMessageReceiver receiver;

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, layout);
        TitleBar titleBar = builder.setTitle("消息中心").build();
        builder.setBackButton(v -> finish()).build();

        builder.setRightIcon(R.drawable.message_setting, v -> startActivity(new Intent(this, MessageCenterSettingActivity.class))).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View v = View.inflate(this, R.layout.activity_message_center, null);
        initViews(v);
        initSlidr();
        // The receiver writes to views found in initViews, so it is registered only after they
        // exist.
        initContent();
        return v;

    }

    public void initContent() {
        receiver = new PushMessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        // Only broadcasts sent through LocalBroadcastManager within this app's process with this
        // exact action reach the receiver.
        filter.addAction("action_jpush_message");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }


    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void initSlidr() {
    }

    private void initViews(View v) {
        notifyImage = (ImageView) v.findViewById(R.id.messageC_notify_image);
        notifyTitle = (TextView) v.findViewById(R.id.messageC_notify_title);
        notifyContent = (TextView) v.findViewById(R.id.messageC_notify_content);
        v.findViewById(R.id.messageC_notify_click).setOnClickListener(this);

        orderImage = (ImageView) v.findViewById(R.id.messageC_order_image);
        orderTitle = (TextView) v.findViewById(R.id.messageC_order_title);
        orderContent = (TextView) v.findViewById(R.id.messageC_order_content);
        v.findViewById(R.id.messageC_order_click).setOnClickListener(this);

        noticeImage = (ImageView) v.findViewById(R.id.notice_info_image);
        noticeTitle = (TextView) v.findViewById(R.id.notice_info_title);
        noticeContent = (TextView) v.findViewById(R.id.notice_info_content);
        v.findViewById(R.id.notice_info_click).setOnClickListener(this);

        refreshSummary();
    }

    private void refreshSummary() {
        // A cached unread flag shows the cached text with the unread icon. Otherwise the read icon
        // is shown with a placeholder line. The notice line is always taken from preferences.
        if (NotifyCache.hasNotify(this)) {
            notifyImage.setImageResource(R.drawable.notify_message_p);
            String notifyText = NotifyCache.getNotifyContent(this);
            notifyContent.setText(notifyText);
        } else {
            notifyImage.setImageResource(R.drawable.notify_message_d);
            notifyContent.setText("暂无新消息");
        }

        if (NotifyCache.hasOrder(this)) {
            orderImage.setImageResource(R.drawable.notify_order_p);
            String orderText = NotifyCache.getOrderContent(this);
            orderContent.setText(orderText);
        } else {
            orderImage.setImageResource(R.drawable.notify_order_d);
            orderContent.setText("暂无新消息");
        }

        noticeContent.setText(UserPreferences.getNoticeContent());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.messageC_notify_click:
                // Clears the unread icon and the cached flag before opening the list, so the
                // category shows as read when the user comes back.
                notifyImage.setImageResource(R.drawable.notify_message_d);
                NotifyCache.setHasNotify(this, false);
                startActivity(new Intent(MessageCenterActivity.this, NotifyListActivity.class));
                break;
            case R.id.messageC_order_click:
                // The order list needs a logged-in user. Without one, the login screen opens and
                // the unread state is left untouched.
                if (UserPreferences.isLogin()) {
                    orderImage.setImageResource(R.drawable.notify_order_d);
                    NotifyCache.setHasOrder(this, false);
                    startActivity(new Intent(MessageCenterActivity.this, OrderMessageListActivity.class));
                }else {
                    startActivity(new Intent(MessageCenterActivity.this, LoginActivity.class));
                }
                break;
            case R.id.notice_info_click:
                startActivity(new Intent(MessageCenterActivity.this, NoticeInfoListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 接收推送消息
     */
    public class PushMessageReceiver extends BroadcastReceiver {
        /**
         * LocalBroadcastManager delivers on the main thread, so this method can update views
         * directly. It only changes the views and does not write to NotifyCache.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action_jpush_message".equals(intent.getAction())) {
                String extra = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
                // A missing or non-JSON message makes fromJson return null or throw; such a
                // message is ignored.
                PushInfo pushInfo;
                try {
                    pushInfo = new Gson().fromJson(extra, PushInfo.class);
                } catch (JsonSyntaxException e) {
                    return;
                }
                if (pushInfo != null && !TextUtils.isEmpty(pushInfo.getType())) {
                    // Types 1, 11, 35, 63 and 64 update the order summary, and any other non-empty
                    // type updates the notification summary. For example, type "35" sets the order
                    // text, while type "2" sets the notification text.
                    if (pushInfo.getType().equals("1") || pushInfo.getType().equals("11") || pushInfo.getType().equals("35") || pushInfo.getType().equals("63") || pushInfo.getType().equals("64")) {
                        orderContent.setText(pushInfo.getContent());
                        orderImage.setImageResource(R.drawable.notify_order_p);
                    } else {
                        notifyImage.setImageResource(R.drawable.notify_message_p);
                        notifyContent.setText(pushInfo.getContent());
                    }
                }

            }
        }
    }
}
