/*
 * Shows trade messages as rows of creation date and content, using the same trade_item layout and
 * view ids as KeyValueAdapter2, with the holder cached in each row view's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.JydOrderDatailBean1;

import java.util.ArrayList;

public class TradeMessageAdapter extends BaseAdapter {
	/**
	 * Raw list held by reference; every element must be a JydOrderDatailBean1.MessageListEntity,
	 * and a null list makes getCount throw.
	 */
	private ArrayList messages;
	private Context context;
	
	public TradeMessageAdapter(Context context, ArrayList messages) {
		this.context = context;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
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
		JydOrderDatailBean1.MessageListEntity message = (JydOrderDatailBean1.MessageListEntity)messages.get(position);
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.trade_item, null);
		}
		// The holder, built on first bind and kept in the tag, saves the two findViewById calls on
		// later binds of the same view.
		MessageViewHolder holder = MessageViewHolder.from(convertView);
		holder.timeText.setText(message.getCreateDate());
		holder.contentText.setText(message.getContent());
		return convertView;
	}
	
	static class MessageViewHolder {
		TextView timeText;
		TextView contentText;
		
		public MessageViewHolder(View rootView) {
			timeText = (TextView)rootView.findViewById(R.id.time);
			contentText = (TextView)rootView.findViewById(R.id.content);
		}
		
		public static MessageViewHolder from(View rootView) {
			MessageViewHolder holder = (MessageViewHolder) rootView.getTag();
			if (holder == null) {
				holder = new MessageViewHolder(rootView);
				rootView.setTag(holder);
			}
			return holder;
		}
	}

}
