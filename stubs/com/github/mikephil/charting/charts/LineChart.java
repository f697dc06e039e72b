/*
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart): a View
 * that draws its LineData in onDraw, with y labels and grid on the left, x labels under the chart,
 * an optional legend, and a highlight on the entry nearest to a tap or drag. The whole x range is
 * always in view: this stand-in neither zooms nor scrolls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    private static final int TEXT_COLOR = Color.DKGRAY;
    private static final int GRID_COLOR = Color.rgb(200, 200, 200);

    private LineData data;
    private String noDataText = "No chart data available.";
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean drawGridBackground;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private Highlight highlighted;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Path path = new Path();

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(10 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Redraws after the data was changed in place (after LineData.notifyDataChanged()). */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** The stand-in never zooms; the chart always shows its whole range. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in never zooms; the chart always shows its whole range. */
    public void setPinchZoom(boolean enabled) {
    }

    /** While dragging, the highlight follows the finger. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** The lowest x value in view, which is the x axis minimum since the whole range shows. */
    public float getLowestVisibleX() {
        calculateAxes();
        return xAxis.getAxisMinimum();
    }

    /**
     * Brings x to the left edge of the view. The whole x range is always in view here, so only a
     * redraw is needed.
     */
    public void moveViewToX(float xValue) {
        invalidate();
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private void calculateAxes() {
        if (!hasData()) {
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    private float px(float x) {
        return content.left + (x - xAxis.getAxisMinimum())
                / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - axisLeft.getAxisMinimum())
                / (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * content.height();
    }

    /** Values at which an axis gets a label and a grid line. */
    private float[] labelValues(AxisBase axis) {
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        double step = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.ceil(step / magnitude) * magnitude;
        if (step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        double first = Math.ceil(min / step) * step;
        int n = 0;
        for (double v = first; v <= max + step * 1e-6; v += step) {
            n++;
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + step * i);
        }
        return values;
    }

    private float maxLabelWidth(YAxis axis) {
        float width = 0;
        for (float v : labelValues(axis)) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // Axis ranges are recomputed from the data on every draw in this stub, so a changed range
        // shows after any redraw; MPAndroidChart keeps its axis ranges until
        // notifyDataSetChanged() is called.
        calculateAxes();
        float textHeight = textPaint.getTextSize();
        float gap = 6 * density;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? maxLabelWidth(axisLeft) + gap : gap);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? maxLabelWidth(axisRight) + gap : gap);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? textHeight + gap : gap)
                - (legend.isEnabled() ? textHeight + gap : 0);
        content.set(left, getPaddingTop() + textHeight, right, bottom);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        drawHighlight(canvas);
        // No description text is ever drawn in this stub; MPAndroidChart draws an enabled
        // description in the lower right corner, with the text "Description Label" by default.
        if (legend.isEnabled()) {
            drawLegend(canvas);
        }
    }

    private void prepareLine(int color, AxisBase axis, boolean grid) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(density);
        paint.setPathEffect(grid ? axis.getGridDashPathEffect() : null);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = leftSide ? content.left - 3 * density : content.right + 3 * density;
        for (float v : labelValues(axis)) {
            // py maps through the left axis range even when the right axis is drawn, so right-hand
            // labels sit at their values only while both axes have the same bounds; in
            // MPAndroidChart each axis is placed by its own range.
            float y = py(v);
            // Grid lines come only from the left axis in this stub; MPAndroidChart also draws the
            // right axis's grid lines while they are enabled.
            if (axis.isDrawGridLinesEnabled() && leftSide) {
                prepareLine(GRID_COLOR, axis, true);
                path.reset();
                path.moveTo(content.left, y);
                path.lineTo(content.right, y);
                canvas.drawPath(path, paint);
            }
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), labelX,
                    y + textPaint.getTextSize() / 3, textPaint);
        }
        if (axis.isDrawZeroLineEnabled() && axis.getAxisMinimum() < 0 && axis.getAxisMaximum() > 0) {
            prepareLine(Color.GRAY, axis, false);
            canvas.drawLine(content.left, py(0), content.right, py(0), paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            prepareLine(Color.GRAY, axis, false);
            float x = leftSide ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        paint.setPathEffect(null);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float[] values = labelValues(xAxis);
        float labelY = content.bottom + 3 * density + textPaint.getTextSize();
        for (int i = 0; i < values.length; i++) {
            float x = px(values[i]);
            if (xAxis.isDrawGridLinesEnabled()) {
                prepareLine(GRID_COLOR, xAxis, true);
                path.reset();
                path.moveTo(x, content.top);
                path.lineTo(x, content.bottom);
                canvas.drawPath(path, paint);
            }
            String label = xAxis.getValueFormatter().getFormattedValue(values[i], xAxis);
            Paint.Align align = Paint.Align.CENTER;
            if (xAxis.isAvoidFirstLastClippingEnabled() && i == 0) {
                align = Paint.Align.LEFT;
            } else if (xAxis.isAvoidFirstLastClippingEnabled() && i == values.length - 1) {
                align = Paint.Align.RIGHT;
            }
            textPaint.setTextAlign(align);
            canvas.drawText(label, x, labelY, textPaint);
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            prepareLine(Color.GRAY, xAxis, false);
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        paint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        path.reset();
        Entry first = set.getEntryForIndex(0);
        path.moveTo(px(first.getX()), py(first.getY()));
        for (int i = 1; i < count; i++) {
            Entry prev = set.getEntryForIndex(i - 1);
            Entry cur = set.getEntryForIndex(i);
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (px(prev.getX()) + px(cur.getX())) / 2;
                path.cubicTo(midX, py(prev.getY()), midX, py(cur.getY()), px(cur.getX()), py(cur.getY()));
            } else {
                path.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(set.getEntryForIndex(count - 1).getX()), content.bottom);
            fill.lineTo(px(first.getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (set.isDrawCirclesEnabled()) {
                // Circles are plain dots of radius 4 dp in the line colour here; by default
                // MPAndroidChart draws them with radius 8 dp and a white hole.
                canvas.drawCircle(px(e.getX()), py(e.getY()), 4 * density, paint);
            }
            if (set.isDrawValuesEnabled()) {
                // Value labels are formatted with the left axis formatter in this stub, whereas
                // MPAndroidChart formats them with the data set's own value formatter.
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY(), axisLeft),
                        px(e.getX()), py(e.getY()) - 5 * density, textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null || !set.isHighlightEnabled() || !set.isVerticalHighlightIndicatorEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(set.getHighLightColor());
        float x = px(highlighted.getX());
        float y = py(highlighted.getY());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
    }

    private void drawLegend(Canvas canvas) {
        float x = content.left;
        float baseline = getHeight() - getPaddingBottom() - 3 * density;
        float formCenter = baseline - textPaint.getTextSize() / 3;
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            float formWidth = set.getFormSize() * density;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getFormLineWidth() * density);
            paint.setPathEffect(set.getFormLineDashEffect());
            // Every legend form is drawn as a line in this stub, while MPAndroidChart's default
            // legend form is a square.
            canvas.drawLine(x, formCenter, x + formWidth, formCenter, paint);
            paint.setPathEffect(null);
            x += formWidth + 4 * density;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 10 * density;
        }
    }

    /** Highlight of the entry nearest to the touched x, or null. */
    private Highlight highlightAt(float touchX, float touchY) {
        if (!hasData() || content.width() <= 0) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(px(e.getX()) - touchX);
                float dy = Math.abs(py(e.getY()) - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    private void highlightValue(Highlight h) {
        highlighted = h;
        invalidate();
        if (selectionListener == null) {
            return;
        }
        if (h == null) {
            selectionListener.onNothingSelected();
        } else {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() == h.getX() && e.getY() == h.getY()) {
                    selectionListener.onValueSelected(e, h);
                    return;
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                lastGesture = ChartTouchListener.ChartGesture.NONE;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(event, lastGesture);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && (lastGesture == ChartTouchListener.ChartGesture.DRAG
                        || Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
                    lastGesture = ChartTouchListener.ChartGesture.DRAG;
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(event, event.getX() - lastX, event.getY() - lastY);
                    }
                    if (highlightPerDragEnabled) {
                        Highlight h = highlightAt(event.getX(), event.getY());
                        if (h != null && !h.equalTo(highlighted)) {
                            highlightValue(h);
                        }
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (lastGesture == ChartTouchListener.ChartGesture.NONE) {
                    lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (gestureListener != null) {
                        gestureListener.onChartSingleTapped(event);
                    }
                    Highlight h = highlightAt(event.getX(), event.getY());
                    // Tapping the highlighted entry again clears the highlight.
                    highlightValue(h == null || h.equalTo(highlighted) ? null : h);
                    performClick();
                }
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, lastGesture);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(event, lastGesture);
                }
                return true;
            default:
                return true;
        }
    }
}
