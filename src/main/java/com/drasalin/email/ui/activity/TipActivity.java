/*
 * Shows a push notification as a small banner at the top of the screen, which closes itself after
 * two seconds. start passes a serializable PushInfo. onCreate finishes at once if that extra is
 * missing; otherwise it fills the text, makes the window non-modal without dimming, and schedules
 * the dismissal. Tapping the banner opens either the order message list or the notification list,
 * depending on the push type, and then closes the banner.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PushInfo;

public class TipActivity extends BaseActivity
{

    TextView tipText;

    PushInfo pushInfo;

    public static void start(Context context, PushInfo info)
    {
        Intent intent = new Intent(context, TipActivity.class);
        intent.putExtra("pushInfo", info);
        // NEW_TASK lets start be called from a non-activity Context, which Android requires for
        // starting an activity. CLEAR_TOP brings an existing instance to the front instead of
        // stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip);
        pushInfo = (PushInfo)getIntent().getSerializableExtra("pushInfo");
        // Returning here keeps setupViews and the tap handler from ever running with a null
        // pushInfo.
        if (pushInfo == null)
        {
            finish();
            return;
        }
        setupViews();
        Window window = getWindow();
        // FLAG_NOT_TOUCH_MODAL passes touches outside the banner to the windows behind it, and
        // clearing DIM_BEHIND leaves the screen underneath at full brightness.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        scheduleDismiss();
    }

    private void setupViews()
    {
        tipText = (TextView)findViewById(R.id.tip_text);
        tipText.setText(pushInfo.getContent());
        findViewById(R.id.tip_click).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Routing by type: "1", "11", "63" and "64" open the order message list. Every
                // other type, including "2", "12", "22" and "34", opens the notification list.
                if (pushInfo.getType().equals("1"))
                {
                    Intent intent = new Intent(TipActivity.this, OrderMessageListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
                else if (pushInfo.getType().equals("2"))
                {
                    Intent intent = new Intent(TipActivity.this, NotifyListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else if (!pushInfo.getType().equals("12") && !pushInfo.getType().equals("22") && !pushInfo.getType().equals("34"))
                {
                    if (pushInfo.getType().equals("11"))
                    {
                        Intent intent = new Intent(TipActivity.this, OrderMessageListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (!pushInfo.getType().equals("63") && !pushInfo.getType().equals("64"))
                    {
                        Intent intent = new Intent(TipActivity.this, NotifyListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(TipActivity.this, OrderMessageListActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                else
                {
                    Intent intent = new Intent(TipActivity.this, NotifyListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                // The banner closes right after the tap, even if the scheduled dismissal has not
                // fired yet.
                finish();
            }
        });
    }

    private void scheduleDismiss()
    {
        // The Handler is created on the UI thread during onCreate, so the Runnable runs there and
        // calls finish after 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                finish();
            }
        }, 2000);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Once the window is attached, its gravity is changed to TOP and the layout is pushed back
        // to the WindowManager, so the banner sits at the top edge of the screen.
        View decorView = getWindow().getDecorView();
        android.view.WindowManager.LayoutParams layoutParams = (android.view.WindowManager.LayoutParams)decorView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        getWindowManager().updateViewLayout(decorView, layoutParams);
    }

}
