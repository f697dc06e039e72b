/*
 * Compound view for attaching images to a form. The add button opens an action sheet: one choice
 * starts the camera screen (request 201), the other the album picker (202). When editable, tapping
 * the thumbnail opens the picker in delete mode (203); otherwise it opens a full-screen viewer.
 * Results are requested on the host activity, so they reach this view only when that activity
 * passes them to onActivityResult here. Files are uploaded, the server paths are appended to
 * imageUrls, and the thumbnail shows the last one; getPostString and setDefaultImages convert the
 * list to and from a comma-joined string.
 */
package com.drasalin.email.ui.view.photo_add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.FileUploadBean;
import com.drasalin.email.net.HttpClient;
import com.drasalin.email.net.NetBean;
import com.drasalin.email.ui.activity.BaseTitleActivity;
import com.drasalin.email.ui.activity.ImageScaleActivity;
import com.drasalin.email.ui.view.ActionSheet;
import com.drasalin.email.util.ImageLoader;
import com.drasalin.email.util.ImageUploader;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The upload callbacks update imageUrls, the thumbnail and completeListener in the same way the
 * HttpClient callbacks below do.
 */
public class AddImageLayout extends RelativeLayout implements ActionSheet.ActionListener, ImageUploader.UploadCallback {

    public interface AddButtonListener {
        void onAddClick();
    }

    public interface CompleteListener {
        void onComplete();
    }

    @Bind(R.id.add_btn)
    ImageView addBtn;
    @Bind(R.id.ima_list)
    ImageView imaList;

    /**
     * Called on each add tap, before the action sheet appears.
     */
    AddButtonListener listener;
    /**
     * Called after new paths have been added to imageUrls and the thumbnail refreshed.
     */
    CompleteListener completeListener;

    /**
     * Decides the add button's visibility and what a thumbnail tap does; change it through
     * setEditable so the button follows.
     */
    private boolean editable = true;
    /**
     * Server-relative image paths; refreshImages prefixes the last one with the service host to
     * build the thumbnail address.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    public AddImageLayout(Context context) {
        this(context, null);
    }

    public AddImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViews();
    }

    private void bindViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.addimageview, this);
        // inflate with this as root returns this layout, so bind fills this view's addBtn and
        // imaList, which later methods use.
        ButterKnife.bind(layout);
    }

    public void refreshImages() {
        // Only the newest image is shown: for paths [a, b] the thumbnail loads the host prefix
        // followed by b.
        if (imageUrls != null && imageUrls.size() > 0) {
            imaList.setVisibility(View.VISIBLE);
            ImageLoader.display("https://www.service-host.example/dzCore/" + imageUrls.get(imageUrls.size() - 1), imaList);
        } else {
            // With no images, an editable layout hides the thumbnail, while a read-only one shows
            // the default drawable instead.
            if (editable) {
                imaList.setVisibility(View.GONE);
            } else {
                imaList.setVisibility(View.VISIBLE);
                imaList.setImageResource(R.drawable.add_image_default);
            }
        }
    }

    public void setEditable(boolean editable){
        this.editable = editable;
        if(this.editable){
            addBtn.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            addBtn.setVisibility(View.INVISIBLE);
        }
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Joins paths in list order, so [a, b, c] gives "a,b,c", and a null or empty list gives an
     * empty string. This is the format setDefaultImages(String) splits.
     */
    public String getPostString() {
        if (imageUrls == null || imageUrls.size() == 0)
            return "";
        String str = "";
        for (String postData : imageUrls) {
            if (!str.equals("")) {
                str = str + "," + postData;
            } else {
                str = postData;
            }
        }
        return str;
    }

    @Override
    public void onClick(int i) {
        // Index 0 starts CameraActivity for result 201. Index 1 opens the picker with pattern 1
        // and model 2 for result 202. Any other index does nothing.
        if (0 == i) {
            // The camera result can only come back through an Activity, so with any other context
            // nothing starts.
            if (getContext() instanceof Activity) {
                Intent intent = new Intent(getContext(), CameraActivity.class);
                ((Activity) getContext()).startActivityForResult(intent, 201);
            }
        } else if (1 == i) {
            PicSelecteActivity.start((Activity) getContext(), 202, 1, 2, null);
        }
    }

    @OnClick({R.id.add_btn, R.id.ima_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_btn:
                if (listener != null)
                    listener.onAddClick();
                // Passing this as the listener makes the sheet report the chosen row to
                // onClick(int).
                ActionSheet.create(getContext(), "\u62cd\u7167", "\u4ece\u76f8\u518c\u4e2d\u9009\u62e9", "\u53d6\u6d88").createDialog(this, null);
                break;
            case R.id.ima_list:
                // When editable, a tap opens the picker in pattern 2 with the current paths and
                // does nothing if there are none. When read-only, it opens the viewer at index 0.
                if (editable) {
                    if (imageUrls != null && imageUrls.size() > 0) {
                        // 删除状态
                        PicSelecteActivity.start((Activity) getContext(), 203, 2, 2, imageUrls);
                    }
                } else {
                    // 展示状态

                    if(imageUrls.size()>0)
                        ImageScaleActivity.start(getContext(), imageUrls, 0, true);
                }

                break;
        }
    }

