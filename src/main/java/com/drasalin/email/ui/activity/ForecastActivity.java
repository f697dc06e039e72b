/*
 * Serves two flows on one form: starting a new forecast for a confirmed order, and viewing, then
 * optionally editing, an existing forecast. The start overloads put intent extras that initViews
 * reads back, and onHeaderReady picks the mode by whether the confirmed order number is non-empty.
 * It then either prefills through startForecast or loads the saved forecast through
 * getForecastDetail, whose success path fills the views and runs initContent. A transportType of
 * "1" selects the vehicle fields, and any other value selects the train fields, in filling,
 * validation and collection alike. submit validates the form, copies it into the shared detail
 * bean, and either hands the bean to InputVehicleInfoActivity or posts it as JSON.
 */
package com.drasalin.email.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.drasalin.email.R;
import com.drasalin.email.bean.ForecastDetailBean;
import com.drasalin.email.bean.ForecastStartBean;
import com.drasalin.email.bean.KeyValueBean;
import com.drasalin.email.bean.VehicleListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.KeyValueSelectAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.ui.view.NoClickLayout;
import com.drasalin.email.ui.view.NullEditText;
import com.drasalin.email.ui.view.photo_add.AddImageLayout;
import com.drasalin.email.ui.view.slidedatetimepicker.DateTimeListener;
import com.drasalin.email.ui.view.slidedatetimepicker.SlideDateTimePicker;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ImageLoader;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ValidateUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起预报 / 预报详情
 */

public class ForecastActivity extends BaseTitleActivity {

