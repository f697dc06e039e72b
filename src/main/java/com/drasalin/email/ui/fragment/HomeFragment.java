/*
 * Drives the home screen: a scrolling page with a banner, supply and purchase base prices, trade
 * volumes, three recommended offers, a tender list, a function grid and a scrolling notice bar.
 * Parts of the page are filled first from a JSON snapshot cached in preferences, then everything
 * is refreshed from the home-data API call. loadHomeData is the one reload path, reached from
 * onCreateView, from pull-down and from the refresh broadcast; its success callback re-caches the
 * response before updating each section. A top-up reminder dialog appears once the data has
 * arrived and valenceTipReady is set, either by MainActivity's advert-finished callback or at
 * creation. The broadcast receivers registered in onCreateView are released in onDestroyView.
 */
package com.drasalin.email.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.drasalin.email.R;
import com.drasalin.email.bean.BasicPriceVO;
import com.drasalin.email.bean.FunctionEntity;
import com.drasalin.email.bean.HomeDataBean;
import com.drasalin.email.bean.MessageBean;
import com.drasalin.email.bean.TenderListBean;
import com.drasalin.email.common.GlobalState;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollWithListener;
import com.drasalin.email.ui.activity.ChatActivity;
import com.drasalin.email.ui.activity.CommodityActivity;
import com.drasalin.email.ui.activity.DeliveryTenderActivity;
import com.drasalin.email.ui.activity.HistoryCountActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.MessageActivity;
import com.drasalin.email.ui.activity.NotifyDetailActivity;
import com.drasalin.email.ui.activity.PricingHomeActivity;
import com.drasalin.email.ui.activity.StandardPriceActivity;
import com.drasalin.email.ui.activity.SupplementPayDepositActivity;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.adapter.HomeGridAdapter;
import com.drasalin.email.ui.adapter.HomeTenderAdapter;
import com.drasalin.email.ui.adapter.EnListAdapter;
import com.drasalin.email.ui.view.BannerHolder;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.CloseDayDialog;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.lib.photopick.NoScrollGridView;
import com.drasalin.email.ui.view.NotificationView;
import com.drasalin.email.ui.view.ScrollViewWithListener;
import com.drasalin.email.ui.view.VerticalTextView;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.ChatLoginHelper;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.PrefUtils;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * One instance serves as the click listener for the price, volume, recommendation and dialog
 * buttons, the item listener for the tender list, MainActivity's advert-finish listener and the
 * notice ticker's item listener, so onClick and the item callbacks dispatch by view id or by
 * position.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, MainActivity.OnAdvertFinishListener, VerticalTextView.OnItemClickListener2 {
    @Bind(R.id.notice_content)
    VerticalTextView noticeContent;
    @Bind(R.id.notice_bar)
    RelativeLayout noticeBar;
    /**
     * Kept so the ok_btn case in onClick can dismiss it; the dialog is created with this fragment
     * as its click listener.
     */
    private Dialog callDialog;
    private ConvenientBanner banner;
    // header
    private RelativeLayout titleBar;
    private LinearLayout netCheckLayout;
    // 实时报价
    @Bind(R.id.price_view)
    TextView priceView;//供应基准价
    @Bind(R.id.up_view)
    TextView upView;//涨跌幅
    @Bind(R.id.down_view)
    TextView downView;//涨跌幅百分比
    @Bind(R.id.time_view)
    TextView timeView;//更新日期
    @Bind(R.id.time_2_view)
    TextView time2View;//更新时间
    /**
     * Purchase-side counterparts of the supply views above, filled from the purchase fields of
     * BasicPriceVO.
     */
    @Bind(R.id.cg_price_viw)
    TextView cgPriceViw;
    @Bind(R.id.cg_up_view)
    TextView cgUpView;
    @Bind(R.id.cg_down_view)
    TextView cgDownView;
    // 成交量相关
    private TextView historyNumView;
    /**
     * Each suffix view receives the unit that setVolumeText picks for its number view, so a number
     * view and its suffix are always passed together.
     */
    private TextView historyNumSuffixView;
    private TextView yesterdayNumView;
    private TextView yesterdayNumSuffixView;
    private LinearLayout standardPriceLayout;
    private LinearLayout yesterdayLayout;
    private LinearLayout historyLayout;
    // 推荐
    @Bind(R.id.lable_one)
    TextView lableOne;
    @Bind(R.id.lable_two)
    TextView lableTwo;
    @Bind(R.id.lable_three)
    TextView lableThree;

    /**
     * Rows map by position onto tenderList, which onItemClick indexes directly.
     */
    private ListViewForScrollView tenderListView;

    @Bind(R.id.recommend_one)
    ImageView recommendOne;
    @Bind(R.id.recommend_two)
    ImageView recommendTwo;
    @Bind(R.id.recommend_three)
    ImageView recommendThree;
    /**
     * Hidden by updateRecommended when no offers arrive and shown again when some do.
     */
    @Bind(R.id.recommend_parent_view)
    View recommmendParentView;
    private NoScrollGridView homeGridView;
    private NotificationView notifyView;

    private PullToRefreshScrollWithListener refreshLayout;
    private ScrollViewWithListener scrollView;
    private ImageView callButton;
    /**
     * Assigned only from a successful API response, never from the cached snapshot;
     * updateNoticeBar and onItemClick2 index it by ticker position.
     */
    private List<MessageBean> messageList;
    private List<HomeDataBean.StandardPriceListEntity> standardPriceList;//标准报价
    /**
     * 从接口获取的招标列表
     */
    private List<TenderListBean> tenderList;
    /**
     * Cleared and rebuilt from UserPreferences on every onResume, so entries do not pile up across
     * resumes.
     */
    private List<FunctionEntity> functionList = new ArrayList<>();
    private HomeTenderAdapter tenderAdapter;
    private HomeGridAdapter logoAdapter;
    private Gson gson = new Gson();
    private ArrayList<String> noticeTitles;

    /**
     * Holds the offers from the last response or cache until updateRecommended narrows it to
     * offers that have an image.
     */
    private List<HomeDataBean.RecommendedOfferListEntity.ResultEntity> recommendedOffers;
    /**
     * Replaced only when a response carries a non-empty banner result, so an empty result keeps
     * the previous banners on screen.
     */
    private List<HomeDataBean.BannerVOEntity.ResultEntity> bannerList;
    NotifyCountReceiver notifyCountReceiver;
    RefreshReceiver refreshReceiver;

    /**
     * Rebuilt on each updateRecommended call; onClick uses its size to decide whether a
     * recommendation slot has an offer behind it.
     */
    private ArrayList<String> recommendImageUrls = new ArrayList<>();


    private ArrayList<String> cachedStrings = new ArrayList<>();
    private LinearLayout tenderArea;
    @Bind(R.id.area_one)
    LinearLayout areaOne;
    @Bind(R.id.area_two)
    LinearLayout areaTwo;
    @Bind(R.id.area_three)
    LinearLayout areaThree;


    Dialog noticeDialog;
    /**
     * Latest reminder data from the API, kept so onFinish can still show it if the advert ends
     * after the data arrives.
     */
    HomeDataBean.ValenceVertexTipVO valenceTipVO;
    /**
     * valenceTipReady gates the reminder until the advert has finished. valenceTipPending starts
     * true and is cleared the first time the dialog is shown, which stops onFinish from reopening
     * it.
     */
    boolean valenceTipReady = false;
    private boolean valenceTipPending = true;

    /**
     * onCreateView inflates the whole layout itself without calling the base implementation, so
     * neither of these base hooks supplies a view.
     */
    @Override
    protected TitleBar createHeader(RelativeLayout container) {
        return null;
    }

    @Override
    protected View createContent() {
        return null;
    }

    /**
     * Order matters here. The host is cast to MainActivity and registered so it can call onFinish.
     * logoAdapter is created and ButterKnife binds the header fields before loadHomeData runs,
     * because the cached-data path writes straight into bound views such as recommendOne and into
     * logoAdapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_layout, container, false);
        refreshLayout = (PullToRefreshScrollWithListener) view.findViewById(R.id.view_scroll);
        titleBar = (RelativeLayout) view.findViewById(R.id.setting_title_bar);
        titleBar.setEnabled(false);
        // The header content is inflated separately and added into the pull-to-refresh scroll view
        // below, so it scrolls and refreshes as one page.
        View center_view = inflater.inflate(R.layout.view_hone_head, container, false);
        // The title bar starts fully transparent; the scroll listener below raises its alpha as
        // the page scrolls.
        titleBar.getBackground().setAlpha(0);
        tenderArea = ((LinearLayout) center_view.findViewById(R.id.tender_area));
        tenderListView = (ListViewForScrollView) center_view.findViewById(R.id.list_tender);
        tenderListView.setOnItemClickListener(this);
        // 禁止列表获取焦点
        tenderListView.setFocusable(false);
        // Created here but only attached to the list in the success callback, after tenderList has
        // been filled.
        tenderAdapter = new HomeTenderAdapter(getContext());
        netCheckLayout = (LinearLayout) center_view.findViewById(R.id.net_check_linearlayout);
        banner = (ConvenientBanner) center_view.findViewById(R.id.convenientBanner);
        homeGridView = (NoScrollGridView) center_view.findViewById(R.id.home_gridview);
        historyLayout = (LinearLayout) center_view.findViewById(R.id.historyLayout);
        historyNumView = (TextView) center_view.findViewById(R.id.history_num);
        historyNumSuffixView = (TextView) center_view.findViewById(R.id.history_num_suffix);
        yesterdayLayout = (LinearLayout) center_view.findViewById(R.id.yestdayLayout);
        yesterdayNumView = (TextView) center_view.findViewById(R.id.yesterday_num);
        yesterdayNumSuffixView = (TextView) center_view.findViewById(R.id.yesterday_num_suffix);
        standardPriceLayout = (LinearLayout) center_view.findViewById(R.id.standard_price_linearlayout);
        standardPriceLayout.setBackgroundColor(getResources().getColor(R.color.guide_white));
        standardPriceLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        yesterdayLayout.setOnClickListener(this);
        callButton = (ImageView) view.findViewById(R.id.call);
        notifyView = (NotificationView) view.findViewById(R.id.save_image);
        scrollView = refreshLayout.getRefreshableView();
        refreshLayout.setPullLoadEnabled(true);
        scrollView.setVerticalScrollBarEnabled(false);
        ((MainActivity) getContext()).setAdvertListener(this);
        // Alpha follows the scroll offset: 0 up to y=30, y itself from 31 to 245 (y=120 gives
        // alpha 120 of 255), and fully opaque past 245.
        scrollView.setScrollViewListener((scrollView1, x, y, oldX, oldY) -> {
            if (y <= 30) {
                titleBar.getBackground().setAlpha(0);
            } else if (y > 245) {
                titleBar.getBackground().setAlpha(255);
            } else {
                titleBar.getBackground().setAlpha(y);
            }
        });
        scrollView.addView(center_view);
        PullRefreshUtil.attach(refreshLayout);

        // Both receivers are created and registered here and unregistered in onDestroyView.
        notifyCountReceiver = new NotifyCountReceiver();
        refreshReceiver = new RefreshReceiver();
        registerNotifyReceiver();
        registerRefreshReceiver();
        setupChatButton();
        setupCallButton();
        // Binds against center_view, not view, so every @Bind and @OnClick id must live in the
        // header layout.
        ButterKnife.bind(this, center_view);

        // When GlobalState.isRefreshing is already set, the reminder may show on the first
        // successful load without waiting for onFinish.
        if (GlobalState.isRefreshing) {
            valenceTipReady = true;
        }

        logoAdapter = new HomeGridAdapter(getContext());
        homeGridView.setAdapter(logoAdapter);

        loadHomeData();
        return view;
    }

    /**
     * Visibility comes from stored preferences. If the newest notice's createDate differs from the
     * saved date, the bar reappears even if the user closed it earlier. Otherwise the saved
     * visibility flag, which the close dialog clears, decides. Example: saved date D1 and newest
     * D2 show the bar and save D2; a later refresh that still has D2 follows the flag.
     */
    private void updateNoticeBar() {
        if (messageList == null || messageList.size() == 0) {
            noticeBar.setVisibility(View.GONE);
            UserPreferences.setNoticeContent("暂无公告信息");
            return;
        }
        if (!UserPreferences.getNoticeDate().equals(messageList.get(0).getCreateDate())) {
            noticeBar.setVisibility(View.VISIBLE);
            UserPreferences.setVisibility(true);
            UserPreferences.setNoticeDate(messageList.get(0).getCreateDate());
        }
        if (!UserPreferences.isVisibility()) {
            noticeBar.setVisibility(View.GONE);
        } else {
            noticeTitles = new ArrayList<>();
            for (MessageBean bean : messageList) {
                noticeTitles.add(bean.getTitle());
            }
            // The newest title is saved to preferences along with the ticker being refilled from
            // all titles in messageList order.
            UserPreferences.setNoticeContent(messageList.get(0).getTitle());
            noticeContent.setTextValue(12.0F, 0, ContextCompat.getColor(getContext(), R.color.industry_item_textview));
            noticeContent.setTextList(noticeTitles);
            noticeContent.setOnItemClickListener(this);
            noticeContent.startAutoScroll();
        }

    }

    // 设置客服电话按钮
    private void setupCallButton() {
        // The dialog's buttons route back to onClick(View), where the ok_btn case places the call
        // and dismisses callDialog.
        callButton.setOnClickListener(v -> {
            callDialog = DialogFactory.createTwoButtonDialog(getActivity(), HomeFragment.this, "拨打提示",
                "确认拨打海川客服吗?", "拨打", "4000-000-000");
        });
    }

    private void setupChatButton() {
        // There are three outcomes. A logged-in user with a live chat connection opens
        // ChatActivity with a fixed userId extra. A logged-in user without a connection starts a
        // chat login and stays on this screen. A guest is sent to MessageActivity with request
        // code 115.
        notifyView.setOnClickListener(v -> {
            if (UserPreferences.isLogin()) {
                if (EMClient.getInstance().isConnected()) {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    intent.putExtra("userId", "kefu1");
                    startActivity(intent);
                } else {
                    // The length check above 5 guarantees that substring(0, 6) has six characters
                    // to take.
                    if (!TextUtils.isEmpty(UserPreferences.getPassword()) && UserPreferences.getPassword().length()>5){
                        ChatLoginHelper.login(UserPreferences.getMobile(), UserPreferences.getPassword().substring(0, 6));
                    }
                }
            } else {
                Intent bindIntent = new Intent(getActivity(), MessageActivity.class);
                ActivityLauncher.getInstance().launch(getActivity(), bindIntent, 115).start();
            }
        });
    }

    /**
     * Refresh listeners are installed here, after onCreateView has assigned refreshLayout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRefresh();
    }

    private void updatePriceViews(BasicPriceVO basicPriceVO) {
        // lastUpdateTime is parsed as epoch milliseconds; an unparsable value leaves time at 0, so
        // both views show the epoch start instead of failing.
        long time = 0;
        try {
            time = Long.valueOf(basicPriceVO.getLastUpdateTime());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        timeView.setText(DateUtil.formatDate(new Date(time), DateStyle.YYYY_MM_DD));
        time2View.setText(DateUtil.formatDate(new Date(time), DateStyle.HH_MM));
        priceView.setText("￥" + basicPriceVO.getProvideBasicPrice());
        upView.setText(basicPriceVO.getProvideDiffer());
        downView.setText(basicPriceVO.getProvidePercent());
        cgPriceViw.setText("￥" + basicPriceVO.getPurchaseBasicPrice());
        cgUpView.setText(basicPriceVO.getPurchaseDiffer());
        cgDownView.setText(basicPriceVO.getPurchasePercent());
        // Both arrows get 32x32 pixel bounds because setCompoundDrawables, unlike
        // setCompoundDrawablesWithIntrinsicBounds, draws nothing without bounds.
        Drawable upDrawable = getResources().getDrawable(R.drawable.icon_arrow_up);
        Drawable downDrawable = getResources().getDrawable(R.drawable.icon_arrow_down);
        upDrawable.setBounds(0, 0, 32, 32);
        downDrawable.setBounds(0, 0, 32, 32);
        // 供应价格
        // 趋势 1-持平 2-上涨 3-下跌
        if ("1".equals(basicPriceVO.getProvideTrend())) {
            // The flat case replaces the difference text with a fixed label and hides the percent
            // view. Trends 2 and 3 keep the received texts and add a red up or blue down arrow.
            // Any other code leaves arrows and colours as they were. The purchase block below
            // applies the same rules to the cg views.
            upView.setText("较上期持平");
            downView.setVisibility(View.GONE);
            upView.setCompoundDrawables(null, null, null, null);
            downView.setCompoundDrawables(null, null, null, null);
        } else if ("2".equals(basicPriceVO.getProvideTrend())) {
            upView.setCompoundDrawables(upDrawable, null, null, null);
            downView.setCompoundDrawables(upDrawable, null, null, null);
            upView.setTextColor(getResources().getColor(R.color.default_red_color));
            downView.setTextColor(getResources().getColor(R.color.default_red_color));
        } else if ("3".equals(basicPriceVO.getProvideTrend())) {
            upView.setTextColor(getResources().getColor(R.color.default_blue_color));
            downView.setTextColor(getResources().getColor(R.color.default_blue_color));
            upView.setCompoundDrawables(downDrawable, null, null, null);
            downView.setCompoundDrawables(downDrawable, null, null, null);
        }
        // 采购价格
        // 趋势 1-持平 2-上涨 3-下跌
        if ("1".equals(basicPriceVO.getPurchaseTrend())) {
            cgUpView.setText("较上期持平");
            cgDownView.setVisibility(View.GONE);
            cgUpView.setCompoundDrawables(null, null, null, null);
            cgDownView.setCompoundDrawables(null, null, null, null);
        } else if ("2".equals(basicPriceVO.getPurchaseTrend())) {
            cgUpView.setCompoundDrawables(upDrawable, null, null, null);
            cgDownView.setCompoundDrawables(upDrawable, null, null, null);
            cgUpView.setTextColor(getResources().getColor(R.color.default_red_color));
            cgDownView.setTextColor(getResources().getColor(R.color.default_red_color));
        } else if ("3".equals(basicPriceVO.getPurchaseTrend())) {
            cgUpView.setCompoundDrawables(downDrawable, null, null, null);
            cgDownView.setCompoundDrawables(downDrawable, null, null, null);
            cgUpView.setTextColor(getResources().getColor(R.color.default_blue_color));
            cgDownView.setTextColor(getResources().getColor(R.color.default_blue_color));
        }
    }

    /**
     * 先显示缓存的首页数据，再从接口重新获取
     */
    private void loadHomeData() {
        // The default is an empty JSON object, so on a first launch Gson yields a bean with null
        // fields and the cached branch below is skipped.
        String homeData = PrefUtils.getString("home_data", getContext(), "{}");
        Gson gson = new Gson();
        HomeDataBean dataBean = gson.fromJson(homeData, HomeDataBean.class);
        // A non-null offer list marks a real cached snapshot. Banner, volumes, recommendations and
        // icons are then painted before the network answers; prices, notices and tenders wait for
        // the response.
        if (dataBean.getRecommendedOfferList() != null) {
            if (dataBean.getBannerVO().getResult() == null || dataBean.getBannerVO().getResult().size() <= 0) {
            } else {
                bannerList = dataBean.getBannerVO().getResult();
            }
            setVolumeText(dataBean.getHisVolume(), historyNumView, historyNumSuffixView);
            setVolumeText(dataBean.getYesVolume(), yesterdayNumView, yesterdayNumSuffixView);
            standardPriceList = dataBean.getStandardPriceList();
            recommendedOffers = dataBean.getRecommendedOfferList().getResult();
            updateBanner();
            updateRecommended();
            logoAdapter.setIconUrls(dataBean.getActivityLogoList());
        }

        ApiClient.getInstance().getHomeData(new ResponseCallback<HomeDataBean>() {
            @Override
            public void onSuccess(HomeDataBean data) {
                // enId is stored only when non-empty, so an empty value does not erase one saved
                // earlier.
                if (!TextUtils.isEmpty(data.getEnId())) {
                    UserPreferences.setEnId(data.getEnId());
                }
                // The full response replaces the cached snapshot before any view is updated, so
                // the next launch starts from this data.
                PrefUtils.putString("home_data", (new Gson()).toJson(data), getContext());
                BasicPriceVO basicPriceVO = data.getBasicPriceVO();
                updatePriceViews(basicPriceVO);
                if (data.getBannerVO().getResult() == null || data.getBannerVO().getResult().size() <= 0) {
                } else {
                    bannerList = data.getBannerVO().getResult();
                }
                setVolumeText(data.getHisVolume(), historyNumView, historyNumSuffixView);
                setVolumeText(data.getYesVolume(), yesterdayNumView, yesterdayNumSuffixView);
                standardPriceList = data.getStandardPriceList();
                recommendedOffers = data.getRecommendedOfferList().getResult();
                tenderList = data.getTenderList();
                messageList = data.getMessList();
                refreshLayout.onRefreshComplete();
                updateBanner();
                updateRecommended();
                updateNoticeBar();

                // Stored even when the reminder cannot show yet, so onFinish can show it later.
                valenceTipVO = data.getValenceVertexTipVO();
                if (valenceTipReady && data.getValenceVertexTipVO() != null) {
                    showValenceTip(data.getValenceVertexTipVO());
                }

                // The tender section is hidden for a null or empty list.
                if (data.getTenderList() != null && data.getTenderList().size() > 0) {
                    tenderArea.setVisibility(View.VISIBLE);
                } else {
                    tenderArea.setVisibility(View.GONE);
                }
                tenderListView.setAdapter(tenderAdapter);
                tenderAdapter.setItems(tenderList);
                tenderAdapter.notifyDataSetChanged();
                // Icons are replaced when either the old or the new list is non-empty, so a new
                // empty list clears icons shown before, while two empty lists skip the call.
                if ((logoAdapter.getIconUrls() != null && logoAdapter.getIconUrls().size() != 0)
                        || (data.getActivityLogoList() != null && data.getActivityLogoList().size() != 0)) {
                    logoAdapter.setIconUrls(data.getActivityLogoList());
                }
                scrollView.smoothScrollTo(0, 0);
            }

            // On failure or error the spinner is stopped and the banner is rebuilt from whatever
            // bannerList already holds, whether cached or from an earlier response.
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                refreshLayout.onRefreshComplete();
                updateBanner();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                updateBanner();
                refreshLayout.onRefreshComplete();
            }
        });
    }

    private CloseDayDialog valenceDialog;
    private int selectedEnIndex = 0;
    private String selectedEnId;

    /**
     * Returns early without an enterprise list. A single enterprise goes straight to
     * SupplementPayDepositActivity. Several enterprises open a ListDialog where tapping a row
     * updates selectedEnIndex and selectedEnId, and the confirm button starts the activity with
     * the last selected id.
     */
    private void showValenceTip(HomeDataBean.ValenceVertexTipVO valenceVertexTipVO) {
        if (valenceVertexTipVO == null || valenceVertexTipVO.getEnterpriseVOList() == null || valenceVertexTipVO.getEnterpriseVOList().size() < 1) {
            return;
        }
        // The dialog is created once and reused on later calls.
        if (valenceDialog == null) {
            valenceDialog = new CloseDayDialog(getContext());
        }
        valenceDialog.show();
        valenceTipPending = false;
        valenceDialog.showCountdown(valenceVertexTipVO.getDays(), new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                valenceDialog.dismiss();
                if (valenceVertexTipVO.getEnterpriseVOList().size() == 1) {
                    SupplementPayDepositActivity.start(getActivity(), valenceVertexTipVO.getEnterpriseVOList().get(0).getEnId(), "");
                } else {
                    // Pre-selects the enterprise at selectedEnIndex, so confirming without tapping
                    // a row still has an id; that index may come from an earlier list, so it must
                    // be within the new list's size.
                    selectedEnId = valenceVertexTipVO.getEnterpriseVOList().get(selectedEnIndex).getEnId();
                    EnListAdapter enAdapter = new EnListAdapter(getContext(), valenceVertexTipVO.getEnterpriseVOList(), selectedEnIndex);
                    ListDialog listDialog = new ListDialog(getContext());
                    listDialog.showListWithButton((parent, view, position, id) -> {
                        // The tapped row's tick is shown at once, while the adapter's selected
                        // index decides which ticks show when rows are redrawn.
                        enAdapter.notifyDataSetChanged();
                        ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                        imageView.setVisibility(View.VISIBLE);
                        enAdapter.setSelectedIndex(position);
                        // The selection index is kept on the fragment so the list reopens with the
                        // last choice ticked.
                        selectedEnIndex = position;
                        selectedEnId = valenceVertexTipVO.getEnterpriseVOList().get(position).getEnId();
                    }, new ClickThrottleListener() {
                        @Override
                        protected void onThrottledClick(View v) {
                            SupplementPayDepositActivity.start(getActivity(), selectedEnId, "");
                            listDialog.dismiss();
                        }
                    }, enAdapter, "请选择要补款的企业", "确定");
                }
            }
        });
    }


    /**
     * 更新推荐数据
     */
    private void updateRecommended() {
        // Index i of recommendImageUrls lines up with recommendedOffers because offers without
        // images are skipped here and recommendedOffers is narrowed to the same offers, so titles
        // and clicks index the matching offer by slot.
        recommendImageUrls.clear();
        // With no offers the whole block is hidden, and the slot views keep whatever they showed
        // before.
        if (recommendedOffers == null || recommendedOffers.isEmpty()) {
            recommmendParentView.setVisibility(View.GONE);
            return;
        } else {
            recommmendParentView.setVisibility(View.VISIBLE);
            List<HomeDataBean.RecommendedOfferListEntity.ResultEntity> offersWithImages = new ArrayList<>();
            // Example: offers A (no attachment), B, C and D give urls [B, C, D] and
            // recommendedOffers [B, C, D], so slot one shows B.
            for (int i = 0; i < recommendedOffers.size(); i++) {
                if (recommendedOffers.get(i).getAttachment() == null || recommendedOffers.get(i).getAttachment().size() == 0) {
                } else {
                    recommendImageUrls.add(recommendedOffers.get(i).getAttachment().get(0).getRealPath());
                    offersWithImages.add(recommendedOffers.get(i));
                }
            }
            recommendedOffers = offersWithImages;
        }
        // Each slot updates only when enough image URLs exist: with two URLs, slots one and two
        // change and slot three keeps its previous content.
        if (recommendImageUrls == null || recommendImageUrls.size() <= 0) {
        } else {
            ImageLoader.getInstance().displayImage("https://www.shop.example/dzCore/" + recommendImageUrls.get(0), recommendOne);
            lableOne.setText(recommendedOffers.get(0).getOfferTitle());
            // myCustomize values 1 and 2 pick two different badge backgrounds for the area view;
            // any other value hides it.
            if ("1".equals(recommendedOffers.get(0).getMyCustomize())) {
                areaOne.setVisibility(View.VISIBLE);
                areaOne.setBackgroundResource(R.drawable.home_identifying_bg);
            } else if ("2".equals(recommendedOffers.get(0).getMyCustomize())) {
                areaOne.setBackgroundResource(R.drawable.home_identifying_other_bg);
                areaOne.setVisibility(View.VISIBLE);
            } else {
                areaOne.setVisibility(View.GONE);
            }
        }

        if (recommendImageUrls == null || recommendImageUrls.size() <= 1) {
        } else {
            ImageLoader.getInstance().displayImage("https://www.shop.example/dzCore/" + recommendImageUrls.get(1), recommendTwo);
            lableTwo.setText(recommendedOffers.get(1).getOfferTitle());
            if ("1".equals(recommendedOffers.get(1).getMyCustomize())) {
                areaTwo.setBackgroundResource(R.drawable.home_identifying_bg);
                areaTwo.setVisibility(View.VISIBLE);
            } else if ("2".equals(recommendedOffers.get(1).getMyCustomize())) {
                areaTwo.setBackgroundResource(R.drawable.home_identifying_other_bg);
                areaTwo.setVisibility(View.VISIBLE);
            } else {
                areaTwo.setVisibility(View.GONE);
            }
        }

        if (recommendImageUrls == null || recommendImageUrls.size() <= 2) {
        } else {
            ImageLoader.getInstance().displayImage("https://www.shop.example/dzCore/" + recommendImageUrls.get(2), recommendThree);
            lableThree.setText(recommendedOffers.get(2).getOfferTitle());
            if ("1".equals(recommendedOffers.get(2).getMyCustomize())) {
                areaThree.setVisibility(View.VISIBLE);
                areaThree.setBackgroundResource(R.drawable.home_identifying_bg);
            } else if ("2".equals(recommendedOffers.get(2).getMyCustomize())) {
                areaThree.setBackgroundResource(R.drawable.home_identifying_other_bg);
                areaThree.setVisibility(View.VISIBLE);
            } else {
                areaThree.setVisibility(View.GONE);
            }
        }
        // Listeners are set even for empty slots; onClick answers those with a toast.
        recommendOne.setOnClickListener(this);
        recommendTwo.setOnClickListener(this);
        recommendThree.setOnClickListener(this);
    }

    /**
     * Reads a JSON array stored in UserPreferences. The TypeToken keeps FunctionEntity as the
     * element type, so Gson builds FunctionEntity objects instead of maps.
     */
    private void loadFunctionList() {
        functionList.clear();
        Type type = new TypeToken<ArrayList<FunctionEntity>>() {
        }.getType();
        // 读取保存的功能列表
        List<FunctionEntity> temIndustryName1 = gson.fromJson(UserPreferences.getFunctionEntitys(), type);
        functionList.addAll(temIndustryName1);
    }

    // 下拉刷新监听
    private void setupRefresh() {
        // Pull-down reloads everything through loadHomeData. Pull-up has nothing more to load and
        // ends the load state at once.
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollViewWithListener>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollViewWithListener> refreshView) {
                loadHomeData();
                PullRefreshUtil.attach(refreshLayout);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollViewWithListener> refreshView) {
                refreshLayout.setLoadMoreWithIcon();
                refreshLayout.onLoadComplete();
            }
        });
    }

    /**
     * Both branches install the same holder creator and indicator images. A single banner also
     * stops auto-turning, disables swiping and hides the dots; a null list takes the first branch.
     */
    private void updateBanner() {
        if (bannerList == null || bannerList.size() != 1) {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return createBannerHolder();
                }

                public BannerHolder createBannerHolder() {
                    return new BannerHolder();
                }
            }, bannerList)
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        } else {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return createBannerHolder();
                }

                public BannerHolder createBannerHolder() {
                    return new BannerHolder();
                }
            }, bannerList)
                    .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
            banner.stopTurning();
            // 只有一张时禁止手动切换
            banner.setManualPageable(false);
            banner.setPointViewVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts banner turning with a 3000 ms interval. The function grid is then reloaded from
        // preferences, and the unread badge is refreshed.
        banner.startTurning(3000);
        loadFunctionList();
        logoAdapter.setFunctions(functionList);
        updateNotifyCount();
    }

    /**
     * Stops the banner and ends any pull animation still running while the fragment is off screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        banner.stopTurning();
        refreshLayout.onRefreshComplete();
    }

    /**
     * The recommendation cases check recommendImageUrls first, so an empty slot shows a toast
     * instead of indexing recommendedOffers.
     */
    @Override
    public void onClick(View v) {
        HashMap<String, Object> temParam = new HashMap<>();
        Intent intent = null;
        switch (v.getId()) {
            case R.id.yestdayLayout:
                HistoryCountActivity.start(getContext(), "", "", "", "ZR", "上期成交量");
                break;
            case R.id.historyLayout:
                HistoryCountActivity.start(getContext(), "", "", "", "", "历史成交量");
                break;
            case R.id.standard_price_linearlayout:
                startActivity(new Intent(getActivity(), StandardPriceActivity.class));
                break;
            case R.id.ok_btn:
                //用intent启动拨打电话
                Intent intentPhone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE
                // permission.
                getContext().startActivity(intentPhone);
                callDialog.dismiss();
                break;
            case R.id.recommend_one:
                if (recommendImageUrls == null || recommendImageUrls.size() <= 0) {
                    ToastUtil.showToast(getContext(), "抱歉，还没有推荐商品");
                } else {
                    intent = new Intent(getActivity(), CommodityActivity.class);
                    intent.putExtra("mOfferNo", recommendedOffers.get(0).getOfferNo());
                    intent.putExtra("flag", 2);
                    startActivity(intent);
                }
                break;
            case R.id.recommend_two:
                if (recommendImageUrls == null || recommendImageUrls.size() <= 1) {
                    ToastUtil.showToast(getContext(), "抱歉，还没有推荐商品");
                } else {
                    intent = new Intent(getActivity(), CommodityActivity.class);
                    intent.putExtra("mOfferNo", recommendedOffers.get(1).getOfferNo());
                    intent.putExtra("flag", 2);
                    startActivity(intent);
                }
                break;
            case R.id.recommend_three:
                if (recommendImageUrls == null || recommendImageUrls.size() <= 2) {
                    ToastUtil.showToast(getContext(), "抱歉，还没有推荐商品");
                } else {
                    intent = new Intent(getActivity(), CommodityActivity.class);
                    intent.putExtra("mOfferNo", recommendedOffers.get(2).getOfferNo());
                    intent.putExtra("flag", 2);
                    startActivity(intent);
                }
                break;
        }
    }


    private void registerNotifyReceiver() {
        // 通知数量接收者
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.action.jyd.huanxin");
        // Unread-count broadcasts go through LocalBroadcastManager, while refresh broadcasts use
        // the application context. Each must be unregistered the same way it was registered, as
        // onDestroyView does.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(notifyCountReceiver, filter1);
    }

    /**
     * Registered on the application context for two actions, both of which lead RefreshReceiver to
     * a full reload.
     */
    private void registerRefreshReceiver() {
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.drasalin.refresh");
        filter1.addAction("com.drasalin.clear");
        JydApplication.getAppContext().registerReceiver(refreshReceiver, filter1);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tender type 3 opens DeliveryTenderActivity with mode 2, and any other type with mode 1;
        // position indexes tenderList, the same list given to the adapter.
        if ("3".equals(tenderList.get(position).getTenderType())) {
            DeliveryTenderActivity.start(getContext(), tenderList.get(position).getWhCode(), 2);
        } else {
            DeliveryTenderActivity.start(getContext(), tenderList.get(position).getWhCode(), 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling each receiver makes a second call skip it. Context.unregisterReceiver throws for
        // a receiver that is no longer registered.
        if (notifyCountReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(notifyCountReceiver);
            notifyCountReceiver = null;
        }
        if (refreshReceiver != null) {
            JydApplication.getAppContext().unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        // Clears the ButterKnife fields; bound views must not be touched after this.
        ButterKnife.unbind(this);
    }

    /**
     * Opens PricingHomeActivity with index 0 here and 1 from the right button.
     */
    @OnClick({R.id.home_cloud_left})
    public void clickLeft() {
        PricingHomeActivity.start(getActivity(), 0);
    }

    @OnClick(R.id.home_cloud_right)
    public void clickRight() {
        PricingHomeActivity.start(getActivity(), 1);
    }

    @OnClick(R.id.close_btn)
    public void onClick() {
        // On OK the bar hides, the ticker stops and the visibility flag is cleared.
        // updateNoticeBar then keeps the bar hidden on later refreshes until a notice with a new
        // date arrives.
        noticeDialog = DialogFactory.createOkDialog(getActivity(), v -> {
            noticeBar.setVisibility(View.GONE);
            noticeContent.stopAutoScroll();
            UserPreferences.setVisibility(false);
            noticeDialog.dismiss();
        }, "提示",
                "海川公告信息可以在“我的”→“通知”→“公告信息”中查看", "确定");
    }

    /**
     * Each broadcast simply re-reads the unread count; the intent is not inspected.
     */
    public class NotifyCountReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateNotifyCount();
        }

    }

    /**
     * Both registered actions trigger the same reload; the action is not checked.
     */
    public class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            loadHomeData();
            PullRefreshUtil.attach(refreshLayout);
        }
    }

    /**
     * position indexes messageList, matching noticeTitles built in the same order. Notices without
     * a link open the in-app detail by seq; others open their link in a WebView.
     */
    @Override
    public void onItemClick2(int position) {
        if (TextUtils.isEmpty(messageList.get(position).getLink())) {
            NotifyDetailActivity.start(getContext(), messageList.get(position).getSeq(), 2);
        } else {
            WebViewActivity.start(getContext(), UrlHelper.buildUrl(messageList.get(position).getLink()), "公告详情");
        }
    }


    /**
     * MainActivity calls this when its advert ends. The stored reminder shows if data arrived
     * first and it has not been shown yet; if data arrives later, the success callback shows it
     * instead.
     */
    @Override
    public void onFinish(boolean isFinish) {
        valenceTipReady = isFinish;
        if(valenceTipPending && valenceTipReady && valenceTipVO != null) {
            showValenceTip(valenceTipVO);
        }
    }

    private void updateNotifyCount() {
        // Guests get no badge update, so the badge keeps its last number.
        if (!UserPreferences.isLogin()) {
            return;
        }
        int count = ChatLoginHelper.getUnreadCount();
        notifyView.setNotificationNumber(count);
    }

    /**
     * Values of 100000 or more switch to the ten-thousand-tonne unit, so 250000 becomes 25 with
     * suffix 万吨, while 99999 stays in tonnes. The exact string 0.00 is shown as received.
     */
    private void setVolumeText(String historyNum, TextView historyNumView, TextView historyNumSuffixView) {
        Double historyNumDouble;
        try {
            historyNumDouble = Double.parseDouble(historyNum);
            if (historyNumDouble >= 100000) {
                historyNumSuffixView.setText("万吨");
                historyNumDouble = historyNumDouble / 10000;
            } else {
                historyNumSuffixView.setText("吨");
            }
            if ("0.00".equals(historyNum)) {
                historyNumView.setText(historyNum);
            } else {
                historyNumView.setText(NumberUtils.formatNumber(historyNumDouble));
            }
        } catch (NumberFormatException e) {
            // Unparsable text is shown raw, and the suffix view keeps whatever unit it showed
            // before.
            historyNumView.setText(historyNum);
            e.printStackTrace();
        }
    }
}
