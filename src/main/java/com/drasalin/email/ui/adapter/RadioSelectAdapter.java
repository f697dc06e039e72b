/*
 * Single-choice list: each item_text_select row shows an EnListBean's name and a selected or
 * unselected radio icon. The chosen index lives in selectedPosition, seeded by the constructor and
 * read back through getSelectedPosition. Tapping a row's click area stores that row's position and
 * calls notifyDataSetChanged, which rebinds the visible rows so the icon moves to the new choice.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.EnListBean;

import java.util.List;

public class RadioSelectAdapter extends BaseAdapter {

    private Context context;
    private List<EnListBean> items;
    /**
     * 当前选中的position
     */
    private int selectedPosition = -1;

    /**
     * Only a row whose position equals selectedPosition shows as selected, so -1 or any index
     * outside the list leaves every row unselected.
     */
    public RadioSelectAdapter(Context context, List<EnListBean> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView and getItem are not reached for it.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_text_select, null);
        }
        RadioHolder holder = RadioHolder.getHolder(convertView); // 复用
        // 选中就赋选中的图片，不选中复用未选中的图片
        if (position == selectedPosition) // 选中的
            holder.radioImage.setImageResource(R.drawable.icon_radio_selected);
        else
            holder.radioImage.setImageResource(R.drawable.icon_redion_unselect);
        // The name is written on every bind, so a recycled row always shows its current item.
        holder.radioText.setText(items.get(position).getEnName());
        // The lambda captures this bind's position, so a recycled view's click area reports the
        // row it now shows; tapping the already selected row still triggers a full refresh.
        holder.radioClick.setOnClickListener(v -> {
            this.selectedPosition = position;
            notifyDataSetChanged();
        });
        return convertView;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    static class RadioHolder {

        ImageView radioImage;
        TextView radioText;
        View radioClick;

        public RadioHolder(View itemView) {
            radioImage = (ImageView) itemView.findViewById(R.id.radio_image);
            radioText = (TextView) itemView.findViewById(R.id.radio_text);
            radioClick = itemView.findViewById(R.id.radio_click);
        }

        /**
         * A null tag marks a view not yet seen; the new holder is stored so later binds reuse it.
         */
        public static RadioHolder getHolder(View itemView) {
            RadioHolder holder = (RadioHolder) itemView.getTag();
            if (holder == null) {
                holder = new RadioHolder(itemView);
                itemView.setTag(holder);
            }
            return holder;
        }

    }

}
