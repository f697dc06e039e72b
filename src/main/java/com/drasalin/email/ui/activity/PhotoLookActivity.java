/*
 * Full-screen image viewer. It reads the "path" string list from the launching intent and shows
 * one zoomable PhotoView page per entry in a HackyViewPager. Each page decides from its string
 * whether to load a remote URL, a local file or a server-relative path.
 */
package com.drasalin.email.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.lib.photoView.HackyViewPager;
import com.drasalin.email.lib.photoView.PhotoView;
import com.drasalin.email.util.ImageLoader;

import java.io.File;
import java.util.List;

public class PhotoLookActivity extends BaseTitleActivity {


    @Bind(R.id.view_pager)
    HackyViewPager mViewPager;
    private List<String> imagePaths;

    @Override
    public TitleBar createHeader(RelativeLayout root) {
        TitleBar.Builder builder = new TitleBar.Builder(this, root);
        TitleBar titleBar = builder.setTitle("图片查看")
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {

        return View.inflate(this, R.layout.activity_photo_look, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mViewPager is null until bind runs, so the adapter is attached only after it.
        ButterKnife.bind(this);
        imagePaths = getIntent().getStringArrayListExtra("path");
        mViewPager.setAdapter(new PhotoPagerAdapter());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    class PhotoPagerAdapter extends PagerAdapter {


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        @Override
        public int getCount() {
            // The page count comes straight from the intent list, which onCreate reads before
            // setting the adapter.
            return imagePaths.size();
        }

        public View createPage(ViewGroup container, int position) {
            PhotoView view = new PhotoView(container.getContext());
            if (imagePaths != null && imagePaths.get(position)!=null) {
                String url = imagePaths.get(position).toString();
                if (!TextUtils.isEmpty(url)){
                    if (url.contains("http")){
                        ImageLoader.displayImage(url,view);
                    }else if (!url.contains("images")){
                        String result = Uri.fromFile(
                                new File(imagePaths.get(position))).toString();
                        ImageLoader.displayLocalImage(result,view);
                    }else {
                        ImageLoader.displayImage("https://www.app-server.example/dzCore/"+url,view);
                    }
                }
                container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view. isViewFromObject can compare by identity because
            // instantiateItem returns that same view as the key.
            container.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
