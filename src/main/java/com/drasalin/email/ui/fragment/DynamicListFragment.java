/*
 * Shows a paged, pull-to-refresh list of dynamic entries, filtered by a type and by a begin and
 * end time. createContent binds the layout and sets up the list and adapter. loadData then fetches
 * one page at a time into a single items list shared with the adapter. Loads start when the
 * fragment becomes visible, when setFilter changes the filter, on pull-down (back to page one) and
 * on pull-up (next page). The loading flag allows only one request in flight, and page is rolled
 * back when a request fails.
 */
package com.drasalin.email.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.DynamicListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.DynamicListAdapter;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快速动态
 */
public class DynamicListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener {


    @Bind(R.id.dynamic_list_view)
    PullToRefreshListView dynamicListView;
    /**
     * Both stay null until setFilter sets them, and are sent as they are in every request.
     */
    private String beginTime,endTime;

    private String type;

    /**
     * One-based page number sent as toPage; pull-down, setFilter and becoming visible each reset
     * it to 1.
     */
    private int page=1;

    private ListView listView;
    DynamicListAdapter adapter;

    private List<DynamicListBean.DynamicBean> items;
    /**
     * True from the start of a request until one of its callbacks runs; while it is true, loadData
     * sends nothing.
     */
    private boolean loading;

    public static DynamicListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        DynamicListFragment fragment = new DynamicListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TitleBar createHeader(RelativeLayout parent) {

        TitleBar.Builder builder = new TitleBar.Builder(this.getActivity(), parent);
        hideDividerAndHeader();
        hideDivider();
        return builder.build();
    }

    @Override
    protected View createContent() {
        View view = View.inflate(this.getActivity(), R.layout.fragment_dynamiclist_layout, null);
        // Binding must come first because initListView uses dynamicListView, and initAdapter needs
        // the listView that initListView sets.
        ButterKnife.bind(this, view);
        initListView();
        initAdapter();
        return view;
    }

    private String url = "";
    private void initListView(){
        dynamicListView.setOnRefreshListener(this);
        dynamicListView.setPullLoadEnabled(false);
        dynamicListView.setScrollLoadEnabled(true);

        listView = dynamicListView.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
    }

    public void setFilter(String beginTime, String endTime, String type){
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.type=type;
        page=1;
        // If a request is still pending, the new filter is only stored and takes effect on the
        // next load.
        loadData(type);
    }

    public void initAdapter(){
        items= new ArrayList<>();
        adapter = new DynamicListAdapter(this.getActivity());
        listView.setAdapter(adapter);
    }

    public void loadData(String type) {
        // Type "0" selects one endpoint; any other value, null included, selects the other. The
        // url is updated even when the load below is skipped.
        if("0".equals(type)){
            url ="service/406000.html";
        }else{
            url ="service/320000.html";
        }
        if(!loading) {
            loading = true;
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("beginTime", beginTime);
            urlParams.put("endTime", endTime);
            urlParams.put("toPage", page + "");

            ApiRequester.getInstance().getDynamicList(urlParams, url, new ResponseCallback<DynamicListBean>() {
                @Override
                public void onSuccess(DynamicListBean response) {
                    loading = false;
                    if (response.getResult() != null  && response.getResult().size() > 0) {
                        // Page one replaces the list; later pages append to it.
                        if (page <= 1)
                            items.clear();
                        showContent();
                        items.addAll(response.getResult());
                        // The adapter is given the same items list each time, so later clear and
                        // addAll calls change the list it already holds.
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                        if (page <= 1)
                            dynamicListView.onPullDownRefreshComplete();
                        else
                            dynamicListView.onPullUpRefreshComplete();


                        // Turns off further pull-up loading once the current page reaches the
                        // total, for example totalPage "3" with page 3; an empty total leaves
                        // loading on.
                        if (!TextUtils.isEmpty(response.getTotalPage()) && page >= Integer.parseInt(response.getTotalPage()))
                            dynamicListView.setHasMoreData(false);
                        else
                            dynamicListView.setHasMoreData(true);
                    }else{
                        // An empty or null result shows the no-content view, and both refresh
                        // indicators are closed on this path.
                        showError(R.drawable.no_message, "暂无相关内容");
                        dynamicListView.onPullDownRefreshComplete();
                        dynamicListView.onPullUpRefreshComplete();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    super.onFailure(errorCode, errorMessage);
                    // Page one stays at one. Both indicators are closed because the failed request
                    // may have come from either direction.
                    if (page > 1) page--;
                    dynamicListView.onPullDownRefreshComplete();
                    dynamicListView.onPullUpRefreshComplete();
                    loading = false;
                }

                @Override
                public void onError(Request request, Exception e) {
                    super.onError(request, e);
                    if (page > 1) page--;
                    dynamicListView.onPullDownRefreshComplete();
                    dynamicListView.onPullUpRefreshComplete();
                    loading = false;
                }
            });
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        loadData(type);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the request only when none is pending, and is rolled back if
        // the request fails, so a retry asks for the same page.
        if (!loading) page = page + 1;
        loadData(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads whenever the page becomes visible, using the type from newInstance's arguments
        // until setFilter has set one, and reloads from the first page.
        if (isVisibleToUser) { // UI可见即去做网络请求
            if (type == null) type = getArguments().getString("type");
            page = 1;
            loadData(type);
        }
    }
}
