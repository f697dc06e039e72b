/*
 * Turns a list of ImageBucket into list rows. getView builds a row (a cover image and a label) on
 * first use and afterwards reuses it through a Holder stored as the view's tag. The label is the
 * album name with its count in brackets, and the cover is loaded through ImageLoader from the
 * first image's file path.
 */
package com.drasalin.email.lib.photopick;

import android.app.Activity;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.util.ImageLoader;

import java.io.File;
import java.util.List;

/**
 * Album rows for PicSelectActivity: the newest picture of the album, its name and picture count.
 * The row is built in code.
 */
public class BucketListAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<ImageBucket> buckets;

	public BucketListAdapter(Activity activity, List<ImageBucket> buckets){
		this.activity=activity;
		this.buckets=buckets;
	}

	@Override
	public int getCount(){
		// A null list counts as no rows.
		return buckets==null ? 0 : buckets.size();
	}

	@Override
	public Object getItem(int position){
		return buckets.get(position);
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
			// dp converts density-independent sizes to pixels for this screen: at density 2.0, 8
			// dp becomes 16 px.
			int padding=dp(8);
			LinearLayout row=new LinearLayout(activity);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(padding, padding, padding, padding);
			holder.cover=new ImageView(activity);
			holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
			row.addView(holder.cover, new LinearLayout.LayoutParams(dp(64), dp(64)));
			holder.name=new TextView(activity);
			holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			holder.name.setPadding(padding*2, 0, 0, 0);
			// Width 0 with weight 1 gives the name all the width left beside the 64 dp cover.
			row.addView(holder.name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			convertView=row;
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
		}
		ImageBucket bucket=buckets.get(position);
		holder.name.setText(bucket.bucketName+"("+bucket.imageCount+")");
		if(bucket.images!=null && bucket.images.size()>0){
			// ImageLoader takes a URI string, so the file path is turned into a file URI first.
			ImageLoader.displayImage(Uri.fromFile(new File(bucket.images.get(0).imagePath)).toString(), holder.cover);
		}else{
			// A recycled row may still show another album's cover, so it is cleared when this
			// album has no images.
			holder.cover.setImageBitmap(null);
		}
		return convertView;
	}

	private int dp(int value){
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
	}

	private static class Holder{
		ImageView cover;
		TextView name;
	}
}
