/*
 * A dialog-style screen that gets an image path either from the camera or from the gallery.
 * takePhoto picks a file on external storage, stores its path in cameraImagePath and
 * PhotoPickConfig.tempPath, and starts capture with request code 0. pickPhoto starts
 * ACTION_GET_CONTENT with request code 2. On RESULT_OK, handleResult works out a path and, if it
 * ends in png or jpg, puts it in "photo_path" on the launching intent and finishes with RESULT_OK.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.lib.photopick.PhotoPickConfig;

import java.io.File;

public class SelectPicActivity extends Activity implements View.OnClickListener {
    private LinearLayout dialogLayout;
    private Button btnTakePhoto, btnPickPhoto, cencelBtn;
    private String imagePath;
    private Intent resultIntent;
    private Uri imageUri;
    private String cameraImagePath = "";
    private ImageView businessLicenseView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pic_layout);
        initViews();

    }

    private void initViews() {
        dialogLayout = (LinearLayout) findViewById(R.id.dialog_layout);
        dialogLayout.setOnClickListener(this);
        btnTakePhoto = (Button) findViewById(R.id.btn_take_photo);
        btnTakePhoto.setOnClickListener(this);
        btnPickPhoto = (Button) findViewById(R.id.btn_pick_photo);
        businessLicenseView = (ImageView) findViewById(R.id.add_business_license);
        btnPickPhoto.setOnClickListener(this);
        cencelBtn = (Button) findViewById(R.id.btn_cancel);
        cencelBtn.setOnClickListener(this);
        // The intent that started this screen is reused as the result, so any extras it already
        // carried go back to the caller along with "photo_path".
        resultIntent = getIntent();
    }

    @Override
    public void onClick(View v) {
        // Cancel, the outer layout and any other clicked view all end the screen. Only the two
        // photo buttons keep it open.
        switch (v.getId()) {
            case R.id.btn_take_photo:
                takePhoto();
                break;
            case R.id.btn_pick_photo:
                pickPhoto();
                break;
            case R.id.dialog_layout:
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * 拍照获取图片
     */
    public void takePhoto() {
        // sd卡存在
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The folder is created if it is missing. A failed mkdirs is only logged, and the code
            // carries on with the same path.
            File photoDir = new File(Environment.getExternalStorageDirectory(), "hahah");  // 创建文件储存路径
            File photo;
            // 如果文件不存在
            if (!photoDir.exists()) {
                // 创建目录
                if (photoDir.mkdirs()) {
                    Log.i("Tag", "创建成功");
                } else {
                    Log.i("Tag", "创建失败");
                }
            } else {
                Log.i("Tag", "已经有路径啦");
            }

            // The file name is the current time in milliseconds followed by ".jpg", which keeps
            // names distinct between captures.
            photo = new File(photoDir,
                    String.valueOf(System.currentTimeMillis() + ".jpg"));
            cameraImagePath = photo.getPath();
            // The path is kept twice. handleResult reads the field, and the preview in
            // onActivityResult reads the static PhotoPickConfig.tempPath.
            PhotoPickConfig.tempPath = cameraImagePath;
            // 跳转到相机Activity
            Intent camera = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra("camerasensortype", 2); // 调用前置摄像头
            camera.putExtra("autofocus", true); // 自动对焦
            camera.putExtra("fullScreen", false);
            // 指定摄片存储路径
            Uri fileUri = Uri.fromFile(photo);
            camera.putExtra("showActionIcons", false);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

            sendBroadcast(camera);
            startActivityForResult(camera, 0);
        } else {
            Toast.makeText(JydApplication.getAppContext(), "请插入sd卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开相册获取图片
     */
    private void pickPhoto() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 2);
    }

    /**
     * Any touch that no child view consumes closes the screen, which makes tapping outside the
     * buttons act as dismiss.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleResult runs first and may already call finish(). The camera preview below is then
        // still set on the screen that is finishing.
        if (resultCode == RESULT_OK) {
            handleResult(requestCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // decodeFile returns null if the file cannot be decoded, and the ImageView
                    // then shows no image.
                    Bitmap bitmap = BitmapFactory.decodeFile(PhotoPickConfig.tempPath);
                    Log.v("Lujing", PhotoPickConfig.tempPath);
                    businessLicenseView.setImageBitmap(bitmap);
                }
                break;
            case 2:
                break;
        }
    }

    /**
     * 处理返回的图片文件
     */
    private void handleResult(int requestCode, Intent data) {
        if (requestCode == 0) {
            imagePath = cameraImagePath;
        } else if (requestCode == 2) {
            if (data == null) {
                Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
                return;
            }

            imageUri = data.getData();
            if (imageUri == null) {
                Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
                return;
            }
        }
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // A cursor is opened only for a gallery pick. For the camera, imagePath stays as
        // cameraImagePath.
        Cursor cursor = requestCode == 2 ? managedQuery(imageUri, filePathColumn, null, null, null) : null;

        if (cursor != null) {
            int column_index = cursor.getColumnIndex(filePathColumn[0]);
            // If the column is missing or the cursor is empty, imagePath keeps whatever it held
            // before, such as an earlier pick or null.
            if (column_index >= 0 && cursor.moveToFirst()) {
                imagePath = cursor.getString(column_index);
            }
            cursor.close();
        }

        Log.i("SelectPicActivity", "imagePath = " + imagePath);
        // The suffix test is case-sensitive and accepts only four exact endings. For example,
        // "a.jpeg" or "a.Jpg" is rejected with a toast, and the screen stays open.
        if ((imagePath != null) && (imagePath.endsWith(".png")
                || imagePath.endsWith(".PNG") || imagePath.endsWith(".jpg") || imagePath.endsWith(".JPG"))) {
            resultIntent.putExtra("photo_path", imagePath);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            Toast.makeText(this, "选择图片文件不正确", Toast.LENGTH_LONG).show();
        }
    }
}
