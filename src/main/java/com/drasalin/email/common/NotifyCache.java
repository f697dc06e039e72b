package com.drasalin.email.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.drasalin.email.bean.PushInfo;

/**
 * NotifyCache.java
 * Define：推送消息缓存类
 */
public class NotifyCache {

    /**
     * 缓存推送消息
     *
     * @param context   上下文
     * @param pushInfo  推送消息内容
     */
    public static void saveNotification(Context context, PushInfo pushInfo) {
        // The flag and the content are two separate commits, so a crash between them can leave the
        // flag set with old content. A null pushInfo throws here, after the flag has already been
        // written.
        setHasNotify(context, true);
        setNotifyContent(context, pushInfo.getContent());
    }

    /**
     * 缓存推送订单
     *
     * @param context   上下文
     * @param pushInfo  推送订单内容
     */
    public static void saveOrder(Context context, PushInfo pushInfo) {
        // Same order as saveNotification: the flag is written first, then the content.
        setHasOrder(context, true);
        setOrderContent(context, pushInfo.getContent());
    }

    /**
     * 设置是否已经推送消息
     *
     * @param context   上下文
     * @param hasNotify 是否推送消息
     */
    public static void setHasNotify(Context context, boolean hasNotify) {
        // commit writes synchronously and blocks the caller, unlike the apply used in
        // UserPreferences.
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("has_notify", hasNotify);
        editor.commit();
    }

    /**
     * 是否收到推送消息
     *
     * @param context   上下文
     * @return boolean  是否推送消息
     */
    public static boolean hasNotify(Context context) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        return sp.getBoolean("has_notify", false);
    }

    /**
     * 是否收到推送订单
     *
     * @param context   上下文
     * @return boolean  是否推送订单
     */
    public static boolean hasOrder(Context context) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        return sp.getBoolean("has_order", false);
    }

    /**
     * 设置是否已经推送订单
     *
     * @param context  上下文
     * @param hasOrder 是否收到推送订单
     */
    public static void setHasOrder(Context context, boolean hasOrder) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("has_order", hasOrder);
        editor.commit();
    }

    /**
     * 设置推送消息
     *
     * @param context   上下文
     * @param content   推送消息内容
     */
    public static void setNotifyContent(Context context, String content) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("notify_content", content);
        editor.commit();
    }

    /**
     * 设置推送订单
     *
     * @param context   上下文
     * @param content   推送订单内容
     */
    public static void setOrderContent(Context context, String content) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("order_content", content);
        editor.commit();
    }

    /**
     * 获取推送消息内容
     *
     * @param context   上下文
     * @return  str     推送消息内容
     */
    public static String getNotifyContent(Context context) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        // Returns an empty string when no notification has been cached.
        return sp.getString("notify_content", "");
    }

    /**
     * 获取推送订单内容
     *
     * @param context   上下文
     * @return  str     推送订单内容
     */
    public static String getOrderContent(Context context) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        return sp.getString("order_content", "");
    }

    /**
     * 推送消息是否开启
     *
     * @param context   上下文
     * @return boolean  推送消息是否开启
     */
    public static boolean isNotifyEnabled(Context context) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        // Notifications count as enabled until they are explicitly turned off.
        return sp.getBoolean("notify_enable", true);
    }

    /**
     * 设置推送消息是否开启
     *
     * @param context   上下文
     * @param enable    推送消息是否开启
     */
    public static void setNotifyEnabled(Context context, boolean enable) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("notify_enable", enable);
        editor.commit();
    }

    /**
     * 推送订单是否开启
     *
     * @param context   上下文
     * @return boolean  推送订单是否开启
     */
    public static boolean isOrderEnabled(Context context) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        // Orders count as enabled until they are explicitly turned off.
        return sp.getBoolean("order_enable", true);
    }

    /**
     * 设置推送订单是否开启
     *
     * @param context  上下文
     * @param enable    推送订单是否开启
     */
    public static void setOrderEnabled(Context context, boolean enable) {
        SharedPreferences sp = context.getSharedPreferences("notify_cache", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("order_enable", enable);
        editor.commit();
    }
}
