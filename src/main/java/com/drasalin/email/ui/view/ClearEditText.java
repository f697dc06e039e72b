/*
 * An EditText that shows a clear icon at its right edge while it has focus and holds text, and
 * empties itself when that icon strip is tapped. init, run from every constructor, wires a touch
 * listener, a text watcher and a focus listener, and each of them calls showClearIcon or
 * hideClearIcon, which swap only the right compound drawable. The public setOnFocusChangeListener
 * stores the caller's listener rather than replacing the internal one, and the internal listener
 * calls it before updating the icon.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.util.ScreenUtil;

public class ClearEditText extends EditText {
    /**
     * Built during field initialisation, which runs after the super constructor, so getResources
     * is available here. init gives it bounds because setCompoundDrawables draws a drawable with
     * the bounds it already has.
     */
    final Drawable clearIcon = getResources().getDrawable(R.drawable.ic_clear_normal);
    private int rightPadding;
    private int iconPadding;
    private View.OnFocusChangeListener focusChangeListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The padding from XML or style is captured once here. showClearIcon always rebuilds the
        // right padding from this value plus the 6dp iconPadding, so repeated shows do not keep
        // adding to it.
        rightPadding = getPaddingRight();
        iconPadding = ScreenUtil.dpToPx(getContext(), 6.0F);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon
                .getIntrinsicHeight());

        refreshClearIcon();
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                EditText et = ClearEditText.this;
                // Index 2 is the right drawable. When it is absent the icon is hidden and the
                // touch is ignored here.
                if (et.getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The hit area is a strip as wide as the icon, just inside the right padding. For
                // example, with width 300, right padding 22 and a 48 px icon, any release with x
                // above 230 clears the text.
                if (event.getX() > et.getWidth() - et.getPaddingRight()
                        - clearIcon.getIntrinsicWidth()) {
                    et.setText("");
                    hideClearIcon();
                }
                // Always false, so the EditText's own touch handling, such as cursor placement and
                // focus, still runs after a clear.
                return false;
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the icon in step with typing. showClearIcon does nothing while the field
                // is unfocused, so text set on an unfocused field stays without an icon until
                // focus arrives.
                if (s.length() == 0) {
                    hideClearIcon();
                } else {
                    showClearIcon();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Registered on super because this class's own setOnFocusChangeListener only stores the
        // listener.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
                if (hasFocus) {
                    refreshClearIcon();
                } else {
                    hideClearIcon();
                }
            }
        });
    }

    public void refreshClearIcon() {
        // Runs on focus, so the cursor is moved to the end each time.
        setSelection(length());
        // Turns on select-all-on-focus for this field; calling it again on each focus just sets
        // the same flag.
        setSelectAllOnFocus(true);
        if (getText().toString().equals("")) {
            hideClearIcon();
        } else {
            showClearIcon();
        }
    }

    //设置右侧的删除图标（编辑框获得焦点时）
    public void showClearIcon() {
        if (hasFocus()) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                    clearIcon, getCompoundDrawables()[3]);
            // Widens the right padding so the text stops short of the icon. hideClearIcon leaves
            // the padding as it is.
            setPadding(getPaddingLeft(), getPaddingTop(), rightPadding + iconPadding, getPaddingBottom());
        }
    }

    //控件不需要显示右侧的删除图标

    private void hideClearIcon() {
        // Keeps the left, top and bottom drawables and removes only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                null, getCompoundDrawables()[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }
}
