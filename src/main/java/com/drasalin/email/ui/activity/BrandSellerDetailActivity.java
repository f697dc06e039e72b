/*
 * Shows one brand's description, one banner image and a paged list of the brand's offers, loaded
 * from the server with pull-down refresh and pull-up paging. createHeader reads the title and
 * brandCode extras, and createContentView builds the views, wraps the inflated layout in a
 * pull-to-refresh scroll view and sends the first request through initSlidr. Both pull gestures
 * change pageNum and call initSlidr again. Its success callback replaces the list on page 1 or
 * appends on later pages, then refills the pager's image list and the description text. Tapping a
 * list row opens CommodityActivity for that row's offer number.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandSellerBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.adapter.BrandSellerAdapter;
import com.drasalin.email.ui.adapter.CommodityImagePagerAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌卖家详情界面
 */
public class BrandSellerDetailActivity extends BaseTitleActivity implements
        AdapterView.OnItemClickListener {

    private ScrollView libScrollView;
    private ListViewForScrollView libListView;
    private TextView infoText;
    private ViewPager brandPager;
    private PullToRefreshScrollView pullRefreshView;
    /**
     * Shared by both pull listeners and the success callback: pull-down resets it to 1 and pull-up
     * adds 1 before the request. The callback reads it when the response arrives to choose between
     * replacing and appending.
     */
    int pageNum = 1;
    private Map<String, String> requestParams;
    private ScrollView scrollView;
    /**
     * The same list instance is handed to BrandSellerAdapter in initViews, so it is changed in
     * place and followed by notifyDataSetChanged; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<BrandSellerBean.PageVOEntity.ResultEntity> resultList;
    private BrandSellerAdapter resultAdapter;
    private String brandCode;

    /**
     * Created in createContentView before initViews runs, so CommodityImagePagerAdapter receives
     * this non-null list and sees later clear and add calls on it.
     */
    private ArrayList<String> imagePaths;
    private CommodityImagePagerAdapter imageAdapter;


    @Override
    public TitleBar createHeader(RelativeLayout rl_parent) {
        String port = getIntent().getStringExtra("port");
        // Kept in a field because every request built by initSlidr sends it as the brandCode
        // parameter.
        brandCode = getIntent().getStringExtra("brandCode");
        TitleBar.Builder builder = new TitleBar.Builder(this, rl_parent);
        TitleBar mTitleBar = builder.setTitle(port).build();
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
        return mTitleBar;
    }

    @Override
    public View createContentView() {
        imagePaths = new ArrayList<>();
        pullRefreshView = new PullToRefreshScrollView(this);
        // Pull-up is what advances pageNum, so without this only page 1 could ever be loaded.
        pullRefreshView.setPullLoadEnabled(true);
        View view = View.inflate(this, R.layout.activity_brand_detail, null);
        initViews(view);
        // The inflated layout becomes the child of the pull view's inner ScrollView, and onResume
        // scrolls this same view back to the top.
        this.scrollView = (ScrollView) pullRefreshView.getRefreshableView();
        scrollView.addView(view);
        showLoading();
        initSlidr();
        initContent();
        return pullRefreshView;
    }

    private void initContent() {
        // 下拉刷新与上拉加载监听
        pullRefreshView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        pageNum = 1;
                        initSlidr();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        pageNum++;
                        initSlidr();
                    }
                });
        PullRefreshUtil.initRefreshView(pullRefreshView);
    }

    /**
     * The first call, made while requestParams is still null, sends only brandCode, so the server
     * picks its default page. Every later call clears the map and sends brandCode plus toPage as
     * text, for example pageNum 3 gives toPage "3", and a pull-down sends toPage "1".
     */
    private void initSlidr() {
        if (requestParams == null) {
            requestParams = new HashMap<>();
            requestParams.put("brandCode", brandCode);
        } else {
            requestParams.clear();
            requestParams.put("brandCode", brandCode);
            requestParams.put("toPage", pageNum + "");
        }
        ApiClient.getInstance().getBrandSellerDetail(requestParams, new ResponseCallback<BrandSellerBean>() {
            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }

            @Override
            public void onFailure(String errorNo, String errorMessage) {
                super.onFailure(errorNo,
                        errorMessage);
                hideLoading();
            }

            @Override
            public void onSuccess(BrandSellerBean response) {
                // When pageNum runs past a positive totalPage, for example pageNum 4 against
                // totalPage 3, the response is ignored and paging stops. The pull-up completion is
                // called on this path before paging stops. A totalPage of 0 skips the check, so the response's
                // list is still appended. totalPage must parse as an integer or parseInt throws
                // here.
                if (Integer.parseInt(response.getPageVO().getTotalPage()) > 0
                        && pageNum > Integer.parseInt(response.getPageVO()
                        .getTotalPage())) {
                    pullRefreshView.onPullUpRefreshComplete();
                    pullRefreshView.setHasMoreData(false);
                } else {
                    if (null != response) {

                    // Kept so showBrandDesc can read the brand description after the list is
                    // updated.
                    brandBean = response;
                    }
                    // Rebuilt on every shown response: only the second attachment, index 1,
                    // becomes a banner image, so with fewer than two attachments the pager ends up
                    // empty. The adapter is notified only when the attachment list is non-null.
                    imagePaths.clear();
                    if(response.getPrdBrandVO().getAttachment() != null){
                        if (response.getPrdBrandVO().getAttachment().size() >= 2){
                            imagePaths.add(response.getPrdBrandVO().getAttachment().get(1).getRealPath());
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                    // Page 1 clears the list before appending, so a refresh replaces old rows;
                    // setHasMoreData(true) turns paging back on after an earlier response stopped
                    // it.
                    if (pageNum <= 1) {
                        resultList.clear();
                        pullRefreshView.onPullDownRefreshComplete();
                        pullRefreshView.setHasMoreData(true);
                    } else {
                        pullRefreshView.onPullUpRefreshComplete();
                    }
                    // Later pages add to what is already shown, so after pages 1 and 2 the list
                    // holds both pages' rows in order.
                    resultList.addAll(response.getPageVO()
                            .getResult());
                    resultAdapter.notifyDataSetChanged();
                    showBrandDesc();
                    hideLoading();
                }
            }


        });
    }


    private BrandSellerBean brandBean;


    private void initViews(View view) {
        resultList = new ArrayList<>();
        libScrollView = (ScrollView) view.findViewById(R.id.scroll_lib);
        brandPager = (ViewPager) view.findViewById(R.id.viewpager_brand);
        imageAdapter = new CommodityImagePagerAdapter(this,imagePaths);
        brandPager.setAdapter(imageAdapter);
        // 各items数据填充
        libListView = (ListViewForScrollView) view
                .findViewById(R.id.liblistview);
        infoText = (TextView) view.findViewById(R.id.tv_info);
        resultAdapter = new BrandSellerAdapter(this, resultList);
        libListView.setAdapter(resultAdapter);
        libListView.setOnItemClickListener(this);
    }

    /**
     * An empty or null description leaves the text view as it was instead of blanking it.
     */
    private void showBrandDesc() {
        if (!TextUtils.isEmpty(brandBean.getPrdBrandVO().getBrandDesc())) {
            infoText.setText(brandBean.getPrdBrandVO().getBrandDesc());
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CommodityActivity, so the user always
        // lands back at the top of the page.
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // 点击事件监听卖家商品详情里面
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position is used directly as an index into resultList, the adapter's backing list, to
        // get the offer number passed on as mOfferNo.
        Intent intent = new Intent(this, CommodityActivity.class);
        intent.putExtra("mOfferNo",
                resultList.get(position).getOfferNo());
        startActivity(intent);
    }

}
