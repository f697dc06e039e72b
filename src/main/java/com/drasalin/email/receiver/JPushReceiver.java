/*
 * Receives broadcasts from the JPush SDK and turns custom push messages into app behaviour. A
 * custom message is parsed from JSON into a PushInfo. When the app is not in the background, the
 * message is stored in NotifyCache: types 1, 11, 35, 63 and 64 go to the order store, all others
 * to the notification store. If inForeground is also set and the matching toggle is on, the
 * message is shown through TipActivity. When the app is in the background, each known type is
 * checked, stored and posted as a system notification whose tap opens a detail screen stacked on
 * MainActivity. Unless a check returns early, the raw message is then rebroadcast locally; other
 * SDK actions are only logged, except a tapped SDK notification, which opens MainActivity.
 */
package com.drasalin.email.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.drasalin.email.R;
import com.drasalin.email.bean.PushInfo;
import com.drasalin.email.common.NotifyCache;
import com.drasalin.email.ui.activity.AccessDetailActivity;
import com.drasalin.email.ui.activity.AccessInfoForSignActivity;
import com.drasalin.email.ui.activity.BusinessInfo;
import com.drasalin.email.ui.activity.CloudSupplyOrderDetailActivity;
import com.drasalin.email.ui.activity.DeFinishDetailActivity;
import com.drasalin.email.ui.activity.DelCloseActivity;
import com.drasalin.email.ui.activity.DetailsChargeActivity;
import com.drasalin.email.ui.activity.DetailsDefaultActivity;
import com.drasalin.email.ui.activity.DetailsRefundActivity;
import com.drasalin.email.ui.activity.ForecastActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.NotifyDetailActivity;
import com.drasalin.email.ui.activity.OrderClosedDetailActivity;
import com.drasalin.email.ui.activity.DeliveryDetailActivity;
import com.drasalin.email.ui.activity.PricingHomeActivity;
import com.drasalin.email.ui.activity.TenderOrderDetailLineActivity;
import com.drasalin.email.ui.activity.TenderOrderFailDetailActivity;
import com.drasalin.email.ui.activity.TipActivity;
import com.drasalin.email.ui.activity.WebViewReceiptActivity;
import com.drasalin.email.ui.activity.WebViewWithButtonActivity;
import com.drasalin.email.ui.activity.YPurchaseOrderDetailActivity;
import com.drasalin.email.util.AppStateUtil;

public class JPushReceiver extends BroadcastReceiver {
	/**
	 * Read only in the foreground path below: when true, an incoming message also starts
	 * TipActivity, subject to the NotifyCache toggles. Being a static field, it is shared by every
	 * receiver instance in the process.
	 */
	public static boolean inForeground = false;

