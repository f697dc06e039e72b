/*
 * Base for list popups: the constructor hands the given view to PopupWindow as its content view,
 * keeps its context and the item list, and sets up dismissal on outside touches. It then runs the
 * subclass hooks in a fixed order: applyOptions (only when options are given), initViews,
 * bindListeners and afterInit.
 */
package com.drasalin.email.ui.view.photo_add;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public abstract class BasePopupWindow<T> extends PopupWindow {

    protected View anchorView;
    protected Context context;
    protected List<T> items;

    /**
     * Passes an empty options array, so applyOptions is not called on this path.
     */
    public BasePopupWindow(View anchor, int width, int height, boolean focusable, List<T> items) {
        this(anchor, width, height, focusable, items, new Object[]{});
    }

    public BasePopupWindow(View anchor, int width, int height, boolean focusable, List<T> items, Object... options) {
        super(anchor, width, height, focusable);
        this.anchorView = anchor;
        this.context = anchor.getContext();
        // A null list leaves items null, so subclasses that read items must handle that case.
        if(items != null) {
            this.items = items;
        }
        if(options != null && options.length > 0) {
            applyOptions(options);
        }
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);

        // With a background set and outside touches enabled, a touch outside the popup arrives as
        // ACTION_OUTSIDE and dismisses it; every other event is passed on unhandled.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction()==MotionEvent.ACTION_OUTSIDE) {
                    BasePopupWindow.this.dismiss();
                    return true;
                }
                return false;
            }
        });
        // These hooks run inside the superclass constructor, before the subclass's own field
        // initializers and constructor body, so they must not depend on state set there.
        initViews();
        bindListeners();
        afterInit();
    }

    protected abstract void applyOptions(Object... options);

    public abstract void initViews();

    /**
     * Searches only the view given to the constructor, which is the popup's content.
     */
    public View findView(int resId) {
        return anchorView.findViewById(resId);
    }

    public abstract void bindListeners();

    public abstract void afterInit();
}
