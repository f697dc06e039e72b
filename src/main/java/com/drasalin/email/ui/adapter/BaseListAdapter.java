/*
 * Holds a list by reference for list adapters that only need to add getView. getCount treats a
 * missing list as empty, and getItem returns null in that case.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> items;

    public BaseListAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }
    @Override
    public Object getItem(int position) {
        return null == items ? null : items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(List<T> items) {
        // The list is kept, not copied, so later edits by the caller show only after another
        // notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setData(List<T> items) { setItems(items); }

    public List<T> getItems() {
        return items;
    }
}
