package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose children get no touches while it intercepts (the default), which keeps a
 * form read-only; setIsIntercept(false) hands the touches to the children again.
 */
public class NoClickLayout extends LinearLayout {

    private boolean isIntercept = true;

    public NoClickLayout(Context context) {
        super(context);
    }

    public NoClickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsIntercept(boolean isIntercept) {
        this.isIntercept = isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // True takes every touch from the down on into this layout's own onTouchEvent, so children
        // get none.
        return isIntercept || super.onInterceptTouchEvent(ev);
    }
}
