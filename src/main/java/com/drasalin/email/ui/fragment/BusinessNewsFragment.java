package com.drasalin.email.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.lib.PagerSlidingTab;
import com.drasalin.email.ui.activity.ChatActivity;
import com.drasalin.email.ui.adapter.TabPagerAdapter2;
import com.drasalin.email.ui.view.NotificationView;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.ChatLoginHelper;

/**
 * 动态
 * 
 */
public class BusinessNewsFragment extends BaseFragment {
	private ViewPager pager;
	private PagerSlidingTab tabs;
	RelativeLayout titleBar;
	private NotificationView notificationView;

	@Override
	protected TitleBar createHeader(RelativeLayout headerContainer) {
		return null;
	}

	@Override
	protected View createContent() {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout parameters from XML are not applied.
		View contentView = View.inflate(getActivity(),
				R.layout.fragment_businessnews, null);
		titleBar = (RelativeLayout) contentView.findViewById(R.id.setting_title_bar);
		tabs = (PagerSlidingTab) contentView.findViewById(R.id.pager_SlingTab);
		pager = (ViewPager) contentView
				.findViewById(R.id.fragment_businessnews_viewpager);
		// getFragmentManager is the host's manager, so pages share it with the host's own
		// fragments.
		pager.setAdapter(new TabPagerAdapter2(getFragmentManager(),getActivity()));
		// 保存缓存界面数量
		pager.setOffscreenPageLimit(6);
		tabs.setViewPager(pager);

		// 动态栏颜色设置
		titleBar.setBackgroundColor(getResources().getColor(
				R.color.color_global_colorscheme));

		notificationView = (NotificationView)contentView.findViewById(R.id.save_image);
		registerReceiver();
		notificationView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(JydApplication.getAppContext(), ChatActivity.class);
				// Chat always opens with the fixed user id "kefu1".
				intent.putExtra("userId","kefu1");
				if(UserPreferences.isLogin()){
					startActivity(intent);
				}else{
					// When not logged in the launcher is given request code 115 and the chat
					// intent.
					ActivityLauncher.getInstance().prepare(getActivity(), intent, 115).start();
				}
			}
		});

		return contentView;
	}

	/**
	 * 注册接收消息广播
	 */
	private void registerReceiver(){
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.action.jyd.huanxin");
		// A new receiver is registered on each onCreateView and never unregistered, so each later
		// broadcast reaches every earlier one.
		LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(new MessageReceiver(), intentFilter);
	}

	@Override
	public void onRetry() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// 刷新消息数
		refreshNotificationCount();
	}
	/**
	 * 刷新会话数
	 */
	private void refreshNotificationCount() {
		// Logged-out users always see 0 rather than a stale count.
		if(UserPreferences.isLogin()){
			notificationView.setNotificationNumber(ChatLoginHelper.getUnreadCount());
		}else{
			notificationView.setNotificationNumber(0);
		}
	}

	/**
	 * Updates the badge on each local broadcast with the action registered above.
	 */
	public class MessageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			refreshNotificationCount();
		}
	}
}