	@Override
	public void onReceive(Context context, Intent intent) {
		// One bundle serves every action branch below; each branch reads only the extra its action
		// carries.
		Bundle bundle = intent.getExtras();

		// The registration id is only logged here; nothing is stored.
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d("JPush", "[MyReceiver] 接收Registration Id : "
					+ bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
				.getAction())) {
			Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: "
					+ bundle.getString(JPushInterface.EXTRA_MESSAGE));
			// The raw string is kept as is, so it can be rebroadcast unchanged at the end of this
			// branch.
			String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
			PushInfo pushInfo = new Gson().fromJson(message, PushInfo.class);
			// A message without a type is dropped before anything is stored. This return also
			// skips the local rebroadcast.
			if (TextUtils.isEmpty(pushInfo.getType())) {
				return;
			}
			// Foreground path: the message is stored and optionally shown in-app, and no system
			// notification is built.
			if (!AppStateUtil.isBackground(context)) {
				// The type decides the store: 1, 11, 35, 63 and 64 use saveOrder, and every other
				// type, including 2, 12, 22 and 34, uses saveNotification.
				if (!pushInfo.getType().equals("1")
						&& !pushInfo.getType().equals("11") && !pushInfo.getType().equals("35") 
						&& !pushInfo.getType().equals("63") && !pushInfo.getType().equals("64")) {
					NotifyCache.saveNotification(context, pushInfo);
				} else {
					NotifyCache.saveOrder(context, pushInfo);
				}
				if (inForeground) {
					// Only types 1 and 11 are gated by the order toggle. Types 35, 63 and 64,
					// although saved as orders above, fall to the notification toggle.
					if (pushInfo.getType().equals("1")
							|| pushInfo.getType().equals("11")) {
						if (NotifyCache.isOrderEnabled(context)) {
							TipActivity.start(context, pushInfo);
						}
					} else {
						if (NotifyCache.isNotifyEnabled(context)) {
							TipActivity.start(context, pushInfo);
						}

					}
				}
			} else {
				// Background path: each recognised type is validated, saved and posted to the
				// tray. Any type not listed falls to the final else, which requires a seq.
				if (pushInfo.getType().equals("1")) {
					// Type 1 needs an order object with a non-empty order number. Returning here
					// skips both storing and the local rebroadcast.
					if (pushInfo.getOrderDO() == null
							|| TextUtils.isEmpty(pushInfo.getOrderDO()
									.getOrderNo())) {
						return;
					}

					NotifyCache.saveOrder(context, pushInfo);

					// Every branch builds the same kind of notification: launcher icon, default
					// sound, vibration and lights, with title and content from the push.
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					// MainActivity is pushed first in the task stack, so pressing back from the
					// detail screen lands there instead of leaving the app.
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					Class clazz = null;
					// The order status picks the detail screen: "3" opens DeFinishDetailActivity,
					// "4" opens DelCloseActivity and "7" opens OrderClosedDetailActivity. "2" or
					// any other value, such as "5", opens DeliveryDetailActivity.
					if (pushInfo.getOrderDO().getStatus().equals("2")) {
						clazz = DeliveryDetailActivity.class;
					} else if (pushInfo.getOrderDO().getStatus().equals("3")) {
						clazz = DeFinishDetailActivity.class;
					} else if (pushInfo.getOrderDO().getStatus().equals("4")) {
						clazz = DelCloseActivity.class;
					} else if (pushInfo.getOrderDO().getStatus().equals("7")) {
						clazz = OrderClosedDetailActivity.class;
					} else {
						clazz = DeliveryDetailActivity.class;
					}
					Intent intent1 = new Intent(context, clazz);
					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					stackBuilder.addNextIntent(intent1);
					// Index 1 is the detail intent added just above, so the extras reach the
					// detail screen and not MainActivity.
					stackBuilder.editIntentAt(1).putExtra("OrderNum",
							pushInfo.getOrderDO().getOrderNo());
					stackBuilder.editIntentAt(1).putExtra("falgs", "1");
					// With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent that
					// already exists keeps its identity but receives these new extras. Every
					// branch uses request code 0.
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					// Auto-cancel removes the notification from the tray once it is tapped.
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					// Every branch posts with id 1, so a new background push replaces the previous
					// tray entry instead of adding another.
					mNotificationManager.notify(1, mBuilder.build());
					
				} else if (pushInfo.getType().equals("2")) {
					// Types 2, 12, 22, 34 and 35 reject an empty or null order number with isEmpty
					// before storing anything.
					if (TextUtils.isEmpty(pushInfo.getOrderNo())) {
						return;
					}

					NotifyCache.saveNotification(context, pushInfo);

					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					Class clazz = BusinessInfo.class;
					Intent intent1 = new Intent(context, clazz);
					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					stackBuilder.addNextIntent(intent1);
					// For type 2 the push's order number is handed to BusinessInfo under the key
					// "enId".
					stackBuilder.editIntentAt(1).putExtra("enId",
							pushInfo.getOrderNo());
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				} else if (pushInfo.getType().equals("12")) {
					if (TextUtils.isEmpty(pushInfo.getOrderNo())) {
						return;
					}

					NotifyCache.saveNotification(context, pushInfo);

					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					Class clazz = AccessDetailActivity.class;
					Intent intent1 = new Intent(context, clazz);
					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					stackBuilder.addNextIntent(intent1);
					// Type 12 passes the order number to AccessDetailActivity under "accessEnid".
					stackBuilder.editIntentAt(1).putExtra("accessEnid",
							pushInfo.getOrderNo());
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				} else if (pushInfo.getType().equals("11")) {
					// Type 11 requires a tender order object, but the number it forwards comes
					// from the push's own orderNo, not from that object.
					if (pushInfo.getTenderOrderDO() == null
							|| TextUtils.isEmpty(pushInfo.getOrderNo())) {
						return;
					}

					NotifyCache.saveOrder(context, pushInfo);
					
					// paramUrl: "<marginNo>,<status>"
					String status= "";
					String  paramUrl = pushInfo.getParamUrl();
					// Worked case: "M88,8" splits into two parts, so status becomes "8". "M88"
					// alone, or "a,b,c", leaves status empty, and the screen is then chosen by
					// orderStatus alone.
					String[] strs= paramUrl.split(",");
					if (strs.length==2){
						status= strs[1]; 
					}

					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					
					
					// The paramUrl statuses are tested first, so "6" to "9" win over orderStatus.
					// Otherwise orderStatus "6" opens TenderOrderFailDetailActivity, "9" opens
					// WebViewWithButtonActivity for any status, and anything else opens
					// TenderOrderDetailLineActivity.
					Class clazz = null;
					if (status.equals("6") || status.equals("7")){
						clazz = DetailsDefaultActivity.class;		
					} else if (status.equals("8")){
						clazz = DetailsChargeActivity.class;
					} else if (status.equals("9")){
						clazz = DetailsRefundActivity.class;
					} else if (pushInfo.getOrderStatus()
							.equals("6")) {
						clazz = TenderOrderFailDetailActivity.class;
						
					} else if (pushInfo.getOrderStatus().equals("9")) {
						if (status.equals("1")){
						  clazz = WebViewWithButtonActivity.class;
						}else if (status.equals("2")){
						  clazz = WebViewWithButtonActivity.class;
						}else {
						  clazz = WebViewWithButtonActivity.class;
						}
					} else {
						clazz = TenderOrderDetailLineActivity.class;
					}
					
					Intent intent1 = new Intent(context, clazz);
					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					stackBuilder.addNextIntent(intent1);
					
					// These extras must stay in step with the screen choice above. Statuses 6 to 9
					// get "marginNo" from the first paramUrl part, for example "M88" from "M88,8".
					// Every other case gets "tenderOrderNo" from orderNo.
					if (status.equals("6")|| status.equals("7")){
						stackBuilder.editIntentAt(1).putExtra("marginNo",
							strs[0]); 
					}else if (status.equals("8")){
						stackBuilder.editIntentAt(1).putExtra("marginNo",
							strs[0]); 
					}else if (status.equals("9")){
						stackBuilder.editIntentAt(1).putExtra("marginNo",
							strs[0]); 
					}else {
						stackBuilder.editIntentAt(1).putExtra("tenderOrderNo",
							pushInfo.getOrderNo());
					}
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				}else if (pushInfo.getType().equals("22")){
					// Type 22 and type 34 below differ only in their type code: both store a
					// notification and open AccessInfoForSignActivity with the order number under
					// "enid".
					if(TextUtils.isEmpty(pushInfo.getOrderNo())){
						return;
					}
					NotifyCache.saveNotification(context, pushInfo);
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
							.setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					Class clazz = AccessInfoForSignActivity.class;
					Intent intent1 = new Intent(context, clazz);
					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					stackBuilder.addNextIntent(intent1);
					stackBuilder.editIntentAt(1).putExtra("enid",
							pushInfo.getOrderNo());
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				}else if(pushInfo.getType().equals("34")){
					if(TextUtils.isEmpty(pushInfo.getOrderNo())){
						return;
					}
					NotifyCache.saveNotification(context, pushInfo);
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
							.setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					Class clazz = AccessInfoForSignActivity.class;
					Intent intent1 = new Intent(context, clazz);
					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					stackBuilder.addNextIntent(intent1);
					stackBuilder.editIntentAt(1).putExtra("enid",
							pushInfo.getOrderNo());
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				}else if(pushInfo.getType().equals("35")){
					// Type 35 is stored with saveOrder, matching the foreground path, and opens
					// ForecastActivity with the number under "forecastNo".
					if(TextUtils.isEmpty(pushInfo.getOrderNo())){
						return;
					}
					NotifyCache.saveOrder(context, pushInfo);
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
							.setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					Class clazz = ForecastActivity.class;
					Intent intent1 = new Intent(context, clazz);
					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					stackBuilder.addNextIntent(intent1);
					stackBuilder.editIntentAt(1).putExtra("forecastNo",
							pushInfo.getOrderNo());
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				}else if(pushInfo.getType().equals("63")){
					// Types 63 and 64 only check for null, so an empty order number is accepted
					// here, unlike the isEmpty checks of the other types.
					if (pushInfo.getOrderNo()==null){
						return;
					}
					String  paramUrl = pushInfo.getParamUrl();
					String[] strs= paramUrl.split(",");
					// The paramUrl must have at least two comma parts, or the message is dropped
					// before saving. For example, "A" returns here, while "A,0" and "A,1,3" go on.
					if(strs.length<2){
						return;
					}
					NotifyCache.saveOrder(context, pushInfo);
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					Class clazz = null;
					// The second part selects the family. "0" picks a screen by orderStatus: "4"
					// opens WebViewReceiptActivity and anything else opens
					// YPurchaseOrderDetailActivity. "1" reads a third part. "2" always opens
					// DetailsDefaultActivity.
					if (strs[1].equals("0")){
						if (pushInfo.getOrderStatus().equals("4")){
							clazz = WebViewReceiptActivity.class;
						} else {
							clazz = YPurchaseOrderDetailActivity.class;
						}
					} else if (strs[1].equals("1")){
						// Status "1" reads a third part, for example "x,1,4". A missing third part,
						// or one outside 1 to 5, leaves clazz null.
						switch (strs.length > 2 ? strs[2] : "") {
							case "1":
								clazz = DetailsDefaultActivity.class;
								break;
							case "2":
								clazz = DetailsRefundActivity.class;
								break;
							case "3":
								clazz = DetailsChargeActivity.class;
								break;
							case "4":
								clazz = DetailsChargeActivity.class;
								break;
							case "5":
								clazz = DetailsChargeActivity.class;
								break;
						}
					} else if (strs[1].equals("2")){
						clazz = DetailsDefaultActivity.class;
					}

					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					// The detail intent is added only when a screen was chosen. Otherwise the
					// stack holds MainActivity alone.
					if (clazz!= null){
						stackBuilder.addNextIntent(new Intent(context, clazz));
					}
					// Unlike type 11, the "marginNo" extra here is the push's orderNo, not a
					// paramUrl part. Worked case: "A,1,5" opens DetailsChargeActivity with
					// marginNo set to orderNo and type 3, while "A,0" passes "orderNo" only.
					if (strs[1].equals("0")){
						stackBuilder.editIntentAt(1).putExtra("orderNo",
								pushInfo.getOrderNo());
					} else if (strs[1].equals("1")){
						// For the third part: case 1 sends comeType 2; cases 2 and 3 send type 2;
						// case 4 sends type 4; case 5 sends type 3. Each case also sends marginNo.
						switch (strs.length > 2 ? strs[2] : "") {
							case "1":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("comeType",
										2);
								break;
							case "2":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("type",
										2);
								break;
							case "3":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("type",
										2);
								break;
							case "4":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("type",
										4);
								break;
							case "5":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("type",
										3);
								break;
						}
					} else if (strs[1].equals("2")){
						// Family "2" sends three extras: marginNo, sourceType as the string "2",
						// and comeType as the integer 2.
						stackBuilder.editIntentAt(1).putExtra("marginNo",
								pushInfo.getOrderNo());
						stackBuilder.editIntentAt(1).putExtra("sourceType",
								"2");
						stackBuilder.editIntentAt(1).putExtra("comeType",
								2);
					}

					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				}else if(pushInfo.getType().equals("64")){
					// Type 64 mirrors type 63 step for step, except for the screen and extra used
					// when the second paramUrl part is "0".
					if (pushInfo.getOrderNo()==null){
						return;
					}
					String  paramUrl = pushInfo.getParamUrl();
					String[] strs= paramUrl.split(",");
					if(strs.length<2){
						return;
					}
					NotifyCache.saveOrder(context, pushInfo);
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					Class clazz = null;
					// For family "0", orderStatus picks the screen: "9" opens
					// WebViewWithButtonActivity, "6" opens TenderOrderFailDetailActivity, and
					// anything else opens CloudSupplyOrderDetailActivity.
					if (strs[1].equals("0")){
						if (pushInfo.getOrderStatus().equals("9")) {
							clazz = WebViewWithButtonActivity.class;
						} else if (pushInfo.getOrderStatus().equals("6")){
							clazz = TenderOrderFailDetailActivity.class;
						} else {
							clazz = CloudSupplyOrderDetailActivity.class;
						}

					} else if (strs[1].equals("1")){
						switch (strs.length > 2 ? strs[2] : "") {
							case "1":
								clazz = DetailsDefaultActivity.class;
								break;
							case "2":
								clazz = DetailsRefundActivity.class;
								break;
							case "3":
								clazz = DetailsChargeActivity.class;
								break;
							case "4":
								clazz = DetailsChargeActivity.class;
								break;
							case "5":
								clazz = DetailsChargeActivity.class;
								break;
						}
					} else if (strs[1].equals("2")){
						clazz = DetailsDefaultActivity.class;
					}

					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					if (clazz!= null){
						stackBuilder.addNextIntent(new Intent(context, clazz));
					}
					// Family "0" passes the orderNo as "tenderOrderNo", where type 63 uses
					// "orderNo". Families "1" and "2" send the same extras as in type 63.
					if (strs[1].equals("0")){
						stackBuilder.editIntentAt(1).putExtra("tenderOrderNo",
								pushInfo.getOrderNo());
					} else if (strs[1].equals("1")){
						switch (strs.length > 2 ? strs[2] : "") {
							case "1":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("comeType",
										2);
								break;
							case "2":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("type",
										2);
								break;
							case "3":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("type",
										2);
								break;
							case "4":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("type",
										4);
								break;
							case "5":
								stackBuilder.editIntentAt(1).putExtra("marginNo",
										pushInfo.getOrderNo());
								stackBuilder.editIntentAt(1).putExtra("type",
										3);
								break;
						}
					} else if (strs[1].equals("2")){
						stackBuilder.editIntentAt(1).putExtra("marginNo",
								pushInfo.getOrderNo());
						stackBuilder.editIntentAt(1).putExtra("sourceType",
								"2");
						stackBuilder.editIntentAt(1).putExtra("comeType",
								2);
					}

					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				}else {
					// A push of any unlisted type must carry a seq. Without one it is neither
					// stored nor shown.
					if (TextUtils.isEmpty(pushInfo.getSeq())) {
						return;
					}

					NotifyCache.saveNotification(context, pushInfo);
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
							context)
							.setSmallIcon(R.drawable.ic_launcher).setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS).setContentTitle(pushInfo.getTitle())
							.setContentText(pushInfo.getContent());
					Intent resultIntent = new Intent(context,
							MainActivity.class);
					
