/*
 * Lists delivery warehouses or ports from three string lists (names, addresses and warehouse
 * codes) matched by index. getView reuses or inflates a librarylist_item row and fills in its name
 * and address. It then sets a click listener on the row's layout that starts
 * DeliveryLibDetailActivity with the row's name as the "port" extra and its code as "whCode".
 * Because getCount follows names alone, addresses and whCodes must hold at least as many entries,
 * or getView throws IndexOutOfBoundsException.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.ui.activity.DeliveryLibDetailActivity;

import java.util.ArrayList;

/**
 * 交割库/港口
 */
public class DeliveryLibAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    private ArrayList<String> names;
    private ArrayList<String> addresses;
    /**
     * Holds the name of the most recently bound row; every getView call overwrites it, so it
     * cannot identify a clicked row.
     */
    private String port;
    private ArrayList<String> whCodes;

    public DeliveryLibAdapter(Context context, ArrayList<String> names, ArrayList<String> addresses, ArrayList<String> whCodes) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.names = names;
        this.addresses = addresses;
        this.whCodes = whCodes;
    }

    @Override
    public int getCount() {
        // A null names list yields an empty list rather than an exception.
        return names == null ? 0 : names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DeliveryLibViewHolder viewHolder = null;
        // New rows get a holder with their three views looked up once and stored as the tag;
        // recycled rows read that holder back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.librarylist_item, null);
            viewHolder = new DeliveryLibViewHolder();
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.delivery_library_text);
            viewHolder.addressText = (TextView) convertView.findViewById(R.id.address_text);
            viewHolder.libLayout = (LinearLayout) convertView.findViewById(R.id.lib_linearlayout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DeliveryLibViewHolder) convertView.getTag();
        }
        viewHolder.nameText.setText(names.get(position));
        viewHolder.addressText.setText(addresses.get(position));
        port = names.get(position);
        // Copies into finals so the anonymous listener captures this row's values, not the shared
        // port field that later binds change.
        final String itemPort = port;
        final String whCode = whCodes.get(position);
        // The listener is replaced on every bind, so a recycled row starts the activity for its
        // current position, not the one it was first created for.
        viewHolder.libLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DeliveryLibDetailActivity.class);
                intent.putExtra("port",itemPort);
                intent.putExtra("whCode",whCode);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public static class DeliveryLibViewHolder {
        public TextView nameText;
        public TextView addressText;
        public LinearLayout libLayout;
    }
}
