/*
 * Shows one bitmap from the shared PhotoPickConfig.bitmaps list, chosen by the "ID" extra, with a
 * back control that closes the screen.
 */
package com.drasalin.email.lib.photopick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;

/**
 * 显示大图界面
 */
public class PhotoActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		Intent intent=this.getIntent();
		int id=intent.getIntExtra("ID", 0);
		
		ImageView imageview=(ImageView) this.findViewById(R.id.imageview);
		// A missing extra shows index 0, and an index past the end of the list makes get throw.
		imageview.setImageBitmap(PhotoPickConfig.bitmaps.get(id));
		
		TextView back=(TextView) this.findViewById(R.id.textview_back);
		back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				PhotoActivity.this.finish();
			}
		});
	}
}
