/*
 * A TextSwitcher that cycles through a list of strings, sliding each new line in from below while
 * the old one slides up. A Handler drives the rotation: message 0 shows the next string and,
 * unless the list has exactly one entry, schedules itself again after the still time; message 1
 * cancels pending rotations. Item clicks report the position of the string currently shown, taken
 * as the running index modulo the list size.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class VerticalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private int textPadding = 0;//字体的内边距
    private int textColor = 0xff000000;//字体颜色
    private float textSize = 16;//字号
    /**
     * Internal copy; setTextList replaces its contents instead of keeping the caller's list.
     */
    private ArrayList<String> textList;
    private Handler handler;//消息更新
    /**
     * -1 means no tick has shown a string yet, and clicks are ignored until one has.
     */
    private int currentIndex = -1;//当前位置
    /**
     * Guards the factory so it is installed only on the first setTextList.
     */
    private boolean isFactorySet = true;//是否调用setFactory方法
    private Context context;
    private OnItemClickListener2 onItemClickListener;

    /**
     * Sets a still time of 3000 ms and an animation value of 300.
     */
    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textList = new ArrayList<>();
        //初始化文字停留时间
        setTextStillTime(3000);
        //初始化动画时间
        setAnimTime(300);
    }

    /**
     * Affects only TextViews built later by makeView, which runs when the factory is first set in
     * setTextList. Call it before that point for the style to apply.
     */
    public void setTextValue(float textSize, int textPadding, int textColor) {
        this.textSize = textSize;
        this.textPadding = textPadding;
        this.textColor = textColor;
    }

    public VerticalTextView(Context context) {
        this(context, null);
        this.context = context;
    }

    /**
     * 动画时间
     *
     * @param time 每个动画持续时间
     */
    public void setAnimTime(long time) {
        // One value sets both the duration in ms and the vertical travel in pixels. With 300, new
        // text starts 300 px below and old text ends 300 px above.
        Animation anim_in_top = new TranslateAnimation(0, 0, time, 0);
        anim_in_top.setDuration(time);
        anim_in_top.setInterpolator(new AccelerateInterpolator());
        Animation anim_out_top = new TranslateAnimation(0, 0, 0, -time);
        anim_out_top.setDuration(time);
        anim_out_top.setInterpolator(new AccelerateInterpolator());
        setInAnimation(anim_in_top);
        setOutAnimation(anim_out_top);
    }

    /**
     * 文字停留时间
     */
    public void setTextStillTime(final long time) {
        // Each call creates a new Handler that captures time. Messages already queued on an
        // earlier handler are not affected.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (textList.size() > 0) {
                            // The index grows without bound and is reduced modulo the size when
                            // used. With 3 strings, currentIndex 0..3 shows entries 0, 1, 2, 0.
                            currentIndex++;
                            setText(textList.get(currentIndex % textList.size()));
                        }
                        // A one-entry list stops the loop after showing it. An empty list keeps
                        // rescheduling without changing the text.
                        if (textList.size() != 1) {
                            handler.sendEmptyMessageDelayed(0, time);
                        }
                        break;
                    case 1:
                        handler.removeMessages(0);//停止轮播
                        break;
                    default:
                        break;
                }
            }
        };
    }

    //设置轮播文字
    public void setTextList(ArrayList<String> textList) {
        if (isFactorySet) {
            setFactory(this);
            isFactorySet = false;
        }
        // A single entry is shown at once, while longer lists wait for startAutoScroll. Resetting
        // currentIndex to -1 makes the next tick show entry 0.
        if (textList.size() == 1) {
            setText(textList.get(0));
        }
        this.textList.clear();
        this.textList.addAll(textList);
        currentIndex = -1;
    }

    //开启
    public void startAutoScroll() {
        // Pending ticks are removed first so repeated starts do not run parallel loops; a tick is
        // then sent immediately.
        if (null != handler) {
            handler.removeMessages(0);
        }
        handler.sendEmptyMessage(0);
    }

    //停止
    public void stopAutoScroll() {
        // Queued behind any tick already waiting; once handled, it removes the ticks still
        // pending.
        handler.sendEmptyMessage(1);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        textView.setMaxLines(1);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setClickable(true);
        textView.setOnClickListener(v -> {
            // Clicks before the first tick (currentIndex -1) or with an empty list are ignored.
            if (null != onItemClickListener && textList.size() > 0 && currentIndex != -1) {
                onItemClickListener.onItemClick2(currentIndex % textList.size());
            }
        });
        return textView;
    }

    // 增加监听
    public interface OnItemClickListener2 {
        void onItemClick2(int position);
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener1) {
        this.onItemClickListener = onItemClickListener1;
    }
}
