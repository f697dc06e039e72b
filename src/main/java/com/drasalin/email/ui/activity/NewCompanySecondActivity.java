/*
 * Second step of adding a related company: it takes the text details from the first step as intent
 * extras and collects one uploaded photo for each required company document. Each document image
 * opens a camera-or-gallery sheet, the result comes back through onActivityResult, and the chosen
 * file is sent to ImageUploader under a string key. onItemSuccess uses that key to store the
 * returned path in a per-document field and show the image. The Next button checks that every path
 * the selected mode requires is set, then passes the text details and the paths to the third step.
 * The shared imagePath field carries the file between picking it and uploading it, so only one
 * pick-and-upload should be in flight at a time.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.drasalin.email.R;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ActionSheet;
import com.drasalin.email.util.BitmapUtil;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ImageLoader;
import com.drasalin.email.util.ImageUploader;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增关联企业：上传企业证件照片
 */

public class NewCompanySecondActivity extends BaseTitleActivity implements View.OnClickListener, ImageUploader.UploadCallback {

    /**
     * Text details from the first step. createContentView reads them from the extras that start()
     * sets, and they are passed on unchanged to the third step.
     */
    private String enname;
    private String address;
    private String legalPerson;
    private String encode;
    private String introduce;

    /**
     * Views that switch between the two document sets. The new mode shows newLine and the
     * three-in-one certificate row; the old mode shows oldLine and the separate licence, tax and
     * organization-code rows.
     */
    View newLine, oldLine;
    ImageView threeCertiImage;
    ImageView businessLicenceImage;
    ImageView taxRegistrationImage;
    ImageView organCodeImage;
    ImageView openPermitImage;
    ImageView sealScanImage;
    ImageView entrustSignatureImage;
    ImageView digitalCertificateImage;
    ImageView agentCardImage;
    View threeCertiParent;
    View businessLicenceParent;
    View taxRegistrationParent;
    View organCodeParent;

    /**
     * Each path stays null until onItemSuccess stores the path the uploader reports for that
     * document's key. The Next button treats null or empty as not yet uploaded.
     */
    private String threeCertiInOnePath; //三证合一证件
    private String businessLicencePath;//营业执照
    private String taxRegistrationPath;//税务登记证
    private String organCodePath;//组织机构代码证
    private String openPermitPath;//开户许可证
    private String sealScanPath;//印章扫描件
    private String entrustSignaturePath;//委托签证协议
    private String digitalCertificatePath;//数字申请证书
    private String agentCardPath;//经办人身份证

    /**
     * True selects the three-in-one certificate set and false the older three-document set. It
     * decides which rows are visible and which validation chain and launch method the Next button
     * uses.
     */
    boolean isNewCompany = true;

    /**
     * Kept so the success callback in sendEmail can dismiss the dialog after the request finishes.
     */
    private Dialog emailDialog;
    /**
     * Set to true once the protocol email request succeeds. Nothing shown here reads it.
     */
    private boolean emailSent = false;
    /**
     * Local file of the image being handled. openCamera sets it before launching the camera, and
     * the gallery branches of onActivityResult set it from the returned URI. uploadImage always
     * uploads whatever it currently holds.
     */
    private String imagePath = "";

    /**
     * Passes the five text fields under the same keys that createContentView reads. Request code
     * 61 lets the calling screen recognise the result that this screen sets when the third step
     * succeeds.
     */
    public static void start(Activity from, String enName, String address, String legalPerson, String encode, String introduce) {
        Intent intent = new Intent(from, NewCompanySecondActivity.class);
        intent.putExtra("enname", enName);
        intent.putExtra("address", address);
        intent.putExtra("legalPerson", legalPerson);
        intent.putExtra("encode", encode);
        intent.putExtra("introduce", introduce);
        from.startActivityForResult(intent, 61);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, headerLayout);
        TitleBar titleBar = builder.setTitle("新增关联企业信息").build();
        // The back button only finishes this screen, so no result is set and the caller sees a
        // cancel.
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
        // The extras must be read before initViews, because the Next button passes these fields
        // on.
        Bundle data = getIntent().getExtras();
        enname = data.getString("enname");
        address = data.getString("address");
        legalPerson = data.getString("legalPerson");
        encode = data.getString("encode");
        introduce = data.getString("introduce");

