/*
 * Shows enterprise search results as rows with a name label and an ID label. The first row gets a
 * divider at its top, and every other row gets one at its bottom. setEnterprises replaces the list
 * and refreshes; before that call, or after a null list, the adapter reports no rows.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.EnterpriseBean;

import java.util.ArrayList;

public class EnterpriseSearchAdapter extends BaseAdapter {
    private ArrayList<EnterpriseBean.EnterpriseListBean> enterprises;
    private Context context;
    /**
     * Overwritten on each getView call, so it holds whichever item was bound last, not one the
     * user picked.
     */
    private EnterpriseBean.EnterpriseListBean currentItem;

    public EnterpriseSearchAdapter(Context context) {
        this.context = context;
    }

    public void setEnterprises(ArrayList<EnterpriseBean.EnterpriseListBean> enterprises) {
        // Stored by reference, so later edits to the same list need another notify before they
        // show.
        this.enterprises = enterprises;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == enterprises ? 0 : enterprises.size();
    }

    @Override
    public Object getItem(int position) {
        // Requires a non-null list; getCount reports 0 without one.
        return enterprises.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        currentItem = enterprises.get(position);
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.search_qiyename_item, null);
        }
        EnterpriseSearchViewHolder holder = EnterpriseSearchViewHolder.from(convertView);
        // Name and ID get fixed Chinese label prefixes; a null value appears as the text null
        // through string concatenation.
        holder.nameView.setText("企业名字：" + currentItem.getEnname());
        holder.idView.setText("企业ID：" + currentItem.getEnId());
        if (position == 0) {//第一条数据时，顶部的分割线显示
            holder.topDivider.setVisibility(View.VISIBLE);
            holder.bottomDivider.setVisibility(View.GONE);
        } else {
            // Both dividers are set on every row, because a recycled view may come from the first
            // row with the opposite setup.
            holder.topDivider.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class EnterpriseSearchViewHolder {
        TextView nameView;
        TextView idView;
        View topDivider;
        View bottomDivider;

        public EnterpriseSearchViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.text_name);
            idView = (TextView) view.findViewById(R.id.text_id);
            topDivider = view.findViewById(R.id.view_show);
            bottomDivider = view.findViewById(R.id.view_show2);
        }

        /**
         * Creates the holder only when the tag is empty, so each inflated row is looked up once.
         */
        public static EnterpriseSearchViewHolder from(View view) {
            EnterpriseSearchViewHolder holder = (EnterpriseSearchViewHolder) view.getTag();
            if (holder == null) {
                holder = new EnterpriseSearchViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

    }
}
