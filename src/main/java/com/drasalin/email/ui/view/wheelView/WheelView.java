/*
 * Draws and drags a wheel of adapter items. Its state is currentItem plus scrollOffset, the pixels
 * the items are moved away from rest. scrollBy turns each whole item height of offset into a step
 * of currentItem. onDraw places each item at the middle plus its distance from currentItem times
 * the item height, plus the offset. On release the wheel snaps to the nearest item and then calls
 * onScrollingFinished. Adapter changes reach the wheel through onAdapterChanged.
 */
package com.drasalin.email.ui.view.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items (from a NumericWheelAdapter) turned by dragging; the item in the
 * middle, between the two lines, is the current one. Five items are visible. When a drag ends
 * the wheel settles on the nearest item and tells its scrolling listeners.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private NumericWheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private final List<WheelScrollListener> scrollingListeners = new ArrayList<>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /** How far the items are dragged from their resting place, in pixels; down is positive. */
    private int scrollOffset;
    private float lastY;
    private boolean scrolling;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#dddddd"));
        // Lines one dp thick.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        if (this.adapter != null) {
            // The old adapter stops pointing here, so its later changes no longer redraw this
            // wheel.
            this.adapter.wheelView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.wheelView = this;
        }
        onAdapterChanged();
    }

    void onAdapterChanged() {
        if (adapter != null) {
            // The text size sets the item height, which is why requestLayout follows.
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adapter.getTextSize(),
                    getResources().getDisplayMetrics()));
        }
        int count = getItemsCount();
        // Keeps the current item in range when the list shrinks. If max goes from 31 to 28 with
        // min 1, item 30 becomes 27.
        if (currentItem > count - 1) {
            currentItem = Math.max(0, count - 1);
            scrollOffset = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to an item at once (also when animated is asked for). A cyclic wheel wraps an index
     * outside its items; other wheels ignore it.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Java's % can be negative, so count is added before taking % again. Index -1 with 12
            // items becomes 11.
            index = ((index % count) + count) % count;
        }
        currentItem = index;
        scrollOffset = 0;
        invalidate();
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        // Each item is twice the text size tall. 18 sp at density 2 gives 36 px text and 72 px
        // items.
        return (int) (textPaint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        // Five zeros serve as a sample width for the widest value.
        int width = (int) textPaint.measureText("00000") + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int textColor = adapter.getTextColor();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Three items on each side, one more than the five visible, so an item slides in from the
        // edge during a drag instead of appearing suddenly.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            }
            String text = adapter.getItemText(index);
            // Outside the range a wheel that does not wrap gets null, so nothing is drawn there.
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Items fade with their distance from the middle.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half + 0.5f)));
            textPaint.setColor(textColor);
            textPaint.setAlpha((int) (Color.alpha(textColor) * (1f - 0.8f * distance)));
            // The ascent is negative, so this shifts the baseline until the glyphs sit centered on
            // y.
            canvas.drawText(text, centerX, y - (metrics.ascent + metrics.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - lastY);
                if (dy != 0) {
                    // lastY moves only when at least one whole pixel has passed, so smaller
                    // motions add up instead of being lost.
                    lastY = event.getY();
                    if (!scrolling) {
                        scrolling = true;
                        // Looping over a copy lets a listener add listeners during the callback.
                        for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                            listener.onScrollingStarted(this);
                        }
                    }
                    scrollBy(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    // Settles on the nearest item.
                    int itemHeight = getItemHeight();
                    // With 40 px items an offset of 25 gets 15 more, reaching 40, and scrollBy
                    // steps one item up. Offsets from −20 to 20 are simply cleared below.
                    if (scrollOffset > itemHeight / 2) {
                        scrollBy(itemHeight - scrollOffset);
                    } else if (scrollOffset < -itemHeight / 2) {
                        scrollBy(-itemHeight - scrollOffset);
                    }
                    scrollOffset = 0;
                    scrolling = false;
                    invalidate();
                    for (WheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Drags the items by dy pixels; each full item height moves the current item by one. */
    private void scrollBy(int dy) {
        int itemHeight = getItemHeight();
        int count = getItemsCount();
        scrollOffset += dy;
        // A drag downward brings the item above into the middle, so currentItem goes down. With a
        // 40 px item height, an offset of 30 plus 25 is 55, which becomes 15 with the current item
        // going from 4 to 3.
        while (scrollOffset >= itemHeight && (cyclic || currentItem > 0)) {
            scrollOffset -= itemHeight;
            currentItem = cyclic ? (currentItem - 1 + count) % count : currentItem - 1;
        }
        // A drag upward moves forward through the items in the same way.
        while (scrollOffset <= -itemHeight && (cyclic || currentItem < count - 1)) {
            scrollOffset += itemHeight;
            currentItem = cyclic ? (currentItem + 1) % count : currentItem + 1;
        }
        if (!cyclic) {
            // Past the first or last item the wheel does not move further.
            if (currentItem <= 0 && scrollOffset > 0) {
                scrollOffset = 0;
            }
            if (currentItem >= count - 1 && scrollOffset < 0) {
                scrollOffset = 0;
            }
        }
        invalidate();
    }
}
