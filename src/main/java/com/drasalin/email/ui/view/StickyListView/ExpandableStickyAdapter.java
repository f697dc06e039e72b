/*
 * Wraps a StickyAdapter and forwards each call it implements, for header and list rows alike,
 * unchanged to the wrapped adapter. It keeps no state of its own, so positions, ids, counts and
 * views are exactly those of the inner adapter.
 */
package com.drasalin.email.ui.view.StickyListView;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps the adapter given to an ExpandableStickyListHeadersListView and answers for it.
 */
public class ExpandableStickyAdapter implements StickyAdapter {

    /**
     * Receives every forwarded call; the wrapper holds nothing else.
     */
    private final StickyAdapter adapter;

    public ExpandableStickyAdapter(StickyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // The position is passed through unchanged, so headers line up with the inner adapter's
        // rows.
        return adapter.getHeaderView(position, convertView, parent);
    }

    @Override
    public long getHeaderId(int position) {
        return adapter.getHeaderId(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers are registered on the inner adapter, so its notifyDataSetChanged reaches the
        // list directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        // Stable ids pass through, so id-based state in the list matches the inner adapter.
        return adapter.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return adapter.getView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        // View types and their count pass through together, so recycled views stay valid for the
        // inner adapter.
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
