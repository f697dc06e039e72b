package com.drasalin.email.ui.view.StickyListView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * The adapter of a StickyListHeadersListView: list rows plus a header per group of rows. Rows
 * with the same header id form one group, shown under one header.
 */
public interface StickyAdapter extends ListAdapter {

    View getHeaderView(int position, View convertView, ViewGroup parent);

    /**
     * Only neighbouring rows are compared, so a group's rows must be adjacent; a repeated id
     * further down starts a new group.
     */
    long getHeaderId(int position);
}
