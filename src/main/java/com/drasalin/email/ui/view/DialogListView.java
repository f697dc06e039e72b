/*
 * A ListView that sizes itself to all of its rows and never intercepts its children's touches.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class DialogListView extends ListView {
    public DialogListView(Context context) {
        super(context);
    }

    public DialogListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the height spec with a very large AT_MOST bound, so the list measures every row
        // and reports its full content height instead of a scrolling window.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                0x1FFFFFFF, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onInterceptTouchEvent (MotionEvent ev){
        // Returning false leaves every touch sequence with the children, so the list itself never
        // claims a drag from them.
        return false ;
    }
}
