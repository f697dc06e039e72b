/*
 * Shows the prices for one brand code in three sections, one for each coal type, each a list
 * inside a single pull-to-refresh scroll view. onCreateView wraps the inflated layout in a
 * PullToRefreshScrollView it builds in code, then sets up the views and adapters, and both pull
 * directions and becoming visible lead to loadData. loadData sends brandCode to
 * ApiRequester.getBrandCompany and, on success, copies each non-empty category into the list its
 * adapter already holds, switches each section on or off and sets the date label. The adapters
 * keep references to the three item lists, so loadData refills those lists in place instead of
 * replacing them.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandComPanyBean1;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.adapter.DongliCoalAdapter;
import com.drasalin.email.ui.adapter.LianjiaoCoalAdapter;
import com.drasalin.email.ui.adapter.PenchuiCoalAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShenhuaFragment extends BaseFragment {
    private ListViewForScrollView streamCoalListView,cokingCoalListView,pciCoalListView;
    private DongliCoalAdapter streamCoalAdapter;
    private LianjiaoCoalAdapter cokingCoalAdapter;
    private ArrayList streamCoalItems,cokingCoalItems,pciCoalItems;
    private ScrollView scrollView;
    private PullToRefreshScrollView refreshScrollView;
    /**
     * Sent as the brandCode parameter; setBrandCode has to be called before the first load, or the
     * request carries null.
     */
    private String brandCode;
    /**
     * Separator views that loadData shows or hides along with their sections.
     */
    private View cokingCoalLine,streamCoalLine,pciCoalLine;
    private TextView dateView;
    private LinearLayout streamCoalLayout,cokingCoalLayout,pciCoalLayout;
    private PenchuiCoalAdapter pciCoalAdapter;

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }
    @Override
    protected TitleBar createHeader(RelativeLayout headerContainer) {
        TitleBar.Builder builder = new TitleBar.Builder(getActivity(), headerContainer);
        builder.context = getContext();
        return null;
    }

    @Override
    protected View createContent() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shenhua1, container, false);
        dateView = (TextView)view.findViewById(R.id.date_view);

        // The refresh view is created before initViews because initViews attaches the refresh
        // listener to it; the root returned is this wrapper, not the inflated layout.
        refreshScrollView = new PullToRefreshScrollView(getContext());
        scrollView = refreshScrollView.getRefreshableView();
        scrollView.addView(view);
        initViews(view);
        // Has to follow initViews, which creates the three item lists; the adapters receive those
        // list objects, and later loads fill them in place.
        initAdapters();
        return refreshScrollView;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls made before onCreateView; each time the page becomes visible
        // it starts a refresh and scrolls back to the top.
        if(isVisibleToUser && refreshScrollView!=null) {
            refreshScrollView.startRefresh(true,500);
            scrollView.smoothScrollTo(0,0);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Scrolls back to the top on every resume; unlike setUserVisibleHint, it starts no
        // refresh.
        scrollView.smoothScrollTo(0,0);
    }
    private void initAdapters(){
        streamCoalAdapter = new DongliCoalAdapter(getActivity(),streamCoalItems);
        cokingCoalAdapter = new LianjiaoCoalAdapter(getActivity(),cokingCoalItems);
        pciCoalAdapter = new PenchuiCoalAdapter(getActivity(),pciCoalItems);
        streamCoalListView.setAdapter(streamCoalAdapter);
        cokingCoalListView.setAdapter(cokingCoalAdapter);
        pciCoalListView.setAdapter(pciCoalAdapter);
    }
    private void initViews(View view){
        streamCoalLayout = (LinearLayout)view.findViewById(R.id.streamcoal_linearlayout);
        cokingCoalLayout = (LinearLayout)view.findViewById(R.id.cokingcoal_linearlayout);
        pciCoalLayout = (LinearLayout)view.findViewById(R.id.pcicoal_linearlayout);
        cokingCoalListView = (ListViewForScrollView)view.findViewById(R.id.cokingcoal);
        streamCoalListView = (ListViewForScrollView)view.findViewById(R.id.streamcoal);
        pciCoalListView = (ListViewForScrollView)view.findViewById(R.id.pcicoal);
        cokingCoalLine = view.findViewById(R.id.cokingcoal_line_show);
        streamCoalLine = view.findViewById(R.id.streamcoal_line_show);
        pciCoalLine = view.findViewById(R.id.pcicoal_line_show);
        pciCoalListView.setDividerHeight(0);
        cokingCoalItems = new ArrayList();
        streamCoalItems = new ArrayList();
        pciCoalItems = new ArrayList();

        // Pull-down and pull-up both call loadData, so either gesture reloads all three sections
        // and there is no paging.
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadData();
            }
        });
        PullRefreshUtil.setupRefresh(refreshScrollView);
    }
    /**
     * Keeps no loading flag, so each call sends a request and each success rewrites all three
     * sections.
     */
    public void loadData() {
        Map<String,String> map = new HashMap<>();
        map.put("brandCode",getBrandCode());
        ApiRequester.getInstance().getBrandCompany(map,new ResponseCallback<BrandComPanyBean1>() {
            @Override
            public void onSuccess(BrandComPanyBean1 bean) {
                // Each category follows the same rules: null hides only its separator line, empty
                // hides its section and line and leaves its item list unchanged, and non-empty
                // shows both and replaces its items.
                if(bean.getDongliCoal()!=null) {
                    if (bean.getDongliCoal().size()==0) {
                        streamCoalLayout.setVisibility(View.GONE);
                        streamCoalLine.setVisibility(View.GONE);
                    } else if(bean.getDongliCoal().size()>0){
                        // dateView is shared, so the last non-empty category checked wins: when
                        // stream and pci data are both present, it shows the first pci item's day
                        // followed by 发布.
                        dateView.setText(bean.getDongliCoal().get(0).getPriceDay_S() + "发布");
                        streamCoalLayout.setVisibility(View.VISIBLE);
                        streamCoalLine.setVisibility(View.VISIBLE);
                        streamCoalItems.clear();
                        streamCoalItems.addAll(bean.getDongliCoal());
                    }
                }else {
                    streamCoalLine.setVisibility(View.GONE);
                }
                if(bean.getLianjiaoCoal()!=null) {
                    if(bean.getLianjiaoCoal().size()==0) {
                        cokingCoalLayout.setVisibility(View.GONE);
                        cokingCoalLine.setVisibility(View.GONE);
                    } else if(bean.getLianjiaoCoal().size()>0){
                        dateView.setText(bean.getLianjiaoCoal().get(0).getPriceDay_S() + "发布");
                        cokingCoalLayout.setVisibility(View.VISIBLE);
                        cokingCoalLine.setVisibility(View.VISIBLE);
                        cokingCoalItems.clear();
                        cokingCoalItems.addAll(bean.getLianjiaoCoal());
                    }
                }else {
                    cokingCoalLine.setVisibility(View.GONE);
                }
                if(bean.getPenchuiCoal()!=null) {
                    if(bean.getPenchuiCoal().size()==0){
                        pciCoalLayout.setVisibility(View.GONE);
                        pciCoalLine.setVisibility(View.GONE);
                    }else if(bean.getPenchuiCoal().size()>0){
                        dateView.setText(bean.getPenchuiCoal().get(0).getPriceDay_S() + "发布");
                        pciCoalLayout.setVisibility(View.VISIBLE);
                        pciCoalLine.setVisibility(View.VISIBLE);
                        pciCoalItems.clear();
                        pciCoalItems.addAll(bean.getPenchuiCoal());
                    }
                }
                else {
                    pciCoalLine.setVisibility(View.GONE);
                }
                // The adapters are notified once after all three lists are updated, and then the
                // pull indicator is ended.
                streamCoalAdapter.notifyDataSetChanged();
                cokingCoalAdapter.notifyDataSetChanged();
                pciCoalAdapter.notifyDataSetChanged();
                refreshScrollView.onRefreshComplete();
            }
            @Override
            public void onFailure(String resultCode, String message) {
                super.onFailure(resultCode, message);
                // On failure or error the lists and visibility stay as they were, and only the
                // pull and load indicators are ended.
                refreshScrollView.onRefreshComplete();
                refreshScrollView.onLoadComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                refreshScrollView.onRefreshComplete();
                refreshScrollView.onLoadComplete();
            }
        });
    }
    @Override
    public void onRetry() {

    }
}
