/*
 * Lists tenders for one status and order type, loaded page by page from ApiRequester into a
 * pull-to-refresh list, and opens a detail screen chosen by status when a row is tapped. The
 * status comes from setStatus or, when that left it empty, from the arguments written by
 * newInstance, and it also sets the adapter's list type. Pull-down and onResume reload page 1, and
 * reaching the end requests page + 1 while loading is false. page and loading are shared between
 * the refresh callbacks and the network callbacks, and tenders builds up rows across pages.
 */
package com.drasalin.email.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.TendersBean;
import com.drasalin.email.bean.TendersListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.activity.CloudSupplyOrderDetailActivity;
import com.drasalin.email.ui.activity.PowerTenderDetailActivity;
import com.drasalin.email.ui.activity.TenderOrderDetailLineActivity;
import com.drasalin.email.ui.activity.TenderOrderFailDetailActivity;
import com.drasalin.email.ui.activity.WebViewWithButtonActivity;
import com.drasalin.email.ui.adapter.TenderListAdapter;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseListFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener {

    private ListView listView;
    private PullToRefreshListView refreshListView;
    TenderListAdapter adapter;
    private LinearLayout emptyView;
    private String status;
    private ArrayList items;
    private boolean loading;
    private int page = 1;
    View dividerView2;
    private List<TendersBean> tenders;
    /**
     * Sent as orderType; it stays empty unless onCreateView reads it from the arguments.
     */
    private String orderType = "";

    /**
     * Stores status under "status" and orderType under "type", the same keys onCreateView reads
     * back.
     */
    public static Fragment newInstance(String status,String orderType) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("type",orderType);
        ResponseListFragment orderListFragment = new ResponseListFragment();
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected TitleBar createHeader(RelativeLayout headerContainer) {
        return null;
    }

    @Override
    protected View createContent() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A status passed through setStatus takes priority, and in that case orderType is not read
        // from the arguments and keeps its empty default.
        if (TextUtils.isEmpty(status)) {
            status = getArguments().getString("status");
            orderType = getArguments().getString("type");
        }
        View v = inflater.inflate(R.layout.fragment_responselist_layout, container, false);
        initViews(v);
        setupList();
        return v;
    }

    private void initViews(View view){
        refreshListView = (PullToRefreshListView)view.findViewById(R.id.order_detail_listview);
        emptyView = (LinearLayout) view.findViewById(R.id.no_order);
        dividerView2 = view.findViewById(R.id.gray_divider);
        refreshListView.setOnRefreshListener(this);
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        items = new ArrayList();
    }

    public void setupList() {
        tenders = new ArrayList<TendersBean>();
        adapter = new TenderListAdapter(getActivity());
        // The adapter's list type is set only here, from status, so a setStatus call after the
        // view exists does not change how rows are shown.
        adapter.setListType(status);
        listView.setAdapter(adapter);
        /**************列表跳转********************/
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped row comes from the adapter, which receives the tenders list on each
                // successful load.
                TendersBean bean = (TendersBean) adapter.getItem(position);
                Intent intent = new Intent();
                // The target screen depends on status: "2" opens the line detail screen, "6" the
                // fail detail screen, "9" a web view screen, and "5" the power tender detail with
                // an extra tenOrderNo key.
                if (status.equals("2")) {
                    intent.setClass(getActivity(), TenderOrderDetailLineActivity.class);
                } else if (status.equals("9")) {
                    intent.setClass(getActivity(), WebViewWithButtonActivity.class);
                } else if (status.equals("3")) {
                    // For statuses "3" and "4", a tender type containing 点价 goes to
                    // CloudSupplyOrderDetailActivity through its own start method and returns
                    // early, skipping the shared intent; other types open the line detail screen.
                    if (tenders.get(position).getTenderType().contains("点价")) {
                        CloudSupplyOrderDetailActivity.start(getActivity(), bean.getTenderOrderNo());
                        return;
                    } else {
                        intent.setClass(getActivity(), TenderOrderDetailLineActivity.class);
                    }
                } else if (status.equals("4")) {
                    if (tenders.get(position).getTenderType().contains("点价")) {
                        CloudSupplyOrderDetailActivity.start(getActivity(), bean.getTenderOrderNo());
                        return;
                    } else {
                        intent.setClass(getActivity(), TenderOrderDetailLineActivity.class);
                    }
                } else if (status.equals("5")) {
                    intent.setClass(getActivity(), PowerTenderDetailActivity.class);
                    intent.putExtra("tenOrderNo", bean.getTenderOrderNo());
                } else if (status.equals("6")) {
                    intent.setClass(getActivity(), TenderOrderFailDetailActivity.class);
                }
                // Every intent that reaches this point carries the order number under
                // tenderOrderNo.
                intent.putExtra("tenderOrderNo", bean.getTenderOrderNo());
                getActivity().startActivity(intent);
            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**************tab页面加载数据******************/
    public void loadTenders() {
        // Does nothing while a request is pending; the three query values are read when the
        // request is sent, so page must already hold the page wanted.
        if (!loading) {
            loading = true;
            Map<String, String> map = new HashMap<>();
            map.put("status", status);
            map.put("toPage", "" + page);
            map.put("orderType", orderType);
            ApiRequester.getInstance().getTendersList(map, new ResponseCallback<TendersListBean>() {
                @Override
                public void onSuccess(TendersListBean bean) {
                    loading = false;
                    // An empty result hides the list and shows the empty view, and tenders is
                    // neither cleared nor appended to in that case.
                    if (bean.getResult().size() <= 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        refreshListView.setVisibility(View.GONE);
                    }else {
                        emptyView.setVisibility(View.GONE);
                        refreshListView.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows and later pages add to them: page 1 with 10
                        // rows followed by page 2 with 5 rows leaves 15.
                        if (page <= 1) {
                            tenders.clear();
                        }
                        dividerView2.setVisibility(View.VISIBLE);
                        tenders.addAll(bean.getResult());
                        adapter.notifyDataSetChanged();
                    }
                    adapter.setItems(tenders);
                    // A page 1 response ends the pull-down refresh indicator, and a later page
                    // ends the scroll-load indicator.
                    if(page <= 1){
                        refreshListView.onRefreshComplete();
                    }else{
                        refreshListView.onLoadComplete();
                    }
                    // Further loading stays on only while page is below the total: with totalPage
                    // 3, page 2 keeps it on and page 3 turns it off.
                    if (page >= Integer.parseInt(bean.getTotalPage())) {
                        refreshListView.setHasMoreData(false);
                    } else {
                        refreshListView.setHasMoreData(true);
                    }
                }
                @Override
                public void onFailure(String resultCode, String message) {
                    super.onFailure(resultCode, message);
                    // Take back the increment made in onPullUpToRefresh so a later scroll load
                    // asks for the same page again; page 1 is left as is.
                    if (page > 1) {
                        page--;
                    }
                    refreshListView.onRefreshComplete();
                    refreshListView.onLoadComplete();
                    loading = false;
                }
                @Override
                public void onError(Request request, Exception ex) {
                    super.onError(request, ex);
                    if (page > 1) {
                        page--;
                    }
                    refreshListView.onRefreshComplete();
                    refreshListView.onLoadComplete();
                    loading = false;
                }
            });
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        loadTenders();
    }
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // While a request is pending, the scroll load is ended at once without moving page, so the
        // footer does not stay in its loading state.
        if (loading) {
            refreshListView.onLoadComplete();
            return;
        }
        page++;
        loadTenders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Each resume with a logged-in user and no pending request starts a refresh;
        // refreshListView is already set because onCreateView runs before onResume.
        if(UserPreferences.isLogin() && !loading) {
            refreshListView.startRefresh(true, 500);
        }
        super.onResume();
    }
    @Override
    public void onRetry() {

    }
}
