/*
 * Lists the messages of a tender detail passed in the "messageList" extra, showing them through
 * TradeItemAdapter on a single ListView.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.TradeItemAdapter;

/**
 * 此类作用：显示传入详情中的消息列表
 */
public class ResponseLogListActivity extends BaseTitleActivity {

	private ListView logListView;
	private TradeItemAdapter messageAdapter;
	// 订单详情
	private TendersDatailBean tendersDetail;

	@Override
	public TitleBar createHeader(RelativeLayout parentLayout) {
		TitleBar.Builder builder = null;
		TitleBar titleBar = null;

		builder = new TitleBar.Builder(this, parentLayout);
		titleBar = builder.setTitle("详情").build();
		builder.setBackButton(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		}).build();
		return titleBar;
	}

	@Override
	public View createContentView() {
		View view = View.inflate(this, R.layout.activity_response_log_list,
				null);
		// The extra is cast to TendersDatailBean. When it is absent the field stays null, and
		// initContent leaves the adapter without items.
		tendersDetail = (TendersDatailBean) this.getIntent()
				.getSerializableExtra("messageList");
		bindViews(view);
		// bindViews runs first because initContent sets the adapter on logListView.
		initContent();
		return view;
	}

	private void initContent() {
		messageAdapter = new TradeItemAdapter(this);
		if (tendersDetail != null) {
			messageAdapter.setItems(tendersDetail.getMsgList());
		}
		// The adapter is attached whether or not items were set, so a missing extra shows an empty
		// list.
		logListView.setAdapter(messageAdapter);
		messageAdapter.notifyDataSetChanged();

	}

	private void bindViews(View parentView) {
		logListView = (ListView) parentView.findViewById(R.id.trade_detail_list);
	}

}
