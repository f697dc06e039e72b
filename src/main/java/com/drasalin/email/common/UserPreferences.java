/*
 * Keeps the user's login state, profile and credential fields, feature, promotion and notification
 * settings, and a per-version flag in one private SharedPreferences file named "user", through
 * static getters and setters that mostly touch a single key each. Setters use apply, so the
 * in-memory values change at once while the disk write is queued in the background. Getters return
 * a fixed default when a key is absent, usually an empty string, false or 0, with several switches
 * defaulting to true. The methods at the end are aliases over the same keys, so either name reads
 * and writes identical state.
 */
package com.drasalin.email.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 配置SharedPreferences
 */

public class UserPreferences {
    /**
     * Resolved once in the class's static initializer from JydApplication's stored context, so
     * this class must not be loaded before JydApplication.onCreate has set that context, or
     * getSharedPreferences is called on null and class loading fails.
     */
    private static SharedPreferences prefs = JydApplication.getAppContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    /**
     * Computed once when the class loads, with the same prefix trimming as getVersionName, so it
     * cannot change while the process runs.
     */
    private static final String appVersionName = getVersionName(JydApplication.getAppContext());
    private static final int appVersionCode = getVersionCode(JydApplication.getAppContext());

    /**
     * Logs the user out locally: isLogin is cleared and the profile and credential keys below are
     * removed, while token, trade, hint, advert, notice and switch settings stay, so they carry
     * over to the next login.
     */
    public static void clearUserData() {
        setLogin(false);
        // Each removal opens its own editor and applies it separately, so the keys are not cleared
        // in one atomic write; in memory each is gone as soon as its apply returns.
        prefs.edit().remove("mobile").apply();
        prefs.edit().remove("email").apply();
        prefs.edit().remove("password").apply();
        prefs.edit().remove("linkman").apply();
        prefs.edit().remove("nick").apply();
        prefs.edit().remove("enId").apply();
        prefs.edit().remove("address").apply();
        prefs.edit().remove("iconUrl").apply();
        prefs.edit().remove("userid").apply();
        prefs.edit().remove("size").apply();
        prefs.edit().remove("sizeb").apply();
        prefs.edit().remove("sizec").apply();

    }

    /**
     * 当前版本标记
     *
     * @param context
     * @return
     */
    public static boolean hasVersionFlag(Context context) {
        // The key is the trimmed version name itself, so each release whose trimmed name differs
        // starts with the flag false; when the version lookup fails, every version shares the same
        // fallback key.
        return prefs.getBoolean(getVersionName(context), false);
    }

    public static void setVersionFlag(Context context, Boolean flag) {
        prefs.edit().putBoolean(getVersionName(context), flag).apply();
    }

    public static void setLogin(Boolean isLogin) {
        // The Boolean argument is unboxed for putBoolean, so passing null throws
        // NullPointerException; the same holds for every setter here that takes a boxed Boolean.
        prefs.edit().putBoolean("isLogin", isLogin).apply();
    }

    /**
     * 登录标记
     *
     * @return
     */
    public static boolean isLogin() {
        // Defaults to false, so a fresh install or one after clearUserData reads as logged out.
        return prefs.getBoolean("isLogin", false);
    }

    /**
     * 用户ID
     *
     * @param id
     */
    public static void setUserId(String id) {
        prefs.edit().putString("userid", id).apply();
    }

    /**
     * Returns an empty string, never null, when no id is stored; the other string getters follow
     * the same rule except getNoticeContent.
     */
    public static String getUserId() {
        return prefs.getString("userid", "");
    }

    /**
     * 是否交易
     * @param istrade
     */
    public static void setTrade(Boolean istrade) {
        prefs.edit().putBoolean("istrade", istrade).apply();
    }

    public static boolean isTrade() {
        return prefs.getBoolean("istrade", false);
    }

    /**
     * Each hint flag defaults to false, so its hint counts as not yet shown until the matching
     * setter writes true.
     */
    public static void setHintCoalShown(Boolean show) {
        prefs.edit().putBoolean("hasHintCoal", show).apply();
    }

    public static boolean isHintCoalShown() {
        return prefs.getBoolean("hasHintCoal", false);
    }

