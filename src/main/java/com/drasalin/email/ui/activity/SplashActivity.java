/*
 * Shows a full-screen launch screen, prepares local settings and then moves on to either the main
 * screen or the guide. onCreate seeds the default function list when preferences say it is not
 * initialized, configures analytics and requests a token if none is stored. It may also set a
 * global loading flag for a promotion, then starts a one-second ticker. On the second tick
 * navigateNext opens the next screen and finishes this one half a second later, and onDestroy
 * cancels any tick still pending.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.device.info.DeviceInfo;
import com.google.gson.Gson;
import com.drasalin.email.R;
import com.drasalin.email.bean.FunctionEntity;
import com.drasalin.email.bean.Token;
import com.drasalin.email.common.GlobalState;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.NetworkUtils;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity {

    /* 启动页停留时间 */
    private int tickCount = 0;

    /**
     * Ticks once per second starting one second after onCreate: tick 1 only reposts, tick 2 (about
     * two seconds in) calls navigateNext, and reposting stops once the count reaches 3.
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tickCount++;

            switch (tickCount) {
                case 2:
                    navigateNext();
                    break;
                default:
                    break;
            }

            if (tickCount < 3) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private Handler handler = new Handler();

    private boolean navigated = false;

    List<FunctionEntity> functions;
    private String stateCode = "1";
    private Gson gson = new Gson();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so the no-title and full-screen
        // setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        // Seeding runs only when preferences report the function list as not yet initialized.
        if (!UserPreferences.isFunctionListInitialized()) {
            loadFunctionList();
        }

        initUmengAnalytics();
        fetchTokenIfMissing();
        showPromotionIfEligible();

        handler.postDelayed(tickRunnable, 1000);
    }

    private void showPromotionIfEligible() {
        // All conditions must hold: no pending function reset, promotion enabled, network
        // available, and the current time inside the stored window with both ends inclusive, so a
        // time equal to the end time still qualifies.
        if (!UserPreferences.needsFunctionReset() && UserPreferences.isPromotionEnabled() && NetworkUtils.isNetworkAvailable(JydApplication.getAppContext()) &&
                (System.currentTimeMillis() >= UserPreferences.getPromotionStartTime() && System.currentTimeMillis() <= UserPreferences.getPromotionEndTime())) {
            GlobalState.isLoading = true;
        }
    }

    private void fetchTokenIfMissing() {
        // Login runs only while no token is stored, so a failed attempt leaves it empty and the
        // request is tried again on the next launch.
        if (TextUtils.isEmpty(UserPreferences.getToken())) {
            Map<String, String> param = new HashMap<String, String>();
            // Appending an empty string turns the IMSI result into a String; a null result becomes
            // the text null.
            param.put("imsi", DeviceInfo.getImsi(this) + "");

            ApiClient.getInstance().login(param, new ResponseCallback<Token>() {
                @Override
                public void onSuccess(Token result) {
                    // A response without a token leaves the stored value unchanged.
                    if (result.getToken() != null) {
                        UserPreferences.setToken(result.getToken());
                    }
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    super.onFailure(request, e);

                }

                @Override
                public void onError(String error, String message) {
                    super.onError(error, message);

                }
            });
        }
    }

    private void initUmengAnalytics() {
        // Analytics setup: normal scenario type, encrypted reporting, automatic activity duration
        // tracking turned off and debug logging turned on.
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.enableEncrypt(true);
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setDebugMode(true);
    }

    private void loadFunctionList() {
        // A pending reset clears the saved JSON and the flag, so the empty check below rebuilds
        // the default list.
        if (UserPreferences.needsFunctionReset()) {
            UserPreferences.setFunctionListJson("");
            UserPreferences.setNeedsFunctionReset(false);
        }

        if (TextUtils.isEmpty(UserPreferences.getFunctionListJson())) {
            // Posted to a Handler created on the main thread during onCreate, so the list is built
            // after onCreate returns, not during it.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Seventeen default entries in display order; the first seven pass true as the
                    // third argument and the rest pass false, and two entries open the same tender
                    // activity.
                    functions = new ArrayList<>();
                    functions.add(new FunctionEntity("pricing_logo", "点价交易", true, PricingHomeActivity.class.getName()));
                    functions.add(new FunctionEntity("deposit_icon", "锁价交易", true, DeliveryTenderActivity.class.getName()));
                    functions.add(new FunctionEntity("platform_tender", "定期招标", true, DeliveryTenderActivity.class.getName()));
                    functions.add(new FunctionEntity("ic1", "煤炭商城", true, CoalMailActivity.class.getName()));
                    functions.add(new FunctionEntity("ic11", "交易规则", true, DealRuleActivity.class.getName()));
                    functions.add(new FunctionEntity("ic4", "交割库", true, DeliveryLibraryActivity.class.getName()));
                    functions.add(new FunctionEntity("help_guide", "帮助指南", true, WebViewActivity.class.getName()));
                    functions.add(new FunctionEntity("power_tender", "电厂招标", false, PowerplantTenderActivity.class.getName()));
                    functions.add(new FunctionEntity("ic5", "金融服务", false, ApplyFinanceActivity.class.getName()));
                    functions.add(new FunctionEntity("ic3", "品牌商家", false, BrandSellerActivity.class.getName()));
                    functions.add(new FunctionEntity("ic8", "商品发布", false, ReleaseActivity.class.getName()));
                    functions.add(new FunctionEntity("ic9", "商品管理", false, ManageGoodsActivity.class.getName()));
                    functions.add(new FunctionEntity("ic2", "供求信息", false, FreeDealActivity.class.getName()));
                    functions.add(new FunctionEntity("ic7", "企业关联", false, BusinessInfoManage.class.getName()));
                    functions.add(new FunctionEntity("ic10", "个人资料", false, PersonalDataActivity.class.getName()));
                    functions.add(new FunctionEntity("ic13", "关于我们", false, AboutJYDActivity.class.getName()));
                    functions.add(new FunctionEntity("ic100", "更多", false, MoreActivity.class.getName()));

                    // Stored as Gson JSON, so the empty check above no longer passes on later
                    // launches.
                    UserPreferences.setFunctionListJson(gson.toJson(functions));
                }
            });
        }
    }

    public void navigateNext() {
        // If the guide has already been shown, the main screen opens; otherwise the guide opens
        // with a slide-in animation.
        if (UserPreferences.isGuideShown(this)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, GuideActivity.class));
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }

        // Cancels any tick queued before this point, and finish is delayed by 500 ms rather than
        // called at once.
        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing pending ticks keeps any queued tick from running after the activity is
        // destroyed.
        if (handler != null && tickRunnable != null)
            handler.removeCallbacks(tickRunnable);
    }
}
