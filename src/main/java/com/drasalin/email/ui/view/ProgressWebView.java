package com.drasalin.email.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin horizontal progress bar along its top edge; the WebChromeClient of the
 * page moves and hides it through getProgressbar().
 */
public class ProgressWebView extends WebView {

    private ProgressBar progressbar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A WebView is an AbsoluteLayout, so this is full width, 5 px tall, placed at 0,0.
        progressbar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 5, 0, 0));
        addView(progressbar);
    }

    public ProgressBar getProgressbar() {
        return progressbar;
    }
}
