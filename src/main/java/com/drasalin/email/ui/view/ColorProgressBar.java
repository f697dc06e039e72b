/*
 * A pill-shaped horizontal progress bar. onDraw strokes a rounded outline over the padded area,
 * then fills a left part sized by progress divided by max, either with a solid colour or with a
 * diagonal two-colour gradient. The constructor reads both gradient colours and max from the
 * ColorProgressBar styleable. onMeasure falls back to 200 by 15 dp for wrap_content. setProgress
 * clamps values above max and schedules a redraw that may be requested from any thread.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.drasalin.email.R;

public class ColorProgressBar extends View {
    private Paint paint;
    // 组成渐变色的颜色
    private int[] gradientColors = new int[]{Color.parseColor("#9c9efd"), Color.parseColor("#7275fd")};
    //宽度
    private int measuredWidth;
    //高度
    private int measuredHeight;

    private int defaultWidth = 0;
    private int defaultHeight = 0;

    /**当前进度，默认为80 */
    private float progress = 80;

    /**最大进度 */
    private int max;


    public ColorProgressBar(Context context) {
        this(context, null);
    }
    public ColorProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context
                .obtainStyledAttributes(attrs, R.styleable.ColorProgressBar);

        // Density-scaled defaults that onMeasure uses for an AT_MOST dimension; see dpToPx for the
        // rounding.
        defaultWidth = dpToPx(200);
        defaultHeight = dpToPx(15);

        // The start colour feeds the first colour, the end colour the second, and cpb_max feeds
        // max, which defaults to 100.
        gradientColors[0] = a.getColor(R.styleable.ColorProgressBar_cpb_startColor,
                Color.parseColor("#9c9efd"));
        gradientColors[1] = a.getColor(R.styleable.ColorProgressBar_cpb_endColor,
                Color.parseColor("#7275fd"));
        max = a.getColor(R.styleable.ColorProgressBar_cpb_max, 100);

        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 圆角矩形背景
        int ovalWidth = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int ovalHeight = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        float rou = ovalWidth / 2f;
        // A fresh Paint on each pass means no shader or colour from an earlier frame carries over.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#7275fd"));
        canvas.drawRoundRect(new RectF(0, 0, ovalHeight, ovalWidth), rou, rou, paint);
        // 画圆角矩形进度
        float percent = progress / max;
        RectF related = new RectF(0, 0, getMeasuredWidth() * percent, getMeasuredHeight());
        // Up to one third filled draws the flat start colour; for example, 30 of 100 gives 0.3.
        // Exactly zero draws transparent, so no fill shows.
        if (percent <= 1f / 3) {
            if (percent != 0) {
                paint.setColor(gradientColors[0]);
            } else {
                paint.setColor(Color.TRANSPARENT);
            }
        } else {
            // 圆角矩形渐变
            int[] gradients = new int[gradientColors.length];// 新建渐变颜色组
            float[] positions = new float[gradients.length];// 渐变颜色的坐标
            System.arraycopy(gradientColors, 0, gradients, 0, gradients.length);
            if (gradients.length == 2) {
                //两个颜色时坐标为[0,1]
                positions[0] = 0;
                positions[1] = 1 - positions[0];
            } else {
                //三个颜色时，第二个坐标为max/3/progress
                positions[0] = 0;
                positions[1] = max / 3 / progress;
                positions[2] = 1 - 2 * positions[0];
            }
            //渐变结束，最后一个颜色坐标=1
            positions[positions.length - 1] = 1;
            // The gradient runs from the top-left to the bottom-right of the filled rect, so both
            // colours appear whatever the fill width. With null positions the colours are spread
            // evenly, and CLAMP extends the end colours outside that line.
            LinearGradient lg = new LinearGradient(0, 0, getMeasuredWidth() * percent, getMeasuredHeight(),
                    gradients,
                    null,
                    Shader.TileMode.CLAMP);
            paint.setShader(lg);
        }
        // Switches from the outline's STROKE to FILL for the progress rect, which uses the same
        // corner radius.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(related, rou, rou, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST, as wrap_content usually produces, takes the dp default. EXACTLY and UNSPECIFIED
        // both take the spec size as given.
        if (widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = defaultWidth;
        } else {
            measuredWidth = widthSize;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            measuredHeight = defaultHeight;
        } else {
            measuredHeight = heightSize;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measuredWidth = w;
        measuredHeight = h;
    }

    /**
     * 设置进度
     *
     * @param progress
     */
    public synchronized void setProgress(float progress) {
        // Only the upper bound is clamped. postInvalidate queues the redraw, so this can be called
        // off the UI thread.
        this.progress = progress > max ? max : progress;
        postInvalidate();
    }

    /**
     * 设置最大值
     *
     * @param max
     */
    public void setMax(int max) {
        this.max = max;
    }

    public int dpToPx(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. For example,
        // 15 dp at density 2.75 is 41.25 + 0.5 = 41.75, which gives 41 px.
        return (int) (dp * scale + 0.5f);
    }
}
