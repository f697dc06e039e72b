/*
 * Creates a ResponseListFragment for a tab position: 0 maps to "2", 1 to "9", and 2 to 5 map to
 * one more than the position; other positions set no status.
 */
package com.drasalin.email.ui.fragment;

import android.support.v4.app.Fragment;

public class ResponseListFragmentFactory {
	public static Fragment create(int position) {
		ResponseListFragment f = new ResponseListFragment();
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
				f.setStatus("5");
				break;
			case 5:
				f.setStatus("6");
				break;
		}

		return f;
	}
}
