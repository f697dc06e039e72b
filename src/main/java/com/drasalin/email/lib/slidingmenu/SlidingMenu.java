package com.drasalin.email.lib.slidingmenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A side menu lying behind the screen content. The content slides aside to uncover the menu and
 * back to cover it, through toggle() or a horizontal drag.
 * <ul>
 * <li>mode: 0 menu on the left, 1 on the right (2, both sides, is taken as left: one menu view is
 * held);</li>
 * <li>touch mode above: 0 a drag opens the menu only from the menu-side edge of the content, 1 from
 * anywhere on it, 2 never;</li>
 * <li>behind offset: the width of content that stays visible while the menu is open;</li>
 * <li>behind scroll scale: how far the menu travels with the content (0 = it stays put);</li>
 * <li>fade degree: how dark the menu is while covered (0..1), lightening as it opens.</li>
 * </ul>
 * While the menu is open the visible strip of content takes no input: a tap there closes the menu.
 */
public class SlidingMenu extends ViewGroup {

    /**
     * Every mode other than 1 is laid out and dragged as a left menu.
     */
    private static final int MODE_RIGHT = 1;
    private static final int TOUCHMODE_MARGIN = 0;
    private static final int TOUCHMODE_FULLSCREEN = 1;
    /**
     * Milliseconds for a full open or close. Shorter runs are scaled down in animateTo.
     */
    private static final int ANIMATION_DURATION = 250;

    private final FrameLayout contentFrame;
    private final FrameLayout behindFrame;
    private final Paint fadePaint = new Paint();
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int marginWidth;

    private int mode = 0;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int behindOffset = 0;
    private float behindScrollScale = 0.33f;
    private float fadeDegree = 0.33f;

    /** 0 = closed .. 1 = open. */
    private float openFraction = 0f;
    /** The state the menu is in or animating to. */
    private boolean open = false;
    private ValueAnimator animator;

