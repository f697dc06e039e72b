/*
 * Pages through product images loaded from relative paths under a fixed server base, with one
 * inflated view per page. Tapping a page opens ImageScaleActivity with the whole path list and the
 * tapped index, so the viewer can start on the same image.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drasalin.email.R;
import com.drasalin.email.common.ImageOptions;
import com.drasalin.email.ui.activity.ImageScaleActivity;
import com.drasalin.email.util.ImageLoader;

import java.util.ArrayList;

/**
 * 商品图片轮换
 *
 */
public class CommodityImagePagerAdapter extends PagerAdapter {


    private ArrayList<String> imageUrls;
    private Context context;
    /**
     * Holds only the most recently instantiated page's image view and is overwritten page by page.
     * Each page keeps its own click listener.
     */
    private ImageView imageView;

    public CommodityImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(container.getContext(), R.layout.adapter_commod_item, null);

        imageView = (ImageView) view.findViewById(R.id.business_images);

        // Each stored string is appended to the server base path, so the list is expected to hold
        // relative paths.
        ImageLoader.getInstance().displayImage("https://www.trade-portal.example/dzCore/" + imageUrls.get(position),
                imageView,
                ImageOptions.pageIconOptions
        );


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageUrls != null && imageUrls.size() != 0) {
                    Intent intent = new Intent(context, ImageScaleActivity.class);
                    intent.putStringArrayListExtra("imageURL", imageUrls);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            }
        });
        // The page must be added to the container here. The returned view is the key that
        // isViewFromObject compares and destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its own root view, so an identity check is enough.
        return view == object;
    }




}
