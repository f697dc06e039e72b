/*
 * Collects one or more bank accounts as the last step of adding an associated enterprise, after
 * the caller has passed company details and document paths through one of two static launchers.
 * createContentView copies those extras into fields. Each account returned from
 * AddBankInfoActivity under request 112 is added to a list, and the comma-joined strings
 * bankBranch, bankCardNo and realName are rebuilt from that list. When the button is pressed and
 * UserPreferences.isSignPasswd() is true, initContent submits the fields and a success dialog
 * closes the screen with RESULT_OK; otherwise the fields go into an EnterpriseApplyEntity handed
 * to PasswordInputActivity.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.EnterpriseApplyEntity;
import com.drasalin.email.bean.NewBankInfo;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BankAccountAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewCompnanyThirdActivity extends BaseTitleActivity {
    private List<NewBankInfo> bankInfos;
    private ListViewForScrollView bankList;
    private BankAccountAdapter bankAdapter;
    /**
     * Values from the most recent AddBankInfoActivity result only; the full set of accounts lives
     * in bankInfos.
     */
    private String bankAccount,openBankName,bankNumber;
    /**
     * Filled from the launch extras; enCodeType is "1" for the combined certificate path and "2"
     * for the separate licences, and any path the chosen launcher did not put stays null.
     */
    private String enname, address, legalPerson, encode,introduce,enCodeType
            ,threeCertiInOnePath
            ,openPermitPath,sealScanPath,entrustSignAgrPath,digitCertificationPath,agentCard   //三证合一
            ,businessLicencePath,taxRegistrationPath,organCodePath;  //独立三证
    /**
     * Comma-joined strings rebuilt from bankInfos after each added account; bankBranch being null
     * or empty is what blocks the button.
     */
    private String bankCardNo,realName,bankBranch;
    /**
     * Kept in a field so the confirm handler built in initSlidr can dismiss the same dialog.
     */
    Dialog submitDialog;

    /**
     * Launcher for the combined certificate case: sets enCodeType to "1" and sends no separate
     * licence paths, so those fields read as null here; the caller receives the final result under
     * REQUEST_CODE.
     */
    public static void launchWithThreeCertiInOne(Activity activity,String enname,String address,
                                                 String legalPerson,String encode,String introduce,String threeCertiInOnePath,
                                                 String openPermitPath,String sealScanPath,String entrustSignAgrPath,String digitCertificationPath,String agentCard) {
        Intent intent = new Intent(activity, NewCompnanyThirdActivity.class);
        intent.putExtra("enname",enname);
        intent.putExtra("address",address);
        intent.putExtra("legalPerson",legalPerson);
        intent.putExtra("encode",encode);
        intent.putExtra("introduce",introduce);
        intent.putExtra("enCodeType","1");
        intent.putExtra("threeCertiInOnePath",threeCertiInOnePath);
        intent.putExtra("openPermitPath",openPermitPath);
        intent.putExtra("sealScanPath",sealScanPath);
        intent.putExtra("entrustSignAgrPath",entrustSignAgrPath);
        intent.putExtra("digitCertificationPath",digitCertificationPath);
        intent.putExtra("agentCard",agentCard);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Launcher for the separate licences case: sets enCodeType to "2" and sends no
     * threeCertiInOnePath, which therefore reads as null.
     */
    public static void launchWithBusinessLicence(Activity activity, String enname,String address,
                                                 String legalPerson,String encode,String introduce,
                                                 String businessLicencePath,String taxRegistrationPath, String organCodePath,
                                                 String openPermitPath, String sealScanPath, String entrustSignAgrPath, String digitCertificationPath,String agentCard) {
        Intent intent = new Intent(activity, NewCompnanyThirdActivity.class);
        intent.putExtra("enname",enname);
        intent.putExtra("address",address);
        intent.putExtra("legalPerson",legalPerson);
        intent.putExtra("encode",encode);
        intent.putExtra("introduce",introduce);
        intent.putExtra("enCodeType","2");
        intent.putExtra("businessLicencePath",businessLicencePath);
        intent.putExtra("taxRegistrationPath",taxRegistrationPath);
        intent.putExtra("organCodePath",organCodePath);
        intent.putExtra("openPermitPath",openPermitPath);
        intent.putExtra("sealScanPath",sealScanPath);
        intent.putExtra("entrustSignAgrPath",entrustSignAgrPath);
        intent.putExtra("digitCertificationPath",digitCertificationPath);
        intent.putExtra("agentCard",agentCard);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.setTitle("新增关联企业信息").build();
        // The back button finishes without setting a result, so the caller sees the cancelled
        // default.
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
        // getExtras() is dereferenced directly, so this screen must be started through one of the
        // two launchers above.
        Bundle extras = getIntent().getExtras();
        enname = extras.getString("enname");
        address = extras.getString("address");
        legalPerson = extras.getString("legalPerson");
        encode = extras.getString("encode");
        introduce = extras.getString("introduce");
        enCodeType = extras.getString("enCodeType");
        threeCertiInOnePath = extras.getString("threeCertiInOnePath");
        businessLicencePath = extras.getString("businessLicencePath");
        taxRegistrationPath = extras.getString("taxRegistrationPath");
        organCodePath = extras.getString("organCodePath");
        openPermitPath = extras.getString("openPermitPath");
        sealScanPath = extras.getString("sealScanPath");
        entrustSignAgrPath = extras.getString("entrustSignAgrPath");
        digitCertificationPath = extras.getString("digitCertificationPath");
        agentCard = extras.getString("agentCard");

        View view = View.inflate(NewCompnanyThirdActivity.this, R.layout.activity_new_company_third, null);
        initViews(view);
        return view;
    }

    Button nextButton;
    private void initViews(View view){
        //添加银行卡信息
        view.findViewById(R.id.new_bank_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 112 must match the case in onActivityResult that reads the new
                // account.
                startActivityForResult(new Intent(NewCompnanyThirdActivity.this,AddBankInfoActivity.class),112);
            }
        });
        bankList= (ListViewForScrollView) view.findViewById(R.id.company_bank_list);
        bankInfos=new ArrayList<>();
        // The adapter shares the bankInfos list, so adding to it and calling notifyDataSetChanged
        // is enough to show a new row.
        bankAdapter=new BankAccountAdapter(JydApplication.getAppContext(),bankInfos,NewCompnanyThirdActivity.this);
        bankList.setAdapter(bankAdapter);
        //提交/下一步
        nextButton= (Button) view.findViewById(R.id.company3_next);
        // The same preference check runs again on click, so the label and the action taken agree
        // as long as the preference does not change meanwhile.
        if(UserPreferences.isSignPasswd()){
            nextButton.setText("提交");
        }else{
            nextButton.setText("下一步");
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bankBranch is null until the first account arrives; after that it always ends
                // with a comma, so one account is enough to pass this check.
                if(TextUtils.isEmpty(bankBranch)){
                    ToastUtil.showToast(NewCompnanyThirdActivity.this, "银行信息不能为空");
                }else{

                    if(UserPreferences.isSignPasswd()){
                        initContent();
                    }else{
                        // Instead of submitting here, the collected fields are packed into an
                        // entity and PasswordInputActivity is started with it.
                        EnterpriseApplyEntity enterpriseApply=new EnterpriseApplyEntity();
                        enterpriseApply.setEnname(enname);
                        enterpriseApply.setAddress(address);
                        enterpriseApply.setEncode(encode);
                        enterpriseApply.setEnCodeType(enCodeType);
                        enterpriseApply.setThreeCertiInOnePath(threeCertiInOnePath);
                        enterpriseApply.setSealScanPath(sealScanPath);
                        enterpriseApply.setEntrustSignAgrPath(entrustSignAgrPath);
                        enterpriseApply.setApplyCertificate(digitCertificationPath);
                        enterpriseApply.setAgentCard(agentCard);
                        enterpriseApply.setBusinessLicencePath(businessLicencePath);
                        enterpriseApply.setTaxRegistrationPath(taxRegistrationPath);
                        enterpriseApply.setOrganCodePath(organCodePath);
                        enterpriseApply.setOpenPermitPath(openPermitPath);
                        enterpriseApply.setmBankBranch(bankBranch);
                        enterpriseApply.setmBankCardNo(bankCardNo);
                        enterpriseApply.setmRealName(realName);
                        enterpriseApply.setIntroduce(introduce);
                        PasswordInputActivity.startForEnterprise(NewCompnanyThirdActivity.this,enterpriseApply);
                    }

                }
            }
        });
    }

    /**
     * Request code used by both launchers when starting this screen for a result.
     */
    private static final int REQUEST_CODE = 62;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // A RESULT_OK arriving under code 11 is passed on to this screen's caller, and the
            // screen closes.
            case 11:
                if(resultCode==Activity.RESULT_OK){
                    setResult(RESULT_OK);
                    finish();
                }
                break;

            case 112:
                // resultCode is not checked; any reply that carries data adds an account, while a
                // reply without data leaves the list unchanged.
                if(null!=data){
                    Bundle bundle=data.getExtras();
                    bankAccount=bundle.getString("et_bank_account");
                    openBankName=bundle.getString("et_open_bank");
                    bankNumber=bundle.getString("et_bank_number");
                    NewBankInfo bankInfo=new NewBankInfo();
                    bankInfo.setBankAccount(bankAccount);
                    bankInfo.setBankNumber(bankNumber);
                    bankInfo.setOpenBankName(openBankName);
                    bankInfos.add(bankInfo);
                    bankAdapter.notifyDataSetChanged();
                    // The strings are cleared before the loop so that every account is written
                    // once; building on the old values would repeat the earlier accounts.
                    bankBranch="";
                    bankCardNo="";
                    realName="";

                    // Each value is prepended with a trailing comma, so the order is reversed and
                    // a comma is left at the end: accounts A then B give "B,A,". bankBranch holds
                    // bank names, bankCardNo holds bank numbers and realName holds account names,
                    // each matched by position.
                    for(NewBankInfo info:bankInfos){
                        bankBranch=info.getOpenBankName()+","+bankBranch;
                        bankCardNo=info.getBankNumber()+","+bankCardNo;
                        realName=info.getBankAccount()+","+realName;
                    }

                }

                break;
        }
    }

    private void initContent(){
        // Every callback below calls hideLoading, so the indicator is cleared on success, on
        // failure and on error.
        showLoading();

        // The values are sent under these keys; note that digitCertificationPath is sent as
        // applyCertificate.
        Map<String, String> params=new HashMap<>();
        params.put("enname",enname);
        params.put("address",address);
        params.put("legalPerson",legalPerson);
        params.put("encode",encode);
        params.put("enCodeType",enCodeType);
        params.put("threeCertiInOnePath",threeCertiInOnePath);
        params.put("sealScanPath",sealScanPath);
        params.put("entrustSignAgrPath",entrustSignAgrPath);
        params.put("applyCertificate",digitCertificationPath);
        params.put("agentCard",agentCard);
        params.put("businessLicencePath",businessLicencePath);
        params.put("taxRegistrationPath",taxRegistrationPath);
        params.put("organCodePath",organCodePath);
        params.put("openPermitPath",openPermitPath);

        params.put("bankBranch",bankBranch);
        params.put("bankCardNo",bankCardNo);
        params.put("realName",realName);
        params.put("introduce",introduce);
        // Only onSuccess opens the closing dialog; on failure or error the superclass handling
        // runs and the loading indicator is hidden, leaving the screen open for another try.
        ApiRequester.getInstance().getCompanyOperation(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                hideLoading();
                initSlidr();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });

    }

    private void initSlidr(){
        // The confirm handler dismisses the dialog, sets RESULT_OK for the caller and finishes, so
        // the screen closes only after the user confirms.
        submitDialog= DialogFactory.createBaseDialog(this, false, v -> {
            submitDialog.dismiss();
            setResult(RESULT_OK);
            NewCompnanyThirdActivity.this.finish();
        }, null, "", "关联企业申请提交成功,请在企业关联中关注审核状态", "确认");

    }

}
