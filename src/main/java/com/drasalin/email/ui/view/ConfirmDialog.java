/*
 * Two-button confirmation dialog configured through chained setters before it is shown. onCreate
 * reads the title, the body (a custom view, else styled text, else plain text), the button labels,
 * the header and cancel-button flags, and the listeners once, so changes made after the first show
 * do not reach the views. Static factories create a new instance and record it in a static field
 * that dismiss clears. Each button dismisses by default; a supplied listener replaces that
 * behaviour.
 */
package com.drasalin.email.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;

/*二次弹窗*/

public class ConfirmDialog extends Dialog {

    /**
     * Takes priority over content when both are set and no custom view is given.
     */
    private SpannableStringBuilder spannableContent;// 显示的内容

    private String content;// 要显示的内容

    private Button confirmButton;

    private View.OnClickListener confirmListener = null;

    private View.OnClickListener cancelListener = null;

    private String title = "提示";

    /**
     * When true, onKeyDown swallows the back key so it cannot close the dialog.
     */
    private Boolean keyBlocked = false;

    private String confirmText = "确定";

    private String cancelText = "取消";

    private boolean headerVisible = true;

    // 出现的自定义view
    private View customView;

    /**
     * Last instance made by a factory; each factory call overwrites it and dismiss sets it to
     * null.
     */
    private static ConfirmDialog instance;

    /**
     * When false, onCreate hides the cancel button and gives the confirm button the noti_dialog3
     * background instead.
     */
    private boolean cancelButtonVisible = true;

    // 获得显示的内容
    public SpannableStringBuilder  getSpannableContent() {
        return spannableContent;
    }

    // 获得显示的内容
    public String getContent() {
        return content;
    }

    // 设置显示的内容
    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    // Dialog 构建
    public ConfirmDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 选择布局 R.layout.my_dialog
        setContentView(R.layout.my_dialog);

        // 获得控件
        confirmButton = (Button) findViewById(R.id.btn_confir);
        Button cancelButton = (Button) findViewById(R.id.btn_cancel);
        TextView titleView = (TextView) findViewById(R.id.textv_title);
        TextView contentView = (TextView) findViewById(R.id.textv_content);
        ImageView blueView = (ImageView) findViewById(R.id.iv_blueview);
        // Container that receives the custom view when one is set.
        LinearLayout relayout_addview = (LinearLayout) findViewById(R.id.relayout_addview);

        // 获得自定义view
        if (getCustomView() != null) {
            // 有自定义view时隐藏文字内容
            contentView.setVisibility(View.GONE);
            // 在自定义的线性布局中 添加view
            relayout_addview.addView(getCustomView());
        } else {
            contentView.setVisibility(View.VISIBLE);
            // With no custom view, styled text wins over plain content; if neither is set, the
            // body receives null text.
            if (getSpannableContent() != null) {
                contentView.setText(getSpannableContent());
            } else {
                contentView.setText(getContent());
            }
        }

        titleView.setText(getTitle());
        confirmButton.setText(getConfirmText());
        cancelButton.setText(getCancelText());

        updateVisibility(titleView, blueView);

        if (!cancelButtonVisible) {
            cancelButton.setVisibility(View.GONE);
            confirmButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.noti_dialog3));
        }
        bindClickListeners(confirmButton, cancelButton);
    }

    /**
     * Each button gets either the caller's listener or a default that only dismisses. A caller's
     * listener is used as is, so it must call dismiss itself if the dialog should close.
     */
    private void bindClickListeners(View confirmButton, View cancelButton) {
        if (getConfirmListener() != null) {
            confirmButton.setOnClickListener(getConfirmListener());
        } else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (getCancelListener() != null) {
            cancelButton.setOnClickListener(getCancelListener());
        } else {
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Applies headerVisible to the title view, skipping setVisibility calls when the view is
     * already in the wanted state.
     */
    private void updateVisibility(View titleView, View blueView) {
        if (isHeaderVisible()) {
            if (titleView.getVisibility() != View.VISIBLE) {
                titleView.setVisibility(View.VISIBLE);
            }
            if (blueView.getVisibility() != View.VISIBLE) {
                blueView.setVisibility(View.VISIBLE);
            }
        } else {
            if (titleView.getVisibility() != View.GONE) {
                titleView.setVisibility(View.GONE);
            }
            if (blueView.getVisibility() != View.GONE) {
                blueView.setVisibility(View.GONE);
            }
        }
        blueView.setVisibility(View.GONE);
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    /**
     * Setters return this so calls chain, e.g.
     * newInstance(ctx).setTitle(...).setConfirmListener(...).show(); they only store values for
     * onCreate.
     */
    public ConfirmDialog setHeaderVisible(boolean show) {
        this.headerVisible = show;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public View getCustomView() {
        return customView;
    }

    public ConfirmDialog setCustomView(View view) {
        this.customView = view;
        return this;
    }

    public View.OnClickListener getConfirmListener() {
        return confirmListener;
    }

    public ConfirmDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public View.OnClickListener getCancelListener() {
        return cancelListener;
    }

    public ConfirmDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public String getCancelText() {
        return cancelText;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setCancelButtonVisible(boolean visible) {
        this.cancelButtonVisible = visible;
        return this;
    }

    /**
     * Clears the static instance so the finished dialog is not held through it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        instance = null;
    }

    // 在自定义view的时候调用方法
    public static ConfirmDialog newCustomInstance(Context context, View customView) {
        // 创建实例
        instance = new ConfirmDialog(context);
        // 设置内边距
        customView.setPadding(10, 30, 10, 30);
        // 设置自定义view
        instance.setCustomView(customView);
        return instance;
    }

    /**
     * Both factories replace the static instance with a fresh dialog; newCustomInstance also gives
     * the custom view 10 px side padding and 30 px top and bottom padding before attaching it.
     */
    public static ConfirmDialog newInstance(Context context) {
        instance = new ConfirmDialog(context);
        return instance;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed, and only when keyBlocked is true; every other key goes to
        // the default handling.
        if (keyBlocked && keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