    public static void setHintTenderShown(Boolean show) {
        prefs.edit().putBoolean("hasHintTender", show).apply();
    }

    public static boolean isHintTenderShown() {
        return prefs.getBoolean("hasHintTender", false);
    }

    public static void setHintDepositShown(Boolean show) {
        prefs.edit().putBoolean("hasHintDeposit", show).apply();
    }

    public static boolean isHintDepositShown() {
        return prefs.getBoolean("hasHintDeposit", false);
    }

    /**
     * 结束时间
     *
     * @param time
     */
    public static void setFinishTime(String time) {
        prefs.edit().putString("finishTime", time).apply();
    }

    /**
     * 开始时间
     *
     * @param time
     */
    public static void setStartTime(String time) {
        prefs.edit().putString("startTime", time).apply();
    }

    public static String getStartTime() {
        return prefs.getString("startTime", "");
    }

    /**
     * 是否已设置
     *
     * @return
     */
    public static boolean isSetUp() {
        return prefs.getBoolean("isSet", false);
    }

    /**
     * @param isFirstOpen 是否第一次打开应用
     */
    public static void setFirstOpen(boolean isFirstOpen) {
        prefs.edit().putBoolean("isFirstOpen6", isFirstOpen).apply();
    }

    /**
     * 是否第一次打开应用
     */
    public static boolean isFirstOpen() {
        // Defaults to true, so a fresh install, or one that only holds a key with a different
        // suffix, counts as a first open until setFirstOpen(false) is stored.
        return prefs.getBoolean("isFirstOpen6", true);
    }

    /**
     * 功能模块字符串
     *
     * @param functionEntitys
     */
    public static void setFunctionEntitys(String functionEntitys) {
        // Stored as one opaque string; this class neither parses nor checks it.
        prefs.edit().putString("functionEntitys", functionEntitys).apply();
    }

    public static String getFunctionEntitys() {
        return prefs.getString("functionEntitys", "");
    }

    /**
     * 邮箱
     *
     * @param email 邮箱
     */
    public static void setEmail(String email) {
        prefs.edit().putString("email", email).apply();
    }

    public static String getEmail() {
        return prefs.getString("email", "");
    }

    /**
     * mobile 手机号
     *
     * @param mobile mobile 手机号
     */
    public static void setMobile(String mobile) {
        prefs.edit().putString("mobile", mobile).apply();
    }

    public static String getMobile() {
        return prefs.getString("mobile", "");
    }

    /**
     * password 密码
     *
     * @param password password 密码
     */
    public static void setPassword(String password) {
        prefs.edit().putString("password", password).apply();
    }

    public static String getPassword() {
        return prefs.getString("password", "");
    }

    /**
     * 联系人
     *
     * @param linkman
     */
    public static void setLinkman(String linkman) {
        prefs.edit().putString("linkman", linkman).apply();
    }

    public static String getLinkman() {
        return prefs.getString("linkman", "");
    }

    /**
     * nick 用户昵称
     *
     * @param nick nick 用户昵称
     */
    public static void setNick(String nick) {
        prefs.edit().putString("nick", nick).apply();
    }

    public static String getNick() {
        return prefs.getString("nick", "");
    }

    /**
     * enId
     *
     * @param enId enId
     */
    public static void setEnId(String enId) {
        prefs.edit().putString("enId", enId).apply();
    }

    public static String getEnId() {
        return prefs.getString("enId", "");
    }

    /**
     * iconUrl 用户头像
     *
     * @param iconUrl iconUrl 用户头像
     */
    public static void setIconUrl(String iconUrl) {
        prefs.edit().putString("iconUrl", iconUrl).apply();
    }

    public static String getIconUrl() {
        return prefs.getString("iconUrl", "");
    }

    /**
     * token
     *
     * @param token token标记
     */
    public static void setToken(String token) {
        // The token is outside the key list in clearUserData, so it outlives a local logout.
        prefs.edit().putString("token", token).apply();
    }

    public static String getToken() {
        return prefs.getString("token", "");
    }

    /**
     * 广告Id
     *
     * @param advertId 广告Id
     */
    public static void setAdvertId(String advertId) {
        prefs.edit().putString("advertId", advertId).apply();
    }

