/*
 * Lists key/value rows and puts a tick on one chosen row. getView inflates a row or reuses one,
 * takes the ViewHolder cached in the view's tag and writes each bean's value text. It shows the
 * tick only at selectedPosition and hides the holder's view field on the last row.
 * setSelectedPosition only stores the index and does not call notifyDataSetChanged, so the caller
 * must refresh the list before visible rows change.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.KeyValueBean;

import java.util.List;

public class KeyValueSelectAdapter extends BaseAdapter {

    private List<KeyValueBean> values;
    private Context context;
    private int selectedPosition; // 选中的position

    public KeyValueSelectAdapter(Context context, List<KeyValueBean> values, int selectedPosition) {
        this.context = context;
        this.values = values;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows before data arrives.
        return values == null ? 0 : values.size();
    }

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public KeyValueBean getBean(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_key_value_select, null);
        }

        final ViewHolder holder = ViewHolder.obtain(convertView);

        // A recycled row may still show a tick from another position, so the tick's visibility is
        // set both ways: it is shown here for the selected row and hidden below for every other
        // row.
        if (position == selectedPosition) {
            holder.imageTick.setVisibility(View.VISIBLE);
            holder.value.setText(values.get(position).getValue());
        }

        holder.value.setText(values.get(position).getValue());

        // For example, with five values only position 4 hides this view.
        if (position == values.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }

        if (selectedPosition != position) {
            holder.imageTick.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.value)
        TextView value;
        @Bind(R.id.image_tick)
        ImageView imageTick;
        @Bind(R.id.dialog_steam_coal)
        RelativeLayout dialogSteamCoal;
        @Bind(R.id.view)
        RelativeLayout view;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        // 获取 ViewHolder 对象
        public static ViewHolder obtain(View view) {
            // The holder is created and bound once per row view, then reused from the tag on each
            // later call.
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
