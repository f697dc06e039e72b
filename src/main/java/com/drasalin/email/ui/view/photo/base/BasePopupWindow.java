/*
 * Base class for popup windows built around a caller-supplied content view. The constructor stores
 * that view's context and the item list, passes any extra arguments to handleArguments, and makes
 * the popup touchable and dismissed by outside touches. It then calls initViews, initData and
 * initListeners in that order. Because these hooks run inside the superclass constructor, they run
 * before the subclass's own field initializers.
 */
package com.drasalin.email.ui.view.photo.base;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public abstract class BasePopupWindow<T> extends PopupWindow{
	
	protected Context context;
	protected List<T> items;
	protected View anchorView;
	public BasePopupWindow(View contentView, int width, int height,boolean focus,List<T> items){
		
		// Delegates with an empty argument array, so handleArguments is never called through this
		// constructor.
		this(contentView, width, height,focus, items,new Object[0]);
	}
	@SuppressWarnings("deprecation")
	public BasePopupWindow(View contentView, int width, int height,boolean focus,List<T> items,Object...args) {
		super(contentView, width, height,focus);
		
		this.anchorView = contentView;
		this.context = contentView.getContext();
		// A null list leaves items null, so subclass hooks must allow for that.
		if(items!=null){
			this.items = items;
		}
		
		if(args!=null&&args.length>0){
			handleArguments(args);
		}
		//设置弹窗背景
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setTouchable(true);
		this.setOutsideTouchable(true);
		this.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Outside touches dismiss the popup and are consumed; every other touch returns
				// false and reaches the content normally.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					dismiss();
					return true;
				}
				return false;
			}
		});
		
		initViews();
		
		initData();
		
		initListeners();
		
		
	}
	/**
	 * Searches the content view passed to the constructor, not any view the popup is later shown
	 * against.
	 */
	public View findView(int id){
		return anchorView.findViewById(id);
	}
	public abstract void initViews();
	protected abstract void handleArguments(Object...args);
	public abstract void initData();
	public abstract void initListeners();
}