    public static String getAdvertId() {
        return prefs.getString("advertId", "");
    }

    /**
     * 广告是否显示
     *
     * @param isAdvertShow
     */
    public static void setAdvertShow(boolean isAdvertShow) {
        prefs.edit().putBoolean("isAdvertShow", isAdvertShow).apply();
    }

    /**
     * Defaults to true, so the advert is allowed until setAdvertShow(false) is stored.
     */
    public static boolean isAdvertShow() {
        return prefs.getBoolean("isAdvertShow", true);
    }

    /**
     * 广告开始时间
     *
     * @param advertStartTime
     */
    public static void setAdvertStartTime(long advertStartTime) {
        // Stored with putLong; reading the same key through getInt would throw ClassCastException,
        // so it must be read back as a long, as getAdvertStartTime does.
        prefs.edit().putLong("advertStartTime", advertStartTime).apply();
    }

    /**
     * Returns 0 when unset, which the promotion aliases below pass through unchanged.
     */
    public static long getAdvertStartTime() {
        return prefs.getLong("advertStartTime", 0);
    }

    /**
     * 广告结束时间
     *
     * @param advertEndTime
     */
    public static void setAdvertEndTime(long advertEndTime) {
        prefs.edit().putLong("advertEndTime", advertEndTime).apply();
    }

    public static long getAdvertEndTime() {
        return prefs.getLong("advertEndTime", 0);
    }

    /**
     * 设置用户地址
     */
    public static void setAddress(String address) {
        prefs.edit().putString("address", address).apply();
    }

    public static String getAddress() {
        return prefs.getString("address", "");
    }

    /**
     * 支付密码
     *
     * @return
     */
    public static boolean isPayPasswd() {
        return prefs.getBoolean("pay_passwd", false);
    }

    public static void setPayPasswd(boolean isPayPasswd) {
        prefs.edit().putBoolean("pay_passwd", isPayPasswd).apply();
    }

    /**
     * 签名密码
     *
     * @return
     */
    public static boolean isSignPasswd() {
        return prefs.getBoolean("sign_passwd", false);
    }

    public static void setSignPasswd(boolean isSignPasswd) {
        prefs.edit().putBoolean("sign_passwd", isSignPasswd).apply();
    }

    /**
     * 通知日期
     *
     * @param noticeDate
     */
    public static void setNoticeDate(String noticeDate) {
        prefs.edit().putString("notice_date", noticeDate).apply();
    }

    public static String getNoticeDate() {
        return prefs.getString("notice_date", "");
    }

    /**
     * isVisibility 标记
     */
    public static boolean isVisibility() {
        return prefs.getBoolean("isVisibility", true);
    }

    public static void setVisibility(boolean isVisibility) {
        prefs.edit().putBoolean("isVisibility", isVisibility).apply();
    }

    /**
     * 通知内容
     */
    public static void setNoticeContent(String content) {
        prefs.edit().putString("noticeContent", content).apply();
    }

    public static String getNoticeContent() {
        // Unlike the other string getters, the fallback is a fixed placeholder notice text rather
        // than an empty string.
        return prefs.getString("noticeContent", "暂无公告信息");
    }

    /**
     * 获取版本名称
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            // Keeps the text before the first dot that is followed by a non-digit, then interns
            // it: "2.3.beta" splits at ".b" into "2.3", while "2.3.1" has no such dot and stays
            // whole. Interning returns the pooled copy, so equal names share one String object.
            versionName = pi.versionName.split("\\.\\D")[0].intern();
        } catch (Exception ignored) {
        }
        // Any exception, including a NameNotFoundException or a null versionName, is swallowed and
        // yields the empty string.
        return versionName;
    }

    /**
     * 获取版本号
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup throws.
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            versionCode = pi.versionCode;
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    /**
     * 通知开关
     *
     * @param isSwitchNotification
     */
    public static void setSwitchNotification(Boolean isSwitchNotification) {
        prefs.edit().putBoolean("switchNotification", isSwitchNotification).apply();
    }

