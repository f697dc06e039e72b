/*
 * Pages through a list of bitmaps, inflating adapter_image_scale for each page and showing the
 * bitmap in its PhotoView. The page view itself is returned as the key object for the pager. The
 * scale argument is stored but no method here reads it.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drasalin.email.R;
import com.drasalin.email.lib.photoView.PhotoView;

import java.util.List;

public class ImagePagerAdapter2 extends PagerAdapter {

    public Context context;
    private int scale;
    public List<Bitmap> bitmaps;

    public ImagePagerAdapter2(Context context, int scale, List bitmaps) {
        this.context = context;
        this.scale = scale;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the inflated page view, so the
        // key object and the view are one instance.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.adapter_image_scale, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image_view);
        photoView.setImageBitmap(bitmaps.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because the object passed back is the view instantiateItem added to the
        // container.
        container.removeView((View) object);
    }

}
