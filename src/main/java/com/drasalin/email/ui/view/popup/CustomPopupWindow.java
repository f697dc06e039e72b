/*
 * Builds popup windows whose content comes from a layout resource. Builder gathers settings in
 * PopupParams. build creates the window, has its PopupController install content and size, lets a
 * listener fill the inflated view, then measures it. Dismissing restores the activity window's
 * full opacity.
 */
package com.drasalin.email.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {

    final PopupController controller;

    /**
     * Reports the measured content size, not the width set on the window, so the value is
     * meaningful only after build has measured.
     */
    @Override
    public int getWidth() {
        return controller.popupView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return controller.popupView.getMeasuredHeight();
    }

    private CustomPopupWindow(Context context)
    {
        controller = new PopupController(context, this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes any dimming. setWindowAlpha casts the context to Activity, so dismiss needs an
        // Activity context even when no alpha was set.
        controller.setWindowAlpha(1.0f);
    }

    /**
     * 动态的测量出contentView的大小
     */
    public static void measure(View view) {
        // UNSPECIFIED in both directions lets the view take its full desired size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * CustomPopupWindow构造
     */
    public static class Builder {

        private final PopupController.PopupParams params;
        private OnViewReadyListener listener;

        public Builder(Context context) {

            params = new PopupController.PopupParams(context);

        }

        public Builder setLayoutResource(int layoutResId) {
            params.contentView = null;
            params.layoutId = layoutResId;
            return this;
        }

        public Builder setOnViewReadyListener(OnViewReadyListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

        /**
         * Without setLayoutResource, applyTo throws IllegalArgumentException.
         */
        public CustomPopupWindow build() {
            CustomPopupWindow popup = new CustomPopupWindow(params.context);
            params.applyTo(popup.controller);

            // The listener runs after inflation and before measuring, so content it sets counts
            // toward the reported size.
            if (listener != null && params.layoutId != 0) {
                listener.onViewReady(popup.controller.popupView, params.layoutId);
            }
            measure(popup.controller.popupView);
            return popup;
        }


    }

    /**
     * 索引视图的回调
     */
    public interface OnViewReadyListener {
        void onViewReady(View view, int layoutResId);
    }
}
