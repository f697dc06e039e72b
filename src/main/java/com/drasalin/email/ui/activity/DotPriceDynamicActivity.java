/*
 * Shows two DynamicListFragment pages in a ViewPager, switched either by swiping or by a two-tab
 * SegmentTabLayout, and lets the user filter the visible page by a date range. The title bar's
 * right button builds a full-screen PopupWindow holding two sets of year, month and day wheels.
 * Scroll listeners keep each set's day range valid for its month and mirror the choice into two
 * text views. Confirming parses both dates and rejects a start later than the end. Otherwise it
 * hands the range and the current tab index to the fragment on screen, then closes the popup.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.DynamicPagerAdapter;
import com.drasalin.email.ui.fragment.DynamicListFragment;
import com.drasalin.email.ui.view.wheelView.NumericWheelAdapter;
import com.drasalin.email.ui.view.wheelView.WheelScrollListener;
import com.drasalin.email.ui.view.wheelView.WheelView;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.ScreenUtil2;
import com.drasalin.email.util.ToastUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The popup and wheel fields are filled each time initSlidr runs, so they only hold values once a
 * popup has been built.
 */
public class DotPriceDynamicActivity extends BaseTitleActivity {
    @Bind(R.id.cloud_tab_parent)
    SegmentTabLayout cloudTabParent;
    @Bind(R.id.bid_viewpager)
    ViewPager bidViewpager;
    /**
     * Page position, tab position and list index coincide: index 0 and index 1 hold the fragments
     * created with "0" and "1".
     */
    List<DynamicListFragment> fragments;
    /**
     * Index of the tab last chosen by a tab tap or a swipe. It is passed to setFilter as a string.
     */
    private int selectedTab = 0;
    private String[] tabTitles = new String[]{"云供应商", "云采购商"};
    @Bind(R.id.order_bid_parent)
    RelativeLayout orderBidParent;
    private PopupWindow filterPopup;
    private String startDate, endDate;// 时间筛选
    private TextView startDateView, endDateView;// 开始日期和结束日期
    /**
     * Years are full values, and months and days are 1-based. They are derived from the wheel
     * indices as index + 2000, index + 1 and index + 1.
     */
    private int startYear, startMonth, startDay;// 开始时间
    private int endYear, endMonth, endDay;// 结束时间
    private int curYear, curMonth;// 当前年月
    private int curDay;
    private TextView okView;
    /**
     * Kept as fields because the scroll listeners change their maximum when the year or month
     * changes.
     */
    private NumericWheelAdapter startDayAdapter;
    private NumericWheelAdapter endDayAdapter;
    // 联动wheel
    private WheelView startYearWheel;
    private WheelView startMonthWheel;
    private WheelView startDayWheel;
    private WheelView endYearWheel;
    private WheelView endMonthWheel;
    private WheelView endDayWheel;

