/*
 * Screen where the user types licence plates for one forecast order and then submits the whole
 * forecast. The ForecastDetailBean and the target url come in through intent extras. Plates live
 * in a static list that is kept across openings of the same order. A custom KeyboardHelper feeds
 * typed plates back through addOrUpdateVehicle. The grid supports tap-to-edit and
 * long-press-to-delete. initContent writes the current list back into forecastDetail after every
 * change, so the title-bar submit button posts the forecast as JSON with the latest plates.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasalin.email.R;
import com.drasalin.email.bean.ForecastDetailBean;
import com.drasalin.email.bean.VehicleListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.VehicleInfoAdapter;
import com.drasalin.email.ui.view.ClickThrottleListener;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.KeyboardHelper;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 录入车辆信息
 *
 */
public class InputVehicleInfoActivity extends BaseTitleActivity {
    /**
     * Static, so the entered plates outlive this activity instance and come back the next time the
     * screen opens for the same order; it is cleared after a successful submit or when another
     * order opens.
     */
    static List<VehicleListBean> vehicleList = new ArrayList<VehicleListBean>();
    /**
     * Order number that the plates in vehicleList belong to.
     */
    static String vehicleListOrderNo;
    /**
     * ButterKnife.bind in createContentView fills these fields through the generated binder, so
     * they must stay non-private.
     */
    @Bind(R.id.id_keyboard)
    EditText idKeyboard;
    @Bind(R.id.hint_count)
    TextView hintCount;
    @Bind(R.id.vehicle_gridview)
    GridView vehicleGridview;
    @Bind(R.id.keyboard_view)
    KeyboardView keyboardView;
    VehicleInfoAdapter vehicleAdapter;
    KeyboardHelper keyboardHelper;
    Dialog successDialog;
    Dialog deleteDialog;
    Dialog submitDialog;
    /**
     * Shared with initContent, which stores the adapter's items into it, and with doSubmit, which
     * serializes it as the request body.
     */
    static ForecastDetailBean forecastDetail;
    String url;//上传接口地址
    /**
     * Selects which detail screen opens after a successful submit: empty means the tender order
     * line detail, and "act_type_cloudPricing" means the cloud supply order detail.
     */
    String actType;
    List<String> textList = new ArrayList<>();

    /**
     * 当前选中的item位置
     */

    int selectedIndex = -1;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        return new TitleBar.Builder(this, header).setBackButton(view -> {
            finish();
        }).setRightButton("提交预报", view -> {
            // Validates the plate count and then submits, possibly after a confirm dialog.
            initSlidr();
        }).setTitle("录入车辆信息").build();
    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(InputVehicleInfoActivity.this, R.layout.avtivity_input_vehicle_info, null);
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void initViews() {
        // onHeaderReady reads forecastDetail right away, so these extras must be loaded before it
        // runs.
        forecastDetail = (ForecastDetailBean) getIntent().getSerializableExtra("foreBean");
        url = getIntent().getStringExtra("url");
        actType = getIntent().getStringExtra("actType");

    }


    @Override
    public void onHeaderReady() {


        vehicleAdapter = new VehicleInfoAdapter(this);
        vehicleGridview.setAdapter(vehicleAdapter);
        // A different order number means the stored plates belong to another order, so they are
        // discarded. For the same order they are kept.
        if (!TextUtils.equals(forecastDetail.getTenderOrderNo(), vehicleListOrderNo)) {
            vehicleList.clear();
        }
        vehicleListOrderNo = forecastDetail.getTenderOrderNo();
        // The server list replaces the local one only when it is longer, so plates typed earlier
        // for the same order and still held in the static list survive a reopen.
        if (forecastDetail.getVehicleList() != null && !forecastDetail.getVehicleList().isEmpty() && !TextUtils.isEmpty(forecastDetail.getVehicleList().get(0).getPredictionVehicleNo()) && forecastDetail.getVehicleList().size() > vehicleList.size()) {
            vehicleList.clear();
            vehicleList.addAll(forecastDetail.getVehicleList());
        }
        vehicleAdapter.setData(vehicleList);

        initContent();
        // The helper is given the city abbreviations and vehicle number data from the forecast
        // before it is initialised. It is then shown at once so typing can start.
        keyboardHelper = new KeyboardHelper(this, keyboardView, idKeyboard);
        keyboardHelper.setKeyboardData(forecastDetail.getCitySimpleList(), forecastDetail.getVehicleNoList());
        keyboardHelper.initKeyboard();
        keyboardHelper.showKeyboard();
        // Returning false lets the EditText still handle the touch normally after the custom
        // keyboard is shown again.
        idKeyboard.setOnTouchListener((v, event) -> {
            keyboardHelper.showKeyboard();
            return false;
        });
        //弹出删除框，确定是否删除此记录
        vehicleGridview.setOnItemLongClickListener((parent, view, position, id) -> {
            deleteDialog = DialogFactory.createTwoButtonDialog(InputVehicleInfoActivity.this, new ClickThrottleListener() {

                @Override
                protected void onThrottledClick(View v) {
                    //取消透传的预报。
                    if (!TextUtils.isEmpty(vehicleAdapter.getItems().get(position).getPredictionVehicleNo())) {
                        cancelPrediction(vehicleAdapter.getItems().get(position).getPredictionVehicleNo());
                    }

                    // Removal is by position, matching the adapter's order because the adapter is
                    // always refreshed from vehicleList.
                    vehicleList.remove(position);
                    vehicleAdapter.setData(vehicleList);
                    initContent();
                    idKeyboard.setText("");
                    //初始化删除之后，去取消选中的item，不然再次长按之后，只能修改选中的位置的值
                    selectedIndex = -1;

                    deleteDialog.dismiss();
                }
            }, "提示", "确认要删除此条车辆记录吗", "确定", "");
            return false;
        });
        //弹出编辑选中的位置
        vehicleGridview.setOnItemClickListener((parent, view, position, id) -> {
            // Puts the chosen plate into the input field for editing. The next addOrUpdateVehicle
            // call overwrites this position instead of adding a new entry.
            selectedIndex = position;
            idKeyboard.setText("");
            idKeyboard.getText().insert(0, vehicleList.get(position).getPlateNumber());
        });
    }


