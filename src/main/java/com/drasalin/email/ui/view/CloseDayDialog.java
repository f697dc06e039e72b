/*
 * Full-width dialog telling the user a trading platform is closed, in one of two layouts: a notice
 * naming the closed platform and its next opening time, or a countdown of days with a details
 * button. The caller shows the dialog first, since onCreate binds the views, then calls showNotice
 * or showCountdown to pick a layout and set listeners. The cancel icon always dismisses before
 * calling its listener; the confirm button only calls its listener, so that listener must dismiss
 * if the dialog should close.
 */
package com.drasalin.email.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;

public class CloseDayDialog extends Dialog {
    View closeParentView,countText;
    ImageView cancelButton;
    TextView closeTitleView, closeSubtitleView, confirmButton, countdownDayView;
    View countdownParent;
    View.OnClickListener confirmListener, cancelListener;
    private int mode = MODE_NOTICE;
    private static final int MODE_NOTICE = 0, MODE_COUNTDOWN = 1;

    private String marketClosedText = "煤炭商城交易平台现在处于闭市中，暂不能进行商品买卖，已经下单的商品的交易流程将不受闭市影响。";
    private String bidClosedText = "招标交易平台现在处于闭市中，暂不能进行投标操作，已经投标的商品的交易流程将不受闭市影响。";
    private String quoteClosedText = "点价交易平台现在处于闭市中，暂不能进行点价操作，已经点价的商品的交易流程将不受闭市影响。";

    public CloseDayDialog(Context context) {
        super(context,R.style.baseProgressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_close_day);
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        Point point = new Point();
        defaultDisplay.getSize(point);
        // Stretches the dialog window to the full display width in pixels.
        attributes.width = point.x;
        getWindow().setAttributes(attributes);
        countText= findViewById(R.id.count_text);
        closeParentView = findViewById(R.id.close_parent_view);
        closeTitleView = (TextView) findViewById(R.id.close_string1);
        closeSubtitleView = (TextView) findViewById(R.id.close_string2);
        cancelButton = (ImageView) findViewById(R.id.btn_cancel);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);

        countdownParent = findViewById(R.id.countdown_parent);
        countdownDayView = (TextView) findViewById(R.id.countdown_day_view);

        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
    }


    public void showCountdown(String day, View.OnClickListener confirm) {
        // confirmButton is only set in onCreate, so null here means show() has not yet run and the
        // views do not exist; the message asks the caller to call show() first.
        if (confirmButton == null) {
            throw new RuntimeException("请先调用show()方法");
        }
        countdownParent.setVisibility(View.VISIBLE);
        // The countdown and notice blocks are mutually exclusive; each show method hides the
        // other.
        closeParentView.setVisibility(View.GONE);
        mode = MODE_COUNTDOWN;
        confirmButton.setText("查看详情");
        countdownDayView.setText(day);
        this.confirmListener = confirm;
    }

    /**
     * 显示闭市信息
     *
     * @param type1       市场 0 | 招标 1 | 其他为点价
     * @param nextTime 下一次开市时间
     */
    public void showNotice(int type1, String nextTime, View.OnClickListener cancel, View.OnClickListener confirm) {
        if (confirmButton == null) {
            throw new RuntimeException("请先调用show()方法");
        }
        countdownParent.setVisibility(View.GONE);
        closeParentView.setVisibility(View.VISIBLE);
        countText.setVisibility(View.GONE);
        // type1 picks the text: 0 the market, 1 tendering, any other value spot pricing (点价).
        if (type1 == 0) {
            closeTitleView.setText(marketClosedText);
        } else if (type1 == 1) {
            closeTitleView.setText(bidClosedText);
        } else {
            closeTitleView.setText(quoteClosedText);
        }
        // The next opening time follows a fixed label on its own line.
        closeSubtitleView.setText("下一交易开放时间：\n"+nextTime);
        cancelListener = cancel;
        this.confirmListener = confirm;
    }
}
