/*
 * Lists orders under one caller-chosen state, rendering each TradeDynamicBean.OrderListEntity into
 * a manage_dynamicdetail row with time, name, phone, quantity and unit price, plus buttons to open
 * a chat or dial the order's phone number. The status label comes from the adapter-wide state, not
 * from the order, so every row shows the same label; setState changes it for later binds. Row
 * views cache their holder in the tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TradeDynamicBean;
import com.drasalin.email.ui.activity.BaseTitleActivity;
import com.drasalin.email.ui.activity.ChatActivity;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

public class TradeDynamicAdapter extends BaseAdapter{
	private Context context;
	/**
	 * Raw list; each element is cast to TradeDynamicBean.OrderListEntity in getView, so any other
	 * element type throws ClassCastException there.
	 */
	private ArrayList orders;
	private BaseTitleActivity listener; 
	/**
	 * Status code from 0 to 6, applied to every row.
	 */
	private int state;
	
	public TradeDynamicAdapter(Context context, ArrayList orders, BaseTitleActivity listener, int state) {
		this.context = context;
		this.orders = orders;
		this.listener = listener;
		this.state = state;
	}
	
	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final TradeDynamicBean.OrderListEntity order = (TradeDynamicBean.OrderListEntity) orders.get(position);
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.manage_dynamicdetail, null);
		}
		DynamicViewHolder holder = DynamicViewHolder.from(convertView);
		// A state outside 0 to 6 sets no label, so a recycled row keeps the text it showed last.
		if (state == 0) {
			holder.stateText.setText("待付款");
		} else if (state == 1) {
			holder.stateText.setText("交割中");
		} else if (state == 2) {
			holder.stateText.setText("交割完成");
		} else if (state == 3) {
			holder.stateText.setText("交易完成");
		} else if (state == 4) {
			holder.stateText.setText("品牌交易");
		} else if (state == 5) {
			holder.stateText.setText("供求信息");
		} else if (state == 6) {
			holder.stateText.setText("订单关闭");
		}
		// orderTime must be a decimal string of epoch milliseconds; Long.valueOf throws
		// NumberFormatException for anything else.
		holder.timeText.setText(DateUtil.format(new Date(Long.valueOf(order.getOrderTime())),
				DateStyle.YYYY_MM_DD_HH_MM));
		holder.codeText.setText(order.getEnName());
		holder.nameText.setText(order.getUserName());
		// The telephone shown here is also the chat userId and the dial number used by the two
		// buttons below.
		holder.companyText.setText(order.getTelePhone());
		holder.moneyText.setText(order.getOrderCount() + "吨");
		holder.supplyNumberText.setText(order.getUnitPrice() + "元");
		// Listeners are replaced on every bind so they capture this row's final order rather than
		// the one a recycled view showed before.
		holder.onlineContactView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ChatActivity.class);
				intent.putExtra("userId", order.getTelePhone());
				// NEW_TASK lets startActivity succeed when context is not an Activity, such as an
				// application context.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
		holder.phoneContactView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(android.content.Intent.ACTION_DIAL,
						Uri.parse("tel:" + order.getTelePhone()));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
		return convertView;
	}
	
	static class DynamicViewHolder {
		TextView stateText;
		TextView timeText;
		TextView codeText;
		TextView nameText;
		TextView companyText;
		TextView moneyText;
		TextView supplyNumberText;
		FrameLayout onlineContactView;
		FrameLayout phoneContactView;
		
		public DynamicViewHolder(View rootView) {
			stateText = (TextView) rootView.findViewById(R.id.goods_state);
			timeText = (TextView) rootView.findViewById(R.id.time_textview);
			codeText = (TextView) rootView.findViewById(R.id.code_textview);
			nameText = (TextView) rootView.findViewById(R.id.name_textview);
			companyText = (TextView) rootView.findViewById(R.id.company_textview);
			moneyText = (TextView) rootView.findViewById(R.id.money_textview);
			supplyNumberText = (TextView) rootView.findViewById(R.id.supply_number_textview);
			onlineContactView = (FrameLayout) rootView.findViewById(R.id.online_contact);
			phoneContactView = (FrameLayout) rootView.findViewById(R.id.phone_contact);
		}
		
		public static DynamicViewHolder from(View rootView) {
			DynamicViewHolder holder = (DynamicViewHolder) rootView.getTag();
			if (holder == null) {
				holder = new DynamicViewHolder(rootView);
				rootView.setTag(holder);
			}
			return holder;
		}
	}


	/**
	 * Does not call notifyDataSetChanged; the new label shows on rows only as they are next bound.
	 */
	public void setState(int state) {
		this.state = state;
	}

}
