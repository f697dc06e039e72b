/*
 * Applies popup settings to one PopupWindow. PopupParams.applyTo is the entry point: it installs
 * content from a view or a layout, then applies size, focus and touch behaviour, and optionally
 * window dimming and an animation style, in that order. popupView holds the installed content and
 * is read by CustomPopupWindow for measuring. setWindowAlpha changes the whole hosting activity
 * window, so the context must be an Activity.
 */
package com.drasalin.email.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupController {

    View popupView;
    private PopupWindow popupWindow;
    private Window window;
    private int layoutResId;
    private View customView;//自定义View
    private Context context;


    PopupController(Context context, PopupWindow popupWindow) {

        this.context = context;
        this.popupWindow = popupWindow;
    }

    public void setContentLayout(int layoutResId) {
        this.customView = null;
        this.layoutResId = layoutResId;
        applyContent();
    }

    public void setContentView(View contentView) {
        this.customView = contentView;
        this.layoutResId = 0;
        applyContent();
    }

    /**
     * A nonzero layout id wins over a custom view. Inflating with a null parent means the layout
     * root's own layout params are not applied. If both are empty, popupView keeps its previous
     * value, which may be null.
     */
    private void applyContent() {
        if (layoutResId != 0) {
            popupView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else {
            if (customView != null) {
                popupView = customView;
            }
        }
        popupWindow.setContentView(popupView);

    }

    private void applySize(int width, int height) {
        // Both sizes must be nonzero to be used; for example, (300, 0) falls back to wrapping
        // content in both directions.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }


    }

    void setWindowAlpha(float alpha) {
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    private void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }


    private void setFocusableTouchable(boolean flag) {
        // A fully transparent background is set together with the touch and focus flags.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(flag);
        popupWindow.setFocusable(flag);
    }


    static class PopupParams {

        public Context context;
        public int layoutId;
        public View contentView;
        public int width;
        public int height;
        /**
         * Focus and outside touch default to on. Alpha defaults to 0, so enabling dimming without
         * setting alpha makes the activity window fully transparent.
         */
        public boolean focusable = true;
        public float alpha;
        public boolean alphaEnabled;
        public boolean animationEnabled;
        public int animationStyle;

        public PopupParams(Context context) {

            this.context = context;
        }

        public void applyTo(PopupController controller) {
            // A supplied view takes precedence over a layout id; with neither set, building fails.
            if (contentView != null) {
                controller.setContentView(contentView);
            } else if (layoutId != 0) {
                controller.setContentLayout(layoutId);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }

            controller.applySize(width, height);
            controller.setFocusableTouchable(focusable);
            if (alphaEnabled) {
                controller.setWindowAlpha(alpha);
            }
            if (animationEnabled) {
                controller.setAnimationStyle(animationStyle);
            }
        }
    }
}
