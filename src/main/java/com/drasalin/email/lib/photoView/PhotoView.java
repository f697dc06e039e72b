/*
 * Shows a drawable through two matrices. baseMatrix fits the picture into the padded view area,
 * suppMatrix holds the user's zoom and pan, and their product drawMatrix is what the ImageView
 * draws with. Each touch event goes first to a GestureDetector for double taps, then to
 * TouchDetector, which calls back onDrag, onScale2 and onFling. Each of these changes suppMatrix
 * and then calls applyMatrix, which clamps the picture and records scrollEdge for the next onDrag.
 * A new drawable or a change of bounds rebuilds baseMatrix and drops the zoom.
 */
package com.drasalin.email.lib.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * ImageView that shows its picture fitted to the view and lets the user zoom it: pinch (between 1x
 * and 3x), double tap (1x / 2x), drag and fling while zoomed. Gestures come from TouchDetector.
 * While the picture cannot move further in the drag direction, the parent (HackyViewPager) may
 * take the gesture and turn the page.
 */
public class PhotoView extends ImageView implements TouchDetector.GestureListener {

    /**
     * These bounds apply to suppMatrix only, so 1x means the fitted size from baseMatrix, not the
     * drawable's pixel size.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 2.0f;
    private static final float MAX_SCALE = 3.0f;

    /**
     * Which horizontal edges of the picture sit at the view's edges after the last applyMatrix;
     * onDrag reads this to decide whether the parent may take the drag.
     */
    private static final int EDGE_NONE = -1;
    private static final int EDGE_LEFT = 0;
    private static final int EDGE_RIGHT = 1;
    private static final int EDGE_BOTH = 2;

    /** Fits the drawable into the view (centred). */
    private final Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of baseMatrix. */
    private final Matrix suppMatrix = new Matrix();
    /**
     * The product of baseMatrix then suppMatrix, rebuilt in getDisplayRect and applyMatrix on
     * every call.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * getDisplayRect returns this same object each time, so its contents change on the next call.
     */
    private final RectF displayRect = new RectF();
    /**
     * Receives the nine entries read out of suppMatrix by getScale.
     */
    private final float[] values = new float[9];

    private TouchDetector touchDetector;
    private GestureDetector gestureDetector;
    private FlingRunnable flingRunnable;
    /**
     * Starts as EDGE_BOTH, so a drag before any matrix has been applied lets the parent intercept.
     */
    private int scrollEdge = EDGE_BOTH;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ImageView only uses the matrix given to setImageMatrix in MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        touchDetector = TouchDetector.create(context, this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x a double tap goes to 2x, otherwise back to 1x: at 1.5x it zooms to 2x,
                // at 2.5x it returns to 1x, always around the tap point.
                float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                zoomTo(target, e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // updateBaseMatrix returns early while the view has no size yet; onLayout repeats it once
        // bounds are known.
        updateBaseMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilding only when the bounds change keeps the user's zoom across other layout passes,
        // since a rebuild resets suppMatrix.
        if (changed) {
            updateBaseMatrix();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no picture there is nothing to zoom, so plain ImageView handling applies.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Keep the gesture until onDrag finds the picture at an edge.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            // A new touch stops a running fling so the finger takes over from the current
            // position.
            cancelFling();
        }
        // Both detectors see every event, so double taps and drags or pinches are recognised
        // independently of each other.
        gestureDetector.onTouchEvent(event);
        touchDetector.onTouchEvent(event);
        // Returning true claims the gesture, so the following MOVE and UP events arrive here.
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // The translation is applied first and clamped by applyMatrix afterwards, so a drag past
        // an edge is pulled back and scrollEdge describes the clamped position.
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();

        ViewParent parent = getParent();
        // During a pinch the parent is not released, so a two-finger gesture does not turn the
        // page.
        if (parent != null && !touchDetector.isScaling()) {
            // At the left edge only a rightward move of at least 1 px releases the parent, at the
            // right edge only a leftward one: with EDGE_LEFT, dx = -5 keeps the gesture here while
            // dx = 3 lets the parent intercept. With EDGE_BOTH, any drag releases it.
            if (scrollEdge == EDGE_BOTH || (scrollEdge == EDGE_LEFT && dx >= 1f)
                    || (scrollEdge == EDGE_RIGHT && dx <= -1f)) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        // Only one fling runs at a time; the previous scroller is stopped before a new one starts.
        cancelFling();
        flingRunnable = new FlingRunnable(getContext());
        flingRunnable.fling((int) velocityX, (int) velocityY);
        // The first step runs from the UI thread's message queue; later steps reschedule
        // themselves with postOnAnimation.
        post(flingRunnable);
    }

    @Override
    public void onScale2(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Nothing happens when already at 3x and zooming in, or at 1x and zooming out. Otherwise
        // the target is clamped: at 2.8x with factor 1.2, 3.36 is cut to 3.0, so the applied
        // factor is 3.0 / 2.8 ≈ 1.071.
        if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE || scaleFactor > 1f)) {
            float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
            float factor = target / scale;
            suppMatrix.postScale(factor, factor, focusX, focusY);
            applyMatrix();
        }
    }

