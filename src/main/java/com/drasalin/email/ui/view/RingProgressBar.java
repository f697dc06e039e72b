/*
 * Draws a grey full ring with an orange arc over it whose sweep follows progress, plus the rounded
 * percentage in orange at the centre. The ring fits the largest centred square in the view.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100) and shows the percentage
 * in its middle.
 */
public class RingProgressBar extends View {

    private float progress;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * 4 dp in pixels, used as both the stroke width and the inset.
     */
    private final float ringWidth;

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringWidth = 4 * density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        textPaint.setColor(Color.parseColor("#fe7800"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /** Values outside 0 to 100 are clamped. */
    public void setProgress(float progress) {
        // For example 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is centred on the oval, so an inset of half its width keeps the ring inside
        // the square.
        float half = ringWidth / 2;
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        ringPaint.setColor(Color.parseColor("#e5e5e5"));
        // The grey track is drawn first so that the orange arc covers it.
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#fe7800"));
        // A start of -90 degrees is 12 o'clock; progress 25 sweeps 90 degrees clockwise.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, ringPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Rounded to a whole number, so 42.6 shows as "43%".
        canvas.drawText(Math.round(progress) + "%", getWidth() / 2f,
                getHeight() / 2f - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
