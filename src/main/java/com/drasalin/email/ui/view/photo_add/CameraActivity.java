/*
 * Activity whose only content is a PhotoCarmeraView; it launches the camera and returns the saved
 * file path to its caller in the path extra. The camera result is rebroadcast with the action the
 * view listens for and the request code. The view's receiver matches that code and calls
 * onPhotoComplete, which sets RESULT_OK and finishes.
 */
package com.drasalin.email.ui.view.photo_add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CameraActivity extends Activity implements PhotoCarmeraView.PhotoCompleteCallback {
    PhotoCarmeraView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoView = new PhotoCarmeraView(this);
        photoView.setPhotoCompleteCallBack(this);
        setContentView(photoView);
        // The capture starts at once in onCreate; the view registered its receiver in its
        // constructor. A recreated screen keeps waiting for the capture it started before.
        if (savedInstanceState == null) {
            photoView.takePhoto();
        } else {
            // Restoring the request code and target file lets the rebroadcast result still match
            // and return the right path after recreation.
            photoView.setRequestCode(savedInstanceState.getInt("requestCode"));
            photoView.setCurrCameraPhoto(savedInstanceState.getString("photo"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("requestCode", photoView.getRequestCode());
        outState.putString("photo", photoView.getCurrCameraPhoto());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = data;
            // The camera may return no data when it writes to EXTRA_OUTPUT, so an empty intent
            // carries the broadcast instead.
            if (null == intent) {
                intent = new Intent();
            }
            intent.setAction("com.sys.camere");
            // Setting the package keeps the broadcast within this app.
            intent.setPackage(getPackageName());
            intent.putExtra("requestCode", requestCode);
            sendBroadcast(intent);
        } else {
            // A cancelled capture closes this otherwise empty screen.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in the view's constructor.
        unregisterReceiver(photoView.getBrodecastReceiver());
    }

    @Override
    public void onPhotoComplete(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(RESULT_OK, intent);
        finish();
    }
}
