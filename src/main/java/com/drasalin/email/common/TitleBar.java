package com.drasalin.email.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.ui.activity.ChatActivity;
import com.drasalin.email.ui.view.NotificationView;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.ChatLoginHelper;
import com.drasalin.email.util.ViewPadding;

/**
 * 标题栏
 * 可设置左侧图标或文字、标题、右侧图标或文字。
 */
public final class TitleBar {

    /**
     * This is the same TitleBarViews instance the Builder filled in, so later changes made through
     * the builder reach this bar.
     */
    TitleBarViews views;

    protected TitleBar(TitleBarViews views) {
        this.views = views;
    }

    /**
     * 隐藏掉标题栏
     */
    public void hide() {
        this.views.layout.setVisibility(View.GONE);
    }

    public TextView getTitleView() {
        return this.views.titleView;
    }

    private static class TitleBarViews {
        private RelativeLayout layout;

        private ImageView leftIcon;
        private TextView leftText;

        private TextView titleView;

        private ImageView rightContainer;

        private ImageView rightIcon;
        private TextView rightText;

        TitleBarViews() {
        }

        /**
         * layout views.
         */
        void layoutViews() {
            // Existing children are cleared first, so calling build again does not add the same
            // views twice.
            layout.removeAllViews();

            if (this.leftIcon != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                layout.addView(this.leftIcon, lp);
            }

            if (this.titleView != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // -1 is RelativeLayout.TRUE, which turns the rule on.
                lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                titleView.setGravity(Gravity.CENTER);
                layout.addView(this.titleView, lp);
            }

            if (this.rightContainer != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                // The container's parent view is added here, not the container itself.
                layout.addView((View) this.rightContainer.getParent(), lp);
            }

            if (this.leftText != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                lp.leftMargin = 15;
                layout.addView(this.leftText, lp);
            }

            // Both rightIcon and rightText align to the parent's right. If both are set they
            // overlap, and the one added later is drawn on top.
            if (this.rightIcon != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                layout.addView(rightIcon, lp);
            }

            if (this.rightText != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                layout.addView(rightText, lp);
            }
        }
    }

    /**
     * Builder.
     */
    public static class Builder {
        public Context context;

        TitleBarViews views;

        /**
         * The layout's background is set at this point, even if build is never called.
         */
        public Builder(Context context, RelativeLayout layout) {
            this.context = context;
            views = new TitleBarViews();
            views.layout = layout;
            views.layout.setBackgroundColor(this.context.getResources()
                    .getColor(R.color.color_global_colorscheme));
        }

        public Builder setBackButton(OnClickListener listener) {
            ImageView leftImageView = new ImageView(context);
            leftImageView.setImageResource(R.drawable.selector_title_back);
            leftImageView.setOnClickListener(listener);
            // The 16dp padding enlarges the touch area without enlarging the icon.
            int middle = ViewPadding.dp(16);
            leftImageView.setPadding(middle, middle, middle, middle);
            views.leftIcon = leftImageView;
            return this;
        }

        public Builder setLeftIcon(int icon, OnClickListener listener) {
            ImageView leftImageView = new ImageView(context);
            leftImageView.setImageResource(icon);
            leftImageView.setOnClickListener(listener);
            int middle = ViewPadding.dp(16);
            leftImageView.setPadding(middle, middle, middle, middle);
            views.leftIcon = leftImageView;
            return this;
        }

        /**
         * Each call registers a new receiver with the local broadcast manager. That receiver
         * refreshes the unread badge whenever "com.action.jyd.huanxin" is broadcast.
         */
        public Builder setRightNotification(OnClickListener listener) {
            registerReceiver();
            final NotificationView imageView = (NotificationView) View.inflate(context, R.layout.view_note, null);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(JydApplication.getAppContext(), ChatActivity.class);
                    intent.putExtra("userId", "kefu1");
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A logged-in user opens the chat and the badge resets to 0. Otherwise the
                    // launcher is used with request code 115, but only when the context is an
                    // Activity; other contexts do nothing.
                    if (UserPreferences.isLogin()) {
                        JydApplication.getAppContext().startActivity(intent);
                        imageView.setNotificationNumber(0);
                    } else if (context instanceof Activity) {
                        ActivityLauncher.getInstance().with((Activity) context, intent, 115).start();
                    }
                }
            });
            if (UserPreferences.isLogin()) {
                imageView.setNotificationNumber(ChatLoginHelper.getUnreadCount());
            } else {
                imageView.setNotificationNumber(0);
            }
            views.rightIcon = imageView;
            return this;
        }

        public Builder setRightIcon(int icon, OnClickListener listener) {
            ImageView leftImageView = new ImageView(context);
            leftImageView.setImageResource(icon);
            leftImageView.setOnClickListener(listener);
            int middle = ViewPadding.dp(10);
            leftImageView.setPadding(middle, middle, middle, middle);
            views.rightIcon = leftImageView;
            return this;
        }

        public Builder setRightText(String text, OnClickListener listener) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setOnClickListener(listener);
            int middle = ViewPadding.dp(10);
            textView.setPadding(middle, middle, middle, middle);
            textView.setTextColor(context.getResources().getColor(R.color.guide_white));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxEms(12);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            views.rightText = textView;
            return this;
        }

        public Builder setRightTextSmall(String text, OnClickListener listener) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setOnClickListener(listener);
            int middle = ViewPadding.dp(10);
            textView.setPadding(middle, middle, middle, middle);
            textView.setTextColor(context.getResources().getColor(R.color.guide_white));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxEms(12);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            views.rightText = textView;
            return this;
        }

        public Builder setRightButton(String text, OnClickListener listener) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setOnClickListener(listener);
            tv.setPadding(30, 15, 30, 15);
            // setBackground exists only from API 16, so on older devices the button has no
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.right_btn_bg));
            }
            tv.setTextColor(context.getResources().getColor(R.color.guide_white));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine(true);
            tv.setMaxEms(12);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            views.rightText = tv;
            return this;
        }

        public Builder setTitle(String title) {
            TextView textView = new TextView(context);
            textView.setText(title);
            textView.setTextColor(context.getResources().getColor(R.color.guide_white));
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxEms(12);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            views.titleView = textView;
            return this;
        }

        /**
         * Views are laid out only here, so all setters must be called before build.
         */
        public TitleBar build() {
            TitleBar tb = new TitleBar(views);
            views.layoutViews();
            return tb;
        }

        private void registerReceiver() {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.action.jyd.huanxin");
            LocalBroadcastManager.getInstance(context.getApplicationContext())
                    .registerReceiver(new NotificationReceiver(), intentFilter);
        }

        public class NotificationReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                // rightIcon may have been replaced by setRightIcon, so the type is checked before
                // the cast.
                if (views.rightIcon instanceof NotificationView) {
                    ((NotificationView) views.rightIcon).setNotificationNumber(ChatLoginHelper.getUnreadCount());
                }
            }
        }
    }
}
