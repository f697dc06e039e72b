/*
 * Shows an error screen: it inflates an image and a title into itself, fills them from the
 * ErrorView XML attributes, and turns a tap on the image into a scale animation followed by a
 * retry callback. Setters let callers replace the image (by resource, drawable or bitmap) and the
 * title text or color after construction.
 */
package com.drasalin.email.ui.view.errorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;

public class ErrorView extends LinearLayout{
	private OnRetryListener retryListener;
	
	private ImageView errorImage;
	private TextView errorTitle;
	
	private boolean titleVisible = true;
	private int  errorImageResId;
	private String errorTitleText;
	private Context context;
	private AttributeSet attrs;
	
	public ErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.attrs = attrs;
		initViews();
	}
	
	public ErrorView(Context context) {
		this(context, null);
	}
	
   private void initViews(){
		// With null attrs (the one-argument constructor) the array holds no values, so the
		// defaults below apply: the ico_neterr image and no title change.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ErrorView, 0, 0);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is true, so the layout's children become children of this LinearLayout and
		// the findViewById calls below can reach them.
		inflater.inflate(R.layout.error_view_layout, this, true);
		setBackgroundColor(getResources().getColor(R.color.color_global_background));
		this.errorImage = (ImageView)findViewById(R.id.error_image);
		this.errorTitle = (TextView)findViewById(R.id.error_title);
		
		try{
			// Falls back to ico_neterr when ev_errorImage is absent; an id of 0 is skipped so the
			// layout's own image stays.
			errorImageResId = a.getResourceId(R.styleable.ErrorView_ev_errorImage, R.drawable.ico_neterr);
			errorTitleText = a.getString(R.styleable.ErrorView_ev_title);
			if (errorImageResId != 0) {
				setErrorImageResource(errorImageResId);
			}
			if (errorTitleText != null) {
				setErrorTitle(errorTitleText);
			}
			if (!titleVisible) {
				errorTitle.setVisibility(View.GONE);
			}
		}finally{
			// The TypedArray is recycled once, in finally, even when a setter throws.
			a.recycle();
		}
		
		errorImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				AnimationSet anim = (AnimationSet) AnimationUtils.loadAnimation(getContext(), R.anim.my_image_scale_in);
				v.startAnimation(anim);
				// With no listener registered a tap only plays the animation.
				if(retryListener != null)
					retryListener.onRetry();
			}
		});
	}

	public void setOnRetryListener(OnRetryListener listener){
		this.retryListener = listener;
	}
		
	public void setErrorImageResource(int imageResourceID){
		this.errorImage.setImageResource(imageResourceID);
	}
	public void setErrorImageDrawable(Drawable drawable){
		this.errorImage.setImageDrawable(drawable);
	}
	public void setErrorImageBitmap(Bitmap bitmap){
		this.errorImage.setImageBitmap(bitmap);
	}
	
	public void setErrorTitle(String title){
		this.errorTitle.setText(title);
	}
	public void setErrorTitle(int resourceID){
		this.errorTitle.setText(resourceID);
	}
	public void setErrorTitleColor(int color){
		this.errorTitle.setTextColor(color);
	} 
}
