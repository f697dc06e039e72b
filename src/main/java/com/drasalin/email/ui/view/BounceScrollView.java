/*
 * Lets the first child be dragged past the top or bottom edge of a ScrollView. While scrolled to
 * an edge, each move shifts the child by one sixth of the finger motion. Lifting the finger, or
 * pulling downward past half the view height, animates the child back to its captured position.
 * The pull also fires onBounce() once when a callback is set.
 */
package com.drasalin.email.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {
	/**
	 * Holds the first child once inflation finishes; it stays null when there are no children, and
	 * touch handling is then skipped.
	 */
	private View contentView;
	/**
	 * Stays empty until a drag at an edge first moves the child; resetPosition() restores the
	 * child to it and empties it again.
	 */
	private Rect originalRect = new Rect();
	
	// flag indicates if the bounce callback has fired since the last reset
	private boolean bouncing;
	
	// flag indicates if this is the first pulling event
	private boolean firstMove = true;
	
	// the last touch-y
	private int lastY;
	
	private BounceCallback callback;
	
	public BounceScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
		super.onFinishInflate();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent env) {
		if (contentView != null) {
			handleTouch(env);
		}
		return super.onTouchEvent(env);
	}

	/**
	 * handling touch events
	 */
	private void handleTouch(MotionEvent env) {
		int curY = (int) env.getY();
		switch (env.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
			
		case MotionEvent.ACTION_MOVE:
			int offset = curY - lastY;
			
			// ACTION_DOWN does not record lastY, so the first move of a gesture zeroes its offset
			// instead of jumping from a stale position.
			if (firstMove) {
				firstMove = false;
				offset = 0;
			}
			
			lastY = curY;
			if (isAtEdge()) {
				// lazy init
				if (originalRect.isEmpty()) {
					originalRect.set(contentView.getLeft(), contentView.getTop(),
							contentView.getRight(), contentView.getBottom());
				}
				
				// offset*2/12 divides with integers, so a 30px move shifts the child 5px and
				// anything under 6px shifts it 0.
				contentView.layout(contentView.getLeft(), contentView.getTop() + offset * 2 / 12,
						contentView.getRight(), contentView.getBottom() + offset * 2 / 12);
				
				// Resetting before calling onBounce() puts the child back in place and clears
				// bouncing, so a later pull can fire again.
				if (shouldRelease(offset)) {
					if (callback != null && !bouncing) {
						bouncing = true;
						resetPosition();
						callback.onBounce();
					}
				}
			}
			break;
			
		case MotionEvent.ACTION_UP:
			if (!originalRect.isEmpty()) {
				resetPosition();
			}
			break;
		default:
			break;
		}
	}

	private boolean shouldRelease(int offset) {
		// True only for a downward move once the child's top has passed half of this view's
		// height.
		return (offset > 0 && contentView.getTop() > getHeight() / 2);
	}
	
	/**
	 * reset to initial position
	 */
	private void resetPosition() {
		// a little TranslateAnimation...
		Animation translateAnimation = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
		translateAnimation.setDuration(200);
		translateAnimation.setFillAfter(true);
		
		contentView.startAnimation(translateAnimation);
		contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);
        originalRect.setEmpty();
        
        firstMove = true;
        bouncing = false;
	}
	
	public boolean isAtEdge() {
		// The maximum scroll is child height minus view height; when the child is shorter this is
		// negative, so only scrollY 0 counts as an edge.
		int deltaHeight = contentView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        if (scrollY == 0 || scrollY == deltaHeight) {
        	return true;
        } else {
        	return false;
        }
	}
	
	public void setCallBack(BounceCallback callback) {
		this.callback = callback;
	}
	
	/**
	 * Package-private, so only classes in this package can implement it.
	 */
	interface BounceCallback {
		
		public void onBounce();
	}
}
