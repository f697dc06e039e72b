/*
 * Screen for creating a tender or editing an existing one, then submitting it to the server. start
 * passes an optional offer number, and createHeader stores it. createContentView binds the views,
 * and initSlidr wires listeners and then either loads blank defaults (no number) or loads the
 * existing tender and copies its detail into the form. Picker dialogs and two child screens fill
 * hidden codes (enterprise id, category, warehouse, delivery and transfer keys, template, price
 * mode) alongside the visible labels. On submit, four checks run in order, the first two also
 * building the comma-joined strings sent in the request; success opens tender management and
 * closes this screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.DetailVO;
import com.drasalin.email.bean.EnterpriseBean;
import com.drasalin.email.bean.PriceListBean;
import com.drasalin.email.bean.ReleaseTenderInfoBean;
import com.drasalin.email.bean.SendReMarkBean;
import com.drasalin.email.bean.TransFerBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.AgreementAdapter;
import com.drasalin.email.ui.adapter.CategoryAdapter;
import com.drasalin.email.ui.adapter.EnListAdapter;
import com.drasalin.email.ui.adapter.SelectableStringAdapter;
import com.drasalin.email.ui.adapter.TechParamAdapter;
import com.drasalin.email.ui.adapter.WarehouseListAdapter;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.ui.view.wheelView.NumericWheelAdapter;
import com.drasalin.email.ui.view.wheelView.WheelScrollListener;
import com.drasalin.email.ui.view.wheelView.WheelView;
import com.drasalin.email.util.ActivityLauncher;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ScreenUtil2;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ReleaseTenderActivity extends BaseTitleActivity {

    /**
     * Filled by the generated ViewBinder during createContentView. Every field must be bound
     * before initSlidr runs, because initSlidr attaches listeners to them.
     */
    @Bind(R.id.release_tender_group) LinearLayout releaseTenderGroup;
    @Bind(R.id.tv_company) TextView tvCompany;
    @Bind(R.id.tender_company_relativelayout) RelativeLayout tenderCompanyRelativelayout;
    @Bind(R.id.linkman) TextView linkman;
    @Bind(R.id.tv_phone) TextView tvPhone;
    @Bind(R.id.tv_goodsids) TextView tvGoodsids;
    @Bind(R.id.et_goods_name) EditText etGoodsName;
    @Bind(R.id.text_line) TextView textLine;
    @Bind(R.id.start_date) TextView startDate;
    @Bind(R.id.end_date) EditText endDate;
    @Bind(R.id.relative_checkbox) CheckBox relativeCheckbox;
    @Bind(R.id.relative_qiye_name) TextView relativeQiyeName;
    @Bind(R.id.relative_qiye_id) TextView relativeQiyeId;
    @Bind(R.id.line_view) LinearLayout lineView;
    @Bind(R.id.rel_top_focusable) RelativeLayout relTopFocusable;
    @Bind(R.id.relative_qiye_jc) EditText relativeQiyeJc;
    @Bind(R.id.rel_bottom_focusable) RelativeLayout relBottomFocusable;
    @Bind(R.id.line_show) LinearLayout lineShow;
    @Bind(R.id.text_coal_type) TextView textCoalType;
    @Bind(R.id.type_coal_relativelayout) RelativeLayout typeCoalRelativelayout;
    @Bind(R.id.param_list) ListViewForScrollView paramList;
    @Bind(R.id.text_other) TextView textOther;
    @Bind(R.id.edit_other) EditText editOther;
    @Bind(R.id.rl_description) RelativeLayout rlDescription;
    @Bind(R.id.et_delivery_address) EditText etDeliveryAddress;
    @Bind(R.id.delivery_place) RelativeLayout deliveryPlace;
    @Bind(R.id.text_delivery_lib) TextView textDeliveryLib;
    @Bind(R.id.delivery_lib) RelativeLayout deliveryLib;
    @Bind(R.id.text_over_time) TextView textOverTime;
    @Bind(R.id.delivery_time) RelativeLayout deliveryTime;
    @Bind(R.id.text_delivery_type) TextView textDeliveryType;
    @Bind(R.id.divider_mode) View dividerMode;
    @Bind(R.id.delivery_type_relativelayout) RelativeLayout deliveryTypeRelativelayout;
    @Bind(R.id.et_tender_num) EditText etTenderNum;
    @Bind(R.id.et_coal_beginnum_label) TextView etCoalBeginnumLabel;
    @Bind(R.id.et_coal_beginnum) EditText etCoalBeginnum;
    @Bind(R.id.coal_price) TextView coalPrice;
    @Bind(R.id.text_base_price) TextView textBasePrice;
    @Bind(R.id.contact_textview) TextView contactTextview;
    @Bind(R.id.select_contact_relativelayout) RelativeLayout selectContactRelativelayout;
    @Bind(R.id.tick) CheckBox tick;
    @Bind(R.id.transaction_rules) TextView transactionRules;
    @Bind(R.id.only_release) TextView onlyRelease;
    @Bind(R.id.order_scrollview) ScrollView orderScrollview;
    @Bind(R.id.relative_qiye_name_tv) TextView relativeQiyeNameTv;
    @Bind(R.id.relative_qiye_jc_tv) TextView relativeQiyeJcTv;
    @Bind(R.id.text_transport_model) TextView textTransportModel;

    @Bind(R.id.et_coal_maxnum) EditText etCoalMaxnum;

    /**
     * tenderInfo holds the picker lists and the tender number; tenderConfig holds the technical
     * parameters and agreement list that depend on category and enterprise. After an existing
     * tender loads they are the same object. For a new tender, tenderConfig stays null until
     * loadTechParams succeeds.
     */
    private ReleaseTenderInfoBean tenderInfo;
    private ReleaseTenderInfoBean tenderConfig;
    /**
     * The last result returned by the enterprise search screen.
     */
    private EnterpriseBean.EnterpriseListBean searchBean;
    /**
     * 判断是否勾选了同意交易规则
     */
    private boolean isSelected = false;
    /**
     * 仓库列表位置
     */
    private int warehousePriorLocation = 0;
    /**
     * 煤种列表位置
     */
    private int categoryPriorLocation = 0;
    /**
     * 企业列表位置
     */
    private int enterprisePriorLocation = 0;
    /**
     * Index last picked in the 交割方式 list, passed to the adapter so that the dialog reopens with
     * that row marked.
     */
    private int sendRemarkPriorLocation = 0;
    //发货方式
    private int transPriorLocation = 0;
    /**
     * 仓库id
     */
    private String whCode;
    /**
     * 煤种code
     */
    private String categoryCode;
    /**
     * 招标企业id
     */
    private String enId;
    /**
     * 交割方式
     */
    private String sendRemarkKey;
    //发货方式
    private String transferKey;

    /**
     * Comma-joined technical-parameter fields, rebuilt by validateCustomParams on every submit.
     * All four share positions, so the n-th entries describe the same parameter.
     */
    private StringBuilder customCodes;
    private StringBuilder customValues;
    private StringBuilder inputTypes;
    private StringBuilder catCustomNames;
    /**
     * Null or empty for a new tender; otherwise the offer being edited, which submitTender sends
     * as oldOfferNo.
     */
    private String offerNo;
    private DetailVO detailVO;
    private String templateCode;
    /**
     * Price mode as a string. fillFormFromDetail labels "1" as unit price and "2" as ladder price,
     * and the chooser's result stores its "mode" extra here.
     */
    private String priceType;
    private String unitPrice;
    //阶梯价格三大参数
    private StringBuilder minCounts;
    /**
     * Ladder-price columns rebuilt by validatePriceList, joined in step with prices.
     */
    private StringBuilder maxCounts;
    private StringBuilder prices;
    //企业类型
    private int enterpriseType;

    /**
     * The offer number decides create versus edit: null or empty opens a blank tender.
     */
    public static void start(Context context, String offerNum) {
        Intent intent = new Intent(context, ReleaseTenderActivity.class);
        intent.putExtra("offerNum", offerNum);
        context.startActivity(intent);
    }

    /**
     * offerNo is read here and initSlidr branches on it, so this must have run before
     * createContentView, or an edit would load as a new tender. The right-side notification action
     * gets an empty listener.
     */
    @Override public TitleBar createHeader(RelativeLayout layout) {
        offerNo = getIntent().getStringExtra("offerNum");
        TitleBar.Builder builder = new TitleBar.Builder(this, layout);

        TitleBar titleBar = builder.setTitle("招标发布").build();
        //设置返回键
        builder.setBackButton(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override public void onClick(View v) {

            }
        }).build();

        return titleBar;
    }

    /**
     * ButterKnife.bind must come before initSlidr, which uses the bound views and starts the data
     * load.
     */
    @Override public View createContentView() {
        View rootView = View.inflate(this, R.layout.activity_release_tender, null);
        ButterKnife.bind(this, rootView);
        initSlidr();
        return rootView;
    }

    /**
     * Edit path: loads the existing tender's info and detail. tenderInfo and tenderConfig both
     * point to the same result, so the contract and technical-parameter lists are usable without
     * picking a category first.
     */
    private void initContent(){

        Map<String, String> params = new HashMap<>();
        params.put("offerNo", offerNo);
        ApiRequester.getInstance().getReleaseTenderInfoExt(params, new ResponseCallback<ReleaseTenderInfoBean>() {
            @Override public void onSuccess(ReleaseTenderInfoBean info) {

                tenderInfo = info;
                tenderConfig = info;
                detailVO = tenderInfo.getDetailVO();

                fillFormFromDetail();
            }
        });

    }

    private void initSlidr() {
        orderScrollview.smoothScrollTo(0, 0);

        // setFilters replaces any filters set in the layout, so all three amount inputs end up
        // with only PasswordEncoder.AMOUNT_FILTER.
        etTenderNum.setFilters(new InputFilter[] { PasswordEncoder.AMOUNT_FILTER });
        etCoalBeginnum.setFilters(new InputFilter[] { PasswordEncoder.AMOUNT_FILTER });

        etCoalMaxnum.setFilters(new InputFilter[] { PasswordEncoder.AMOUNT_FILTER });

        //发布招标关联企业状态监听
        relativeCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked: darkens the two labels, makes lineView respond to taps, and puts focus
                // into relativeQiyeJc.
                if (b) {
                    relativeQiyeNameTv.setTextColor(0xff4d4d4d);
                    relativeQiyeJcTv.setTextColor(0xff4d4d4d);
                    lineView.setOnClickListener(clickListener);
                    focusEditText(relativeQiyeJc);
                } else {
                    // Unchecked: greys the labels, blocks focus and clicks, and wipes the name,
                    // the id and the relativeQiyeJc text. With name and id empty, submitTender
                    // sends customize as "0".
                    relativeQiyeNameTv.setTextColor(0xff999999);
                    relativeQiyeJcTv.setTextColor(0xff999999);
                    relativeQiyeJc.setFocusable(false);
                    relativeQiyeJc.setFocusableInTouchMode(false);
                    relativeQiyeJc.clearFocus();
                    // setOnClickListener in the checked branch makes the row clickable again, so
                    // the listener itself can stay attached here.
                    lineView.setClickable(false);
                    relativeQiyeName.setText("");
                    relativeQiyeId.setText("");
                    relativeQiyeJc.setText("");
                    relativeQiyeId.setVisibility(View.GONE);
                    relativeQiyeName.setHint("必填");
                    relativeQiyeJc.setHint("必填");
                }
            }
        });

        //交易规则勾选
        tick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // isSelected always equals the box's checked state; submitTender reads the flag
            // instead of the box.
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
            }
        });

        //监听
        deliveryTypeRelativelayout.setOnClickListener(clickListener);
        tenderCompanyRelativelayout.setOnClickListener(clickListener);
        onlyRelease.setOnClickListener(clickListener);
        transactionRules.setOnClickListener(clickListener);
        typeCoalRelativelayout.setOnClickListener(clickListener);
        deliveryLib.setOnClickListener(clickListener);
        textBasePrice.setOnClickListener(clickListener);
        deliveryTime.setOnClickListener(clickListener);
        selectContactRelativelayout.setOnClickListener(clickListener);
        endDate.setOnClickListener(clickListener);
        //发货方式
        textTransportModel.setOnClickListener(clickListener);

        // Branches on the offer number read in createHeader: blank starts a new tender, otherwise
        // the existing one is loaded.
        if (TextUtils.isEmpty(offerNo)){
            initNewTender();
        }else {
            initContent();
        }
    }




    /**
     * 초기에는 사용자정보를 채워넣는다.
     */
    private void fillUserInfo() {
        // Prefers the stored linkman name and falls back to the nickname when it is empty.
        if (!TextUtils.isEmpty(UserPreferences.getLinkman())) {
            linkman.setText(UserPreferences.getLinkman());
        } else {
            linkman.setText(UserPreferences.getNick());
        }
        // Masks the phone as the first three characters, four asterisks, then everything from
        // index 7 on. An 11-character number keeps three characters before the mask and four
        // after, so indices 3 to 6 are hidden.
        if (!TextUtils.isEmpty(UserPreferences.getMobile())
            && UserPreferences.getMobile().length() > 3) {
            tvPhone.setText(
                UserPreferences.getMobile().substring(0, 3) + "****" + UserPreferences.getMobile()
                    .substring(7, UserPreferences.getMobile().length()));
        }
        // The start date is set to today in both the new and the edit path, formatted with
        // DateStyle.YYYY_MM_DD.
        Date date = new Date(System.currentTimeMillis());
        startDate.setText(DateUtil.formatDate(date, DateStyle.YYYY_MM_DD));
        // initNewTender sets tenderInfo just before calling this; the check skips the tender
        // number if it is null.
        if (tenderInfo != null) {
            tvGoodsids.setText(tenderInfo.getTenderNO());
        }
    }

    /**
     * 使输入框获取焦点
     *
     * @param et 输入框
     */
    private void focusEditText(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
    }

    /**
     * 点击事件
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        // One listener serves every tappable row. It dispatches on view id, and ids not listed do
        // nothing.
        @Override public void onClick(View v) {
            switch (v.getId()) {
                //카테고리 ID
                case R.id.type_coal_relativelayout:
                    showCategoryPicker();
                    break;
                //유저의 기업리스트를 넘기고 선택적으로 선택한다.
                case R.id.tender_company_relativelayout:
                    showEnterprisePicker();
                    break;
                //交割库선택 ID
                case R.id.delivery_lib:
                    showWarehousePicker();
                    break;
                //交割方式 ID
                case R.id.delivery_type_relativelayout:
                    showSendRemarkPicker();
                    break;
                //交割时间선택 ID
                case R.id.delivery_time:
                    // Index 2 writes the chosen date into textOverTime; the end_date case below
                    // passes 1, which writes into endDate.
                    showDateWheel(2);
                    break;
                //确认函선택 ID
                case R.id.select_contact_relativelayout:
                    showContractPicker();
                    break;
                case R.id.end_date:
                    showDateWheel(1);
                    break;
                //发货方式선택 ID
                case R.id.text_transport_model:
                    showTransferPicker();
                    break;
                // Request code 0. The search screen answers with result code 1 and a "searchBean"
                // extra, handled in onActivityResult.
                case R.id.line_view:
                    //跳转关联企业名id界面
                    Intent intent = new Intent(ReleaseTenderActivity.this, SearchQiYeName_IDActivity.class);
                    startActivityForResult(intent, 0);
                    break;
                //入门价格ID
                case R.id.text_base_price:
                    // Blocks the chooser until a non-zero quantity exists, because the chooser
                    // receives it as "totalCount". For example, "0.00" parses to 0 and is rejected
                    // like an empty field.
                    if (TextUtils.isEmpty(etTenderNum.getText().toString()) || Float.parseFloat(etTenderNum.getText().toString()) == 0) {
                        ToastUtil.showWarning(ReleaseTenderActivity.this, "请先填写招标量");
                    } else {
                        Intent intent1 = new Intent(ReleaseTenderActivity.this, BasePriceChooseActivity.class);
                        // Before the chooser reopens, the data of the other mode is dropped: in
                        // mode "1" the ladder list is cleared, and in mode "2" the unit price.
                        // Only the current mode's values are passed back in.
                        if (!TextUtils.isEmpty(priceType)){
                            switch (Integer.parseInt(priceType)){
                                case 1:
                                    basePriceList.clear();
                                    break;
                                case 2:
                                    unitPrice = "";
                                    break;

                            }
                        }
                        intent1.putExtra("totalCount", etTenderNum.getText().toString());
                        intent1.putExtra("unitPrice", unitPrice);
                        intent1.putParcelableArrayListExtra("basePrice", basePriceList);
                        // Request code 2. The chooser's reply arrives with result code 10 (unit
                        // price) or 11 (ladder list).
                        startActivityForResult(intent1, 2);
                    }
                    break;
                //发布
                case R.id.only_release:
                    submitTender();
                    break;
                //交易规则
                case R.id.transaction_rules:
                    // Opens the service agreement page in WebViewActivity, started from the
                    // application context.
                    Intent intent1 =
                        new Intent(JydApplication.getAppContext(), WebViewActivity.class);
                    intent1.putExtra("url",
                        "https://www.coalmarket.example/jsp/common/tenderServiceProtocol.shtml");
                    intent1.putExtra("title", "服务协议");
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        }
    };



    /**
     * Dispatches on resultCode, not requestCode, so each child screen must answer with its own
     * code: 1 for the enterprise search, 10 and 11 for the price chooser. Any other code,
     * including a cancelled return, changes nothing.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 1:
                //返回关联企业
                searchBean = data.getParcelableExtra("searchBean");
                // Name and id are applied independently, and the id row becomes visible only when
                // an id came back.
                if (searchBean != null) {
                    if (!TextUtils.isEmpty(searchBean.getEnname())) {
                        relativeQiyeName.setText(searchBean.getEnname());
                        relativeQiyeName.setHint("");
                    }
                    if (!TextUtils.isEmpty(searchBean.getEnId())) {
                        relativeQiyeId.setText(searchBean.getEnId());
                        relativeQiyeId.setHint("");
                        relativeQiyeId.setVisibility(View.VISIBLE);
                    } else {
                        relativeQiyeId.setVisibility(View.GONE);
                    }
                    // setChecked fires the checkbox listener only when the state actually changes.
                    // The enabling steps are repeated here for the case where the box was already
                    // checked.
                    if (!TextUtils.isEmpty(searchBean.getEnname()) && !TextUtils.isEmpty(
                        searchBean.getEnId())) {
                        relativeCheckbox.setChecked(true);
                        relativeQiyeNameTv.setTextColor(0xff4d4d4d);
                        relativeQiyeJcTv.setTextColor(0xff4d4d4d);
                        lineView.setOnClickListener(clickListener);
                        focusEditText(relativeQiyeJc);
                    }
                }
                break;


            case 10:
                // The int "mode" extra becomes the string priceType, "0" when the extra is absent.
                // The label is chosen by the result code, not by this value.
                priceType = data.getIntExtra("mode",0) + "";
                textBasePrice.setText("单价模式");
                unitPrice = data.getStringExtra("price");
                break;

            case 11:
                priceType = data.getIntExtra("mode",0) + "";
                textBasePrice.setText("阶梯价模式");
                // Replaces the whole ladder list with the list the chooser returned.
                basePriceList = data.getParcelableArrayListExtra("basePrice");
                break;


            default:
                break;
        }
    }

    /**
     * Ladder-price rows. The list starts empty, is replaced by the chooser result or the loaded
     * detail, and is cleared before the chooser reopens in mode "1".
     */
    private ArrayList<PriceListBean> basePriceList = new ArrayList<>();
    /**
     *  신규작성의 경우 초기화할때
     */
    private void initNewTender() {
        // New-tender path: only tenderInfo is filled here. tenderConfig stays null until a
        // category and an enterprise are picked, so a submit before then returns without a
        // message.
        showLoading();
        HashMap<String, String> params = new HashMap<>(); //新建招标参数
        ApiRequester.getInstance().getReleaseTenderInfo(params, new ResponseCallback<ReleaseTenderInfoBean>() {
            @Override public void onSuccess(ReleaseTenderInfoBean bean) {
                hideLoading();
                tenderInfo = bean;
                fillUserInfo(); //賦初始值
            }

            @Override public void onFailure(String errCode, String errMsg) {
                super.onFailure(errCode, errMsg);
            }

            @Override public void onError(Request request, Exception e) {
                super.onError(request, e);
            }
        });
    }

    /**
     * 界面参数賦値
     */
    private void fillFormFromDetail() {
        // The relativeCheckbox block is restored only when the owned id, owned name and label are
        // all present. Checking the box also runs its listener, which focuses relativeQiyeJc.
        if (!TextUtils.isEmpty(detailVO.getOwnedEnId()) && !TextUtils.isEmpty(
            detailVO.getOwnedEnName()) && !TextUtils.isEmpty(detailVO.getLableNameStr())) {
            relativeCheckbox.setChecked(true);
            relativeQiyeName.setText(detailVO.getOwnedEnName());
            relativeQiyeId.setText(detailVO.getOwnedEnId());
            relativeQiyeJc.setText(detailVO.getLableNameStr());
        }
        linkman.setText(detailVO.getLinkMan());

        // Same masking as in fillUserInfo, applied to the detail's contact phone.
        if (!TextUtils.isEmpty(detailVO.getLinkManCellphone()) && detailVO.getLinkManCellphone()
            .length() > 3) {
            tvPhone.setText(
                detailVO.getLinkManCellphone().substring(0, 3) + "****" + detailVO
                    .getLinkManCellphone()
                    .substring(7, detailVO.getLinkManCellphone().length()));
        }
        Date date = new Date(System.currentTimeMillis());
        startDate.setText(DateUtil.formatDate(date, DateStyle.YYYY_MM_DD));
        // tvGoodsids shows the tender number from this response, which submitTender sends as
        // offerNo; the number the screen was opened with goes as oldOfferNo.
        tvGoodsids.setText(tenderInfo.getTenderNO());
        // Hidden codes are copied along with their labels, so validateForm and submitTender see
        // the loaded selection without the pickers being used. enterpriseType is not set here, so
        // it stays 0 until an enterprise is picked.
        enId = detailVO.getEnId();
        tvCompany.setText(detailVO.getEnName());
        etGoodsName.setText(detailVO.getOfferTitle());
        endDate.setText(detailVO.getTenderOfferTime());
        categoryCode = detailVO.getCatCode();
        textCoalType.setText(detailVO.getCatName());
        editOther.setText(detailVO.getDescrip());
        textOverTime.setText(detailVO.getValidEndDate());
        etTenderNum.setText(detailVO.getTotalCount());
        etCoalMaxnum.setText(detailVO.getMaxTenderOrderCount());
        etCoalBeginnum.setText(detailVO.getBeginCount());
        //合同模板
        templateCode = detailVO.getTemplateCode();
        contactTextview.setText(detailVO.getTemplateName());
        //基础单价
        if (Integer.parseInt(detailVO.getPriceType()) == 1){
            textBasePrice.setText("单价模式");
        }else if (Integer.parseInt(detailVO.getPriceType()) == 2){
            textBasePrice.setText("阶梯价模式");
        }
        priceType = detailVO.getPriceType();
        unitPrice = detailVO.getUnitPrice();
        //제조명세
        TechParamAdapter adapter =
            new TechParamAdapter(tenderConfig.getTechParamList(), ReleaseTenderActivity.this);
        paramList.setAdapter(adapter);
        paramList.setDivider(null);
        adapter.setCustoms(detailVO.getCustom());
        //阶梯價格
        basePriceList = (ArrayList<PriceListBean>) detailVO.getPriceList();

        //交割方式
        textDeliveryType.setText(detailVO.getSendRemark());
        sendRemarkKey = detailVO.getSendRemarkKey();

        textTransportModel.setText(detailVO.getTransfer());
        transferKey = detailVO.getTransferKey();
        //交割仓库或地点
        if (TextUtils.isEmpty(detailVO.getOtherWhName())) {
            deliveryLib.setVisibility(View.VISIBLE);
            deliveryPlace.setVisibility(View.GONE);
            etDeliveryAddress.setText("");
            lineShow.setVisibility(View.VISIBLE);
            if (!relativeCheckbox.isChecked()) {
                relativeQiyeId.setText("");
                relativeQiyeId.setVisibility(View.GONE);
                relativeQiyeName.setText("");
                relativeQiyeName.setHint("必填");
            }
            //交割仓库設置
            whCode = detailVO.getWhNameCode();
            textDeliveryLib.setText(detailVO.getWhName());
        } else {
            lineShow.setVisibility(View.GONE);
            deliveryPlace.setVisibility(View.VISIBLE);
            etDeliveryAddress.setText(detailVO.getOtherWhName());
            if (!relativeCheckbox.isChecked()) {
                relativeQiyeId.setText("");
                relativeQiyeId.setVisibility(View.GONE);
                relativeQiyeName.setText("");
                relativeQiyeName.setHint("必填");
            }
            //交割库清空
            clearWarehouse();
        }
    }

    /**
     * 提交表单
     */
    private void submitTender() {
        // Order matters: validateCustomParams and validatePriceList rebuild the StringBuilders
        // read further down, so both must pass before the fields map is built. A null tenderConfig
        // ends the submit with no message.
        if (tenderConfig == null
            || !validateCustomParams()) { //校驗附加參數

            return;
        }
        if (!validatePriceList()) {
            return;
        }
        if (!validateForm()) { // 校驗選項
            return;
        }
        // The transaction-rules box is checked last, through the isSelected flag.
        if (!isSelected) {
            ToastUtil.showInfo(this, "请勾选星河电子商务平台交易规则");
            return;
        }
        showLoading();
        Map<String, String> fields = new HashMap<>();
        // customize is "1" only when both the linked id and the linked name have text.
        if (!TextUtils.isEmpty(relativeQiyeId.getText().toString()) && !TextUtils.isEmpty(
            relativeQiyeName.getText().toString())) {
            fields.put("customize", "1");
        } else {
            fields.put("customize", "0");
        }
        fields.put("lableName", relativeQiyeJc.getText().toString().trim());
        fields.put("ownedEnId", relativeQiyeId.getText().toString());
        fields.put("oldOfferNo", offerNo);

        fields.put("enId", enId);
        fields.put("enName", tvCompany.getText().toString());
        // offerNo is the tender number from tenderInfo; oldOfferNo above is the number this screen
        // was opened with.
        fields.put("offerNo", tenderInfo.getTenderNO());
        fields.put("offerTitle", etGoodsName.getText().toString());
        fields.put("tenderOfferTime", endDate.getText().toString());
        fields.put("catCode", categoryCode);
        fields.put("catName", textCoalType.getText().toString());
        fields.put("descrip", editOther.getText().toString());

        // otherWhName and the warehouse code and name are both sent every time. The side not in
        // use was cleared when the delivery mode was switched or loaded.
        fields.put("otherWhName", etDeliveryAddress.getText().toString());
        fields.put("validEndDate", textOverTime.getText().toString());
        fields.put("sendRemark", sendRemarkKey);
        fields.put("transfer", transferKey);
        fields.put("totalCount", etTenderNum.getText().toString());//招標量
        fields.put("maxTenderOrderCount", etCoalMaxnum.getText().toString());//最大投标量
        fields.put("beginCount", etCoalBeginnum.getText().toString());
        fields.put("whCode", whCode);
        fields.put("whName", textDeliveryLib.getText().toString());
        fields.put("templateCode", templateCode);
        fields.put("offerSource", "2");//来源区分
        //제조명세 params
        fields.put("customCode", customCodes.toString().trim());
        // Only customName loses its trailing comma. For values "A" and "B" the builder holds
        // "A,B," and "A,B" is sent, while customCode and the other joined fields keep their final
        // comma.
        if (TextUtils.isEmpty(customValues.toString())) {
            fields.put("customName", "");
        } else {
            fields.put("customName",
                customValues.toString().trim().substring(0, customValues.toString().length() - 1));
        }
        fields.put("catCustomName", catCustomNames.toString().trim());
        fields.put("inputType", inputTypes.toString().trim());
        //기초단가
        fields.put("priceType",priceType);
        fields.put("unitPrice",unitPrice);
        //階梯价格
        fields.put("minCount",minCounts.toString());
        fields.put("maxCount",maxCounts.toString());
        fields.put("price",prices.toString());
        ApiRequester.getInstance().getTenderOperation(fields, new ResponseCallback<Object>() {
            // On success, tender management replaces this screen. The failure paths only hide the
            // loader and leave the form as it was.
            @Override public void onSuccess(Object releaseTenderBack) {
                hideLoading();
                ToastUtil.showInfo(ReleaseTenderActivity.this, "您的招标已发布，请到招标管理查看");
                Intent intent = new Intent(ReleaseTenderActivity.this, ManageTendersActivity.class);
                startActivity(intent);
                finish();
            }

            @Override public void onFailure(String result, String errMsg) {
                super.onFailure(result, errMsg);
                hideLoading();
            }

            @Override public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }

    /**
     * 校验附加参数
     *
     * @return 是否合法
     */
    private boolean validateCustomParams() {

        // The builders are recreated on every call, so a rejected submit leaves no partial output
        // behind. A parameter with inputType "1" must have a value. Every field is appended with a
        // trailing comma, and an empty field becomes a single space so positions stay aligned:
        // codes "a" and empty give "a, ,".
        customCodes = new StringBuilder();
        customValues = new StringBuilder();
        catCustomNames = new StringBuilder();
        inputTypes = new StringBuilder();
        if (tenderConfig != null && tenderConfig.getTechParamList() != null) {
            for (ReleaseTenderInfoBean.TechParamListBean customBean : tenderConfig.getTechParamList()) {
                if (customBean.getInputType().equals("1") && TextUtils.isEmpty(
                    customBean.getCustomValue())) {
                    ToastUtil.showWarning(ReleaseTenderActivity.this, customBean.getCustomName() + "不能为空");
                    return false;
                } else {
                    String customCode = customBean.getCustomCode();
                    String catCustomName = customBean.getCustomName();
                    String customVaule = customBean.getCustomValue();
                    String inputType = customBean.getInputType();
                    customCodes.append(TextUtils.isEmpty(customCode) ? " ":customCode).append(",");
                    catCustomNames.append(TextUtils.isEmpty(catCustomName) ? " ":catCustomName).append(",");
                    customValues.append(TextUtils.isEmpty(customVaule) ? " ":customVaule).append(",");
                    inputTypes.append(TextUtils.isEmpty(inputType) ? " ":inputType).append(",");
                }
            }
        }else {
            // A missing tenderConfig or technical parameter list counts as invalid, with no
            // message shown.
            return false;
        }
        return true;
    }

    /**
     * An empty ladder list passes with three empty strings. Otherwise the last row's maxCount must
     * reach the tender quantity: a last max of 800 against a quantity of 1000 fails, while 1000
     * passes. The last row is re-read on every pass, so the check fails on the first row or not at
     * all.
     */
    private boolean validatePriceList() {
        minCounts = new StringBuilder();
        maxCounts = new StringBuilder();
        prices = new StringBuilder();
        for (PriceListBean priceListBean : basePriceList) {
            if (Float.parseFloat(basePriceList.get(basePriceList.size() - 1).getMaxCount()) < Float.parseFloat(etTenderNum.getText().toString())) {
                ToastUtil.showWarning(ReleaseTenderActivity.this, "阶梯价的最后一项不能小于" + etTenderNum.getText().toString() + "吨");
                return false;
            }else {

                String minCount = priceListBean.getMinCount();
                String maxCount = priceListBean.getMaxCount();
                String price = priceListBean.getPrice();
                // Each column is joined like the technical parameters: each value is followed by a
                // comma, and an empty value becomes a space.
                minCounts.append(TextUtils.isEmpty(minCount) ? " " : minCount).append(",");
                maxCounts.append(TextUtils.isEmpty(maxCount) ? " " : maxCount).append(",");
                prices.append(TextUtils.isEmpty(price) ? " " : price).append(",");
            }
        }
        return true;
    }




    /**
     * 조작한 폼에 유효한 데이터가 입력되었는지 검사한다.
     *
     * @return 데이터유효건 true 유효하지 않을 경우 false
     */
    private boolean validateForm() {
        // An else-if chain: only the first failing rule shows a warning, and true is returned only
        // when no rule matches.
        if (relativeCheckbox.isChecked() && (TextUtils.isEmpty(relativeQiyeId.getText().toString())
            || TextUtils.isEmpty(relativeQiyeName.getText().toString()))) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请填写企业名称/id后继续发布信息");
        } else if (relativeCheckbox.isChecked() && TextUtils.isEmpty(relativeQiyeJc.getText().toString().trim())) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请填写企业简称后继续发布信息");
        } else if (TextUtils.isEmpty(enId)) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请选择招标企业");
        } else if (TextUtils.isEmpty(etGoodsName.getText().toString())) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请填写商品名称");
        } else if (TextUtils.isEmpty(endDate.getText().toString())) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请选择招标有效日期");
        } else if (TextUtils.isEmpty(categoryCode)) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请选择种类");
        } else if (enterpriseType == 1 && TextUtils.isEmpty(whCode)) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请选择交割库");
        } else if (enterpriseType == 2 && TextUtils.isEmpty(etDeliveryAddress.getText().toString())) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请填写交割地");
        } else if (TextUtils.isEmpty(textOverTime.getText().toString())) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请选择交货截止日期");
        } else if (TextUtils.isEmpty(sendRemarkKey)) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请选择交割方式");
        } else if (TextUtils.isEmpty(etTenderNum.getText().toString()) || "0".equals(
            etTenderNum.getText().toString()) ||
                "0.0".equals(etTenderNum.getText().toString()) ||
                "0.00".equals(etTenderNum.getText().toString())) { //招標量
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请填写正确的招标量");
        }else if (TextUtils.isEmpty(etCoalMaxnum.getText().toString()) || "0".equals(
                etCoalMaxnum.getText().toString()) ||
                "0.0".equals(etCoalMaxnum.getText().toString()) ||
                "0.00".equals(etCoalMaxnum.getText().toString())) { //最大投标量
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请填写正确的最大投标量");
        }
        else if (TextUtils.isEmpty(etCoalBeginnum.getText().toString()) || "0".equals(
            etCoalBeginnum.getText().toString()) ||
                "0.0".equals(etCoalBeginnum.getText().toString()) ||
                "0.00".equals(etCoalBeginnum.getText().toString())) { //最小投标量
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请填写正确的最小投标量");
        }else if (Float.parseFloat(etTenderNum.getText().toString()) < Float.parseFloat(etCoalMaxnum.getText().toString())){
            ToastUtil.showWarning(ReleaseTenderActivity.this, "招标量不能小于最大投标量");
        }else if (Float.parseFloat(etTenderNum.getText().toString()) < Float.parseFloat(etCoalBeginnum.getText().toString())){
            ToastUtil.showWarning(ReleaseTenderActivity.this, "招标量不能小于最小投标量");
        }else if (Float.parseFloat(etCoalBeginnum.getText().toString()) >= Float.parseFloat(etCoalMaxnum.getText().toString())){
            ToastUtil.showWarning(ReleaseTenderActivity.this, "最小投标量必须小于最大投标量");
        }else if (TextUtils.isEmpty(textBasePrice.getText().toString())) {
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请选择基础价");
        } else if (TextUtils.isEmpty(contactTextview.getText().toString()) || TextUtils.isEmpty(
            templateCode)) { //是否选择合同
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请选择确认函");
        } else if (tick.isSelected()) { //是否勾选了招標条款
            ToastUtil.showWarning(ReleaseTenderActivity.this, "请勾选交易规则");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 交割库选择
     */
    private void showWarehousePicker() {
        // Nothing opens when the response had no warehouses.
        if (tenderInfo == null || tenderInfo.getWareHouseList() == null
            || tenderInfo.getWareHouseList().size() < 1) {
            return;
        }
        // The adapter starts at the previously picked index, so reopening the dialog marks the
        // last choice.
        WarehouseListAdapter methodAdapter =
            new WarehouseListAdapter(ReleaseTenderActivity.this, tenderInfo.getWareHouseList(),
                warehousePriorLocation);
        new ListDialog(ReleaseTenderActivity.this).showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                // Besides updating the adapter's index, the tapped row's tick is shown directly on
                // its view, so the mark appears at once.
                methodAdapter.notifyDataSetChanged();
                ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                imageView.setVisibility(View.VISIBLE);
                methodAdapter.setSelectedIndex(position);
                warehousePriorLocation = position;
                textDeliveryLib.setText(tenderInfo.getWareHouseList().get(position).getWarehouseName());
                // whCode is the value that validateForm and submitTender use; the label is only
                // for display.
                whCode = tenderInfo.getWareHouseList().get(position).getWhCode();
            }
        }, methodAdapter, "请选择交割库");
    }

    /**
     * 선택 기업
     */
    private void showEnterprisePicker() {
        if (tenderInfo == null || tenderInfo.getEnList() == null
            || tenderInfo.getEnList().size() < 1) {
            // With no enterprise list, the bind-enterprise prompt is shown in place of the picker.
            showBindEnterpriseDialog();
            return;
        }
        final EnListAdapter methodAdapter =
            new EnListAdapter(ReleaseTenderActivity.this, tenderInfo.getEnList(),
                enterprisePriorLocation);
        new ListDialog(ReleaseTenderActivity.this).showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                methodAdapter.notifyDataSetChanged();
                ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                imageView.setVisibility(View.VISIBLE);
                methodAdapter.setSelectedIndex(position);
                tvCompany.setText(tenderInfo.getEnList().get(position).getEnName());
                enterprisePriorLocation = position;
                // enType is parsed to an int: 1 switches the form to warehouse delivery and 2 to a
                // delivery address. Both cases clear the linked name and id, so an earlier search
                // result does not carry over to another enterprise.
                enterpriseType = Integer.parseInt(tenderInfo.getEnList().get(position).getEnType());
                //determine the type of enterprises
                switch (enterpriseType) {
                    case 1:
                        deliveryLib.setVisibility(View.VISIBLE);
                        deliveryPlace.setVisibility(View.GONE);
                        etDeliveryAddress.setText("");
                        lineShow.setVisibility(View.VISIBLE);
                        relativeQiyeId.setText("");
                        relativeQiyeId.setVisibility(View.GONE);
                        relativeQiyeName.setText("");
                        relativeQiyeName.setHint("必填");
                        break;
                    case 2:
                        lineShow.setVisibility(View.GONE);
                        deliveryPlace.setVisibility(View.VISIBLE);
                        deliveryLib.setVisibility(View.GONE);
                        relativeQiyeId.setText("");
                        relativeQiyeId.setVisibility(View.GONE);
                        relativeQiyeName.setText("");
                        relativeQiyeName.setHint("必填");
                        //交割库清空
                        clearWarehouse();
                        break;
                }

                // enId must be set before loadTechParams, which refuses to load without it. The
                // reload follows because the technical parameters depend on both category and
                // enterprise.
                enId = tenderInfo.getEnList().get(position).getEnId();
                if (!TextUtils.isEmpty(categoryCode)) {
                    loadTechParams();
                }
            }
        }, methodAdapter, "选择");
    }

    /**
     * 交割List초기화 procedure
     */
    private void clearWarehouse() {
        textDeliveryLib.setText("");
        whCode = "";
    }

    /**
     * 绑定企业
     */
    private void showBindEnterpriseDialog() {
        // Offers two ways out: confirm goes to the coal mall and closes this screen, and cancel
        // starts enterprise registration.
        final ConfirmDialog dialog = ConfirmDialog.newInstance(this);
        dialog.setTitle("提示");
        dialog.setContent("您暂无关联任何企业，如需发布招标，请先关联企业；如果您想购买煤炭，请前往煤炭商城，如有问题拨打客服电话：4000000000");
        dialog.setConfirmText("前去煤炭商城").setConfirmListener(new View.OnClickListener() {
            @Override public void onClick(View v) { //煤炭商城으로 이동
                startActivity(new Intent(ReleaseTenderActivity.this, CoalMailActivity.class));
                finish();
                dialog.dismiss();
            }
        }).setCancelText("关联企业").setCancelListener(new View.OnClickListener() {
            @Override public void onClick(View v) { //새로운 기업을 등록하는 화면으로 이동
                Intent intent =
                    new Intent(JydApplication.getAppContext(), NewCompanyFirstActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the
                // application context, not from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (UserPreferences.isLogin()) {
                    JydApplication.getAppContext().startActivity(intent);
                } else {
                    // When not logged in, ActivityLauncher is given the intent with request code
                    // 115 to launch it.
                    ActivityLauncher.getInstance().prepare(ReleaseTenderActivity.this, intent, 115).launch();
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 煤种列表选择
     */
    private void showCategoryPicker() {
        if (tenderInfo == null || tenderInfo.getCategoryList() == null
            || tenderInfo.getCategoryList().size() < 1) {
            return;
        }
        final CategoryAdapter methodAdapter =
            new CategoryAdapter(ReleaseTenderActivity.this, tenderInfo.getCategoryList(),
                categoryPriorLocation);
        new ListDialog(ReleaseTenderActivity.this).showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(final AdapterView<?> parent, View view, final int position,
                long id) {
                methodAdapter.notifyDataSetChanged();
                ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                imageView.setVisibility(View.VISIBLE);
                methodAdapter.setSelectedIndex(position);
                textCoalType.setText(tenderInfo.getCategoryList().get(position).getCatName());
                categoryPriorLocation = position;
                categoryCode = tenderInfo.getCategoryList().get(position).getCatCode();
                // Picking a category always triggers a reload. Without an enterprise,
                // loadTechParams shows a toast and stops, and a later enterprise pick performs the
                // reload.
                loadTechParams();
            }
        }, methodAdapter, "选择");
    }

    /**
     * 合同模板 리스트 표시
     */
    private void showContractPicker() {
        // The agreement list comes from tenderConfig, so for a new tender it is empty until the
        // technical parameters have loaded.
        if (tenderConfig == null || tenderConfig.getAgrList() == null
            || tenderConfig.getAgrList().size() < 1) {
            ToastUtil.show(this, "请先选择品种");
            return;
        }
        final AgreementAdapter adapter =
            new AgreementAdapter(ReleaseTenderActivity.this, tenderConfig.getAgrList(), 0);
        new ListDialog(ReleaseTenderActivity.this).showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                adapter.notifyDataSetChanged();
                ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                imageView.setVisibility(View.VISIBLE);
                adapter.setSelectedIndex(position);
                //사용자가 선택한 합의화면 리스트에 url을 가르킴
                if (tenderConfig.getAgrList() != null && !TextUtils.isEmpty(
                    tenderConfig.getAgrList().get(position).getRealPath())) {
                    Intent intent = new Intent(ReleaseTenderActivity.this, WebViewActivity.class);
                    intent.putExtra("url", UrlHelper.buildUrl(
                        tenderConfig.getAgrList().get(position).getRealPath()));
                    intent.putExtra("title", tenderConfig.getAgrList().get(position).getTemplateName());
                    startActivity(intent);
                }
                contactTextview.setText(tenderConfig.getAgrList().get(position).getTemplateName());
                templateCode = tenderConfig.getAgrList().get(position).getTemplateCode();
            }
        }, adapter, "选择");
    }

    //交割方式选择
    private void showSendRemarkPicker() {
        if (tenderInfo == null || tenderInfo.getSendRemark() == null
            || tenderInfo.getSendRemark().size() < 1) {
            return;
        }
        // Labels are listed in server order, so a tapped position maps straight back to the same
        // entry's key.
        ArrayList<String> sendRemark = new ArrayList<>();
        for (SendReMarkBean bean : tenderInfo.getSendRemark()) {
            sendRemark.add(bean.getValue());
        }
        SelectableStringAdapter methodAdapter =
            new SelectableStringAdapter(ReleaseTenderActivity.this, sendRemark,
                sendRemarkPriorLocation, 0);
        new ListDialog(ReleaseTenderActivity.this).showList(
            new ListDialog.ItemClickCallback() {
                @Override
                public void onItemClicked(AdapterView<?> parent, View view, int position,
                    long id) {
                    methodAdapter.notifyDataSetChanged();
                    ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                    imageView.setVisibility(View.VISIBLE);
                    methodAdapter.setSelectedIndex(position);
                    sendRemarkPriorLocation = position;
                    textDeliveryType.setText(sendRemark.get(position));
                    //点击交割方式中的中文然后把对应的key存储在变量sendRemarkKey
                    sendRemarkKey = tenderInfo.getSendRemark().get(position).getKey();
                    Log.e("mDiliverType: ", sendRemarkKey);
                }
            }, methodAdapter, "选择");
    }

    /**
     * 根据煤种 默认选项选择查询
     */
    private void loadTechParams() {
        // Needs enId. categoryCode is not checked here, because both callers call this only once a
        // category exists.
        if (!checkEnterpriseSelected()) {
            return;
        }
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("catCode", categoryCode);
        param.put("enId", enId);

        ApiRequester.getInstance().getReleaseTenderInfoAlt(param, new ResponseCallback<ReleaseTenderInfoBean>() {
            @Override public void onSuccess(ReleaseTenderInfoBean bean) {
                hideLoading();
                // Replaces tenderConfig wholesale, including its agreement list, and shows the new
                // parameter list in a new adapter. Values typed into the old list are no longer
                // what validateCustomParams reads.
                tenderConfig = bean;
                if (tenderConfig != null) {
                    TechParamAdapter adapter =
                        new TechParamAdapter(tenderConfig.getTechParamList(),
                            ReleaseTenderActivity.this);
                    paramList.setAdapter(adapter);
                    paramList.setDivider(null);
                }
            }
        });
    }

    /**
     * enterprise校验
     */
    private boolean checkEnterpriseSelected() {
        if (TextUtils.isEmpty(enId)) {
            ToastUtil.show(this, "请选择企业");
            return false;
        }
        return true;
    }
