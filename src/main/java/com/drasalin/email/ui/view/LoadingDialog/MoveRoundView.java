/*
 * Spins its loading image by hand. A runnable on the view's message queue adds 12 degrees every 40
 * ms and requests a redraw. onDraw rotates the canvas by that angle before drawing the image.
 */
package com.drasalin.email.ui.view.LoadingDialog;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.drasalin.email.R;

public class MoveRoundView extends ImageView {
	public MoveRoundView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setImageResource(R.drawable.common_bg_loading);
	}

	private float angle = 0;
	private int frameDelay = 40;

	private Runnable rotateTask = new Runnable() {
		@Override
		public void run() {
			angle += 12;
			// Trace: 348 becomes 360, which is kept, then 372 resets to 0, so one turn takes 31
			// frames, about 1.24 s.
			if (angle > 360) {
				angle = 0;
			}
			postInvalidate();
			postDelayed(this, frameDelay);
		}
	};

	public void startAnimation() {
		if (rotateTask != null) {
			// Removing the pending task first keeps a second call from starting a parallel loop
			// that would double the spin speed.
			removeCallbacks(rotateTask);
		}
		post(rotateTask);
	}

	public void stopAnimation() {
		removeCallbacks(rotateTask);
	}

	@Override
	protected void onDetachedFromWindow() {
		stopAnimation();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.save();
		canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
		super.onDraw(canvas);
		canvas.restore();
	}
}
