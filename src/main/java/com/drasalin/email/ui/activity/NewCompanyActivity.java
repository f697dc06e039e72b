/*
 * Collects an associated company's registration details and submits them: name, address, code and
 * introduction text, a list of bank accounts returned by AddBankInfoActivity, a license type
 * picked from a list dialog, and certificate images. Each image is taken with the camera or picked
 * from the gallery, then uploaded through ImageUploader under a string tag. onItemSuccess stores
 * the upload result for that tag in one of the path fields, and validateForm and submitCompany
 * read those fields later. The shared currentImagePath carries the chosen file from openCamera or
 * the gallery branch of onActivityResult into uploadImage. The entrust-signature image can only be
 * chosen after the agreement email request has succeeded.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.drasalin.email.R;
import com.drasalin.email.bean.NewBankInfo;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.lib.photopick.PhotoPicker;
import com.drasalin.email.lib.photopick.PhotoPickConfig;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BankAccountAdapter;
import com.drasalin.email.ui.adapter.BuyerListAdapter2;
import com.drasalin.email.ui.view.ActionSheet;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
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
 * 新增关联企业信息
 *
 */
public class NewCompanyActivity extends BaseTitleActivity implements TextWatcher, OnClickListener, ImageUploader.UploadCallback {
    /**
     * Always the activity itself, set in initViews; it is handed to BankAccountAdapter as its
     * host.
     */
    private BaseTitleActivity hostActivity;
    /**
     * Backing list for bankInfoAdapter; onActivityResult appends one NewBankInfo for each bank
     * record that comes back.
     */
    private List<NewBankInfo> bankInfoList;
    private BankAccountAdapter bankInfoAdapter;
    private EditText companyNameEdit, addressEdit, introduceEdit, companyCodeEdit;
    private Button submitButton;
    private InputMethodManager inputMethodManager;

    /**
     * Notice text shown in the send-email dialog that the download-license link opens.
     */
    private String down = "*下载委托协议后，文件将会发送到你的邮箱，查收后，请打印并盖章，拍照后上传青禾电商平台";
    private LinearLayout normalLicenseLayout, licenseTypeLayout;
    private FrameLayout threeToOneLayout;
    /**
     * Row last chosen in the license-type dialog: 0 for the three-in-one option, 1 for the other.
     * It is passed to BuyerListAdapter2 so the dialog reopens with the same row ticked.
     */
    private int selectedLicenseIndex = 0;
    /**
     * Filled in initViews; its order matters because position 0 maps to companyType "1" and
     * position 1 to "2".
     */
    private ArrayList<String> licenseTypeOptions = new ArrayList<>();
    private TextView downLicenseText, licenseTypeText, visaText;
    private ImageView businessLicenseImage, taxRegistrationImage, organCodeImage, openPermitImage, threeCertiInOneImage, sealScanImage, entrustSignatureImage;

    /**
     * Null until the user picks a license type, then "1" (three-in-one) or "2". validateForm
     * refuses to submit while it is empty, and submitCompany sends it as enCodeType.
     */
    private String companyType;
    /**
     * Holds whichever dialog was opened last: the "download first" OK dialog or the send-email
     * dialog. Both the ok_btn case and sendEmail's success callback dismiss whatever it currently
     * holds.
     */
    private Dialog dialog;
    /**
     * Becomes true only when the email request in sendEmail succeeds. Until then, tapping the
     * entrust-signature image shows a prompt instead of the image-source sheet.
     */
    private boolean entrustSigned = false;
    private static String serviceUrl = "https://www.portal.example/dzCore//service/111100.html";

