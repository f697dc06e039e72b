/*
 * Lists the user's linked companies and sends each one to the screen for its access state.
 * createContentView inflates the layout, builds the list, wires pull-to-refresh and then calls
 * initSlidr. initSlidr fetches the company list, refills the companyList that the adapter shares,
 * and may raise a supplement-agreement dialog. Tapping a row calls loadAccessInfo, which fetches
 * that company's access info and opens the apply, detail or sign screen according to its status.
 * The list reloads on pull-down, when the apply screen returns RESULT_OK, and on an incoming
 * intent flagged "signFlag".
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccessInfoBean;
import com.drasalin.email.bean.CompanyManagerInfoBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshScrollView;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.PrefUtils;
import com.drasalin.email.util.PullRefreshUtil;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccessManagerActivity extends BaseTitleActivity {
    /**
     * Pull-to-refresh wrapper around the page; every initSlidr callback calls onRefreshComplete,
     * so the spinner stops on success, failure and error alike.
     */
    private PullToRefreshScrollView refreshView;

    /**
     * Marker on the help button; onResume hides it once the help flag has been saved.
     */
    private ImageView pointView;

    private ScrollView scrollView;

    /**
     * The same list instance is handed to CompanyAdapter, so initSlidr changes it in place (clear,
     * then addAll) and then notifies the adapter; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private ArrayList<CompanyManagerInfoBean.EnListEntity> companyList;

    @Override
    public TitleBar createHeader(RelativeLayout baseHeader) {

        TitleBar titleBar = new TitleBar.Builder(this, baseHeader)
                .setTitle("")
                .build();

        // The built title bar is hidden; the layout provides its own back button (back_image),
        // wired in createContentView.
        titleBar.hide();
        hideDivider();
        return titleBar;

    }

    @Override
    public View createContentView() {

        // Must exist before initListView hands it to the adapter.
        companyList = new ArrayList<>();
        View contentView = View.inflate(this, R.layout.activity_access_manage, null);

        //下拉刷新
        refreshView = (PullToRefreshScrollView) contentView.findViewById(R.id.view_scroll);

        pointView = (ImageView) contentView.findViewById(R.id.point);

        contentView.findViewById(R.id.back_image).setOnClickListener(v -> finish());
        //帮助
        contentView.findViewById(R.id.btn_rel_help).setOnClickListener(v -> {
            // Saving this flag makes onResume hide pointView the next time the screen resumes, for
            // example on return from the help page.
            PrefUtils.saveFlag("hind_access_ma", true, this);
            WebViewActivity.start(this, "https://www.trade-portal.example/jsp/common/phone-appleaccess-list.htm", "如何申请");
        });

        View view = View.inflate(this, R.layout.view_accessmanage_content, null);
        scrollView = refreshView.getRefreshableView();
        scrollView.setVerticalScrollBarEnabled(false);
        // The content view goes inside the refreshable ScrollView, so the whole page, list
        // included, is pulled to refresh.
        scrollView.addView(view);
        // Order matters: initListView creates adapter, and initSlidr's success callback calls
        // notifyDataSetChanged on it, so initSlidr must not run before this.
        initListView(view);
        initContent();
        initSlidr();


        return contentView;
    }

    private void initListView(View view) {
        ListViewForScrollView listView = (ListViewForScrollView) view.findViewById(R.id.listView);
        adapter = new CompanyAdapter(companyList);
        listView.setAdapter(adapter);

        // position indexes companyList directly, which matches the rows because the adapter reads
        // the same list.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            loadAccessInfo( companyList.get(position).getEnId());
        });

        view.findViewById(R.id.accessM_apply).setOnClickListener(v -> {
            startActivity(new Intent(AccessManagerActivity.this, NewCompanyFirstActivity.class));
        });
    }

    /**
     * Shows loading, requests access info for one company id and hides loading on success, failure
     * or error; a successful but null bean opens nothing.
     */
    private void loadAccessInfo(String enId) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("enId",enId);
        ApiClient.getInstance().getAccessInfo(map, new ResponseCallback<AccessInfoBean>() {
            @Override
            public void onSuccess(AccessInfoBean info) {
                hideLoading();
                if(info != null){
                    // 按准入状态打开对应页面
                    if("1".equals(info.getCurrentStatus()) || "14".equals(info.getCurrentStatus()) || "3".equals(info.getCurrentStatus())){
                        Intent intent = new Intent(AccessManagerActivity.this,AccessApplyActivity.class);
                        intent.putExtra("enInfo",info);
                        // Request code 11 is matched in onActivityResult to reload the list when
                        // the apply screen returns RESULT_OK.
                        startActivityForResult(intent,11);
                    }else if("7".equals(info.getCurrentStatus()) || "10".equals(info.getCurrentStatus()) || "12".equals(info.getCurrentStatus())){
                        AccessDetailActivity.start(AccessManagerActivity.this, info);
                    }else {
                        AccessInfoForSignActivity.start(AccessManagerActivity .this,info);
                    }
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


    private void initContent() {
        // Pull-down reruns the full list load; pull-up does nothing.
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initSlidr();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        PullRefreshUtil.setupPullRefresh(refreshView);
    }

    /**
     * Loads the company list with an empty parameter map. It runs on first display, on pull-down
     * and after a successful apply result, and each callback hides loading and completes the
     * refresh.
     */
    private void initSlidr() {
        showLoading();
        HashMap<String, String> requestMap = new HashMap<>();
        ApiRequester.getInstance().getCompanyManagerInfoAlt(requestMap, new ResponseCallback<CompanyManagerInfoBean>() {

            @Override
            public void onSuccess(CompanyManagerInfoBean bean) {
                // The list is cleared before the null check, so a response without a list shows an
                // empty list rather than stale rows.
                companyList.clear();
                if (bean.getEnList() != null) {
                    companyList.addAll(bean.getEnList());
                }
                adapter.notifyDataSetChanged();
                // 需要签署补充协议时弹出提示
                if (!TextUtils.isEmpty(bean.getEnId())) {
                    ConfirmDialog dialog = ConfirmDialog.newInstance(AccessManagerActivity.this);
                    dialog.setTitle("提示")
                            .setContent("由于星海业务升级，您关联的" + bean.getEnName() + "企业的准入需要签署补充协议，签署补充协议后您可以参与点价交易，如不签署补充协议，暂不影响您参与平台招标！");
                    dialog.setConfirmText("我知道了")
                            .setConfirmListener(new ClickThrottleListener() {
                                @Override
                                protected void onThrottledClick(View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancelText("签署补充协议")
                            .setCancelListener(new ClickThrottleListener() {
                                @Override
                                protected void onThrottledClick(View v) {
                                    dialog.dismiss();
                                    SupplementAccessActivity.start(AccessManagerActivity.this, bean.getEnId());
                                }
                            })
                            .show();
                }
                refreshView.onRefreshComplete();
                hideLoading();
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // Failure shows the server's message, while an error shows a fixed text.
                ToastUtil.showToast(AccessManagerActivity.this, msg);
                refreshView.onRefreshComplete();
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showToast(AccessManagerActivity.this, "获取失败");
                refreshView.onRefreshComplete();
                hideLoading();
            }
        });
    }

    /**
     * Assigned in initListView and read by initSlidr's success callback.
     */
    CompanyAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 together with RESULT_OK triggers a reload; other results are
        // ignored.
        if(requestCode == 11 && resultCode == Activity.RESULT_OK) {
            initSlidr();
        }
    }

    /**
     * Shows each company's name and status name, reading from the list it shares with the
     * activity; item ids are simply the positions.
     */
    public class CompanyAdapter extends BaseAdapter {
        private ArrayList<CompanyManagerInfoBean.EnListEntity> items;
        SparseBooleanArray checkedStates = new SparseBooleanArray();

        public CompanyAdapter(ArrayList<CompanyManagerInfoBean.EnListEntity> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycles rows: a row is inflated and its views cached in a ViewHolder tag only when
            // convertView is null, otherwise the cached holder is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_access_manage, null);
                holder.nameText = (TextView) convertView.findViewById(R.id.company_name);
                holder.stateText = (TextView) convertView.findViewById(R.id.add_state);
                holder.iconView = (ImageView) convertView.findViewById(R.id.iv_see);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CompanyManagerInfoBean.EnListEntity temp = items.get(position);
            holder.nameText.setText(temp.getEnName());
            holder.stateText.setText(temp.getStaName());
            return convertView;
        }
    }

    /**
     * Holds a row's child views so recycled rows skip the findViewById lookups.
     */
    public static class ViewHolder {
        TextView nameText;
        TextView stateText;
        ImageView iconView;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // AccessSignCompleteActivity sends "signFlag" in the flag extra; on receiving it this
        // screen starts its refresh view's refresh.
        if (intent.getStringExtra("flag").equals("signFlag")) {
            refreshView.setRefreshing(true, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The help marker stays visible until the help button has saved this flag.
        if (PrefUtils.hasFlag("hind_access_ma", this)) {
            pointView.setVisibility(View.GONE);
        }
    }
}
