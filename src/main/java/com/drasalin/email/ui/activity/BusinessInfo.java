/*
 * Shows the details of one enterprise whose id arrives in the intent extra enId. createContentView
 * inflates the layout and starts the detail request, onCreate binds the annotated fields through
 * BusinessInfo$$ViewBinder, and the request callback fills those fields from the response. The
 * loaded bean is kept in companyInfo. setOnClick reads it either to open one stored document path
 * in PhotoLookActivity or, for a rejected application, to start the new-company flow and close
 * this screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.CompanyInfoDetailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BankInfoAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <企业信息>
 * <企业信息>
 */
public class BusinessInfo extends BaseTitleActivity {
    /**
     * Fields are package-visible because the binder assigns them directly; each one is null until
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.tv_companyinfo)
    TextView mTvCompanyinfo;
    @Bind(R.id.tv_companyphone)
    TextView mTvCompanyphone;
    @Bind(R.id.tv_companynumber)
    TextView mTv_companynumber;
    @Bind(R.id.tv_companyaddress)
    TextView mTvCompanyaddress;
    @Bind(R.id.tv_companyconnect)
    TextView mTvCompanyconnect;
    @Bind(R.id.verify_state)
    TextView mVerifystate;
    @Bind(R.id.tv_companyname)
    TextView mTvCompanyname;
    @Bind(R.id.ver_stute)
    TextView mVer_stute;
    @Bind(R.id.error_cause)
    TextView mError_cause;
    @Bind(R.id.erro_area)
    LinearLayout mErro_area;
    @Bind(R.id.normal_state)
    LinearLayout mNormal_state;
    @Bind(R.id.checkThreeCertiIn)
    FrameLayout mCheckThreeCertiIn;
    @Bind(R.id.tv_legal_person)
    TextView mTvLegalPerson;
    @Bind(R.id.bank_businfo)
    ListViewForScrollView bankBusinfo;
    @Bind(R.id.refer)
    Button mRefer;
    @Bind(R.id.check_digitCertification_fl)
    FrameLayout mDigitCertificationFl;
    @Bind(R.id.check_agent_card_fl)
    FrameLayout mAgentCardFl;

    /**
     * Null until the detail request succeeds with a non-null result; setOnClick ignores every
     * click while it is null, so taps made before the data arrives do nothing.
     */
    CompanyInfoDetailBean companyInfo;
    /**
     * Created in initContent before the request is sent, so the success callback can add the bank
     * relation list to it.
     */
    private BankInfoAdapter bankAdapter;

    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        TitleBar.Builder builder = new TitleBar.Builder(this, headerLayout);
        // The TitleBar from this first build is the one handed back to the base activity; the back
        // button is added afterwards on the same builder with a second build call.
        TitleBar titleBar = builder.setTitle("企业信息").build();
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
        // No views are looked up here; the bound fields are filled by ButterKnife.bind in
        // onCreate.
        View layout = View.inflate(this, R.layout.activity_businessinfo, null);

       // initContent only sends the request. Its success callback writes to the bound fields, so
       // those fields must be assigned by the time it runs.
       initContent();

