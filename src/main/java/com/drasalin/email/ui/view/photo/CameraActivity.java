/*
 * Hosts a PhotoCarmeraView that launches the system camera, then reports a successful capture by a
 * broadcast inside the app; the view's receiver turns it into onPhotoComplete, which appends the
 * photo path to the shared SelectedPhotos list.
 */
package com.drasalin.email.ui.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 调用系统相机拍照，并广播拍照结果
 */
public class CameraActivity extends Activity implements PhotoCarmeraView.PhotoCompleteCallBack {
    PhotoCarmeraView photoCarmeraView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoCarmeraView = new PhotoCarmeraView(this);
        photoCarmeraView.setPhotoCompleteCallBack(this);
        setContentView(photoCarmeraView);
        // Only a fresh start opens the camera; after recreation the request code and target path
        // are restored instead, so the pending result still matches the view's receiver.
        if (savedInstanceState == null) {
            photoCarmeraView.takePhoto();
        } else {
            photoCarmeraView.setRequestCode(savedInstanceState.getInt("requestCode"));
            photoCarmeraView.setCurrCameraPhoto(savedInstanceState.getString("photo"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("requestCode", photoCarmeraView.getRequestCode());
        outState.putString("photo", photoCarmeraView.getCurrCameraPhoto());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
        if (resultCode == RESULT_OK) {
            // A camera given EXTRA_OUTPUT may return null data, so a new Intent carries the
            // broadcast; the request code lets the receiver accept only its own view's results,
            // and setPackage keeps the broadcast inside this app.
            Intent intent = (data == null) ? new Intent(): data;
            intent.setAction("com.sys.camere");
            intent.setPackage(getPackageName());
            intent.putExtra("requestCode", requestCode);
            sendBroadcast(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view registered its receiver on this activity, so it is unregistered here.
        unregisterReceiver(photoCarmeraView.getBrodecastReceiver());
    }

    @Override
    public void onPhotoComplete(String photoPath) {
    	SelectedPhotos.getInstance().selectedPaths.add(photoPath);
    }
}