        View root = View.inflate(this, R.layout.activity_new_company_second, null);
        initViews(root);
        return root;
    }

    private void initViews(View root) {
        // Tapping the new-mode option only changes views when the old mode is active, so repeated
        // taps do nothing. Already uploaded paths are kept when the mode changes.
        root.findViewById(R.id.company2_new_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These handlers use view fields that are assigned further down in initViews. That
                // works because a click can only happen after initViews has returned.
                if (!isNewCompany) {
                    isNewCompany = true;
                    newLine.setVisibility(View.VISIBLE);
                    threeCertiParent.setVisibility(View.VISIBLE);

                    oldLine.setVisibility(View.GONE);
                    businessLicenceParent.setVisibility(View.GONE);
                    taxRegistrationParent.setVisibility(View.GONE);
                    organCodeParent.setVisibility(View.GONE);
                }
            }
        });

        // This is the mirror of the new-mode handler: it hides the three-in-one row and shows the
        // three separate certificate rows.
        root.findViewById(R.id.company2_old_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNewCompany) {
                    isNewCompany = false;
                    newLine.setVisibility(View.GONE);
                    threeCertiParent.setVisibility(View.GONE);

                    oldLine.setVisibility(View.VISIBLE);
                    businessLicenceParent.setVisibility(View.VISIBLE);
                    taxRegistrationParent.setVisibility(View.VISIBLE);
                    organCodeParent.setVisibility(View.VISIBLE);
                }
            }
        });
        root.findViewById(R.id.company2_download_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's confirm button reads the address typed into the dialog. A
                // non-empty, valid address hides the error hint and starts the send. Anything else
                // shows the hint and leaves the dialog open.
                emailDialog = DialogFactory.createSendEmailDialog(NewCompanySecondActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String email = DialogFactory.getEditEmailText();
                        Log.e("email: ", email);
                        if (!TextUtils.isEmpty(email) && ValidateUtil.isEmail(email)) {
                            sendEmail(email);
                            DialogFactory.errorWarn.setVisibility(View.GONE);
                        } else {
                            DialogFactory.errorWarn.setVisibility(View.VISIBLE);
                        }

                    }
                }, "", "*下载委托协议后，文件将会发送到你的邮箱，查收后，请打印并盖章，拍照后上传示例电商平台", "立即发送");
            }
        });
        // Each chain checks documents in a fixed order and shows a toast for the first missing one
        // only, so one tap reports at most one gap. The open permit, seal scan, entrust agreement,
        // digital certificate and agent ID card are required in both modes.
        root.findViewById(R.id.company2_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNewCompany) {
                    if (TextUtils.isEmpty(threeCertiInOnePath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "三证合一证件不能为空");
                    } else if (TextUtils.isEmpty(openPermitPath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "开户许可证不能为空");
                    } else if (TextUtils.isEmpty(sealScanPath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "印章扫描件不能为空");
                    } else if (TextUtils.isEmpty(entrustSignaturePath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "委托签证协议不能为空");
                    } else if (TextUtils.isEmpty(digitalCertificatePath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "数字申请证书不能为空");
                    } else if (TextUtils.isEmpty(agentCardPath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "经办人身份证不能为空");
                    } else {
                        // New mode passes the three-in-one path in place of the three separate
                        // certificates.
                        NewCompnanyThirdActivity.launchWithThreeCertiInOne(NewCompanySecondActivity.this,
                                enname, address, legalPerson, encode, introduce,
                                threeCertiInOnePath, openPermitPath, sealScanPath,
                                entrustSignaturePath, digitalCertificatePath, agentCardPath);
                    }
                } else {
                    // Old mode requires the business licence, tax registration and
                    // organization-code certificate before the five shared documents.
                    if (TextUtils.isEmpty(businessLicencePath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "营业执照不能为空");
                    } else if (TextUtils.isEmpty(taxRegistrationPath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "税务登记证不能为空");
                    } else if (TextUtils.isEmpty(organCodePath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "组织代码机构证不能为空");
                    } else if (TextUtils.isEmpty(openPermitPath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "开户许可证不能为空");
                    } else if (TextUtils.isEmpty(sealScanPath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "印章扫描件不能为空");
                    } else if (TextUtils.isEmpty(entrustSignaturePath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "委托签证协议不能为空");
                    } else if (TextUtils.isEmpty(digitalCertificatePath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "数字申请证书不能为空");
                    } else if (TextUtils.isEmpty(agentCardPath)) {
                        ToastUtil.showToast(NewCompanySecondActivity.this, "经办人身份证不能为空");
                    } else {
                        NewCompnanyThirdActivity.launchWithBusinessLicence(NewCompanySecondActivity.this,
                                enname, address, legalPerson, encode, introduce,
                                businessLicencePath, taxRegistrationPath, organCodePath,
                                openPermitPath, sealScanPath, entrustSignaturePath,
                                digitalCertificatePath, agentCardPath);
                    }
                }
            }
        });
        threeCertiParent = root.findViewById(R.id.company2_szhyzj_parent);
        businessLicenceParent = root.findViewById(R.id.company2_yyzz_parent);
        taxRegistrationParent = root.findViewById(R.id.company2_swdjz_parent);
        organCodeParent = root.findViewById(R.id.company2_zzdmjgz_parent);
        newLine = root.findViewById(R.id.company2_new_line);
        oldLine = root.findViewById(R.id.company2_old_line);

        threeCertiImage = (ImageView) root.findViewById(R.id.company2_szhyzj);
        threeCertiImage.setOnClickListener(this);
        businessLicenceImage = (ImageView) root.findViewById(R.id.company2_yyzz);
        businessLicenceImage.setOnClickListener(this);
        taxRegistrationImage = (ImageView) root.findViewById(R.id.company2_swdjz);
        taxRegistrationImage.setOnClickListener(this);
        organCodeImage = (ImageView) root.findViewById(R.id.company2_zzdmjgz);
        organCodeImage.setOnClickListener(this);
        openPermitImage = (ImageView) root.findViewById(R.id.company2_khxkz);
        openPermitImage.setOnClickListener(this);
        sealScanImage = (ImageView) root.findViewById(R.id.company2_yzsmj);
        sealScanImage.setOnClickListener(this);
        entrustSignatureImage = (ImageView) root.findViewById(R.id.company2_wtqzxy);
        entrustSignatureImage.setOnClickListener(this);
        digitalCertificateImage = (ImageView) root.findViewById(R.id.company2_szzs_iv);
        digitalCertificateImage.setOnClickListener(this);
        agentCardImage = (ImageView) root.findViewById(R.id.company2_id_card_iv);
        agentCardImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Maps each document image to its camera request code. The seven certificate images use 0
        // to 6, the digital certificate uses 100 and the agent ID card uses 110. Gallery picks add
        // 7 to these codes in openGallery, and onActivityResult relies on both sets of codes.
        switch (v.getId()) {
            case R.id.company2_szhyzj:
                showPickerDialog(0);
                break;
            case R.id.company2_yyzz:
                showPickerDialog(1);
                break;
            case R.id.company2_swdjz:
                showPickerDialog(2);
                break;
            case R.id.company2_zzdmjgz:
                showPickerDialog(3);
                break;
            case R.id.company2_khxkz:
                showPickerDialog(4);
                break;
            case R.id.company2_yzsmj:
                showPickerDialog(5);
                break;
            case R.id.company2_wtqzxy:
                showPickerDialog(6);
                break;
            case R.id.company2_szzs_iv:
                showPickerDialog(100);
                break;
            case R.id.company2_id_card_iv:
                showPickerDialog(110);
                break;
        }
    }

    /**
     * The address is sent as the "eMail" parameter. The loading indicator is hidden in every
     * callback. The dialog is dismissed only on success, so after a failure the user can retry
     * from the same dialog.
     */
    private void sendEmail(String email) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("eMail", email);
        ApiClient.getInstance().submitAccessApply(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object responseBody) {
                emailSent = true;
                emailDialog.dismiss();
                hideLoading();
                ToastUtil.showInfo(NewCompanySecondActivity.this, "邮件发送完成，请查收！");
            }

            @Override
            public void onFailure(Request request, Exception e) {
                hideLoading();
                super.onFailure(request, e);
            }

            @Override
            public void onFailure(String code, String message) {
                hideLoading();
                super.onFailure(code, message);
            }
        });
    }

    /**
     * Sheet item 0 opens the camera and item 1 opens the gallery. Cancel, or any other index, does
     * nothing. requestCode is final so the listener can use it.
     */
    private void showPickerDialog(final int requestCode) {
        ActionSheet.create(this, "拍照", "从相册中获取", "取消").createDialog(new ActionSheet.ActionListener() {
            @Override
            public void onClick(int which) {
                switch (which) {
                    case 0:
                        openCamera(requestCode);
                        break;
                    case 1:
                        openGallery(requestCode);
                        break;
                }
            }
        }, null);
    }

    /**
     * 打开照相机
     */
    public void openCamera(Integer chooseCode) {
        // The photo goes to external storage, so the camera is opened only when that storage is
        // mounted. Otherwise a toast asks for an SD card and nothing is launched.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File pictureDirectory = new File(
                    Environment.getExternalStorageDirectory(), "jyd");
            // 查看是否存在这个文件夹
            if (!pictureDirectory.exists()) {
                // The "jyd" folder is created on first use so the camera app has a place to write
                // the file.
                pictureDirectory.mkdirs();
            }
            // The name is the current time in milliseconds plus ".jpg", for example "12345.jpg".
            // This gives each shot a new file.
            File file = new File(pictureDirectory,
                    String.valueOf(System.currentTimeMillis() + ".jpg"));
            // The path is saved before the launch because the camera writes to EXTRA_OUTPUT and
            // its result carries no path. The camera branches of onActivityResult upload this
            // saved value.
            imagePath = file.getPath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("camerasensortype", 2);
            intent.putExtra("autofocus", true);// 自动对焦
            intent.putExtra("fullScreen", false);
            Uri uri = Uri.fromFile(file);
            intent.putExtra("showActionIcons", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("picPath", imagePath);
            this.startActivityForResult(intent, chooseCode);
        } else {
            Toast.makeText(JydApplication.getAppContext(), "请插入sd卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开系统图片
     */
    private void openGallery(Integer chooseCode) {
        // The offset keeps gallery codes apart from camera codes. For example, the seal scan picks
        // 5 + 7 = 12 and the agent ID card picks 110 + 7 = 117. onActivityResult then resolves the
        // returned URI instead of reading imagePath.
        startActivityForResult(initContent(), chooseCode + 7);
    }

    private Intent initContent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    /**
     * The loading indicator stays up until onUploadFinished hides it. The key is not a file name;
     * onItemSuccess and onUploadFailed use it to find the document the path belongs to.
     */
    private void uploadImage(String imageKey) {
        showLoading();
        ArrayList<String> files = new ArrayList<>();
        files.add(imagePath);
        ImageUploader.getInstance().uploadImages(imageKey, files, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera codes (0 to 6, 100, 110) upload the file saved in imagePath only when the result
        // is RESULT_OK and that path is non-empty. Gallery codes (7 to 13, 107, 117) first turn
        // the returned URI into a path with BitmapUtil.
        switch (requestCode) {
            case 100: //数字申请证书
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mDigitalCertificatePath");
                }
                break;
            // Gallery pick for the digital certificate (100 + 7). The file is compressed in place
            // before its path becomes imagePath and is uploaded.
            case 107:
                if (resultCode == Activity.RESULT_OK) {
                    String dPath = BitmapUtil.getPathFromUri(this, data.getData());
                    BitmapUtil.compressImage(dPath);
                    imagePath = dPath;
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mDigitalCertificatePath");
                    }
                }
                break;
            // Camera shot for the agent ID card. Its gallery variant is 117.
            case 110://经办人身份证
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mAgentCardPath");
                }
                break;
            case 117:
                if (resultCode == Activity.RESULT_OK) {
                    String dPath = BitmapUtil.getPathFromUri(this, data.getData());
                    BitmapUtil.compressImage(dPath);
                    imagePath = dPath;
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mAgentCardPath");
                    }
                }
                break;
            // A RESULT_OK under code 62 sets RESULT_OK on this screen and closes it, so the
            // success reaches the caller that used code 61.
            case 62:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case 0: //三证合一证件
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mThreeCertiInOnePath");
                }
                break;
            case 1://营业执照
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mBusinessLicencePath");
                }
                break;
            case 2://税务登记证
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mTaxRegistrationPath");
                }
                break;
            case 3://组织机构代码证
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mOrganCodePath");
                }
                break;
            case 4://开户许可证
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mOpenPermitPath");
                }
                break;
            case 5://印章扫描件
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mSealScanPath");
                }
                break;
            case 6://委托签证协议
                if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                    uploadImage("mEntrustSignatureAgrPath");
                }
                break;
            // Gallery codes 7 to 11 upload the resolved path without calling compressImage, unlike
            // 12, 13, 107 and 117.
            case 7:
                if (resultCode == Activity.RESULT_OK) {
                    imagePath = BitmapUtil.getPathFromUri(this, data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mThreeCertiInOnePath");
                    }
                }
                break;
            case 8:
                if (resultCode == Activity.RESULT_OK) {
                    imagePath = BitmapUtil.getPathFromUri(this, data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mBusinessLicencePath");
                    }
                }
                break;
            case 9:
                if (resultCode == Activity.RESULT_OK) {
                    imagePath = BitmapUtil.getPathFromUri(this, data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mTaxRegistrationPath");
                    }
                }
                break;
            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    imagePath = BitmapUtil.getPathFromUri(this, data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mOrganCodePath");
                    }
                }
                break;
            case 11:
                if (resultCode == Activity.RESULT_OK) {
                    imagePath = BitmapUtil.getPathFromUri(this, data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mOpenPermitPath");
                    }
                }
                break;
            // Gallery pick for the seal scan (5 + 7). Like 13, 107 and 117, it compresses the file
            // before uploading.
            case 12://印章扫描件
                if (resultCode == Activity.RESULT_OK) {
                    String dPath = BitmapUtil.getPathFromUri(this, data.getData());
                    BitmapUtil.compressImage(dPath);
                    imagePath = dPath;
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mSealScanPath");
                    }
                }
                break;
            case 13://委托签证协议
                if (resultCode == Activity.RESULT_OK) {
                    String dPath = BitmapUtil.getPathFromUri(this, data.getData());
                    BitmapUtil.compressImage(dPath);
                    imagePath = dPath;
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage("mEntrustSignatureAgrPath");
                    }
                }
                break;
        }
    }

    /**
     * Nothing is done at upload start; uploadImage has already shown the loading indicator.
     */
    @Override
    public void onUploadStarted(String key) {

    }

    /**
     * Progress is ignored; the loading indicator is the only feedback shown during an upload.
     */
    @Override
    public void onUploadProgress(String key, int percent, int index) {

    }

    @Override
    public void onUploadFinished(String key, List<String> pathUrls) {
        // Hides the indicator that uploadImage showed. Paths are stored per item in onItemSuccess,
        // not here.
        hideLoading();
    }

    @Override
    public void onItemSuccess(String key, int index, String path) {
        // The key decides which path field and which image view receive the result, and the label
        // used in the toast. An unrecognised key changes no field, and the toast then shows only
        // "上传成功".
        String str = "";
        if ("mBusinessLicencePath".equals(key)) {//营业执照
            businessLicencePath = path;
            str = "营业执照";
            ImageLoader.loadImage(businessLicencePath, businessLicenceImage);
        } else if ("mTaxRegistrationPath".equals(key)) {//税务登记证
            taxRegistrationPath = path;
            str = "税务登记证";
            ImageLoader.loadImage(taxRegistrationPath, taxRegistrationImage);
        } else if ("mOrganCodePath".equals(key)) {//组织机构代码证
            str = "组织机构代码证";
            organCodePath = path;
            ImageLoader.loadImage(organCodePath, organCodeImage);
        } else if ("mOpenPermitPath".equals(key)) {//开户许可证
            str = "开户许可证";
            openPermitPath = path;
            ImageLoader.loadImage(openPermitPath, openPermitImage);
        } else if ("mThreeCertiInOnePath".equals(key)) {//三证合一证件
            threeCertiInOnePath = path;
            str = "三证合一证";
            ImageLoader.loadImage(threeCertiInOnePath, threeCertiImage);
        } else if ("mSealScanPath".equals(key)) {//印章扫描件
            sealScanPath = path;
            str = "印章扫描件";
            ImageLoader.loadImage(sealScanPath, sealScanImage);
        } else if ("mEntrustSignatureAgrPath".equals(key)) {//委托签证协议
            entrustSignaturePath = path;
            str = "委托签章协议";
            ImageLoader.loadImage(entrustSignaturePath, entrustSignatureImage);
        } else if ("mDigitalCertificatePath".equals(key)) {
            digitalCertificatePath = path;
            str = "数字申请证书";
            ImageLoader.loadImage(digitalCertificatePath, digitalCertificateImage);
        } else if ("mAgentCardPath".equals(key)) {
            agentCardPath = path;
            str = "经办人身份证";
            ImageLoader.loadImage(agentCardPath, agentCardImage);
        }

        // The toast is shown after any branch, so every successful item gives feedback even when
        // the key matched nothing.
        ToastUtil.showSuccess(this, str + "上传成功");
    }

    /**
     * No per-item handling; this screen reports failures only through onUploadFailed.
     */
    @Override
    public void onItemFailed(String key, int index, String message) {

    }

    @Override
    public void onUploadFailed(String key, String message) {
        // Uses the same key-to-label mapping as onItemSuccess but changes no stored path, so the
        // document keeps any earlier successful upload.
        String str = "";
        if ("mBusinessLicencePath".equals(key)) {//营业执照
            str = "营业执照";
        } else if ("mTaxRegistrationPath".equals(key)) {//税务登记证
            str = "税务登记证";
        } else if ("mOrganCodePath".equals(key)) {//组织机构代码证
            str = "组织机构代码证";
        } else if ("mOpenPermitPath".equals(key)) {//开户许可证
            str = "开户许可证";
        } else if ("mThreeCertiInOnePath".equals(key)) {//三证合一证件
            str = "三证合一证";
        } else if ("mSealScanPath".equals(key)) {//印章扫描件
            str = "印章扫描件";
        } else if ("mEntrustSignatureAgrPath".equals(key)) {//委托签证协议
            str = "委托签章协议";
        } else if ("mDigitalCertificatePath".equals(key)) {
            str = "数字申请证书";
        } else if ("mAgentCardPath".equals(key)) {
            str = "经办人身份证";
        }

        // The failure message goes through the same showSuccess call as the success toast; only
        // the appended text "上传失败" differs.
        ToastUtil.showSuccess(this, str + "上传失败");
    }
}