					Intent intent1= null;
					
					// The choice rests only on whether paramUrl is empty: empty or null opens
					// NotifyDetailActivity, and any non-empty value, such as "1" or "x", opens
					// PricingHomeActivity. Either screen receives "seq".
					if (TextUtils.isEmpty(pushInfo.getParamUrl()) && !"1".equals(pushInfo.getParamUrl()) ) {
						intent1 = new Intent(context,NotifyDetailActivity.class);
					} else {
						intent1 = new Intent(context,PricingHomeActivity.class);
					}

					TaskStackBuilder stackBuilder = TaskStackBuilder
							.create(context);
					stackBuilder.addNextIntent(resultIntent);
					stackBuilder.addNextIntent(intent1);
					stackBuilder.editIntentAt(1).putExtra("seq",
							pushInfo.getSeq());
					PendingIntent resultPendingIntent = stackBuilder
							.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
					mBuilder.setContentIntent(resultPendingIntent);
					mBuilder.setAutoCancel(true);

					NotificationManager mNotificationManager = (NotificationManager) context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					mNotificationManager.notify(1, mBuilder.build());
				}
			}

			// Reached by both the foreground and background paths. In-process listeners registered
			// for "action_jpush_message" get the original JSON string under the SDK's message key.
			Intent receiverIntent = new Intent("action_jpush_message");
			receiverIntent.putExtra(
					JPushInterface.EXTRA_MESSAGE,
					bundle.getString(JPushInterface.EXTRA_MESSAGE));
			// LocalBroadcastManager delivers only inside this app's process, so the message is not
			// exposed to other apps.
			LocalBroadcastManager.getInstance(context).sendBroadcast(
					receiverIntent);
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction())) {
			// Notifications that the SDK displays itself are only logged; the notification id is
			// read just for the log line.
			Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
			Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: "
					+ bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID));

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			Log.d("JPush", "[MyReceiver] 用户点击打开了通知");

			// 打开自定义的Activity
			Intent i = new Intent(context, MainActivity.class);
			// All SDK extras from the tapped notification are copied onto the MainActivity intent,
			// so that screen can read them.
			i.putExtras(bundle);
			// A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to
			// start one. CLEAR_TOP reuses an existing MainActivity and finishes the activities
			// above it.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(i);

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
				.getAction())) {
			 // The rich-push callback's extra JSON is only logged.
			 Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: "
					 + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent
				.getAction())) {
			// If the extra is missing, connected is read as false.
			boolean connected = intent.getBooleanExtra(
					JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w("JPush", "[MyReceiver]" + intent.getAction()
					+ " connected state change to " + connected);
		} else {
			// Any other action reaching this receiver is logged with its action name and otherwise
			// ignored.
			Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

}