    private float downX, downY, lastX;
    private boolean candidate, dragging;
    private VelocityTracker velocityTracker;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The content is child 0 so that findViewById finds its views before the menu's; it is
        // drawn (and touched) on top through getChildDrawingOrder.
        contentFrame = new FrameLayout(context);
        behindFrame = new FrameLayout(context);
        behindFrame.setVisibility(INVISIBLE);
        addView(contentFrame);
        addView(behindFrame);
        // Without this, getChildDrawingOrder is never consulted.
        setChildrenDrawingOrderEnabled(true);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // Four times the system minimum, so that a gentle release settles by position rather than
        // by direction.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        // Width of the edge strip from which TOUCHMODE_MARGIN lets a drag open the menu.
        marginWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        fadePaint.setColor(Color.BLACK);
    }

    public void setMode(int mode) {
        this.mode = mode;
        requestLayout();
    }

    public void setTouchModeAbove(int touchModeAbove) {
        this.touchModeAbove = touchModeAbove;
    }

    public void setBehindOffset(int behindOffset) {
        this.behindOffset = behindOffset;
        requestLayout();
    }

    public void setBehindScrollScale(float behindScrollScale) {
        this.behindScrollScale = behindScrollScale;
        applyOffset();
    }

    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
        invalidate();
    }

    /**
     * Opens the menu when it is closed (or closing), closes it otherwise, animated.
     */
    public void toggle() {
        animateTo(!open);
    }

    boolean isMenuShowing() {
        return open;
    }

    void setContent(View view) {
        contentFrame.removeAllViews();
        contentFrame.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void setMenu(View view) {
        behindFrame.removeAllViews();
        behindFrame.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        contentFrame.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // For example, a width of 1080 with a behind offset of 200 gives an 880-wide menu.
        behindFrame.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(width), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int menuWidth = behindFrame.getMeasuredWidth();
        contentFrame.layout(0, 0, width, height);
        int menuLeft = mode == MODE_RIGHT ? width - menuWidth : 0;
        behindFrame.layout(menuLeft, 0, menuLeft + menuWidth, height);
        // The menu width may have changed, so both translations are recomputed.
        applyOffset();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Reversed order, so child 0 (the content) is drawn last, on top.
        return childCount - 1 - i;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == behindFrame && fadeDegree > 0f && openFraction > 0f) {
            // For example, a fade degree of 0.33 at half open gives alpha 0.33 × 255 × 0.5 ≈ 42.
            // When fully open there is no fade.
            fadePaint.setAlpha((int) (fadeDegree * 255 * (1f - openFraction)));
            // The shade follows the menu's current slide position.
            float left = behindFrame.getLeft() + behindFrame.getTranslationX();
            canvas.drawRect(left, 0, left + behindFrame.getWidth(), getHeight(), fadePaint);
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                // The content strip of an open menu is inactive: the gesture belongs to the menu.
                return open && isOnContent(downX);
            case MotionEvent.ACTION_MOVE:
                if (candidate && !dragging) {
                    checkDragStart(ev.getX(), ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                break;
        }
        // Once dragging starts, the gesture is taken from the children, who get a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reaches here when no child took the touch, or when intercepted above.
                startGesture(ev);
                // When no drag can start from here, later events of this gesture are not
                // delivered.
                return candidate;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && candidate) {
                    checkDragStart(ev.getX(), ev.getY());
                }
                if (dragging) {
                    dragTo(ev.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    settle();
                } else if (open && isOnContent(ev.getX())) {
                    animateTo(false);
                }
                endGesture();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                }
                endGesture();
                break;
        }
        return true;
    }

    private void startGesture(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = ev.getY();
        dragging = false;
        // Open: only touches on the visible content can drag. Closed: touchModeAbove decides.
        candidate = open ? isOnContent(downX) : canOpenFrom(downX);
    }

    private void checkDragStart(float x, float y) {
        float dx = x - downX;
        float dy = y - downY;
        // The move must exceed the slop and be more horizontal than vertical.
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            // Measuring from here keeps the slop distance from jumping the menu.
            lastX = x;
            if (animator != null) {
                // A drag takes over mid-animation and continues from the current openFraction.
                animator.cancel();
            }
            if (getParent() != null) {
                // Keeps ancestors such as a pager from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void dragTo(float x) {
        int menuWidth = behindFrame.getWidth();
        if (menuWidth <= 0) {
            return;
        }
        // Clamped to 0..1. For example, an 800-wide left menu and a 200px move to the right add
        // 0.25.
        openFraction = Math.max(0f, Math.min(1f, openFraction + direction() * (x - lastX) / menuWidth));
        lastX = x;
        applyOffset();
    }

    /**
     * After a drag: a fast fling decides by its direction, otherwise the nearer state wins.
     */
    private void settle() {
        float velocity = 0f;
        if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            // The sign is normalized so that positive always means toward open.
            velocity = velocityTracker.getXVelocity() * direction();
        }
        if (Math.abs(velocity) > minFlingVelocity) {
            animateTo(velocity > 0);
        } else {
            // Exactly half way closes the menu.
            animateTo(openFraction > 0.5f);
        }
    }

    private void endGesture() {
        dragging = false;
        candidate = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void animateTo(boolean toOpen) {
        // Set before the animation, so a toggle during it reverses toward the other state.
        open = toOpen;
        if (animator != null) {
            animator.cancel();
        }
        float target = toOpen ? 1f : 0f;
        animator = ValueAnimator.ofFloat(openFraction, target);
        // Scaled by the remaining distance, with a floor of 0.2. For example, 0.6 to 1 takes
        // 100ms, and a tiny remainder takes 50ms.
        animator.setDuration((long) (ANIMATION_DURATION * Math.max(0.2f, Math.abs(target - openFraction))));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                openFraction = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.start();
    }

    private void applyOffset() {
        int menuWidth = behindFrame.getWidth();
        // For example, with an 800-wide left menu and a scroll scale of 0.33, the content moves
        // 0..800 and the menu starts at -264, reaching 0 when open.
        contentFrame.setTranslationX(direction() * menuWidth * openFraction);
        behindFrame.setTranslationX(-direction() * menuWidth * behindScrollScale * (1f - openFraction));
        // Fully closed, the menu is neither drawn nor touchable.
        behindFrame.setVisibility(openFraction > 0f ? VISIBLE : INVISIBLE);
        invalidate();
    }

    /** +1 when the content moves right to open (menu on the left), -1 for a menu on the right. */
    private int direction() {
        return mode == MODE_RIGHT ? -1 : 1;
    }

    private int getMenuWidth(int width) {
        // A behind offset wider than the view gives a menu of width 0, which dragTo then ignores.
        return Math.max(0, width - behindOffset);
    }

    private boolean canOpenFrom(float x) {
        if (touchModeAbove == TOUCHMODE_FULLSCREEN) {
            return true;
        }
        if (touchModeAbove == TOUCHMODE_MARGIN) {
            return mode == MODE_RIGHT ? x >= getWidth() - marginWidth : x <= marginWidth;
        }
        // Touch mode 2, or any other value, never opens the menu by drag.
        return false;
    }

    /** Whether x falls on the visible part of the (moved) content. */
    private boolean isOnContent(float x) {
        float left = contentFrame.getLeft() + contentFrame.getTranslationX();
        return x >= left && x < left + contentFrame.getWidth();
    }
}
