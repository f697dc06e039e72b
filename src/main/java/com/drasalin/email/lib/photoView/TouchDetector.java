/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on one GestureListener. The
 * create factory picks an implementation by platform level, and each subclass builds on its
 * parent. The scale variant feeds a ScaleGestureDetector and then passes the event to the
 * multi-touch variant, which tracks the active pointer and then defers to the single-touch logic
 * that measures drags and flings. The base keeps the last reported position and a VelocityTracker
 * between events, so one instance must see every event of a gesture, in order.
 */
package com.drasalin.email.lib.photoView;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public abstract class TouchDetector {

    public interface GestureListener {

        public void onDrag(float x, float y);

        public void onFling(float startX, float startY, float velocityX, float velocityY);

        public void onScale2(float scaleFactor, float focusX, float focusY);

    }

    GestureListener listener;

    public static TouchDetector create(Context context,
                                       GestureListener listener) {

        TouchDetector detector;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 5 (ECLAIR) only one pointer is read, below API 8 (FROYO) switching between
        // pointers is added, and from API 8 pinch scaling is added as well.
        if (sdkVersion < Build.VERSION_CODES.ECLAIR)
            detector = new SingleTouchDetector(context);
        else if (sdkVersion < Build.VERSION_CODES.FROYO)
            detector = new MultiTouchDetector(context);
        else
            detector = new ScaleDetectorImpl(context);
        // The listener is assigned only after construction, so no callback can fire from inside a
        // constructor.
        detector.listener = listener;

        return detector;

    }

    public abstract boolean isScaling();

    public abstract boolean onTouchEvent(MotionEvent event);

    @TargetApi(Build.VERSION_CODES.FROYO)
	private static class ScaleDetectorImpl extends MultiTouchDetector {

        /**
         * onScaleBegin returns true so a scale gesture starts, and onScale returns true so each
         * reported factor is relative to the previous scale event rather than to the start of the
         * pinch.
         */
        private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale2(detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        private final ScaleGestureDetector scaleDetector;

        public ScaleDetectorImpl(Context context) {
            super(context);
            scaleDetector = new ScaleGestureDetector(context, scaleListener);
        }

        @Override
        public boolean isScaling() {
            return scaleDetector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The scale detector sees every event first, and the parent call still runs, so the
            // drag and fling logic also sees the same events during a pinch.
            scaleDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        }
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
	private static class MultiTouchDetector extends SingleTouchDetector {

        /**
         * Id of the pointer that drives drags, or -1 between gestures; pointerIndex is that
         * pointer's index within the current event.
         */
        private int pointerId = -1;
        private int pointerIndex = 0;

        public MultiTouchDetector(Context context) {
            super(context);
        }

        @Override
        float getEventX(MotionEvent event) {
            // findPointerIndex gives -1 when the id is absent, so this falls back to the event's
            // first pointer if getX rejects the index.
            try {
                return event.getX(pointerIndex);
            } catch (Exception e) {
                return event.getX();
            }
        }

        @Override
        float getEventY(MotionEvent event) {
            try {
                return event.getY(pointerIndex);
            } catch (Exception e) {
                return event.getY();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    pointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pointerId = -1;
                    break;
                case MotionEvent.ACTION_POINTER_UP: {
                    // The lifted pointer's index comes from the action's index bits. For example,
                    // with fingers at indices 0 and 1, lifting index 0 makes the finger at index 1
                    // the active pointer.
                    int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == this.pointerId) {
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        this.pointerId = event.getPointerId(newPointerIndex);
                        // Moving lastX and lastY to the new pointer keeps the next move from
                        // reporting the distance between the two fingers as a drag.
                        lastX = event.getX(newPointerIndex);
                        lastY = event.getY(newPointerIndex);
                    }
                    break;
                }
            }
            // This runs for every event, so the parent's getEventX and getEventY read the active
            // pointer; with no active id, it looks up pointer id 0.
            pointerIndex = event
                    .findPointerIndex(pointerId != -1 ? pointerId : 0);
            return super.onTouchEvent(event);
        }

    }

    private static class SingleTouchDetector extends TouchDetector {

        private VelocityTracker velocityTracker;
        private boolean isDragging;
        /**
         * Both values come from ViewConfiguration already scaled to screen density, so they
         * compare directly with event pixels and tracker velocities.
         */
        final float touchSlop, minFlingVelocity;
        float lastX, lastY;

        public SingleTouchDetector(Context context) {
            ViewConfiguration configuration = ViewConfiguration.get(context);
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            touchSlop = configuration.getScaledTouchSlop();

        }

        float getEventX(MotionEvent event) {
            return event.getX();
        }

        float getEventY(MotionEvent event) {
            return event.getY();
        }

        @Override
        public boolean isScaling() {
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            // The action is compared unmasked, so secondary-pointer actions match no case here.
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);

                    lastX = getEventX(event);
                    lastY = getEventY(event);
                    isDragging = false;
                    break;

                case MotionEvent.ACTION_MOVE: {
                    float x = getEventX(event), y = getEventY(event);
                    float dx = x - lastX, dy = y - lastY;

                    // Until dragging starts, lastX and lastY stay at the down point, so small
                    // moves add up. With dx 3 and dy 4 the distance is 5, and dragging starts once
                    // that reaches touchSlop.
                    if (!isDragging)
                        isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;

                    if (isDragging) {
                        // Each move after the threshold reports the delta since the previous
                        // reported point, and only these moves feed the velocity tracker.
                        listener.onDrag(dx, dy);
                        lastX = x;
                        lastY = y;

                        if (velocityTracker != null)
                            velocityTracker.addMovement(event);
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL:
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (isDragging) {
                        if (velocityTracker != null) {
                            lastX = getEventX(event);
                            lastY = getEventY(event);
                            velocityTracker.addMovement(event);
                            // The 1000 makes velocities per second. A fling needs the faster axis
                            // to reach minFlingVelocity: vX -1200 and vY 300 with a minimum of 50
                            // give onFling(x, y, 1200, -300).
                            velocityTracker.computeCurrentVelocity(1000);

                            float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                    .getYVelocity();

                            if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)
                                listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }

                    // The tracker is released on every up, dragging or not, and a new one is
                    // obtained on the next down.
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;

            }
            return true;
        }
    }

}
