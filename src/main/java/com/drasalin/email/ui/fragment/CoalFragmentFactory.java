/*
 * Maps a tab position to a fragment: positions 0 to 2 give three different coal fragment types,
 * and 3 to 6 each give a ShenhuaFragment with brand code "1" to "4" in that order.
 */
package com.drasalin.email.ui.fragment;

import android.support.v4.app.Fragment;

public class CoalFragmentFactory {
	public static Fragment create(int position){
		BaseFragment fragment = null;
		switch (position){
			case 0:
				fragment = new SteamcoalFragment();
				break;
			case 1:
				fragment = new BlindCoalFragment();
				break;
			case 2:
				fragment = new PCICoalFragment();
				break;
			case 3:
				fragment = new ShenhuaFragment();
				((ShenhuaFragment)fragment).setBrandCode("1");
				break;
			case 4:
				fragment = new ShenhuaFragment();
				((ShenhuaFragment)fragment).setBrandCode("2");
				break;
			case 5:
				fragment = new ShenhuaFragment();
				((ShenhuaFragment)fragment).setBrandCode("3");
				break;
			case 6:
				fragment = new ShenhuaFragment();
				((ShenhuaFragment)fragment).setBrandCode("4");
				break;
		}
		// Positions outside 0 to 6 match no case, so null is returned.
		return fragment;
	}
}
