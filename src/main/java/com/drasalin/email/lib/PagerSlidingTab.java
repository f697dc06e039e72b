/*
 * Builds a row of TextView tabs from a ViewPager's adapter and draws the underline and the
 * indicator itself in onDraw. setViewPager must be called after the adapter is set, because it
 * attaches the page listener and builds the tabs. From then on the listener drives the strip's
 * scroll, the indicator's place and the title colours.
 */
package com.drasalin.email.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;

/**
 * Tab strip over a ViewPager: one tab per page titled with the adapter's page title, an indicator
 * under the current tab that follows the pager while it scrolls, and a tap on a tab shows its page.
 * Few tabs share the whole width; more tabs than fit keep their own width and the strip scrolls.
 */
public class PagerSlidingTab extends HorizontalScrollView {

    /**
     * Unselected titles are opaque grey; the full-width underline is black at alpha 0x1A, about
     * one tenth opacity.
     */
    private static final int TEXT_COLOR = 0xFF666666;
    private static final int UNDERLINE_COLOR = 0x1A000000;

    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint();
    private final int indicatorColor;
    private final int indicatorHeight;
    private final int underlineHeight;
    private final int tabPadding;
    /**
     * Distance kept between the strip's left edge and the tab being scrolled to, so the tab before
     * it stays partly in view.
     */
    private final int scrollOffset;

    private ViewPager pager;
    /**
     * Written by the page listener and read by onDraw: the position is the left-hand page of the
     * current drag, and the offset is its fraction, from 0 up to below 1.
     */
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;
    private int lastScrollX = 0;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Ignores pages past the tab count, which happens when the adapter has grown since the
            // last setViewPager call.
            if (position >= tabsContainer.getChildCount()) {
                return;
            }
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The scroll follows the drag in pixels: halfway past a 120 px tab scrolls 0.5 × 120 =
            // 60 px beyond that tab's left edge.
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When the pager settles, the strip snaps to the selected tab with no offset, clearing
            // any fraction left from the drag.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
        }
    };

    public PagerSlidingTab(Context context) {
        this(context, null);
    }

    public PagerSlidingTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; the indicator and the underline are drawn there, so
        // drawing must be turned on.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorColor = getResources().getColor(R.color.color_global_colorscheme);
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        tabPadding = dp(16);
        scrollOffset = dp(52);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The pager must already have its adapter; the tabs are made from it at this point.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing the listener first keeps repeated calls with the same pager from registering it
        // twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);

        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles(currentPosition);
        // Tab positions are only known after layout, so the first scroll to the current tab is
        // posted to run later.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToChild(currentPosition, 0);
            }
        });
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setPadding(tabPadding, dp(12), tabPadding, dp(12));
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(position);
            }
        });
        // Weight spreads the spare width when the strip fills the viewport.
        tabsContainer.addView(tab, position,
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selected ? indicatorColor : TEXT_COLOR);
        }
    }

    private void scrollToChild(int position, int offset) {
        if (tabsContainer.getChildCount() == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // Every tab except the first at rest stops scrollOffset short of its left edge. At density
        // 2 that offset is 104 px, so a tab at left 300 scrolls to 196, while tab 0 scrolls to 0.
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0 || currentPosition >= count) {
            return;
        }
        int height = getHeight();

        paint.setColor(UNDERLINE_COLOR);
        // Drawing uses tab positions directly because the view's own canvas is already shifted by
        // the scroll, so the lines move with the tabs.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);

        // Between two pages the indicator lies between the two tabs, by the scroll offset.
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // A linear blend between the two tabs' edges: with the current tab at 0 to 100, the
            // next at 100 to 220 and an offset of 0.25, left is 25 and right is 0.25 × 220 + 0.75
            // × 100 = 130.
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
    }

    private int dp(int value) {
        // The cast truncates: at density 1.5, dp(1) is 1 px and dp(2) is 3 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
