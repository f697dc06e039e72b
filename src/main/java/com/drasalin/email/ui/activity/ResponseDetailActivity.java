/*
 * Shows a bid-response detail page whose list holds three fixed name and value rows built in code
 * rather than loaded data. createContentView binds the views, hides the log layout and shows
 * showView, then fills DynamicOrderAdapter. It colours otherLineLayout according to whether the
 * row count is even. Tapping the confirmation text opens a rules page in WebViewActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.JydOrderDatailBean1;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.DynamicOrderAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类作用：本界面名	应标详情
 */
public class ResponseDetailActivity extends BaseTitleActivity  implements View.OnClickListener{

	private LinearLayout logLayout;
	private LinearLayout otherLineLayout;
	private ListViewForScrollView scrollListView;
	private DynamicOrderAdapter offerAdapter;
	private TextView confirmText;
	private TextView bidNumText;
	private View showView;


	@Override
	public TitleBar createHeader(RelativeLayout parentLayout) {
		TitleBar.Builder builder = null;
		TitleBar titleBar = null;
		// The builder is given the application context rather than the activity. The right button
		// is added with empty text and a listener that does nothing.
		builder = new TitleBar.Builder(JydApplication.getAppContext(),
				parentLayout);
		titleBar = builder.setTitle("详情").build();
		builder.setBackButton(new OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		}).build();
		builder.setRightButton("", new OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		}).build();
		return titleBar;
	}

	@Override
	public View createContentView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.activity_response_layout, null);
		bindViews(view);
		// initContent must follow bindViews because it writes to offerAdapter and otherLineLayout,
		// which bindViews assigns.
		initContent();
		return view;
	}
	private void bindViews(View parentView) {
		logLayout = (LinearLayout) parentView.findViewById(R.id.rizhi_list);
		otherLineLayout = (LinearLayout) parentView.findViewById(R.id.line_other);
		scrollListView = (ListViewForScrollView) parentView
				.findViewById(R.id.listviewforscrollview);
		confirmText = (TextView) parentView.findViewById(R.id.confirmation_tv);
		bidNumText = (TextView) parentView.findViewById(R.id.bid_num);
		showView = (View) parentView.findViewById(R.id.show_view);

		offerAdapter = new DynamicOrderAdapter(ResponseDetailActivity.this);
		scrollListView.setAdapter(offerAdapter);
		// The list draws no dividers. The log layout starts hidden and showView starts visible.
		scrollListView.setDividerHeight(0);
		logLayout.setVisibility(View.GONE);
		showView.setVisibility(View.VISIBLE);
		confirmText.setOnClickListener(this);
		bidNumText.setOnClickListener(this);

	}

	private void initContent(){

		JydOrderDatailBean1.OfferDOEntity entity = new JydOrderDatailBean1.OfferDOEntity();
		JydOrderDatailBean1.OfferDOEntity.CustomEntity customEntity1 = new JydOrderDatailBean1.OfferDOEntity.CustomEntity();
		JydOrderDatailBean1.OfferDOEntity.CustomEntity customEntity2 = new JydOrderDatailBean1.OfferDOEntity.CustomEntity();
		JydOrderDatailBean1.OfferDOEntity.CustomEntity customEntity3 = new JydOrderDatailBean1.OfferDOEntity.CustomEntity();
		// Each row pairs a custom name with a value string such as "<=123". The adapter receives
		// the rows as one list.
		List list = new ArrayList<>();

		customEntity1.setCustomName("焦油");
		customEntity1.setCatCustomValue("<=123");
		customEntity2.setCustomName("灰分");
		customEntity2.setCatCustomValue("<=456");
		customEntity3.setCustomName("发热量");
		customEntity3.setCatCustomValue("<=100");

		list.add(customEntity1);
		list.add(customEntity2);
		list.add(customEntity3);
		offerAdapter.setItems(list);
		// With three rows added the count is 3, which is odd, so otherLineLayout gets "#f9f9f9";
		// an even count would give "#ffffff".
		if (offerAdapter.getCount()%2 == 0){
			otherLineLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		}else {
			otherLineLayout.setBackgroundColor(Color.parseColor("#f9f9f9"));
		}


	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Both confirmText and bidNumText route here, but only confirmation_tv has a case. It
		// passes url and title extras to WebViewActivity, while a bid_num tap matches no case and
		// starts nothing.
		switch (v.getId()){

			case R.id.confirmation_tv:
				intent.setClass(this,WebViewActivity.class);
				intent.putExtra("url","https://www.trade-portal.example/jsp/common/rule.htm");
				intent.putExtra("title","确认函");
				startActivity(intent);
				break;
		}

	}
}
