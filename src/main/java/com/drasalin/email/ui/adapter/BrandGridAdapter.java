/*
 * Fills a four-column grid of brands, each cell showing a logo image and a brand name. getCount
 * pads the count up to a multiple of four. getView shows real data for positions inside the list
 * and a placeholder cell for the padded ones. Cells are recycled through a holder kept in the view
 * tag, and logos load asynchronously through the shared ImageLoader.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.drasalin.email.R;
import com.drasalin.email.bean.BrandSellerListBean;
import com.drasalin.email.common.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BrandGridAdapter extends BaseAdapter {
    /**
     * Written by getCount and holds the pad used for the last computed count.
     */
    private int padCount;
    Context context;
    private List<BrandSellerListBean.ResultEntity> brandList;
    LayoutInflater inflater;

    public BrandGridAdapter(final Context context, final List<BrandSellerListBean.ResultEntity> brandList) {
        this.context = context;
        this.brandList = brandList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        int count;
        // A non-empty multiple of four needs no pad. Otherwise the pad is 4 minus the remainder: 6
        // brands give a remainder of 2, a pad of 2 and a count of 8. An empty list gives a pad of
        // 4, so one row of placeholders appears.
        if ((brandList.size() > 0) && ((brandList.size() % 4) == 0)) {
            count = brandList.size();
        } else {
            // pad the grid up to a full row of four
            padCount = 4 - (brandList.size() % 4);
            count = (brandList == null ? 0 : brandList.size() + padCount);
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        // Padded positions past the end of the list return null instead of throwing.
        return (brandList != null && i < brandList.size()) ? brandList.get(i) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        BrandGridHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.brand_grid_item, null);
            holder = new BrandGridHolder();
            holder.logoImage = (CircleImageView) view.findViewById(R.id.item_gride_imageview);
            holder.nameText = (TextView) view.findViewById(R.id.item_gride_textview);
            holder.emptyView = view.findViewById(R.id.view);
            holder.gridLayout = (FrameLayout) view.findViewById(R.id.grid_linearlayout_item);
            holder.brandIcon = (ImageView) view.findViewById(R.id.brand_icon);
            view.setTag(holder);
        } else {
            holder = (BrandGridHolder) view.getTag();
        }
        //处理数据和填充视图
        if (brandList != null && brandList.size() != 0 && position < brandList.size()) {
            // The fallback logo is hidden and the image view shown first. If no image path exists,
            // the logo is turned back on below, so a recycled cell does not keep its earlier
            // state.
            holder.logoImage.setVisibility(View.GONE);
            holder.brandIcon.setVisibility(View.VISIBLE);
            // An image is requested only when the first attachment has a non-empty real path,
            // which is appended to the server base address.
            if (brandList.get(position).getAttachment()!=null && brandList.get(position).getAttachment().size() > 0 && !TextUtils.isEmpty(brandList.get(position).getAttachment().get(0).getRealPath())) {
                LogUtils.d("url:" + brandList.get(position).getAttachment().get(0).getRealPath());
                ImageLoader.getInstance().displayImage(
                        "https://www.coal-market.example/dzCore/" + brandList.get(position).getAttachment().get(0).getRealPath(),
                        holder.brandIcon, ImageOptions.listIconOptions);
            } else {
                holder.logoImage.setVisibility(View.VISIBLE);
            }
            // The name is made visible again because a recycled view may last have been a padding
            // cell, which hides it.
            holder.nameText.setText(brandList.get(position).getBrandName());
            holder.nameText.setVisibility(View.VISIBLE);
            holder.gridLayout.setVisibility(View.VISIBLE);
        } else {
            // Padding cells show only the default logo; the name is hidden.
            holder.logoImage.setVisibility(View.VISIBLE);
            holder.brandIcon.setVisibility(View.GONE);
            holder.nameText.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Holds a cell's child views, found once when the cell is inflated.
     */
    public static class BrandGridHolder {
        public CircleImageView logoImage;
        public TextView nameText;
        public View emptyView;
        public ImageView brandIcon;
        public FrameLayout gridLayout;
    }
}
