/*
 * Creates a PricingOrderFragment whose status string is the position itself for 0 to 4; other
 * positions leave the status unset.
 */
package com.drasalin.email.ui.fragment;

import android.support.v4.app.Fragment;

public class PricingOrderFragmentFactory {
	public static Fragment create(int position) {
		PricingOrderFragment f = new PricingOrderFragment();
		switch (position) {
			case 0:
				f.setStatus("0");
				break;
			case 1:
				f.setStatus("1");
				break;
			case 2:
				f.setStatus("2");
				break;
			case 3:
				f.setStatus("3");
				break;
			case 4:
				f.setStatus("4");
				break;

		}

		return f;
	}
}
