/*
 * Draws a red circular badge over the top right of the image with the notification count in white.
 * At 0 or below there is no badge, and above 99 it reads "99+".
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An icon with a red badge in its top right corner that shows the number of unread
 * notifications; no badge at 0, "99+" above 99.
 */
public class NotificationView extends ImageView {

    private int notificationNumber;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NotificationView(Context context) {
        super(context);
        init();
    }

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        badgePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 9 dp in pixels; with density 2 this is 18 px, which also sets the badge's smallest
        // radius.
        textPaint.setTextSize(9 * density);
    }

    public void setNotificationNumber(int number) {
        notificationNumber = number;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (notificationNumber <= 0) {
            return;
        }
        String text = notificationNumber > 99 ? "99+" : String.valueOf(notificationNumber);
        // The radius is at least the text size, and grows to half the text width plus 2 px for
        // wider text such as "99+".
        float radius = Math.max(textPaint.getTextSize(), textPaint.measureText(text) / 2 + 2);
        // Places the circle so it touches the right and top edges.
        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, badgePaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Shifts the baseline by half of ascent plus descent (ascent is negative), so the text
        // sits centred on cy.
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
