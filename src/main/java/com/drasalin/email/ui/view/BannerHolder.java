/*
 * Supplies one banner page for a ConvenientBanner carousel. createView builds an ImageView that
 * stretches its image to fill it (FIT_XY), and UpdateUI casts each page's data to a banner result
 * entry and binds it. Binding shows the default drawable first, then loads the remote logo through
 * Universal Image Loader and attaches a click that opens WebViewActivity.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.CBPageAdapter;
import com.drasalin.email.R;
import com.drasalin.email.bean.HomeDataBean;
import com.drasalin.email.common.ImageOptions;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BannerHolder implements CBPageAdapter.Holder {
    /**
     * Created in createView and reused by every later bind, so createView must run before
     * UpdateUI.
     */
    private ImageView imageView;
    /**
     * Kept from the latest bind so the click handler starts the activity from that context.
     */
    private Context context;

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        bindBanner(context,position, (HomeDataBean.BannerVOEntity.ResultEntity) data);
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    // 先显示默认图片，再加载网络图片
    public void bindBanner(Context context, int position, HomeDataBean.BannerVOEntity.ResultEntity entity) {
        this.context = context;
        imageView.setImageResource(R.drawable.banner_default);
        imageView.setOnClickListener(null);
        // Entries with no logo path keep the default image and get no click handler. Any listener
        // from earlier binding is cleared above.
        if (entity != null&&!TextUtils.isEmpty(entity.getLogoPath())) {
            // The image address is the entry's logo path appended to a fixed base, while the click
            // target below uses the separate logo URL field.
            String  url= "https://www.banner-host.example/dzCore/" + entity.getLogoPath( );
            ImageLoader.getInstance().displayImage(url, imageView, ImageOptions.bannerOptions);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BannerHolder.this.context, WebViewActivity.class);
                    intent.putExtra("url", entity.getLogoUrl());
                    intent.putExtra("title", entity.getTitle());
                    BannerHolder.this.context.startActivity(intent);
                }
            });
        }
    }
}
