/*
 * A grid that measures tall enough for all its rows instead of scrolling, so it can sit inside
 * another scrolling view.
 */
package com.drasalin.email.lib.photopick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView
{
	public NoScrollGridView(Context context){
		super(context);
	}
	public NoScrollGridView(Context context, AttributeSet attrs){
		super(context,attrs);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
		// A huge AT_MOST height lets every row be measured, while the width keeps the parent's
		// spec.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST));
	}
}
