/*
 * Lists image buckets from the shared ImageManager and opens the image grid for the tapped one.
 * onCreate initialises the manager and loads the buckets before binding the list, so the adapter
 * receives a filled list. It also decodes the add-picture drawable into a static bitmap that other
 * classes read. Tapping a bucket and tapping cancel both finish this screen.
 */
package com.drasalin.email.lib.photopick;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;

import java.io.Serializable;
import java.util.List;

/**
 * 相册选择界面
 */
public class PicSelectActivity extends Activity{
	BucketListAdapter adapter;
	ImageManager imageManager;
	List<ImageBucket> buckets;
	ListView listView;

	public static Bitmap addPicBitmap;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_bucket);
		imageManager = ImageManager.getInstance();
		imageManager.init(getApplicationContext());
		
		loadBuckets();
		
		initBucketList();
	}
	
	private void loadBuckets(){
		buckets = imageManager.getBucketList(false);
		addPicBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.addpic);
	}

	private void initBucketList(){
		listView=(ListView) findViewById(R.id.listview);
		adapter = new BucketListAdapter(PicSelectActivity.this, buckets);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent = new Intent(PicSelectActivity.this,ImageGridActivity.class);
				// The cast needs the bucket's list object to be Serializable at run time, or it
				// throws.
				intent.putExtra("imagelist",(Serializable) (buckets.get(position).images));
				startActivity(intent);

				// Finishing here means that backing out of the grid does not return to this bucket
				// list.
				finish();
			}
		});
		
		TextView cancel=(TextView) findViewById(R.id.textview_cancel);
		cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
	}

}
