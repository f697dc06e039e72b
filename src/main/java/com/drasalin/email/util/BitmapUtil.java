package com.drasalin.email.util;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads, shrinks and encodes photos before they are shown or uploaded.
 */
public class BitmapUtil {

    /**
     * Longest side, in pixels, that a decoded or compressed picture keeps.
     */
    private static final int MAX_SIZE = 1280;
    /**
     * Quality passed to Bitmap.compress for every JPEG written here, on its 0 to 100 scale.
     */
    private static final int JPEG_QUALITY = 80;

    /**
     * Decodes a picture file, sampled down so its longest side is near MAX_SIZE; null when the
     * file is missing or not a picture.
     */
    public static Bitmap decodeFile(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight; no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Sample sizes stay powers of two, and the loop stops before halving would take the
        // longest side below MAX_SIZE. The decoded picture can therefore still be up to about
        // twice MAX_SIZE. For a file that is not a picture the bounds are -1, the loop does not
        // run and the second decode returns null.
        int sampleSize = 1;
        // e.g. a 4000x3000 photo is read with a sample size of 2, as 2000x1500
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap loadBitmap(String path) {
        return decodeFile(path);
    }

    /**
     * Scales the bitmap down so that its longest side is at most MAX_SIZE; smaller bitmaps are
     * returned as they are.
     */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // The same object is returned, not a scaled copy.
        if (longest <= MAX_SIZE) {
            return bitmap;
        }
        float scale = (float) MAX_SIZE / longest;
        // Math.max keeps a very thin picture from getting a zero side, which createScaledBitmap
        // rejects.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * JPEG bytes of the bitmap.
     */
    public static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // There is no null check here; a null bitmap throws NullPointerException.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }

    /**
     * Rewrites the picture file in place as a smaller JPEG; a file that cannot be decoded is left
     * untouched.
     */
    public static void compressImage(String path) {
        // Sampling and then scaling bounds the longest side at MAX_SIZE. For example, 4000x3000 is
        // read as 2000x1500 and written as 1280x960.
        Bitmap bitmap = compressBitmap(decodeFile(path));
        if (bitmap == null) {
            return;
        }
        try {
            // This overwrites the original picture; its old content is not kept.
            OutputStream out = new FileOutputStream(path);
            out.write(toBytes(bitmap));
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * File path of a picked picture. file: uris give their path; content: uris give the media
     * store's file path, or, when the provider has none, a copy in the app's cache directory.
     */
    public static String getPathFromUri(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri without a scheme is taken as a plain file path.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            // A provider may lack the DATA column (index -1) or give a path that does not exist.
            // Both cases fall through to the cache copy.
            cursor = activity.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (path != null && new File(path).exists()) {
            return path;
        }
        return copyToCache(activity, uri);
    }

    private static String copyToCache(Activity activity, Uri uri) {
        try {
            InputStream in = activity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // Each pick gets its own file named by the current time; nothing here deletes these
            // files.
            File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.close();
            in.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
