/*
 * Shows one bucket's images in a grid, taken from the "imagelist" extra, and lets the user select
 * some. The adapter keeps the selection, reports its size to update the confirm button and can
 * post to the handler. Confirming copies the selected paths into the shared
 * PhotoPickConfig.selectedPaths and closes the screen.
 */
package com.drasalin.email.lib.photopick;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.drasalin.email.R;
import com.drasalin.email.ui.activity.ReleaseActivity;
import com.drasalin.email.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageGridActivity extends Activity{
	GridView gridView;
	ImageGridAdapter adapter;
	Button confirmButton;
	ImageManager imageManager;
	List<ImageItem>imageItems;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_grid);
		imageManager = ImageManager.getInstance();
		imageManager.init(getApplicationContext());
		Intent intent=getIntent();
		// The list must be put in as a Serializable, as PicSelectActivity does; the cast is
		// unchecked.
		imageItems=(List<ImageItem>) intent.getSerializableExtra("imagelist");
		initGridView();
		
		confirmButton=(Button) findViewById(R.id.bt);
		confirmButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				
				List<String>paths=new ArrayList<String>();
				// Each selection value is cast to a path string, so a value of any other type
				// throws here.
				for(Object obj : adapter.selectedItems.values()){
                    paths.add((String) obj);
                }
				
				// Only the first confirm while the shared flag is set opens ReleaseActivity; later
				// confirms only add paths and finish.
				if(PhotoPickConfig.firstLaunch){
					Intent intent=new Intent(ImageGridActivity.this,ReleaseActivity.class);
					startActivity(intent);
					PhotoPickConfig.firstLaunch=false;
				}
				
		    	// Paths are added until the shared list holds four. With three already held and
		    	// two selected, only the first is added.
		    	for(int i=0;i<paths.size();i++){
		    		if(PhotoPickConfig.selectedPaths.size()<4){
		    			PhotoPickConfig.selectedPaths.add(paths.get(i));
		    		}
				}
				
				finish();
				
			}
		});
	}
	
	private void initGridView(){
		gridView = (GridView) findViewById(R.id.gridview);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		
		adapter = new ImageGridAdapter(ImageGridActivity.this, imageItems,handler);
		gridView.setAdapter(adapter);
		
		adapter.setOnSelectionChangeListener(new ImageGridAdapter.OnSelectionChangeListener(){
			@Override
			public void onSelectionChanged(int selectedCount)
			{
				confirmButton.setText("完成("+selectedCount+")");
			}
			
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				adapter.notifyDataSetChanged();
			}
		});
	}
	
	/**
	 * The handler is built with the activity instance, before onCreate, so it is already non-null
	 * when passed to the adapter.
	 */
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg)
		{
			switch(msg.what){
			case 0:
				ToastUtil.show(ImageGridActivity.this, "最多选择3张图片");
				break;
			}
		}
	};
}
