/*
 * Shows tender entries in a pull-to-refresh list, fetched page by page from
 * ApiClient.getTenderFilter and filtered by three category values read from the launching Intent.
 * A pull-down resets pageNo to 1 and replaces the rows; scroll-loading moves pageNo forward and
 * appends the next page. The filter button toggles a SlidingMenu that holds a FilterFragment, and
 * Slidr lets a swipe from the left edge dismiss the screen. Tapping a row opens
 * TenderDetailsActivity with that row's offer number.
 */
package com.drasalin.email.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TenderListBean;
import com.drasalin.email.bean.TenderListFilterBean;
import com.drasalin.email.lib.slidingmenu.BaseSlidingActivity;
import com.drasalin.email.lib.slidingmenu.SlidingMenu;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.TenderListAdapter2;
import com.drasalin.email.ui.fragment.FilterFragment;
import com.drasalin.email.util.DensityUtil;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.StatusBarUtil;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerplantTenderActivity extends BaseSlidingActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private SlidingMenu slidingMenu;
    private SlidrConfig slidrConfig;
    public SlidrConfig.Builder slidrConfigBuilder;
    private TenderListAdapter2 adapter;
    private FrameLayout titleLayout;
    private TextView noDataView;

    private ListView listView;
    /**
     * This is the adapter's backing list. It is cleared and filled in place and then followed by
     * notifyDataSetChanged, so it must never be swapped for a new list.
     */
    private List<TenderListBean> tenders;
    /**
     * This is the 1-based page sent as toPage. It moves forward before each load-more request and
     * is moved back when that request fails.
     */
    private int pageNo = 1;
    private String catCode;
    private String catCustomCode;
    /**
     * This value is sent under the key catCustomValue.
     */
    private String carCustomValue;
    private PullToRefreshListView pullListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_powerplant_list);
        StatusBarUtil.setTranslucent(this);
        // The extras must be read before initView, because initView starts a load that sends them
        // as request parameters.
        catCode = getIntent().getStringExtra("catCode");
        catCustomCode = getIntent().getStringExtra("catCustomCode");
        carCustomValue = getIntent().getStringExtra("carCustomValue");
        initView();
        initSlidingMenu();
        initSlidr();
    }

    private void initView() {
        tenders = new ArrayList<TenderListBean>();
        pullListView = (PullToRefreshListView) findViewById(R.id.pull_to_refresh);
        // Pull-up loading is off and scroll loading is on, so later pages load when the list is
        // scrolled to the end rather than by a pull gesture.
        pullListView.setPullLoadEnabled(false);
        pullListView.setScrollLoadEnabled(true);
        listView = pullListView.getRefreshableView();
        adapter = new TenderListAdapter2(this, tenders);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                // An earlier last-page response may have turned hasMoreData off, so a fresh
                // refresh turns it back on.
                pullListView.setHasMoreData(true);
                loadTenders();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number moves forward before the request is sent, and the failure
                // callbacks move it back.
                pageNo++;
                loadTenders();
            }
        });
        PullRefreshUtil.setup(pullListView);
        // This triggers a pull-down refresh after 500 ms, which loads page 1 through
        // onPullDownToRefresh.
        pullListView.autoRefresh(true, 500L);

        noDataView = (TextView) findViewById(R.id.no_data);
        TextView right_btn = (TextView) findViewById(R.id.filter_btn);
        ImageView left_btn = (ImageView) findViewById(R.id.back_btn);
        titleLayout = (FrameLayout) findViewById(R.id.fl_title);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.color_global_colorscheme));
        right_btn.setOnClickListener(this);
        left_btn.setOnClickListener(this);
        loadTenders();
    }

    private void loadTenders() {
        // The page is captured at send time, so the callbacks can tell whether pageNo still refers
        // to this request when the response arrives.
        final int requestedPage = pageNo;
        Map<String, String> map = new HashMap<String, String>();
        map.put("toPage", pageNo + "");
        map.put("catCode", catCode);
        map.put("catCustomCode", catCustomCode);
        map.put("catCustomValue", carCustomValue);
        ApiClient.getInstance().getTenderFilter(map, new ResponseCallback<TenderListFilterBean>() {

            @Override
            public void onSuccess(TenderListFilterBean bean) {
                // Both indicators are stopped because the callback cannot tell whether this
                // response answers a refresh or a load-more.
                pullListView.onRefreshComplete();
                pullListView.onLoadMoreComplete();
                // getPageVO() and its total page count are checked for null before parsing. Once
                // pageNo passes totalPage, for example 4 against 3, loading stops and the current
                // rows are kept.
                if (bean.getPageVO() != null && bean.getPageVO().getTotalPage() != null
                        && Integer.parseInt(bean.getPageVO().getTotalPage()) > 0 && pageNo > Integer.parseInt(bean.getPageVO().getTotalPage())) {
                    pullListView.setHasMoreData(false);
                } else if (bean.getPageVO() != null && bean.getPageVO().getResult() != null && bean.getPageVO().getResult().size() > 0) {
                    noDataView.setVisibility(View.GONE);

                    // Page 1 replaces the rows and later pages append. For example, 20 rows
                    // followed by a page-2 response of 10 rows gives 30 rows.
                    if (pageNo <= 1)
                        tenders.clear();
                    tenders.addAll(bean.getPageVO().getResult());
                    adapter.notifyDataSetChanged();
                    if (pageNo <= 1)
                        pullListView.onRefreshComplete();
                    else
                        pullListView.onLoadMoreComplete();
                } else {
                    // An empty or missing result shows the no-data view. The rows already in
                    // tenders stay in the list.
                    noDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                // Example: a scroll-load moved pageNo from 2 to 3 and the request failed, so
                // pageNo goes back to 2 and the next scroll retries page 3. Page 1 is never
                // decremented. A pageNo that a pull-down has since reset is left alone.
                if (requestedPage > 1 && pageNo == requestedPage)
                    pageNo--;
                pullListView.onRefreshComplete();
                pullListView.onLoadMoreComplete();
            }

            @Override
            public void onError(Request request, Exception ex) {
                super.onError(request, ex);
                // This uses the same rollback as onFailure, for transport errors.
                if (requestedPage > 1 && pageNo == requestedPage)
                    pageNo--;
                pullListView.onRefreshComplete();
                pullListView.onLoadMoreComplete();
            }
        });
    }

    /**
     * 初始化设置SlidingMenu默认配置
     */
    private void initSlidingMenu() {
        // 设置滑动菜单的视图
        setBehindContentView(R.layout.slid_menu_left);
        // The fragment receives TYPE 3, the same 3 that onItemClick passes to
        // TenderDetailsActivity.start.
        FilterFragment filterFragment = new FilterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", 3);
        filterFragment.setArguments(bundle);
        // R.id.menu_frame lives in slid_menu_left, so setBehindContentView must run before this
        // transaction.
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, filterFragment).commit();
        // 获取滑动菜单对象
        slidingMenu = getSlidingMenu();
        // 设置滑动菜单的模式
        slidingMenu.setMode(1);
        // 设置渐入渐出效果的值
        slidingMenu.setFadeDegree(0.8f);
        // /
        // TOUCHMODE_FULLSCREEN全屏模式，在content页面中，滑动，可以打开sliding menu；
        // TOUCHMODE_MARGIN边缘模式，在content页面中，如果想打开slding
        // menu，需要在屏幕边缘滑动才可以打开slding menu
        // TOUCHMODE_NONE不能通过滑动的方式打开sliding menu
        slidingMenu.setTouchModeAbove(0);
        // A scale of 0 keeps the menu still while the content slides over it.
        slidingMenu.setBehindScrollScale(0.0f);
        // When the menu is open, a fifth of the display width of content stays visible. For
        // example, 1080 * 1 / 5 = 216 px.
        slidingMenu.setBehindOffset(getWindowManager().getDefaultDisplay()
                .getWidth() * 1 / 5);
    }

    private void initSlidr() {
        int colorPrimary = getResources().getColor(R.color.transparent);
        int colorPrimaryDark = getResources().getColor(R.color.transparent);
        // A swipe must start within 40 dp of the left edge. It dismisses the screen when released
        // past 35% of the width or faster than 2000.
        slidrConfigBuilder = new SlidrConfig.Builder().primaryColor(colorPrimary).secondaryColor(colorPrimaryDark).sensitivity(1.0f)
                .touchSize(DensityUtil.dp2px(this, 40.0f)).edge(true)
                .position(SlidrPosition.LEFT).scrimColor(Color.BLACK).scrimStartAlpha(0.8f).scrimEndAlpha(0.0f)
                .velocityThreshold(2000.0f).distanceThreshold(0.35f);
        slidrConfig = slidrConfigBuilder.build();
        Slidr.attach(this, slidrConfig);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.filter_btn:
                slidingMenu.toggle();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes tenders directly, because the adapter was built over that same
        // list.
        TenderDetailsActivity.start(this, 3, tenders.get(position).getOfferNo());
    }

}