    public static void start(Context context) {
        Intent intent = new Intent(context, DotPriceDynamicActivity.class);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder mBuilder = new TitleBar.Builder(this, parent);
        mBuilder.setBackButton(view -> finish()).build();
        // Each tap calls initSlidr, which builds and shows a new popup with the wheels reset to
        // today.
        mBuilder.setRightText("筛选", view -> initSlidr());
        mBuilder.setTitle("点价动态");
        return mBuilder.build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.dot_price_dynamic_order, null);
        ButterKnife.bind(this, view);
        initContent();
        onContentReady();
        return view;
    }

    private void initContent() {
        fragments = new ArrayList<>();
        fragments.add(DynamicListFragment.newInstance("0"));
        fragments.add(DynamicListFragment.newInstance("1"));
        // The adapter receives the same list, so the fragment at a page position is the one that
        // confirmDate filters.
        bidViewpager.setAdapter(new DynamicPagerAdapter(getSupportFragmentManager(), fragments, this));
        cloudTabParent.setTabData(tabTitles);
        orderBidParent.setBackgroundColor(Color.parseColor("#3190ff"));
        bidViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip and selectedTab in step when the page is swiped.
                cloudTabParent.setCurrentTab(position);
                selectedTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Mirrors the page listener: a tab tap moves the pager and records the tab. Both routes
        // therefore leave selectedTab equal to the current page.
        cloudTabParent.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                bidViewpager.setCurrentItem(position);
                selectedTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    /**
     * Builds the filter popup from scratch. The date text views are looked up before initWheels
     * writes to them, and the popup is made full-screen and focusable so it takes touches until
     * dismissed.
     */
    private void initSlidr() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = mLayoutInflater.inflate(R.layout.pop_term_select, null);
        startDateView = (TextView) contentView.findViewById(R.id.tv_start_time);
        endDateView = (TextView) contentView.findViewById(R.id.tv_end_time);
        filterPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        filterPopup.setOutsideTouchable(true);
        initWheels(contentView);
        // Every dismissal restores full window opacity through resetWindowAlpha.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                resetWindowAlpha();
            }
        });
        // 显示popupWindow
        filterPopup.showAtLocation(orderBidParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // A tap on the dismiss area closes the popup without applying any filter.
        contentView.findViewById(R.id.dismiss_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });
    }

    /**
     * 重置窗口透明度
     */
    private void resetWindowAlpha() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // An alpha of 1.0 makes the activity window fully opaque again.
        lp.alpha = 1.0f;
        window.setAttributes(lp);
    }

    /**
     * 初始化wheelview
     */
    private void initWheels(View view) {
        Calendar currentCal = Calendar.getInstance();
        curYear = currentCal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the 1-based month that is passed to
        // DateUtil.getDaysInMonth below.
        curMonth = currentCal.get(Calendar.MONTH) + 1;
        curDay = currentCal.get(Calendar.DATE);
        okView = (TextView) view.findViewById(R.id.tv_ok);
        int navigationBarHeight = ScreenUtil2.getNavigationBarHeight(this);
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The OK button gets a bottom margin only when the navigation bar height exceeds the
        // display height, and the margin equals that difference.
        if (navigationBarHeight - screenHeight > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) okView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, navigationBarHeight - screenHeight);
        }
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDate();
            }
        });
        // 开始时间wheel
        startYearWheel = (WheelView) view.findViewById(R.id.wl_start_year);
        startMonthWheel = (WheelView) view.findViewById(R.id.wl_start_month);
        startDayWheel = (WheelView) view.findViewById(R.id.wl_start_day);
        // The year wheel runs from 2000 to 2100 inclusive, so item k stands for year 2000 + k. The
        // wheels are non-cyclic, so they stop at either end.
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(this, 2000, 2100);
        numericWheelAdapter1.setLabel(" ");
        startYearWheel.setViewAdapter(numericWheelAdapter1);
        numericWheelAdapter1.setTextColor(R.color.guide_black);
        numericWheelAdapter1.setTextSize(20);
        startYearWheel.setCyclic(false);
        startYearWheel.addScrollingListener(startWheelListener);

        // The month wheel holds 1 to 12 shown with two digits, so item k is month k + 1.
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(this, 1, 12, "%02d");
        numericWheelAdapter2.setLabel(" ");
        startMonthWheel.setViewAdapter(numericWheelAdapter2);
        numericWheelAdapter2.setTextColor(R.color.guide_black);
        numericWheelAdapter2.setTextSize(20);
        startMonthWheel.setCyclic(false);
        startMonthWheel.addScrollingListener(startWheelListener);
        // The day wheel starts sized for the current month. Its maximum is changed later by
        // startWheelListener as the year or month scrolls.
        startDayAdapter = new NumericWheelAdapter(this, 1, DateUtil.getDaysInMonth(curYear, curMonth), "%02d");
        startDayAdapter.setLabel(" ");
        startDayWheel.setViewAdapter(startDayAdapter);
        startDayAdapter.setTextColor(R.color.guide_black);
        startDayAdapter.setTextSize(20);
        startDayWheel.setCyclic(false);
        startDayWheel.addScrollingListener(startWheelListener);

        // 结束时间wheel
        endYearWheel = (WheelView) view.findViewById(R.id.wl_end_year);
        endMonthWheel = (WheelView) view.findViewById(R.id.wl_end_month);
        endDayWheel = (WheelView) view.findViewById(R.id.wl_end_day);
        // The end wheels repeat the start set exactly but report to endWheelListener, so the two
        // dates are tracked independently.
        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(this, 2000, 2100);
        numericWheelAdapter3.setLabel(" ");
        endYearWheel.setViewAdapter(numericWheelAdapter3);
        numericWheelAdapter3.setTextColor(R.color.guide_black);
        numericWheelAdapter3.setTextSize(20);
        endYearWheel.setCyclic(false);
        endYearWheel.addScrollingListener(endWheelListener);

        NumericWheelAdapter numericWheelAdapter4 = new NumericWheelAdapter(this, 1, 12, "%02d");
        numericWheelAdapter4.setLabel(" ");
        endMonthWheel.setViewAdapter(numericWheelAdapter4);
        numericWheelAdapter4.setTextColor(R.color.guide_black);
        numericWheelAdapter4.setTextSize(20);
        endMonthWheel.setCyclic(false);
        endMonthWheel.addScrollingListener(endWheelListener);
        endDayAdapter = new NumericWheelAdapter(this, 1, DateUtil.getDaysInMonth(curYear, curMonth), "%02d");
        endDayAdapter.setLabel(" ");
        endDayWheel.setViewAdapter(endDayAdapter);
        endDayAdapter.setTextColor(R.color.guide_black);
        endDayAdapter.setTextSize(20);
        endDayWheel.setCyclic(false);
        endDayWheel.addScrollingListener(endWheelListener);

        // Both sets start on today: the year item is the year minus 2000, and the month and day
        // items are one less than their values.
        startYearWheel.setCurrentItem(curYear - 2000);
        startMonthWheel.setCurrentItem(curMonth - 1);
        startDayWheel.setCurrentItem(curDay - 1);
        endYearWheel.setCurrentItem(curYear - 2000);
        endMonthWheel.setCurrentItem(curMonth - 1);
        endDayWheel.setCurrentItem(curDay - 1);
        // The fields are read back from the wheels with the same index conversion the listeners
        // use. The text views show them unpadded, such as 2000-3-5.
        startYear = startYearWheel.getCurrentItem() + 2000;
        startMonth = startMonthWheel.getCurrentItem() + 1;
        startDay = startDayWheel.getCurrentItem() + 1;
        startDateView.setText(startYear + "-" + startMonth + "-" + startDay);
        endYear = endYearWheel.getCurrentItem() + 2000;
        endMonth = endMonthWheel.getCurrentItem() + 1;
        endDay = endDayWheel.getCurrentItem() + 1;
        endDateView.setText(endYear + "-" + endMonth + "-" + endDay);
    }

    // 开始时间的wheel滚动监听
    WheelScrollListener startWheelListener = new WheelScrollListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            startYear = startYearWheel.getCurrentItem() + 2000;
            startMonth = startMonthWheel.getCurrentItem() + 1;
            // The day range is clamped to the chosen month. For example, if getDaysInMonth returns
            // 28 while the day wheel is on item 30 (day 31), the adapter maximum drops to 28 and
            // the wheel is moved to item 27 (day 28).
            int maxDay = DateUtil.getDaysInMonth(startYear, startMonth);
            startDayAdapter.setMaxValue(maxDay);
            if (startDayWheel.getCurrentItem() + 1 > maxDay) {
                startDayWheel.setCurrentItem(maxDay - 1, true);
            }
            startDay = startDayWheel.getCurrentItem() + 1;
            startDateView.setText(startYear + "-" + startMonth + "-" + startDay);
        }
    };

    // 结束时间的wheel滚动监听
    WheelScrollListener endWheelListener = new WheelScrollListener() {

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            endYear = endYearWheel.getCurrentItem() + 2000;
            endMonth = endMonthWheel.getCurrentItem() + 1;
            int maxDay = DateUtil.getDaysInMonth(endYear, endMonth);
            endDayAdapter.setMaxValue(DateUtil.getDaysInMonth(endYear, endMonth));
            if (endDayWheel.getCurrentItem() + 1 > maxDay) {
                endDayWheel.setCurrentItem(maxDay - 1, true);
            }
            endDay = endDayWheel.getCurrentItem() + 1;
            endDateView.setText(endYear + "-" + endMonth + "-" + endDay);
        }
    };

    /**
     * 点击确定查询
     */
    private void confirmDate() {
        // SimpleDateFormat parses leniently by default, so unpadded text such as 2000-3-5 is
        // accepted for the yyyy-MM-dd pattern.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDated = format.parse(startYear + "-" + startMonth + "-" + startDay);
            long startl = startDated.getTime();
            Date endDated = format.parse(endYear + "-" + endMonth + "-" + endDay);
            long endl = endDated.getTime();
            // Only a start strictly after the end is rejected, so equal dates pass. On rejection
            // the popup stays open for correction.
            if (startl > endl) {
                ToastUtil.showWarning(this, "日期输入错误！");
            } else {
                // The filter strings come from the text views, which the listeners keep in step
                // with the numeric fields.
                startDate = startDateView.getText().toString();
                endDate = endDateView.getText().toString();
                if (fragments != null && bidViewpager.getCurrentItem()<fragments.size()) {
                    // The filter gets the current page as its list, and selectedTab as its tab.
                    fragments.get(bidViewpager.getCurrentItem()).setFilter(startDate, endDate, "" + selectedTab);
                }

                // Dismissal happens only after a valid range, and it fires the listener that
                // restores window opacity.
                filterPopup.dismiss();
            }
        } catch (ParseException e) {
            ToastUtil.showWarning(this, "日期输入错误！");
            e.printStackTrace();
        }
    }
}