    @Bind(R.id.fore_no)
    TextView foreNo;
    @Bind(R.id.comfirm_no)
    TextView comfirmNo;
    @Bind(R.id.transport_way)
    TextView transportWay;
    @Bind(R.id.send_man)
    EditText sendMan;
    @Bind(R.id.receive_man)
    EditText receiveMan;
    @Bind(R.id.send_place)
    NullEditText sendPlace;
    @Bind(R.id.receive_place)
    EditText receivePlace;
    @Bind(R.id.coal_index)
    EditText coalIndex;
    @Bind(R.id.photo_text)
    TextView photoText;
    @Bind(R.id.car_time)
    TextView carTime;
    @Bind(R.id.vehicle_count_layout)
    RelativeLayout vehicleCountLayout;
    @Bind(R.id.content_layout)
    NoClickLayout contentLayout;
    @Bind(R.id.vehicle_count)
    EditText vehicleCount;
    @Bind(R.id.tunnage_vehicle)
    EditText tunnageVehicle;
    @Bind(R.id.tunnage_train)
    EditText tunnageTrain;
    @Bind(R.id.port_vehicle)
    TextView portVehicle;
    @Bind(R.id.reach_time)
    TextView reachTime;
    @Bind(R.id.vehicle_param_layout)
    LinearLayout vehicleParamLayout;
    @Bind(R.id.port_train)
    TextView portTrain;
    @Bind(R.id.fore_count)
    EditText foreCount;
    @Bind(R.id.car_no)
    EditText carNo;
    @Bind(R.id.startCar_no)
    EditText startCarNo;
    @Bind(R.id.endCar_no)
    EditText endCarNo;
    @Bind(R.id.sum_count)
    EditText sumCount;
    @Bind(R.id.train_param_layout)
    LinearLayout trainParamLayout;
    @Bind(R.id.linkman)
    EditText linkman;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.content_bottom_layout)
    NoClickLayout contentBottomLayout;
    @Bind(R.id.remark_message)
    NullEditText remarkMessage;
    @Bind(R.id.action_button)
    Button actionButton;
    @Bind(R.id.add_imageView)
    AddImageLayout addImageView;
    @Bind(R.id.check_imageView)
    ImageView watchImageView;
    @Bind(R.id.click_vehicle_count)
    TextView clickVehicleCount;
    @Bind(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Values from the intent extras; in view mode, transportType and statue are later replaced by
     * the loaded forecast's values.
     */
    String forecastNo;//预报单号
    String confirmOrderNo;// 成交单号
    String transportWayName;// 运输方式 text
    String transportType;// 运输方式 value
    String statue;// 状态
    String actType;//来源

    /**
     * Stays true until the user taps the edit action. initContent offers that action only while
     * this is true, so the reload after entering edit mode does not add it again.
     */
    boolean editable = true;
    /**
     * Title bar builder kept so that later steps can change the title and the right-hand action by
     * calling build again.
     */
    TitleBar.Builder dialogBuilder;

    String serviceUrl;//提交接口地址，根据是否有预报单号判断
    /**
     * Filled by addAll from the start response and written into detail by collectInput; in view
     * mode it stays empty.
     */
    ArrayList<String> vehicleNoList = new ArrayList<>();//车牌号列表
    List<KeyValueBean> citySimpleList = new ArrayList<>();

    int selectedPosition = -1;
    /**
     * Created on the first port pick and reused afterwards, so the vehicle and train port fields
     * share one selection.
     */
    KeyValueSelectAdapter portAdapter;

    /**
     * Kept as a field so the dialog's own button listener can dismiss it after createBaseDialog
     * has returned.
     */
    Dialog confirmDialog;

    /**
     * Builds once to install the back button, which finishes the activity, then builds again with
     * an empty title; the real title is set later by onHeaderReady or initContent.
     */
    @Override
    public TitleBar createHeader(RelativeLayout headerLayout) {
        dialogBuilder = new TitleBar.Builder(this, headerLayout);
        dialogBuilder.setBackButton(v -> finish()).build();

        return dialogBuilder.setTitle("").build();
    }

    /**
     * Create-mode extras are comfirmNo, transportWay, transportType and actType; view-mode extras
     * are forecastNo and statue. Any extra that the calling start overload did not put reads back
     * as null.
     */
    @Override
    public void initViews() {
        confirmOrderNo = getIntent().getStringExtra("comfirmNo");
        transportWayName = getIntent().getStringExtra("transportWay");
        transportType = getIntent().getStringExtra("transportType");
        forecastNo = getIntent().getStringExtra("forecastNo");
        statue = getIntent().getStringExtra("statue");
        actType = getIntent().getStringExtra("actType");
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_forecast_detail, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Needs the builder from createHeader and the bound views. A non-empty confirmOrderNo means
     * create mode: the form gets 必填 hints and a prefill from the server. Otherwise view mode
     * applies: attachments appear as a tappable thumbnail, the submit button is hidden, the remark
     * is disabled, and the vehicle count shows as blue clickable text instead of its input.
     */
    @Override
    public void onHeaderReady() {
        if (!TextUtils.isEmpty(confirmOrderNo)) {
            dialogBuilder.setTitle("发起预报").setRightNotification(v -> {}).build();
            loadStartInfo();
            setEditHints(rootLayout);
        } else {
            initSlidr();
            addImageView.setVisibility(View.GONE);
            watchImageView.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.GONE);
            remarkMessage.setEnabled(false);
            clickVehicleCount.setTextColor(Color.parseColor("#479dfb"));
            vehicleCount.setVisibility(View.GONE);
            clickVehicleCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after each detail load. Status "1" is the only editable status: while editable is true,
     * it offers an edit action that switches the form into edit mode. Any other status gets a
     * read-only title and the attachment label for viewing.
     */
    private void initContent() {
        if (statue.equals("1")) {

            if (editable) {
                dialogBuilder.setTitle("预报详情").setRightTextSmall("编辑", v -> {

                    // Entering edit mode clears the right-hand text and marks the inputs. It also
                    // undoes the view-mode setup: the remark is enabled, both NoClickLayouts get
                    // setIsIntercept(false) as in create mode, the submit button and count input
                    // are shown, and the thumbnail and clickable count are hidden.
                    dialogBuilder.setTitle("编辑预报").setRightTextSmall("", null).setRightNotification(v1 -> {
                    }).build();
                    setEditHints(rootLayout);
                    editable = false;
                    remarkMessage.setEnabled(true);
                    contentLayout.setIsIntercept(false);
                    contentBottomLayout.setIsIntercept(false);
                    actionButton.setVisibility(View.VISIBLE);
                    watchImageView.setVisibility(View.GONE);
                    vehicleCount.setVisibility(View.VISIBLE);
                    addImageView.setVisibility(View.VISIBLE);
                    clickVehicleCount.setVisibility(View.GONE);
                    photoText.setText("上传附件");

                    // Reloads the forecast so the views are refilled from the server; because
                    // editable is now false, the nested initContent leaves the title bar as it is
                    // set here.
                    initSlidr();
                }).build();
            }
        } else {
            dialogBuilder.setTitle("预报详情").setRightNotification(v -> {}).build();
            photoText.setText("查看附件");
        }

    }

    /**
     * Port choices for the picker, taken from whichever response arrived last: the start response
     * or the forecast detail.
     */
    List<KeyValueBean> portList;

    /**
     * Loads the saved forecast by forecastNo. On success the response becomes detail, and statue
     * and transportType are replaced before fillDetailViews and initContent read them, so the
     * server's values decide the layout and whether editing is offered. Tapping the count text
     * opens CheckPlateNumberActivity with that detail.
     */
    private void initSlidr() {
        showLoading();
        Map<String, String> entity = new HashMap<>();
        entity.put("predictionNo", forecastNo);
        ApiClient.getInstance().getForecastDetail(entity, new ResponseCallback<ForecastDetailBean>() {
            @Override
            public void onSuccess(ForecastDetailBean bean) {
                hideLoading();
                detail = bean;
                statue = detail.getStatus();
                transportType = detail.getTransportType();
                portList = detail.getPortList();
                clickVehicleCount.setText(detail.getCarriage());
                clickVehicleCount.setOnClickListener(v -> {
                    CheckPlateNumberActivity.start(ForecastActivity.this, detail);
                });
                fillDetailViews();
                initContent();
            }

            // After the base callback runs, only the loading indicator is closed; the form stays
            // unfilled and the title stays empty.
            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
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
     * Copies detail into the form. A transport type of "1" fills the vehicle block and shows its
     * layouts; any other value fills the train block and hides the vehicle count row. It reads
     * detail directly, so it must only run after detail has been set.
     */
    private void fillDetailViews() {
        foreNo.setText(forecastNo);
        comfirmNo.setText(detail.getTenderOrderNo());
        transportWay.setText(detail.getTransportType().equals("1") ? "汽运" : "火运");
        sendMan.setText(detail.getSendPerson());
        receiveMan.setText(detail.getReceivePerson());
        sendPlace.setText(detail.getStartStation());
        receivePlace.setText(detail.getEndStation());
        coalIndex.setText(detail.getCoalCharacter());
        carTime.setText(detail.getLoadtime());
        if (detail.getTransportType().equals("1")) {//汽运

            vehicleCountLayout.setVisibility(View.VISIBLE);
            vehicleParamLayout.setVisibility(View.VISIBLE);
            portVehicle.setText(detail.getStorageWarehouse());
            tunnageVehicle.setText(detail.getCoalCount());
            vehicleCount.setText(detail.getCarriage());
            reachTime.setText(detail.getArrivePlaceTime());
            actionButton.setText("录入车辆信息");
        } else {

            vehicleCountLayout.setVisibility(View.GONE);
            trainParamLayout.setVisibility(View.VISIBLE);
            tunnageTrain.setText(detail.getCoalCount());
            portTrain.setText(detail.getStorageWarehouse());
            foreCount.setText(detail.getBigsmallCount());
            carNo.setText(detail.getPlateNumber());
            startCarNo.setText(detail.getFirstPlateNumber());
            endCarNo.setText(detail.getLastPlateNumber());
            sumCount.setText(detail.getTotalPlateNumber());
        }
        linkman.setText(detail.getLivePerson());
        phone.setText(detail.getLivePhone());
        remarkMessage.setText(detail.getRemark());
        // Attachments arrive as one comma-separated string. For "a.jpg,b.jpg" the split gives two
        // names: the first, prefixed with the site's base address, becomes the thumbnail, the
        // whole string seeds addImageView, and both names are added to attachUrls for the viewer.
        if (!TextUtils.isEmpty(detail.getAttachURL())) {
            String[] imgs = detail.getAttachURL().split(",");
            ImageLoader.display("https://www.tradeplatform.example/" + imgs[0], watchImageView);
            addImageView.setDefaultImages(detail.getAttachURL());
            attachUrls.addAll(Arrays.asList(imgs));
        }
    }

    /**
     * 创建新预报
     */
    private void loadStartInfo() {
        // Asks the server to start a forecast for the confirmed order. The reply supplies the new
        // forecast number, the parties, the default warehouse and its code, and the option lists;
        // the layout choice here uses transportType from the intent.
        Map<String, String> entity = new HashMap<>();
        entity.put("tenderOrderNo", confirmOrderNo);
        showLoading();
        ApiClient.getInstance().startForecast(entity, new ResponseCallback<ForecastStartBean>() {
            @Override
            public void onSuccess(ForecastStartBean bean) {
                hideLoading();
                foreNo.setText(bean.getPredictionNo());
                comfirmNo.setText(confirmOrderNo);
                // Both NoClickLayouts get setIsIntercept(false), the same call that edit mode
                // makes when it opens the form.
                contentLayout.setIsIntercept(false);
                // Default warehouse code; the port picker replaces it if the user picks a port.
                whCode = bean.getWhCode();

                sendMan.setText(bean.getSendPerson());
                receiveMan.setText(bean.getReceivePerson());
                transportWay.setText(transportWayName);
                contentBottomLayout.setIsIntercept(false);


                if (transportType.equals("1")) {
                    portVehicle.setText(bean.getStorageWarehouse());
                    actionButton.setText("录入车辆信息");
                    vehicleParamLayout.setVisibility(View.VISIBLE);
                    vehicleCountLayout.setVisibility(View.VISIBLE);
                } else {
                    trainParamLayout.setVisibility(View.VISIBLE);
                    vehicleCountLayout.setVisibility(View.GONE);
                    portTrain.setText(bean.getStorageWarehouse());
                }
                // The lists are appended rather than replaced; collectInput later sends them along
                // with the form.
                citySimpleList.addAll(bean.getCitySimpleList());
                vehicleNoList.addAll(bean.getVehicleNoList());
                portList = bean.getPortList();
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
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
     * Receives clicks from the listeners that the ViewBinder installs and tells them apart by view
     * id. The thumbnail opens the image viewer at the first attachment, or only shows a toast when
     * there are no attachments.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_time:
                showDateTimePicker(carTime);
                break;
            case R.id.reach_time:
                showDateTimePicker(reachTime);
                break;
            case R.id.port_vehicle:
                showPortPicker(portVehicle);
                break;
            case R.id.port_train:
                showPortPicker(portTrain);
                break;
            case R.id.action_button:

                submit();

                break;
            case R.id.check_imageView:
                if (attachUrls.size() == 0) {
                    ToastUtil.showToast(this, "暂无图片");
                    return;
                }
                ImageScaleActivity.start(this, attachUrls, 0, true);
                break;
        }
    }

    /**
     * 选择日期
     */
    private void showDateTimePicker(final TextView timeView) {

        // Writes the picked time as year-month-day hour:minute. Calendar months are zero-based,
        // hence the +1, and no field is zero-padded, so minute 5 is written as 5, not 05. The
        // picker opens at the current time.
        new SlideDateTimePicker.DateTimePickerBuilder(getSupportFragmentManager())
                .setListener(new DateTimeListener() {
                    @Override
                    public void onDateTimeSet(Calendar date) {
                        timeView.setText(date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DAY_OF_MONTH) +
                                " " + date.get(Calendar.HOUR_OF_DAY) + ":" + date.get(Calendar.MINUTE));
                    }
                })
                .setIs24HourTime(true)
                .setShowIndicator(true)
                .setInitialDate(new Date()).build()
                .show();
    }

    /**
     * Warehouse code sent with the forecast. collectInput copies it only when it is non-null, so
     * in view mode the loaded detail's code stays unless a port is picked.
     */
    String whCode;//仓库地址编码


    /**
     * 选择入库港口
     */
    private void showPortPicker(final TextView view) {
        // Only the first call builds the adapter, using the portList current at that moment; later
        // calls reuse the adapter together with its selection.
        if (portAdapter == null) {
            portAdapter = new KeyValueSelectAdapter(this, portList, selectedPosition);
        }
        ListDialog dialog = new ListDialog(this);
        // Picking a row ticks it, records its position in the adapter, writes the row's value into
        // the tapped TextView and stores the row's key as whCode.
        dialog.showList((parent, view1, position, id) -> {
            ((ImageView) view1.findViewById(R.id.image_tick)).setVisibility(View.VISIBLE);
            portAdapter.setSelectedPosition(position);

            view.setText(portAdapter.getBean(position).getValue());
            whCode = portAdapter.getBean(position).getKey();
        }, portAdapter, "入库港口");
        dialog.setTextColor2(ContextCompat.getColor(this, R.color.guide_blue));
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast naming it.
     * Send place and remark, the two NullEditTexts, are never required, which matches setEditHints
     * giving them 请输入 instead of 必填. A time counts as missing while it still shows the 请选择 prompt.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(sendMan.getText())) {
            ToastUtil.showToast(this, "发货人为必填项");
            return false;
        }
        if (TextUtils.isEmpty(receiveMan.getText())) {
            ToastUtil.showToast(this, "收货人为必填项");
            return false;
        }
        if (TextUtils.isEmpty(receivePlace.getText())) {
            ToastUtil.showToast(this, "到站为必填项");
            return false;
        }
        if (TextUtils.isEmpty(coalIndex.getText())) {
            ToastUtil.showToast(this, "煤质指标为必填项");
            return false;
        }
        if (carTime.getText().equals("请选择")) {

            ToastUtil.showToast(this, "装车时间为必填项");
            return false;
        }

        if (TextUtils.isEmpty(linkman.getText())) {

            ToastUtil.showToast(this, "客户现场联系人为必填项");
            return false;
        }
        // Phone is the only field checked for format, through ValidateUtil.
        if (!ValidateUtil.isValidPhone(phone.getText().toString())) {
            ToastUtil.showToast(this, "手机格式不正确，请重新输入");
            return false;
        }

        // Only the block for the current transport type is required: vehicle count, tonnage and
        // arrival time for "1", and the six train fields otherwise.
        if (transportType.equals("1")) {
            if (TextUtils.isEmpty(vehicleCount.getText())) {
                ToastUtil.showToast(this, "车数为必填项");
                return false;
            }
            if (TextUtils.isEmpty(tunnageVehicle.getText())) {
                ToastUtil.showToast(this, "预计入库为必填项");
                return false;
            }
            if (reachTime.getText().equals("请选择")) {

                ToastUtil.showToast(this, "到达时间为必填项");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(foreCount.getText())) {
                ToastUtil.showToast(this, "大列/小列为必填项");
                return false;
            }
            if (TextUtils.isEmpty(carNo.getText())) {
                ToastUtil.showToast(this, "车次号为必填项");
                return false;
            }
            if (TextUtils.isEmpty(startCarNo.getText())) {

                ToastUtil.showToast(this, "首车号为必填项");
                return false;
            }
            if (TextUtils.isEmpty(endCarNo.getText())) {

                ToastUtil.showToast(this, "尾车号为必填项");
                return false;
            }
            if (TextUtils.isEmpty(sumCount.getText())) {

                ToastUtil.showToast(this, "共计（节）为必填项");
                return false;
            }
            if (TextUtils.isEmpty(tunnageTrain.getText())) {

                ToastUtil.showToast(this, "预计入库为必填项");
                return false;
            }
        }
        return true;
    }

    /**
     * Shared forecast bean. initSlidr loads it in view mode and collectInput creates it in create
     * mode; submit then passes it to the next screen or serializes it.
     */
    ForecastDetailBean detail;

    /**
     * Writes the form into detail. Only the active transport type's fields are written, so the
     * other type's fields keep whatever detail already held, and citySimpleList is set only when
     * detail has none.
     */
    private void collectInput() {
        if (detail == null) {
            detail = new ForecastDetailBean();
        }

        detail.setPredictionNo(foreNo.getText().toString());
        detail.setTenderOrderNo(comfirmNo.getText().toString());
        detail.setTransportType(transportType);
        detail.setSendPerson(sendMan.getText().toString());
        detail.setReceivePerson(receiveMan.getText().toString());
        detail.setStartStation(sendPlace.getText().toString());
        detail.setEndStation(receivePlace.getText().toString());
        detail.setCoalCharacter(coalIndex.getText().toString());
        detail.setLoadtime(carTime.getText().toString());
        if (whCode != null) {
            detail.setWhCode(whCode);
        }

        if (transportType.equals("1")) {
            detail.setStorageWarehouse(portVehicle.getText().toString());
            detail.setCoalCount(tunnageVehicle.getText().toString());
            detail.setCarriage(vehicleCount.getText().toString());
            detail.setArrivePlaceTime(reachTime.getText().toString());
        } else {
            detail.setStorageWarehouse(portTrain.getText().toString());
            detail.setBigsmallCount(foreCount.getText().toString());
            detail.setPlateNumber(carNo.getText().toString());
            detail.setFirstPlateNumber(startCarNo.getText().toString());
            detail.setLastPlateNumber(endCarNo.getText().toString());
            detail.setTotalPlateNumber(sumCount.getText().toString());
            detail.setCoalCount(tunnageTrain.getText().toString());
        }
        detail.setLivePerson(linkman.getText().toString());
        detail.setLivePhone(phone.getText().toString());
        detail.setRemark(remarkMessage.getText().toString());
        detail.setAttachURL(addImageView.getPostString());
        detail.setVehicleNoList(vehicleNoList);
        if (detail.getCitySimpleList()==null){
            detail.setCitySimpleList(citySimpleList);
        }
    }

    /**
     * 提交申请
     */
    private void submit() {

        if (checkInput()) {

            collectInput();

            // The edit endpoint is used whenever a forecast number came with the intent, that is,
            // whenever the screen was opened in view mode.
            if (TextUtils.isEmpty(forecastNo)) {
                serviceUrl = "service/01_1_1.html";
            } else {
                serviceUrl = "service/01_1_2.html";//编辑接口
            }
            // Vehicle forecasts are not posted here: detail and the chosen endpoint go to
            // InputVehicleInfoActivity. The cloud pricing marker is passed on only when actType
            // equals it, and an empty marker is passed otherwise.
            if (transportType.equals("1")) {

                if ("act_type_cloudPricing".equals(actType)) {
                    InputVehicleInfoActivity.start(this, detail, serviceUrl, "act_type_cloudPricing");
                } else {
                    InputVehicleInfoActivity.start(this, detail, serviceUrl, "");
                }
            } else {
                showLoading();
                // Train forecasts are posted directly as Gson JSON of detail; the button on the
                // success dialog dismisses it and closes this screen.
                ApiClient.getInstance().requestRaw(serviceUrl, new Gson().toJson(detail), new ResponseCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        confirmDialog = DialogFactory.createBaseDialog(ForecastActivity.this, false, v -> {
                            confirmDialog.dismiss();
                            finish();
                        }, null, "", "您的预报已提交，示例平台运营人员会及时处理，请您关注此页面提示及状态变化", "确定");
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        super.onFailure(code, msg);
                        hideLoading();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        super.onError(request, e);
                        hideLoading();
                    }
                });
            }


        }


    }

    /**
     * Attachment names from the loaded forecast, used by the thumbnail's full-screen viewer.
     */
    ArrayList<String> attachUrls = new ArrayList<>();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to addImageView after the base handling, so photos picked through it
        // reach the layout.
        addImageView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Walks the whole tree below vParent recursively. Every EditText gets 必填 as its hint, and a
     * NullEditText then has that hint replaced by 请输入; plain TextViews such as the picker fields
     * are left alone.
     */
    private void setEditHints(ViewGroup vParent) {
        for (int index = 0; index < vParent.getChildCount(); index++) {
            View v = vParent.getChildAt(index);
            if (v instanceof ViewGroup) {
                setEditHints((ViewGroup) v);
            } else if (v instanceof EditText) {
                ((EditText) v).setHint("必填");
                if (v instanceof NullEditText) {
                    ((EditText) v).setHint("请输入");
                }
            }
        }
    }

    List<VehicleListBean> vehicleList = new ArrayList<>();


    /**
     * 用于创建发起预报
     */
    public static void start(Context context, String comfirmNo, String transportWay, String transportType, String actType) {
        // The keys must match the ones initViews reads. comfirmNo has to be non-empty, because
        // onHeaderReady uses it alone to choose create mode.
        Intent intent = new Intent(context, ForecastActivity.class);
        intent.putExtra("comfirmNo", comfirmNo);
        intent.putExtra("transportWay", transportWay);
        intent.putExtra("transportType", transportType);
        intent.putExtra("actType", actType);
        context.startActivity(intent);
    }

    /**
     * 用于查看或编辑已有预报
     */
    public static void start(Context context, String forecastNo, String statue) {
        // Puts no comfirmNo, so onHeaderReady takes view mode and loads forecastNo; statue is
        // replaced by the server's status once the forecast has loaded.
        Intent intent = new Intent(context, ForecastActivity.class);
        intent.putExtra("forecastNo", forecastNo);
        intent.putExtra("statue", statue);
        context.startActivity(intent);
    }
}
