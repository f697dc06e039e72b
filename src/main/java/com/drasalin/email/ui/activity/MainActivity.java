/*
 * Hosts the four bottom tabs and runs the startup work. When GlobalState.isLoading is set, it
 * clears that flag and shows the advert, and the first-run tip or version check runs once the
 * advert finishes; otherwise that step runs at once. Every onCreate also refreshes the cached
 * advert and trading-day preferences, registers a chat message listener that rebroadcasts arrivals
 * locally, and sets the push alias. An offered update downloads an APK, which is installed only if
 * its package name and signatures match the installed app. onResume logs back into chat and picks
 * the Mine tab icon, and onDestroy unregisters the chat listener.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.apkfuns.logutils.LogUtils;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.drasalin.email.R;
import com.drasalin.email.bean.AdvertBean;
import com.drasalin.email.bean.BasicPriceBean;
import com.drasalin.email.bean.VersionInfoBean;
import com.drasalin.email.common.GlobalState;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.NotifyCache;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.update.ApkDownloader;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.fragment.BusinessNewsFragment;
import com.drasalin.email.ui.fragment.HomeFragment;
import com.drasalin.email.ui.fragment.MineFragment;
import com.drasalin.email.ui.fragment.OrderListFragment;
import com.drasalin.email.ui.view.AdvertView;
import com.drasalin.email.ui.view.DownloadProgressDialog;
import com.drasalin.email.ui.view.VersionUpdateDialog;
import com.drasalin.email.util.ChatLoginHelper;
import com.drasalin.email.util.NetworkUtils;
import com.drasalin.email.util.PrefUtils;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.VersionHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseTabActivity {

	private TabItem      homeTab;
	private TabItem	     newsTab;
	private TabItem	     orderTab;
	private TabItem	     mineTab;

	/**
	 * Filled by onNewIntent from the "flag" and "which" extras; a flag of 2 selects the order tab.
	 */
	int          intentFlag,intentWhich;

	/**
	 * Static, so the double-press state is shared by every MainActivity instance; a Timer thread
	 * clears it 2000 ms after the first press.
	 */
	private static boolean backPressedOnce = false;
	
	VersionUpdateDialog   	 versionDialog;
	
	
	/**
	 * Notified with true when the startup advert finishes; registered through setAdvertListener.
	 */
	public interface OnAdvertFinishListener {
		void onFinish(boolean  isFinish);
	}
	
	OnAdvertFinishListener advertListener;
	AdvertView    advertView;
	private EMMessageListener msgListener;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		advertView = new AdvertView(this);
		// Clearing isLoading here means later onCreate calls take the else branch unless the flag
		// is set again.
		if(GlobalState.isLoading){
			GlobalState.isLoading = false;
			GlobalState.isRefreshing = false;
			advertView.showAdvert(this, 5,null , new AdvertView.AdvertListener() {
				
				@Override
				public void onAdvertClick(String result) {
					if(!TextUtils.isEmpty(result)){
						WebViewActivity.start(MainActivity.this, result, "");
					}
				}

				@Override
				public void onAdvertFinish(boolean isFinish) {
					// Deferring showHomeTip to this point means the tip activity or version dialog
					// starts only after the advert ends.
					showHomeTip();
					advertListener.onFinish(true);
				}
			});
			
		}else {
			showHomeTip();
			GlobalState.isRefreshing = true;
		}

		// Both requests run on every onCreate, whichever branch ran above, and their results only
		// update stored preferences.
		loadAdvert();
		loadTradeState();

		setupStatusBar();
		setupPushAlias();
	}
		
	/**
	 * On the very first run the key is stored before the tip opens 1000 ms later, so the tip
	 * appears once and that run skips checkVersion; every later run calls checkVersion instead.
	 */
	private void showHomeTip() {
		boolean  hasShow = PrefUtils.getBoolean("has_show_home_tip1",this);
		if (!hasShow) {//首页弹窗
			PrefUtils.putBoolean("has_show_home_tip1", true, this);
			new Handler().postDelayed(() -> {
				OrderTipActivity.start(this,1);
			}, 1000);
		}else {//检查升级
			checkVersion();
		}
	}
	private void loadAdvert() {
		Map<String, String> params = new HashMap<String, String>();
		// Sends the advert id cached from the previous successful response.
		params.put("appInitId", UserPreferences.getAdvertId());
		ApiClient.getInstance().getAdvert(params, new ResponseCallback<AdvertBean>() {

			@Override
			public void onFailure(String message, String result) {
				super.onFailure(message, result);
			}

			@Override
			public void onError(Request request, Exception e) {
				super.onError(request, e);
			}

			@Override
			public void onSuccess(AdvertBean bean) {
				if(bean != null){
					// Status "2" turns the advert off and "1" turns it on; any other or empty
					// status leaves the stored flag as it was.
					if(!TextUtils.isEmpty(bean.getStatus())){
						if(bean.getStatus().equals("2")){
							UserPreferences.setAdvertShow(false);
						}else if(bean.getStatus().equals("1")){
							UserPreferences.setAdvertShow(true);
						}
					}
					
					if(!TextUtils.isEmpty(bean.getAppInitId())){
						// The image is fetched again when the id changed or the cached advert is
						// gone, so the same id with a cleared cache still triggers saveAdvert; the
						// new id is stored before the download starts.
						if(!(bean.getAppInitId().equals( UserPreferences.getAdvertId())) || !AdvertView.isAdvertCached(MainActivity.this)){
							UserPreferences.setAdvertId(bean.getAppInitId());
							advertView.saveAdvert(MainActivity.this,"https://www.appserver.example/dzCore/"+bean.getAndroidImgUrl(),bean.getLink());
						}
					}
					
					// Both times are parsed only when both are present; Long.valueOf throws
					// NumberFormatException on a non-numeric value, and nothing here catches it.
					if(!TextUtils.isEmpty(bean.getStartTime()) && !TextUtils.isEmpty(bean.getEndTime())){
						UserPreferences.setAdvertStartTime(Long.valueOf(bean.getStartTime()).longValue());
						UserPreferences.setAdvertEndTime(Long.valueOf(bean.getEndTime()).longValue());
					}
				}
			}
		});
	}

	/**
	 * Stores whether today is a trading day and the market's times, which the buying, bidding and
	 * supplying screens read.
	 */
	private void loadTradeState() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("type", "1");
		ApiClient.getInstance().getBasicPrice(params, new ResponseCallback<BasicPriceBean>() {

			@Override
			public void onSuccess(BasicPriceBean bean) {
				if(bean != null){
					// "1".equals also yields false for a null flag, so a missing value is stored
					// as a non-trading day.
					UserPreferences.setTrade("1".equals(bean.getIsTradeDay()));
					UserPreferences.setStartTime(bean.getStartTime());
					UserPreferences.setFinishTime(bean.getFinishTime());
				}
			}
		});
	}

	/**
	 * Retries across launches: the stored count is read before the call, each failed setAlias
	 * writes that count plus one, and once it reaches 10 no attempt is made; a response code of 0
	 * clears the need-tag flag so the alias is not set again.
	 */
	private void setupPushAlias() {
		if(UserPreferences.isNeedSetTag()){
			final int repeatTimes = UserPreferences.getRepeatTimes();
			if(repeatTimes < 10){
				JPushInterface.setAlias(this,UserPreferences.getUserId(),new TagAliasCallback() {
					
					@Override
					public void gotResult(int responseCode, String alias, Set<String> tags) {
						if(responseCode == 0){
							UserPreferences.setNeedSetTag(false);
						}else {
							UserPreferences.setRepeatTimes(repeatTimes+1);
						}
					}
				});
			}
		}
	}

	/**
	 * The extras are copied onto the intent the activity was first started with, so later
	 * getIntent() readers see the new isLogin, and for flag 2 also tag 1 and the which value.
	 * Example: flag 2 with which 3 moves the pager to item 2 (the order tab) and stores which=3.
	 */
	@Override
	protected void onNewIntent(Intent intent) {

		boolean  isLogin = intent.getBooleanExtra("isLogin", false);
		
		intentFlag       = intent.getIntExtra("flag", 0);
		
		intentWhich      = intent.getIntExtra("which", -1);
		
		if(intentFlag == 2){
			viewPager.setCurrentItem(2);
			viewPager.getAdapter().notifyDataSetChanged();
			this.getIntent().putExtra("tag",1);
			this.getIntent().putExtra("which",intentWhich);
		}
		
		this.getIntent().putExtra("isLogin", isLogin);
	}
	
	/**
	 * Runs only when the network is available; otherwise nothing is sent and GlobalState.isActive
	 * keeps its value. The request carries the channel from the application's manifest meta-data
	 * (left out if the package lookup fails) and the current version code.
	 */
	private void checkVersion() {
		if (NetworkUtils.isNetworkAvailable(JydApplication.getAppContext())) {
			Map<String, String> params = new HashMap<>();
			try {
				params.put("channel", this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL", ""));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			params.put("versionNO", Integer.toString(VersionHelper.getVersionCode(this)));

			ApiClient.getInstance().getVersionInfo(params, new ResponseCallback<VersionInfoBean>() {

				@Override
				public void onSuccess(VersionInfoBean result) {
					// A non-empty seq means an update is offered: isActive is set and the dialog
					// shows the description, and its button dismisses the dialog and downloads the
					// link. A null result, an empty seq, a failure or an error all set isActive to
					// false.
					if (result != null && !TextUtils.isEmpty(result.getSeq())) {
						GlobalState.isActive = true;
						GlobalState.currentChatId = result.getLink();
						versionDialog =  new VersionUpdateDialog(MainActivity.this);
						versionDialog.show();
						versionDialog.setUpdateInfo(result.getDescription(), new View.OnClickListener(){

							@Override
							public void onClick(View view) {
								if (versionDialog != null) {
									versionDialog.dismiss();
								}
								downloadAndInstall(result.getLink());
							}
						});
					} else {
						GlobalState.isActive = false;
					}
				}

				@Override
				public void onFailure(String message, String errorResult) {
					super.onFailure(message, errorResult);
					GlobalState.isActive = false;
				}

				@Override
				public void onError(Request request, Exception e) {
					super.onError(request, e);
					GlobalState.isActive = false;
				}
			});
		}
	}

	/**
	 * The progress dialog cannot be cancelled, so it stays open until onComplete dismisses it
	 * after either outcome.
	 */
	private void downloadAndInstall(String url) {
		if (TextUtils.isEmpty(url)) {
			Toast.makeText(this, "下载链接异常，请稍候重试", Toast.LENGTH_SHORT).show();
		} else {
			DownloadProgressDialog progressDialog = new DownloadProgressDialog(MainActivity.this);
			progressDialog.setCancelable(false);
			progressDialog.show();

			final ApkDownloader apkDownloader = new ApkDownloader(MainActivity.this);
			apkDownloader.setDownloadListener(new ApkDownloader.DownloadListener() {

				@Override
				public void onProgress(int progress) {
					progressDialog.updateProgress(progress);
				}

				@Override
				public void onComplete(boolean result) {
					// The installer is opened only when the download succeeded and
					// isSignedLikeThisApp accepts the file; both failure cases show the same
					// toast.
					if(result && isSignedLikeThisApp(apkDownloader.getFilePath())){
						Log.d("tag",apkDownloader.getFilePath());
						Uri uri = Uri.parse("file://" + apkDownloader.getFilePath());
						Intent installIntent = new Intent(Intent.ACTION_VIEW);
						installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
						MainActivity.this.startActivity(installIntent);
					} else {
						ToastUtil.show(MainActivity.this, "下载失败，请稍候重试");
					}
					progressDialog.dismiss();
				}
			});
			apkDownloader.execute(url);
		}
	}

	/**
	 * Accepts the archive only if it parses, carries at least one signature, declares this app's
	 * package name, and has a signature array equal to the installed app's. Arrays.equals needs
	 * the same length and each Signature equal in order, so an extra or reordered signature is
	 * rejected. An empty path or a failed lookup of the installed package returns false.
	 */
	private boolean isSignedLikeThisApp(String apkPath) {
		if (TextUtils.isEmpty(apkPath)) {
			return false;
		}
		PackageManager pm = getPackageManager();
		PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
		if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
				|| !getPackageName().equals(archiveInfo.packageName)) {
			return false;
		}
		try {
			PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Tab indexes 0 to 3 are mail, business news, orders and mine; onNewIntent relies on 2 being
	 * the order tab, and buildTabBar and onResume swap the icon of tab 3.
	 */
	@Override
	public void setupTabs(ArrayList<TabItem> tabs) {
		//邮件， 业务推荐， 订单，  我的
		
		homeTab = new TabItem(R.string.main_home, getResources().getDrawable(R.drawable.selector_tab_mail), 0 ,HomeFragment.class);
		tabs.add(homeTab);
		
		newsTab = new TabItem(R.string.main_news, getResources().getDrawable(R.drawable.selector_tab_news), 1 ,BusinessNewsFragment.class);
		tabs.add(newsTab);
		
		orderTab = new TabItem(R.string.main_order, getResources().getDrawable(R.drawable.selector_tab_order), 2 ,OrderListFragment.class);
		tabs.add(orderTab);
		
		mineTab = new TabItem(R.string.main_mine, getResources().getDrawable(R.drawable.selector_tab_mine), 3 ,MineFragment.class);
		tabs.add(mineTab);

	}

	/**
	 * Back is routed to handleBackPress, and the method returns false for every key, back
	 * included.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
		}
		return false;
	}

	/**
	 * The first press sets the static flag and shows a toast, and a second press within 2000 ms
	 * finishes the activity.
	 */
	private void handleBackPress() {
		if (!backPressedOnce) {
			backPressedOnce = true;
			ToastUtil.show(MainActivity.this, "再按一次退出程序");
			new Timer().schedule(new TimerTask() {
				
				@Override
				public void run() {
					backPressedOnce = false;
				}
			}, 2000);
		} else {
			this.finish();
		}
	}

	/**
	 * Registers a message listener on the shared chat client. Only onMessageReceived acts: it
	 * sends a local broadcast with the action below so other components can react. onDestroy
	 * removes this same listener.
	 */
	protected void setupStatusBar() {
		msgListener = new EMMessageListener() {

			@Override
			public void onMessageReceived(List<EMMessage> messages) {
				//收到消息
				LogUtils.d("环信来消息了..... : "+messages.size());
				LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("com.action.jyd.huanxin"));
			}

			@Override
			public void onCmdMessageReceived(List<EMMessage> messages) {
				//收到透传消息
			}

			@Override
			public void onMessageReadAckReceived(List<EMMessage> messages) {
				//收到已读回执
			}

			@Override
			public void onMessageDeliveryAckReceived(List<EMMessage> message) {
				//收到已送达回执
			}

			@Override
			public void onMessageChanged(EMMessage message, Object change) {
				//消息状态变动
			}
		};
		EMClient.getInstance().chatManager().addMessageListener(msgListener);
	}

	/**
	 * Shows the dotted Mine icon on tab 3; onResume recomputes that icon from NotifyCache and may
	 * replace it.
	 */
	public void buildTabBar()
	{
		tabs.get(3).setIcon(getResources().getDrawable(R.drawable.selector_tab_mine_dot));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(advertView != null){
			advertView.resume();
		}
		
		// Logs into chat only while disconnected and when the stored password has at least 6
		// characters, and it uses the first 6. For example, a 9-character password logs in with
		// characters 1 to 6. The length check keeps substring(0,6) in range.
		if(!EMClient.getInstance().isConnected()){
			if(!TextUtils.isEmpty(UserPreferences.getPassword()) && UserPreferences.getPassword().length()>5){
				ChatLoginHelper.login(UserPreferences.getMobile(), UserPreferences.getPassword().substring(0,6));
			}
		}
		
		// The dotted Mine icon shows when a notification or order is pending, and the plain icon
		// otherwise; this is checked on every resume.
		if(NotifyCache.hasNotify(this) || NotifyCache.hasOrder(this)){
				tabs.get(3).setIcon(getResources().getDrawable(R.drawable.selector_tab_mine_dot));
		}else {
		    tabs.get(3).setIcon(getResources().getDrawable(R.drawable.selector_tab_mine));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(advertView != null)
		    advertView.pause();
	}

	/**
	 * Removing the listener added in setupStatusBar stops the chat client from calling into this
	 * destroyed activity.
	 */
	@Override
	protected void onDestroy() {
		if(msgListener != null){
			EMClient.getInstance().chatManager().removeMessageListener(msgListener);
		}
		super.onDestroy();
	}

	/**
	 * Only request code 99 with RESULT_OK is handled, and it reruns the version check; every other
	 * result is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 99:
			if(resultCode == Activity.RESULT_OK){
				
				checkVersion();
			}
			break;

		}
	}
	/**
	 * Only one listener is kept, and a later call replaces it.
	 */
	public void setAdvertListener(OnAdvertFinishListener  listener){
		this.advertListener =listener;
	}
}
