/*
 * Lists brand sellers in a grid inside a pull-to-refresh scroll view, loading one page per
 * request. createContentView builds the grid and its backing list in initGrid, makes the first
 * request in initSlidr, and only then attaches the pull listeners in initContent. The page field
 * is shared state: pull-down resets it to 1 and pull-up increments it, then both call initSlidr.
 * The success callback clears the list on page 1 and appends the page's results while page does
 * not exceed totalPage. Tapping a grid cell opens that brand's seller page.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandSellerListBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.adapter.BrandGridAdapter;
import com.drasalin.email.lib.photopick.NoScrollGridView;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 品牌商家
 */
public class BrandSellerActivity extends BaseTitleActivity {

    private NoScrollGridView brandGridView;
    private PullToRefreshScrollView pullRefreshView;

    /**
     * Raw list handed to BrandGridAdapter in initGrid; initSlidr's callback clears it and appends
     * to it.
     */
    private ArrayList brandSellers;

    private ScrollView scrollView;

    private BrandSellerListBean brandSellerList;

    private BrandGridAdapter brandAdapter;

    /**
     * 1-based page sent as toPage and changed only by the pull listeners.
     */
    private int page = 1;

    @Override
    public TitleBar createHeader(RelativeLayout root) {
        TitleBar.Builder builder = new TitleBar.Builder(this, root);
        TitleBar titleBar = builder.setTitle("品牌商家").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        // The inflated layout goes inside the scroll view that pullRefreshView wraps, and
        // pullRefreshView itself is returned as the content.
        pullRefreshView = new PullToRefreshScrollView(this);
        View root = View.inflate(JydApplication.getAppContext(), R.layout.activity_brand_seller, null);
        scrollView = (ScrollView) pullRefreshView.getRefreshableView();
        // initGrid must run before initSlidr, because the success callback uses the brandSellers
        // list and brandAdapter that it creates.
        initGrid(root);
        scrollView.addView(root);
        initSlidr();
        initContent();
        return pullRefreshView;
    }

    private void initContent() {
        pullRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down restarts from page 1, so the callback replaces the grid contents.
                page = 1;
                initSlidr();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up moves to the next page before requesting, e.g. from 2 to 3.
                page++;
                initSlidr();
            }
        });
        PullRefreshUtil.initRefreshView(pullRefreshView);
    }

    /**
     * 获取品牌商家
     */
    private void initSlidr() {
        showLoading();
        Map params = new HashMap();
        // toPage is sent as text, e.g. page 3 becomes "3".
        params.put("toPage", page + "");
        ApiClient.getInstance().getBrandSellerList(params, new ResponseCallback<BrandSellerListBean>() {
            @Override
            public void onSuccess(BrandSellerListBean bean) {
                brandSellerList = bean;
                hideLoading();
                // Page 1 empties the grid and ends the pull-down gesture; later pages end the
                // pull-up gesture and keep earlier items.
                if (page <= 1) {
                    brandSellers.clear();
                    pullRefreshView.onPullDownRefreshComplete();
                } else {
                    pullRefreshView.onPullUpRefreshComplete();
                }
                // A null or empty totalPage appends the page; a non-numeric value makes
                // Integer.parseInt throw. With totalPage "3", page 4 appends nothing and turns off
                // further pull-up.
                if (!TextUtils.isEmpty(bean.getTotalPage()) && page > Integer.parseInt(bean.getTotalPage())) {
                    pullRefreshView.setHasMoreData(false);
                    pullRefreshView.onPullUpRefreshComplete();
                } else {
                    // New items are added after the existing ones, then notifyDataSetChanged
                    // redraws the grid and pull-up stays enabled.
                    brandSellers.addAll(bean.getResult());
                    brandAdapter.notifyDataSetChanged();
                    pullRefreshView.setHasMoreData(true);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    /**
     * 初始化商家列表
     */
    private void initGrid(View root) {
        brandSellers = new ArrayList();
        brandGridView = (NoScrollGridView) root.findViewById(R.id.brand_gridview);
        brandAdapter = new BrandGridAdapter(this, brandSellers);
        brandGridView.setAdapter(brandAdapter);
        // A brand opens its seller page (title "port", "brandCode"); the padding cells hold no brand.
        brandGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The null check is what skips those cells; BrandGridAdapter.getItem decides which
                // positions return null.
                BrandSellerListBean.ResultEntity brand = (BrandSellerListBean.ResultEntity) brandAdapter.getItem(position);
                if (brand != null) {
                    Intent intent = new Intent(BrandSellerActivity.this, BrandSellerDetailActivity.class);
                    intent.putExtra("port", brand.getBrandName());
                    intent.putExtra("brandCode", brand.getBrandCode());
                    startActivity(intent);
                }
            }
        });
    }
}
