/*
 * View that starts an image capture into a file on external storage and reports the file's path
 * when the capture finishes. Each instance takes a request code from a static map keyed by its
 * hash code and registers a broadcast receiver in its constructor. takePhoto records the target
 * file and starts the camera from the host CameraActivity, which later rebroadcasts the result
 * with the request code. The receiver compares that code with its own and passes currCameraPhoto
 * to the PhotoCompleteCallback. The host must unregister the receiver, which getBrodecastReceiver
 * returns.
 */
package com.drasalin.email.ui.view.photo_add;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drasalin.email.util.StorageUtils;
import com.drasalin.email.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class PhotoCarmeraView extends LinearLayout {

    /**
     * Ends with a separator; stays empty if the storage lookup in the constructor throws.
     */
    private String saveDir = "";

    public static final String DEFAULT_DIR = "jyd" + File.separator + "DCIM";

    /**
     * request code
     */
    private int requestCode = 0;

    /**
     * Absolute path of the file the current capture writes to; the receiver passes it to the
     * callback.
     */
    private String currCameraPhoto = null;
    private PhotoCompleteCallback photoCompleteCallback;

    /**
     * Shared by all instances; maps each view's hash code to its request code.
     */
    private static HashMap<Integer, Integer> requestCodes = new HashMap<Integer, Integer>();

    private int baseRequestCode = 10086;

    /**
     * 广播
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.sys.camere".equals(intent.getAction())) {
                int rc = intent.getIntExtra("requestCode", 0);
                // Broadcasts carrying another instance's code fail this check and are ignored.
                if (rc == requestCode && null != photoCompleteCallback) {
                    photoCompleteCallback.onPhotoComplete(getCurrCameraPhoto());
                }
            }
        }
    };


    public PhotoCarmeraView(Context context) {
        this(context, null);
    }

    public PhotoCarmeraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoCarmeraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        try {
            // saveDir存储路径
            saveDir = StorageUtils.getExternalStoragePath() + "/" + DEFAULT_DIR + "/";
            // Codes grow with the map's size: with an empty map the first instance gets 10086 and
            // the next one 10087.
            requestCodes.put(hashCode(), baseRequestCode + requestCodes.size());

            // 获取调用拍照的唯一Code,
            requestCode = requestCodes.get(hashCode());

            // 注册广播
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the receiver is registered as not exported, so broadcasts
                // from other apps do not reach it.
                context.registerReceiver(receiver, new IntentFilter("com.sys.camere"),
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter("com.sys.camere"));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Paths of existing files added through addPhoto.
     */
    private ArrayList<String> photos = new ArrayList<String>();

    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Appends instead of replacing, and addPhoto skips blank or missing paths.
     */
    public void setPhotos(ArrayList<String> photos) {
        for (String photo : photos) {
            addPhoto(photo);
        }
    }

    public String getSaveDir() {
        return saveDir;
    }

    public void setSaveDir(String saveDir) {
        this.saveDir = saveDir;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public BroadcastReceiver getReceiverPhotos() {
        return receiver;
    }

    public void setReceiverPhotos(BroadcastReceiver receiverPhotos) {
        this.receiver = receiverPhotos;
    }

    public void takePhoto() {
        if (!StorageUtils.isExternalStorageMounted()) {
            ToastUtil.show(getContext(), "SD\u5361\u4e0d\u53ef\u7528\uff0c\u4e0d\u80fd\u62cd\u7167");
        } else {
            // The name joins the request code and the current time in milliseconds: code 10086
            // gives saveDir followed by "10086_", the millis and ".jpg".
            String fileName = saveDir + requestCode + "_" + new Date().getTime() + ".jpg";
            File file = new File(fileName);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // 记录拍照图像的地址
            setCurrCameraPhoto(fileName);
            // The camera writes to this file URI. The context must be a CameraActivity so the
            // result returns there under requestCode.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            ((CameraActivity) getContext()).startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 添加一个图片的路径
     *
     * @param fileName 文件绝对路径
     */
    public void addPhoto(String fileName) {
        addPhoto(-1, fileName);
    }

    /**
     * 添加一个图片的路径
     *
     * @param fileName 文件绝对路径
     */
    public void addPhoto(int index, String fileName) {
        // Blank paths and paths to files that don't exist are ignored.
        if (null == fileName || fileName.trim().length() == 0) {
            return;
        }
        if (!StorageUtils.fileExists(fileName))
            return;

        try {
            // -1 appends at the end; any other index inserts there, and an out-of-range index
            // throws, which the catch swallows.
            if (index == -1) {
                photos.add(fileName);
                index = photos.size() - 1;
            } else {
                photos.add(index, fileName);
            }
        } catch (Exception e) {
        }
    }

    public String getCurrCameraPhoto() {
        return currCameraPhoto;
    }

    public void setCurrCameraPhoto(String currCameraPhoto) {
        this.currCameraPhoto = currCameraPhoto;
    }

    public OnPhotoClickListener getOnPhotoClickListener() {
        return onPhotoClickListener;
    }

    public void setPhotoCompleteCallBack(PhotoCompleteCallback photoCompleteCallBack) {
        this.photoCompleteCallback = photoCompleteCallBack;
    }

    public ArrayList<String> getBitmapPath() {
        return getPhotos();
    }

    public void setBitmapPath(ArrayList<String> photos) {
        setPhotos(photos);
    }


    public BroadcastReceiver getBrodecastReceiver() {
        return receiver;
    }

    public interface PhotoCompleteCallback {
        void onPhotoComplete(String path);
    }

    private OnPhotoClickListener onPhotoClickListener = NoOpCameraListener.INSTANCE;

    public interface OnPhotoClickListener {

    }
}
