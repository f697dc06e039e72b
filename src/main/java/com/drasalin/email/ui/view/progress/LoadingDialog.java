/*
 * Circular loading dialog whose message can be set before or after showing: onCreate applies the
 * stored message to the title view, and setMessageText updates the view once it exists.
 * newInstance records the dialog in a static field that dismiss clears.
 */
package com.drasalin.email.ui.view.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.drasalin.email.R;

public class LoadingDialog extends ProgressDialog {

    TextView titleView;
    private String message;

    public LoadingDialog(Context context) {
        super(context, R.style.baseProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载布局
        setContentView(R.layout.progress_circle);
        // 获得控件
        titleView = (TextView) this.findViewById(R.id.tv_title);
        titleView.setText(getMessage());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        instance = null;
    }

    private static LoadingDialog instance;

    public static LoadingDialog newInstance(Context context) {
        instance = new LoadingDialog(context);
        return instance;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Before show() the view is null, so the text is only stored here and applied later in
     * onCreate.
     */
    public void setMessageText(String message) {
        this.message = message;
        if (titleView != null) {
            titleView.setText(message);
        }
    }
}
