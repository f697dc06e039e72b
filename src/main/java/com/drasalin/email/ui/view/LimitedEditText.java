/*
 * A single-line numeric EditText whose filters and input type come from the FormatEditText
 * attributes read at construction. Every constructor reads the attributes and then calls
 * applyInputConfig; the one-argument form passes null attrs. applyInputConfig is public and
 * rebuilds the filters from the current decimalDigits and maxLength.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.util.PasswordEncoder;

public class LimitedEditText extends EditText {

    private int decimalDigits;
    private int maxLength;
    public int inputMode;

    public LimitedEditText(Context context) {
        this(context, null);
    }

    public LimitedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        applyInputConfig();
    }

    public LimitedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        applyInputConfig();
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormatEditText);
        // Defaults are inputMode 0, 2 decimal digits and 40 characters; with null attrs all the
        // defaults apply.
        inputMode = a.getInteger(R.styleable.FormatEditText_fet_inputMode, 0);
        decimalDigits = a.getInteger(R.styleable.FormatEditText_fet_decimalDigits, 2);
        maxLength = a.getInteger(R.styleable.FormatEditText_fet_maxLength, 40);
    }

    public void applyInputConfig() {
        //过滤器
        InputFilter[] filters = new InputFilter[]{PasswordEncoder.decimalFilter(decimalDigits), new InputFilter.LengthFilter(maxLength)};
        setFilters(filters);
        // Models whose name starts with SAMSUNG or SM- get only the signed and decimal flags,
        // without TYPE_CLASS_NUMBER. All other devices also get the number class.
        if (Build.MODEL.startsWith("SAMSUNG") || Build.MODEL.startsWith("SM-")) {
            setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            //允许输入负号-和.点号
            setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        setMaxLines(1);
    }
}
