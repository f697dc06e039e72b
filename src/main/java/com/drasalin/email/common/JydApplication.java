/*
 * Sets up process-wide services when the app starts: it stores the application context for static
 * access, configures the shared image loader, initialises the chat SDK with fixed options and,
 * when that succeeds, the chat login helper, then starts push with debug logging.
 * attachBaseContext installs multidex before onCreate runs.
 */
package com.drasalin.email.common;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.drasalin.email.util.ChatLoginHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class JydApplication extends Application {
	private static Context appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored before anything else runs, because getAppContext returns null until this line and
		// UserPreferences reads it in its static initializer.
		appContext = this;

		initImageLoader(appContext);
		// 初始化环信聊天
		EMOptions options = createChatOptions();
		//初始化
		EaseUI.getInstance().init(getApplicationContext(), options);
		// ChatLoginHelper is set up only when this init call returns true.
		if (EaseUI.getInstance().init(getApplicationContext(), options)) {
			ChatLoginHelper.init(getApplicationContext());
		}

		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
		// 图片加载配置
		config.threadPriority(3);
		config.threadPoolSize(3);
		config.denyCacheImageMultipleSizesInMemory();
		// 50 * 1024 * 1024 = 52,428,800 bytes of disk cache.
		config.diskCacheSize(50 * 1024 * 1024); // 50 MB
		config.tasksProcessingOrder(QueueProcessingType.LIFO);
		// Initialize ImageLoader with created configuration.
		ImageLoader.getInstance().init(config.build());

	}

	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * 设置EMOptions
	 */
	private EMOptions createChatOptions() {
		EMOptions options = new EMOptions();
		options.setAcceptInvitationAlways(false);// 不自动接受邀请
		options.setAppKey("your-org#your-app"); //自己的AppKey
		options.setRequireDeliveryAck(false);
		options.setRequireAck(true);
		options.setNumberOfMessagesLoaded(1); //设置预加载条数
		return options;
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

}
