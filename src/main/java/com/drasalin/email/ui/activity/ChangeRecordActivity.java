/*
 * Shows the change history of one tender order. start() puts the order number into the launch
 * intent. createContentView inflates the layout and binds the fields, and initViews reads the
 * number back. onHeaderReady then creates the list adapter and asks ApiClient for the change list.
 * The success callback fills the list and the two summary lines. onHeaderReady needs both the
 * bound views and the tenderOrderNo set by initViews.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.ChangeListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.KeyValueAdapter2;

import java.util.HashMap;
import java.util.Map;

public class ChangeRecordActivity extends BaseTitleActivity {
    @Bind(R.id.text_base_price)
    TextView textBasePrice;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.record_list)
    ListView recordList;
    String tenderOrderNo;
    KeyValueAdapter2 adapter;

    /**
     * The extra key "tenderOrderNo" must match the key read back in initViews.
     */
    public static void start(Context context, String tenderOrderNo) {
        Intent intent = new Intent(context, ChangeRecordActivity.class);
        intent.putExtra("tenderOrderNo", tenderOrderNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parentContainer) {
        return new TitleBar.Builder(this, parentContainer)
                .setBackButton(v -> finish())
                .setRightNotification(null)
                .setTitle("修改记录")
                .build();
    }

    @Override
    public View createContentView() {
        View rootView = View.inflate(this, R.layout.activity_change_record, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
    }

    @Override
    public void onHeaderReady() {
        adapter = new KeyValueAdapter2(this);
        recordList.setAdapter(adapter);

        // If the intent carried no order number, tenderOrderNo is null and goes into the map as a
        // null value.
        Map<String, String> param = new HashMap<>();
        param.put("tenderOrderNo", tenderOrderNo);
        ApiClient.getInstance().getChangeList(param, new ResponseCallback<ChangeListBean>() {
            @Override
            public void onSuccess(ChangeListBean data) {
                // Only onSuccess is overridden here, so failures and errors get ResponseCallback's
                // default handling.
                adapter.setData(data.getReceiptHistory());
                // The labels read "base price (yuan/ton)" and "delivery quantity (tons)", each
                // followed by the server value.
                textBasePrice.setText("基本价(元/吨)：" + data.getUnitPrice());
                count.setText("交货数量(吨)：" + data.getOrderCount());
            }
        });

    }
}