    /**
     * 取消透传车辆
     *
     * @param predictionVehicleNo
     */
    private void cancelPrediction(String predictionVehicleNo) {
        Map<String, String> params = new HashMap<>();
        params.put("predictionVehicleNo", predictionVehicleNo);
        // The request is sent without waiting: the success callback is empty, and the local
        // removal happens regardless of the result.
        ApiClient.getInstance().finishForecast(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {

            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press only hides the custom keyboard, and a second one closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardHelper.isKeyboardShowing()) {
                keyboardHelper.hideKeyboard();
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * 添加或者修改车辆信息
     *
     * @param carTextString
     */

    public void addOrUpdateVehicle(String carTextString) {
        // The duplicate check covers every entry, including the one being edited. Re-entering an
        // unchanged plate is therefore rejected and selectedIndex stays set.
        for (VehicleListBean listBean : vehicleList) {
            if (listBean.getPlateNumber().equals(carTextString)) {
                ToastUtil.showWarning(this, "当前车牌号码重复");
                return;
            }
        }

        if (selectedIndex == -1) {
            // New plates go to the front with an empty prediction number. For example, [A, B] plus
            // C gives [C, A, B], while editing index 1 to D gives [C, D, B] and resets
            // selectedIndex to -1.
            vehicleList.add(0, new VehicleListBean("", carTextString));
            vehicleAdapter.setData(vehicleList);
        } else {
            vehicleList.get(selectedIndex).setPlateNumber(carTextString);
            vehicleAdapter.setData(vehicleList);
            selectedIndex = -1;
        }

        initContent();
    }

    private void initContent() {
        // Shows the current plate count in a highlighted colour, surrounded by grey usage hints.
        hintCount.setText(Html.fromHtml("<font color='#333333'>已录车辆</font>" +
                "<font color='#479dfb'> " + vehicleList.size() + "</font> " +
                "<font color='#333333'>条</font>" +
                "<font color='#999999'>（点击车牌号码可修改，长按可删除）</font> "));
        hintCount.setVisibility(View.VISIBLE);
        // Keeps the bean that doSubmit serializes in step with the list on screen.
        forecastDetail.setVehicleList(vehicleAdapter.getItems());
    }

    private void initSlidr() {
        // At least one plate is required before anything is sent.
        if (vehicleAdapter.getItems().size() < 1) {
            ToastUtil.showWarning(this, "请至少填写一条车辆记录");

        } else {
            // The expected car count arrives as a string and is compared as a number. For example,
            // carriage "3" with 2 plates asks for confirmation, while 2 and 2 submits directly.
            if (Integer.valueOf(forecastDetail.getCarriage()) != vehicleAdapter.getItems().size()) {
                submitDialog = DialogFactory.createTwoButtonDialog(InputVehicleInfoActivity.this, new ClickThrottleListener() {

                    @Override
                    protected void onThrottledClick(View v) {
                        //提交操作
                        doSubmit();
                        submitDialog.dismiss();
                    }
                }, "提示", "车辆信息条数与填写的车数不一致，请确认是否提交", "确定", "");
            } else {

                //提交操作
                doSubmit();
            }
        }

    }

    //提交操作
    private void doSubmit() {
        showLoading();
        // The whole forecast bean, including the plates, is posted to the url passed in by the
        // caller.
        ApiClient.getInstance().requestRaw(url, new Gson().toJson(forecastDetail), new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                successDialog = DialogFactory.createBaseDialog(InputVehicleInfoActivity.this, false, view -> {
                    successDialog.dismiss();
                    // The static list is emptied only after a successful submit, so the next order
                    // starts blank.
                    vehicleList.clear();
                    finish();
                    Intent intent = new Intent();
                    if (!TextUtils.isEmpty(actType)) {
                        if ("act_type_cloudPricing".equals(actType)) {
                            intent.setClass(InputVehicleInfoActivity.this, CloudSupplyOrderDetailActivity.class);
                        }
                    } else {
                        intent.setClass(InputVehicleInfoActivity.this, TenderOrderDetailLineActivity.class);
                    }

                    intent.putExtra("tenderOrderNo", forecastDetail.getTenderOrderNo());
                    // CLEAR_TOP brings an existing instance of the detail screen forward and
                    // removes the screens above it from the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }, null, "",
                        "您的预报已提交，云港运营人员会及时处理，请您关注此页面提示及状态变化", "确定");
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                // Failure and error paths only hide the loading indicator. The plates stay on
                // screen so the user can retry.
                super.onFailure(errorNo, strMsg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }
        });
    }


    /**
     * Packs the extras under the keys initViews reads back.
     */
    public static void start(Context context, ForecastDetailBean forecastDetail, String url, String actType) {
        Intent intent = new Intent(context, InputVehicleInfoActivity.class);
        intent.putExtra("foreBean", forecastDetail);
        intent.putExtra("url", url);
        intent.putExtra("actType", actType);
        context.startActivity(intent);
    }
}
