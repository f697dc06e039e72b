/*
 * A ListView that lets the list be dragged past its first or last row at half the finger's
 * distance, then springs back. onTouchEvent tracks startY and scrollOffset across down, move and
 * up events. On release it posts itself as a Runnable, and run steps scrollOffset back to 0 with
 * growing speed every 10 ms. A startY of 0 means no drag is tracked, and startY is reset only by a
 * release with no offset or by a finished bounce.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 增加滑动下拉的listview
 */
public class ListViewForListView extends ListView implements Runnable {

    private float startY = 0;
    private int scrollOffset = 0;
    private int scrollSpeed = 10;
    private boolean bouncingUp = false;

    public ListViewForListView(Context context) {
        super(context);
    }

    public ListViewForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only an idle view records a new start point. The down event is consumed here and
                // never reaches ListView's own handler.
                if (startY == 0 && scrollOffset == 0) {
                    startY = event.getY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (scrollOffset == 0) {
                    startY = 0;
                    scrollOffset = 0;
                    break;
                }

                scrollSpeed = 1;
                // Records which side of 0 the offset starts on, so run can tell when it has
                // crossed.
                bouncingUp = (scrollOffset >= 0);
                post(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startY != 0) {
                    // Positive when the finger has moved up from the start point, negative when it
                    // has moved down.
                    scrollOffset = (int) (startY - event.getY());

                    // Overscroll applies only when pulling down with the first row flush at the
                    // top, or pushing up with the last row visible.
                    if (((scrollOffset < 0) &&
                            (getFirstVisiblePosition() == 0) && (getChildCount() == 0 || getChildAt(0).getTop() == 0)) ||
                            ((scrollOffset > 0) && (getLastVisiblePosition() == getCount() - 1))) {
                        // Halving gives resistance. For example, startY 500 with the finger at 700
                        // gives -200, so the content shifts by 100 px.
                        scrollOffset /= 2;

                        scrollTo(0, scrollOffset);
                        return true;
                    }
                }
                // Any other move cancels the overscroll and falls through to normal scrolling.
                scrollOffset = 0;
                break;
        }

        return super.onTouchEvent(event);
    }

    public void run() {
        // Each frame moves the offset toward 0 by scrollSpeed, and scrollSpeed then grows by 1.
        // From 100 the offsets go 99, 97, 94 and so on, until the 14th frame reaches -5 and snaps
        // to 0.
        scrollOffset += (scrollOffset > 0 ? -scrollSpeed : scrollSpeed);
        scrollTo(0, scrollOffset);

        if (((bouncingUp) && (scrollOffset <= 0)) || ((!bouncingUp) && (scrollOffset >= 0))) {
            scrollTo(0, 0);

            scrollOffset = 0;
            startY = 0;

            return;
        }

        scrollSpeed += 1;

        postDelayed(this, 10L);
    }
}
