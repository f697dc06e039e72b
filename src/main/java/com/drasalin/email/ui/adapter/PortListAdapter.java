/*
 * Builds one section per title, each inflated from portlist_item with a title and a nested
 * ListViewForScrollView. The group, child and extra lists are parallel to titles: the inner lists
 * at a section's index go to a new DeliveryLibAdapter that fills the nested list. getItem and
 * getItemId both return the position itself.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class PortListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    private List<ArrayList<String>> groupItems;
    private List<ArrayList<String>> childItems;
    private List<ArrayList<String>> extraItems;
    private ArrayList<String> titles;

    public PortListAdapter(Context context, ArrayList titles, List<ArrayList<String>> groupNames, List<ArrayList<String>> childrenNames, List<ArrayList<String>> extraItems) {
        this.context = context;
        this.titles = titles;
        this.groupItems = groupNames;
        this.childItems = childrenNames;
        this.extraItems = extraItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Null titles gives zero sections, so getView is never called; the other three lists are
        // not checked and must have at least as many entries as titles.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PortListHolder holder;
        // Child views are looked up only when a view is freshly inflated; recycled views supply
        // the holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.portlist_item, null);
            holder = new PortListHolder();
            holder.titleView = (TextView)convertView.findViewById(R.id.textview);
            holder.layoutView = (LinearLayout)convertView.findViewById(R.id.layout);
            holder.listView = (ListViewForScrollView)convertView.findViewById(R.id.library_listview);
            convertView.setTag(holder);
        } else
            holder = (PortListHolder)convertView.getTag();
        holder.titleView.setText(titles.get(position));
        // A new inner adapter is built on every bind, recycled views included, so the nested list
        // always shows this position's data and never the previous occupant's.
        holder.listView.setAdapter(new DeliveryLibAdapter(context, groupItems.get(position), childItems.get(position), extraItems.get(position)));
        return convertView;
    }

    public static class PortListHolder {
        public TextView titleView;
        public LinearLayout layoutView;
        public ListViewForScrollView listView;
    }
}
