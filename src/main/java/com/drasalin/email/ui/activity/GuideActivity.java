/*
 * Shows a full-screen, swipeable guide made of one page per image, with a row of indicator dots
 * and a start button shown only on the last page. onCreate removes the title, sets fullscreen,
 * inflates the layout and binds views. initViewPager then builds one ImageView per guide image,
 * installs the adapter and calls initIndicators to create a matching dot for each page. The
 * page-change listener shows either the start button or the indicator row, never both, and marks
 * only the current dot as selected. Pressing start stores the version flag in UserPreferences and
 * replaces this screen with MainActivity.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.common.UserPreferences;

public class GuideActivity extends FragmentActivity {

    /**
     * The length of this array sets the page count, the pageViews size and the number of indicator
     * dots, so adding an image adds both a page and a dot.
     */
    private int[] guideImages = new int[]{R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    @Bind(R.id.btnStart)
    ImageView btnStart;
    @Bind(R.id.layoutIndicator)
    LinearLayout layoutIndicator;

    ImageView[] pageViews;
    ImageView[] indicatorViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        // Binding must follow setContentView so the annotated views exist to be found.
        ButterKnife.bind(this);
        initViewPager();
    }

    private void initViewPager() {
        // The page views are created once and reused by the adapter, which adds and removes these
        // same instances.
        pageViews = new ImageView[guideImages.length];
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(guideImages[i]);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            pageViews[i] = imageView;
        }
        viewPager.setAdapter(new GuidePagerAdapter());
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterMain();
            }
        });
        // indicatorViews must exist before any page change, because the listener below indexes it.
        initIndicators();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with three images, position 2 shows the start button, and positions 0
                // and 1 hide it.
                if (position == guideImages.length - 1) {
                    showStartButton();
                } else {
                    hideStartButton();
                }
                for (int i = 0; i < indicatorViews.length; i++) {
                    indicatorViews[i].setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void initIndicators() {
        // Old dots are cleared first so a repeated call does not leave duplicates in the row.
        layoutIndicator.removeAllViews();
        indicatorViews = new ImageView[guideImages.length];
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.indicator_normal);
            imageView.setImageResource(R.drawable.indicator_selector);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each dot gets 10 px of space on its left and right.
            layoutParams.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(layoutParams);
            layoutIndicator.addView(imageView);
            indicatorViews[i] = imageView;
        }
        // The first dot is marked selected here so the row is correct before any swipe triggers
        // onPageSelected.
        indicatorViews[0].setSelected(true);
    }

    // 隐藏指定的起始按钮
    private void hideStartButton() {
        // The visibility check makes repeated calls harmless. The fade-out starts, and then the
        // button is removed from layout and the indicators return.
        if (btnStart.getVisibility() == View.VISIBLE) {
            Animation scaleAnim3 = AnimationUtils.loadAnimation(getApplicationContext(),
                    android.R.anim.fade_out);
            btnStart.startAnimation(scaleAnim3);
            btnStart.setVisibility(View.GONE);
            layoutIndicator.setVisibility(View.VISIBLE);
        }
    }

    // 显示指定的起始按钮
    private void showStartButton() {
        // The button is made visible before the fade-in starts so that the animation can be seen.
        if (btnStart.getVisibility() != View.VISIBLE) {
            Animation scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                    android.R.anim.fade_in);
            btnStart.setVisibility(View.VISIBLE);
            layoutIndicator.setVisibility(View.GONE);
            btnStart.startAnimation(scaleAnim);
        }
    }

    private void enterMain() {
        UserPreferences.setVersionFlag(this, true);
        // Finishing takes the guide off the back stack, so pressing back in MainActivity does not
        // return to it.
        finish();
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        startActivity(intent);
    }

    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity is enough here because instantiateItem returns the page view itself as the
            // key.
            return view == object;
        }

        /**
         * The prebuilt view for the position is added to the pager and returned, and destroyItem
         * removes that same instance.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ((ViewPager) container).addView(pageViews[position]);
            return pageViews[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews[position]);
        }

        @Override
        public int getItemPosition(Object object) {
            // This keeps the default position, which tells the pager the existing pages never
            // move.
            return super.getItemPosition(object);
        }
    }
}
