/*
 * Drives a form for publishing a goods offer. loadGoodsInfo fetches the offer number and the
 * enterprise, category, warehouse and delivery-method lists, and each pick-list dialog writes the
 * chosen code into a field. Choices cascade: a category loads brands, a brand loads classes, and a
 * class (with category and enterprise set) loads the technical parameters and contract templates
 * into colParams. Submitting first uploads any selected photos, then collectTechnicalParams,
 * validateForm and the rules tick gate a single request whose map is built from those fields. The
 * codes and loaded entities are shared state that later dialogs and the submit read, so the user
 * must pick them in that order.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandListEntity;
import com.drasalin.email.bean.ColBreedInfoEntity;
import com.drasalin.email.bean.ColParamsEntity;
import com.drasalin.email.bean.EnterpriseBean;
import com.drasalin.email.bean.ReleaseGoodsInfoBean;
import com.drasalin.email.bean.TransVO;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BrandListAdapter;
import com.drasalin.email.ui.adapter.CategoryListAdapter;
import com.drasalin.email.ui.adapter.ClassListAdapter;
import com.drasalin.email.ui.adapter.EnterpriseListAdapter;
import com.drasalin.email.ui.adapter.SelectableStringAdapter;
import com.drasalin.email.ui.adapter.TechnicalParamsAdapter;
import com.drasalin.email.ui.adapter.TemplateAdapter;
import com.drasalin.email.ui.adapter.TransAdapter;
import com.drasalin.email.ui.adapter.WarehouseAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.ui.view.photo.PicShowView;
import com.drasalin.email.ui.view.photo.SelectedPhotos;
import com.drasalin.email.util.ImageUploader;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.UrlHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every selection as a field instead of reading it back from widgets, so the submit works
 * from the last dialog choice. Widgets are bound once in initViews, which runs from
 * createContentView.
 */
public class ReleaseActivity extends BaseTitleActivity {

    private EditText et_delivery_address, et_coal_num, et_coal_beginnum, et_coal_price, et_goods_name, et_goods_add;
    private TextView et_coal_upprice, et_coal_todayprice;
    private TextView text_brand;
    private TextView text_type, account_company_name;
    private ListViewForScrollView listviewforscrollview;
    private TextView text_coal_type, onlyReleaseText, linkmanText, phoneText, companyText, recharge_textview, goodsIdsText;
    private TextView transaction_rules, contact_textview, text_delivery_type;
    private TextView text_delivery_lib, text_delivery_time, text_orther1;
    private RelativeLayout brand_relativelayout, type_relativelayout, accout_company_relativelayout, delivery_type_relativelayout,
            type_coal_relativelayout, rl_description, select_contact_relativelayout, delivery_lib, delivery_time, delivery_place;
    private CheckBox tick;
    private BaseTitleActivity activity;
    private PicShowView view_picselect;
    /**
     * Each index is passed to its adapter as the preselected row, so reopening a dialog marks the
     * last choice. Clearing a parent selection resets only the code and label, not these indices.
     */
    private int classIndex = 0;
    /**
     * Parsed from the chosen enterprise. Value 1 makes validateForm require a warehouse, and value
     * 2 makes it require a typed delivery place. It stays 0 until an enterprise is picked, and
     * then neither check applies.
     */
    private int enterpriseType;
    private int enIndex = 0;
    private int brandIndex = 0;
    private int warhouseIndex = 0;
    private int categoryIndex = 0;
    /**
     * Null before the first pick and "" after a clear. TextUtils.isEmpty treats both as unset, and
     * that is how the loaders and validateForm test them.
     */
    private String brandCode, classCode, categoryCode, warehouseCode, enterpriseId;
    /**
     * 交货方式
     */
    private String sendRemarkKey;
    /**
     * 合同模板code
     */
    private String templateCode;
    /**
     * Rebuilt by collectTechnicalParams on every submit attempt and read in doSubmit, so they are
     * null until that method has run once.
     */
    private StringBuilder customCodes, customValues, customNames;
    /**
     * Reused buffer of attachment paths handed to the image viewer. It is cleared before each fill
     * so pages from a previously previewed template do not carry over.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * 是否勾选交易规则
     */
    private boolean isChecked = true;
    private String obj = "";
    private String status = "0";
    /**
     * 图片上传后的地址
     */
    private String pic_path1, pic_path2, pic_path3;


    private LinearLayout line_show;
    private CheckBox checkBox;
    private TextView qiyename, qiyeid;
    private TextView qiyename1, qiyeid1;
    private EditText qiyejc;
    private View line_view;
    private View rel_top_focusable;
    private View rel_bottom_focusable;

