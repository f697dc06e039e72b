/*
 * Stand-in for the bigkoo ConvenientBanner library (ConvenientBanner): a ViewPager of banner pages
 * with a row of page dots over its bottom edge. It can turn the pages by itself at a fixed interval
 * (paused while a finger is down), and manual swiping and the dots can be switched off.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

public class ConvenientBanner<T> extends LinearLayout {

    /** Page-change animation. DefaultTransformer is the ViewPager's own slide. */
    public enum Transformer {
        /**
         * The library's enum lists many more page animations, such as cube and accordion; this
         * stub keeps only the default.
         */
        DefaultTransformer
    }

    private final PageableViewPager viewPager;
    private final LinearLayout pointContainer;
    private int[] pageIndicatorId;
    private long autoTurningTime;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            if (turning && count > 1) {
                // The pager does not loop, so the automatic turn moves from the last page straight
                // back to the first, and manual swiping stops at the first and last pages, while
                // the library loops them by default.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            if (turning) {
                postDelayed(turnTask, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        viewPager = new PageableViewPager(context);
        frame.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        pointContainer = new LinearLayout(context);
        pointContainer.setOrientation(HORIZONTAL);
        FrameLayout.LayoutParams pointParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pointParams.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        frame.addView(pointContainer, pointParams);
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        viewPager.setAdapter(new CBPageAdapter<T>(holderCreator, datas));
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /** Dots for the pages: [0] for the other pages, [1] for the current one. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorId) {
        this.pageIndicatorId = pageIndicatorId;
        pointContainer.removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(margin, 0, margin, 0);
            pointContainer.addView(point);
        }
        updatePoints();
        return this;
    }

    public ConvenientBanner<T> setPageTransformer(Transformer transformer) {
        // DefaultTransformer, the only one offered, keeps the ViewPager's own page animation.
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        pointContainer.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner<T> setManualPageable(boolean manualPageable) {
        viewPager.pageable = manualPageable;
        return this;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the banner holds the automatic turning until it is lifted.
        int action = ev.getActionMasked();
        if (turning && action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turnTask);
        } else if (turning && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, autoTurningTime);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void updatePoints() {
        if (pageIndicatorId == null || pageIndicatorId.length < 2) {
            return;
        }
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            ((ImageView) pointContainer.getChildAt(i)).setImageResource(
                    i == current ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
    }

    /** ViewPager whose swiping can be switched off. */
    private static class PageableViewPager extends ViewPager {
        boolean pageable = true;

        PageableViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return pageable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return pageable && super.onTouchEvent(ev);
        }
    }
}
