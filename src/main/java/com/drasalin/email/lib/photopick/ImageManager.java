package com.drasalin.email.lib.photopick;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's pictures from MediaStore and groups them into albums (buckets). The scan is
 * kept until a refresh is asked for or PhotoPicker.reset drops it.
 */
public class ImageManager {
	private static ImageManager instance;

	private ContentResolver resolver;
	private List<ImageBucket> buckets;

	private ImageManager(){
	}

	public static synchronized ImageManager getInstance(){
		if(instance==null){
			instance=new ImageManager();
		}
		return instance;
	}

	/**
	 * Only the first context is kept; callers pass the application context.
	 */
	public void init(Context context){
		// Must run before the first getBucketList, because scanning queries through this resolver.
		if(resolver==null){
			resolver=context.getContentResolver();
		}
	}

	/**
	 * Albums in order of their newest picture. refresh=false returns the earlier scan when there is
	 * one.
	 */
	public List<ImageBucket> getBucketList(boolean refresh){
		// Callers get the same cached list object until the next scan.
		if(refresh || buckets==null){
			buckets=scanBuckets();
		}
		return buckets;
	}

	void clear(){
		buckets=null;
	}

	private List<ImageBucket> scanBuckets(){
		// Rows arrive newest first, so first-seen order puts the albums in order of their newest
		// picture. Each album's images are also newest first.
		LinkedHashMap<String, ImageBucket> map=new LinkedHashMap<String, ImageBucket>();
		String[] columns={MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
		Cursor cursor=null;
		try{
			cursor=resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
					MediaStore.Images.Media.DATE_ADDED+" DESC");
			// A null cursor gives an empty album list.
			while(cursor!=null && cursor.moveToNext()){
				// The column indexes follow the columns array: 0 is _ID, 1 is BUCKET_ID, 2 is the
				// name and 3 is DATA.
				String path=cursor.getString(3);
				// Rows whose file is gone (deleted, card removed) are skipped.
				if(TextUtils.isEmpty(path) || !new File(path).exists()){
					continue;
				}
				String bucketId=cursor.getString(1);
				ImageBucket bucket=map.get(bucketId);
				if(bucket==null){
					bucket=new ImageBucket();
					bucket.bucketName=cursor.getString(2);
					bucket.images=new ArrayList<ImageItem>();
					map.put(bucketId, bucket);
				}
				ImageItem item=new ImageItem();
				item.imageId=cursor.getString(0);
				item.imagePath=path;
				bucket.images.add(item);
				// Only pictures whose file exists are counted.
				bucket.imageCount=bucket.images.size();
			}
		}catch(SecurityException e){
			// Without the storage permission there is nothing to show.
			e.printStackTrace();
		}finally{
			if(cursor!=null){
				cursor.close();
			}
		}
		// Never null. If the query is refused, the list is empty.
		return new ArrayList<ImageBucket>(map.values());
	}
}