//**************************日期주기계산******************************//

    private PopupWindow datePopup;
    /**
     * Reassigned each time showDateWheel inflates a new popup.
     */
    private WheelView wlYear;
    private WheelView wlMonth;
    private WheelView wlDay;
    private TextView tvOk;
    /**
     * Today's date, taken when the wheels are initialised.
     */
    private int year;
    private int month;
    private int day;
    private NumericWheelAdapter dayAdapter;
    /**
     * The date currently under the wheels, kept in sync by wheelListener and read by applyDate.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    /**
     * 사용자가 선택한 일자를 텍스트로 설정
     */
    private void applyDate(int index) {

        // Parses the selection at local midnight and adds one day in milliseconds, so a date is
        // valid while the end of that day is still ahead. Today gives midnight tonight, which is
        // later than now, and is accepted; yesterday gives midnight this morning and is rejected.
        // An accepted date is written without zero padding (month 3, day 7 appear as "-3-7") and
        // closes the popup; a rejected one leaves it open.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            long addToDate = (df.parse(selectedYear + "-" + selectedMonth + "-" + selectedDay).getTime()
                    + 86400000);//添加的日期
            if (addToDate>System.currentTimeMillis()) {
                // Index 1 writes endDate; any other index writes textOverTime.
                if (index == 1) {
                    endDate.setText(selectedYear + "-" + selectedMonth + "-" + selectedDay);//招标有效时间
                } else {
                    textOverTime.setText(selectedYear + "-" + selectedMonth + "-" + selectedDay);//交货截止时间
                }
                datePopup.dismiss();
            } else {
                ToastUtil.showWarning(this, "日期输入错误！");
            }
        } catch (ParseException e) {
            ToastUtil.showWarning(this, "日期输入错误！");
            e.printStackTrace();
        }


    }

    /**
     * 날짜선택 표시
     */
    private void showDateWheel(final int index) {
        LayoutInflater layoutInflater =
            (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = layoutInflater.inflate(R.layout.pop_tenderdate_select, null);

        tvOk = (TextView) menuView.findViewById(R.id.tv_ok);
        wlYear = (WheelView) menuView.findViewById(R.id.wl_year);
        wlMonth = (WheelView) menuView.findViewById(R.id.wl_month);
        wlDay = (WheelView) menuView.findViewById(R.id.wl_day);

        // When ScreenUtil2.getScreenHeight exceeds the display height, the difference becomes
        // tvOk's bottom margin; for example, 1920 and 1794 give a 126-pixel margin.
        int w = this.getWindowManager().getDefaultDisplay().getHeight();
        int target = ScreenUtil2.getScreenHeight(this) - w;
        if (target > 0) {
            ((ViewGroup.MarginLayoutParams) tvOk.getLayoutParams()).setMargins(0, 0, 0,
                ScreenUtil2.getScreenHeight(this) - w);
        }

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                applyDate(index);
            }
        });

        // Full-screen and focusable; the dismiss area set up below closes it on tap.
        datePopup = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
            true);

        datePopup.setOutsideTouchable(true);

        // The wheels are filled before the popup shows, so it opens on today's date.
        initWheelData();
        datePopup.showAtLocation(releaseTenderGroup, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        menuView.findViewById(R.id.dismiss_area).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                datePopup.dismiss();
            }
        });
    }

    private void initWheelData() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so 1 is added to match the 1–12 wheel.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
        // Years 2000 to 2100, with wheel index = year − 2000: index 0 is 2000 and index 100 is
        // 2100.
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(this, 2000, 2100);
        numericWheelAdapter1.setLabel(" ");
        wlYear.setViewAdapter(numericWheelAdapter1);
        numericWheelAdapter1.setTextColor(R.color.guide_black);
        numericWheelAdapter1.setTextSize(20);
        wlYear.setCyclic(false);
        wlYear.addScrollingListener(wheelListener);
        NumericWheelAdapter numericWheelAdapter2 =
            new NumericWheelAdapter(this, 1, 12, "%02d");
        numericWheelAdapter2.setLabel(" ");
        wlMonth.setViewAdapter(numericWheelAdapter2);
        numericWheelAdapter2.setTextColor(R.color.guide_black);
        numericWheelAdapter2.setTextSize(20);
        wlMonth.setCyclic(false);
        wlMonth.addScrollingListener(wheelListener);

        // The day wheel starts sized for the current month; wheelListener resizes it when the year
        // or month changes.
        dayAdapter = new NumericWheelAdapter(this, 1, DateUtil.getDaysOfMonth(year, month), "%02d");
        dayAdapter.setLabel(" ");
        wlDay.setViewAdapter(dayAdapter);
        dayAdapter.setTextColor(R.color.guide_black);
        dayAdapter.setTextSize(20);
        wlDay.setCyclic(false);
        wlDay.addScrollingListener(wheelListener);

        wlYear.setCurrentItem(year - 2000);
        wlMonth.setCurrentItem(month - 1);
        wlDay.setCurrentItem(day - 1);

        // Read back from the wheels so that pressing OK without scrolling applies today's date.
        selectedYear = wlYear.getCurrentItem() + 2000;
        selectedMonth = wlMonth.getCurrentItem() + 1;
        selectedDay = wlDay.getCurrentItem() + 1;
    }

    WheelScrollListener wheelListener = new WheelScrollListener() {
        @Override public void onScrollingStarted(WheelView wheel) {
        }

        // Whichever wheel stops, all three values are recomputed, and the day wheel's maximum is
        // then updated for the selected year and month.
        @Override public void onScrollingFinished(WheelView wheel) {
            selectedYear = wlYear.getCurrentItem() + 2000;
            selectedMonth = wlMonth.getCurrentItem() + 1;
            selectedDay = wlDay.getCurrentItem() + 1;

            // 按所选年月更新天数
            dayAdapter.setMaxValue(DateUtil.getDaysOfMonth(selectedYear, selectedMonth));
        }
    };

    // 发货方式数据
    private void showTransferPicker() {
        // Same pattern as showSendRemarkPicker but over the transfer list. The local list named
        // sendRemark holds the transfer labels, and the tapped position picks transferKey.
        if (tenderInfo == null || tenderInfo.getTransfer() == null
                || tenderInfo.getTransfer().size() < 1) {
            return;
        }
        final ArrayList<String> sendRemark = new ArrayList<String>();
        for (TransFerBean bean : tenderInfo.getTransfer()){
            sendRemark.add(bean.getValue());
        }
        final SelectableStringAdapter methodAdapter = new SelectableStringAdapter(
                ReleaseTenderActivity.this, sendRemark, transPriorLocation, 0);
        new ListDialog(ReleaseTenderActivity.this).showList(
                new ListDialog.ItemClickCallback() {
                    @Override
                    public void onItemClicked(AdapterView<?> parent, View view,
                                              int position, long id) {
                        methodAdapter.notifyDataSetChanged();
                        ImageView imageView = (ImageView) view
                                .findViewById(R.id.image_tick);
                        imageView.setVisibility(View.VISIBLE);
                        methodAdapter.setSelectedIndex(position);
                        transPriorLocation = position;
                        textTransportModel.setText(sendRemark.get(position));
                        transferKey = tenderInfo.getTransfer().get(position).getKey();
                    }
                }, methodAdapter, "选择");
    }



}
