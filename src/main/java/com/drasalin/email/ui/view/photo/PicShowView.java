/*
 * Shows the paths in the shared SelectedPhotos list as a grid of up to three thumbnails plus an
 * add cell. Tapping the add cell opens an action sheet whose choices start CameraActivity or
 * PicSelecteActivity, which add paths to that same list; tapping a thumbnail opens
 * PhotoLookActivity with the whole list, and a thumbnail's delete icon removes its path. The grid
 * redraws only on notifyDataSetChanged, so refresh must be called to show paths added elsewhere.
 */
package com.drasalin.email.ui.view.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.ui.activity.PhotoLookActivity;
import com.drasalin.email.ui.view.ActionSheet;
import com.drasalin.email.util.ImageLoader;
import com.drasalin.email.util.ViewFinder;

import java.io.File;

/**
 * 展示显示添加的图片
 */
public class PicShowView extends RelativeLayout implements AdapterView.OnItemClickListener, ActionSheet.ActionListener{
    private GridView gridView;
    private PicGridAdapter adapter;

    
    public PicShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
    
    public PicShowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public PicShowView(Context context) {
        this(context, null);
    }
    
    private void initView(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_showselectimg, this);

        this.gridView = (GridView) findViewById(R.id.noScrollgridview);
        this.gridView.setSelector(new ColorDrawable(0));  //取消背景
        adapter = new PicGridAdapter(getContext());
        this.gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        this.gridView.setOnItemClickListener(this);
    }
    
    /**
     * 刷新适配器
     */
    public void refresh(){
    	adapter.notifyDataSetChanged();
    }
    
    /**
     * 重置缓存数据
     */
    public void reset(){
    	SelectedPhotos.getInstance().reset();
    }
    
	@Override
	public void onClick(int number) {
		// Indexes follow the sheet's labels: 0 is the camera, 1 the album, and any other value
		// (cancel) does nothing.
		switch (number) {
		case 0:
			getContext().startActivity(new Intent(getContext(), CameraActivity.class));
			break;
		case 1:
			getContext().startActivity(new Intent(getContext(), PicSelecteActivity.class));
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		// The add cell sits at index size, and only while fewer than three photos are chosen;
		// every other cell is a thumbnail.
		if (position == SelectedPhotos.getInstance().selectedPaths.size() && position < 3) {
			ActionSheet.create(getContext(), "拍照", "从相册中选择","取消").createDialog(this,null);
		}else{
			Intent intent = new Intent(getContext(), PhotoLookActivity.class);
			intent.putStringArrayListExtra("path", SelectedPhotos.getInstance().selectedPaths);
			getContext().startActivity(intent);
		}
	}
	
	
	public class PicGridAdapter extends BaseAdapter{

		private LayoutInflater inflater;
		private int selectedIndex = -1;
		
		public PicGridAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}
		
		/**
		 * Example: with 2 paths the grid has 3 cells, the last one the add button; with 3 paths it
		 * has 3 thumbnails and no add cell.
		 */
		@Override
		public int getCount() {
			// at most 3 pictures; otherwise one extra cell for the add button
			return SelectedPhotos.getInstance().selectedPaths.size() == 3 ?  3 : SelectedPhotos.getInstance().selectedPaths.size() + 1;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new cell is inflated on every call, so no state from a recycled view carries over.
			convertView = inflater.inflate(R.layout.item_published_grida,parent, false);
			ImageView imageView = (ImageView) ViewFinder.findView(convertView, R.id.item_grida_image);
			ImageView delete = (ImageView) ViewFinder.findView(convertView, R.id.iv_delete);
			// If the list holds more than three paths, getCount returns size plus one and this
			// extra cell is hidden: with 4 paths, cell 4 is hidden.
			if (position == SelectedPhotos.getInstance().selectedPaths.size()) {
				imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.addpic));
				delete.setVisibility(View.GONE);
				if (position >= 3) {
					imageView.setVisibility(View.GONE);
				}else if (position < 3) {
					imageView.setVisibility(View.VISIBLE);
				}
			}else{
				delete.setVisibility(View.VISIBLE);
				String imageUrl = SelectedPhotos.getInstance().selectedPaths.get(position);
				ImageLoader.displayImage(Uri.fromFile(new File(imageUrl)).toString(), imageView);
				delete.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// position is an int, so this removes by index; notifyDataSetChanged then
						// rebuilds every cell, giving the delete listeners fresh indexes.
						SelectedPhotos.getInstance().selectedPaths.remove(position);
						notifyDataSetChanged();
					}
				});
			}
			return convertView;
		}
	}

}
