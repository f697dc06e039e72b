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
            .showImageOnLoading(R.drawable.jyd_listicon)
            .showImageForEmptyUri(R.drawable.jyd_listicon)
            .showImageOnFail(R.drawable.jyd_listicon)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
            .build();

    /**
     * 普通图片
     */
    public static DisplayImageOptions iconOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_default)
            .showImageForEmptyUri(R.drawable.ic_default)
            .showImageOnFail(R.drawable.ic_default)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(1000))
            .build()// 构建完成
    ;

    /**
     * BannerBar图片
     */
    public static DisplayImageOptions bannerOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.banner_default)
            .showImageForEmptyUri(R.drawable.banner_default)
            .showImageOnFail(R.drawable.banner_default)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
            .build();

    /**
     * pagericon 占位图
     */
    public static DisplayImageOptions pageIconOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.pagericon)
            .showImageForEmptyUri(R.drawable.pagericon)
            .showImageOnFail(R.drawable.pagericon)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
            .build();
}