    /**
     * Handles only the three request codes started above and only on RESULT_OK. For 201 and 202,
     * data must be non-null.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // CameraActivity returns the captured file's path in the path extra.
            String path = data.getStringExtra("path");

            File file = new File(path);
            // The loading indicator appears only when the host is a BaseTitleActivity, and both
            // callbacks hide it under the same check.
            if (getContext() instanceof BaseTitleActivity)
                ((BaseTitleActivity) getContext()).showLoading();
            HttpClient.getInstance().uploadFile("https://www.service-host.example/dzCore/service/111100.html",
                    "upload", file, null,
                    new HttpClient.ResponseCallback<NetBean<FileUploadBean.BodyEntity>>() {
                        @Override
                        public void onFailure(Request request, Exception e) {
                            if (getContext() instanceof BaseTitleActivity)
                                ((BaseTitleActivity) getContext()).hideLoading();
                        }

                        @Override
                        public void onSuccess(NetBean<FileUploadBean.BodyEntity> response) {
                            if (response.getBody() != null) {
                                // Returned paths are appended, so earlier uploads stay in the
                                // list.
                                imageUrls.addAll(response.getBody().getResponsePath());
                                refreshImages();
                                if (completeListener != null)
                                    completeListener.onComplete();
                            }
                            if (getContext() instanceof BaseTitleActivity)
                                ((BaseTitleActivity) getContext()).hideLoading();
                        }
                    }, "");
        } else if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            // Every file is sent under the same field name, paired by index: three selected files
            // give three "upload" entries matching three File objects.
            String[] paths = new String[data.getStringArrayListExtra("return_list").size()];
            File[] files = new File[data.getStringArrayListExtra("return_list").size()];
            List<File> flist = new ArrayList<>();
            for (int i = 0; i < data.getStringArrayListExtra("return_list").size(); i++) {
                paths[i] = "upload";
                files[i] = new File(data.getStringArrayListExtra("return_list").get(i));
            }
            for (String path : data.getStringArrayListExtra("return_list")) {
                flist.add(new File(path));
            }
            if (getContext() instanceof BaseTitleActivity)
                ((BaseTitleActivity) getContext()).showLoading();
            HttpClient.getInstance().uploadFiles("https://www.service-host.example/dzCore/service/111100.html",
                    paths, files, null,
                    new HttpClient.ResponseCallback<NetBean<FileUploadBean.BodyEntity>>() {
                        @Override
                        public void onFailure(Request request, Exception e) {
                            if (getContext() instanceof BaseTitleActivity)
                                ((BaseTitleActivity) getContext()).hideLoading();
                        }

                        @Override
                        public void onSuccess(NetBean<FileUploadBean.BodyEntity> response) {
                            // With an empty body nothing is added, but the loading indicator is
                            // still hidden.
                            if (response.getBody() != null) {
                                imageUrls.addAll(response.getBody().getResponsePath());
                                refreshImages();
                                if (completeListener != null)
                                    completeListener.onComplete();
                            }
                            if (getContext() instanceof BaseTitleActivity)
                                ((BaseTitleActivity) getContext()).hideLoading();
                        }
                    }, "");

        } else if (requestCode == 203 && resultCode == Activity.RESULT_OK) {
            // The picker's returned list replaces imageUrls outright, so images removed there
            // disappear here.
            imageUrls = data.getStringArrayListExtra("return_list");
            refreshImages();
        }
    }

    public AddButtonListener getListener() {
        return listener;
    }

    public void setListener(AddButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onUploadStarted(String message) {

    }

    @Override
    public void onUploadProgress(String path, int current, int total) {
    }

    @Override
    public void onUploadFinished(String url, List<String> paths) {
        // This path hides loading before adding the paths and notifies completeListener without
        // checking that any paths arrived.
        if (getContext() instanceof BaseTitleActivity)
            ((BaseTitleActivity) getContext()).hideLoading();
        imageUrls.addAll(paths);
        refreshImages();
        if (completeListener != null)
            completeListener.onComplete();
    }


    @Override
    public void onItemSuccess(String key, int itemIndex, String url) {

    }

    @Override
    public void onUploadFailed(String path, String message) {
        // A failed file only shows its message as a toast.
        ToastUtil.show(getContext(), message);
    }

    @Override
    public void onItemFailed(String url, int itemIndex, String message) {
    }


    /**
     * The caller's list is stored as is, so later uploads append to that same list.
     */
    public void setDefaultImages(ArrayList<String> images) {
        this.imageUrls = images;
        refreshImages();
    }

    /**
     * Splits the comma-joined form, so "a,b" becomes [a, b] and a string without a comma becomes a
     * one-element list. Null or empty clears the current list in place.
     */
    public void setDefaultImages(String images) {
        if (TextUtils.isEmpty(images)) {
            imageUrls.clear();
            refreshImages();
        } else {
            ArrayList<String> imageList = new ArrayList<>();
            if (images.contains(",")) {
                String[] split = images.split(",");
                for (int i = 0; i < split.length; i++) {
                    imageList.add(split[i]);
                }
            } else {
                imageList.add(images);
            }
            setDefaultImages(imageList);
        }
    }

    public CompleteListener getCompleteListener() {
        return completeListener;
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }
}