    // 拍照的请求码
    private static final int REQUEST_CAPTURE_BUSINESS_LICENSE = 0;
    /**
     * onActivityResult switches on these codes together with the gallery codes below and
     * REQUEST_NEW_BANK_INFO, so every value across all three groups must stay distinct.
     */
    private static final int REQUEST_CAPTURE_TAX_REGISTRATION = 6;
    private static final int REQUEST_CAPTURE_ORGAN_CODE = 7;
    private static final int REQUEST_CAPTURE_OPEN_PERMIT = 8;
    private static final int REQUEST_CAPTURE_THREE_CERTI_IN_ONE = 10;
    private static final int REQUEST_CAPTURE_SEAL_SCAN = 11;
    private static final int REQUEST_CAPTURE_ENTRUST_SIGNATURE = 12;
    // 从相册选择的请求码
    private static final int REQUEST_PHOTO_BUSINESS_LICENSE = 2;
    /**
     * The gallery codes interleave with the camera codes (2–5 and 14–16 against 0 and 6–12); any
     * new code must avoid all of them.
     */
    private static final int REQUEST_PHOTO_TAX_REGISTRATION = 3;
    private static final int REQUEST_PHOTO_ORGAN_CODE = 4;
    private static final int REQUEST_PHOTO_OPEN_PERMIT = 5;
    private static final int REQUEST_PHOTO_THREE_CERTI_IN_ONE = 14;
    private static final int REQUEST_PHOTO_SEAL_SCAN = 15;
    private static final int REQUEST_PHOTO_ENTRUST_SIGNATURE = 16;
    /**
     * Request code for AddBankInfoActivity; its result is read from the returned intent's extras.
     */
    private static final int REQUEST_NEW_BANK_INFO = 112;

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        // The title is set and built first, then the same builder gets a back button that finishes
        // the activity without setting a result.
        TitleBar.Builder builder = new TitleBar.Builder(this, headerLayout);
        TitleBar titleBar = builder
                .setTitle("新添加关联企业信息").build();
        builder
                .setBackButton(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        // Inflates the form layout and wires every view, list and listener before the base
        // activity displays it.
        View v = View.inflate(this, R.layout.activity_new_company, null);
        initViews(v);
        return v;
    }

    //银行信息
    private LinearLayout bankInfoLayout;
    /**
     * ListViewForScrollView is used because the bank list sits inside a scrolling form.
     */
    private ListViewForScrollView bankListView;
    /**
     * Comma-joined strings rebuilt from bankInfoList each time a bank record arrives. They stay
     * null until the first one, so validateForm's check on bankAccounts blocks submission until at
     * least one account has been added.
     */
    private String bankAccounts, bankNumbers, openBankNames;
    //保存用户输入的银行信息
    private String inputBankAccount, inputOpenBankName, inputBankNumber;