    /**
     * Title bar whose back button only finishes the activity; no state is saved.
     */
    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);
        TitleBar titleBar = builder.setTitle("新发布商品").build();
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
        // The scroll view is moved to the top before any content is filled in. initViews also
        // calls loadGoodsInfo, so the first network request starts while the content view is still
        // being created.
        View view = View.inflate(this, R.layout.activity_reease_goods, null);
        ScrollView orderScrollView = (ScrollView) view.findViewById(R.id.order_scrollview);
        orderScrollView.smoothScrollTo(0, 0);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        activity = this;
        et_delivery_address = (EditText) view.findViewById(R.id.et_delivery_address);
        et_coal_num = (EditText) view.findViewById(R.id.et_coal_num);
        et_coal_beginnum = (EditText) view.findViewById(R.id.et_coal_beginnum);
        et_coal_price = (EditText) view.findViewById(R.id.et_coal_price);
        et_coal_todayprice = (TextView) view.findViewById(R.id.et_coal_todayprice);
        et_coal_upprice = (TextView) view.findViewById(R.id.et_coal_upprice);
        et_goods_name = (EditText) view.findViewById(R.id.et_goods_name);
        et_goods_add = (EditText) view.findViewById(R.id.et_goods_add);
        view_picselect = (PicShowView) view.findViewById(R.id.view_picselect);
        transaction_rules = (TextView) view.findViewById(R.id.transaction_rules);
        type_coal_relativelayout = (RelativeLayout) view.findViewById(R.id.type_coal_relativelayout);
        listviewforscrollview = (ListViewForScrollView) view.findViewById(R.id.listviewforscrollview);
        text_coal_type = (TextView) view.findViewById(R.id.text_coal_type);
        linkmanText = (TextView) view.findViewById(R.id.linkman);
        phoneText = (TextView) view.findViewById(R.id.tv_phone);
        companyText = (TextView) view.findViewById(R.id.tv_company);
        text_delivery_time = (TextView) view.findViewById(R.id.text_delivery_time);
        goodsIdsText = (TextView) view.findViewById(R.id.tv_goodsids);
        onlyReleaseText = (TextView) view.findViewById(R.id.only_release);
        recharge_textview = (TextView) view.findViewById(R.id.recharge_textview);
        contact_textview = (TextView) view.findViewById(R.id.contact_textview);
        select_contact_relativelayout = (RelativeLayout) view.findViewById(R.id.select_contact_relativelayout);
        brand_relativelayout = (RelativeLayout) view.findViewById(R.id.brand_relativelayout);

        delivery_lib = (RelativeLayout) view.findViewById(R.id.delivery_lib);
        text_delivery_lib = (TextView) view.findViewById(R.id.text_delivery_lib);
        delivery_place = (RelativeLayout) view.findViewById(R.id.delivery_place);
        line_view = view.findViewById(R.id.line_view);
        delivery_time = (RelativeLayout) view.findViewById(R.id.delivery_time);
        text_brand = (TextView) view.findViewById(R.id.text_brand);
        type_relativelayout = (RelativeLayout) view.findViewById(R.id.type_relativelayout);
        text_type = (TextView) view.findViewById(R.id.text_type);
        accout_company_relativelayout = (RelativeLayout) view.findViewById(R.id.accout_company_relativelayout);
        account_company_name = (TextView) view.findViewById(R.id.account_company_name);
        delivery_type_relativelayout = (RelativeLayout) view.findViewById(R.id.delivery_type_relativelayout);
        text_delivery_type = (TextView) view.findViewById(R.id.text_delivery_type);
        rl_description = (RelativeLayout) view.findViewById(R.id.rl_description);
        text_orther1 = (TextView) view.findViewById(R.id.text_orther1);
        tick = (CheckBox) view.findViewById(R.id.tick);
        tick.setChecked(true);
        checkBox = (CheckBox) view.findViewById(R.id.relative_checkbox);
        line_show = (LinearLayout) view.findViewById(R.id.line_show);
        qiyename = (TextView) view.findViewById(R.id.relative_qiye_name);
        qiyeid = (TextView) view.findViewById(R.id.relative_qiye_id);
        qiyejc = (EditText) view.findViewById(R.id.relative_qiye_jc);
        qiyename1 = (TextView) view.findViewById(R.id.relative_qiye_name_tv);
        qiyeid1 = (TextView) view.findViewById(R.id.relative_qiye_jc_tv);
        rel_top_focusable = view.findViewById(R.id.rel_top_focusable);
        rel_bottom_focusable = view.findViewById(R.id.rel_bottom_focusable);
        // All three numeric fields get the same shared input filter. validateForm later parses the
        // price and total with Float.parseFloat.
        et_coal_price.setFilters(new InputFilter[]{PasswordEncoder.inputFilter});
        et_coal_num.setFilters(new InputFilter[]{PasswordEncoder.inputFilter});
        et_coal_beginnum.setFilters(new InputFilter[]{PasswordEncoder.inputFilter});
        // Checking enables the related-enterprise section: its labels are recolored, line_view
        // opens the enterprise search (handled in onActivityResult case 1), and the short-name
        // field takes focus. Unchecking reverses this and wipes name, id and short name, so
        // validateForm and the customize flag in doSubmit see them as empty.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    qiyename1.setTextColor(0xff4d4d4d);
                    qiyeid1.setTextColor(0xff4d4d4d);
                    line_view.setOnClickListener(clickListener);
                    focusEditText(qiyejc);
                } else {
                    qiyename1.setTextColor(0xff999999);
                    qiyeid1.setTextColor(0xff999999);
                    qiyejc.setFocusable(false);
                    qiyejc.setFocusableInTouchMode(false);
                    qiyejc.clearFocus();
                    line_view.setClickable(false);
                    qiyename.setText("");
                    qiyeid.setText("");
                    qiyejc.setText("");
                    qiyeid.setVisibility(View.GONE);
                    qiyename.setHint("必填");
                    qiyejc.setHint("必填");
                }
            }
        });
        // Copies the tick state into the activity's isChecked field. The parameter of the same
        // name shadows it, which is why the field is reached through ReleaseActivity.this.
        tick.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ReleaseActivity.this.isChecked = true;
                } else {
                    ReleaseActivity.this.isChecked = false;
                }
            }
        });
        // The shared clickListener dispatches by view id. A view registered here without a
        // matching case, such as tick, falls to default and the click does nothing extra.
        tick.setOnClickListener(clickListener);
        rl_description.setOnClickListener(clickListener);
        delivery_type_relativelayout.setOnClickListener(clickListener);
        brand_relativelayout.setOnClickListener(clickListener);
        type_relativelayout.setOnClickListener(clickListener);
        accout_company_relativelayout.setOnClickListener(clickListener);
        onlyReleaseText.setOnClickListener(clickListener);
        recharge_textview.setOnClickListener(clickListener);
        transaction_rules.setOnClickListener(clickListener);
        type_coal_relativelayout.setOnClickListener(clickListener);
        delivery_lib.setOnClickListener(clickListener);
        delivery_time.setOnClickListener(clickListener);
        select_contact_relativelayout.setOnClickListener(clickListener);
        // The enterprise, category, warehouse and delivery-method lists stay null until this
        // request succeeds. Until then those dialogs return without showing anything, or show a
        // toast.
        loadGoodsInfo();

    }

    /**
     * Results of the cascading loads: brandList comes from a category, colBreedInfo from category
     * plus brand, and colParams from category, class and enterprise. Each one is replaced only by
     * a later successful load.
     */
    BrandListEntity brandList;
    ColBreedInfoEntity colBreedInfo;
    ColParamsEntity colParams;
    ReleaseGoodsInfoBean goodsInfo;

    /**
     * Both focusable flags must be turned back on first, because unchecking the related-enterprise
     * box clears them. A view that is not focusable ignores requestFocus.
     */
    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * The contact name falls back to the nick when no linkman is stored. The phone is masked as
     * the first three characters, four asterisks, then everything from index 7, so 13812345678
     * shows as 138****5678. The offer number is shown once goodsInfo has arrived.
     */
    private void fillContactInfo() {
        if (!TextUtils.isEmpty(UserPreferences.getLinkman())) {
            linkmanText.setText(UserPreferences.getLinkman());
        } else {
            linkmanText.setText(UserPreferences.getNick());
        }
        if (!TextUtils.isEmpty(UserPreferences.getMobile())) {
            if (UserPreferences.getMobile().length() > 3) {
                String phone = UserPreferences.getMobile().substring(0, 3) + "****" + UserPreferences.getMobile().substring(7, UserPreferences.getMobile().length());
                phoneText.setText(phone);
            }
        }
        if (goodsInfo != null) {
            goodsIdsText.setText(goodsInfo.getOfferNo());
        }
    }

    /**
     * One listener serves every row. The description editor is started with request code 1 and the
     * enterprise search with request code 0, but onActivityResult branches on the result code.
     * only_release submits with flag 1, which publishes and opens goods management;
     * recharge_textview submits with flag 0, which publishes and stays on this screen.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_description:
                    CharSequence info = text_orther1.getText();
                    Intent intent = new Intent(ReleaseActivity.this, OrtherInfoActivity.class);
                    // The current description is passed as curinfo so the editor starts from it.
                    // The edited text comes back under newInfo with result code 12.
                    intent.putExtra("curinfo", info);
                    startActivityForResult(intent, 1);
                    break;
                case R.id.delivery_type_relativelayout:
                    showSendRemarkDialog();
                    break;
                case R.id.brand_relativelayout:
                    showBrandDialog();
                    break;
                case R.id.type_relativelayout:
                    showClassDialog();
                    break;
                case R.id.accout_company_relativelayout:
                    showEnterpriseDialog();
                    break;
                case R.id.only_release:
                    submitRelease(1);
                    break;
                case R.id.transaction_rules:
                    Intent intent1 = new Intent(JydApplication.getAppContext(), WebViewActivity.class);
                    intent1.putExtra("url", "https://www.rules.example/jsp/common/rule.htm");
                    intent1.putExtra("title", "星河电子商务交易规则");
                    startActivity(intent1);
                    break;
                case R.id.type_coal_relativelayout:
                    showCategoryDialog();
                    break;
                case R.id.delivery_lib:
                    showWarehouseDialog();
                    break;
                case R.id.delivery_time:
                    showStockingPeriodDialog();
                    break;
                case R.id.recharge_textview:
                    submitRelease(0);
                    break;
                case R.id.select_contact_relativelayout:
                    showTemplateDialog();
                    break;
                case R.id.line_view:
                    Intent intent2 = new Intent(ReleaseActivity.this, SearchQiYeName_IDActivity.class);
                    startActivityForResult(intent2, 0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 交割库
     */
    private void showWarehouseDialog() {
        // The dialog opens only when the warehouse list has at least one entry. Otherwise the tap
        // is ignored with no message.
        if (goodsInfo != null && goodsInfo.getWareHouseList() != null && goodsInfo.getWareHouseList().size() >= 1) {
            final WarehouseAdapter warehouseAdapter = new WarehouseAdapter(this, goodsInfo.getWareHouseList(), warhouseIndex);
            new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
                @Override
                public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                    // Same pattern in every dialog callback. The tick on the clicked row is shown
                    // directly, and the position is stored in the adapter so later redraws keep
                    // it. Then the label and the code field are written.
                    warehouseAdapter.notifyDataSetChanged();
                    ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                    tick.setVisibility(View.VISIBLE);
                    warehouseAdapter.setSelectedPosition(position);
                    warhouseIndex = position;
                    text_delivery_lib.setText(goodsInfo.getWareHouseList().get(position).getWarehouseName());
                    warehouseCode = goodsInfo.getWareHouseList().get(position).getWhCode();
                }
            }, warehouseAdapter, "请选择交割库");
        }
    }

    private void showBrandDialog() {
        // Picking a brand clears the class, because classes are loaded per brand, and empties the
        // parameter list. It then fetches classes for the current category and this brand.
        if (brandList != null && brandList.getBrandList() != null && brandList.getBrandList().size() >= 1) {
            final BrandListAdapter brandListAdapter = new BrandListAdapter(this, brandList.getBrandList(), brandIndex);
            new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
                @Override
                public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                    brandListAdapter.notifyDataSetChanged();
                    ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                    tick.setVisibility(View.VISIBLE);
                    brandListAdapter.setSelectedIndex(position);
                    brandIndex = position;
                    text_brand.setText(brandList.getBrandList().get(position).getBrandName());
                    brandCode = brandList.getBrandList().get(position).getBrandCode();
                    clearClassSelection();
                    refreshTechParams();
                    // The class request is sent only when the picked brand actually carries a
                    // code.
                    if (!TextUtils.isEmpty(brandCode)) {
                        loadColBreedInfo();
                    }
                    if (!TextUtils.isEmpty(classCode)) {
                        loadColParams();
                    }
                }
            }, brandListAdapter, "请选择品牌");
        }
    }

    /**
     * 煤质分类
     */
    private void showCategoryDialog() {
        // A new category fetches its brands, then clears brand and class and empties the parameter
        // list. The user has to pick down the chain again before loadColParams can pass its
        // checks.
        if (goodsInfo != null && goodsInfo.getCategoryList() != null && goodsInfo.getCategoryList().size() >= 1) {
            final CategoryListAdapter categoryListAdapter = new CategoryListAdapter(this, goodsInfo.getCategoryList(), categoryIndex);
            new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
                @Override
                public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                    categoryListAdapter.notifyDataSetChanged();
                    ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                    tick.setVisibility(View.VISIBLE);
                    categoryListAdapter.setSelectedIndex(position);
                    text_coal_type.setText(goodsInfo.getCategoryList().get(position).getCatName());
                    categoryIndex = position;
                    categoryCode = goodsInfo.getCategoryList().get(position).getCatCode();
                    // loadBrandList reads categoryCode, so the code must be assigned on the line
                    // above before this call.
                    loadBrandList();
                    clearClassSelection();
                    clearBrandSelection();
                    refreshTechParams();
                    if (!TextUtils.isEmpty(brandCode)) {
                        loadColBreedInfo();
                    }
                    if (!TextUtils.isEmpty(classCode)) {
                        loadColParams();
                    }
                }
            }, categoryListAdapter, "请选择种类");
        }
    }

    private void refreshTechParams() {
        // An adapter built on a null list shows no parameter rows. colParams itself keeps its
        // previous value until the next loadColParams succeeds.
        listviewforscrollview.setAdapter(new TechnicalParamsAdapter(null, JydApplication.getAppContext(), activity));
    }

    private void clearBrandSelection() {
        text_brand.setText("");
        brandCode = "";
    }

    private void clearClassSelection() {
        text_type.setText("");
        classCode = "";
    }

    private void clearWarehouse() {
        text_delivery_lib.setText("");
        warehouseCode = "";
    }

    /**
     * 关联企业
     */
    private void showEnterpriseDialog() {
        // When the list has not loaded yet or is empty, a toast asks the user to link an
        // enterprise first.
        if (goodsInfo != null && goodsInfo.getEnterpriseList() != null && goodsInfo.getEnterpriseList().size() >= 1) {
            final EnterpriseListAdapter enterpriseListAdapter = new EnterpriseListAdapter(this, goodsInfo.getEnterpriseList(), enIndex);
            new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
                @Override
                public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                    enterpriseListAdapter.notifyDataSetChanged();
                    ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                    tick.setVisibility(View.VISIBLE);
                    enterpriseListAdapter.setSelectedIndex(position);
                    companyText.setText(goodsInfo.getEnterpriseList().get(position).getEnname());
                    enIndex = position;
                    // Type 1 shows the warehouse picker and the related-enterprise section and
                    // clears the typed delivery address. Type 2 hides that section, shows the
                    // free-text delivery place and clears the warehouse. Any other value leaves
                    // the layout as it is. For types 1 and 2, a previously searched related
                    // enterprise is dropped.
                    enterpriseType = Integer.parseInt(goodsInfo.getEnterpriseList().get(position).getEnType());
                    switch (enterpriseType) {
                        case 1:
                            delivery_lib.setVisibility(View.VISIBLE);
                            delivery_place.setVisibility(View.GONE);
                            et_delivery_address.setText("");
                            line_show.setVisibility(View.VISIBLE);
                            qiyeid.setText("");
                            qiyeid.setVisibility(View.GONE);
                            qiyename.setText("");
                            qiyename.setHint("必填");
                            break;
                        case 2:
                            line_show.setVisibility(View.GONE);
                            delivery_place.setVisibility(View.VISIBLE);
                            qiyeid.setText("");
                            qiyeid.setVisibility(View.GONE);
                            qiyename.setText("");
                            qiyename.setHint("必填");
                            clearWarehouse();
                            break;
                        default:
                            break;
                    }
                    enterpriseId = goodsInfo.getEnterpriseList().get(position).getEnId();
                    // Parameters depend on the enterprise through enId, so they are reloaded here,
                    // but only when category, brand and class are already picked.
                    if (!TextUtils.isEmpty(categoryCode) && !TextUtils.isEmpty(brandCode) && !TextUtils.isEmpty(classCode)) {
                        loadColParams();
                    }
                }
            }, enterpriseListAdapter, "选择");
        } else {
            ToastUtil.showToast(this, "请先关联企业");
        }
    }

    /**
     * 品种
     */
    private void showClassDialog() {
        // Available only after colBreedInfo has arrived from a brand pick; until then the tap does
        // nothing.
        if (colBreedInfo != null && colBreedInfo.getClassList() != null && colBreedInfo.getClassList().size() >= 1) {
            final ClassListAdapter classListAdapter = new ClassListAdapter(this, colBreedInfo.getClassList(), classIndex);
            new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
                @Override
                public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                    classListAdapter.notifyDataSetChanged();
                    ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                    tick.setVisibility(View.VISIBLE);
                    classListAdapter.setSelectedIndex(position);
                    text_type.setText(colBreedInfo.getClassList().get(position).getClassName());
                    classIndex = position;
                    classCode = colBreedInfo.getClassList().get(position).getClassCode();
                    // loadColParams checks enterprise, category and class itself and shows a toast
                    // for the first one that is missing.
                    loadColParams();
                }
            }, classListAdapter, "选择");
        }
    }

    /**
     * 交割周期
     */
    private void showStockingPeriodDialog() {
        // Builds "1天" through "29天" (29 entries), then inserts "既期" at the head, for 30 rows.
        // Position 0 gives "既期" and position 3 gives "3天". The chosen label text itself is sent as
        // stockingPeriod. The adapter always starts at row 0, so the earlier choice is not shown
        // as selected.
        final ArrayList<String> stockingPeriods = new ArrayList<>();
        for (int i = 1; i < 30; i++) {
            stockingPeriods.add(i + "天");
        }
        stockingPeriods.add(0, "既期");
        final SelectableStringAdapter stringAdapter = new SelectableStringAdapter(this, stockingPeriods, 0, 0);
        new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                stringAdapter.notifyDataSetChanged();
                ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                tick.setVisibility(View.VISIBLE);
                stringAdapter.setSelectedIndex(position);
                text_delivery_time.setText(stockingPeriods.get(position));
            }
        }, stringAdapter, "选择交割周期");
    }

    /**
     * 交货方式
     */
    private void showSendRemarkDialog() {
        // Returns silently until goodsInfo is loaded. The adapter always starts at row 0.
        if (goodsInfo == null) {
            return;
        }
        final TransAdapter transAdapter = new TransAdapter(this, goodsInfo.getSendRemarkList(), 0);
        new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                transAdapter.notifyDataSetChanged();
                ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                tick.setVisibility(View.VISIBLE);
                transAdapter.setSelectedIndex(position);
                text_delivery_type.setText(goodsInfo.getSendRemarkList().get(position).getValue());
                sendRemarkKey = goodsInfo.getSendRemarkList().get(position).getKey();
            }
        }, transAdapter, "请选择交货方式");
    }

    /**
     * 合同模板
     */
    private void showTemplateDialog() {
        // Templates come from colParams, so they need a class pick. Without one, a toast asks the
        // user to choose a class.
        if (colParams != null && colParams.getTempleteList() != null && colParams.getTempleteList().size() >= 1) {
            final TemplateAdapter templateAdapter = new TemplateAdapter(this, colParams.getTempleteList(), 0);
            new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
                @Override
                public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                    templateAdapter.notifyDataSetChanged();
                    ImageView tick = (ImageView) view.findViewById(R.id.image_tick);
                    tick.setVisibility(View.VISIBLE);
                    templateAdapter.setSelectedPosition(position);
                    if (colParams.getTempleteList() != null) {
                        if (!TextUtils.isEmpty(colParams.getTempleteList().get(position).getRealPath())) {
                            // The extension is the text from the last dot, so "docs/t.html" gives
                            // ".html" and opens as a web page through UrlHelper.buildUrl. A ".pdf"
                            // path, or an empty one, shows the template's attachment pages in the
                            // image viewer instead, skipping attachments whose path is empty.
                            String fileEnd = colParams.getTempleteList().get(position).getRealPath().substring(colParams.getTempleteList().get(position).getRealPath().lastIndexOf("."));
                            if (!fileEnd.equals(".pdf")) {
                                Intent intent2 = new Intent(ReleaseActivity.this, WebViewActivity.class);
                                intent2.putExtra("url", UrlHelper.buildUrl(colParams.getTempleteList().get(position).getRealPath()));
                                intent2.putExtra("title", colParams.getTempleteList().get(position).getTemplateName());
                                startActivity(intent2);
                            } else {
                                imageUrls.clear();
                                for (int i = 0; i < colParams.getTempleteList().get(position).getAttList().size(); i++) {
                                    if (!TextUtils.isEmpty(colParams.getTempleteList().get(position).getAttList().get(i).getRealPath())) {
                                        imageUrls.add(colParams.getTempleteList().get(position).getAttList().get(i).getRealPath());
                                    }
                                }
                                Intent intent = new Intent(ReleaseActivity.this, ImageScaleActivity.class);
                                intent.putExtra("imageURL", imageUrls);
                                startActivity(intent);
                            }
                        } else {
                            imageUrls.clear();
                            for (int i = 0; i < colParams.getTempleteList().get(position).getAttList().size(); i++) {
                                if (!TextUtils.isEmpty(colParams.getTempleteList().get(position).getAttList().get(i).getRealPath())) {
                                    imageUrls.add(colParams.getTempleteList().get(position).getAttList().get(i).getRealPath());
                                }
                            }
                            Intent intent = new Intent(ReleaseActivity.this, ImageScaleActivity.class);
                            intent.putExtra("imageURL", imageUrls);
                            startActivity(intent);
                        }
                    }

                    // The template is recorded whichever preview was opened. Its name and code are
                    // stored after the preview activity has been started.
                    contact_textview.setText(colParams.getTempleteList().get(position).getTemplateName());
                    templateCode = colParams.getTempleteList().get(position).getTemplateCode();
                }
            }, templateAdapter, "请选择模板");
        } else {
            ToastUtil.showInfo(this, "请先选择品种");
        }
    }

    /**
     * Last enterprise returned by the search screen. Only its name and id are copied into the
     * views.
     */
    private EnterpriseBean.EnterpriseListBean searchBean;

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // Branches on the result code rather than the request code. Code 12 carries description
        // text and code 1 carries the enterprise picked in the search.
        switch (resultCode) {
            case 12:
                String stringExtra = data.getStringExtra("newInfo");
                text_orther1.setText(stringExtra);
                break;
            case 1:
                searchBean = data.getParcelableExtra("searchBean");
                if (searchBean != null) {
                    if (!TextUtils.isEmpty(searchBean.getEnname())) {
                        qiyename.setText(searchBean.getEnname());
                        qiyename.setHint("");
                    }
                    if (!TextUtils.isEmpty(searchBean.getEnId())) {
                        qiyeid.setText(searchBean.getEnId());
                        qiyeid.setHint("");
                        qiyeid.setVisibility(View.VISIBLE);
                    } else {
                        qiyeid.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(searchBean.getEnname()) && !TextUtils.isEmpty(searchBean.getEnId())) {
                        // setChecked fires the listener only when the state changes, so the
                        // enabling steps are repeated here. That way they still apply when the box
                        // was already checked.
                        checkBox.setChecked(true);
                        qiyename1.setTextColor(0xff4d4d4d);
                        qiyeid1.setTextColor(0xff4d4d4d);
                        line_view.setOnClickListener(clickListener);
                        focusEditText(qiyejc);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The loading indicator is hidden only in onSuccess; the failure and error handlers defer to
     * ResponseCallback's defaults. This is called again after a flag 0 submit, which refreshes
     * goodsInfo and the offer number shown.
     */
    private void loadGoodsInfo() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        ApiRequester.getInstance().getReleaseGoodsInfo(params, new ResponseCallback<ReleaseGoodsInfoBean>() {
            @Override
            public void onSuccess(ReleaseGoodsInfoBean result) {
                hideLoading();
                goodsInfo = result;
                fillContactInfo();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
            }
        });
    }

    /**
     * Keyed on categoryCode alone. On success, brandList is replaced and showBrandDialog uses the
     * new list.
     */
    private void loadBrandList() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", categoryCode);
        ApiRequester.getInstance().getBrandList(params, new ResponseCallback<BrandListEntity>() {
            @Override
            public void onSuccess(BrandListEntity result) {
                brandList = result;
                hideLoading();
            }
        });
    }

    /**
     * Sends both category and brand; the returned classes feed showClassDialog.
     */
    private void loadColBreedInfo() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("categoryId", categoryCode);
        params.put("brandId", brandCode);
        ApiRequester.getInstance().getColBreedInfo(params, new ResponseCallback<ColBreedInfoEntity>() {
            @Override
            public void onSuccess(ColBreedInfoEntity result) {
                hideLoading();
                colBreedInfo = result;
            }
        });
    }

    /**
     * Sends category, class and enterprise ids; the brand is not sent. On success, colParams
     * supplies both the parameter rows shown here and the templates used by showTemplateDialog.
     * The divider is cleared after the adapter is set.
     */
    private void loadColParams() {
        if (validateSelection()) {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("categoryId", categoryCode);
            params.put("classId", classCode);
            params.put("enId", enterpriseId);
            ApiRequester.getInstance().getColParams(params, new ResponseCallback<ColParamsEntity>() {
                @Override
                public void onSuccess(ColParamsEntity result) {
                    hideLoading();
                    colParams = result;
                    if (colParams != null) {
                        listviewforscrollview.setAdapter(new TechnicalParamsAdapter(colParams.getTechnicalList(), JydApplication.getAppContext(), activity));
                        listviewforscrollview.setDivider(null);
                    }
                }
            });
        }
    }

    /**
     * 校验发布商品所选信息
     */
    private boolean validateSelection() {
        // The order of checks decides which single toast appears: enterprise, then category, then
        // class.
        if (TextUtils.isEmpty(enterpriseId)) {
            ToastUtil.showInfo(this, "请选择企业");
            return false;
        }
        if (TextUtils.isEmpty(categoryCode)) {
            ToastUtil.showInfo(this, "请选择种类");
            return false;
        }
        if (TextUtils.isEmpty(classCode)) {
            ToastUtil.showInfo(this, "请选择品种");
            return false;
        }
        return true;
    }

    /**
     * 发布商品，分为只发布，充值保证金两种，通过flag来区分
     */

    private void submitRelease(int flag) {
        // Photos come from the shared SelectedPhotos instance. When any are selected, they are
        // uploaded first and submission continues from the upload callback; otherwise the form is
        // submitted at once.
        if (SelectedPhotos.getInstance().selectedPaths != null && SelectedPhotos.getInstance().selectedPaths.size() > 0) {
            uploadImages("pic", SelectedPhotos.getInstance().selectedPaths, flag);
        } else {
            doSubmit(flag);
        }
    }

    private void doSubmit(final int flag) {
        // Order matters: collectTechnicalParams builds customCodes, customValues and customNames,
        // which the request map reads below. It returns false with no message when colParams is
        // absent, that is, when parameters were never loaded for a class.
        if (goodsInfo == null) {
            return;
        }
        if (!collectTechnicalParams()) {
            return;
        }
        if (!validateForm()) {
            return;
        }
        // The rules tick is checked only after the form passes validation, so its toast appears
        // last.
        if (!isChecked) {
            ToastUtil.showToast(this, "请勾选星河电子商务平台交易规则");
            return;
        }
        showLoading();
        Map<String, String> params = new HashMap<>();
        // customize：是否客户定制 1：是，0：否
        if (!TextUtils.isEmpty(qiyeid.getText().toString()) && !TextUtils.isEmpty(qiyename.getText().toString())) {
            params.put("customize", "1");
        } else {
            params.put("customize", "0");
        }
        params.put("lableName", qiyejc.getText().toString().trim());
        params.put("ownedEnId", qiyeid.getText().toString());
        params.put("enId", enterpriseId);
        // The offer number comes from the last goodsInfo load; offerSource is always sent as "2".
        params.put("offerNo", goodsInfo.getOfferNo());
        params.put("offerSource", "2");
        params.put("picturePath1", pic_path1);
        params.put("picturePath2", pic_path2);
        params.put("picturePath3", pic_path3);

        params.put("offerTitle", et_goods_name.getText().toString());
        params.put("catCode", categoryCode);
        params.put("brandCode", brandCode);
        params.put("classCode", classCode);
        params.put("placeOf", et_goods_add.getText().toString());

        params.put("description", text_orther1.getText().toString());
        params.put("unitPrice", et_coal_price.getText().toString());
        params.put("totalCount", et_coal_num.getText().toString());
        params.put("beginCount", et_coal_beginnum.getText().toString());
        params.put("otherWhName", et_delivery_address.getText().toString());
        params.put("whCode", warehouseCode);
        params.put("stockingPeriod", text_delivery_time.getText().toString());

        params.put("sendRemark", sendRemarkKey);
        params.put("templateCode", templateCode);
        // Comma-joined strings from collectTechnicalParams. The customName key carries the values,
        // and catCustomName carries the parameter names.
        params.put("customCode", customCodes.toString());
        params.put("customName", customValues.toString());
        params.put("catCustomName", customNames.toString());
        ApiRequester.getInstance().getCoalOperation(params, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Flag 1 opens goods management and closes this screen. Flag 0 stays and reloads
                // goodsInfo. The success toast is shown in both cases.
                if (1 == flag) {
                    startActivity(new Intent(ReleaseActivity.this, ManageGoodsActivity.class));
                    finish();
                } else if (flag == 0) {
                    loadGoodsInfo();
                }
                ToastUtil.showToast(ReleaseActivity.this, "您的商品已发布，请到商品管理查看");
            }
        });
    }

    /**
     * 校验必填信息
     */
    private boolean validateForm() {
        // Chain of else-if checks: the first one that fails shows its error and result stays
        // false. Only passing every check sets it true. The two related-enterprise checks apply
        // only while checkBox is checked.
        boolean result = false;
        if (checkBox.isChecked() && (TextUtils.isEmpty(qiyeid.getText().toString()) || TextUtils.isEmpty(qiyename.getText().toString()))) {
            ToastUtil.showError(this, "请填写企业名称/id后继续发布信息");
        } else if (checkBox.isChecked() && TextUtils.isEmpty(qiyejc.getText().toString().trim())) {
            ToastUtil.showError(this, "请填写企业简称后继续发布信息");
        } else if (TextUtils.isEmpty(enterpriseId)) {
            ToastUtil.showError(this, "请选择发布企业");
        } else if (TextUtils.isEmpty(et_goods_name.getText().toString())) {
            ToastUtil.showError(this, "请填写商品名称");
        } else if (TextUtils.isEmpty(et_goods_add.getText().toString())) {
            ToastUtil.showError(this, "请填写产地");
        } else if (TextUtils.isEmpty(categoryCode)) {
            ToastUtil.showError(this, "请选择种类");
        } else if (TextUtils.isEmpty(brandCode)) {
            ToastUtil.showError(this, "请选择品牌");
        } else if (TextUtils.isEmpty(classCode)) {
            ToastUtil.showError(this, "请选择品种");
        } else if (1 == enterpriseType && TextUtils.isEmpty(warehouseCode)) {
            ToastUtil.showError(this, "请选择交割库");
        } else if (2 == enterpriseType && TextUtils.isEmpty(et_delivery_address.getText().toString())) {
            ToastUtil.showError(this, "请填写交割地");
        } else if (TextUtils.isEmpty(et_coal_price.getText().toString()) || Float.parseFloat(et_coal_price.getText().toString()) == 0
                || Float.parseFloat(et_coal_price.getText().toString()) > 999) {
            ToastUtil.showError(this, "单价应在1-999元之间");
        } else if (TextUtils.isEmpty(et_coal_num.getText().toString()) || Float.parseFloat(et_coal_num.getText().toString()) == 0) {
            ToastUtil.showError(this, "请填写正确的供应量");
        } else if (TextUtils.isEmpty(et_coal_beginnum.getText().toString())
                || "0".equals(et_coal_beginnum.getText().toString())
                || "0.0".equals(et_coal_beginnum.getText().toString())
                || "0.00".equals(et_coal_beginnum.getText().toString())) {
            ToastUtil.showError(this, "请填写正确的起订吨数量");
        } else if (TextUtils.isEmpty(text_delivery_time.getText().toString())) {
            ToastUtil.showError(this, "请选择交割周期");
        } else if (TextUtils.isEmpty(sendRemarkKey)) {
            ToastUtil.showError(this, "请选择交货方式");
        } else if (TextUtils.isEmpty(templateCode)) {
            ToastUtil.showError(this, "请选择合同模板");
        } else if (tick.isSelected()) {
            ToastUtil.showError(this, "请勾选交易规则");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 整合技术参数为可提交到后台的格式
     */
    private boolean collectTechnicalParams() {
        // Fresh builders on each call, so repeated submit attempts do not pile up earlier values.
        customCodes = new StringBuilder();
        customValues = new StringBuilder();
        customNames = new StringBuilder();
        if (colParams == null || colParams.getTechnicalList() == null) {
            return false;
        }
        for (ColParamsEntity.TechnicalListEntity entity : colParams.getTechnicalList()) {
            // Input type "1" marks a required parameter. The first empty one stops collection with
            // a message naming it.
            if (entity.getInputType().equals("1") && TextUtils.isEmpty(entity.getCustomValue())) {
                ToastUtil.showError(this, entity.getCustomName() + "不能为空");
                return false;
            }
            String customCode = entity.getCustomCode();
            String customName = entity.getCustomName();
            String customValue = entity.getCustomValue();
            // Blank parts become a single space and every entry ends with a comma. For codes A and
            // B with values "5" and empty, the result is codes "A,B," and values "5, ,".
            customCodes.append((TextUtils.isEmpty(customCode) ? " " : customCode) + ",");
            customValues.append((TextUtils.isEmpty(customValue) ? " " : customValue) + ",");
            customNames.append((TextUtils.isEmpty(customName) ? " " : customName) + ",");
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the photo picker each time the screen returns to the foreground, for example
        // after photos were picked elsewhere.
        view_picselect.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the photo picker when the screen is destroyed.
        view_picselect.reset();
    }

    /**
     * An empty list returns without showing the loading indicator and without submitting.
     * submitRelease calls this only with a non-empty list.
     */
    private void uploadImages(String type, List<String> fileList, final int flag) {
        if (fileList.isEmpty()) {
            return;
        }
        showLoading();
        ImageUploader.getInstance().uploadImages(type, fileList, new ImageUploader.UploadCallback() {
            @Override
            public void onUploadStarted(String type) {

            }

            @Override
            public void onUploadProgress(String type, int uploaded, int total) {

            }

            @Override
            public void onUploadFinished(String type, List<String> resultList) {
                // Results are mapped by index to the three picture slots, and results past the
                // third are ignored. With fewer results, the later slots keep whatever an earlier
                // upload left there.
                if ("pic".equals(type)) {
                    for (int i = 0; i < resultList.size(); i++) {
                        switch (i) {
                            case 0:
                                pic_path1 = resultList.get(i);
                                break;
                            case 1:
                                pic_path2 = resultList.get(i);
                                break;
                            case 2:
                                pic_path3 = resultList.get(i);
                                break;
                        }
                    }
                    hideLoading();
                    // doSubmit runs only after every upload has finished, so the picture paths are
                    // already filled when the request map is built. A failed upload never reaches
                    // this point; it hides the loading indicator and shows the error instead.
                    doSubmit(flag);
                }
            }

            @Override
            public void onItemSuccess(String type, int index, String result) {

            }

            @Override
            public void onUploadFailed(String type, String errorMessage) {
                hideLoading();
                ToastUtil.showError(ReleaseActivity.this, errorMessage);
            }

            @Override
            public void onItemFailed(String type, int index, String errorMessage) {

            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down, hides the keyboard if the touch lands outside the focused EditText, then
        // still dispatches normally so the tapped view gets the event. Other actions go through
        // the window and then onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // hide the soft keyboard when touching outside the focused input
            if (isTouchOutside(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the focused view's window token; isTouchOutside has already shown that this
                // view is a non-null EditText.
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev))
            return true;
        return onTouchEvent(ev);
    }

    public boolean isTouchOutside(View v, MotionEvent ev) {
        // With no focus, or focus on something other than an EditText, this returns false and the
        // keyboard is left alone. For a field at (100,200) sized 300×50, a touch at (150,260) is
        // below y 250 and counts as outside. The comparisons are strict, so a touch exactly on an
        // edge also counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)
                return false;
            else
                return true;
        }
        return false;
    }
}
