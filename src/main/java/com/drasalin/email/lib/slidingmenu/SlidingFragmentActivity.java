package com.drasalin.email.lib.slidingmenu;

/**
 * The FragmentActivity with a sliding menu under its other name; everything is in
 * BaseSlidingActivity.
 */
public class SlidingFragmentActivity extends BaseSlidingActivity {
}
