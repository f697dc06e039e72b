/*
 * Drives a camera capture: it gives each view instance its own request code, builds a timestamped
 * file path under the external-storage photo directory, asks the system camera to write there, and
 * listens for the in-app "com.sys.camere" broadcast that CameraActivity sends on success. When the
 * broadcast's request code equals this view's code, the path saved in currCameraPhoto goes to the
 * PhotoCompleteCallBack. A separate list of existing photo paths is built through addPhoto and
 * addPhotoAt, which skip blank or missing files.
 */
package com.drasalin.email.ui.view.photo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drasalin.email.R;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class PhotoCarmeraView extends LinearLayout{
    /**
     * Static, so codes are shared by every instance in the process, keyed by each view's hashCode.
     */
    private static HashMap<Integer, Integer> requestCodes = new HashMap<Integer, Integer>();
    public static final String PHOTO_DIR = "jyd" + File.separator + "DCIM";
    private PhotoCompleteCallBack photoCompleteCallBack;
    private ArrayList<String> photos = new ArrayList<String>();// 图片绝对路径列表
    private String saveDir = ""; // 图片保存路径，带/
    private int baseRequestCode = 10086;
    private int requestCode = 0;
    private String currCameraPhoto = null;// 当前正在拍照的图片路径
    private int itemViewResId = R.layout.item_camera_photo;
    private OnPhotoClickListener onPhotoClickListener = new OnPhotoClickListener() {
    };
    private BroadcastReceiver receiverPhotos = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.sys.camere".equals(intent.getAction())) {
                // Results carrying another view's request code are ignored; a missing extra reads
                // as 0.
                boolean cl = intent.getIntExtra("requestCode", 0) == requestCode;
                if (cl && photoCompleteCallBack != null) {
                    photoCompleteCallBack.onPhotoComplete(getCurrCameraPhoto());
                }
            }
        }
    };
    
    public void setPhotoCompleteCallBack(PhotoCompleteCallBack photoCompleteCallBack) {
        this.photoCompleteCallBack = photoCompleteCallBack;
    }

    public PhotoCarmeraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        try {
            // saveDir ends with a separator so file names can be appended directly.
            saveDir = StorageUtils.getExternalStoragePath() + "/" + PHOTO_DIR+"/";
            // The code is 10086 plus the number of codes already stored: the first view gets
            // 10086, the second 10087.
            requestCodes.put(this.hashCode(), baseRequestCode + requestCodes.size());
            requestCode = requestCodes.get(this.hashCode());
            
            // From Android 13 a runtime receiver must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiverPhotos, new IntentFilter("com.sys.camere"),
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiverPhotos, new IntentFilter("com.sys.camere"));
            }
        } catch (Exception e) {
        }
    }
    
    public PhotoCarmeraView(Context context) {
        this(context, null);
    }

    public PhotoCarmeraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 获取照片列表
     */
    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Each path goes through addPhoto, so blank or missing files are skipped and the rest are
     * appended in order.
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
        return receiverPhotos;
    }

    public void setReceiverPhotos(BroadcastReceiver receiverPhotos) {
        this.receiverPhotos = receiverPhotos;
    }
    
    /**
     * 调用系统相机
     */
    public void takePhoto() {
        // Nothing is launched when external storage is not mounted; the user sees a toast instead.
        if (!StorageUtils.isExternalStorageMounted()) {
            ToastUtil.show(getContext(), "SD卡不可用，不能拍照");
            return;
        }
        
        // Example: with code 10086 the file is <saveDir>10086_<millis>.jpg, tying the name to this
        // view's request code and the capture time.
        String photoPath = saveDir + requestCode + "_" + new Date().getTime() + ".jpg";
            File f2 = new File(photoPath);
            // The camera writes to this path, so its parent directories are created first.
            if (!f2.getParentFile().exists()) {
                f2.getParentFile().mkdirs();
            }
            // Stored before launching so the receiver, and CameraActivity's onSaveInstanceState,
            // can report this path once the camera returns.
            setCurrCameraPhoto(photoPath);
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The request code passed next is the one CameraActivity broadcasts back; the view's
            // context must be a CameraActivity for the cast.
            it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f2));
            ((CameraActivity)this.getContext()).startActivityForResult(it, requestCode);
    }

    /**
     * 添加照片
     */
    public void addPhoto(String photoPath) {
        addPhotoAt(-1, photoPath);
    }
    
    /**
     * 添加照片至指定位置的
     * 
     * @param position 位置从0开始，-1表示最后一个
     */
    public void addPhotoAt(int position, String photoPath){
        // Blank or whitespace-only paths are logged and ignored.
        if (photoPath == null || photoPath.trim().length() == 0) {
            android.util.Log.w("PhotoCarmeraView", "addPhoto photoPath is null");
            return;
        }
        if (!StorageUtils.fileExists(photoPath)) {
            android.util.Log.w("PhotoCarmeraView", "addPhoto photoPath not exist");
            return;
        }
        try {
        	// -1 appends; any other value inserts, and an index outside 0..size throws
        	// IndexOutOfBoundsException, which the catch below logs without adding the photo.
        	if (position == -1) {
        		photos.add(photoPath);
        		position = photos.size() - 1;
			}else{
				photos.add(position, photoPath);
			}
        } catch (Exception e) {
            android.util.Log.d("PhotoCarmeraView", "addPhoto photoPath=" + photoPath + " error!");
        }
    }
    
    /**
     * 获取当前正在拍照的图片路径
     */
    public String getCurrCameraPhoto() {
        return currCameraPhoto;
    }

    public void setCurrCameraPhoto(String currCameraPhoto) {
        this.currCameraPhoto = currCameraPhoto;
    }

    /**
     * 获取图片点击事件监听器
     */
    public OnPhotoClickListener getOnPhotoClickListener() {
        return onPhotoClickListener;
    }

    /**
     * 图片点击事件监听器
     */
    public interface OnPhotoClickListener {
        
    }

    /**
     * 获取列表item有资源id
     */
    public int getItemViewResId() {
        return itemViewResId;
    }

    /**
     * 设置列表item的资源id
     */
    public void setItemViewResId(int itemViewResId) {
        this.itemViewResId = itemViewResId;
    }

    public interface PhotoCompleteCallBack{
        public void onPhotoComplete(String photoPath);
    }
    
    /**
     * Alias of getPhotos, returning the same list.
     */
    public ArrayList<String> getBitmapPath() {
        return getPhotos();
    }

    public void setBitmapPath(ArrayList<String> bitmapPath) {
        setPhotos(bitmapPath);
    }
    
    
    public BroadcastReceiver getBrodecastReceiver(){
       return receiverPhotos;
    }
}
