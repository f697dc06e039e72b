/*
 * Lists platform tenders for the category passed in the intent, page by page, in a pull-to-refresh
 * list. A filter fragment sits in a sliding side menu, and a swipe from the left edge closes the
 * screen. Pulling down resets pageNo to 1 and pulling up advances it. loadTenders sends the
 * current pageNo and either replaces the list on page 1 or appends on later pages. Failed requests
 * step pageNo back, and the server's totalPage decides when loading more stops. Tapping a row
 * opens its detail by offer number.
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
import com.drasalin.email.lib.slidingmenu.SlidingFragmentActivity;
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

/**
 * 招标平台
 */
public class PlatformTenderActivity extends SlidingFragmentActivity implements View.OnClickListener,AdapterView.OnItemClickListener {


    private PullToRefreshListView refreshListView;
    private ListView listView;
    private TenderListAdapter2 adapter;
    private List<TenderListBean> tenders;
    /**
     * 1-based page of the latest request. The refresh listener changes it and the failure paths
     * undo the change.
     */
    private int pageNo = 1;
    private SlidingMenu slidingMenu;


    private TextView emptyView;
    private FrameLayout titleLayout;
    /**
     * Filter values from the launching intent, sent unchanged with every page request;
     * carCustomValue is sent under the key "catCustomValue".
     */
    private String catCode, catCustomCode, carCustomValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_list);

        StatusBarUtil.applyStatusBar(this);

        catCode = getIntent().getStringExtra("catCode");
        catCustomCode = getIntent().getStringExtra("catCustomCode");
        carCustomValue = getIntent().getStringExtra("carCustomValue");

        initViews();
        initSlidingMenu();
        initSlidr();
    }

    private void initViews() {
        tenders = new ArrayList<>();
        refreshListView = (PullToRefreshListView) findViewById(R.id.pull_to_refresh);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        adapter = new TenderListAdapter2(this, tenders);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
        refreshListView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // A pull-down starts again from page 1 and re-enables loading more, which
                        // loadTenders turns off again once it is past the last page.
                        pageNo = 1;
                        refreshListView.setHasMoreData(true);
                        loadTenders();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // The page is advanced before the request; the failure paths decrement it
                        // again so a retry asks for the same page.
                        pageNo++;
                        loadTenders();
                    }
                });
        PullRefreshUtil.setupPullRefresh(refreshListView);
        refreshListView.doPullRefreshing(true, 500L);

        emptyView = (TextView) findViewById(R.id.no_data);

        TextView filter = (TextView)findViewById(R.id.filter_btn);
        ImageView backBtn = (ImageView)findViewById(R.id.back_btn);
        titleLayout = (FrameLayout) findViewById(R.id.fl_title);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.color_global_colorscheme));
        filter.setOnClickListener(this);
        backBtn.setOnClickListener(this);

        loadTenders();
    }

    /**
     * Builds the request from pageNo and the three filter values, with platType fixed to "1".
     */
    private void loadTenders() {
        Map<String,String> param = new HashMap<>();
        param.put("toPage",""+pageNo);
        param.put("catCode", catCode);
        param.put("catCustomCode", catCustomCode);
        param.put("catCustomValue", carCustomValue);
        param.put("platType", "1");
        ApiClient.getInstance().getTenderFilter(param, new ResponseCallback<TenderListFilterBean>() {
            @Override
            public void onSuccess(TenderListFilterBean json) {
               refreshListView.onPullDownRefreshComplete();
               refreshListView.onPullUpRefreshComplete();
                // A missing page object or an unparsable totalPage counts as no known page count.
                // Past the last page no data is appended and loading more is turned off.
                if (json.getPageVO() != null
                        && parseTotalPage(json.getPageVO().getTotalPage()) > 0
                        && pageNo > parseTotalPage(json.getPageVO().getTotalPage())) {
                    // For example, with totalPage "3" a pull-up to page 4 lands here: nothing is
                    // appended and the list stops offering more until a pull-down.
                    refreshListView.setHasMoreData(false);
                }
                else if (json.getPageVO() != null
                        && json.getPageVO().getResult() != null
                        && json.getPageVO().getResult().size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    // Page 1 replaces the list and later pages append, so a pull-down after
                    // several pages starts the list over.
                    if (pageNo <= 1) {
                        tenders.clear();
                    }
                    tenders.addAll(json.getPageVO().getResult());
                    adapter.notifyDataSetChanged();
                    if (pageNo <= 1) {
                        refreshListView.onPullDownRefreshComplete();
                    } else {
                        refreshListView.onPullUpRefreshComplete();
                    }
                }  else {
                    // Reached when pageVO is null or its result list is null or empty, on any page
                    // number.
                    emptyView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(String code, String errorMessage) {
                super.onFailure(code, errorMessage);
                // Undoes the increment from onPullUpToRefresh; pageNo never drops below 1.
                if (pageNo > 1) pageNo--;
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                if (pageNo > 1) pageNo--;
                refreshListView.onPullDownRefreshComplete();
                refreshListView.onPullUpRefreshComplete();
            }
        });
    }

    /**
     * Returns 0 for anything Integer.parseInt rejects, null included. For example "abc" gives 0,
     * so the last-page check is skipped, while "12" gives 12.
     */
    private static int parseTotalPage(String totalPage) {
        try {
            return Integer.parseInt(totalPage);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Places a FilterFragment with TYPE 2 in the menu behind the list and sets how that menu
     * slides.
     */
    private void initSlidingMenu(){
        setBehindContentView(R.layout.slid_menu_left);
        FilterFragment filterFragment=new FilterFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("TYPE",2);
        filterFragment.setArguments(bundle);
        this.getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, filterFragment).commit();

        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(1);
        slidingMenu.setFadeDegree(0.8f);
        // 设置触摸屏幕的模式
        slidingMenu.setTouchModeAbove(0);
        slidingMenu.setBehindScrollScale(0.0f);
        // While the menu is open, the list stays visible over a fifth of the screen width, e.g.
        // 216 px on a display 1080 px wide.
        slidingMenu.setBehindOffset(getWindowManager().getDefaultDisplay().getWidth() / 5);
    }

    public SlidrConfig.Builder slidrBuilder;
    private SlidrConfig slidrConfig;
    /**
     * Attaches Slidr so that dragging from the left edge closes the activity. Drags start only in
     * a 40 dp strip and complete past 35 percent of the width or on a fast enough fling.
     */
    private void initSlidr() {
        int primary = getResources().getColor(R.color.transparent);
        int secondary = getResources().getColor(R.color.transparent);
        slidrBuilder = new SlidrConfig.Builder()
                .primaryColor(primary)
                .secondaryColor(secondary)
                .sensitivity(1f)
                .touchSize(DensityUtil.dpToPx(this, 40f))
                .edge(true)
                .position(SlidrPosition.LEFT)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2000f)
                .distanceThreshold(0.35f);
        slidrConfig = slidrBuilder.build();
        Slidr.attach(this, slidrConfig);
    }

    /**
     * The filter button opens or closes the side menu; the back button finishes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.filter_btn:
                slidingMenu.toggle();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes tenders directly, so the adapter's rows must follow the order of that
        // list.
        TenderDetailsActivity.start(PlatformTenderActivity.this,2,tenders.get(position).getOfferNo());
    }
}
