/*
 * A vertical LinearLayout that shows a TextView clipped to a set number of lines plus a toggle
 * button, and animates its own height between that collapsed size and the full text. The children
 * with ids expandable_text and expand_collapse are bound in onFinishInflate, so setText works only
 * after inflation. setText raises pendingMeasure, and the next onMeasure measures the full text,
 * records fullTextHeight and collapsedHeight, and shows the button only when there are more lines
 * than collapsedLines. onClick then toggles collapsed and runs ExpandAnimation. For recycled rows,
 * each position's state is kept in a caller-owned SparseBooleanArray.
 */
package com.drasalin.email.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final String TAG = ExpandableTextView.class.getSimpleName();

    /**
     * position and collapseStates come from the three-argument setText. While collapseStates is
     * null, toggles are not recorded.
     */
    private int position;
    private SparseBooleanArray collapseStates;

    protected TextView contentView;
    protected ImageButton expandButton;

    /**
     * The whole layout's measured height with the text limited to collapsedLines; collapse
     * animations end at this height.
     */
    private int collapsedHeight;
    /**
     * Layout height minus text height, that is, the space taken by the button and padding. The
     * animation subtracts it to get the text's max height.
     */
    private int heightOffset;
    private int collapsedLines;
    /**
     * The full unclipped text height including compound padding, from getTextHeight.
     */
    private int fullTextHeight;
    private int animationDuration;
    private float animAlpha;
    private boolean animating;
    private boolean collapsed = true;
    /**
     * Set by setText so the next onMeasure redoes the line count; cleared at the start of that
     * pass.
     */
    private boolean pendingMeasure;

    private Drawable expandIcon;
    private Drawable collapseIcon;
    private ExpandStateListener expandStateListener;

    private static final int DEFAULT_COLLAPSED_LINES = 8;
    private static final int DEFAULT_ANIMATION_DURATION = 300;
    private static final float DEFAULT_ANIM_ALPHA = 0.7f;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    @Override
    public void setOrientation(int orientation) {
        // Only vertical is accepted. initAttributes sets it, and any attempt at horizontal throws.
        if (LinearLayout.HORIZONTAL == orientation) throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        super.setOrientation(orientation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While an animation runs, every touch is taken by this layout, so neither child gets a
        // click that could toggle again mid-animation.
        return animating;
    }

    @Override
    public void onClick(View v) {
        // The button is visible only when the text exceeds collapsedLines, so clicks on short text
        // do nothing.
        if (expandButton.getVisibility() != View.VISIBLE) {
            return;
        }
        collapsed = !collapsed;
        expandButton.setImageDrawable(collapsed ? expandIcon : collapseIcon);
        if(collapseStates != null){
            collapseStates.put(position, collapsed);
        }
        animating = true;
        Animation animation;
        if (collapsed) {
            animation = new ExpandAnimation(this, getHeight(), collapsedHeight);
        } else {
            // Expanding grows the layout by the hidden part of the text. For example, layout 200,
            // text view 160 and fullTextHeight 300 give a target of 200 + 300 - 160 = 340.
            animation = new ExpandAnimation(this, getHeight(), getHeight() + fullTextHeight - contentView.getHeight());
        }

        // Fill-after holds the final frame. The height written into the layout params stays after
        // onAnimationEnd clears the animation.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The text dims to animAlpha at the start, and applyTransformation brings it back
                // toward full opacity.
                applyAlphaAnimation(contentView, animAlpha);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                animating = false;
                if (expandStateListener != null) {
                    // The listener receives the new state as expanded, hence the negation.
                    expandStateListener.onExpandStateChanged(contentView, !collapsed);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Removes any animation still attached before the new one starts.
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    protected void onFinishInflate() {
        // Binds the two children once inflation has added them; contentView and expandButton are
        // null before this.
        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a pending setText, or while GONE, only a plain measure is done. This also stops
        // animation frames, which request layout on every step, from re-running the line count.
        if (!pendingMeasure || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Clears the flag first, then measures once with no line limit and the button hidden to
        // learn the real line count.
        pendingMeasure = false;
        expandButton.setVisibility(View.GONE);
        contentView.setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Text that fits in collapsedLines keeps the unlimited measure and the hidden button.
        if (contentView.getLineCount() <= collapsedLines) {
            return;
        }
        // Valid here because the measure above gave contentView a Layout at the unlimited line
        // count.
        fullTextHeight = getTextHeight(contentView);

        contentView.setMaxLines(collapsedLines);
        expandButton.setVisibility(View.VISIBLE);

        // A second measure with the line limit and the visible button; its result becomes
        // collapsedHeight.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // heightOffset needs laid-out heights, so it is read after layout through post rather than
        // from this measure.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                heightOffset = getHeight() - contentView.getHeight();
            }
        });
        collapsedHeight = getMeasuredHeight();

        if (!collapsed) {
            // An expanded row drops the line limit again and is measured at full height.
            contentView.setMaxLines(Integer.MAX_VALUE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Defaults are 8 collapsed lines, 300 ms duration and a starting alpha of 0.7. Icons fall
        // back to bundled drawables when not set in XML.
        collapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines,
                DEFAULT_COLLAPSED_LINES);
        animationDuration = typedArray.getInt(R.styleable.ExpandableTextView_animDuration,
                DEFAULT_ANIMATION_DURATION);
        animAlpha = typedArray.getFloat(R.styleable.ExpandableTextView_animAlphaStart,
                DEFAULT_ANIM_ALPHA);
        expandIcon = typedArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        collapseIcon = typedArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);
        if (expandIcon == null) {
            expandIcon = getDrawableCompat(getContext(), R.drawable.zhankai);
        }

        if (collapseIcon == null) {
            collapseIcon = getDrawableCompat(getContext(), R.drawable.shousuo);
        }

        typedArray.recycle();
        setOrientation(LinearLayout.VERTICAL);
        // Starts hidden; setText makes the view visible only for non-empty text.
        setVisibility(View.GONE);
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.expandable_text);
        contentView.setOnClickListener(this);
        // Text size, line spacing (10 px extra, multiplier 1) and colour are fixed in code and
        // override any values set on the child in XML.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setLineSpacing(10, 1);
        contentView.setTextColor(ContextCompat.getColor(getContext(), R.color.industry_item_textview));

        expandButton = (ImageButton) findViewById(R.id.expand_collapse);
        // The icon reflects the current state: expandIcon while collapsed, collapseIcon while
        // expanded.
        expandButton.setImageDrawable(collapsed ? expandIcon : collapseIcon);
        expandButton.setOnClickListener(ExpandableTextView.this);
    }

    private static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    private static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyAlphaAnimation(View view, float alpha) {
        // From Honeycomb on, the view's alpha is set directly. Earlier versions use a zero-length
        // AlphaAnimation held with fill-after.
        if (hasHoneycomb()) {
            view.setAlpha(alpha);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
            alphaAnimation.setDuration(0);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Drawable getDrawableCompat(Context context, int id) {
        final Resources resources = context.getResources();
        // Lollipop and later resolve the drawable against the context theme.
        if (hasLollipop()) {
            return resources.getDrawable(id, context.getTheme());
        } else {
            return resources.getDrawable(id);
        }
    }

    private static int getTextHeight(TextView textView) {
        // getLineTop at index lineCount is the bottom of the last line, and adding compound
        // padding gives the view's full height. This needs a non-null Layout, so call it only
        // after a measure.
        return textView.getLayout().getLineTop(textView.getLineCount())
                + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
    }

    public void setOnExpandStateChangeListener(ExpandStateListener listener) {
        this.expandStateListener = listener;
    }

    public void setText(CharSequence text) {
        pendingMeasure = true;
        contentView.setText(text);
        // Empty or null text hides the whole view, so it takes no space.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setText(CharSequence text, SparseBooleanArray collapseStates, int position) {
        this.collapseStates = collapseStates;
        this.position = position;
        // Positions never toggled default to collapsed.
        boolean newCollapseState = collapseStates.get(position, true);
        // A recycled row may still carry an animation from its previous position; clearing it
        // stops that animation from resizing the new content.
        clearAnimation();
        collapsed = newCollapseState;
        expandButton.setImageDrawable(collapsed ? expandIcon : collapseIcon);
        setText(text);
        // Animation frames write a fixed height into the layout params. Resetting to WRAP_CONTENT
        // lets the new text set the height.
        getLayoutParams().height = LayoutParams.WRAP_CONTENT;

        requestLayout();
    }

    public CharSequence getText() {
        // Returns an empty string before the children are bound.
        return contentView == null ? "" : contentView.getText();
    }

    class ExpandAnimation extends Animation {
        private final int startHeight;
        private final int endHeight;
        private final View targetView;

        public ExpandAnimation(View targetView, int startHeight, int endHeight) {
            this.targetView = targetView;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(animationDuration);
        }

        @Override
        public void initialize(int width, int height,
                               int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear interpolation between the two heights. For example, 200 to 340 at time 0.5
            // gives 270, and the text's max height becomes 270 minus heightOffset.
            final int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            contentView.setMaxHeight(newHeight - heightOffset);
            // With animAlpha at 1 no fade is applied. Otherwise alpha climbs linearly, for example
            // 0.7 at the start, 0.85 halfway and 1 at the end.
            if (Float.compare(animAlpha, 1.0f) != 0) {
                applyAlphaAnimation(contentView, animAlpha + interpolatedTime * (1.0f - animAlpha));
            }

            // Applies the height to the layout itself and requests a new layout on every frame.
            targetView.getLayoutParams().height = newHeight;
            targetView.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            // Reports that the animation changes the view's bounds.
            return true;
        }
    }

    public interface ExpandStateListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