    private float getScale() {
        // The X scale is taken as the zoom; suppMatrix is only scaled uniformly and translated, so
        // X and Y scale match.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // postScale multiplies, so the factor is relative to the current zoom: going from 2x to 1x
        // uses 0.5.
        float factor = scale / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable or a laid-out size there is nothing to fit; setImageDrawable and
        // onLayout call this again later.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        baseMatrix.reset();
        // A drawable without an intrinsic size keeps the identity base matrix.
        if (drawableWidth > 0 && drawableHeight > 0) {
            // CENTER keeps the aspect ratio, fits the whole picture and centres it: 2000x1000 into
            // 1000x1500 scales by 0.5 to 1000x500 with a top of 500.
            baseMatrix.setRectToRect(new RectF(0, 0, drawableWidth, drawableHeight),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        // Any previous zoom refers to the old fit, so it is dropped.
        suppMatrix.reset();
        applyMatrix();
    }

    /**
     * Keeps the picture on screen: centred on an axis where it is smaller than the view, otherwise
     * with no gap at either side. Records which horizontal edge has been reached.
     */
    private void applyMatrix() {
        // The rect is null only without a drawable; the draw matrix is still rebuilt and set
        // below.
        RectF rect = getDisplayRect();
        if (rect != null) {
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float deltaX = 0, deltaY = 0;
            // A picture that fits is centred; a taller one has any gap closed: height 1200 in a
            // 1000 px view with its top at 50 gives deltaY = -50.
            if (rect.height() <= viewHeight) {
                deltaY = (viewHeight - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                deltaY = -rect.top;
            } else if (rect.bottom < viewHeight) {
                deltaY = viewHeight - rect.bottom;
            }
            // A picture 800 wide in a 1000 px view with left 0 gets deltaX = (1000 - 800) / 2 - 0
            // = 100 and EDGE_BOTH.
            if (rect.width() <= viewWidth) {
                deltaX = (viewWidth - rect.width()) / 2 - rect.left;
                scrollEdge = EDGE_BOTH;
            } else if (rect.left >= 0) {
                deltaX = -rect.left;
                scrollEdge = EDGE_LEFT;
            } else if (rect.right <= viewWidth) {
                deltaX = viewWidth - rect.right;
                scrollEdge = EDGE_RIGHT;
            } else {
                scrollEdge = EDGE_NONE;
            }
            // The correction goes into suppMatrix itself, so the clamped position is where the
            // next gesture starts.
            suppMatrix.postTranslate(deltaX, deltaY);
        }
        // drawMatrix is rebuilt here because getDisplayRect computed it before the correction.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Maps the drawable's bounds through baseMatrix and then suppMatrix into view coordinates.
     */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    private void cancelFling() {
        if (flingRunnable != null) {
            // A pending run then finds the scroller finished and returns without posting again.
            flingRunnable.cancel();
            flingRunnable = null;
        }
    }

    /**
     * Moves a zoomed picture on after the finger leaves, one step per animation frame.
     */
    private class FlingRunnable implements Runnable {
        /**
         * Scroller positions are how far the picture's left and top lie outside the view, that is
         * -rect.left and -rect.top.
         */
        private final OverScroller scroller;
        private int currentX, currentY;

        FlingRunnable(Context context) {
            scroller = new OverScroller(context);
        }

        void cancel() {
            scroller.forceFinished(true);
        }

        void fling(int velocityX, int velocityY) {
            RectF rect = getDisplayRect();
            if (rect == null) {
                return;
            }
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            // With rect.left = -300, startX is 300; a picture 1600 wide in a 1000 px view gets the
            // range 0..600.
            int startX = Math.round(-rect.left);
            int startY = Math.round(-rect.top);
            int minX, maxX, minY, maxY;
            if (viewWidth < rect.width()) {
                minX = 0;
                maxX = Math.round(rect.width() - viewWidth);
            } else {
                // An axis where the picture fits gets a zero-length range, so the fling cannot
                // move it.
                minX = maxX = startX;
            }
            if (viewHeight < rect.height()) {
                minY = 0;
                maxY = Math.round(rect.height() - viewHeight);
            } else {
                minY = maxY = startY;
            }
            currentX = startX;
            currentY = startY;
            // The scroller is started only when the start is not at the maximum on both axes.
            if (startX != maxX || startY != maxY) {
                scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
            }
        }

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                // Scroller positions grow as the picture moves left or up, so the matrix moves by
                // the negative step: from 300 to 340 translates by -40.
                suppMatrix.postTranslate(currentX - newX, currentY - newY);
                // Clamping runs on every frame, which also keeps scrollEdge current during the
                // fling.
                applyMatrix();
                currentX = newX;
                currentY = newY;
                // Reschedules for the next animation frame until computeScrollOffset reports the
                // scroll is done.
                postOnAnimation(this);
            }
        }
    }
}
