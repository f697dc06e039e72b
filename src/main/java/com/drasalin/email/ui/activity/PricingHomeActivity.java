/*
 * Loads a PricingHome summary from the server on each resume and renders it for one of two sides
 * chosen by a segment tab: tab 0 is the cloud supplier side and tab 1 is the cloud purchaser side.
 * initContent stores the reply in pricingHome, and initSlidr and refreshCharts then fill the
 * open-hours text, a base-price caption, tonnage, price and two MPAndroidChart line charts.
 * currentTab is the shared switch: switchTab shows one chart panel, while the button, tip-link and
 * chart-selection handlers read it to pick which side's data to use. The bottom buttons route to
 * login, enterprise selection or trading screens depending on login state, relation status and
 * enterprise count. A calendar popup is built on first use and loads each month's list of dated
 * entries.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.drasalin.email.R;
import com.drasalin.email.bean.CalendarClosedDay;
import com.drasalin.email.bean.KeyValueBean;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.bean.PricingHome;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.TenderParamAdapter;
import com.drasalin.email.ui.adapter.RadioSelectAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the createHeader and createContentView hooks of BaseTitleActivity and uses its
 * showLoading and hideLoading around network calls.
 */
public class PricingHomeActivity extends BaseTitleActivity {
    @Bind(R.id.date_tab_parent)
    SegmentTabLayout dateTabParent;
    @Bind(R.id.cloud_tab_parent)
    SegmentTabLayout cloudTabParent;
    @Bind(R.id.line)
    LineChart lineChart;
    @Bind(R.id.open_info_view)
    TextView openInfoView;
    @Bind(R.id.purchase_parent_view)
    View purchaseParentView;
    @Bind(R.id.goods_tab_parent)
    SegmentTabLayout goodsTabParent;
    @Bind(R.id.goods_chart)
    LineChart goodsChart;
    @Bind(R.id.goods_parent_view)
    View goodsParentView;
    @Bind(R.id.base_prise_info_view)
    TextView basePriseInfoView;
    @Bind(R.id.price_view)
    TextView priceView;
    @Bind(R.id.tonnage_view)
    TextView tonnageView;
    @Bind(R.id.left_btn_imageview)
    ImageView leftBtnImageview;
    @Bind(R.id.left_btn_textview)
    TextView leftBtnTextview;
    @Bind(R.id.purchase_current_amount_view)
    TextView purchaseCurrentAmountView;
    @Bind(R.id.purchase_current_time_view)
    TextView purchaseCurrentTimeView;
    @Bind(R.id.purchase_current_parent_view)
    LinearLayout purchaseCurrentParentView;
    @Bind(R.id.goods_current_amount_view)
    TextView goodsCurrentAmountView;
    @Bind(R.id.goods_current_time_view)
    TextView goodsCurrentTimeView;
    @Bind(R.id.goods_current_parent_view)
    LinearLayout goodsCurrentParentView;

    @Bind(R.id.blue_view)
    LinearLayout blueView;
    @Bind(R.id.blue2_view)
    RelativeLayout blue2View;
    @Bind(R.id.blue3_view)
    RelativeLayout blue3View;
    @Bind(R.id.tip_view)
    TextView tipView;
    @Bind(R.id.question_view)
    ImageView questionView;
    @Bind(R.id.parent_view)
    View scrollView;
    @Bind(R.id.purchase_price_view)
    TextView purchasePriceView;
    @Bind(R.id.goods_price_view)
    TextView goodsPriceView;

    /**
     * The popup and the three views found inside it are created together on the first calendar
     * click and then reused.
     */
    PopupWindow calendarPopup;
    View coverView;
    TextView calendarTipView;
    MaterialCalendarView calendarView;
    /**
     * pricingHome stays null until the first successful load. Click handlers and switchTab check
     * for null; initSlidr, refreshCharts and the tab listeners do not.
     */
    PricingHome pricingHome;
    /**
     * closedDays holds the last reply accepted by loadClosedDays, which only accepts a reply whose
     * month equals currentMonth.
     */
    CalendarClosedDay closedDays;
    Dialog relateDialog;
    Dialog qualificationDialog;
    Dialog enterpriseDialog;
    boolean flag = false;
    /**
     * isPageShowing is static, so it is shared by every instance. It is set true in
     * createContentView and false in onDestroy.
     */
    public static boolean isPageShowing = false;
    /**
     * There is a single title, and both date tab bars share this array.
     */
    private String[] dateTabTitles = {"五日"};
    /**
     * Index 0 is the supplier side and index 1 the purchaser side; this matches currentTab and the
     * "index" extra.
     */
    private String[] cloudTabTitles = {"云供应商点价", "云采购商点价"};
    /**
     * currentTab starts at 0, the same as the first cloud tab, which matters for the guard in
     * switchTab.
     */
    private int currentTab = 0;
    /**
     * These lists hold the series last loaded for each chart. The chart-selection listener and the
     * summary rows index into them.
     */
    private List<KeyValueBean> purchaseList;
    private List<KeyValueBean> goodsList;
    /**
     * These indexes give the x position setupChart scrolls to. A value of 0 means scroll to the
     * newest point; initContent resets both to 0 on each successful load.
     */
    private int purchaseChartIndex = 0;
    private int goodsChartIndex = 0;
    private int purchaseChartOffset = 0;
    private int goodsChartOffset = 0;

