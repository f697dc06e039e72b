/*
 * Lists the money movements of one order. start() passes the order number as an extra, initViews
 * reads it, and onHeaderReady shows it, attaches an adapter and an item listener, then requests
 * the list for that number. A successful reply is kept in listBean and shown through the adapter,
 * or replaced by the empty-state view when it has no rows. Tapping a row opens the detail screen
 * for that row's flow number and record type.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.TransationAmountListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.TransactionAmountListAdapter;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class TransactionAmountListActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener {


    @Bind(R.id.order_number)
    TextView orderNumber;
    @Bind(R.id.details_list)
    ListView detailsList;
    @Bind(R.id.no_data_view)
    TextView mNoDataView;
    TransactionAmountListAdapter adapter;
    private String orderNo;
    /**
     * Latest successful reply; onItemClick reads rows from it, so it has to match what the adapter
     * shows.
     */
    TransationAmountListBean listBean;

    public static void start(Context context, String orderNo) {
        Intent intent = new Intent(context, TransactionAmountListActivity.class);
        intent.putExtra("orderNumber", orderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout rootView) {
        return new TitleBar.Builder(this, rootView)
                .setBackButton(v -> finish())
                .setRightNotification(null)
                .setTitle("交易金额明细")
                .build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_transaction_amount_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        // Holds the "orderNumber" extra written by start(); it is null if the screen was started
        // without that extra.
        orderNo = getIntent().getStringExtra("orderNumber");
    }

    @Override
    public void onHeaderReady() {
        orderNumber.setText("订单编号: " + orderNo);
        // Adapter and listener are set before the request, so the reply only has to hand rows to
        // the adapter.
        adapter = new TransactionAmountListAdapter(this);
        detailsList.setAdapter(adapter);
        detailsList.setOnItemClickListener(this);
        initContent();
    }

    private void initContent() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        ApiClient.getInstance().getTransationAmountList(params, new ResponseCallback<TransationAmountListBean>() {
            @Override
            public void onFailure(String resultCode, String message) {
                // Failure and error both defer to the base callback and only hide the loading
                // indicator, leaving the list as it was.
                super.onFailure(resultCode, message);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }

            @Override
            public void onSuccess(TransationAmountListBean transationAmountListBean) {
                hideLoading();
                // A null reply only stops the loading indicator and keeps the previous views and
                // listBean.
                if (transationAmountListBean == null) {
                    return;
                }
                listBean = transationAmountListBean;
                // A null or empty result hides the list and the order label and shows the no-data
                // text instead.
                if (transationAmountListBean.getResult() == null || transationAmountListBean.getResult().size() == 0) {
                    mNoDataView.setVisibility(View.VISIBLE);
                    detailsList.setVisibility(View.GONE);
                    orderNumber.setVisibility(View.GONE);
                    return;
                }
                // The adapter gets the same list stored in listBean, so position in onItemClick
                // maps to the row that was tapped.
                adapter.setBeans(transationAmountListBean.getResult());
                orderNumber.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
                detailsList.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the row at position in listBean and passes its flow number and record type to
        // TransationAmountDetailActivity.start.
        TransationAmountDetailActivity.start(this, listBean.getResult().get(position).getFlowNo(), listBean.getResult().get(position).getRecordType());
    }
}
