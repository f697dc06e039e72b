/*
 * Pages through zoomable images, each shown in a PhotoView. The constructor flag decides whether
 * entries load from server paths or from local files, and pages are inflated on demand and removed
 * when the pager drops them.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drasalin.email.R;
import com.drasalin.email.common.ImageOptions;
import com.drasalin.email.lib.photoView.PhotoView;
import com.drasalin.email.util.ImageLoader;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    public ArrayList<String> imageUrls;
    public Context context;
    private boolean useNetworkUrl;

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls, boolean useNetworkUrl) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.useNetworkUrl = useNetworkUrl;
    }

    @Override
    public int getCount() {

        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Each page gets a freshly inflated view; nothing is recycled between pages.
        View view = View.inflate(context, R.layout.adapter_image_scale, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.image_view);
        if(useNetworkUrl) {
            ImageLoader.getInstance().displayImage("https://www.trade-portal.example/dzCore/" + imageUrls.get(position), photoView,ImageOptions.listIconOptions);
        }else {
            ImageLoader.getInstance().displayImage("file://" + imageUrls.get(position), photoView, ImageOptions.listIconOptions);
        }
        // Adding the view here puts the page on screen, and returning it lets destroyItem later
        // remove that same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
