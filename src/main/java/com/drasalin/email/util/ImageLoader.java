package com.drasalin.email.util;

import android.widget.ImageView;

import com.drasalin.email.common.ImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * The app's image loading over Universal Image Loader (set up in JydApplication). Images show with
 * the list placeholder and fade in the first time a uri is shown (ImageDisplayListener).
 */
public class ImageLoader {

    /**
     * The object has no fields; only the displayImage overload with options needs an instance.
     */
    private static ImageLoader instance;

    private ImageLoader() {
    }

    /**
     * Not synchronised; two threads could each create one, and the object holds no state.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * Shows the image at uri (http(s)://, file://, content:// or drawable://) in the view.
     */
    public static void displayImage(String uri, ImageView imageView) {
        // This always uses the list placeholder options; the instance method takes other options.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                .displayImage(uri, imageView, ImageOptions.listIconOptions, new ImageDisplayListener());
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                .displayImage(uri, imageView, options, new ImageDisplayListener());
    }

    public static void display(String uri, ImageView imageView) {
        displayImage(uri, imageView);
    }

    public static void loadImage(String uri, ImageView imageView) {
        displayImage(uri, imageView);
    }

    /**
     * A plain file path gets the file:// scheme; a uri that has a scheme is shown as it is.
     */
    public static void displayLocalImage(String path, ImageView imageView) {
        // Any text without "://" gets the scheme, relative paths included. Null is passed on as it
        // is.
        if (path != null && !path.contains("://")) {
            path = "file://" + path;
        }
        displayImage(path, imageView);
    }

    /**
     * Empties the memory cache and the disk cache of loaded images.
     */
    public static void clearCache() {
        com.nostra13.universalimageloader.core.ImageLoader loader =
                com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        loader.clearMemoryCache();
        // Both caches are emptied together, so images shown afterwards are loaded again from their
        // source.
        loader.clearDiskCache();
    }
}
