/*
 * Shows one enterprise's admission record and drives the next step of its admission workflow. The
 * record arrives either as a serialized bean in the launching intent or is fetched from the server
 * by enterprise id. initViews reads the extras, then onHeaderReady binds the views and either
 * renders at once or loads first. initSlidr uses the record's current status string to pick the
 * title, the visible sections, the action label and editability, then fills the fields. onClick
 * uses the same status to choose between submitting the form, opening the protocol screen or
 * re-applying. The agreement buttons open pages in a web view.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccessInfoBean;
import com.drasalin.email.bean.AccessStatueBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.LimitedEditText;
import com.drasalin.email.ui.view.NoClickLayout;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class AccessInfoForSignActivity extends BaseTitleActivity {

    @Bind(R.id.top_message)
    TextView topMessage;
    @Bind(R.id.second_message)
    TextView secondMessage;
    @Bind(R.id.comp_name)
    TextView compName;
    @Bind(R.id.comp_address)
    EditText compAddress;
    @Bind(R.id.post_code)
    EditText postCode; //邮政编码
    @Bind(R.id.legal_person)
    EditText legalPerson;
    @Bind(R.id.linkman)
    EditText linkman;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.fax)
    EditText fax;
    @Bind(R.id.email)
    EditText email;
    @Bind(R.id.year_supply_tonnage)
    LimitedEditText yearSupplyTonnage;
    @Bind(R.id.month_supply_tonnage)
    LimitedEditText monthSupplyTonnage;
    @Bind(R.id.finish_date)
    TextView finishDate;
    @Bind(R.id.finish_date_layout)
    RelativeLayout finishDateLayout;
    @Bind(R.id.year_supply_tonnage_rl)
    RelativeLayout yearSupplyTonnageRl;
    @Bind(R.id.month_supply_tonnage_rl)
    RelativeLayout monthSupplyTonnageRl;
    /**
     * The container for the record's fields. Only status "2", the one status whose form is
     * submitted, calls setIsIntercept(false) on it.
     */
    @Bind(R.id.content_layout)
    NoClickLayout contentLayout;
    @Bind(R.id.watch_btn)
    RelativeLayout watchBtn;
    @Bind(R.id.lz_watch_btn)
    RelativeLayout mLZwatchBtn;
    @Bind(R.id.bc_watch_btn)
    RelativeLayout mBCwatchBtn;
    @Bind(R.id.opinion_message)
    TextView opinionMessage;
    @Bind(R.id.opinion_layout)
    LinearLayout opinionLayout;
    @Bind(R.id.action_button)
    Button actionButton;
    @Bind(R.id.title_layout)
    LinearLayout titleLayout;

    /**
     * The dialogs are kept in fields so each OK lambda can dismiss its own dialog. That dialog
     * does not exist yet while the createOkDialog arguments are being built.
     */
    Dialog submitDialog;
    Dialog signDialog;

    /**
     * Holds the record that decides every screen state. It is set from the intent or from a fetch,
     * and initSlidr, onClick and submitInfo all read it.
     */
    AccessInfoBean accessInfo;
    /**
     * The builder is kept so initSlidr can replace the title once the status is known, after the
     * header is already built.
     */
    TitleBar.Builder titleBar;
    /**
     * Comes from the "enid" extra, or from the bean when the activity is launched with one.
     * initContent and signAccess send it to the server.
     */
    String enId;

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        titleBar = new TitleBar.Builder(this, parent);
        titleBar.setBackButton(v -> finish()).build();
        // The empty title is a placeholder until initSlidr sets the status-specific one.
        return titleBar.setTitle("").build();
    }

    @Override
    public View createContentView() {
        return View.inflate(this, R.layout.activity_access_for_sign, null);
    }

    @Override
    public void initViews() {
        // Each start overload sets only one of these two extras, so one of the two values here
        // stays null.
        enId = getIntent().getStringExtra("enid");
        accessInfo = (AccessInfoBean) getIntent().getSerializableExtra("accessinfo");
    }


    /**
     * Loads the record by enId. With no id it shows a toast and closes the screen. On a non-null
     * response it stores the record and renders it. A null body, an error or a failure only hides
     * the loading indicator and leaves the views unfilled.
     */
    private void initContent() {
        if (TextUtils.isEmpty(enId)) {
            ToastUtil.showToast(this, "企业id为空，请稍后重试");
            finish();
        } else {
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("enId", enId);
            ApiClient.getInstance().getAccessInfo(map, new ResponseCallback<AccessInfoBean>() {
                @Override
                public void onSuccess(AccessInfoBean msg) {
                    hideLoading();
                    if (msg != null) {
                        accessInfo = msg;
                        initSlidr();
                    }
                }

                @Override
                public void onError(String errorID, String errorMsg) {
                    super.onError(errorID, errorMsg);
                    hideLoading();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    super.onFailure(request, e);
                    hideLoading();
                }
            });
        }
    }

    @Override
    public void onHeaderReady() {
        // The views are bound before either rendering path runs, because both write to the bound
        // fields.
        ButterKnife.bind(this);
        if (accessInfo != null) {
            // enId is copied from the bean so signAccess has an id when the activity was started
            // with a bean instead of an id.
            enId = accessInfo.getEnId();
            initSlidr();
        } else {
            initContent();
        }
    }

    /**
     * The first branch picks only the title, and for statuses other than "2" it hides empty
     * tonnage rows. The chain below sets the per-status layout. For example, status "11" shows the
     * agreement buttons and the finish date, labels the action button for re-applying and puts the
     * access time into the top message. Statuses "15" and the final else branch also disable the
     * action button. Status "5" keeps the layout defaults and only relabels the button.
     */
    private void initSlidr() {
        if ("2".equals(accessInfo.getCurrentStatus())) {
            titleBar.setTitle("填写准入信息").build();
            secondMessage.setVisibility(View.GONE);
        } else {
            titleBar.setTitle("查看准入信息").build();
            hideEmptySupplyTonnage();
        }
        if (accessInfo.getCurrentStatus().equals("2")) {
            contentLayout.setIsIntercept(false);
            actionButton.setText("提交");
            titleLayout.setVisibility(View.GONE);
            watchBtn.setVisibility(View.GONE);
            mLZwatchBtn.setVisibility(View.GONE);
            opinionLayout.setVisibility(View.GONE);
            finishDateLayout.setVisibility(View.GONE);
            topMessage.setVisibility(View.VISIBLE);
            topMessage.setText("请确认需要准入的企业信息！");
            secondMessage.setVisibility(View.GONE);
        } else if (accessInfo.getCurrentStatus().equals("4")) {
            titleLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        } else if (accessInfo.getCurrentStatus().equals("5")) {
            actionButton.setText("下一步");
        } else if (accessInfo.getCurrentStatus().equals("6")) {
            actionButton.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            watchBtn.setVisibility(View.VISIBLE);
            mLZwatchBtn.setVisibility(View.VISIBLE);
        } else if (accessInfo.getCurrentStatus().equals("8")) {
            finishDateLayout.setVisibility(View.VISIBLE);
            watchBtn.setVisibility(View.VISIBLE);
            mLZwatchBtn.setVisibility(View.VISIBLE);
            opinionLayout.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
        } else if (accessInfo.getCurrentStatus().equals("9")) {
            titleLayout.setVisibility(View.GONE);
            watchBtn.setVisibility(View.GONE);
            mLZwatchBtn.setVisibility(View.GONE);
            opinionLayout.setVisibility(View.VISIBLE);
            actionButton.setText("重新准入");
        } else if (accessInfo.getCurrentStatus().equals("11")) {
            titleLayout.setVisibility(View.GONE);
            watchBtn.setVisibility(View.VISIBLE);
            mLZwatchBtn.setVisibility(View.VISIBLE);
            finishDateLayout.setVisibility(View.VISIBLE);
            opinionLayout.setVisibility(View.GONE);
            actionButton.setText("重新准入");
            topMessage.setVisibility(View.VISIBLE);
            topMessage.setText("您的准入申请于" + accessInfo.getAccessTime() + "日已过期，请您重新提交申请");
        } else if (accessInfo.getCurrentStatus().equals("16")) {
            watchBtn.setVisibility(View.VISIBLE);
            mLZwatchBtn.setVisibility(View.VISIBLE);
            opinionLayout.setVisibility(View.VISIBLE);
            actionButton.setText("重新准入");
        } else if (accessInfo.getCurrentStatus().equals("15")) {
            watchBtn.setVisibility(View.VISIBLE);
            mLZwatchBtn.setVisibility(View.VISIBLE);
            finishDateLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            opinionLayout.setVisibility(View.VISIBLE);
            actionButton.setText("重新准入");
            actionButton.setEnabled(false);
            topMessage.setVisibility(View.VISIBLE);
            topMessage.setText("您的准入资格已被管理员取消，如若有疑义可联系客服！4000-123-456");
        }else {
            //准入被取消
            watchBtn.setVisibility(View.VISIBLE);
            mLZwatchBtn.setVisibility(View.VISIBLE);
            finishDateLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
            opinionLayout.setVisibility(View.GONE);
            actionButton.setText("重新准入");
            actionButton.setEnabled(false);
            topMessage.setVisibility(View.VISIBLE);
            topMessage.setText("您的准入资格已被管理员取消，如若有疑义可联系客服！4000-123-456");
        }

        // These checks run after the status chain, so an empty agreement path hides its button
        // even when the status branch made it visible.
        if (TextUtils.isEmpty(accessInfo.getLzHtmlPath())) {
            mLZwatchBtn.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(accessInfo.getBcHtmlPath())) {
            mBCwatchBtn.setVisibility(View.GONE);
        } else {
            mBCwatchBtn.setVisibility(View.VISIBLE);
        }

        // The fields are filled for every status. Under status "2", submitInfo reads back the
        // address, postcode, legal person, linkman, phone, fax and email from them.
        compAddress.setText(accessInfo.getAddress());
        compName.setText(accessInfo.getEnName());
        postCode.setText(accessInfo.getPostcode());
        legalPerson.setText(accessInfo.getLegalPerson());
        linkman.setText(accessInfo.getLinkman());
        phone.setText(accessInfo.getTelephone());
        fax.setText(accessInfo.getFax());
        email.setText(accessInfo.getMail());
        yearSupplyTonnage.setText(accessInfo.getYearSupplyTonnage());
        monthSupplyTonnage.setText(accessInfo.getMonthSupplyTonnage());
        finishDate.setText(accessInfo.getAccessTime());
        opinionMessage.setText(accessInfo.getAccessAdvice());
    }

    /**
     * Hides the yearly and monthly supply rows when the record has no value for them. Only the
     * read-only statuses call this method.
     */
    private void hideEmptySupplyTonnage() {
        secondMessage.setVisibility(View.GONE);
        //当年供货量
        if (TextUtils.isEmpty(accessInfo.getYearSupplyTonnage())) {
            yearSupplyTonnageRl.setVisibility(View.GONE);
        }

        //当月供货量
        if (TextUtils.isEmpty(accessInfo.getMonthSupplyTonnage())) {
            monthSupplyTonnageRl.setVisibility(View.GONE);
        }
    }

    /**
     * For the action button, the status decides the step: "2" submits, "5" opens the protocol, and
     * "9" or "11" re-applies. Any other status, including "16", which is also labelled for
     * re-applying, does nothing on tap.
     */
    @OnClick({R.id.watch_btn, R.id.action_button, R.id.lz_watch_btn, R.id.bc_watch_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_button:
                if (accessInfo.getCurrentStatus().equals("2")) {
                    //提交
                    submitInfo();
                } else if (accessInfo.getCurrentStatus().equals("5")) {
                    //下一步
                    openProtocol();
                } else if (accessInfo.getCurrentStatus().equals("9")
                        || accessInfo.getCurrentStatus().equals("11")) {
                    //重新准入
                    signAccess();
                }
                break;
            case R.id.watch_btn:
                //准入
                WebViewActivity.start(this, UrlHelper.buildUrl(accessInfo.getSignatureHtmlPath()), "准入协议");
                break;
            case R.id.lz_watch_btn:
                //廉政
                WebViewActivity.start(this, UrlHelper.buildUrl(accessInfo.getLzHtmlPath()), "廉政协议");
                break;
            case R.id.bc_watch_btn:
                WebViewActivity.start(this, UrlHelper.buildUrl(accessInfo.getBcHtmlPath()), "补充协议");
                break;
        }
    }

    //重新准入
    private void signAccess() {
        // Asks the server for the enterprise's current status. An enStatus of "0" switches the
        // record to status "2" and re-renders, turning the screen into the editable form. Any
        // other non-empty value shows a confirmation dialog. A null or empty enStatus leaves the
        // loading indicator showing.
        showLoading();

        Map<String, String> map = new HashMap<>();
        map.put("enId", enId);

        ApiClient.getInstance().getAccessStatus(map, new ResponseCallback<AccessStatueBean>() {
            @Override
            public void onSuccess(AccessStatueBean msg) {
                if (msg != null && !TextUtils.isEmpty(msg.getEnStatus())) {
                    hideLoading();
                    if ("0".equals(msg.getEnStatus())) {
                        // Changing the status locally re-renders the form without fetching the
                        // record again.
                        accessInfo.setCurrentStatus("2");
                        initSlidr();
                    } else {
                        signDialog = DialogFactory.createOkDialog(AccessInfoForSignActivity.this, v -> {
                            signDialog.dismiss();
                            Intent intent = new Intent(AccessInfoForSignActivity.this, AccessManagerActivity.class);
                            // With CLEAR_TOP set, if the manager screen is already in the task,
                            // the activities above it, including this one, are finished. The
                            // "signFlag" extra tells that screen where the launch came from.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("flag", "signFlag");
                            startActivity(intent);
                        }, "", "准入申请成功，请您耐心等待云帆处理！", "确定");
                    }
                }
            }

            @Override
            public void onError(String errorID, String errorMsg) {
                super.onError(errorID, errorMsg);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }
        });
    }

    private void openProtocol() {
        // The activity finishes after launching, so going back from the protocol screen skips this
        // one.
        AccessProtocolActivity.start(this, accessInfo);
        finish();
    }


    /**
     * Only the legal person is required. Postcode, phone and email are optional, but each one is
     * validated when it is not empty. The checks run in order and only the first failure shows a
     * toast. For example, an empty postcode together with phone "123" reports the phone. The
     * request sends the enId from the bean and does not send the tonnage fields.
     */
    private void submitInfo() {
        if (TextUtils.isEmpty(legalPerson.getText())) {
            ToastUtil.showToast(this, "请填写法定代表人信息");
        } else if (!TextUtils.isEmpty(postCode.getText().toString()) && !ValidateUtil.isPostCode(postCode.getText().toString())) {
            ToastUtil.showToast(this, "邮政编码不合法");
        } else if (!TextUtils.isEmpty(phone.getText().toString()) && !ValidateUtil.isMobile(phone.getText().toString())) {
            ToastUtil.showToast(this, "手机号码不合法");
        } else if (!TextUtils.isEmpty(email.getText().toString()) && !ValidateUtil.isEmail(email.getText().toString())) {
            ToastUtil.showToast(this, "电子邮箱不合法");
        } else {
            showLoading();
            Map<String, String> map = new HashMap<>();
            map.put("enId", accessInfo.getEnId());
            map.put("address", compAddress.getText().toString());
            map.put("postcode", postCode.getText().toString());
            map.put("legalPerson", legalPerson.getText().toString());
            map.put("linkman", linkman.getText().toString());
            map.put("telephone", phone.getText().toString());
            map.put("mail", email.getText().toString());
            map.put("fax", fax.getText().toString());
            ApiClient.getInstance().submitAccess(map, new ResponseCallback() {
                @Override
                public void onError(String errorID, String errorMsg) {
                    super.onError(errorID, errorMsg);
                    hideLoading();
                }

                @Override
                public void onFailure(Request request, Exception e) {
                    super.onFailure(request, e);
                    hideLoading();
                }

                @Override
                public void onSuccess(Object msg) {
                    hideLoading();
                    // Confirming the success dialog closes this screen.
                    submitDialog = DialogFactory.createOkDialog(AccessInfoForSignActivity.this, v -> {
                        submitDialog.dismiss();
                        finish();
                    }, "", "企业信息提交成功，请耐心等待云帆平台的审核！", "确定");
                }
            });
        }
    }

    /**
     * Use this overload when the record is already loaded, so it renders without a fetch.
     */
    public static void start(Context context, AccessInfoBean accessInfo) {
        Intent intent = new Intent(context, AccessInfoForSignActivity.class);
        intent.putExtra("accessinfo", accessInfo);
        context.startActivity(intent);
    }

    /**
     * Use this overload when only the id is known. onHeaderReady then fetches the record through
     * initContent.
     */
    public static void start(Context context, String enId) {
        Intent intent = new Intent(context, AccessInfoForSignActivity.class);
        intent.putExtra("enid", enId);
        context.startActivity(intent);
    }
}
