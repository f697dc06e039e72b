/*
 * Row holder for list adapters. On first use it inflates the layout and stores itself as the row
 * view's tag, so a recycled row returns the same holder with only its position updated. Child
 * views are looked up once per id and cached in a SparseArray. The setters return the holder so
 * calls can be chained.
 */
package com.drasalin.email.ui.view.photo.base;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.util.ImageLoader;

import java.io.File;

public class ViewHolder {

	private int position;
	private final SparseArray<View> views;
	private View convertView;
	
	private ViewHolder(Context context,ViewGroup parent,int layoutId,int position) {
		this.position = position;
		this.views = new SparseArray<View>();
		// attachToRoot is false because the list adds the returned row to the parent itself.
		convertView = LayoutInflater.from(context).inflate(layoutId, parent,false);
		convertView.setTag(this);
	}
	
	public static ViewHolder get(Context context,View convertView,ViewGroup parent,int layoutId,int position){
		
		ViewHolder holder;
		if(convertView==null){
			holder = new ViewHolder(context, parent, layoutId, position);
		}else{
			// Every recycled view must come from this class, because its tag is cast back to
			// ViewHolder.
			holder = (ViewHolder) convertView.getTag();
			holder.position = position;
		}
		return holder;
	}
	
	public View getConvertView(){
		return convertView;
	}
	/**
	 * 通过id查找一个view
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int viewId){
		View view = views.get(viewId);
		if(view==null){
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}
	
	/**
	 * 设置文本
	 */
	public ViewHolder setText2(int viewId,String text){
		 
		TextView tv = findView(viewId);
		tv.setText(text);
		return this;
	}
	
	public ViewHolder setImageResource2(int viewId,int resId){
		
		ImageView iv = findView(viewId);
		iv.setImageResource(resId);
		return this;
	}
	public ViewHolder setImageUrl(int viewId,String url){
		ImageView ima= findView(viewId);
		// The argument is treated as a local file path and turned into a file URI before
		// ImageLoader receives it.
		String uriStr = Uri.fromFile(new File(url)).toString();
		ImageLoader.display(uriStr, ima);
		return this;		
	}
}
