/*
 * An EditText that takes no touch input at all while it is disabled.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class CusEditText extends EditText {
    public CusEditText(Context context) {
        super(context);
    }

    public CusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When disabled, dispatchTouchEvent returns false without calling super. Neither the view
        // nor its touch listeners see the event, and the event stays with the parent.
        if (isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }

}
