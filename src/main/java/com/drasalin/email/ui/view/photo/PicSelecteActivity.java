/*
 * Shows a PictureSelectorView in the mode given by the "model" extra (2 when absent) and receives
 * its selection: in mode 2 the chosen paths are added to the shared SelectedPhotos list, otherwise
 * the last chosen path is returned as the "imagurl" result with code 1001.
 */
package com.drasalin.email.ui.view.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.activity.BaseTitleActivity;
import com.drasalin.email.ui.view.photo_add.PictureSelectorView;

import java.util.ArrayList;

public class PicSelecteActivity extends BaseTitleActivity implements PictureSelectorView.OnPictureSelectorCallBack{

	@Bind(R.id.view_picselect)
	PictureSelectorView mViewPicselect;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_picselecte);
		// Binding must follow setContentView so the view exists, and precede any use of
		// mViewPicselect.
		ButterKnife.bind(this);
		mViewPicselect.setOnPictureSelectorCallBack(this);
		mViewPicselect.setModel(getIntent().getIntExtra("model", 2));
		mViewPicselect.start();
	}

	@Override
	public TitleBar createHeader(RelativeLayout headerLayout) {
		return null;
	}

	@Override
	public View createContentView() {
		return null;
	}

	@Override
	public void onPhotosSelected(ArrayList<String> bitmapPath) {
		ArrayList<String> selectedPaths = new ArrayList<String>();
		selectedPaths.addAll(SelectedPhotos.getInstance().selectedPaths);
		if (bitmapPath != null) {
			// model 2: multiple selection
			if (mViewPicselect.getModel() == 2) {
				SelectedPhotos.getInstance().selectedPaths.addAll(bitmapPath);
			}else{
				Intent intent = new Intent();
				// Example: with paths [a, b], only b is returned.
				intent.putExtra("imagurl", bitmapPath.get(bitmapPath.size()-1));
				this.setResult(1001,intent);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (KeyEvent.KEYCODE_BACK == keyCode)  
	    {  
	       // Sets a bare 1001 result first; if onPhotosSelected then runs in single mode, its
	       // setResult with the "imagurl" data replaces it.
	       this.setResult(1001);
	       // This screen has no title bar: leaving it hands the chosen pictures to onPhotosSelected.
	       if (!mViewPicselect.getSelectedImage().isEmpty()) mViewPicselect.submitSelected();
	    }  
		return super.onKeyDown(keyCode, event);
	}
}
