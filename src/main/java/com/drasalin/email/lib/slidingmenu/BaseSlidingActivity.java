/*
 * Routes every setContentView variant into the SlidingMenu's content frame and attaches the
 * SlidingMenu itself as the window content only once. The menu is created on first use, so
 * setContentView and setBehindContentView may be called in either order.
 */
package com.drasalin.email.lib.slidingmenu;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

/**
 * FragmentActivity with a SlidingMenu: setContentView puts the screen in front, setBehindContentView
 * the menu behind it; getSlidingMenu configures and toggles it. Back closes an open menu first.
 */
public class BaseSlidingActivity extends FragmentActivity {

    private SlidingMenu slidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (slidingMenu == null) {
            slidingMenu = new SlidingMenu(this);
        }
        return slidingMenu;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layout is inflated without a parent; its root still fills the frame, because
        // setContent adds it with MATCH_PARENT.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The given params are not used; the content fills the content frame.
        getSlidingMenu().setContent(view);
        attachSlidingMenu();
    }

    public void setBehindContentView(int layoutResID) {
        getSlidingMenu().setMenu(getLayoutInflater().inflate(layoutResID, null));
        attachSlidingMenu();
    }

    @Override
    public void onBackPressed() {
        // slidingMenu stays null if no content or menu was set and getSlidingMenu was never
        // called; Back then acts as usual.
        if (slidingMenu != null && slidingMenu.isMenuShowing()) {
            slidingMenu.toggle();
        } else {
            super.onBackPressed();
        }
    }

    private void attachSlidingMenu() {
        // The parent is null only before the first attach, so later calls just swap frame
        // contents.
        if (slidingMenu.getParent() == null) {
            super.setContentView(slidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
