package com.drasalin.email.ui.view;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView for mixed text: styled spans and inline images (from Html.fromHtml with an image
 * getter) in one text.
 */
public class MTextView extends TextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A SPANNABLE buffer keeps the spans and images and lets them be changed after setting.
     */
    public void setMText(Spanned text) {
        setText(text, BufferType.SPANNABLE);
    }
}
