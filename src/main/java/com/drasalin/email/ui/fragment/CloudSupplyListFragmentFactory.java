/*
 * Creates a CloudSupplyListFragment for a tab position and sets its status string for positions 0
 * to 4; any other position returns the fragment with no status set.
 */
package com.drasalin.email.ui.fragment;

import android.support.v4.app.Fragment;

public class CloudSupplyListFragmentFactory {
	public static Fragment create(int position) {
		CloudSupplyListFragment f = new CloudSupplyListFragment();
		switch (position) {
		case 0:
			f.setStatus("2");
			break;
		case 1:
			f.setStatus("9");
			break;
		case 2:
			f.setStatus("3");
			break;
		case 3:
			f.setStatus("4");
			break;
		case 4:
			f.setStatus("6");
			break;

		}
		return f;
	}
}
