/*
 * Shows a full-screen loading dialog with a spinning MoveRoundView and an optional message. The
 * back key cannot dismiss it. The static factory keeps the most recently created dialog so
 * getInstance can reach it from elsewhere. The show and cancel methods do nothing unless an owner
 * activity is set and not finishing, and they start or stop the spinner along with the window.
 */
package com.drasalin.email.ui.view.LoadingDialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drasalin.email.R;

public class LoadingDialog extends Dialog {
	private Context context;
	private TextView loadingText;
	private MoveRoundView progressView;
	private static LoadingDialog instance;

	/**
	 * Each call replaces the stored dialog. getInstance returns null until the first call, and
	 * afterwards only the latest dialog.
	 */
	public static LoadingDialog create(Context c) {
		synchronized (LoadingDialog.class) {
			instance = new LoadingDialog(c);
			return instance;
		}
	}

	public LoadingDialog(Context context) {
		super(context, R.style.dialog_tranparent);
		this.context = context;
		setContentView(R.layout.loading);
		adjustWindowSize();
		setCancelable(false);
		loadingText = (TextView) findViewById(R.id.loading_text);
		progressView = (MoveRoundView) findViewById(R.id.loading_progress);
	}

	public static LoadingDialog getInstance() {
		return instance;
	}

	@Override
	public void show() {
		if (getOwnerActivity() == null || getOwnerActivity().isFinishing()) {
			return;
		}
		super.show();
		progressView.startAnimation();
	}

	public void showWithMessage(String msg) {
		if (getOwnerActivity() == null || getOwnerActivity().isFinishing()) {
			return;
		}
		super.show();
		// A null or empty message keeps whatever text the label already shows, which may be an
		// earlier message.
		if (!TextUtils.isEmpty(msg)) {
			loadingText.setText(msg);
		}
		progressView.startAnimation();
	}

	@Override
	public void cancel() {
		if (getOwnerActivity() == null || getOwnerActivity().isFinishing()) {
			return;
		}
		super.cancel();
		// The spinner also stops itself when its view is detached from the window.
		progressView.stopAnimation();
	}

	// Stretches the dialog window over the whole display
	private void adjustWindowSize() {
		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		WindowManager wm = getWindow().getWindowManager();
		Display d = wm.getDefaultDisplay();
		lp.height = d.getHeight();
		lp.width = d.getWidth();
		window.setAttributes(lp);
	}
}
