/*
 * Shows a list of buyer companies (CompanyManagerInfoBean.EnListEntity), one dialog_buyer_list row
 * each, with the name from getEnName, a tick on the row whose index equals selectedPosition, and a
 * divider under every row but the last. The selected index comes from the constructor and can be
 * changed with setSelectedPosition. That method does not call notifyDataSetChanged, so the caller
 * must refresh the list for the tick to move. getView inflates only when no convertView is given
 * and reuses the ViewHolder cached in the view's tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CompanyManagerInfoBean;

import java.util.List;

public class BuyerListAdapter extends BaseAdapter {
    /**
     * Index of the ticked row; a value outside 0..getCount()-1 ticks no row.
     */
    private int selectedPosition;
    private Context context;
    private List<CompanyManagerInfoBean.EnListEntity> buyers;

    public BuyerListAdapter(Context context, List<CompanyManagerInfoBean.EnListEntity> buyers, int selectePostion) {
        this.context = context;
        this.buyers = buyers;
        selectedPosition = selectePostion;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return buyers == null ? 0 : buyers.size();
    }

    @Override
    public Object getItem(int position) {
        return buyers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids follow positions and change if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
        }
        ViewHolder viewHolder = ViewHolder.get(convertView);
        // The tick is shown here and hidden below on every call because a recycled view keeps its
        // earlier state; a view reused from ticked row 2 for row 5 would still show the tick
        // without the GONE branch.
        if (position == selectedPosition) {
            viewHolder.tickImage.setVisibility(View.VISIBLE);
            viewHolder.companyName.setText(buyers.get(position).getEnName());
        }

        viewHolder.companyName.setText(buyers.get(position).getEnName());
        // With 3 buyers only position 2 hides its divider; the else branch restores VISIBLE on a
        // view recycled from a last row.
        if (position == buyers.size() - 1) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        if (selectedPosition != position) {
            viewHolder.tickImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class ViewHolder {
        TextView companyName;
        ImageView tickImage;
        View divider;

        public ViewHolder(View view) {
            companyName = (TextView) view.findViewById(R.id.text_company_name);
            tickImage = (ImageView) view.findViewById(R.id.image_tick);
            divider = view.findViewById(R.id.view);
        }

        /**
         * Creates the holder once per inflated view and stores it in the tag, so later calls skip
         * the findViewById lookups.
         */
        public static ViewHolder get(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;

        }
    }


}
