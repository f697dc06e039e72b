/*
 * Callback that ErrorView invokes when its error image is tapped.
 */
package com.drasalin.email.ui.view.errorview;

public interface OnRetryListener{
	public void onRetry();
}
