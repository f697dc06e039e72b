/*
 * Builds square grid cells for one album's ImageItem list, each an image with a check badge,
 * created in code and reused through a Holder tag. Selection is kept in two places:
 * ImageItem.isSelected drives how a cell is drawn, and selectedItems is what the caller reads.
 * Each accepted tap updates both, redraws the cell and reports the new count to the listener.
 */
package com.drasalin.email.lib.photopick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.util.ImageLoader;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Square picture cells of one album. A tap on a cell selects or unselects it; selectedItems maps
 * imageId to path. Together with the paths already in PhotoPickConfig.selectedPaths at most 3
 * pictures can be chosen; one more sends message 0 to the handler.
 */
public class ImageGridAdapter extends BaseAdapter {

	public interface OnSelectionChangeListener{
		void onSelectionChanged(int selectedCount);
	}

	/**
	 * The limit counts paths chosen earlier in PhotoPickConfig.selectedPaths plus the pictures
	 * picked in this adapter.
	 */
	private static final int MAX_SELECTED=3;

	private final Activity activity;
	private final List<ImageItem> items;
	private final Handler handler;
	private OnSelectionChangeListener listener;
	/**
	 * A LinkedHashMap iterates in the order the pictures were picked.
	 */
	public Map<String, String> selectedItems=new LinkedHashMap<String, String>();

	public ImageGridAdapter(Activity activity, List<ImageItem> items, Handler handler){
		this.activity=activity;
		this.items=items;
		this.handler=handler;
	}

	public void setOnSelectionChangeListener(OnSelectionChangeListener listener){
		this.listener=listener;
	}

	@Override
	public int getCount(){
		return items==null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position){
		return items.get(position);
	}

	@Override
	public long getItemId(int position){
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		Holder holder;
		if(convertView==null){
			holder=new Holder();
			SquareLayout cell=new SquareLayout(activity);
			// AbsListView.LayoutParams because the cell is a direct child of the grid.
			cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			holder.image=new ImageView(activity);
			holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			cell.addView(holder.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			holder.check=new TextView(activity);
			holder.check.setText("\u2713");
			holder.check.setTextColor(Color.WHITE);
			holder.check.setGravity(Gravity.CENTER);
			holder.check.setBackgroundColor(Color.parseColor("#FF3F8CF7"));
			// The 22 dp badge size converted to pixels for this screen.
			int size=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, activity.getResources().getDisplayMetrics());
			cell.addView(holder.check, new FrameLayout.LayoutParams(size, size, Gravity.TOP|Gravity.RIGHT));
			convertView=cell;
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
		}
		final ImageItem item=items.get(position);
		// The click listener is replaced on every bind, so a recycled cell always acts on the item
		// it currently shows.
		final Holder cellHolder=holder;
		ImageLoader.displayImage(Uri.fromFile(new File(item.imagePath)).toString(), holder.image);
		// A recycled cell still carries the previous item's look, so selection is redrawn on each
		// bind.
		showSelection(holder, item.isSelected);
		holder.image.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				if(item.isSelected){
					item.isSelected=false;
					selectedItems.remove(item.imageId);
				}else if(PhotoPickConfig.selectedPaths.size()+selectedItems.size()<MAX_SELECTED){
					item.isSelected=true;
					selectedItems.put(item.imageId, item.imagePath);
				}else{
					handler.sendEmptyMessage(0);
					return;
				}
				showSelection(cellHolder, item.isSelected);
				if(listener!=null){
					// The count passed is only this adapter's picks, without
					// PhotoPickConfig.selectedPaths.
					listener.onSelectionChanged(selectedItems.size());
				}
			}
		});
		return convertView;
	}

	private void showSelection(Holder holder, boolean selected){
		holder.check.setVisibility(selected ? View.VISIBLE : View.GONE);
		if(selected){
			// A semi-transparent black filter dims a selected picture beneath its badge.
			holder.image.setColorFilter(Color.parseColor("#77000000"));
		}else{
			holder.image.setColorFilter(null);
		}
	}

	private static class Holder{
		ImageView image;
		TextView check;
	}

	/**
	 * A cell as high as it is wide, whatever column width the grid gives it.
	 */
	private static class SquareLayout extends FrameLayout{
		SquareLayout(Context context){
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
			// The width spec is passed as the height spec, so a 240 px column gives a 240 px tall
			// cell.
			super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		}
	}
}
