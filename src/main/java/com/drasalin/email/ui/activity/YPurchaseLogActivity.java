/*
 * Lists key/value log entries that arrive as a serialized list in the start intent, under a fixed
 * title and a fixed heading. createContentView inflates the layout, reads the list, binds the
 * views and then fills the adapter, in that order, because initContent uses the listView that
 * bindViews sets.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.KeyValueBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.KeyValueAdapter2;

import java.io.Serializable;
import java.util.List;

public class YPurchaseLogActivity extends BaseTitleActivity {
    TextView titleView;
    private KeyValueAdapter2 adapter;
    private ListView listView;

    public static void start(Context context, List<KeyValueBean> messageList) {
        Intent intent = new Intent(context, YPurchaseLogActivity.class);
        // The cast needs the runtime list and its elements to be Serializable, for example an
        // ArrayList of serializable beans, or putting the extra fails.
        intent.putExtra("messageList", (Serializable) messageList);
        context.startActivity(intent);
    }

    private List<KeyValueBean> logList;

    @Override
    public TitleBar createHeader(RelativeLayout relativeLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, relativeLayout);
        TitleBar titleBar = builder.setTitle("日志详情").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_response_log_list, null);
        // This is null when the extra is absent, which initContent handles by leaving the adapter
        // empty.
        logList = (List<KeyValueBean>) getIntent().getSerializableExtra("messageList");
        bindViews(view);
        initContent();
        return view;
    }

    private void initContent() {
        adapter = new KeyValueAdapter2(this);
        // A null or empty list still gets an adapter, so the ListView shows no rows instead of
        // failing.
        if (logList != null && logList.size() > 0)
            adapter.setData(logList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {
        listView = view.findViewById(R.id.trade_detail_list);
        titleView = view.findViewById(R.id.title_view);
        titleView.setText("查看订单流程");
    }
}
