/*
 * Binds the four toggle buttons of the message settings screen to the matching fields of a
 * MessageSettingActivity, and clears them again on unbind. Each field is looked up by view id with
 * findRequiredView and then cast to the field's type with castView. The quoted field description
 * is the text ButterKnife reports if a view is missing or has the wrong type.
 */
package com.drasalin.email.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.zcw.togglebutton.ToggleButton;

public class MessageSettingActivity$$ViewBinder<T extends MessageSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.switch_notification, "field 'mSwitchNotification'");
    target.mSwitchNotification = finder.castView(view, R.id.switch_notification, "field 'mSwitchNotification'");
    view = finder.findRequiredView(source, R.id.switch_sound, "field 'mSwitchSound'");
    target.mSwitchSound = finder.castView(view, R.id.switch_sound, "field 'mSwitchSound'");
    view = finder.findRequiredView(source, R.id.switch_vibrate, "field 'mSwitchVibrate'");
    target.mSwitchVibrate = finder.castView(view, R.id.switch_vibrate, "field 'mSwitchVibrate'");
    view = finder.findRequiredView(source, R.id.switch_speaker, "field 'mSwitchSpeaker'");
    target.mSwitchSpeaker = finder.castView(view, R.id.switch_speaker, "field 'mSwitchSpeaker'");
  }

  /**
   * Nulls every bound field, so the target stops holding its views once unbound.
   */
  @Override public void unbind(T target) {
    target.mSwitchNotification = null;
    target.mSwitchSound = null;
    target.mSwitchVibrate = null;
    target.mSwitchSpeaker = null;
  }
}
