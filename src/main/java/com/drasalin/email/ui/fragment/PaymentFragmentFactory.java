/*
 * Creates a PaymentFragment and sets its status string from the tab position 0 to 6; positions 4
 * and 5 map to "6" and "5", so the strings are not in position order.
 */
package com.drasalin.email.ui.fragment;

import android.support.v4.app.Fragment;

public class PaymentFragmentFactory {
	public static Fragment create(int position) {
		PaymentFragment f = new PaymentFragment();
		switch (position) {
			case 0:
				f.setStatus("1");
				break;
			case 1:
				f.setStatus("2");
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
			case 5:
				f.setStatus("5");
				break;
			case 6:
				f.setStatus("7");
				break;
		}

		return f;
	}
}
