/*
 * Lists the user's purchase orders page by page from ApiClient.getPurchaseList in a
 * pull-to-refresh list. The activity is its own refresh listener: a pull-down resets pageNo to 1,
 * and both a pull-down and a scroll-load call initSlidr. A successful non-empty response moves
 * pageNo forward itself, so the next scroll-load simply requests the page already stored there.
 * purchaseList gathers the rows and is passed to the adapter after each success. start opens the
 * screen without extras.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.PurchaseBean;
import com.drasalin.email.bean.PurchaseListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.pullrefresh.PullToRefreshBase;
import com.drasalin.email.pullrefresh.PullToRefreshListView;
import com.drasalin.email.ui.adapter.PurchasingOrderAdapder;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的采购订单
 */

public class PurchasingOrderActivity extends BaseTitleActivity implements PullToRefreshBase.OnRefreshListener{

    /**
     * ButterKnife.bind in createContentView fills this field.
     */
    @Bind(R.id.mRefreshListView)
    PullToRefreshListView mPullListView;
    ListView listView;
    PurchasingOrderAdapder adapter;
   /**
    * Rows from every page loaded so far. It is given to the adapter through setItems after each
    * successful page.
    */
   private List<PurchaseBean>  purchaseList;
    /**
     * The next page to request. It is advanced in onSuccess, not in onPullUpToRefresh.
     */
    private int pageNo = 1;
    @Override
    public TitleBar createHeader(RelativeLayout layout) {

        TitleBar.Builder builder = new TitleBar.Builder(this, layout);
        builder
                .setBackButton(v -> finish())
                .build();
        builder.setTitle("我的采购");
        return builder.build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_purchasing_order, null);
        // Binding must come before initContent, which reads mPullListView.
        ButterKnife.bind(this, view);
        initContent();
        return view;

    }

    private void initContent() {
        purchaseList = new ArrayList<>();
        adapter = new PurchasingOrderAdapder(this);
        mPullListView.setOnRefreshListener(this);
        mPullListView.setPullLoadEnabled(false);
        mPullListView.setScrollLoadEnabled(true);
        listView = mPullListView.getRefreshableView();
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        // This sends the first request, for page 1.
        initSlidr();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNo =1;
        initSlidr();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // No increment happens here, because the last successful load already advanced pageNo.
        initSlidr();
    }

    /**
     * Despite its name, this fetches the purchase list, page pageNo.
     */
    private void initSlidr() {
        // Every callback path below calls hideLoading to close this.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("toPage", String.valueOf(pageNo));
        ApiClient.getInstance().getPurchaseList(map, new ResponseCallback<PurchaseListBean>() {
            @Override
            public void onSuccess(PurchaseListBean response) {
                hideLoading();
                mPullListView.onRefreshComplete();
                mPullListView.onLoadMoreComplete();
                // Only a non-empty result changes the list, the has-more flag or pageNo.
                if(response.getResult() != null && response.getResult().size() >0){
                    // Page 1 replaces the rows and later pages append.
                    if(pageNo <=1)
                        purchaseList.clear();
                    purchaseList.addAll(response.getResult());
                    adapter.setItems(purchaseList);

                    // An empty totalPage counts as the last page. Example with totalPage "3": at
                    // pageNo 1, more data stays on and pageNo becomes 2. At pageNo 3, 3 >= 3 turns
                    // more data off and pageNo stays 3.
                    if(TextUtils.isEmpty(response.getTotalPage()) || pageNo >= Integer.parseInt(response.getTotalPage())){
                        mPullListView.setHasMoreData(false);
                    }else {
                        mPullListView.setHasMoreData(true);
                    }
                    if(!TextUtils.isEmpty(response.getTotalPage()) && Integer.parseInt(response.getTotalPage()) > pageNo){
                        pageNo ++;
                    }
                }else{
                    // An empty result leaves purchaseList as it was and shows the no-content error
                    // view.
                    adapter.notifyDataSetChanged();
                    showError(R.drawable.no_message, "暂无相关内容");
                }

            }

            @Override
            public void onFailure(String errorCode, String message) {
                super.onFailure(errorCode, message);
                hideLoading();
                // The server message is shown as a toast. pageNo does not change, so the next load
                // asks for the same page.
                ToastUtil.showToast(PurchasingOrderActivity.this,message);
                mPullListView.onRefreshComplete();
                mPullListView.onLoadMoreComplete();

            }

            @Override
            public void onError(Request request, Exception ex) {
                super.onError(request, ex);
                // Transport errors only reset the indicators and the loading view, and show no
                // toast.
                mPullListView.onRefreshComplete();
                mPullListView.onLoadMoreComplete();
                hideLoading();
            }
        });
    }

    /**
     * This starts the screen from any Context with a plain Intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, PurchasingOrderActivity.class);
        context.startActivity(intent);
    }
}
