/*
 * Shows a paged list of history records fetched through ApiClient. The list is filtered by the
 * category, brand, class and transType values from the launching intent and, optionally, by a date
 * range picked in a popup. page, beginDate and endDate are shared state. Pull-down resets page to
 * 1, the pull-up callback increments it, and confirming the popup sets both dates and reloads from
 * page 1. Each response either replaces or extends historyList, which the adapter displays. The
 * popup's six wheels feed the start and end date fields through two scroll listeners.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.HistoryBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.HistoryCountAdapter;
import com.drasalin.email.ui.view.wheelView.WheelView;
import com.drasalin.email.ui.view.wheelView.NumericWheelAdapter;
import com.drasalin.email.ui.view.wheelView.WheelScrollListener;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ScreenUtil2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 *     交易历史（查看历史记录）
 * </p>
 */
public class HistoryCountActivity extends BaseTitleActivity implements View.OnClickListener{

    /**
     * Filter values read from the intent in createHeader and sent unchanged with every history
     * request.
     */
    private String catName;
    private String brandName;
    private String className;
    private String transType;

    /**
     * 1-based page number sent as toPage. A value of 1 makes the next response replace the list
     * instead of appending to it.
     */
    private int page = 1;

    private PullToRefreshListView refreshListView;
    private ListView listView;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<HistoryBean.HisListEntity> historyList;
    private HistoryCountAdapter adapter;

    private ImageView toTopButton;
    private TextView buyerView, goodsView;
    private RelativeLayout filterLayout;

    /** 筛选布局中，“开始日期、结束日期”的视图 */
    private TextView startTimeView, endTimeView;
    private PopupWindow filterPopup;


    /*遮罩层*/
    private LinearLayout errorView3;

    /*时间控件*/
    private WheelView wlStartYear, wlStartMonth, wlStartDay;
    private WheelView wlEndYear, wlEndMonth, wlEndDay;
    private TextView okView;

    /**
     * Date range sent with every request. It stays null until the popup is confirmed, then holds
     * the start and end text views' contents.
     */
    private String beginDate, endDate;
    /**
     * Today's date with a 1-based month, used to preselect both wheel sets and to size the day
     * wheels.
     */
    private int curYear, curMonth, curDay;
    /**
     * The selected start and end dates, kept in step with the wheels by the scroll listeners and
     * read by confirmDateRange.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    /**
     * Kept as fields so the scroll listeners can change the day count when the year or month
     * changes.
     */
    private NumericWheelAdapter startDayAdapter, endDayAdapter;



