/*
 * A two-child container whose second child is a drawer that slides down from above the top edge
 * over the first child, which fills the layout. Each child's LayoutParams carries slideOffset (0
 * hidden, 1 fully down) and isOpen. Before the first layout, open and close set these directly;
 * after it, they animate the drawer through ViewDragHelper, whose position callback updates
 * slideOffset and notifies the DrawerListener. computeScroll derives the scrim strength from the
 * offsets, and drawChild clips and darkens the content beneath the drawer. A tap on the darkened
 * content or the back key closes the drawer.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v4.view.KeyEventCompat;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public class VerticalDrawerLayout extends ViewGroup {

    /**
     * Per-child state. gravity comes from android:layout_gravity, while slideOffset and isOpen are
     * written only by this layout. The copy constructor carries over gravity alone.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = 0;
        float slideOffset;
        boolean isOpen;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // LAYOUT_ATTRS holds a single attribute, so index 0 is layout_gravity; when it is
            // absent, NO_GRAVITY is used.
            final TypedArray a = c.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
            this.gravity = a.getInt(0, Gravity.NO_GRAVITY);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final Paint scrimPaint = new Paint();
    private static final int[] LAYOUT_ATTRS = new int[]{
            android.R.attr.layout_gravity
    };
    /**
     * 上次通知给监听的拖拽状态
     */
    private int lastDragState;
    /**
     * 尚未完成首次布局时为true，此时打开/关闭直接设置偏移而不做动画
     */
    private boolean firstLayout = true;
    /**
     * 正在布局中，期间忽略requestLayout
     */
    private boolean inLayout;
    /**
     * 跟随滑动百分比度（显示内容而产生越来越黑色的效果）
     */
    private float scrimOpacity;
    /**
     * 默认阴影绘制
     */
    Drawable shadowDrawable;
    /**
     * 非弹出部分View
     */
    View contentView;
    /**
     * 弹出部分View
     */
    View drawerView;
    /**
     * 回调监听
     */
    DrawerListener listener;
    /**
     * 弹出部分边缘和父布局边缘之间间隔
     */
    private int drawerMargin;
    /**
     * 拖拽帮助类
     */
    ViewDragHelper dragHelper;
    /**
     * 背景阴影绘制色
     */
    private int scrimColor = 0x99000000;

    /**
     * Slide fires on every real offset change. Opened and closed fire only when isOpen flips after
     * the drag helper goes idle at offset 1 or 0. State change fires only when the reduced state
     * differs from the last one reported.
     */
    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
        void onDrawerOpened(View drawerView);
        void onDrawerClosed(View drawerView);
        void onDrawerStateChanged(int newState);
    }

    public VerticalDrawerLayout(Context context) {
        this(context, null);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * drawerMargin is 10dp rounded to pixels; at density 2 this is 10*2+0.5 = 20.5, cast to 20. It
     * is reserved below the drawer when measuring it. The minimum fling velocity is 400dp per
     * second. Being focusable in touch mode lets the layout receive key events.
     */
    public VerticalDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final float density = getResources().getDisplayMetrics().density;
        drawerMargin = (int) (10.0f * density + 0.5f);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
        dragHelper.setMinVelocity(density * 400);
        setFocusableInTouchMode(true);
    }

    public void setDrawerShadow(Drawable shadowDrawable) {
        this.shadowDrawable = shadowDrawable;
        invalidate();
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /**
     * drawerView is assigned only in onFinishInflate, so open and close need the layout to come
     * from XML inflation.
     */
    public void closeDrawer() {
        closeView(drawerView);
    }

    public void openDrawer() {
        openView(drawerView);
    }

    /**
     * While firstLayout is set (before the first pass or after reattachment), only the params are
     * changed and onLayout later places the drawer off screen; no listener is called on this path.
     * Otherwise the drawer slides to a top of minus its height, just above the edge, keeping its
     * left position.
     */
    private void closeView(View pullDown) {
        if (firstLayout) {
            final LayoutParams lp = (LayoutParams) pullDown.getLayoutParams();
            lp.slideOffset = 0.f;
            lp.isOpen = false;
        } else {
            dragHelper.smoothSlideViewTo(pullDown, pullDown.getLeft(), -pullDown.getHeight());
        }
        invalidate();
    }

    /**
     * Mirrors closeView: before the first layout, offset 1 and isOpen are set without callbacks;
     * afterwards the drawer animates to a top of 0.
     */
    private void openView(View pullDown) {
        if (firstLayout) {   //第一次进行执行
            final LayoutParams lp = (LayoutParams) pullDown.getLayoutParams();
            lp.slideOffset = 1.f;
            lp.isOpen = true;
        } else {
            dragHelper.smoothSlideViewTo(pullDown, pullDown.getLeft(), 0);
        }
        invalidate();
    }

    private boolean isContentView(View child) {
        return child == contentView;
    }

    /**
     * isOpen changes only when the helper goes idle at an end, or directly before the first
     * layout, so during a slide it keeps its previous value. isDrawerVisible instead checks for an
     * offset above 0.
     */
    public boolean isDrawerOpen() {
        return ((LayoutParams) drawerView.getLayoutParams()).isOpen;
    }

    /**
     * The scrim strength is the largest slideOffset of any child. continueSettling advances an
     * animation started by smoothSlideViewTo, and a new frame is posted until the animation ends.
     */
    @Override
    public void computeScroll() {
        final int childCount = getChildCount();
        float scrimOpacity = 0;
        for (int i = 0; i < childCount; i++) {
            final float onscreen = ((LayoutParams) getChildAt(i).getLayoutParams()).slideOffset;
            scrimOpacity = Math.max(scrimOpacity, onscreen);
        }
        this.scrimOpacity = scrimOpacity;

        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Attach and detach both reset this flag, so an open or close before the next layout sets
        // offsets directly instead of animating an unplaced view.
        firstLayout = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayout = true;
    }

    /**
     * Exactly two children are required. Index 0 becomes the content and index 1 the drawer, so
     * XML order decides which one slides.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) {
            throw new IllegalArgumentException("There must be 2 child in VerticalDrawerLayout");
        }
        this.contentView = getChildAt(0);
        this.drawerView = getChildAt(1);
    }

    /**
     * The spec sizes are taken as this layout's size whatever the mode. The content is measured
     * exactly to that size minus its margins. The drawer follows its own width and height rules,
     * with drawerMargin added to the vertical padding. For example, a parent height of 1000, no
     * margins, a drawerMargin of 20 and a match_parent height give a drawer 980 tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(parentWidth, parentHeight);
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isContentView(child)) {
                int childWidthSpec = MeasureSpec.makeMeasureSpec(parentWidth - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY);
                int childHeightSpec = MeasureSpec.makeMeasureSpec(parentHeight - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY);
                child.measure(childWidthSpec, childHeightSpec);
            } else {
                int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                        lp.leftMargin + lp.rightMargin, lp.width);
                int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                        lp.topMargin + lp.bottomMargin + drawerMargin, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
        // While inLayout is set, requestLayout calls made during the pass, such as those from
        // setVisibility below, are ignored.
        inLayout = true;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (isContentView(child)) {
                child.layout(lp.leftMargin, lp.topMargin,
                        lp.leftMargin + child.getMeasuredWidth(),
                        lp.topMargin + child.getMeasuredHeight());

                final View view = drawerView;
                if (view != null) {
                    final LayoutParams vlp = (LayoutParams) view.getLayoutParams();
                    // The content is hidden only when the drawer is fully down and exactly as tall
                    // as this layout. A shorter drawer leaves the content visible.
                    if (vlp.slideOffset == 1f && view.getMeasuredHeight() == getMeasuredHeight()) {
                        child.setVisibility(INVISIBLE);
                    }
                }
            } else {
                // At offset 0 the drawer's bottom sits at 0, fully above view. Otherwise top = -h
                // + h*offset and bottom = h*offset; for example, h 800 and offset 0.5 give top
                // -400 and bottom 400.
                if (lp.slideOffset == 0) {
                    child.layout(lp.leftMargin, -child.getMeasuredHeight(),
                            lp.leftMargin + child.getMeasuredWidth(), 0);
                } else {
                    int fullHeight = -child.getMeasuredHeight() +
                            (int) (child.getMeasuredHeight() * lp.slideOffset);
                    child.layout(lp.leftMargin, fullHeight,
                            lp.leftMargin + child.getMeasuredWidth(),
                            (int) (child.getMeasuredHeight() * lp.slideOffset));
                }
            }
        }
        inLayout = false;
        // After this first pass, open and close animate instead of setting offsets directly.
        firstLayout = false;
    }

    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    /**
     * For the content, the clip drops the area above the drawer's bottom edge when the drawer is
     * visible, full-width and opaque, since that part is covered. The scrim is then painted only
     * over the uncovered rest. For the drawer, a shadow strip of the drawable's intrinsic height
     * is drawn just below it.
     */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        final int width = getWidth();
        final int height = getHeight();
        final boolean drawingContent = isContentView(child);
        int clipTopHeight = 0;
        final int restoreCount = canvas.save();
        if (drawingContent) {
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View v = getChildAt(i);
                if (v == child || v.getVisibility() != VISIBLE || !hasOpaqueBackground(v)) {
                    continue;
                }
                if (v != drawerView
                        || v.getWidth() < width) {
                    continue;
                }
                final int vedgeBottom = v.getBottom();
                if (vedgeBottom > clipTopHeight) {
                    clipTopHeight = vedgeBottom;
                }
            }
            canvas.clipRect(0, clipTopHeight, getWidth(), height);
        }
        final boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(restoreCount);
        if (this.scrimOpacity > 0 && drawingContent) {
            // Scales the scrim color's alpha by scrimOpacity and keeps its RGB. With alpha 0x99
            // (153) and opacity 0.5, 153*0.5 = 76.5, which is cast to 76.
            final int baseAlpha = (scrimColor & 0xff000000) >>> 24;
            final int imag = (int) (baseAlpha * scrimOpacity);
            final int color = imag << 24 | scrimColor & 0xffffff;
            scrimPaint.setColor(color);
            canvas.drawRect(0, clipTopHeight, getWidth(), height, scrimPaint);
        } else if (!drawingContent) {
            if (shadowDrawable != null) {
                final int childBottom = child.getBottom();
                final int shadowHeight = shadowDrawable.getIntrinsicHeight();
                // The shadow fades in as the drawer's bottom moves from 0 to the drag helper's
                // edge size, clamped to 0..1. A bottom at half the edge size gives an alpha of
                // 127.
                final float alpha = Math.max(0, Math.min((float) childBottom / dragHelper.getEdgeSize(), 1.0f));
                shadowDrawable.setBounds(child.getLeft(), childBottom,
                        child.getRight(), childBottom + shadowHeight);
                shadowDrawable.setAlpha((int) (255 * alpha));
                shadowDrawable.draw(canvas);
            }
        }
        return result;
    }

    /**
     * A missing or non-opaque background counts as see-through, so the content under it is not
     * clipped.
     */
    private static boolean hasOpaqueBackground(View v) {
        final Drawable bg = v.getBackground();
        if (bg != null) {
            return bg.getOpacity() == PixelFormat.OPAQUE;
        }
        return false;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Foreign params are converted to this LayoutParams, using the margin-aware constructor when
     * possible so margins survive. checkLayoutParams rejects other types, so the casts in measure
     * and layout hold.
     */
    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams
                ? new LayoutParams((LayoutParams) p)
                : p instanceof MarginLayoutParams
                ? new LayoutParams((MarginLayoutParams) p)
                : new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams
                && super.checkLayoutParams(p);
    }


    /**
     * Takes the gesture when the drag helper asks for it, or when a down lands on the content
     * while any scrim shows. The tap then reaches onTouchEvent instead of the content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        boolean interceptForTap = false;
        final boolean interceptForDrag = this.dragHelper.shouldInterceptTouchEvent(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                final float x = ev.getX();
                final float y = ev.getY();
                final View child = this.dragHelper.findTopChildUnder((int) x, (int) y);

                if (isContentView(child)) {
                    if (scrimOpacity > 0) {
                        interceptForTap = true;
                    }
                }
                break;
            }
            default:
                break;
        }
        if (interceptForDrag || interceptForTap) {
            return true;
        }
        return false;
    }


    /**
     * Every event goes to the drag helper first. On release over the content while the scrim
     * shows, the drawer closes. A release over no child returns false, as does a move; all other
     * events are consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        this.dragHelper.processTouchEvent(ev);
        final int action_masked = action & MotionEvent.ACTION_MASK;

        switch (action_masked) {
            case MotionEvent.ACTION_UP: {
                final float x = ev.getX();
                final float y = ev.getY();
                final View child = this.dragHelper.findTopChildUnder((int) x, (int) y);
                if (child == null) {
                    return false;
                }
                if (isContentView(child)) {
                    if (scrimOpacity > 0) {
                        closeDrawer();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                return false;
            default:
                break;
        }
        return true;
    }

    /**
     * Back is tracked on key down only while the drawer is at least partly down. On key up, a
     * visible drawer is closed; when hidden, back is reported as unhandled without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isDrawerVisible()) {
            KeyEventCompat.startTracking(event);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final boolean drawerOpen = isDrawerVisible();
            if (drawerOpen) {
                closeDrawer();
                handled = true;
            } else {
                handled = false;
            }
        } else {
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    private boolean isDrawerVisible() {
        final LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        return lp.slideOffset > 0;
    }

    /**
     * No child is captured by touch, so the helper moves the drawer only through smoothSlideViewTo
     * in openView and closeView.
     */
    public class DragCallback extends ViewDragHelper.Callback {
        public DragCallback() {
            super();
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return false;
        }

        /**
         * Converts the drawer's top to an offset: top -800 with height 800 gives 0, and top -200
         * gives 0.75. Content visibility uses the same rule as onLayout.
         */
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            //drawer部分滑动释放的偏移， (-top/host.getHeight() 获取上拉的距离)
            final float offset = 1 - (float) -top / changedView.getHeight(); //下拉变大
            setDrawerOffset(changedView, offset);
            contentView.setVisibility(offset == 1 && changedView.getMeasuredHeight() == getMeasuredHeight() ? INVISIBLE : VISIBLE);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            onDragStateChanged(state, dragHelper.getCapturedView());
        }
    }

    /**
     * Reduces the helper state to idle, dragging or settling. When the helper goes idle, the
     * drawer's offset decides what is dispatched: exactly 0 dispatches closed, exactly 1
     * dispatches opened, and anything in between dispatches neither. State is reported only when
     * it differs from the last one.
     */
    void onDragStateChanged(int newState, View activeDrawer) {
        int state = ViewDragHelper.STATE_IDLE;
        final int helperState = dragHelper.getViewDragState();
        if (helperState == ViewDragHelper.STATE_DRAGGING) {
            state = ViewDragHelper.STATE_DRAGGING;
        } else if (helperState == ViewDragHelper.STATE_SETTLING) {
            state = ViewDragHelper.STATE_SETTLING;
        }
        if (activeDrawer != null && newState == ViewDragHelper.STATE_IDLE) {
            final LayoutParams lp = (LayoutParams) activeDrawer.getLayoutParams();
            if (lp.slideOffset == 0) {
                dispatchDrawerClosed(activeDrawer);//完全收起执行
            } else if (lp.slideOffset == 1) {
                dispatchDrawerOpened(activeDrawer); //完全打开时执行
            }
        }
        if (state != lastDragState) {
            lastDragState = state;
            if (listener != null) {
                listener.onDrawerStateChanged(state);
            }
        }
    }

    /**
     * Returns early if already closed, so the listener hears each close once. It then restores
     * accessibility to the content and announces a window change from the root view.
     */
    void dispatchDrawerClosed(View drawerView) {
        final android.view.ViewGroup.LayoutParams lp = drawerView.getLayoutParams();
        if (!((LayoutParams) lp).isOpen) {
            return;
        }
        ((LayoutParams) lp).isOpen = false;
        if (listener != null) {
            listener.onDrawerClosed(drawerView);
        }
        updateChildrenAccessibility(drawerView, false);
        if (hasWindowFocus()) {
            final View rootView = getRootView();
            if (rootView != null) {
                rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            }
        }
    }

    /**
     * Acts only on a real flip to open, then hands accessibility to the drawer, announces the
     * change and moves focus into the drawer.
     */
    void dispatchDrawerOpened(View drawerView) {
        final android.view.ViewGroup.LayoutParams lp = drawerView.getLayoutParams();
        if (!((LayoutParams) lp).isOpen) {
            ((LayoutParams) lp).isOpen = true;
            if (listener != null) {
                listener.onDrawerOpened(drawerView);
            }
            updateChildrenAccessibility(drawerView, true);
            if (hasWindowFocus()) {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            }
            drawerView.requestFocus();
        }
    }

    /**
     * With the drawer open, only the drawer stays important for accessibility and the others hide
     * their descendants. With it closed, every child except the drawer is important and the drawer
     * is hidden.
     */
    private void updateChildrenAccessibility(View drawerView, boolean isDrawerOpen) {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (!isDrawerOpen && child != this.drawerView
                    || isDrawerOpen && child == drawerView) {
                ViewCompat.setImportantForAccessibility(child, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                ViewCompat.setImportantForAccessibility(child, View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /**
     * drawerView滑动过程中被调用
     */
    void dispatchDrawerSlide(View drawerView, float slideOffset) {
        if (listener != null) {
            listener.onDrawerSlide(drawerView, slideOffset);
        }
    }

    /**
     * Equal offsets return early, so the slide callback fires only on real changes.
     */
    void setDrawerOffset(View drawerView, float slideOffset) {
        final LayoutParams lp = (LayoutParams) drawerView.getLayoutParams();
        if (slideOffset == lp.slideOffset) {
            return;
        }
        lp.slideOffset = slideOffset;
        dispatchDrawerSlide(drawerView, slideOffset);
    }
}
