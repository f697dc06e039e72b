/*
 * Shows and edits the user's profile: nickname, phone, email, contact person, address and avatar.
 * The views are filled from UserPreferences when the content is built, while loadProfile fetches
 * the server copy into those same preferences. The editing screens, the camera and the gallery all
 * report back through onActivityResult, which writes into the views or into photoPath. Saving
 * reads the contact and address views. If a new avatar was chosen it is uploaded first and
 * saveProfile runs from the upload's success callback; otherwise saveProfile runs at once and
 * closes the screen when it succeeds.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.PersonalDataBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.lib.photopick.PhotoPickConfig;
import com.drasalin.email.lib.photopick.PhotoPicker;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ActionSheet;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.BitmapUtil;
import com.drasalin.email.util.DialogUtils;
import com.drasalin.email.util.ImageLoader;
import com.drasalin.email.util.ImageUploader;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalDataActivity extends BaseTitleActivity implements View.OnClickListener {

    private Button saveButton;
    private ImageView avatarView;
    private TextView nickView, addressView, emailView,contactsView,phoneView;
    /**
     * Set both by the camera path (after a successful capture) and by the gallery result; a non-empty value
     * makes save upload the image before saving the profile.
     */
    private String photoPath = null;  // 拍照或选择相册的图片地址

    @Override
    public TitleBar createHeader(RelativeLayout root) {
        TitleBar.Builder builder = new TitleBar.Builder(this, root);
        TitleBar titleBar = builder.setTitle("个人资料")
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        return titleBar;
    }

    @Override
    public View createContentView() {

        // All view fields are assigned first because every listener and the preference-filling
        // code below use them.
        View view = View.inflate(this, R.layout.activity_personal_data, null);
        saveButton = (Button) view.findViewById(R.id.btn_save_all);
        nickView = (TextView) view.findViewById(R.id.tv_nick);
        phoneView = (TextView) view.findViewById(R.id.tv_cellphone);    //手机号
        addressView = (TextView) view.findViewById(R.id.tv_address);
        emailView = (TextView) view.findViewById(R.id.tv_email);
        contactsView = (TextView) view.findViewById(R.id.tv_contacts);

        avatarView = (ImageView) view.findViewById(R.id.profile_image);

        // This request does not touch the views; they are filled further down from whatever the
        // preferences hold at that moment.
        loadProfile();
        // Opens the phone-change screen with the number currently shown, trimmed of surrounding
        // spaces.
        phoneView.setOnClickListener(new ClickThrottleListener() {
            @Override
            protected void onThrottledClick(View v) {
                ChangeTeleActivity.start(PersonalDataActivity.this,phoneView.getText().toString().trim());
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mName = contactsView.getText().toString();

                String mAddress = addressView.getText().toString();
                // The texts are copied into fields so that saveProfile, which may run later from
                // the upload callback, sends the values seen at this click.
                contacts = mName;
                address = mAddress;
                // The checks run in order: an empty contact and then an empty address each show a
                // toast and save nothing. Only when both are present does a chosen photo trigger
                // the upload, whose success then calls saveProfile.
                if (TextUtils.isEmpty(contacts)){
                    ToastUtil.showToast(PersonalDataActivity.this,"请输入联系人");
                }
                else if (TextUtils.isEmpty(address)){
                    ToastUtil.showToast(PersonalDataActivity.this,"请输入联系地址");
                }
                else if (!TextUtils.isEmpty(photoPath)){
                    uploadAvatar();
                }else {
                    saveProfile();
                }

            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarDialog();
            }
        });

        nickView.setText(UserPreferences.getNick());
        phoneView.setText(UserPreferences.getMobile());
        emailView.setText(UserPreferences.getEmail());
        // The bind-email screen can be reached only when no email is stored at the time the
        // content is built; with an email present, the view gets no click listener.
        if (TextUtils.isEmpty(UserPreferences.getEmail())){
            emailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(PersonalDataActivity.this, BindEmailActivity.class));
                }
            });
        }
        contactsView.setText(UserPreferences.getLinkman());
        addressView.setText(UserPreferences.getAddress());

        // Without a stored icon URL the default drawable is shown instead of trying to load an
        // empty address.
        if (!TextUtils.isEmpty(UserPreferences.getIconUrl())) {
            ImageLoader.displayImage(UserPreferences.getIconUrl(), avatarView);
        } else {
            avatarView.setImageResource(R.drawable.account_icon_default);
        }

        return view;
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Copies each non-empty field of the server profile into UserPreferences. A null or empty
     * field leaves the stored value as it was, so a blank server value never erases a local one.
     */
    private void loadProfile() {
        ApiClient.getInstance().getPersonalData(new ResponseCallback<PersonalDataBean>() {
            @Override
            public void onSuccess(PersonalDataBean json) {
                if (json.getImagUrl() != null && !TextUtils.isEmpty(json.getImagUrl())) {
                    UserPreferences.setIconUrl(json.getImagUrl());
                }

                if (json.getLinkman() != null && !TextUtils.isEmpty(json.getLinkman())) {
                    UserPreferences.setLinkman(json.getLinkman());
                }

                if (json.getNickName() != null && !TextUtils.isEmpty(json.getNickName())) {
                    UserPreferences.setNick(json.getNickName());
                }
                if (json.getCellphone() != null && !TextUtils.isEmpty(json.getCellphone())) {
                    UserPreferences.setMobile(json.getCellphone());
                }
                if (json.getMail() != null && !TextUtils.isEmpty(json.getMail())){
                    UserPreferences.setEmail(json.getMail());
                }
                if (json.getAddress() != null && !TextUtils.isEmpty(json.getAddress())){
                    UserPreferences.setAddress(json.getAddress());
                }

            }
        });
    }
    /**
     * Opens the address editor with the current text under "curaddress" and request code 2.
     * onActivityResult puts "newaddress" into the address view when the result code is 11.
     */
    public void address(View v){// 地址
        Intent intent = new Intent(this,AddressChangeActivity.class);
        intent.putExtra("curaddress",addressView.getText());
        startActivityForResult(intent,2);
    }


    /**
     * Opens the contact editor with the current text under "curcontacts" and request code 3.
     * onActivityResult puts "newcontacts" into the contact view when the result code is 12.
     */
    public void contacts(View v){ //联系人
        Intent intent = new Intent(this,ContactsChangeActivity.class);
        intent.putExtra("curcontacts",contactsView.getText());
        startActivityForResult(intent,3);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result codes 10, 11 and 12 are matched without looking at the request code. Each one
        // copies a single returned string into its view: nickname, address or contact.
        switch (resultCode) {
            case 10:{
                String nickName = intent.getStringExtra("newnick");
                nickView.setText(nickName);
                break;
            }

            case 11:
                String address = intent.getStringExtra("newaddress");
                addressView.setText(address);
                break;

            case 12:
                String contact = intent.getStringExtra("newcontacts");
                contactsView.setText(contact);

        }

        // Request 0 is the camera, whose image is written to capturePath; request 2 is the gallery,
        // whose path comes from the returned Uri.
        switch (requestCode) {

            case 0:
                if (resultCode == RESULT_OK) {
                    // photoPath is set only on RESULT_OK, so a cancelled capture keeps any earlier
                    // choice.
                    photoPath = capturePath;
                    Bitmap bm = BitmapUtil.decodeFile(photoPath);
                    avatarView.setImageBitmap(bm);
                }
                break;

            case 2:
                if (resultCode == RESULT_OK && intent != null) {
                    Uri uri = intent.getData();
                    // The Uri is turned into a file path. The decoded bitmap is only a preview;
                    // the file at photoPath is what uploadAvatar sends.
                    photoPath = BitmapUtil.getPathFromUri(this, uri);
                    Bitmap bm = BitmapUtil.decodeFile(photoPath);
                    avatarView.setImageBitmap(bm);
                }
                break;
        }
    }


    /**
     * Snapshot of the contact and address texts, taken on the save click and read by saveProfile
     * and its success callback.
     */
    private String contacts, address;

    /**
     * Server URL of the uploaded avatar, set only in onItemSuccess. It stays null when no new
     * photo was chosen, and saveProfile then stores no icon URL.
     */
    private String imageUrl;
    /**
     * Uploads the single photoPath under the id "person" while loadingDialog is shown. Item
     * success starts saveProfile, the end of the batch closes the dialog, and a failure closes it
     * and shows a toast. The id checks ignore callbacks for any other batch.
     */
    private void uploadAvatar() {
        DialogUtils.showDialog(loadingDialog);
        List<String> files = new ArrayList<>();
        files.add(photoPath);
        ImageUploader.getInstance().uploadImages("person", files, new ImageUploader.UploadCallback() {
            @Override
            public void onUploadStarted(String id) {

            }

            @Override
            public void onUploadProgress(String id, int progress, int total) {

            }

            @Override
            public void onUploadFinished(String id, List<String> paths) {
                DialogUtils.dismissDialog(loadingDialog);
            }

            @Override
            public void onItemSuccess(String id, int index, String path) {
                if ("person".equals(id)) {
                    imageUrl = path;
                    saveProfile();
                }
            }

            @Override
            public void onUploadFailed(String id, String error) {
                if ("person".equals(id)) {
                    DialogUtils.dismissDialog(loadingDialog);
                    ToastUtil.showToast(PersonalDataActivity.this, "头像上传失败");
                }
            }

            @Override
            public void onItemFailed(String id, int index, String error) {

            }
        });
    }

    /**
     * Index 0 takes a photo through initSlidr and index 1 opens the gallery; the cancel entry or
     * any other index does nothing.
     */
    private void showAvatarDialog() {
        ActionSheet.create(this, "拍照", "从相册中获取", "取消")
                .createDialog(new ActionSheet.ActionListener() {
                    @Override
                    public void onClick(int index) {
                        switch (index){
                            case 0:{
                                initSlidr();
                            }
                                break;
                            case 1:{
                                pickFromGallery();
                            }
                                break;
                            default:
                                break;
                        }
                    }
                }, null);
    }

    /**
     * Clears the selection held in the static fields of PhotoPickConfig and resets PhotoPicker, so
     * a later picker does not start with this screen's leftovers. It is called from onDestroy.
     */
    public void initContent() {
        if (PhotoPickConfig.selectedPaths != null) {
            PhotoPickConfig.selectedPaths.clear();
        }
        if (PhotoPickConfig.bitmaps != null) {
            PhotoPickConfig.bitmaps.clear();
        }
        PhotoPickConfig.selectedCount = 0;
        PhotoPicker.reset();
    }
    /**
     * The gallery reply arrives under request code 2, where onActivityResult resolves the returned
     * Uri to photoPath.
     */
    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * Path of the file the camera was told to write; empty until initSlidr runs.
     */
    private String capturePath = "";
    public void initSlidr() {
        // Without mounted external storage no file can be prepared, so only a long toast is shown
        // and no camera starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File f = new File(Environment.getExternalStorageDirectory(), "jyd");
            if (!f.exists()) {
                f.mkdirs();
            }
            // The file is named after the current time in milliseconds, so each capture gets a new
            // file; for example 123456 becomes "123456.jpg" in the "jyd" folder.
            long date = System.currentTimeMillis();
            File jpgFile = new File(f, String.valueOf(date + ".jpg"));
            capturePath = jpgFile.getPath();
            // capturePath is kept before launching the camera because the result intent carries no
            // path; onActivityResult copies it to photoPath and decodes this file on success.
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            capture.putExtra("camerasensortype", 2);
            capture.putExtra("autofocus", true);
            capture.putExtra("fullScreen", false);
            Uri uri = Uri.fromFile(jpgFile);
            capture.putExtra("showActionIcons", false);
            // EXTRA_OUTPUT makes the camera write the full image to jpgFile, which is why the
            // result is read from capturePath and not from the returned intent.
            capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            sendBroadcast(capture);
            startActivityForResult(capture, 0);
        } else {
            ToastUtil.showToastLong(this, "请插入sd卡");
        }
    }
    /**
     * Sends the contact, address and avatar URL. On success it stores the same values in
     * UserPreferences (the icon only when non-empty), shows a toast, hides loading and closes the
     * screen. Failure and error handling is left to ResponseCallback's own methods.
     */
    private void saveProfile() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("linkman", contacts);
        param.put("address", address);
        param.put("imageUrl", imageUrl);
        ApiRequester.getInstance().getTenderPublish(param, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object json) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    UserPreferences.setIconUrl(imageUrl);
                }

                UserPreferences.setAddress(address);
                UserPreferences.setLinkman(contacts);
                ToastUtil.showToastLong(
                        PersonalDataActivity.this, "保存成功");
                hideLoading();
                finish();
            }

            @Override
            public void onFailure(String code, String errorMessage) {
                super.onFailure(code, errorMessage);
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared picker state each time this screen is destroyed.
        initContent();
    }
}
