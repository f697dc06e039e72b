/*
 * Generic BaseAdapter over a list: getView obtains a ListItemHolder for the row, reusing the
 * recycled view's holder, and hands it with getItem(position) to the subclass's bindView.
 */
package com.drasalin.email.ui.view.photo_add;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class GenericListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;
    protected final int layoutId;

    public GenericListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutId = layoutId;
    }

    /**
     * Swaps the backing list reference and asks attached views to redraw; the old list is left
     * untouched.
     */
    public void updateItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder = createHolder(position, convertView, parent);
        // Binds through getItem, so subclasses that override getItem and getCount, as the folder
        // list does for its extra row, control what each row shows.
        bindView(holder, getItem(position));
        return holder.getConvertView();
    }

    private ListItemHolder createHolder(int position, View convertView, ViewGroup parent) {
        return ListItemHolder.obtain(context, convertView, parent, layoutId, position);
    }

    public abstract void bindView(ListItemHolder holder, T t);
}
