/*
 * Hosts a ChatFragment for one conversation, keyed by the "userId" extra. It keeps a static
 * reference to the live instance, which onDestroy clears. A new intent for the same user goes on
 * to the default handling. An intent for a different user finishes this activity and starts a
 * fresh one with that intent. Back is passed to the fragment, and MainActivity is started if this
 * is the only activity.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeui.ui.EaseBaseActivity;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.util.EasyUtils;
import com.drasalin.email.R;
import com.drasalin.email.ui.fragment.ChatFragment;
import com.drasalin.email.util.StatusBarUtil;

/**
 * 聊天页面
 */
public class ChatActivity extends EaseBaseActivity {
	public static ChatActivity instance;
	private EaseChatFragment chatFragment;
	String userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		StatusBarUtil.setup(this);
		instance = this;
		//环信ID
		userId = getIntent().getExtras().getString("userId");
		chatFragment = new ChatFragment();
		// The whole extras bundle, including userId, is handed to the fragment as its arguments.
		chatFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		instance = null;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		String username = intent.getStringExtra("userId");
		// The current userId is compared with the incoming one, so a missing extra in the original
		// intent would throw here.
		if (userId.equals(username))
			super.onNewIntent(intent);
		else {
			finish();
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		chatFragment.onBackPressed();
		if (EasyUtils.isSingleActivity(this)) {
			startActivity(new Intent(this, MainActivity.class));
		}
	}
}
