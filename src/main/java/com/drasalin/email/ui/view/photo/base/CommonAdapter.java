/*
 * Generic list adapter over a caller-owned list. For each row, getView gets a recycled or freshly
 * inflated ViewHolder for layoutId. It then passes that holder and the item at the position to the
 * subclass's convert, which fills the row.
 */
package com.drasalin.email.ui.view.photo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
	protected Context context;
	protected LayoutInflater inflater;
	protected List<T> data;
	protected final int layoutId;
	
	public CommonAdapter(Context context,List<T> data,int layoutId) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.data = data;
		this.layoutId = layoutId;
	}
	@Override
	public int getCount() {
		// data must be non-null; the list is stored, not copied, so changes appear after the
		// adapter is notified.
		return data.size();
	}

	@Override
	public T getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder = obtainViewHolder(position, convertView, parent);
		convert(holder,getItem(position));
		return holder.getConvertView();
	}
	private ViewHolder obtainViewHolder(int position, View convertView,
			ViewGroup parent) {
		return ViewHolder.get(context, convertView, parent, layoutId, position);
	}
	public abstract void convert(ViewHolder holder, T t);
}
