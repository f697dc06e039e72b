/*
 * Shows a paged, pull-to-refresh list of tenders filtered by a publish state that the user picks
 * from a dialog. createContentView runs initViews, which wires the list, the state row and the
 * item clicks, then initSlidr, which sends the first request and attaches the adapter over the
 * tenders list. A pull-down resets page to 1, a pull-up adds one to it, and a state pick resets it
 * and reloads. Each of these calls initContent, which sends publishState and page and then
 * replaces the rows for page 1 or appends them for later pages.
 */
package com.drasalin.email.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ManageTenderBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.ManageTenderAdapter;
import com.drasalin.email.ui.adapter.SelectableStringAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:招标商品管理
 */

public class ManageTendersActivity extends BaseTitleActivity implements PullToRefreshBase.OnRefreshListener {
    /**
     * Sent as the publishYn request parameter. showStatusFilter maps dialog positions 0 to 3 onto
     * 1, 2, 4 and 5, and this value is also passed to the dialog adapter when it is built.
     */
    private int publishState = 1;//默认状态为招标中 1 招标中   2已下架    4已结束   5已过期
    /**
     * One-based page sent as toPage. Pull-down and a state change set it to 1, pull-up adds one,
     * and initContent compares it with the response's totalPage to detect reading past the end.
     */
    private int page = 1;

    private PullToRefreshListView pullRefreshListView;
    private ListView innerListView;
    /**
     * Created in initViews before the adapter is built over it. A page-1 response clears it and
     * any other page appends to it.
     */
    private List<ManageTenderBean.TenderInfo> tenders;
    private ManageTenderAdapter tenderAdapter;
    private TextView stateText;
    private RelativeLayout stateLayout;
    /**
     * Holds the last response that had a non-empty result. The item click handler checks it before
     * reading tenders, so taps before any rows have loaded are ignored.
     */
    ManageTenderBean manageTenderBean;
    private TextView noDataText;
    private String tenderStatus;

    @Override
    public TitleBar createHeader(RelativeLayout layout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, layout);
        TitleBar titleBar = builder.setTitle("招标商品管理").build();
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
        View v = View.inflate(this, R.layout.activity_tender_manage, null);
        // initViews must run first, because initSlidr uses innerListView and tenders, which are
        // both created there.
        initViews(v);
        initSlidr();
        return v;
    }

    private void initSlidr() {
        // Requests page 1 of the current state. The adapter is attached right after the request is
        // issued.
        initContent();
        tenderAdapter = new ManageTenderAdapter(ManageTendersActivity.this, tenders);
        innerListView.setAdapter(tenderAdapter);
    }

    private void initViews(View v) {
        tenders = new ArrayList<>();
        pullRefreshListView = (PullToRefreshListView) v.findViewById(R.id.activity_manage_listview);
        innerListView = pullRefreshListView.getRefreshableView();
        innerListView.setDivider(null);

        // enable the pull refresh from bottom and set the callback
        pullRefreshListView.setPullRefreshEnabled(true);
        // Loading more happens only on an explicit pull-up, which reaches onPullUpToRefresh, and
        // never on scrolling to the end.
        pullRefreshListView.setPullLoadEnabled(true);
        pullRefreshListView.setScrollLoadEnabled(false);
        pullRefreshListView.setOnRefreshListener(this);
        PullRefreshUtil.setupPullRefresh(pullRefreshListView);
        pullRefreshListView.doPullRefresh(true, 500);


        stateText = (TextView) v.findViewById(R.id.goods_state);
        noDataText = (TextView) v.findViewById(R.id.no_data);
        stateLayout = (RelativeLayout) v.findViewById(R.id.relativelayout_state);
        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStatusFilter();
            }
        });

        innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position may fall outside tenders, so it is bounds-checked before the row is
                // read.
                if (manageTenderBean != null && position < tenders.size()) {
                    tenderStatus = tenders.get(position).getTenderStatus();
                }
            }
        });
    }

    private void showStatusFilter() {
        final ArrayList<String> statusList = new ArrayList<>();
        statusList.add("招标中");
        statusList.add("已下架");
        statusList.add("已结束");
        statusList.add("已过期");

        final SelectableStringAdapter adapter = new SelectableStringAdapter(this, statusList, publishState, 1);
        new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Shows the tick on the tapped row and records it as the selected index in the
                // dialog adapter.
                adapter.notifyDataSetChanged();
                ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                tick.setVisibility(View.VISIBLE);
                adapter.setSelectedIndex(position);
                page = 1;
                // The adapter's state receives the dialog position, while the request receives the
                // mapped code. For example, tapping the third entry (position 2) sets publishState
                // to 4 and calls setState(2).
                if(position == 0) {
                    publishState = 1;
                    tenderAdapter.setState(position);
                    // page is reset above, so after loading more pages a state change asks for
                    // the first page of the new state and replaces the old rows.
                    initContent();
                }else if(position == 1) {
                    publishState = 2;
                    tenderAdapter.setState(position);
                    initContent();
                }else if(position == 2) {
                    publishState = 4;
                    tenderAdapter.setState(position);
                    initContent();
                }else if(position == 3) {
                    publishState = 5;
                    tenderAdapter.setState(position);
                    initContent();
                }
                tenderAdapter.notifyDataSetChanged();
                // Scrolls back to the top so the rows of the new state are seen from the start.
                innerListView.setSelection(0);

                stateText.setText(statusList.get(position).toString());


            }
        }, adapter, "选择");
    }

    /**
     * Builds the request parameters as strings. For example, state 4 on page 2 gives publishYn "4"
     * and toPage "2". The response then either ends paging or merges its rows into tenders.
     */
    public void initContent() {
        Map map = new HashMap<>();
        map.put("publishYn", String.valueOf(publishState));
        map.put("toPage", "" + page);
        ApiRequester.getInstance().getManageTender(map, new ResponseCallback<ManageTenderBean>() {
            @Override
            public void onSuccess(ManageTenderBean response) {
                // This is the past-the-end case. With totalPage "3" and page 4, no rows are added,
                // more-data is turned off and both refresh indicators stop. An empty or zero
                // totalPage skips the check, and a non-numeric one makes parseInt throw.
                if (!TextUtils.isEmpty(response.getTotalPage()) && Integer.parseInt(response.getTotalPage()) > 0 && page > Integer.parseInt(response.getTotalPage())) {
                    pullRefreshListView.setHasMoreData(false);
                    pullRefreshListView.onPullDownComplete();
                    pullRefreshListView.onPullUpComplete();
                } else {
                    if (response.getResult() != null && response.getResult().size() > 0) {
                        manageTenderBean = response;
                        noDataText.setVisibility(View.GONE);

                    } else {
                        noDataText.setVisibility(View.VISIBLE);

                    }

                    // Page 1 replaces the old rows, and any later page is appended after them.
                    if (page <= 1) {
                        tenders.clear();
                        pullRefreshListView.onPullDownComplete();
                    } else {
                        pullRefreshListView.onPullUpComplete();
                    }
                    tenders.addAll(response.getResult());

                    tenderAdapter.notifyDataSetChanged();
                    // Both indicators are stopped whichever way was pulled, and more-data is
                    // switched back on so a later pull-up can request again.
                    pullRefreshListView.onPullDownComplete();
                    pullRefreshListView.onPullUpComplete();
                    pullRefreshListView.setHasMoreData(true);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                pullRefreshListView.onPullUpComplete();
                pullRefreshListView.onPullDownComplete();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                pullRefreshListView.onPullUpComplete();
                pullRefreshListView.onPullDownComplete();
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initContent();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page = page + 1;
        initContent();
    }

}
