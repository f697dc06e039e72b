package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText for an optional field, which may be left empty; forms tell it apart from the
 * required fields by this type.
 */
public class NullEditText extends EditText {

    /**
     * Adds nothing to EditText; only the type marks the field as optional.
     */
    public NullEditText(Context context) {
        super(context);
    }

    public NullEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
