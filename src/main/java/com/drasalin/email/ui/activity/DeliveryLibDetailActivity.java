/*
 * Shows one delivery warehouse, chosen by the whCode intent extra, inside a pull-to-refresh scroll
 * view: its attachment images in a pager, its intro text and a paged list of its offers.
 * createHeader reads whCode and keeps the title builder, which initSlidr and its callback later
 * use. createContentView builds the views, shows the loading state, sends the first detail request
 * through initSlidr and then attaches the refresh listener. Pull-down resets page to 1 and pull-up
 * increments it, and both run initSlidr again. Its callback rewrites the title, images and intro,
 * then clears or appends offerList depending on page, and a failed later page rolls page back.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CoalBean;
import com.drasalin.email.bean.WareHouseBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.adapter.CoalListAdapter;
import com.drasalin.email.ui.adapter.CommodityImagePagerAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.ui.view.MyScrollView;
import com.drasalin.email.ui.view.errorview.ErrorView;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.ScreenUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryLibDetailActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {
	/**
	 * Has no value when createHeader first builds the title; each successful response sets it from
	 * the warehouse data and rebuilds the title.
	 */
	String warehouseName;
	/**
	 * Kept as a field so the response callback can rebuild the title once the warehouse name
	 * arrives.
	 */
	TitleBar.Builder titleBar;
    private ErrorView errorView2;
    private LinearLayout listContainer;
    private CommodityImagePagerAdapter attachmentAdapter;
    private CoalListAdapter offerAdapter;
    /**
     * Backing list shared with offerAdapter: page 1 replaces its contents and later pages append
     * to it, and onItemClick indexes it by list position.
     */
    private List<CoalBean> offerList;

    private TextView introText;
    private ViewPager viewPager;
    private ListViewForScrollView libListView;
    private MyScrollView libScrollView;
    private PullToRefreshScrollView refreshLayout;
    private ScrollView refreshableScrollView;

    /**
     * 1-based page of offers last requested; pull-up increments it before the request, and a
     * failed later page decrements it so the next pull-up asks for the same page again.
     */
    int page=1;
    private String whCode;
    /**
     * Last non-null detail response; updateIntro and the status check read from it.
     */
    private WareHouseBean wareHouse;
    /**
     * Image paths shared with attachmentAdapter, rebuilt in place on every successful response,
     * including responses for later pages.
     */
    private ArrayList<String> attachmentPaths;
    /**
     * Reused between requests: the first request carries only whCode, and later ones carry whCode
     * and toPage.
     */
    private Map<String, String> requestParams;


    @Override
    public TitleBar createHeader(RelativeLayout view) {
        // Read here because initSlidr sends whCode with every request.
        whCode = getIntent().getStringExtra("whCode");
        titleBar = new TitleBar.Builder(this, view);
        TitleBar bar = titleBar.setTitle(warehouseName).build();
        titleBar.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        titleBar.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).build();


        return bar;
    }

    @Override
    public View createContentView() {
        attachmentPaths = new ArrayList<>();
        refreshLayout = new PullToRefreshScrollView(this);
        // Pull-up must be enabled for later offer pages to load.
        refreshLayout.setPullLoadEnabled(true);

        View inflate = View.inflate(this, R.layout.activity_lib_detail, null);
        initViews(inflate);
        // The inflated layout becomes the only child of the refreshable scroll view.
        refreshableScrollView = refreshLayout.getRefreshableView();
        refreshableScrollView.addView(inflate);
        // Loading is shown before the first request, and the refresh listener is attached only
        // after that request is sent, so it governs later pulls only.
        showLoading();
        initSlidr();
        initContent();
        return refreshLayout;
    }


    private void initViews(View view) {
        offerList = new ArrayList<>();

        libScrollView = (MyScrollView) view.findViewById(R.id.scroll_lib);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager_lib);
        libListView = (ListViewForScrollView) view.findViewById(R.id.liblistview);
        introText = (TextView) view.findViewById(R.id.tv_info);
        listContainer = (LinearLayout) view.findViewById(R.id.show_line);
        errorView2 = (ErrorView) view.findViewById(R.id.error_view);


        attachmentAdapter = new CommodityImagePagerAdapter(this, attachmentPaths);
        viewPager.setAdapter(attachmentAdapter);

        offerAdapter = new CoalListAdapter(this, offerList);
        libListView.setAdapter(offerAdapter);

        libScrollView.setFillViewport(true);
        // The minimum is screen height less the pager and intro heights and 10 pixels; the
        // inflated views are not laid out yet when this runs, so both heights read 0 and a
        // 1920-pixel screen gives 1910.
        libScrollView.setMinimumHeight(ScreenUtil.getScreenHeight(this) - viewPager.getHeight() - introText.getHeight() - 10);

        libListView.setOnItemClickListener(this);
    }

    private void initContent() {
        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page=1;
                refreshLayout.setHasMoreData(true);
                initSlidr();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page++;
                initSlidr();
            }
        });
        PullRefreshUtil.init(refreshLayout);
    }

    private void initSlidr() {

        // On the first call page is still 1 and no toPage is sent; after that the map is cleared
        // and refilled with the current page, so the first pull-up sends toPage=2.
        if (requestParams == null) {
            requestParams = new HashMap<String, String>();
            requestParams.put("whCode", whCode);
        } else {
            requestParams.clear();
            requestParams.put("whCode", whCode);
            requestParams.put("toPage",page+"");
        }
        ApiClient.getInstance().getWareHouseDetail(requestParams, new ResponseCallback<WareHouseBean>() {
            @Override
            public void onSuccess(WareHouseBean wareHouseBean) {

                // This skips the update when the server reports pages and the requested page is
                // past the last one. For example, totalPage=3 with page=4 stops further loading. A
                // totalPage of 0 or an empty one never stops loading here, and a non-numeric
                // value throws from parseInt.
                if (!TextUtils.isEmpty(wareHouseBean.getOfferList().getTotalPage())&&Integer.parseInt(wareHouseBean.getOfferList().getTotalPage())>0&&page>Integer.parseInt(wareHouseBean.getOfferList().getTotalPage())) {
                    refreshLayout.setHasMoreData(false);
                }else {

                    if (wareHouseBean != null) {
                        wareHouse = wareHouseBean;
                    }
                    // The title follows the warehouse name from each response.
                    warehouseName=wareHouse.getHouseVO().getWarehouseName();
                    titleBar.setTitle(warehouseName).build();
                    // Images are replaced rather than appended, so a later-page response leaves
                    // one copy of the gallery instead of duplicating it.
                    attachmentPaths.clear();
                    if (wareHouseBean.getHouseVO().getAttachmentVOList()!=null){
                        for (int i = 0; i < wareHouseBean.getHouseVO().getAttachmentVOList().size(); i++) {
                            attachmentPaths.add(wareHouseBean.getHouseVO().getAttachmentVOList().get(i).getRealPath());
                        }
                    }
                    attachmentAdapter.notifyDataSetChanged();

                    // Page 1 (first load or pull-down) clears the offers before appending, and
                    // later pages only append; each branch completes the matching refresh
                    // indicator.
                    if (page>1) {
                       refreshLayout.onPullUpRefreshComplete();
                    } else {
                        offerList.clear();
                        refreshLayout.onPullDownRefreshComplete();
                    }
                    updateIntro();
                    offerList.addAll(wareHouseBean.getOfferList().getResult());

                    // Status "0" shows the offer list, or the empty-state image and message when
                    // no offers are held; status "1" hides the list; any other status leaves
                    // visibility unchanged.
                    if ("0".equals(wareHouse.getStatus())) {
                        listContainer.setVisibility(View.VISIBLE);
                        if (offerList!=null&&offerList.size()==0){
                            errorView2.setVisibility(View.VISIBLE);
                            listContainer.setVisibility(View.GONE);
                            errorView2.setErrorImageResource(R.drawable.no_message);
                            errorView2.setErrorTitle("暂无相关报盘");
                        }else {
                            errorView2.setVisibility(View.GONE);
                        }
                    }else if ("1".equals(wareHouse.getStatus())) {
                        listContainer.setVisibility(View.GONE);
                    }

                    offerAdapter.notifyDataSetChanged();
                    hideLoading();
                }

            }


            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                // A failed later page undoes the increment from onPullUpToRefresh, for example
                // page 3 failing sets page back to 2.
                if (page>1) {
                    page--;
                    refreshLayout.onPullUpRefreshComplete();
                } else {
                    refreshLayout.onPullDownRefreshComplete();
                }
                hideLoading();
            }


            @Override
            public void onFailure(String status, String info) {
                super.onFailure(status, info);
                if (page>1) {
                    page--;
                    refreshLayout.onPullUpRefreshComplete();
                } else {
                    refreshLayout.onPullDownRefreshComplete();
                }
                hideLoading();
            }
        });
    }

    private void updateIntro() {
        // The text is overwritten only when the intro is non-empty; otherwise the earlier text
        // stays.
        if (!TextUtils.isEmpty(wareHouse.getHouseVO().getWarehouseIntro())) {

            introText.setText(wareHouse.getHouseVO().getWarehouseIntro());
        }
    }

    /**
     * Finishes the activity, the same action as the title bar back button.
     */
    public void back(View view) {
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume scrolls the content back to the top.
        refreshableScrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the commodity screen for the tapped offer and passes its offer number as mOfferNo;
        // position indexes offerList directly.
        Intent intent = new Intent(this, CommodityActivity.class);
        intent.putExtra("mOfferNo", offerList.get(position).getOfferNo());
        startActivity(intent);
    }
}
