package com.drasalin.email.common;

import android.graphics.Bitmap;

import com.drasalin.email.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片加载参数配置
 */
public class ImageOptions {

    /**
     * 列表Icon
     */
    public static DisplayImageOptions listIconOptions = new DisplayImageOptions.Builder()
            .a(R.drawable.jyd_listicon)
            .b(R.drawable.jyd_listicon)
            .c(R.drawable.jyd_listicon)
            .b(true)
            .c(true)
            .d(true)
            .bitmapConfig(Bitmap.Config.RGB_565).displayer(new com.nostra13.universalimageloader.core.b.c())
            .build();

    /**
     * 普通图片
     */
    public static DisplayImageOptions iconOptions = new DisplayImageOptions.Builder()
            .a(R.drawable.ic_default)
            .b(R.drawable.ic_default)
            .c(R.drawable.ic_default)
            .b(true)
            .c(true)
            .d(true)
            .displayer(new com.nostra13.universalimageloader.core.b.b(1000))
            .build()// 构建完成
    ;

    /**
     * BannerBar图片
     */
    public static DisplayImageOptions bannerOptions = new DisplayImageOptions.Builder()
            .a(R.drawable.banner_default)
            .b(R.drawable.banner_default)
            .c(R.drawable.banner_default)
            .b(true)
            .c(true)
            .d(true)
            .bitmapConfig(Bitmap.Config.RGB_565).displayer(new com.nostra13.universalimageloader.core.b.c())
            .build();

    /**
     * pagericon 占位图
     */
    public static DisplayImageOptions pageIconOptions = new DisplayImageOptions.Builder()
            .a(R.drawable.pagericon)
            .b(R.drawable.pagericon)
            .c(R.drawable.pagericon)
            .b(true)
            .c(true)
            .d(true)
            .bitmapConfig(Bitmap.Config.RGB_565).displayer(new com.nostra13.universalimageloader.core.b.c())
            .build();
}
