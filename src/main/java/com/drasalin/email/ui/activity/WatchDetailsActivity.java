/*
 * Lists the deposit records of one tender order and opens a detail screen for the tapped record.
 * start puts the tender number into the intent, and initViews reads it. onHeaderReady sets up the
 * list and requests the records, sending that number as tenderOrderNo. A non-empty result goes
 * both to the adapter and to marginList. onItemClick reads marginList by row position to pick the
 * detail screen from the record's status.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.DepositDetailListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.WatchDetailsAdapter;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description ：查看明细
 */
public class WatchDetailsActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.details_list)
    ListView detailsList;
    /**
     * marginList holds the same list given to the adapter, so list positions index it directly; it
     * stays null until records arrive.
     */
    WatchDetailsAdapter adapter;
    String tenderNo;
    List<DepositDetailListBean.MarginApplyListBean> marginList;

    @Override
    public TitleBar createHeader(RelativeLayout contentLayout) {
        return new TitleBar.Builder(this, contentLayout)
                .setTitle("查看明细")
                .setBackButton(view -> finish())
                .setRightNotification(null)
                .build();
    }

    @Override
    public View createContentView() {
        View rootView = View.inflate(this, R.layout.activity_watch_details, null);
        // Binding fills detailsList from the inflated root, and onHeaderReady uses it for the
        // adapter.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        tenderNo = getIntent().getStringExtra("tenderNo");
    }

    @Override
    public void onHeaderReady() {
        adapter = new WatchDetailsAdapter(this);
        detailsList.setAdapter(adapter);
        detailsList.setOnItemClickListener(this);

        // The server expects the tender number under the key tenderOrderNo.
        Map<String, String> params = new HashMap();
        params.put("tenderOrderNo", tenderNo);
        ApiClient.getInstance().getDepositRecords(params, new ResponseCallback<DepositDetailListBean>() {
            @Override
            public void onSuccess(DepositDetailListBean response) {
                // A null response leaves the screen as it is; a null or empty record list shows
                // the empty-state view.
                if (response != null) {
                    if (response.getMarginApplyList() == null || response.getMarginApplyList().size() == 0) {
                        showError(R.drawable.no_order, "暂无相关数据");
                    } else {
                        adapter.setItems(response.getMarginApplyList());
                        marginList = response.getMarginApplyList();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Errors and failures are only passed to the base callback; nothing extra is shown
                // here.
                super.onError(code, msg);
            }

            @Override
            public void onFailure(Request request, Exception exp) {
                super.onFailure(request, exp);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Status "7" opens refund details, "8" opens charge details, and any other status opens
        // the default details; each receives the record's id and 1.
        if ("7".equals(marginList.get(position).getStatus())) {
            DetailsRefundActivity.start(this, marginList.get(position).getId(), 1);
        } else if ("8".equals(marginList.get(position).getStatus())) {
            DetailsChargeActivity.start(this, marginList.get(position).getId(), 1);
        } else {
            DetailsDefaultActivity.start(this, marginList.get(position).getId(), 1);
        }
    }

    /**
     * 跳转此Activity
     */
    public static void start(Context context, String tenderNo) {
        // The tender number travels as the extra "tenderNo", which initViews reads back.
        Intent intent = new Intent(context, WatchDetailsActivity.class);
        intent.putExtra("tenderNo", tenderNo);
        context.startActivity(intent);
    }
}
