/*
 * Shows the account page: a header and menu rows that depend on login state, plus a vertical
 * drawer that loads purchase and supply totals from ApiClient each time it opens. onCreateView
 * inflates the page, binds the drawer content's annotated fields through ButterKnife, then finds
 * the remaining views, wires listeners and registers two local broadcast receivers that
 * onDestroyView removes. The loggedIn field, refreshed from UserPreferences in onResume and from
 * returned intents in onActivityResult, drives updateLoginState. Menu taps store a target activity
 * and request code in shared fields, and startTargetActivity decides whether to open it directly
 * or through ActivityLauncher when the user is logged out.
 */
package com.drasalin.email.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.drasalin.email.R;
import com.drasalin.email.bean.MineRecordBean;
import com.drasalin.email.bean.PushInfo;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.NotifyCache;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.activity.AccessManagerActivity;
import com.drasalin.email.ui.activity.ApplyFinanceActivity;
import com.drasalin.email.ui.activity.ApplyJydServiceActivity;
import com.drasalin.email.ui.activity.BusinessInfoManage;
import com.drasalin.email.ui.activity.ChatActivity;
import com.drasalin.email.ui.activity.CoalMailActivity;
import com.drasalin.email.ui.activity.AccountBalanceActivity;
import com.drasalin.email.ui.activity.DeliveryTenderActivity;
import com.drasalin.email.ui.activity.GoodsTenderActivity;
import com.drasalin.email.ui.activity.LoginActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.ManageGoodsActivity;
import com.drasalin.email.ui.activity.MessageCenterActivity;
import com.drasalin.email.ui.activity.MineCoalMailActivity;
import com.drasalin.email.ui.activity.OrderTipActivity;
import com.drasalin.email.ui.activity.PersonalDataActivity;
import com.drasalin.email.ui.activity.PurchasingOrderActivity;
import com.drasalin.email.ui.activity.ReleaseActivity;
import com.drasalin.email.ui.activity.SettingActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.NotificationView;
import com.drasalin.email.ui.view.PullScrollView;
import com.drasalin.email.ui.view.VerticalDrawerLayout;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.ChatLoginHelper;
import com.drasalin.email.util.ImageLoader;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.PrefUtils;
import com.squareup.okhttp.Request;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Serves as the shared click listener for the menu rows and as the drawer listener, so the drawer
 * callbacks below start and stop the arrow animation and trigger the record load.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener, PullScrollView.ScrollListener, VerticalDrawerLayout.DrawerListener {

    /**
     * Cached login state; on a new fragment it is false until onResume or onActivityResult sets
     * it, so the first bindListeners call draws the logged-out layout.
     */
    private boolean loggedIn;

    private LinearLayout mineIconLayout;
    private FrameLayout loginAccountLayout;//个人账号
    private TextView userNick;
    private TextView changeTitle;
    @Bind(R.id.name)
    TextView name;
    private TextView mineState;
    private CircleImageView profileIcon;

    private FrameLayout companyAccountLayout;
    private FrameLayout applyFinanceLayout;
    private FrameLayout settingLayout;
    @Bind(R.id.profile)
    CircleImageView profile;
    private FrameLayout companyInfoLayout;
    @Bind(R.id.scroll_layout)
    ScrollView scrollLayout;
    @Bind(R.id.tender_count)
    TextView tenderCount;
    @Bind(R.id.tender_money)
    TextView tenderMoney;
    private FrameLayout dealRuleLayout;
    @Bind(R.id.up_btn)
    ImageView upBtn;
    private FrameLayout applyTeamworkLayout;
    private ImageView changeToSellerButton;
    private FrameLayout releaseGoodsLayout;
    private FrameLayout appShareLayout;
    private FrameLayout releaseGoodsManageLayout;
    /**
     * targetClass and requestCode carry a tap's choice from onClick to startTargetActivity; both
     * keep their last values between taps, and requestCode starts at 100.
     */
    private Class<?> targetClass = null;
    private int requestCode = 100;
    private LinearLayout changeToSellerLayout;
    RelativeLayout signLayout;
    LinearLayout signLine;
    FrameLayout goodsTenderLayout;
    @Bind(R.id.coal_count)
    TextView coalCount;
    @Bind(R.id.coal_money)
    TextView coalMoney;
    @Bind(R.id.content_coal)
    RelativeLayout contentCoal;
    @Bind(R.id.content_coal_empty)
    RelativeLayout contentCoalEmpty;
    @Bind(R.id.content_tender)
    RelativeLayout contentTender;
    @Bind(R.id.content_tender_empty)
    RelativeLayout contentTenderEmpty;
    ImageView notifyImage;
    @Bind(R.id.header_layout_coal)
    RelativeLayout headerLayoutCoal;
    @Bind(R.id.header_layout_tender)
    RelativeLayout headerLayoutTender;
    RelativeLayout titleBar;
    /**
     * Built in initViews and shown on upBtn; it runs only between drawer open and drawer close.
     */
    AnimationDrawable arrowAnimation;
    private NotificationView notificationView;

    @Override
    protected TitleBar createHeader(RelativeLayout layout) {
        return null;
    }

    @Override
    protected View createContent() {
        return null;
    }

    private VerticalDrawerLayout drawerLayout;
    private ImageView drawerButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_fragment_layout, null);
        LinearLayout drawer = (LinearLayout) view.findViewById(R.id.drawer);
        View drawerContent = View.inflate(getContext(), R.layout.fragment_mine_drawerlayout, null);
        // Binding must run before initViews and bindListeners, because initViews sets upBtn's
        // drawable and bindListeners sets listeners on headerLayoutCoal and the empty
        // placeholders, all fields the binder fills.
        ButterKnife.bind(this, drawerContent);
        drawer.addView(drawerContent);
        // initViews must come before bindListeners, which uses drawerButton, mineIconLayout and
        // the other views found there.
        initViews(view);
        bindListeners();
        // Registered here and unregistered in onDestroyView, so a recreated view has one receiver.
        registerJpushReceiver();
        return view;
    }

    private JpushMessageReceiver jpushReceiver;

    /**
     * Creates a new receiver for the "action_jpush_message" local broadcast; the field keeps this
     * instance so onDestroyView can unregister the same one.
     */
    public void registerJpushReceiver() {
        jpushReceiver = new JpushMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);
        intentFilter.addAction("action_jpush_message");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(jpushReceiver, intentFilter);
    }


    /**
     * Marks the notify icon when a push message parses into a PushInfo with a non-empty type, and
     * asks the host to rebuild its tab bar when that host is MainActivity.
     */
    public class JpushMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_jpush_message".equals(action)) {
                String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
                Gson gson = new Gson();
                // A null or malformed message makes fromJson return null or throw; such a
                // message is ignored.
                PushInfo pushInfo;
                try {
                    pushInfo = gson.fromJson(message, PushInfo.class);
                } catch (JsonSyntaxException e) {
                    return;
                }
                if (pushInfo != null && !TextUtils.isEmpty(pushInfo.getType())) {
                    // Same drawable that initViews and onResume choose when NotifyCache reports a
                    // notification or an order.
                    notifyImage.setImageResource(R.drawable.mine_notify_p);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).buildTabBar();
                    }
                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each unregister must pass the exact instance registered earlier;
        // LocalBroadcastManager.getInstance resolves to one application-wide manager whichever
        // context is given, so the two different contexts reach the same manager.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(huanxinReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(jpushReceiver);
        // Unbinding last leaves the @Bind fields null until the next onCreateView binds them
        // again.
        ButterKnife.unbind(this);
    }

    /**
     * Bound by the generated binder to up_btn, so tapping the arrow inside the drawer content
     * closes the drawer; it is separate from the onClick(View) used by the menu rows.
     */
    @OnClick
    public void onClick() {
        drawerLayout.closeDrawer();
    }

    private void initViews(View view) {
        // Registering at view creation pairs with the unregister in onDestroyView.
        registerHuanxinReceiver();
        appShareLayout = (FrameLayout) view.findViewById(R.id.app_share);
        notifyImage = (ImageView) view.findViewById(R.id.mine_notify_image);
        // mine_notify_p is chosen when either NotifyCache.hasNotify or NotifyCache.hasOrder is
        // true, otherwise mine_notify_d; onResume repeats this same check.
        if (NotifyCache.hasNotify(getContext()) || NotifyCache.hasOrder(getContext())) {
            notifyImage.setImageResource(R.drawable.mine_notify_p);
        } else {
            notifyImage.setImageResource(R.drawable.mine_notify_d);
        }
        drawerLayout = (VerticalDrawerLayout) view.findViewById(R.id.vertical_drawerlayout);
        drawerLayout.setDrawerListener(this);
        drawerButton = (ImageView) view.findViewById(R.id.drawer_btn);
        signLine = (LinearLayout) view.findViewById(R.id.sing_line);
        signLayout = (RelativeLayout) view.findViewById(R.id.sign_rel);
        view.findViewById(R.id.mine_notify).setOnClickListener(this);
        titleBar = (RelativeLayout) view.findViewById(R.id.setting_title_bar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.color_global_colorscheme));
        mineIconLayout = (LinearLayout) view.findViewById(R.id.mine_icon);
        loginAccountLayout = (FrameLayout) view.findViewById(R.id.islogin_account);
        mineState = (TextView) view.findViewById(R.id.mine_state);
        companyInfoLayout = (FrameLayout) view.findViewById(R.id.company_info_manage);
        companyAccountLayout = (FrameLayout) view.findViewById(R.id.company_account);
        applyFinanceLayout = (FrameLayout) view.findViewById(R.id.apply_finance);
        dealRuleLayout = (FrameLayout) view.findViewById(R.id.deal_rule);
        settingLayout = (FrameLayout) view.findViewById(R.id.setting);
        applyTeamworkLayout = (FrameLayout) view.findViewById(R.id.apply_teamwork);
        changeToSellerButton = (ImageView) view.findViewById(R.id.btn_changetoseller);
        changeToSellerLayout = (LinearLayout) view.findViewById(R.id.linearlayout_changetoseller);
        userNick = (TextView) view.findViewById(R.id.user_nick);
        changeTitle = (TextView) view.findViewById(R.id.tv_changetitle);
        profileIcon = (CircleImageView) view.findViewById(R.id.profile_icon);
        releaseGoodsLayout = (FrameLayout) view.findViewById(R.id.release_goods);
        releaseGoodsManageLayout = (FrameLayout) view.findViewById(R.id.release_goods_manage);
        goodsTenderLayout = (FrameLayout) view.findViewById(R.id.goods_tender);
        notificationView = (NotificationView) view.findViewById(R.id.save_image);
        view.findViewById(R.id.sign_view).setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View view) {
                startActivity(new Intent(getActivity(), AccessManagerActivity.class));
            }
        });
        // Opens chat with the fixed userId extra; a logged-out user goes through ActivityLauncher
        // with request code 115 instead of starting the chat directly.
        notificationView.setOnClickListener(view1 -> {
            Intent intent = new Intent(JydApplication.getAppContext(), ChatActivity.class);
            intent.putExtra("userId", "kefu1");
            if (UserPreferences.isLogin()) {
                startActivity(intent);
            } else {
                ActivityLauncher.getInstance().launch(getActivity(), intent, 115)
                        .go();
            }
        });
        // setOneShot(false) makes the two frames loop: arrow_step1 for 200 ms, then arrow_step2
        // for 500 ms, a 700 ms cycle.
        arrowAnimation = new AnimationDrawable();
        arrowAnimation.addFrame(ContextCompat.getDrawable(getContext(), R.drawable.arrow_step1), 200);
        arrowAnimation.addFrame(ContextCompat.getDrawable(getContext(), R.drawable.arrow_step2), 500);
        arrowAnimation.setOneShot(false);
        upBtn.setImageDrawable(arrowAnimation);
    }

    /**
     * Loads the same stored icon URL into both the header icon and the drawer's profile image.
     */
    private void refreshProfileIcons() {
        ImageLoader.display(UserPreferences.getIconUrl(), profileIcon);
        ImageLoader.display(UserPreferences.getIconUrl(), profile);
    }

    private void bindListeners() {
        drawerButton.setOnClickListener(view -> drawerLayout.openDrawer());
        headerLayoutCoal.setOnClickListener(view -> PurchasingOrderActivity.start(getActivity()));
        headerLayoutTender.setOnClickListener(view -> MineCoalMailActivity.start(getActivity(),"1","-1"));
        contentTenderEmpty.setOnClickListener(view -> startActivity(new Intent(getContext(), DeliveryTenderActivity.class)));
        contentCoalEmpty.setOnClickListener(view -> startActivity(new Intent(getContext(), CoalMailActivity.class)));
        // Runs before the click wiring; it only sets the state label and makes three menu rows
        // visible.
        initStatusViews();
        mineIconLayout.setOnClickListener(this);
        loginAccountLayout.setOnClickListener(this);
        companyAccountLayout.setOnClickListener(this);
        applyFinanceLayout.setOnClickListener(this);
        applyTeamworkLayout.setOnClickListener(this);
        companyInfoLayout.setOnClickListener(this);
        releaseGoodsLayout.setOnClickListener(this);
        releaseGoodsManageLayout.setOnClickListener(this);
        goodsTenderLayout.setOnClickListener(this);
        dealRuleLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        appShareLayout.setOnClickListener(this);
        changeToSellerLayout.setOnClickListener(this);

        // Draws the layout for the cached loggedIn value; onResume redraws it from
        // UserPreferences.
        updateLoginState(loggedIn);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on every resume, so a mark set by the push receiver is replaced by whatever
        // NotifyCache reports at that moment.
        if (NotifyCache.hasNotify(getContext()) || NotifyCache.hasOrder(getContext())) {
            notifyImage.setImageResource(R.drawable.mine_notify_p);
        } else {
            notifyImage.setImageResource(R.drawable.mine_notify_d);
        }
        refreshNotificationNumber();
        // Re-reads login state from UserPreferences on each resume and redraws to match.
        loggedIn = UserPreferences.isLogin();
        if (loggedIn) {
            updateLoginState(true);
        } else {
            updateLoginState(false);
        }

    }

    private void updateLoginState(boolean isLogin) {
        if (isLogin) {
            drawerButton.setVisibility(View.VISIBLE);
            mineIconLayout.setVisibility(View.GONE);
            loginAccountLayout.setVisibility(View.VISIBLE);
            userNick.setText(UserPreferences.getNick());
            name.setText(UserPreferences.getNick());
            // The sign row and its divider show only when UserPreferences holds a non-empty EnId.
            if (!TextUtils.isEmpty(UserPreferences.getEnId())) {
                signLayout.setVisibility(View.VISIBLE);
                signLine.setVisibility(View.VISIBLE);
            } else {
                signLayout.setVisibility(View.GONE);
                signLine.setVisibility(View.GONE);
            }
            // Without an icon URL only profileIcon gets the default image; the drawer's profile
            // keeps whatever it showed before.
            if (UserPreferences.getIconUrl() != null && !TextUtils.isEmpty(UserPreferences.getIconUrl())) {
                refreshProfileIcons();
            } else {
                profileIcon.setImageResource(R.drawable.account_icon_default);
            }
            // The has_show_mine_tip flag, shared with setUserVisibleHint, opens OrderTipActivity
            // once while the flag stays set, and only while the fragment is marked visible to the
            // user.
            if (!PrefUtils.hasFlag("has_show_mine_tip",getActivity()) && getUserVisibleHint()) {
                PrefUtils.setFlag("has_show_mine_tip",true,getActivity());
                OrderTipActivity.start(getActivity(),4);
            }
        } else {
            // Logging out changes only the drawer button, the login entry and the account row; the
            // nick, sign row and icons keep their earlier contents.
            drawerButton.setVisibility(View.GONE);
            mineIconLayout.setVisibility(View.VISIBLE);
            loginAccountLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (UserPreferences.isLogin()&&isVisibleToUser && getActivity() != null && !PrefUtils.hasFlag("has_show_mine_tip",getActivity())) {
            PrefUtils.setFlag("has_show_mine_tip",true,getActivity());
            OrderTipActivity.start(getActivity(),4);
        }
        if (drawerLayout != null && drawerLayout.isDrawerOpen()) {
            drawerLayout.closeDrawer();
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh empty Intent; startTargetActivity sets its class from targetClass and adds
        // extras only for the trade rules page.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.app_share:
                // Sharing sets 666 so startTargetActivity starts nothing more; the chooser is
                // launched right here instead.
                requestCode = 666;
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/html");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "星河交易");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "星河交易，专业，便捷，开创煤炭在线交易新纪元http://a.app.qq" +
                        ".com/o/simple.jsp?pkgname=com.drasalin.email");
                Intent chooser = Intent.createChooser(shareIntent, "分享到");
                getActivity().startActivity(chooser);
                break;
            case R.id.company_info_manage:
                targetClass = BusinessInfoManage.class;
                requestCode = 104;
                break;
            case R.id.company_account:
                targetClass = AccountBalanceActivity.class;
                requestCode = 103;
                break;
            case R.id.apply_finance:
                targetClass = ApplyFinanceActivity.class;
                requestCode = 105;
                break;
            case R.id.apply_teamwork:
                targetClass = ApplyJydServiceActivity.class;
                requestCode = 106;
                break;
            case R.id.deal_rule:
                targetClass = WebViewActivity.class;
                requestCode = 107;
                break;
            case R.id.setting:
                targetClass = SettingActivity.class;
                requestCode = 108;
                break;
            case R.id.linearlayout_changetoseller:
                targetClass = PersonalDataActivity.class;
                // 109 is one of the two codes startTargetActivity skips, so this tap opens
                // nothing.
                requestCode = 109;
                break;
            case R.id.mine_icon:
                targetClass = LoginActivity.class;
                requestCode = 101;
                break;
            case R.id.islogin_account:
                targetClass = PersonalDataActivity.class;
                requestCode = 102;
                break;
            case R.id.release_goods:
                targetClass = ReleaseActivity.class;
                requestCode = 110;
                break;
            case R.id.release_goods_manage:
                targetClass = ManageGoodsActivity.class;
                requestCode = 111;
                break;
            case R.id.goods_tender:
                targetClass = GoodsTenderActivity.class;
                requestCode = 113;
                break;
            case R.id.mine_notify:
                targetClass = MessageCenterActivity.class;
                requestCode = 112;
                break;
            default:
                break;

        }
        startTargetActivity(intent);
    }

    // Login, settings and trade rules open directly; other pages go through login when logged out.
    private void startTargetActivity(Intent intent) {
        // Worked example: tapping company_account sets 103, which is not 101, 108 or 107, so a
        // logged-in user gets startActivity and a logged-out user goes to ActivityLauncher with
        // 103.
        if (requestCode != 109 && requestCode != 666) {
            intent.setClass(getActivity(), targetClass);
            // Login (101) and settings (108) open without any login check.
            if (requestCode == 101) {
                startActivity(intent);
            } else if (requestCode == 108) {
                startActivity(intent);
            } else if (requestCode == 107) {
                // The trade rules page opens in WebViewActivity with a title and a url extra, also
                // without a login check.
                intent.putExtra("title", "交易规则");
                intent.putExtra("url",
                        "https://www.trade-portal.example/jsp/common/phone-traderule-list.htm");
                startActivity(intent);
            } else if (UserPreferences.isLogin()) {
                startActivity(intent);
            } else {
                // When logged out, the prepared intent and its request code go to ActivityLauncher
                // instead of being started here.
                ActivityLauncher.getInstance().launch(getActivity(), intent, requestCode).go();
            }
        }
    }

    /**
     * Sets a fixed state label and shows the release, release-manage and company account rows
     * whatever the login state.
     */
    private void initStatusViews() {
        String status = changeTitle.getText().toString();
        mineState.setText("我的");
        releaseGoodsLayout.setVisibility(View.VISIBLE);
        releaseGoodsManageLayout.setVisibility(View.VISIBLE);
        companyAccountLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDrawerOpened() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned intent is read, whatever request it answers; its "isLogin" boolean updates
        // the cached state and redraws, and a missing extra reads as false, giving the logged-out
        // layout.
        if (data != null) {
            boolean loggedIn = data.getExtras().getBoolean("isLogin");
            this.loggedIn = loggedIn;
            if (loggedIn) {
                updateLoginState(true);
            } else {
                updateLoginState(false);
            }
        }
    }

    private NotificationRefreshReceiver huanxinReceiver;

    /**
     * The field keeps this instance so onDestroyView can unregister it from the same manager.
     */
    private void registerHuanxinReceiver(){
        // register notification receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.action.jyd.huanxin");
        huanxinReceiver = new NotificationRefreshReceiver();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).registerReceiver(huanxinReceiver,
                intentFilter);
    }


    /**
     * Any broadcast of the "com.action.jyd.huanxin" action re-reads the chat notification count.
     */
    public class NotificationRefreshReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            refreshNotificationNumber();
        }
    }

    @Override
    public void onRetry() {

    }

    /**
     * A logged-out user always sees zero; a logged-in user sees ChatLoginHelper's count.
     */
    private void refreshNotificationNumber() {
        if (UserPreferences.isLogin()) {
            notificationView.setNotificationNumber(ChatLoginHelper.getNotificationNumber());
        } else {
            notificationView.setNotificationNumber(0);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Each opening restarts the arrow loop and fetches fresh records, so the drawer shows the
        // latest response.
        arrowAnimation.start();
        loadMineRecord();
    }

    private void loadMineRecord() {
        ApiClient.getInstance().getMineRecord(new ResponseCallback<MineRecordBean>() {
            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                // On an API error or a network failure the drawer closes again, after the base
                // callback's own handling.
                drawerLayout.closeDrawer();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                drawerLayout.closeDrawer();
            }

            @Override
            public void onSuccess(MineRecordBean body) {
                // Scrolls the drawer's ScrollView to its bottom before filling in the figures.
                scrollLayout.fullScroll(ScrollView.FOCUS_DOWN);
                // Only the exact string "0" counts as empty and shows the placeholder that opens
                // CoalMailActivity; any other value, even "0.0", takes the else branch and is
                // formatted.
                if ("0".equals(body.getPurQuantity())) {
                    contentCoal.setVisibility(View.GONE);
                    contentCoalEmpty.setVisibility(View.VISIBLE);
                } else {
                    // The quantity and amount go through NumberUtils.format with 2 as its second
                    // argument; the amount is wrapped in a red font tag that Html.fromHtml
                    // renders, followed by a unit label.
                    coalCount.setText(NumberUtils.format(body.getPurQuantity(), 2) + "吨");
                    coalMoney.setText(Html.fromHtml("<font color='#FF0000'>" + NumberUtils.format(body.getPurAmount(), 2)
                            + "</font> 元"));
                    contentCoal.setVisibility(View.VISIBLE);
                    contentCoalEmpty.setVisibility(View.GONE);
                }
                // Same rule for supply figures; its empty placeholder opens
                // DeliveryTenderActivity.
                if ("0".equals(body.getSupplyQuantity())) {
                    contentTender.setVisibility(View.GONE);
                    contentTenderEmpty.setVisibility(View.VISIBLE);
                } else {
                    contentTender.setVisibility(View.VISIBLE);
                    contentTenderEmpty.setVisibility(View.GONE);
                    tenderCount.setText(NumberUtils.format(body.getSupplyQuantity(), 2) + "吨");
                    tenderMoney.setText(Html.fromHtml("<font color='#FF0000'>" + NumberUtils.format(body.getSupplyAmount(), 2)
                            + "</font> 元"));
                }
            }
        });
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Stops the loop started when the drawer opened, so the arrow does not animate while the
        // drawer is closed.
        arrowAnimation.stop();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