    private TenderParamAdapter paramAdapter;

    /**
     * index selects the initial cloud tab: 0 for supplier, 1 for purchaser. createContentView
     * reads it back with a default of 0.
     */
    public static void start(Context context, int index){
        Intent intent = new Intent(context,PricingHomeActivity.class);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout container) {
        TitleBar.Builder builder = new TitleBar.Builder(this, container);
        TitleBar titleBar = builder
                .setTitle("点价交易")
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder.setRightText("点价动态", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              DotPriceDynamicActivity.start(PricingHomeActivity.this);
            }
        }).build();
        hideDivider();
        return titleBar;
    }

    @Override
    public View createContentView() {
        // The views must be bound before any of them is touched, so ButterKnife.bind comes right
        // after inflation.
        View contentView = View.inflate(this, R.layout.activity_pricing_home, null);
        ButterKnife.bind(this,contentView);
        scrollView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_global_colorscheme));
        blueView.setBackgroundColor(Color.parseColor("#3190ff"));
        blue2View.setBackgroundColor(Color.parseColor("#3190ff"));
        blue3View.setBackgroundColor(Color.parseColor("#3190ff"));
        // initListeners styles both charts and sets the tab data, so it has to run after binding
        // and before any data arrives.
        initListeners();
        // The cloud tab shows the requested side. switchTab only acts when the position differs
        // from currentTab, so with index 0 nothing changes and the layout's default panel
        // visibility and tip text stay in place.
        cloudTabParent.setCurrentTab(getIntent().getIntExtra("index",0));
        switchTab(getIntent().getIntExtra("index",0));
        isPageShowing = true;
        return contentView;
    }

    private void initContent() {
        // Posts an empty parameter map; the loading indicator is hidden in each of the three
        // callbacks.
        showLoading();
        ApiClient.getInstance().getPricingHome(new HashMap<String, String>(), new ResponseCallback<PricingHome>() {
            @Override
            public void onSuccess(PricingHome result) {
                hideLoading();
                // Resetting both indexes makes setupChart scroll each chart to its newest point
                // after every reload.
                purchaseChartIndex = 0;//重置数据的位置
                goodsChartIndex = 0;
                pricingHome = result;
                initSlidr();
            }

            @Override
            public void onFailure(String tag, String msg) {
                super.onFailure(tag, msg);
                ToastUtil.showToast(PricingHomeActivity.this, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showToast(PricingHomeActivity.this, "获取失败");
                hideLoading();
            }
        });
    }

    /**
     * Renders everything from pricingHome. It dereferences the nested supplier and purchaser
     * objects without null checks, so it relies on a complete reply.
     */
    private void initSlidr() {

        // The open state comes from the supplier side's trade-day flag, where "1" means open. The
        // start and finish times come from the purchaser side.
        if(pricingHome.getCloudSurplyPrice().getPriceTonnageVO().getIsTradeDay().equals("1")){
            openInfoView.setText("点价开放时间："+pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getStartTime()+"-"+pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getFinishTime()+"请见日历");
        }else{
            openInfoView.setText("点价未开放，下期开放时间请见日历");
        }

        // Caption text: "base price trend (using <warehouse>, <class> price as the base price)".
        SpannableString spannableString = new SpannableString("基准价走势图（以"+pricingHome.getWhName()+"，"+pricingHome.getClassName()+"的价格作为基准价）");
        // The class name starts after the 8-character prefix, the warehouse name and the
        // one-character comma, i.e. at whName.length()+9. With a 3-character warehouse name and a
        // 4-character class name the span covers indexes 12 to 16. Tapping it loads that class's
        // parameters.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showParamDialog(pricingHome.getClassCode());
            }
        }, pricingHome.getWhName().length()+9, pricingHome.getWhName().length()+9+pricingHome.getClassName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour and underline use the same range as the click span, so only the class name
        // looks like a link.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_global_colorscheme)), pricingHome.getWhName().length()+9, pricingHome.getWhName().length()+9+pricingHome.getClassName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new UnderlineSpan(), pricingHome.getWhName().length()+9, pricingHome.getWhName().length()+9+pricingHome.getClassName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        basePriseInfoView.setText(spannableString);
        basePriseInfoView.setClickable(true);
        // A ClickableSpan receives taps only when the TextView has LinkMovementMethod set.
        basePriseInfoView.setMovementMethod(LinkMovementMethod.getInstance());

        // Shows tonnage and price for the side on the current tab. The tonnage is compared as
        // text, so the question icon appears only for the exact string "0".
        if (currentTab == 0) {
            tonnageView.setText("云供应商可点价吨数：" + pricingHome.getCloudSurplyPrice().getPriceTonnageVO().getTonnage() + "吨");
            priceView.setText("￥" + pricingHome.getCloudSurplyPrice().getPriceTonnageVO().getPrice());
            if (pricingHome.getCloudSurplyPrice().getPriceTonnageVO().getTonnage().equals("0")) {
                questionView.setVisibility(View.VISIBLE);
            } else {
                questionView.setVisibility(View.GONE);
            }
        } else {
            tonnageView.setText("云采购商可点价吨数：" + pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getTonnage() + "吨");
            priceView.setText("￥" + pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getPrice());
            if (pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getTonnage().equals("0")) {
                questionView.setVisibility(View.VISIBLE);
            } else {
                questionView.setVisibility(View.GONE);
            }
        }
        // Both charts are rebuilt on every load, whichever tab is showing.
        refreshCharts(true, true);
    }

    /**
     * The flags choose which charts setupChart redraws, each from its side's week series and
     * min/max. The two summary rows below are updated in every call from whatever lists are
     * stored.
     */
    private void refreshCharts(boolean purchase, boolean goods) {
        if (purchase) {
            purchaseList = pricingHome.getCloudPurchasePrice().getWeekPrice().getPriceList();
            setupChart(lineChart, purchaseList, pricingHome.getCloudPurchasePrice().getWeekPrice().getMinimumPrice(), pricingHome.getCloudPurchasePrice().getWeekPrice().getMaximumPrice(), purchaseChartIndex, purchaseChartOffset);
        }
        if (goods) {
            goodsList = pricingHome.getCloudSurplyPrice().getWeekPrice().getPriceList();
            setupChart(goodsChart, goodsList, pricingHome.getCloudSurplyPrice().getWeekPrice().getMinimumPrice(), pricingHome.getCloudSurplyPrice().getWeekPrice().getMaximumPrice(), this.goodsChartIndex, goodsChartOffset);
        }
        // The newest point is the last list element: its value becomes the base-price line and its
        // key the time; an empty or null list hides the row.
        if (purchaseList != null && purchaseList.size() > 0) {
            purchaseCurrentParentView.setVisibility(View.VISIBLE);
            purchasePriceView.setText("云采购商基准价：" + purchaseList.get(purchaseList.size() - 1).getValue());
            purchaseCurrentTimeView.setText(purchaseList.get(purchaseList.size() - 1).getKey());
        } else {
            purchaseCurrentParentView.setVisibility(View.GONE);
        }
        if (goodsList != null && goodsList.size() > 0) {
            goodsCurrentParentView.setVisibility(View.VISIBLE);
            goodsPriceView.setText("云供应商基准价：" + goodsList.get(goodsList.size() - 1).getValue());
            goodsCurrentTimeView.setText(goodsList.get(goodsList.size() - 1).getKey());
        } else {
            goodsCurrentParentView.setVisibility(View.GONE);
        }
    }

    protected void initListeners() {
        // Underlines the tip text so it reads as a link.
        tipView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tipView.getPaint().setAntiAlias(true);
        // Opens the mode-introduction web page for the current side: supplier for tab 0, purchaser
        // otherwise.
        tipView.setOnClickListener(v -> {
            if (currentTab == 0) {
                WebViewActivity.start(this, "https://www.portal.example/jsp/common/phone-yungongying.htm", "点价模式介绍");
            } else {
                WebViewActivity.start(this, "https://www.portal.example/jsp/common/phone-yuncaigou.htm", "点价模式介绍");
            }
        });

        dateTabParent.setTabData(dateTabTitles);
        goodsTabParent.setTabData(dateTabTitles);

        // Swaps purchaseList for the week, month or year series and updates only the amount and
        // time row; setupChart is not called here. It dereferences pricingHome, so it relies on
        // data already being loaded.
        dateTabParent.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        purchaseList = pricingHome.getCloudPurchasePrice().getWeekPrice().getPriceList();
                        if (purchaseList != null && purchaseList.size() > 0) {
                            purchaseCurrentParentView.setVisibility(View.VISIBLE);
                            purchaseCurrentAmountView.setText(purchaseList.get(purchaseList.size() - 1).getValue());
                            purchaseCurrentTimeView.setText(purchaseList.get(purchaseList.size() - 1).getKey());

                        } else {
                            purchaseCurrentParentView.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        purchaseList = pricingHome.getCloudPurchasePrice().getMonthPrice().getPriceList();
                        if (purchaseList != null && purchaseList.size() > 0) {
                            purchaseCurrentParentView.setVisibility(View.VISIBLE);
                            purchaseCurrentAmountView.setText(purchaseList.get(purchaseList.size() - 1).getValue());
                            purchaseCurrentTimeView.setText(purchaseList.get(purchaseList.size() - 1).getKey());

                        } else {
                            purchaseCurrentParentView.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        purchaseList = pricingHome.getCloudPurchasePrice().getYearPrice().getPriceList();
                        if (purchaseList != null && purchaseList.size() > 0) {
                            purchaseCurrentParentView.setVisibility(View.VISIBLE);
                            purchaseCurrentAmountView.setText(purchaseList.get(purchaseList.size() - 1).getValue());
                            purchaseCurrentTimeView.setText(purchaseList.get(purchaseList.size() - 1).getKey());

                        } else {
                            purchaseCurrentParentView.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Works the same way as the purchase date tabs, but for the supplier series and the goods
        // summary row.
        goodsTabParent.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        goodsList = pricingHome.getCloudSurplyPrice().getWeekPrice().getPriceList();
                        if (goodsList != null && goodsList.size() > 0) {
                            goodsCurrentParentView.setVisibility(View.VISIBLE);
                            goodsCurrentAmountView.setText(goodsList.get(goodsList.size() - 1).getValue());
                            goodsCurrentTimeView.setText(goodsList.get(goodsList.size() - 1).getKey());
                        } else {
                            goodsCurrentParentView.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        goodsList = pricingHome.getCloudSurplyPrice().getMonthPrice().getPriceList();
                        if (goodsList != null && goodsList.size() > 0) {
                            goodsCurrentParentView.setVisibility(View.VISIBLE);
                            goodsCurrentAmountView.setText(goodsList.get(goodsList.size() - 1).getValue());
                            goodsCurrentTimeView.setText(goodsList.get(goodsList.size() - 1).getKey());
                        } else {
                            goodsCurrentParentView.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        goodsList = pricingHome.getCloudSurplyPrice().getYearPrice().getPriceList();
                        if (goodsList != null && goodsList.size() > 0) {
                            goodsCurrentParentView.setVisibility(View.VISIBLE);
                            goodsCurrentAmountView.setText(goodsList.get(goodsList.size() - 1).getValue());
                            goodsCurrentTimeView.setText(goodsList.get(goodsList.size() - 1).getKey());
                        } else {
                            goodsCurrentParentView.setVisibility(View.GONE);
                        }
                        break;
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        cloudTabParent.setTabData(cloudTabTitles);
        // A cloud tab selection goes through switchTab, which does nothing if the tab is already
        // current.
        cloudTabParent.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Appearance and listeners are set once here; setupChart later supplies only data, axis
        // bounds and the label formatter.
        styleChart(lineChart);
        styleChart(goodsChart);
    }

    private void switchTab(int position) {
        // Re-selecting the current tab is a no-op. This is why the startup call with index 0
        // leaves the screen as the layout defines it.
        if (currentTab != position) {
            currentTab = position;
            if (position == 0) {
                // Tab 0 shows the goods (supplier) chart panel and hides the purchase one; the
                // else branch does the opposite.
                goodsParentView.setVisibility(View.VISIBLE);
                purchaseParentView.setVisibility(View.GONE);
                tipView.setText("云供应商点价模式介绍？");
                // Tonnage and price are filled only once data has arrived. Until then initSlidr
                // fills them after loading, using the same currentTab.
                if (pricingHome != null) {
                    tonnageView.setText("云供应商可点价吨数：" + pricingHome.getCloudSurplyPrice().getPriceTonnageVO().getTonnage() + "吨");
                    priceView.setText("￥" + pricingHome.getCloudSurplyPrice().getPriceTonnageVO().getPrice());
                    if (pricingHome.getCloudSurplyPrice().getPriceTonnageVO().getTonnage().equals("0")) {
                        questionView.setVisibility(View.VISIBLE);
                    } else {
                        questionView.setVisibility(View.GONE);
                    }
                }
                // The left bottom button reads "supply" on the supplier side and "buy" on the
                // purchaser side.
                leftBtnImageview.setImageResource(R.drawable.pricing_goods);
                leftBtnTextview.setText("供货");
            } else {
                goodsParentView.setVisibility(View.GONE);
                purchaseParentView.setVisibility(View.VISIBLE);
                tipView.setText("云采购商点价模式介绍？");
                if (pricingHome != null) {
                    tonnageView.setText("云采购商可点价吨数：" + pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getTonnage() + "吨");
                    priceView.setText("￥" + pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getPrice());
                    if (pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getTonnage().equals("0")) {
                        questionView.setVisibility(View.VISIBLE);
                    } else {
                        questionView.setVisibility(View.GONE);
                    }
                }
                leftBtnImageview.setImageResource(R.drawable.pricing_purchase);
                leftBtnTextview.setText("购买");
            }
        }
    }

    private void styleChart(LineChart chart) {
        chart.setHighlightPerDragEnabled(true);
        chart.setNoDataText("暂无数据");
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setTouchEnabled(true);//设置是否可以触摸
        // Scaling and pinch zoom are off while touch, drag and per-drag highlighting stay on, so
        // touching the chart selects points at a fixed zoom.
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDragEnabled(true);//是否可以拖拽

        YAxis leftAxis = chart.getAxisLeft();
        // Dashes are 10 px drawn and 10 px gap with no phase offset; the X axis uses the same
        // pattern.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setLabelCount(5);
        leftAxis.setDrawGridLines(true);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        // Exactly six X labels are forced. Granularity 1 keeps label values at whole numbers,
        // which the formatter in setupChart uses as list indexes.
        xAxis.setLabelCount(6, true);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLines(true);
        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // The entry's x is the list index set in setupChart. It is clamped into 0..size-1
                // and truncated by the int cast, so x 3.0 reads element 3. Tab 0 reads goodsList
                // because the goods chart is the one shown on that tab.
                float index = e.getX();
                if (currentTab == 0) {
                    if (index < 0) {
                        index = 0;
                    } else if (index > goodsList.size() - 1) {
                        index = goodsList.size() - 1;
                    }
                    goodsPriceView.setText("云供应商基准价：" + goodsList.get((int) index).getValue());
                    goodsCurrentTimeView.setText(goodsList.get((int) index).getKey());
                } else {
                    if (index < 0) {
                        index = 0;
                    } else if (index > purchaseList.size() - 1) {
                        index = purchaseList.size() - 1;
                    }
                    purchasePriceView.setText("云采购商基准价：" + purchaseList.get((int) index).getValue());
                    purchaseCurrentTimeView.setText(purchaseList.get((int) index).getKey());
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                // A lowest visible x below 1 means the chart is scrolled to its left edge; this
                // only logs a message.
                if (chart.getLowestVisibleX() < 1) {
                    Log.e("----------", "滑到最左侧，开始加载更多");
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });
    }

    private void setupChart(LineChart chart, List<KeyValueBean> list, String min, String max, int index, int offset) {
        // Clearing the data makes the chart show its no-data text, "no data yet", set in
        // styleChart.
        if (list == null || list.size() == 0) {
            chart.setData(null);
        } else {
            float count = 0;
            for (KeyValueBean temp : list) {
                try {
                    count = Float.parseFloat(temp.getValue()) + count;
                } catch (NumberFormatException e) {
                }
            }
            YAxis yAxis = chart.getAxisLeft();
            float size = list.size();
            try {
                float average = count / size;
                float minValue = Float.parseFloat(min);
                float maxValue = Float.parseFloat(max);
                //下方留出三分之一价差，上方留出三分之二价差
                float padding = (maxValue - minValue) / 3;
                // The bottom is clamped at zero: min 10 and max 40 give padding 10 and an axis
                // from 0 to 60.
                if (minValue - padding < 0) {
                    yAxis.setAxisMinimum(0);
                } else {
                    yAxis.setAxisMinimum(minValue - padding);
                }
                yAxis.setAxisMaximum(2 * padding + maxValue);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            chart.getXAxis().setAxisMinimum(0);
            // The range runs three slots past the last index, leaving empty space to the right of
            // the newest point.
            chart.getXAxis().setAxisMaximum(list.size() + 3);
            chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Negative values are read as index 0. Values past the last index get an empty
                    // label, so the three padding slots stay unlabelled.
                    if (value < 0) {
                        value = 0;
                    } else if (value > list.size() - 1) {
                        return "";
                    }
                    String date = list.get((int) value).getKey();
                    // The key is taken to be at least ten characters in yyyy-MM-dd form.
                    // Characters 5 to 9 give MM-dd, which is shown as MM/dd.
                    return TextUtils.isEmpty(date) ? "" : date.substring(5, 10).replace("-", "/");
                }
            });
            ArrayList<Entry> values = new ArrayList<>();
            // Each point's x is its list index. A value that does not parse is skipped, and the
            // following points keep their own indexes, leaving a gap.
            for (int i = 0; i < list.size(); i++) {
                try {
                    values.add(new Entry(i, Float.parseFloat(list.get(i).getValue())));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            LineDataSet set1;
            // When the chart already has a data set, only its values are replaced so the styling
            // is kept. Both the data and the chart must be notified for the new values to be
            // drawn.
            if (chart.getData() != null &&
                    chart.getData().getDataSetCount() > 0) {
                set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
                set1.setValues(values);
                chart.getData().notifyDataChanged();
                chart.notifyDataSetChanged();
            } else {
                set1 = new LineDataSet(values, "DataSet 1");
                set1.setDrawIcons(false);
                set1.setDrawCircles(false);
                set1.setColor(ContextCompat.getColor(PricingHomeActivity.this, R.color.default_blue_color));
                set1.setLineWidth(2f);
                set1.setDrawFilled(true);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);
                // Horizontal bezier mode smooths the line between points.
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setHighlightEnabled(true);
                set1.setDrawHighlightIndicators(true);
                set1.setHighLightColor(Color.BLACK);
                // On API 18 and above the fill uses the fade_chart drawable; older versions use a
                // solid black fill.
                if (Utils.getSDKInt() >= 18) {
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_chart);
                    set1.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(Color.BLACK);
                }
                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(set1);
                LineData data = new LineData(dataSets);
                data.setDrawValues(false);
                chart.setData(data);
            }
        }
        // An index of 0 scrolls to the entry count, the right end, so the newest point is in view.
        // Any other index scrolls there 500 ms later through a Handler on the calling thread.
        if (index == 0) {
            if (chart.getData() != null) {
                chart.moveViewToX(chart.getData().getDataSetByIndex(0).getEntryCount());
            }
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    chart.moveViewToX(index);
                }
            }, 500);
        }

    }

    /**
     * On the first click this builds the calendar popup and starts loading the current month;
     * later clicks only show the same popup again.
     */
    @OnClick(R.id.calendar_view)
    public void onViewClicked() {
        if (calendarPopup == null) {
            calendarPopup = new PopupWindow(this);
            View cotentView = LayoutInflater.from(this).inflate(R.layout.popupwindows_pricing_calendar, null);
            calendarPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            calendarPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            calendarPopup.setContentView(cotentView);
            // Setting a background drawable together with outside-touchable lets a touch outside
            // the popup dismiss it.
            calendarPopup.setOutsideTouchable(true);
            calendarPopup.setBackgroundDrawable(new BitmapDrawable());
            calendarTipView = (TextView) cotentView.findViewById(R.id.tip_view);
            calendarView = (MaterialCalendarView) cotentView.findViewById(R.id.calendarView);
            coverView = cotentView.findViewById(R.id.cover_view);
            // Tapping the cover view inside the popup also dismisses it.
            coverView.setOnClickListener(v -> calendarPopup.dismiss());
            calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
                @Override
                public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                    // This placeholder is replaced below in every case; it would only remain if a
                    // later step threw.
                    calendarTipView.setText("您选择了" + date.toString());
                    // The month's entries are used only when the loaded reply matches the month on
                    // display. Otherwise the tip says the data is still loading.
                    if (closedDays != null && currentMonth.equals(closedDays.getYyyyMM())) {
                        if (closedDays.getResult() == null || closedDays.getResult().size() == 0) {
                            calendarTipView.setText("点价未开放，您无法进行点价，敬请等待点价开放！");
                        } else {
                            // Each entry key is compared with the selected day as yyyy-MM-dd with
                            // zero-padded month and day. A match shows that entry's value and
                            // returns; if none matches, the "not open" text set in the else branch
                            // remains.
                            for (KeyValueBean temp : closedDays.getResult()) {
                                // Calendar months are zero-based, so March is 2, becomes 3 and is
                                // padded to "03".
                                int month = date.getCalendar().get(Calendar.MONTH) + 1;
                                final String monthStr = month < 10 ? "0" + month : "" + month;
                                int day = date.getCalendar().get(Calendar.DAY_OF_MONTH);
                                final String dayStr = day < 10 ? "0" + day : "" + day;
                                if (temp.getKey().equals(date.getCalendar().get(Calendar.YEAR) + "-" + monthStr + "-" + dayStr)) {
                                    calendarTipView.setText(temp.getValue());
                                    return;
                                } else {
                                    calendarTipView.setText("点价未开放，您无法进行点价，敬请等待点价开放！");
                                }
                            }
                        }
                    } else {
                        calendarTipView.setText("数据获取中");
                    }
                }
            });

            //标记返回结果中的日期
            calendarView.addDecorator(new DayViewDecorator() {
                @Override
                public boolean shouldDecorate(CalendarDay day) {
                    // Marks the dates listed in the result for the displayed month only. A
                    // null result list marks nothing.
                    if (closedDays == null || !currentMonth.equals(closedDays.getYyyyMM()) || closedDays.getResult() == null) {
                        return false;
                    } else {
                        for (KeyValueBean temp : closedDays.getResult()) {
                            int month = day.getCalendar().get(Calendar.MONTH) + 1;
                            final String monthStr = month < 10 ? "0" + month : "" + month;
                            int dayInt = day.getCalendar().get(Calendar.DAY_OF_MONTH);
                            final String dayStr = dayInt < 10 ? "0" + dayInt : "" + dayInt;
                            if (temp.getKey().equals(day.getCalendar().get(Calendar.YEAR) + "-" + monthStr + "-" + dayStr)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }

                @Override
                public void decorate(DayViewFacade view) {
                    // Matching days are drawn in black.
                    view.addSpan(new ForegroundColorSpan(Color.BLACK));
                }
            });

            calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
                @Override
                public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                    int month = date.getCalendar().get(Calendar.MONTH) + 1;
                    final String monthStr = month < 10 ? "0" + month : "" + month;
                    // currentMonth is built as year followed by the padded month, for example year
                    // + "07". It is set before the request so the reply for it can be matched.
                    currentMonth = date.getCalendar().get(Calendar.YEAR) + monthStr;
                    // Later month changes load without a tip, so the tip about the selected day is
                    // not overwritten.
                    loadClosedDays(currentMonth, false);
                }
            });
            // The first load uses the current month and passes hasTip so the tip describes today;
            // today is then selected in the calendar.
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            final String monthStr = month < 10 ? "0" + month : "" + month;
            currentMonth = Calendar.getInstance().get(Calendar.YEAR) + monthStr;
            loadClosedDays(currentMonth, true);
            calendarView.setSelectedDate(Calendar.getInstance());

        }
        // Anchored to the bottom of parent_view on every click, including the first.
        calendarPopup.showAtLocation((View) findViewById(R.id.parent_view), Gravity.BOTTOM, 0, 0);
    }


    /**
     * currentMonth is the yyyyMM month shown in the calendar. It is null until the popup is first
     * built, and loadClosedDays compares each reply with it.
     */
    private String currentMonth;

    private void loadClosedDays(String yyyyMM, final boolean hasTip) {
        Map<String, String> map = new HashMap<>();
        map.put("yyyyMM", yyyyMM);
        ApiClient.getInstance().getClosedDays(map, new ResponseCallback<CalendarClosedDay>() {
            @Override
            public void onSuccess(CalendarClosedDay result) {
                // A reply for a month other than the one now shown is dropped, so a slow response
                // does not replace data after the user has moved to another month.
                if (currentMonth.equals(result.getYyyyMM())) {
                    closedDays = result;
                    // Re-runs shouldDecorate for each visible day against the new closedDays.
                    calendarView.invalidateDecorators();
                    if (hasTip) {
                        // Uses the same matching as onDateSelected, but for today's date. An empty
                        // list gives the "not open" message.
                        if (closedDays.getResult() == null || closedDays.getResult().size() == 0) {
                            calendarTipView.setText("点价未开放，您无法进行点价，敬请等待点价开放！");
                        } else {
                            CalendarDay date = CalendarDay.from(Calendar.getInstance());
                            for (KeyValueBean temp : closedDays.getResult()) {
                                int month = date.getCalendar().get(Calendar.MONTH) + 1;
                                final String monthStr = month < 10 ? "0" + month : "" + month;
                                int day = date.getCalendar().get(Calendar.DAY_OF_MONTH);
                                final String dayStr = day < 10 ? "0" + day : "" + day;
                                if (temp.getKey().equals(date.getCalendar().get(Calendar.YEAR) + "-" + monthStr + "-" + dayStr)) {
                                    calendarTipView.setText(temp.getValue());
                                    return;
                                } else {
                                    calendarTipView.setText("点价未开放，您无法进行点价，敬请等待点价开放！");
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(String tag, String msg) {
                super.onFailure(tag, msg);
                ToastUtil.showToast(PricingHomeActivity.this, msg);
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showToast(PricingHomeActivity.this, "获取失败");
            }
        });
    }

    /**
     * The view's id chooses the branch. Nothing happens until pricingHome has loaded.
     */
    @OnClick({R.id.bottom_left_btn, R.id.botton_right_btn, R.id.question_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_left_btn:
                if (pricingHome != null) {
                    if (currentTab == 0) {
                        // A user who is not logged in is sent to LoginActivity; a logged-in
                        // supplier goes to the supply screen with a slide-up transition.
                        if (!UserPreferences.isLogin()) {
                            startActivity(new Intent(PricingHomeActivity.this, LoginActivity.class));
                        } else {
                            startActivity(new Intent(PricingHomeActivity.this, CloudSupply_SupplyAct.class));
                            overridePendingTransition(R.anim.slide_in_from_bottom, 0);
                        }
                    } else {
                        if (!UserPreferences.isLogin()) {
                            startActivity(new Intent(PricingHomeActivity.this, LoginActivity.class));
                        } else {
                            // relateStatus "-1" shows a dialog leading to enterprise linking and
                            // "1" shows "linking under review". Any other value opens
                            // CloudDealActivity. The dialog is kept in a field so its own button
                            // listener can dismiss it.
                            if (pricingHome.getCloudPurchasePrice().getRelateStatus().equals("-1")) {
                                relateDialog = DialogFactory.createOkDialog(this, v -> {
                                    startActivity(new Intent(PricingHomeActivity.this, NewCompanyFirstActivity.class));
                                    relateDialog.dismiss();
                                }, "", "您还没有关联企业，请先去关联企业", "确定");
                            } else if (pricingHome.getCloudPurchasePrice().getRelateStatus().equals("1")) {
                                ToastUtil.show(this, "关联企业审核中");
                            } else {
                                startActivity(new Intent(PricingHomeActivity.this, CloudDealActivity.class));
                                overridePendingTransition(R.anim.slide_in_from_bottom, 0);
                            }
                        }
                    }
                }
                break;
            case R.id.botton_right_btn:
                if (pricingHome != null) {
                    // For both tabs the open check reads the purchaser side's trade-day flag. When
                    // it is closed, a toast gives the start and finish times.
                    if (!pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getIsTradeDay().equals("1")) {
                        ToastUtil.showToast(this, "点价未开放，开放时间：" + pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getStartTime() + "-" + pricingHome.getCloudPurchasePrice().getPriceTonnageVO().getFinishTime());
                    } else {
                        if (currentTab == 0) {
                            if (!UserPreferences.isLogin()) {
                                startActivity(new Intent(PricingHomeActivity.this, LoginActivity.class));
                            } else {
                                // No enterprises shows a "no price-fixing qualification" dialog,
                                // one enterprise opens the pricing screen with its id, and several
                                // show a chooser.
                                if (pricingHome.getCloudSurplyPrice().getEnterpriseList().size() == 0) {
                                    qualificationDialog = DialogFactory.createOkDialog(this, v -> qualificationDialog.dismiss(), "提示", "您还没有点价资格，请您先供货，货物入库示例平台指定交割库后可进行点价", "确定");
                                    } else if (pricingHome.getCloudSurplyPrice().getEnterpriseList().size() == 1) {
                                        Intent intent = new Intent(this, CloudSupply_PricingAct.class);
                                        intent.putExtra("intent_key_enterprise_id", pricingHome.getCloudSurplyPrice().getEnterpriseList().get(0).getEnId());
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_in_from_bottom, 0);
                                    } else {
                                        // The adapter starts with position 0 selected; on confirm,
                                        // the enterprise at the adapter's selected position is
                                        // passed as intent_key_enterprise_id.
                                        RadioSelectAdapter adapter = new RadioSelectAdapter(this, pricingHome.getCloudSurplyPrice().getEnterpriseList(), 0);
                                        enterpriseDialog = new ListDialog(this).showListWithButton(null, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                enterpriseDialog.dismiss();
                                                Intent intent = new Intent(PricingHomeActivity.this, CloudSupply_PricingAct.class);
                                                intent.putExtra("intent_key_enterprise_id", pricingHome.getCloudSurplyPrice().getEnterpriseList().get(adapter.getSelectedPosition()).getEnId());
                                                startActivity(intent);
                                                overridePendingTransition(R.anim.slide_in_from_bottom, 0);
                                            }
                                        }, adapter, "选择企业", R.color.default_text_color, "确定");
                                    }
                            }
                        } else {
                            if (!UserPreferences.isLogin()) {
                                startActivity(new Intent(PricingHomeActivity.this, LoginActivity.class));
                            } else {
                                // The purchaser side uses the same branching by enterprise count,
                                // but opens CloudPricingActivity with an empty final argument.
                                if (pricingHome.getCloudPurchasePrice().getEnterpriseList().size() == 0) {
                                    qualificationDialog = DialogFactory.createOkDialog(this, v -> qualificationDialog.dismiss(), "提示", "您还没有点价资格，请您先购买货物并双方签章确认之后可进行点价", "确定");
                                } else if (pricingHome.getCloudPurchasePrice().getEnterpriseList().size() == 1) {
                                    CloudPricingActivity.start(this, pricingHome.getCloudPurchasePrice().getEnterpriseList().get(0).getEnId(), "");
                                    overridePendingTransition(R.anim.slide_in_from_bottom, 0);
                                } else {
                                    RadioSelectAdapter adapter = new RadioSelectAdapter(this, pricingHome.getCloudPurchasePrice().getEnterpriseList(), 0);
                                    enterpriseDialog = new ListDialog(this).showListWithButton(null, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            enterpriseDialog.dismiss();

                                            CloudPricingActivity.start(PricingHomeActivity.this, pricingHome.getCloudPurchasePrice().getEnterpriseList().get(adapter.getSelectedPosition()).getEnId(), "");
                                            overridePendingTransition(R.anim.slide_in_from_bottom, 0);
                                        }
                                    }, adapter, "选择企业", R.color.default_text_color, "确定");
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.question_view:
                // The icon is visible only when tonnage is "0"; the toast tells the user to go and
                // supply (tab 0) or buy.
                if (pricingHome != null) {
                    if (currentTab == 0) {
                        ToastUtil.showToast(this, "可点价吨数为0，请去供货");
                    } else {
                        ToastUtil.showToast(this, "可点价吨数为0，请去购买");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
            // Data is reloaded on every resume, so returning from login or trading screens
            // refreshes tonnage, prices and charts and resets both chart scroll positions.
            initContent();
        super.onResume();
    }

    /**
     * Sends the class code as offerNo and shows the returned parameters in a list dialog titled
     * "parameter info".
     */
    private void showParamDialog(String goodsCode) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("offerNo", goodsCode);
        ApiRequester.getInstance().getParamInfo(map, new ResponseCallback<ParamBean>() {
            @Override
            public void onSuccess(ParamBean info) {
                hideLoading();
                // The adapter is created once and reused, with its data replaced on each call;
                // taps on list rows do nothing.
                if (paramAdapter == null) {
                    paramAdapter = new TenderParamAdapter(PricingHomeActivity.this);
                }
                paramAdapter.setData(info.getParamList());
                ListDialog dialog = new ListDialog(PricingHomeActivity.this);
                dialog.showList((parent, view, position, id) -> {

                }, paramAdapter, "参数信息");
                dialog.setTextColor2(ContextCompat.getColor(PricingHomeActivity.this, R.color.guide_blue));
            }

            @Override
            public void onFailure(String tag, String msg) {
                super.onFailure(tag, msg);
                // The server message is shown when present, otherwise a generic "fetch failed"
                // toast.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.show(PricingHomeActivity.this, msg);
                } else {
                    ToastUtil.show(PricingHomeActivity.this, "获取失败");
                }
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.show(PricingHomeActivity.this, "获取失败");
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static flag before the base class tears the activity down.
        isPageShowing = false;
        super.onDestroy();
    }
}
