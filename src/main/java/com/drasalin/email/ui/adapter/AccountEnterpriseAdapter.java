/*
 * Feeds a single-choice list of an account's enterprises. setAccount supplies the rows, and
 * getView inflates dialog_buyer_list for each row, caches its views in a holder kept in the view's
 * tag, and shows the tick only on the row matching selectedIndex. No rows appear until setAccount
 * has run. A selection change made through setSelectedIndex shows only after the list is redrawn.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccountBalanceBean;
import com.drasalin.email.bean.AccountEnterpriseBean;

import java.util.List;

public class AccountEnterpriseAdapter extends BaseAdapter {
    private List<AccountEnterpriseBean> enterprises;
    private AccountBalanceBean account;

    private int selectedIndex;
    private Context context;

    public AccountEnterpriseAdapter(Context context, int selectedIndex) {
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    public void setAccount(AccountBalanceBean account) {
        this.account = account;
        // Rows come from the account's enterprise list. If that list is null, getCount reports 0
        // and no row is bound.
        enterprises = account.getEnterpriseList();
    }

    @Override
    public int getCount() {
        return null != enterprises ? enterprises.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Requires a non-null enterprise list; without one getCount reports 0.
        return enterprises.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // A new row is inflated only when there is no recycled view to reuse; a reused view
            // gets its holder back through the tag.
            convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
        }
        AccountEnterpriseViewHolder holder = AccountEnterpriseViewHolder.from(convertView);
        if (position == selectedIndex) {
            holder.tickView.setVisibility(View.VISIBLE);
            holder.nameView.setText(enterprises.get(position).getEnname());
        }

        holder.nameView.setText(enterprises.get(position).getEnname());

        if (position == enterprises.size() - 1) {//最后一条数据没有分割线
            holder.dividerView.setVisibility(View.GONE);
        } else {
            // The divider must be restored on every other row, because a recycled view may come
            // from the last row with its divider hidden.
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // Hides the tick on each unselected row, which clears one left on a recycled view. With
        // selectedIndex 2, rows 0, 1 and 3 lose the tick and row 2 keeps it.
        if (selectedIndex != position) {
            holder.tickView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Only stores the index; the visible tick moves once the caller triggers a redraw, for example
     * with notifyDataSetChanged.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    static class AccountEnterpriseViewHolder {
        TextView nameView;
        ImageView tickView;
        View dividerView;

        public AccountEnterpriseViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.text_company_name);
            tickView = (ImageView) view.findViewById(R.id.image_tick);
            dividerView = view.findViewById(R.id.view);
        }

        /**
         * Returns the holder stored in the view's tag, creating and attaching one on first use so
         * findViewById runs once per inflated row.
         */
        public static AccountEnterpriseViewHolder from(View view) {
            AccountEnterpriseViewHolder holder = (AccountEnterpriseViewHolder) view.getTag();
            if (holder == null) {
                holder = new AccountEnterpriseViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }

    }
}