    private void initViews(View rootView) {
        licenseTypeOptions.add("三证合一");
        licenseTypeOptions.add("非三证合一");
        hostActivity = this;
        // Tapping this layout opens AddBankInfoActivity (listener attached below).
        bankInfoLayout = (LinearLayout) rootView.findViewById(R.id.new_bank_info);


        submitButton = (Button) rootView.findViewById(R.id.btn_submitbusne);
        bankListView = (ListViewForScrollView) rootView.findViewById(R.id.company_bank_list);
        companyNameEdit = (EditText) rootView.findViewById(R.id.et_company_name);
        addressEdit = (EditText) rootView.findViewById(R.id.et_address);
        normalLicenseLayout = (LinearLayout) rootView.findViewById(R.id.normal_license);
        licenseTypeLayout = (LinearLayout) rootView.findViewById(R.id.license_type);
        threeToOneLayout = (FrameLayout) rootView.findViewById(R.id.threeToOne);
        introduceEdit = (EditText) rootView.findViewById(R.id.et_company_introduce);
        businessLicenseImage = (ImageView) rootView.findViewById(R.id.add_business_license);
        taxRegistrationImage = (ImageView) rootView.findViewById(R.id.add_tax_regist);
        organCodeImage = (ImageView) rootView.findViewById(R.id.add_organization_card);
        openPermitImage = (ImageView) rootView.findViewById(R.id.add_opening_accounts);
        threeCertiInOneImage = (ImageView) rootView.findViewById(R.id.add_threeCertiInOne);
        sealScanImage = (ImageView) rootView.findViewById(R.id.add_sealScan);
        entrustSignatureImage = (ImageView) rootView.findViewById(R.id.add_entrustSignatureAgr);

        companyCodeEdit = (EditText) rootView.findViewById(R.id.et_company_number);

        visaText=(TextView)rootView.findViewById(R.id.visa);
        downLicenseText=(TextView)rootView.findViewById(R.id.down_license);
        licenseTypeText = (TextView) rootView.findViewById(R.id.tv_enterprise_license);
        // Each of these views is routed to this activity's onClick, which dispatches on the view
        // id.
        downLicenseText.setOnClickListener(this);
        licenseTypeText.setOnClickListener(this);
        businessLicenseImage.setOnClickListener(this);
        taxRegistrationImage.setOnClickListener(this);
        organCodeImage.setOnClickListener(this);
        openPermitImage.setOnClickListener(this);
        threeCertiInOneImage.setOnClickListener(this);
        sealScanImage.setOnClickListener(this);
        entrustSignatureImage.setOnClickListener(this);

        // The TextWatcher callbacks below are empty, so these registrations have no effect on
        // input.
        companyNameEdit.addTextChangedListener(this);
        introduceEdit.addTextChangedListener(this);

        bankInfoList = new ArrayList<NewBankInfo>();
        // The adapter shares bankInfoList, so appending to that list and calling
        // notifyDataSetChanged is enough to refresh the rows.
        bankInfoAdapter = new BankAccountAdapter(JydApplication.getAppContext(), bankInfoList, hostActivity);
        bankListView.setAdapter(bankInfoAdapter);
        bankInfoLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewCompanyActivity.this, AddBankInfoActivity.class);
                NewCompanyActivity.this.startActivityForResult(intent, REQUEST_NEW_BANK_INFO);
            }
        });

        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs first and stops at the first problem with a toast. Focus is
                // cleared from the name and introduction fields only when validation passes, and
                // only then is the form submitted.
                if (validateForm()) {
                    clearEditFocus();
                    submitCompany();
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Also receives the OK button of the dialog from DialogFactory.createOkDialog, because
        // this activity is passed as that dialog's listener; that click arrives here as
        // R.id.ok_btn.
        switch (view.getId()) {
            case R.id.tv_enterprise_license:
                initSlidr();
                break;
            case R.id.add_business_license:
                showImageSourceDialog(imageTypeBusinessLicense);
                break;
            case R.id.add_tax_regist:
                showImageSourceDialog(imageTypeTaxRegistration);
                break;
            case R.id.add_organization_card:
                showImageSourceDialog(imageTypeOrganCode);
                break;
            case R.id.add_opening_accounts:
                showImageSourceDialog(imageTypeOpenPermit);
                break;
            case R.id.add_threeCertiInOne:
                showImageSourceDialog(imageTypeThreeCertiInOne);
                break;
            case R.id.add_sealScan:
                showImageSourceDialog(imageTypeSealScan);
                break;
            case R.id.add_entrustSignatureAgr:
                // The entrust-signature image needs the agreement first: until sendEmail succeeds,
                // an OK-only prompt is shown instead of the camera/gallery sheet.
                if (entrustSigned) {
                    showImageSourceDialog(imageTypeEntrustSignature);
                } else {
                    dialog = DialogFactory.createOkDialog(this, this, "", "请先下载委托签章协议，下载后上传签章协议图片！", "确定");
                }
                break;
            case R.id.ok_btn:
                // Dismisses whatever dialog field currently refers to, normally the prompt created
                // in the branch above.
                dialog.dismiss();
                break;
            case R.id.down_license:
                // The send button's listener reads the typed address from DialogFactory. An empty
                // or invalid address shows the dialog's error warning and sends nothing; a valid
                // one starts sendEmail and hides the warning.
                dialog = DialogFactory.createSendEmailDialog(this, new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String email = DialogFactory.getEditEmailText();
                        Log.e("email: ", email);
                        if (TextUtils.isEmpty(email) || !ValidateUtil.isEmail(email)) {
                            DialogFactory.errorWarn.setVisibility(View.VISIBLE);
                        } else {
                            sendEmail(email);
                            DialogFactory.errorWarn.setVisibility(View.GONE);
                        }
                    }
                }, "", down, "立即发送");
                break;
            default:
        }
    }

    /**
     * Posts the address under the key "eMail". Only onSuccess is overridden, so entrustSigned
     * becomes true and the email dialog closes only after a successful response. In any other case
     * the flag stays false and the dialog stays open.
     */
    private void sendEmail(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("eMail", email);
        ApiClient.getInstance().submitAccessApply(map, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object s) {
                entrustSigned = true;
                dialog.dismiss();
                ToastUtil.showTip(NewCompanyActivity.this, "邮件发送完成，请查收！");
            }
        });
    }

    /**
     * Opens a list dialog over licenseTypeOptions. Picking a row swaps the visible certificate
     * layouts, ticks the row, sets companyType ("1" for position 0, otherwise "2"), remembers the
     * index for the next opening and shows the option's text in the license field.
     */
    private void initSlidr() {
        final BuyerListAdapter2 adapter = new BuyerListAdapter2(this, licenseTypeOptions, selectedLicenseIndex);
        new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                updateLicenseType(position);
                adapter.notifyDataSetChanged();
                // The tick is made visible directly on the clicked row's view, alongside updating
                // the adapter's selected index.
                ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                imageView.setVisibility(View.VISIBLE);
                adapter.setSelectedIndex(position);
                if (position == 0) {
                    companyType = "1";//三证合一
                } else {
                    companyType = "2";
                }
                selectedLicenseIndex = position;
                licenseTypeText.setText(licenseTypeOptions.get(position));
            }
        }, adapter, "请选择");
    }

    /**
     * Position 0 shows the three-in-one frame and hides the separate-certificates layout; any
     * other position does the reverse. The shared layout (normalLicenseLayout) is made visible on
     * every call, so it appears after the first choice.
     */
    private void updateLicenseType(int type) {
        if (type == 0) {
            threeToOneLayout.setVisibility(View.VISIBLE);
            licenseTypeLayout.setVisibility(View.GONE);
        } else {
            licenseTypeLayout.setVisibility(View.VISIBLE);
            threeToOneLayout.setVisibility(View.GONE);
        }
        normalLicenseLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Works only when external storage is mounted. It makes sure the "jyd" folder exists, names
     * the output file by current milliseconds plus ".jpg" (for example "<millis>.jpg"), and asks
     * the camera app to write the photo there.
     */
    public void openCamera(Integer position) {
        final String SD_PATH = "jyd";
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) { //判断SD卡是否存在
            //创建用来保存照片的文件
            File storageDir = new File(Environment.getExternalStorageDirectory(), SD_PATH);
            if (!storageDir.exists()) { //判断文件是否存在
                storageDir.mkdirs();
            }
            final File file = new File(storageDir, String.valueOf(System.currentTimeMillis() + ".jpg")); // 将时间作为文件名
            // Stored before launching because the camera result intent is not read. The
            // REQUEST_CAPTURE_* branches of onActivityResult upload whatever path this field
            // holds.
            currentImagePath = file.getPath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 调用系统相机
            intent.putExtra("camerasensortype", 2);
            intent.putExtra("autofocus", true);
            intent.putExtra("fullScreen", false);
            Uri uri = Uri.fromFile(file);
            intent.putExtra("showActionIcons", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra("picPath", currentImagePath);
            // Maps the image type to its capture request code. A type outside the seven constants
            // matches no case and launches nothing.
            switch (position) {
                case imageTypeBusinessLicense:
                    startActivityForResult(intent, REQUEST_CAPTURE_BUSINESS_LICENSE); //采用ForResult打开
                    break;
                case imageTypeTaxRegistration:
                    startActivityForResult(intent, REQUEST_CAPTURE_TAX_REGISTRATION); //采用ForResult打开
                    break;
                case imageTypeOrganCode:
                    startActivityForResult(intent, REQUEST_CAPTURE_ORGAN_CODE); //采用ForResult打开
                    break;
                case imageTypeOpenPermit:
                    startActivityForResult(intent, REQUEST_CAPTURE_OPEN_PERMIT); //采用ForResult打开
                    break;
                case imageTypeThreeCertiInOne:
                    startActivityForResult(intent, REQUEST_CAPTURE_THREE_CERTI_IN_ONE); //采用ForResult打开
                    break;
                case imageTypeSealScan:
                    startActivityForResult(intent, REQUEST_CAPTURE_SEAL_SCAN); //采用ForResult打开
                    break;
                case imageTypeEntrustSignature:
                    startActivityForResult(intent, REQUEST_CAPTURE_ENTRUST_SIGNATURE); //采用ForResult打开
                    break;
            }
        } else { //SD卡不存在
            // Shown instead of opening the camera; currentImagePath is left unchanged in this
            // case.
            Toast.makeText(JydApplication.getAppContext(), "请插入sd卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the name and introduction fields are cleared; the address and code fields keep focus if
     * they had it.
     */
    private void clearEditFocus() {
        companyNameEdit.clearFocus();
        introduceEdit.clearFocus();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                //得到InputMethodManager的实例
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //关闭软键盘
                inputMethodManager.hideSoftInputFromWindow(NewCompanyActivity.this.getCurrentFocus().getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Every branch ignores results other than RESULT_OK except the bank branch. Each branch
        // uploads under a tag that must match the strings tested in onItemSuccess and
        // onUploadFailed, or the result lands in no field.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Camera branches upload currentImagePath as set by openCamera before launch.
            case REQUEST_CAPTURE_BUSINESS_LICENSE:
                //拍照提交营业执照图片
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mBusinessLicencePath");
                    }
                }
                break;
            case REQUEST_PHOTO_BUSINESS_LICENSE:
                //从手机相册提交营业执照图片
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery branches resolve the returned content Uri to a file path and
                    // compress that file in place. Only then do they store it as currentImagePath,
                    // so the compressed file is what gets uploaded.
                    String path = BitmapUtil.getPathFromUri(NewCompanyActivity.this,
                            data.getData());
                    BitmapUtil.compressImage(path);
                    currentImagePath = path;
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mBusinessLicencePath");
                    }
                }
                break;
            case REQUEST_CAPTURE_TAX_REGISTRATION:
                //拍照提交税务登记证书图片
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mTaxRegistrationPath");
                    }
                }
                break;
            case REQUEST_PHOTO_TAX_REGISTRATION:
                //从手机相册提交税务登记证书图片
                if (resultCode == Activity.RESULT_OK) {
                    String path = BitmapUtil.getPathFromUri(NewCompanyActivity.this,
                            data.getData());
                    BitmapUtil.compressImage(path);
                    currentImagePath = path;
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mTaxRegistrationPath");
                    }
                }
                break;

            case REQUEST_CAPTURE_ORGAN_CODE:
                //拍照提交组织机构代码证书图片
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mOrganCodePath");
                    }
                }
                break;
            case REQUEST_PHOTO_ORGAN_CODE:
                //从手机相册提交组织机构代码证书图片
                if (resultCode == Activity.RESULT_OK) {
                    String path = BitmapUtil.getPathFromUri(NewCompanyActivity.this,
                            data.getData());
                    BitmapUtil.compressImage(path);
                    currentImagePath = path;
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mOrganCodePath");
                    }
                }
                break;

            case REQUEST_CAPTURE_OPEN_PERMIT:
                //拍照提交开户许可证书图片
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mOpenPermitPath");
                    }
                }
                break;
            case REQUEST_PHOTO_OPEN_PERMIT:
                //从手机相册提交开户许可图片
                if (resultCode == Activity.RESULT_OK) {
                    String path = BitmapUtil.getPathFromUri(NewCompanyActivity.this,
                            data.getData());
                    BitmapUtil.compressImage(path);
                    currentImagePath = path;
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mOpenPermitPath");
                    }
                }
                break;
            case REQUEST_CAPTURE_THREE_CERTI_IN_ONE:
                //拍照提交三证合一图片
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mThreeCertiInOnePath");
                    }
                }
                break;
            case REQUEST_PHOTO_THREE_CERTI_IN_ONE:
                //从手机相册提交三证合一图片
                if (resultCode == Activity.RESULT_OK) {
                    String path = BitmapUtil.getPathFromUri(NewCompanyActivity.this, data.getData());
                    BitmapUtil.compressImage(path);
                    currentImagePath = path;
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mThreeCertiInOnePath");
                    }
                }
                break;
            case REQUEST_CAPTURE_SEAL_SCAN:
                //拍照提交印章图片
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mSealScanPath");
                    }
                }
                break;
            case REQUEST_PHOTO_SEAL_SCAN:
                //从手机相册提交印章图片
                if (resultCode == Activity.RESULT_OK) {
                    String path = BitmapUtil.getPathFromUri(NewCompanyActivity.this,
                            data.getData());
                    BitmapUtil.compressImage(path);
                    currentImagePath = path;
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mSealScanPath");
                    }
                }
                break;
            case REQUEST_CAPTURE_ENTRUST_SIGNATURE:
                //拍照提交委托签章协议图片
                if (resultCode == Activity.RESULT_OK) {
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mEntrustSignatureAgrPath");
                    }
                }
                break;
            case REQUEST_PHOTO_ENTRUST_SIGNATURE:
                //从手机相册提交委托签章协议图片
                if (resultCode == Activity.RESULT_OK) {
                    String path = BitmapUtil.getPathFromUri(NewCompanyActivity.this,
                            data.getData());
                    BitmapUtil.compressImage(path);
                    currentImagePath = path;
                    if (!TextUtils.isEmpty(currentImagePath)) {
                        uploadImage("mEntrustSignatureAgrPath");
                    }
                }
                break;
            // Only checks that an intent came back, not the result code. The three extras become
            // one NewBankInfo appended to the list and shown by the adapter.
            case REQUEST_NEW_BANK_INFO:
                //从银行信息添加页回传回来的银行信息
                if (data != null) {
                    inputBankAccount = data.getExtras().getString("et_bank_account");
                    inputOpenBankName = data.getExtras().getString("et_open_bank");
                    inputBankNumber = data.getExtras().getString("et_bank_number");
                    NewBankInfo info = new NewBankInfo();
                    info.setBankAccount(inputBankAccount);
                    info.setBankNumber(inputBankNumber);
                    info.setOpenBankName(inputOpenBankName);
                    bankInfoList.add(info);
                    bankInfoAdapter.notifyDataSetChanged();
                    // The joined strings are rebuilt from scratch, and each entry is prepended
                    // with a trailing comma, so list order is reversed. For accounts A then B,
                    // bankAccounts goes "" → "A," → "B,A,". The same holds for numbers and bank
                    // names, keeping the three strings aligned by position.
                    bankAccounts = "";
                    bankNumbers = "";
                    openBankNames = "";
                    for (NewBankInfo ifo : bankInfoList) {
                        bankAccounts = ifo.getBankAccount() + "," + bankAccounts;
                        bankNumbers = ifo.getBankNumber() + "," + bankNumbers;
                        openBankNames = ifo.getOpenBankName() + "," + openBankNames;
                    }
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Checks run in a fixed order and the first empty one shows its toast and returns false. The
     * company code and introduction are never checked. The path fields are only set by successful
     * uploads, so a failed or pending upload counts as missing.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(companyNameEdit.getText())) {
            ToastUtil.showError(this, "公司名不能为空");
            return false;
        } else if (TextUtils.isEmpty(addressEdit.getText())) {
            ToastUtil.showError(this, "公司地址不能为空");
            return false;
        }
        else if (TextUtils.isEmpty(bankAccounts)) {
            ToastUtil.showError(this, "银行信息不能为空");
            return false;
        } else if (TextUtils.isEmpty(companyType)) {
            ToastUtil.showError(this, "请选择证件类型");
            return false;
        } else {
            // Type "1" needs the three-in-one, opening-permit, seal and entrust images. Any other
            // type needs business license, tax, organization-code, opening-permit, seal and
            // entrust images.
            if ("1".equals(companyType)) {
                if (TextUtils.isEmpty(threeCertiInOnePath)) {
                    ToastUtil.showError(this, "三证合一证件不能为空");
                    return false;
                } else if (TextUtils.isEmpty(openPermitPath)) {
                    ToastUtil.showError(this, "开户许可证不能为空");
                    return false;
                } else if (TextUtils.isEmpty(sealScanPath)) {
                    ToastUtil.showError(this, "印章扫描件不能为空");
                    return false;
                } else if (TextUtils.isEmpty(entrustSignaturePath)) {
                    ToastUtil.showError(this, "委托签证协议不能为空");
                    return false;
                } else {
                    return true;
                }
            } else {
                if (TextUtils.isEmpty(businessLicensePath)) {
                    ToastUtil.showError(this, "营业执照不能为空");
                    return false;
                } else if (TextUtils.isEmpty(taxRegistrationPath)) {
                    ToastUtil.showError(this, "税务登记证不能为空");
                    return false;
                } else if (TextUtils.isEmpty(organCodePath)) {
                    ToastUtil.showError(this, "组织机构代码证不能为空");
                    return false;
                } else if (TextUtils.isEmpty(openPermitPath)) {
                    ToastUtil.showError(this, "开户许可证不能为空");
                    return false;
                } else if (TextUtils.isEmpty(sealScanPath)) {
                    ToastUtil.showError(this, "印章扫描件不能为空");
                    return false;
                } else if (TextUtils.isEmpty(entrustSignaturePath)) {
                    ToastUtil.showError(this, "委托签证协议不能为空");
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Shows the loading indicator and uploads the single file in currentImagePath under the given
     * tag. onUploadFinished hides the indicator, and onItemSuccess or onUploadFailed use the tag
     * to decide which field and image view the outcome belongs to.
     */
    private void uploadImage(String tag) {
        showLoading();
        ArrayList<String> pathList = new ArrayList<String>();
        pathList.add(currentImagePath);
        ImageUploader.getInstance().uploadImages(tag, pathList, this);
    }

    @Override
    public void onUploadStarted(String tag) {
    }

    @Override
    public void onUploadProgress(String tag, int itemTotal, int totalProgress) {
    }

    @Override
    public void onUploadFinished(String tag, List<String> results) {
        // Only the loading indicator is handled here; stored paths are set per item in
        // onItemSuccess.
        hideLoading();
    }

    /**
     * Image type indexes passed to openCamera and pickImageFromGallery, whose switches case on
     * these constants.
     */
    private static final int imageTypeBusinessLicense = 0;
    private static final int imageTypeTaxRegistration = 1;
    private static final int imageTypeOrganCode = 2;
    private static final int imageTypeOpenPermit = 3;
    private static final int imageTypeThreeCertiInOne = 4;
    private static final int imageTypeSealScan = 5;
    private static final int imageTypeEntrustSignature = 6;
    /**
     * Each holds the result string returned for its uploaded image; they stay null until that
     * upload succeeds. validateForm requires a subset of them depending on companyType, and
     * submitCompany sends all of them.
     */
    private String businessLicensePath, taxRegistrationPath, organCodePath, openPermitPath, threeCertiInOnePath, sealScanPath,
            entrustSignaturePath;

    @Override
    public void onItemSuccess(String tag, int index, String result) {
        // Maps the tag to its path field, label and preview view, then stores the result and loads
        // it into that view. An unrecognised tag changes no field and still shows the success
        // toast with an empty label.
        String text = "";
        if ("mBusinessLicencePath".equals(tag)) {
            businessLicensePath = result;
            text = "营业执照";
            ImageLoader.displayImage(businessLicensePath, businessLicenseImage);
        } else if ("mTaxRegistrationPath".equals(tag)) {
            taxRegistrationPath = result;
            text = "税务登记证";
            ImageLoader.displayImage(taxRegistrationPath, taxRegistrationImage);
        } else if ("mOrganCodePath".equals(tag)) {
            text = "组织机构代码证";
            organCodePath = result;
            ImageLoader.displayImage(organCodePath, organCodeImage);
        } else if ("mOpenPermitPath".equals(tag)) {
            text = "开户许可证";
            openPermitPath = result;
            ImageLoader.displayImage(openPermitPath, openPermitImage);
        } else if ("mThreeCertiInOnePath".equals(tag)) {
            threeCertiInOnePath = result;
            text = "三证合一证";
            ImageLoader.displayImage(threeCertiInOnePath, threeCertiInOneImage);
        } else if ("mSealScanPath".equals(tag)) {
            sealScanPath = result;
            text = "印章扫描件";
            ImageLoader.displayImage(sealScanPath, sealScanImage);
        } else if ("mEntrustSignatureAgrPath".equals(tag)) {
            entrustSignaturePath = result;
            text = "委托签章协议";
            ImageLoader.displayImage(entrustSignaturePath, entrustSignatureImage);
        }
        ToastUtil.showMessage(this, text + "上传成功");
    }

    @Override
    public void onUploadFailed(String tag, String errMsg) {
        // Only picks a label for the failure toast; any path stored by an earlier successful
        // upload of the same image is kept.
        String text = "";
        if ("mBusinessLicencePath".equals(tag)) {
            text = "营业执照";
        } else if ("mTaxRegistrationPath".equals(tag)) {
            text = "税务登记证";
        } else if ("mOrganCodePath".equals(tag)) {
            text = "组织机构代码证";
        } else if ("mOpenPermitPath".equals(tag)) {
            text = "开户许可证";
        } else if ("mThreeCertiInOnePath".equals(tag)) {
            text = "三证合一证";
        } else if ("mSealScanPath".equals(tag)) {
            text = "印章扫描件";
        } else if ("mEntrustSignatureAgrPath".equals(tag)) {
            text = "委托签章协议";
        }
        ToastUtil.showMessage(this, text + "上传失败");
    }

    @Override
    public void onItemFailed(String tag, int index, String errMsg) {
    }

    /**
     * Path of the image about to be uploaded, shared by openCamera, the gallery branches of
     * onActivityResult and uploadImage. Starting empty means a capture result with no prior camera
     * launch uploads nothing.
     */
    private String currentImagePath = "";

    /**
     * Menu index 0 opens the camera and 1 the gallery, both for the same image type. Any other
     * index (the cancel item) does nothing.
     */
    private void showImageSourceDialog(final int type) {
        ActionSheet.create(NewCompanyActivity.this, "拍照", "从相册中获取", "取消")
                .createDialog(new ActionSheet.ActionListener() {
                    @Override
                    public void onClick(int meunIndex) {
                        switch (meunIndex) {
                            case 0:
                                //打开摄像头
                                openCamera(type);
                                break;
                            case 1:
                                //打开相册
                                pickImageFromGallery(type);
                                break;
                            default:
                                break;
                        }
                    }
                }, null);
    }


    /**
     * Same type-to-code mapping as openCamera but with the REQUEST_PHOTO_* codes. An unknown type
     * launches nothing.
     */
    private void pickImageFromGallery(Integer position) {
        Intent intent = null;
        switch (position) {
            case imageTypeBusinessLicense:
                intent = createPickImageIntent();
                startActivityForResult(intent, REQUEST_PHOTO_BUSINESS_LICENSE);//采用ForResult打开
                break;
            case imageTypeTaxRegistration:
                intent = createPickImageIntent();
                startActivityForResult(intent, REQUEST_PHOTO_TAX_REGISTRATION);//采用ForResult打开
                break;
            case imageTypeOrganCode:
                intent = createPickImageIntent();
                startActivityForResult(intent, REQUEST_PHOTO_ORGAN_CODE);//采用ForResult打开
                break;
            case imageTypeOpenPermit:
                intent = createPickImageIntent();
                startActivityForResult(intent, REQUEST_PHOTO_OPEN_PERMIT);//采用ForResult打开
                break;
            case imageTypeThreeCertiInOne:
                intent = createPickImageIntent();
                startActivityForResult(intent, REQUEST_PHOTO_THREE_CERTI_IN_ONE);//采用ForResult打开
                break;
            case imageTypeSealScan:
                intent = createPickImageIntent();
                startActivityForResult(intent, REQUEST_PHOTO_SEAL_SCAN);//采用ForResult打开
                break;
            case imageTypeEntrustSignature:
                intent = createPickImageIntent();
                startActivityForResult(intent, REQUEST_PHOTO_ENTRUST_SIGNATURE);//采用ForResult打开
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the picker to image content the app can
     * open as a stream, which the gallery branches then resolve to a file path.
     */
    private Intent createPickImageIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Builds the request from the form, the upload results and the joined bank strings. Both sets
     * of certificate paths are sent whatever companyType is, so the unused set goes as null
     * values. The joined account names are sent as "realName".
     */
    private void submitCompany() {
        showLoading();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("enname", companyNameEdit.getText().toString());     //公司名称

        paramMap.put("address", addressEdit.getText().toString());    //公司地址
        paramMap.put("encode", companyCodeEdit.getText().toString());          //公司统一信用代码
        paramMap.put("enCodeType", companyType);         //证件类型（1:三证合一,2：非三证合一）


        paramMap.put("threeCertiInOnePath", threeCertiInOnePath);  //三证合一证路径
        paramMap.put("sealScanPath", sealScanPath);  //印章扫描件路径
        paramMap.put("entrustSignAgrPath", entrustSignaturePath); //委托签证协议路径

        paramMap.put("businessLicencePath", businessLicensePath);  //营业执照
        paramMap.put("taxRegistrationPath", taxRegistrationPath);      //税务登记证书
        paramMap.put("organCodePath", organCodePath);          //组织机构代码证书
        paramMap.put("openPermitPath", openPermitPath);        //开户许可证书

        paramMap.put("bankBranch", openBankNames);
        paramMap.put("bankCardNo", bankNumbers);
        paramMap.put("realName", bankAccounts);
        paramMap.put("introduce", introduceEdit.getText().toString());   //公司简介

        // On success the activity reports RESULT_OK to its caller, hides the loading indicator and
        // finishes. On failure or error it runs the base callback's handling and then hides the
        // indicator, leaving the form open for another try.
        ApiRequester.getInstance().getCompanyOperation(paramMap, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object obj) {
                ToastUtil.showMessage(NewCompanyActivity.this, "提交成功，请耐心等待后台审核");
                NewCompanyActivity.this.setResult(Activity.RESULT_OK);
                hideLoading();
                finish();
            }

            @Override
            public void onFailure(String errCode, String msg) {
                super.onFailure(errCode, msg);
                hideLoading();
            }

            @Override
            public void onError(Request errReq, Exception e) {
                super.onError(errReq, e);
                hideLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Resets the shared photo-picker state after the activity is torn down, so the next screen
        // using the picker starts empty.
        super.onDestroy();
        initContent();
    }

    /**
     * Clears the static PhotoPickConfig lists (when they exist), zeroes the selected count and
     * resets PhotoPicker. This state is static, so it outlives this activity unless reset here.
     */
    public void initContent(){
        if(PhotoPickConfig.bitmaps != null) {
            PhotoPickConfig.bitmaps.clear();
        }
        if(PhotoPickConfig.selectedPaths != null) {
            PhotoPickConfig.selectedPaths.clear();
        }
        PhotoPickConfig.selectedCount = 0;
        PhotoPicker.reset();
    }

}
