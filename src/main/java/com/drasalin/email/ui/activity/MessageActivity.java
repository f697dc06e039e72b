/*
 * Hosts the conversation list fragment and a title-bar action that opens a chat with a fixed
 * customer-service user id. When the chat client is not connected, both onResume and the title
 * action log in with the stored chat account and the first six characters of the stored chat key.
 * The title action opens the chat only while the client is connected, so a tap that starts a login
 * opens nothing on that tap.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMClient;
import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.fragment.ConversationListFragment;
import com.drasalin.email.util.ChatLoginHelper;

/**
 * 消息
 */
public class MessageActivity extends BaseTitleActivity {

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, layout);
        TitleBar titleBar = builder.setTitle("会话").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        builder.setRightTextSmall("联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EMClient.getInstance().isConnected()) {
                    initContent();
                } else {
                    // The key must be at least six characters long, because substring(0, 6) throws
                    // on anything shorter. A ten-character key, for example, logs in with its
                    // first six characters.
                    if (!TextUtils.isEmpty(UserPreferences.getChatKey()) && UserPreferences.getChatKey().length() > 5) {
                        ChatLoginHelper.login(UserPreferences.getChatAccount(), UserPreferences.getChatKey().substring(0, 6));
                    }
                }
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View v = View.inflate(this, R.layout.activity_message, null);
        FragmentManager fm = getSupportFragmentManager();
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // the fragment the FragmentManager restored instead of stacking a second one.
        if (fm.findFragmentById(R.id.fragment_container) == null) {
            ConversationListFragment fragment = new ConversationListFragment();
            fm.beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
        return v;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EMClient.getInstance().isConnected()) {
            if (!TextUtils.isEmpty(UserPreferences.getChatKey()) && UserPreferences.getChatKey().length() > 5) {
                ChatLoginHelper.login(UserPreferences.getChatAccount(), UserPreferences.getChatKey().substring(0, 6));
            }
        }
    }

    private void initContent() {
        // Runs on the UI thread, and then starts ChatActivity with the service user id as the
        // userId extra.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {

                } else {

                }
                Intent intent = new Intent(MessageActivity.this,ChatActivity.class);
                intent.putExtra("userId", "kefu1");
                startActivity(intent);
            }
        });
    }
}