    /**
     * The notification, sound, vibrate and speaker switches all default to true, so each is on
     * until the user turns it off.
     */
    public static boolean isSwitchNotification() {
        return prefs.getBoolean("switchNotification", true);
    }

    /**
     * 声音开关
     *
     * @param isSwitchSound
     */
    public static void setSwitchSound(Boolean isSwitchSound) {
        prefs.edit().putBoolean("switchSound", isSwitchSound).apply();
    }

    public static boolean isSwitchSound() {
        return prefs.getBoolean("switchSound", true);
    }

    /**
     * 振动开关
     *
     * @param isSwitchVibrate
     */
    public static void setSwitchVibrate(Boolean isSwitchVibrate) {
        prefs.edit().putBoolean("switchVibrate", isSwitchVibrate).apply();
    }

    public static boolean isSwitchVibrate() {
        return prefs.getBoolean("switchVibrate", true);
    }

    /**
     * 扬声器开关
     *
     * @param isSwitchSpeaker
     */
    public static void setSwitchSpeaker(Boolean isSwitchSpeaker) {
        prefs.edit().putBoolean("switchSpeaker", isSwitchSpeaker).apply();
    }

    public static boolean isSwitchSpeaker() {
        return prefs.getBoolean("switchSpeaker", true);
    }

    /**
     * 是否需要设置推送Tag
     *
     * @param needSetTag
     */
    public static void setNeedSetTag(Boolean needSetTag) {
        prefs.edit().putBoolean("need_set_tag", needSetTag).apply();
    }

    public static boolean isNeedSetTag() {
        // Defaults to false, so tag setup is requested only after setNeedSetTag(true) has been
        // stored.
        return prefs.getBoolean("need_set_tag", false);
    }

    /**
     * 重复次数
     *
     * @return
     */
    public static int getRepeatTimes() {
        // Defaults to 0 when the count has never been stored.
        return prefs.getInt("repeat_times", 0);
    }

    public static void setRepeatTimes(int times) {
        prefs.edit().putInt("repeat_times", times).apply();
    }

    /**
     * 功能模块是否已设置（同 isSetUp）
     */
    public static boolean isFunctionListInitialized() {
        return isSetUp();
    }

    /**
     * 是否需要重置功能模块：与 isFirstOpen 为同一标记（换 key 即对所有用户重置一次）
     */
    public static boolean needsFunctionReset() {
        return isFirstOpen();
    }

    public static void setNeedsFunctionReset(boolean needsReset) {
        // Writes the same isFirstOpen6 key, so clearing the reset flag also makes isFirstOpen
        // return false, and the reverse.
        setFirstOpen(needsReset);
    }

    /**
     * 功能模块字符串（同 functionEntitys）
     */
    public static String getFunctionListJson() {
        return getFunctionEntitys();
    }

    public static void setFunctionListJson(String json) {
        // Same functionEntitys key; the string is stored as given, without checking that it is
        // JSON.
        setFunctionEntitys(json);
    }

    /**
     * 广告（启动推广）是否显示及其起止时间，同 advert 标记
     */
    public static boolean isPromotionEnabled() {
        // Reads the isAdvertShow key, so it defaults to true, and the two time getters below
        // default to 0.
        return isAdvertShow();
    }

    public static long getPromotionStartTime() {
        return getAdvertStartTime();
    }

    public static long getPromotionEndTime() {
        return getAdvertEndTime();
    }

    /**
     * 引导页是否已看过：GuideActivity 通过 setVersionFlag 写入
     */
    public static boolean isGuideShown(Context context) {
        // Reads the per-version flag, so after an update that changes the trimmed version name
        // this returns false again until setVersionFlag stores true under the new name.
        return hasVersionFlag(context);
    }

    /**
     * 聊天账号与密钥：与登录手机号、密码相同（MainActivity 同样用它们登录聊天）
     */
    public static String getChatAccount() {
        // Both chat getters return empty strings after clearUserData, since it removes the mobile
        // and password keys.
        return getMobile();
    }

    public static String getChatKey() {
        return getPassword();
    }

    /**
     * 是否已设置签名密码（同 isSignPasswd）
     */
    public static boolean hasSignPassword() {
        return isSignPasswd();
    }
}