    /**
     * Stores the filter values and title under the keys that createHeader reads back. A null or
     * empty transType gives the screen a filter button.
     */
    public static void start(Context context,String catName, String brandName, String className
    , String transType, String title) {

        Intent intent = new Intent(context, HistoryCountActivity.class);
        intent.putExtra("catName", catName);
        intent.putExtra("brandName", brandName);
        intent.putExtra("className", className);
        intent.putExtra("transType", transType);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parent) {

        // initSlidr and initContent read these fields later, so they must be loaded before those
        // methods run.
        catName = getIntent().getStringExtra("catName");
        brandName = getIntent().getStringExtra("brandName");
        className = getIntent().getStringExtra("className");
        transType = getIntent().getStringExtra("transType");


        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.setTitle(getIntent().getStringExtra("title")).build();
        // Only screens opened without a transType get the 筛选 button, which opens the date-range
        // popup.
        if (TextUtils.isEmpty(transType)){
            builder.setRightButton("筛选", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterPopup();
                }
            }).build();
        }

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {

       View contentView = View.inflate(this, R.layout.activity_history, null);
        refreshListView = (PullToRefreshListView) contentView.findViewById(R.id.ListViewRefresh);
        // Pull-up dragging is turned off and loading at the end of the list is turned on.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        filterLayout = (RelativeLayout) contentView.findViewById(R.id.historyFilter);
        toTopButton = (ImageView) contentView.findViewById(R.id.toTopButton);

        /*遮罩层*/
        errorView3 = (LinearLayout) contentView.findViewById(R.id.erroView);

        buyerView = (TextView) contentView.findViewById(R.id.buyer);
        goodsView = (TextView) contentView.findViewById(R.id.goods);

        /**
         * 上面只是找布局对象
         */

        listView = refreshListView.getRefreshableView();
        listView.setDividerHeight(0);
        listView.setDivider(null);
        PullRefreshUtil.setup(refreshListView);

        // initSlidr creates historyList and the adapter. It must come before initContent, whose
        // callback clears and fills that list.
        initSlidr();
        initContent();
        return contentView;
    }


    /**
     * Sends one request for the current page with all filter values, including null dates before a
     * range is chosen. On success it merges the returned records into historyList.
     */
    private void initContent(){
        final Map<String, String> map = new HashMap<>();
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        map.put("catName", catName);
        map.put("brandName", brandName);
        map.put("className", className);
        // toPage is sent as text, so page 2 becomes "2".
        map.put("toPage", page + "");
        map.put("transType", transType);
        showLoading();
        ApiClient.getInstance().getHistoryList(map, new ResponseCallback<HistoryBean>() {
            @Override
            public void onSuccess(final HistoryBean response) {
                hideLoading();
                // Both refresh indicators are stopped, whichever gesture started the request.
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
                if (response != null && response.getHisList() != null && response.getHisList().size() > 0) {
                    // Page 1 replaces the list and later pages append. A pull-down fetches page 1
                    // into a fresh list, and the next load asks for page 2 and adds its records
                    // below.
                    if (page <= 1){
                        historyList.clear();
                    }
                    historyList.addAll(response.getHisList());
                }
                // Called even when nothing was added, so the list redraws after every response.
                adapter.notifyDataSetChanged();

                // Only a non-null, empty record list shows the empty view and hides the list and
                // the top button.
                if (response.getHisList()!=null&&response.getHisList().size()==0){
                   errorView3.setVisibility(View.VISIBLE);
                   listView.setVisibility(View.GONE);
                    toTopButton.setVisibility(View.GONE);
                }else{
                    listView.setVisibility(View.VISIBLE);
                    errorView3.setVisibility(View.GONE);
                }

                // An empty totalPage stops scroll loading; any other value must parse as an int.
                // For example, page 3 with totalPage "3" stops scroll loading. A larger page count
                // keeps it enabled.
                if (TextUtils.isEmpty(response.getTotalPage()) || page >= Integer.parseInt(response.getTotalPage())){
                    // Once scroll loading is turned off here, only onPullDownToRefresh turns it
                    // back on with setHasMoreData(true).
                    refreshListView.setHasMoreData(false);
                }
            }
        });
    }


    /**
     * Wires up the list: the column labels, the adapter over historyList, the back-to-top button,
     * and the scroll and refresh callbacks.
     */
    private void initSlidr() {
        // For transType ZB the two header columns are relabelled 投标方 and 名称.
        if("ZB".equals(transType)){
            buyerView.setText("投标方");
            goodsView.setText("名称");
        }
        historyList = new ArrayList<>();
        toTopButton.setOnClickListener(this);
        adapter = new HistoryCountAdapter(this, historyList);
        listView.setAdapter(adapter);

        refreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The top button is hidden only when the first row sits exactly at the top edge. A
                // partly scrolled first row leaves its visibility unchanged, and any later first
                // visible row shows it.
                if (firstVisibleItem == 0) {
                    View itemView = listView.getChildAt(0);
                    if (itemView != null && itemView.getTop() == 0) {
                        toTopButton.setVisibility(View.GONE);
                    }
                } else {
                    toTopButton.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets to page 1 and re-enables scroll loading, which the last response may have
                // turned off.
                page = 1;
                refreshListView.setHasMoreData(true);
                initContent();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // page advances before the request, so initContent asks for the next page.
                page++;
                initContent();
            }
        });
        PullRefreshUtil.setup(refreshListView);
    }


    @Override
    public void onClick(View v) {
        // toTopButton is the only view given this listener, so every click scrolls back to the
        // first row.
        listView.smoothScrollToPosition(0);
    }

    /** 显示筛选布局 */
    private void showFilterPopup() {
        // Each opening inflates a new popup and rebuilds its wheels at today's date. A previous
        // wheel selection is not kept, although beginDate and endDate are.
        View filterView = ((LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_term_select, null);
        startTimeView = (TextView) filterView.findViewById(R.id.tv_start_time);
        endTimeView = (TextView) filterView.findViewById(R.id.tv_end_time);
        // The popup is full-screen and focusable, and tapping dismiss_area closes it.
        filterPopup = new PopupWindow(filterView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        filterPopup.setOutsideTouchable(true);

        /*滚轮*/
        initDatePicker(filterView);


        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindowAlpha();
            }
        });
        filterPopup.showAtLocation(filterLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        filterView.findViewById(R.id.dismiss_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });
    }

    /**
     * Sets up year, month and day wheels for each end of the range and preselects today on both.
     * It then copies the selections into the start and end fields and text views.
     */
    private void initDatePicker(View rootView) {
        Calendar now = Calendar.getInstance();
        curYear = now.get(Calendar.YEAR);
        curMonth = now.get(Calendar.MONTH) + 1;
        curDay = now.get(Calendar.DATE);

        okView = (TextView) rootView.findViewById(R.id.tv_ok);
        // When the real display height exceeds the window's reported height, the difference
        // becomes okView's bottom margin. For example, a real height of 1920 and a window height
        // of 1800 give a 120-pixel margin.
        int windowHeight = getWindowManager().getDefaultDisplay().getHeight();
        int realHeight = ScreenUtil2.getRealHeight(this);
        if (realHeight - windowHeight > 0) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) okView.getLayoutParams();
            lp.setMargins(0, 0, 0, realHeight - windowHeight);
        }
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDateRange();
            }
        });

        wlStartYear = (WheelView) rootView.findViewById(R.id.wl_start_year);
        wlStartMonth = (WheelView) rootView.findViewById(R.id.wl_start_month);
        wlStartDay = (WheelView) rootView.findViewById(R.id.wl_start_day);
        // Years run from 2000 to 2100, so wheel item i stands for year 2000 + i. The same offset
        // is used when preselecting and when reading the wheels.
        NumericWheelAdapter startYearAdapter = new NumericWheelAdapter(this, 2000, 2100);
        startYearAdapter.setLabel(" ");
        wlStartYear.setViewAdapter(startYearAdapter);
        startYearAdapter.setTextColor(R.color.guide_black);
        startYearAdapter.setTextSize(20);
        wlStartYear.setCyclic(false);
        wlStartYear.addScrollingListener(startWheelListener);

        // Months are shown zero-padded, and item i is month i + 1, so item 0 shows 01.
        NumericWheelAdapter startMonthAdapter = new NumericWheelAdapter(this, 1, 12, "%02d");
        startMonthAdapter.setLabel(" ");
        wlStartMonth.setViewAdapter(startMonthAdapter);
        startMonthAdapter.setTextColor(R.color.guide_black);
        startMonthAdapter.setTextSize(20);
        wlStartMonth.setCyclic(false);
        wlStartMonth.addScrollingListener(startWheelListener);

        // The day wheels start sized to the current month. The scroll listeners resize them once
        // the year or month changes.
        startDayAdapter = new NumericWheelAdapter(this, 1, DateUtil.getDaysInMonth(
                curYear, curMonth), "%02d");
        startDayAdapter.setLabel(" ");
        wlStartDay.setViewAdapter(startDayAdapter);
        startDayAdapter.setTextColor(R.color.guide_black);
        startDayAdapter.setTextSize(20);
        wlStartDay.setCyclic(false);
        wlStartDay.addScrollingListener(startWheelListener);

        wlEndYear = (WheelView) rootView.findViewById(R.id.wl_end_year);
        wlEndMonth = (WheelView) rootView.findViewById(R.id.wl_end_month);
        wlEndDay = (WheelView) rootView.findViewById(R.id.wl_end_day);
        NumericWheelAdapter endYearAdapter = new NumericWheelAdapter(this, 2000, 2100);
        endYearAdapter.setLabel(" ");
        wlEndYear.setViewAdapter(endYearAdapter);
        endYearAdapter.setTextColor(R.color.guide_black);
        endYearAdapter.setTextSize(20);
        wlEndYear.setCyclic(false);
        wlEndYear.addScrollingListener(endWheelListener);

        NumericWheelAdapter endMonthAdapter = new NumericWheelAdapter(this, 1, 12, "%02d");
        endMonthAdapter.setLabel(" ");
        wlEndMonth.setViewAdapter(endMonthAdapter);
        endMonthAdapter.setTextColor(R.color.guide_black);
        endMonthAdapter.setTextSize(20);
        wlEndMonth.setCyclic(false);
        wlEndMonth.addScrollingListener(endWheelListener);

        endDayAdapter = new NumericWheelAdapter(this, 1, DateUtil.getDaysInMonth(
                curYear, curMonth), "%02d");
        endDayAdapter.setLabel(" ");
        wlEndDay.setViewAdapter(endDayAdapter);
        endDayAdapter.setTextColor(R.color.guide_black);
        endDayAdapter.setTextSize(20);
        wlEndDay.setCyclic(false);
        wlEndDay.addScrollingListener(endWheelListener);

        // Indexes follow the offsets above: month m goes to item m - 1 and day d to item d - 1.
        wlStartYear.setCurrentItem(curYear - 2000);
        wlStartMonth.setCurrentItem(curMonth - 1);
        wlStartDay.setCurrentItem(curDay - 1);
        wlEndYear.setCurrentItem(curYear - 2000);
        wlEndMonth.setCurrentItem(curMonth - 1);
        wlEndDay.setCurrentItem(curDay - 1);

        // The fields are read back from the wheels, so they follow the same item-to-value mapping
        // the listeners use.
        startYear = wlStartYear.getCurrentItem() + 2000;
        startMonth = wlStartMonth.getCurrentItem() + 1;
        startDay = wlStartDay.getCurrentItem() + 1;
        // The text has no zero padding, so month 3, day 5 ends in -3-5. confirmDateRange later
        // sends this text as the date.
        startTimeView.setText(startYear + "-" + startMonth + "-" + startDay);

        endYear = wlEndYear.getCurrentItem() + 2000;
        endMonth = wlEndMonth.getCurrentItem() + 1;
        endDay = wlEndDay.getCurrentItem() + 1;
        endTimeView.setText(endYear + "-" + endMonth + "-" + endDay);
    }

    /** 确定开始日期和结束日期 */
    private void confirmDateRange() {
        // Accepts the range when the start is not after the end, equal dates included. It then
        // stores the displayed texts, restarts at page 1, reloads and closes the popup.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date1, date2;
        try {
            date1 = df.parse(startYear + "-" + startMonth + "-" + startDay);
            date2 = df.parse(endYear + "-" + endMonth + "-" + endDay);
            // A start later than the end shows an error toast and leaves the popup open with the
            // old range in place.
            if (date1.getTime() > date2.getTime()) {
                ToastUtil.showToast(this, "日期输入错误！");
            } else {
                beginDate = startTimeView.getText().toString();
                endDate = endTimeView.getText().toString();
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                page = 1;
                initContent();
                filterPopup.dismiss();
            }
        } catch (ParseException e) {
            ToastUtil.showToast(this, "日期输入错误！");
            e.printStackTrace();
        }
    }

    /**
     * Runs after any of the three start wheels stops scrolling.
     */
    WheelScrollListener startWheelListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            startYear = wlStartYear.getCurrentItem() + 2000;
            startMonth = wlStartMonth.getCurrentItem() + 1;
            // Caps the day wheel at the new month's length. If the selected day no longer exists,
            // the wheel jumps to the last day: day 31 with a count of 30 moves to item 29, which
            // is day 30.
            int curDayCount = DateUtil.getDaysInMonth(startYear, startMonth);
            startDayAdapter.setMaxValue(curDayCount);
            if (wlStartDay.getCurrentItem() + 1 > curDayCount) {
                wlStartDay.setCurrentItem(curDayCount - 1, true);
            }
            // Read after the clamp, so startDay reflects the adjusted item.
            startDay = wlStartDay.getCurrentItem() + 1;
            startTimeView.setText(startYear + "-" + startMonth + "-" + startDay);
        }
    };

    /**
     * Mirrors startWheelListener for the end wheels, endDayAdapter and the end fields.
     */
    WheelScrollListener endWheelListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {
        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            endYear = wlEndYear.getCurrentItem() + 2000;
            endMonth = wlEndMonth.getCurrentItem() + 1;
            int curDayCount = DateUtil.getDaysInMonth(endYear, endMonth);
            endDayAdapter.setMaxValue(DateUtil.getDaysInMonth(endYear, endMonth));
            if (wlEndDay.getCurrentItem() + 1 > curDayCount) {
                wlEndDay.setCurrentItem(curDayCount - 1, true);
            }
            endDay = wlEndDay.getCurrentItem() + 1;
            endTimeView.setText(endYear + "-" + endMonth + "-" + endDay);
        }
    };

    /**
     * Sets the activity window back to full opacity. It is called from the filter popup's dismiss
     * listener.
     */
    private void restoreWindowAlpha() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1.0f;
        window.setAttributes(params);
    }
}
