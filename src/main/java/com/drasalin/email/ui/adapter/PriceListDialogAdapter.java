/*
 * Shows a price table in a dialog list, one row per PriceListBean with a tonnage range and a price
 * per ton. Data arrives through setPriceList, which swaps the list and calls notifyDataSetChanged.
 * Until then getCount reports zero and no row is built. getView reuses rows and caches the holder
 * in the view's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.PriceListBean;

import java.util.List;

public class PriceListDialogAdapter extends BaseAdapter {

    private Context context;
    private List<PriceListBean> priceList;  //  价目表数据源

    public PriceListDialogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return priceList == null ? 0 : priceList.size();
    }

    @Override
    public Object getItem(int position) {
        return priceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_price_dialog, null);
        }

        final ViewHolder holder = ViewHolder.obtain(convertView);
        // Only the last row, and only when its max count is exactly "0" or "0.00", is shown as
        // open-ended. For example, min 100 with max "0" gives "100吨以上", while min 100 with max 200
        // gives "100—200吨". The check is a string match, so "0.0" still takes the range form.
        if (position == priceList.size() - 1 && ("0".equals(priceList.get(position).getMaxCount()) || "0.00".equals(priceList.get(position).getMaxCount()))) {
            holder.tonge.setText(priceList.get(position).getMinCount() + "吨以上");
        } else {
            holder.tonge.setText(priceList.get(position).getMinCount() + "—" + priceList.get(position).getMaxCount() + "吨");
        }
        // The price string is shown as it is, with the per-ton unit appended.
        holder.price.setText(priceList.get(position).getPrice() + "元/吨");
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tonge)
        TextView tonge;
        @Bind(R.id.price)
        TextView price;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        // 获取 ViewHolder 对象
        public static ViewHolder obtain(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }

    public void setPriceList(List<PriceListBean> list) {
        this.priceList = list;
        this.notifyDataSetChanged();
    }
}
