/*
 * Lists templates by name in dialog_buyer_list rows and marks one selected row with a tick image.
 * selectedPosition is set at construction and can be changed with setSelectedPosition. getView
 * shows the tick on the row whose position equals it and hides it on all others, which matters
 * because recycled rows keep the visibility from their previous position. An out-of-range value
 * such as -1 leaves no row ticked.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.ColParamsEntity;

import java.util.List;

/**
 * 模板列表适配器
 */

public class TemplateAdapter extends BaseAdapter{
    private Context context;
    private List<ColParamsEntity.TempleteListEntity> templates;
    /**
     * Index of the ticked row; it is compared against each position in getView.
     */
    private int selectedPosition;

    public TemplateAdapter(Context context, List<ColParamsEntity.TempleteListEntity> templates,int selectedPosition) {
        this.context = context;
        this.templates = templates;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // A null template list shows an empty list rather than failing.
        return templates == null ? 0 : templates.size();
    }

    @Override
    public Object getItem(int position) {
        return templates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.dialog_buyer_list, null);
        }
        TemplateViewHolder viewHolder =TemplateViewHolder.getHolder(convertView);
        // Example: with selectedPosition 2, row 2 gets VISIBLE here and rows 0, 1 and 3 reach the
        // GONE branch below; the two checks are exact opposites, so each row gets exactly one
        // visibility.
        if(position==selectedPosition){
            viewHolder.tickView.setVisibility(View.VISIBLE);
            viewHolder.nameText.setText(templates.get(position).getTemplateName());
        }
        viewHolder.nameText.setText(templates.get(position).getTemplateName());
        if (selectedPosition != position){
            viewHolder.tickView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Only stores the value; the caller must call notifyDataSetChanged for the rows on screen to
     * move their tick.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    static class TemplateViewHolder {
        TextView nameText;
        ImageView tickView;
        View divider;

        public TemplateViewHolder(View convertView) {
            nameText = (TextView) convertView.findViewById(R.id.text_company_name);
            tickView = (ImageView) convertView.findViewById(R.id.image_tick);
            divider = convertView.findViewById(R.id.view);
        }

        /**
         * Fetches the holder from the view tag, building and attaching it on first use so
         * findViewById runs once per row.
         */
        public static TemplateViewHolder getHolder(View convertView) {
            TemplateViewHolder holder = (TemplateViewHolder) convertView.getTag();
            if (holder == null) {
                holder = new TemplateViewHolder(convertView);
                convertView.setTag(holder);
            }
            return holder;
        }
    }
}
