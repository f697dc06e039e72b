/*
 * Shows four on/off switches (notification, sound, vibrate, speaker) and keeps each one in step
 * with a flag in UserPreferences. On create, the switches are bound and each gets a listener that
 * writes its new state back to UserPreferences. Each switch is then set from its stored flag. The
 * header gives a fixed title and a back button that finishes the screen.
 */
package com.drasalin.email.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.zcw.togglebutton.ToggleButton;

public class MessageSettingActivity extends BaseTitleActivity {

    @Bind(R.id.switch_notification)
    ToggleButton mSwitchNotification;

    @Bind(R.id.switch_sound)
    ToggleButton mSwitchSound;

    @Bind(R.id.switch_vibrate)
    ToggleButton mSwitchVibrate;

    @Bind(R.id.switch_speaker)
    ToggleButton mSwitchSpeaker;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        // The title is set and built first. The back button is then added through the same builder
        // and built again, and the TitleBar from the first build is the one returned.
        TitleBar.Builder mTitleBarBuilder = new TitleBar.Builder(this, header);
        TitleBar titleBar = mTitleBarBuilder.setTitle("消息设置").build();
        mTitleBarBuilder.setBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        }).build();
        return titleBar;
    }

    /**
     * Maps a stored flag onto the switch: true turns it on and false turns it off.
     */
    private void setToggleState(boolean isSwitch, ToggleButton toggleButton) {
        if (isSwitch) {
            toggleButton.setToggleOn();
        } else {
            toggleButton.setToggleOff();
        }
    }

    @Override
    public View createContentView() {
        View content = View.inflate(this, R.layout.activity_message_setting,
                null);
        return content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initContent and the setToggleState calls, since both use the
        // bound fields and would find them null otherwise.
        ButterKnife.bind(this);
        initContent();

        setToggleState(UserPreferences.isSwitchNotification(),
                mSwitchNotification);
        setToggleState(UserPreferences.isSwitchSound(), mSwitchSound);
        setToggleState(UserPreferences.isSwitchVibrate(), mSwitchVibrate);
        setToggleState(UserPreferences.isSwitchSpeaker(), mSwitchSpeaker);
    }

    /**
     * Each listener passes the switch's new state straight to its matching UserPreferences setter,
     * so every change is saved the moment it happens. Nothing else saves the settings when the
     * screen is left.
     */
    private void initContent() {
        mSwitchNotification.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                UserPreferences.setSwitchNotification(on);

            }
        });

        mSwitchSound.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                UserPreferences.setSwitchSound(on);

            }
        });

        mSwitchVibrate.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                UserPreferences.setSwitchVibrate(on);

            }
        });

        mSwitchSpeaker.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                UserPreferences.setSwitchSpeaker(on);

            }
        });
    }

}
