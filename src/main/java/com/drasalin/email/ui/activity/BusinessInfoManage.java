/*
 * Lists the enterprises linked to the current account on a pull-to-refresh screen. Tapping an
 * entry opens BusinessInfo, and the add row opens NewCompanyFirstActivity. createContentView wraps
 * the inflated layout in a PullToRefreshScrollView, wires the list and add row, and makes the
 * first request. initSlidr is the one loader; it runs again on pull-down and when the add flow
 * returns RESULT_OK. enList is shared by reference with the adapter, so the loader refills that
 * list and then only notifies the adapter.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CompanyManagerInfoBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.PullRefreshUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessInfoManage extends BaseTitleActivity {
    private ScrollView scrollView;
    private LinearLayout addBusinessInfoLayout;
    private PullToRefreshScrollView refreshScrollView;

    /**
     * This is the same list object the adapter reads. Assigning a new list here would leave the
     * adapter showing the old one, so it is only ever cleared and refilled.
     */
    private ArrayList<CompanyManagerInfoBean.EnListEntity> enList;
    BusinessInfoAdapter adapter;
    /**
     * Kept as a field so the success callback can add the edit icon to the already built title
     * bar.
     */
    TitleBar.Builder titleBarBuilder;

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        titleBarBuilder = new TitleBar.Builder(this, headerLayout);
        TitleBar titleBar = titleBarBuilder.setTitle("企业信息关联管理").build();
        titleBarBuilder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 122 is the request code used when initViews starts NewCompanyFirstActivity; only a
        // RESULT_OK return from that screen reloads the list.
        if (requestCode == 122 && resultCode == RESULT_OK) {
            //刷新界面的数据
            initSlidr();

        }
    }

    @Override
    public View createContentView() {
        // enList must exist before initViews builds the adapter around it, and initViews must run
        // before initSlidr because the success callback calls adapter.notifyDataSetChanged.
        enList = new ArrayList<>();
        refreshScrollView = new PullToRefreshScrollView(this);
        View layout = View.inflate(this, R.layout.activity_businessinfo_manage, null);
        refreshScrollView.setBackgroundColor(getResources().getColor(R.color.base_gray));
        // The inflated layout goes inside the refreshable ScrollView, and the wrapper, not the
        // layout, is returned as the content view.
        scrollView = refreshScrollView.getRefreshableView();
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(layout);
        initViews(layout);
        initContent();
        initSlidr();
        return refreshScrollView;
    }

    private void initViews(View layout) {
        ListViewForScrollView listView = (ListViewForScrollView) layout.findViewById(R.id.list_business_info);
        adapter = new BusinessInfoAdapter(enList);
        addBusinessInfoLayout = (LinearLayout) layout.findViewById(R.id.add_business_info);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(BusinessInfoManage.this, BusinessInfo.class);
                // position indexes enList directly because the adapter serves the same list; the
                // enId extra is what BusinessInfo reads to request the details.
                intent.putExtra("enId", enList.get(position).getEnId());
                startActivity(intent);
            }
        });
        addBusinessInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BusinessInfoManage.this, NewCompanyFirstActivity.class);
                startActivityForResult(intent, 122);
            }
        });


    }

    private void initContent() {
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initSlidr();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        PullRefreshUtil.attach(refreshScrollView);
    }

    private void initSlidr() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        ApiRequester.getInstance().getCompanyManagerInfo(params, new ResponseCallback<CompanyManagerInfoBean>() {
            @Override
            public void onSuccess(CompanyManagerInfoBean result) {
                // The list is cleared before the result is checked. A null or empty enList from
                // the server therefore leaves the list empty instead of showing the previous
                // entries.
                enList.clear();
                if (result.getEnList() != null&&result.getEnList().size()>0) {
                    enList.addAll(result.getEnList());
                    // Runs on each load that returns at least one entry, setting the edit icon and
                    // rebuilding the title bar again.
                    titleBarBuilder.setRightIcon(R.drawable.icon_bankedit, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(BusinessInfoManage.this, EditBusinessInfoActivity.class));
                        }
                    }).build();
                }

                adapter.notifyDataSetChanged();
                // The refresh indicator is completed here and also on the error and failure paths.
                refreshScrollView.onRefreshComplete();
                hideLoading();
            }

            @Override
            public void onError(String url, String msg) {
                super.onError(url, msg);
                refreshScrollView.onRefreshComplete();
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                refreshScrollView.onRefreshComplete();
                hideLoading();
            }
        });
    }


    /**
     * A non-static inner class, so getView can call the activity's getLayoutInflater.
     */
    public class BusinessInfoAdapter extends BaseAdapter {
        private ArrayList<CompanyManagerInfoBean.EnListEntity> entries;
        SparseBooleanArray checkedStates = new SparseBooleanArray();

        public BusinessInfoAdapter(ArrayList<CompanyManagerInfoBean.EnListEntity> entries) {
            this.entries = entries;
        }


        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public Object getItem(int position) {
            return entries.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id follows the row slot rather than the enterprise
            // across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BusinessInfoViewHolder viewHolder = null;
            // Rows are recycled. A new row inflates the item layout once and keeps its views in a
            // holder stored as the tag, and a reused row takes that holder back. Only the two
            // texts are then rewritten for the given position.
            if (convertView == null) {
                viewHolder = new BusinessInfoViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.businessinfo_manage_item, null);
                viewHolder.companyNameView = (TextView) convertView.findViewById(R.id.company_name);
                viewHolder.addStateView = (TextView) convertView.findViewById(R.id.add_state);
                viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_see);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (BusinessInfoViewHolder) convertView.getTag();
            }
            viewHolder.companyNameView.setText(entries.get(position).getEnName());
            viewHolder.addStateView.setText(entries.get(position).getStaName());

            return convertView;
        }
    }

    public static class BusinessInfoViewHolder {
        TextView companyNameView;
        TextView addStateView;
        ImageView iconView;
    }
}