        return layout;
    }

    /**
     * A single handler serves every document button and the refer button. Each document case wraps
     * one path from the loaded application in a one-element list under the extra key path, so the
     * viewer always receives a list; for example, tapping check_tax_regist sends
     * [taxRegistrationPath]. Ids without a case, and all clicks while companyInfo is null, end
     * without starting anything.
     */
    @OnClick
    public void setOnClick(View v) {
        // Built for every click, but only the document cases start it; the refer case uses its own
        // intent.
        Intent intent=new Intent(this,PhotoLookActivity.class);
        if(companyInfo!=null){
            switch (v.getId()) {
                case R.id.check_agent_card:
                    //查看个人身份证
                    ArrayList<String> paths=new ArrayList<>();
                    paths.add(companyInfo.getApplyVO().getAgentCard());
                    intent.putStringArrayListExtra("path", paths);
                    startActivity(intent);
                    break;
                case R.id.check_business_license:
                    //查看营业执照
                    ArrayList<String> paths1=new ArrayList<>();
                    paths1.add(companyInfo.getApplyVO().getBusinessLicencePath());
                    intent.putStringArrayListExtra("path", paths1);
                    startActivity(intent);
                    break;
                case R.id.check_digitCertification:
                    //查看数字证书
                    ArrayList<String> paths2=new ArrayList<>();
                    paths2.add(companyInfo.getApplyVO().getApplyCertificate());
                    intent.putStringArrayListExtra("path", paths2);
                    startActivity(intent);
                    break;
                case R.id.check_entrustSignatureAgr:
                    //查看委托签章协议
                    ArrayList<String> paths3=new ArrayList<>();
                    paths3.add(companyInfo.getApplyVO().getEntrustSignAgrPath());
                    intent.putStringArrayListExtra("path",paths3);
                    startActivity(intent);
                    break;
                case R.id.check_opening_accounts:
                    //查看开户许可证
                    ArrayList<String> paths4=new ArrayList<>();
                    paths4.add(companyInfo.getApplyVO().getOpenPermitPath());
                    intent.putStringArrayListExtra("path",paths4);
                    startActivity(intent);
                    break;
                case R.id.check_organization_card:
                    //查看组织机构代码证
                    ArrayList<String> paths5=new ArrayList<>();
                    paths5.add(companyInfo.getApplyVO().getOrganCodePath());
                    intent.putStringArrayListExtra("path",paths5);
                    startActivity(intent);
                    break;
                case R.id.check_sealScan:
                    //印章扫描件
                    ArrayList<String> paths6=new ArrayList<>();
                    paths6.add(companyInfo.getApplyVO().getSealScanPath());
                    intent.putStringArrayListExtra("path",paths6);
                    startActivity(intent);
                    break;
                case R.id.check_tax_regist:
                    //查看税务登记证
                    ArrayList<String> paths7=new ArrayList<>();
                    paths7.add(companyInfo.getApplyVO().getTaxRegistrationPath());
                    intent.putStringArrayListExtra("path",paths7);
                    startActivity(intent);
                    break;
                case R.id.check_threeCertiInOne:
                    //三证合一
                    ArrayList<String> paths8=new ArrayList<>();
                    paths8.add(companyInfo.getApplyVO().getThreeCertiInOnePath());
                    intent.putStringArrayListExtra("path",paths8);
                    startActivity(intent);
                    break;
                // initContent makes refer visible only in its status 3 branch. This case opens the
                // application form again and finishes this screen so back does not return to the
                // rejected details.
                case R.id.refer:
                    //重新填写企业信息
                    Intent intent1 = new Intent(BusinessInfo.this, NewCompanyFirstActivity.class);

                    startActivity(intent1);
                    finish();
                    break;
                default:
                    break;

            }
        }
    }

    private void initContent() {
        showLoading();
        bankAdapter = new BankInfoAdapter(this);
        //获取数据
        Map<String, String> params = new HashMap<>();
        // The id comes from the caller, such as an entry tapped in BusinessInfoManage; if the
        // extra is missing, the map holds null for enId.
        params.put("enId", getIntent().getStringExtra("enId"));
        ApiRequester.getInstance().getCompanyInfoDetail(params, new ResponseCallback<CompanyInfoDetailBean>() {
            @Override
            public void onSuccess(CompanyInfoDetailBean result) {
                if (result != null) {
                    if (result.getApplyVO().getApplystatus() == null) {
                        Toast.makeText(BusinessInfo.this, "数据异常", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    companyInfo=result;
                    // Items are added before the adapter is attached to the list, so the first
                    // layout pass already sees the full bank list.
                    bankAdapter.addItems(result.getApplyVO().getRelationBankVOList());
                    bankBusinfo.setAdapter(bankAdapter);
                    bankBusinfo.setDivider(null);
                    //判断当前的状态
                    if (!TextUtils.isEmpty(result.getApplyVO().getApplystatus())) {
                        switch (Integer.parseInt(result.getApplyVO().getApplystatus())) {
                            case 1:
                                mVerifystate.setText("审核通过");
                                break;
                            case 2:
                                mVerifystate.setText("待审核");
                                break;
                            case 3:
                                mVerifystate.setText("未通过审核");
                                mRefer.setVisibility(View.VISIBLE);
                                mErro_area.setVisibility(View.VISIBLE);
                                mError_cause.setText("原因是：" + result.getApplyVO().getRejectReason());
                                break;
                            case 4:
                                mVer_stute.setText("账套停用，请联系示例公司");
                                break;
                        }

                    }
                }
                if (result == null) {
                    hideLoading();
                    return;
                }
                // Runs only when the null check above passed. An encode type of "1" shows the
                // single combined certificate; any other value, including null, shows the separate
                // licence and tax views.
                if ("1".equals(result.getApplyVO().getEnCodeType())) {
                    //显示三证合一
                    mCheckThreeCertiIn.setVisibility(View.VISIBLE);
                } else {
                    //显示营业执照和税务登记证
                    mNormal_state.setVisibility(View.VISIBLE);
                }
                //统一拼装到界面
                mTvCompanyname.setText(result.getApplyVO().getEnname());
                mTvCompanyaddress.setText(result.getApplyVO().getAddress());
                mTvCompanyconnect.setText(result.getApplyVO().getLinkman());
                mTv_companynumber.setText(result.getApplyVO().getEncode());
                mTvCompanyphone.setText(result.getApplyVO().getCellphone());
                mTvCompanyinfo.setText(result.getApplyVO().getIntroduce());
                mTvLegalPerson.setText(result.getApplyVO().getLegalPerson());
                // Each optional document frame is shown only when its path is non-empty;
                // TextUtils.isEmpty treats null and "" alike, so either one hides the frame.
                if (TextUtils.isEmpty(result.getApplyVO().getApplyCertificate())) {
                    mDigitCertificationFl.setVisibility(View.GONE);
                } else {
                    mDigitCertificationFl.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(result.getApplyVO().getAgentCard())) {
                    mAgentCardFl.setVisibility(View.GONE);
                } else {
                    mAgentCardFl.setVisibility(View.VISIBLE);
                }
                // Loading is hidden at the end of success, on a null result, or in the failure and error
                // callbacks after their default handling.
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }

            @Override
            public void onError(String url, String msg) {
                super.onError(url, msg);
                hideLoading();
            }
        });


    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind(this) runs the generated binder against this activity, assigning every
        // @Bind field and attaching the click listeners for setOnClick. Because it runs after
        // super.onCreate, the lookup scans whatever view tree exists at that point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
