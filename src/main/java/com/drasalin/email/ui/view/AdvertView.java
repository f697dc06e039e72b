package com.drasalin.email.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.net.HttpClient;
import com.drasalin.email.util.PrefUtils;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The launch advert: the image saved by saveAdvert, shown over the whole page for a number of
 * seconds with a "跳过" (skip) countdown in the corner. A tap on the image reports the advert's
 * link; the advert then closes, as it does on skip or when the time is up.
 */
public class AdvertView extends FrameLayout {

    /**
     * onAdvertClick gets the stored link, or "" when none was saved. onAdvertFinish is true once
     * the advert was shown and false when there was nothing to show.
     */
    public interface AdvertListener {
        void onAdvertClick(String result);

        void onAdvertFinish(boolean isFinish);
    }

    /**
     * The image file in the app's files dir; the link is kept under LINK_KEY in PrefUtils.
     */
    private static final String ADVERT_FILE = "advert_image";
    private static final String LINK_KEY = "advert_link";

    private final ImageView imageView;
    private final TextView skipView;
    private AdvertListener listener;
    private int secondsLeft;
    private boolean showing;
    private boolean ticking;

    /**
     * Runs once a second. With 3 seconds the corner reads 3, then 2, then 1, and the third tick
     * closes the advert.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft <= 0) {
                finish(true);
            } else {
                skipView.setText("跳过 " + secondsLeft);
                postDelayed(this, 1000);
            }
        }
    };

    public AdvertView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.WHITE);
        // Takes the touches, so the page below cannot be used while the advert shows.
        setClickable(true);
        imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // One dp in whole pixels; the cast drops the fraction, so density 2.75 gives 2.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        skipView = new TextView(activity);
        skipView.setTextColor(Color.WHITE);
        // Black at half alpha (0x80).
        skipView.setBackgroundColor(0x80000000);
        skipView.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
        LayoutParams skipParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, 30 * dp, 16 * dp, 0);
        addView(skipView, skipParams);

        imageView.setOnClickListener(v -> {
            // The link and listener are read before finish, which clears the listener.
            // onAdvertFinish(true) is heard before onAdvertClick.
            String link = PrefUtils.getString(LINK_KEY, getContext(), "");
            AdvertListener current = listener;
            finish(true);
            if (current != null) {
                current.onAdvertClick(link);
            }
        });
        skipView.setOnClickListener(v -> finish(true));
    }

    private static File advertFile(Context context) {
        return new File(context.getFilesDir(), ADVERT_FILE);
    }

    public static boolean isAdvertCached(Activity activity) {
        File file = advertFile(activity);
        // A zero-length file counts as no advert.
        return file.isFile() && file.length() > 0;
    }

    /**
     * Shows the saved advert over the activity for the given seconds. Without a saved image the
     * defaultImage is shown instead; with neither, the listener hears onAdvertFinish(false) once
     * the page has been laid out.
     */
    public void showAdvert(Activity activity, int seconds, Drawable defaultImage, AdvertListener listener) {
        this.listener = listener;
        // An image that cannot be decoded gives null and falls back to defaultImage.
        Bitmap bitmap = isAdvertCached(activity) ? BitmapFactory.decodeFile(advertFile(activity).getPath()) : null;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (defaultImage != null) {
            imageView.setImageDrawable(defaultImage);
        } else {
            // The view is never added and showing stays false, so resume does nothing. finish
            // still reaches the listener set above.
            activity.getWindow().getDecorView().post(() -> finish(false));
            return;
        }
        showing = true;
        // Zero or negative seconds become 1.
        secondsLeft = Math.max(1, seconds);
        skipView.setText("跳过 " + secondsLeft);
        activity.addContentView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        resume();
    }

    /** Stops the countdown, e.g. while the activity is paused. */
    public void pause() {
        ticking = false;
        removeCallbacks(tick);
    }

    public void resume() {
        // ticking keeps a second resume from posting a second tick, which would double the
        // countdown speed.
        if (showing && !ticking) {
            ticking = true;
            postDelayed(tick, 1000);
        }
    }

    /**
     * A null listener means the advert already finished. A second call, e.g. skip tapped as the
     * time runs out, is ignored, and so is a call back into finish from onAdvertFinish.
     */
    private void finish(boolean shown) {
        if (listener == null) {
            return;
        }
        pause();
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        AdvertListener current = listener;
        listener = null;
        current.onAdvertFinish(shown);
    }

    /**
     * Downloads the advert image in the background and keeps it, with the link a tap on it
     * opens, for the next launch. A failed download leaves the old advert in place.
     */
    public void saveAdvert(Activity activity, String url, final String link) {
        // The application context, so the download holds no reference to the activity.
        final Context context = activity.getApplicationContext();
        Request request = new Request.Builder().url(HttpClient.resolveUrl(url)).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            // A failed request keeps the old image and link.
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body of a failed response is closed to release the connection.
                    response.body().close();
                    return;
                }
                File target = advertFile(context);
                // The download goes to a temp file first, so a cut-off download never replaces the
                // stored image.
                File temp = new File(target.getPath() + ".tmp");
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(temp);
                try {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    // Both streams are closed even when the copy throws; the old image then stays
                    // in place.
                    out.close();
                    in.close();
                }
                // The link is stored only once the new image is in place, so image and link stay
                // matched.
                if (temp.renameTo(target)) {
                    PrefUtils.putString(LINK_KEY, link, context);
                }
            }
        });
    }
}
