/*
 * Shows news entries as rows of title, half-width summary and an image loaded by Universal Image
 * Loader, and marks only the first row with an extra header view. Rows reuse views through a
 * holder kept in each view's tag. toHalfWidth turns full-width characters in the summary into
 * their ASCII forms before display.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.NewsInfo;
import com.drasalin.email.common.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class IndustryNewsAdapter extends BaseAdapter {

    private ArrayList<NewsInfo.ResultEntity> entities;
    private Context context;

    public IndustryNewsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.entities = items;
    }

    /**
     * Returns null, and getItemId returns 0, so callers must read entries from their own list
     * rather than through the adapter.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.industry_item, null);
        }

        final NewsInfo.ResultEntity entity = entities.get(position);

        IndustryItemHolder itemHolder = IndustryItemHolder.getHolder(convertView);

        // Only position 0 shows this view; the else branch hides it again on recycled rows.
        if (position == 0) {
            itemHolder.showView.setVisibility(View.VISIBLE);
        } else {
            itemHolder.showView.setVisibility(View.GONE);
        }

        itemHolder.titleView.setText(entity.getTitle());//标题
        itemHolder.summaryView.setText(toHalfWidth(entity.getSummary()));//简介

        // Loads asynchronously into the reused image view with the shared list icon options.
        ImageLoader.getInstance().displayImage(entity.getTitleImagePath(), itemHolder.imageView,
                ImageOptions.listIconOptions);//新闻图片

        return convertView;
    }

    static class IndustryItemHolder {
        ImageView imageView;//内容配图视图
        TextView titleView;//标题
        TextView summaryView;//新闻概要
        TextView showView;//展示处

        public IndustryItemHolder(View view) {
            imageView = (ImageView) view.findViewById(R.id.item_imageview);
            titleView = (TextView) view.findViewById(R.id.industry_item_textview);
            summaryView = (TextView) view.findViewById(R.id.industry_item_textview2);
            showView = (TextView) view.findViewById(R.id.show_view);
        }

        public static IndustryItemHolder getHolder(View view) {
            IndustryItemHolder holder = (IndustryItemHolder) view.getTag();
            if (holder == null) {
                holder = new IndustryItemHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }

    /**
     * Maps the ideographic space to a plain space and U+FF01..U+FF5E to U+0021..U+007E by
     * subtracting 65248 (0xFEE0): full-width 'Ａ' (U+FF21) becomes 'A' (U+0041). Other characters
     * pass unchanged, and the input must not be null.
     */
    public static String toHalfWidth(String originStr) {

        char c[] = originStr.toCharArray();

        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000' ) {
                c[i] = ' ';//全角
            } else if (c[i] > '\uff00' && c[i] < '\uff5f') {
                c[i] = (char) (c[i] - 65248);
            }
        }

        String halfStr = new String(c);

        return halfStr;
    }
}
