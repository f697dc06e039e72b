/*
 * Shows a forecast record's vehicles in a grid. start() puts the ForecastDetailBean into the
 * intent under "foreBean", and initViews reads it back as a serializable extra. onHeaderReady
 * attaches a VehicleInfoAdapter to the bound GridView and gives it the bean's vehicle list. No
 * network request is made, so the data is only what the caller passed.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.ForecastDetailBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.VehicleInfoAdapter;

public class CheckPlateNumberActivity extends BaseTitleActivity {
    @Bind(R.id.check_plate_number)
    GridView checkPlateNumber;
    ForecastDetailBean forecastBean;
    VehicleInfoAdapter adapter;

    public static void start(Context context, ForecastDetailBean forecastBean) {
        Intent intent = new Intent(context, CheckPlateNumberActivity.class);
        // The key "foreBean" and the serializable form must match the getSerializableExtra call in
        // initViews.
        intent.putExtra("foreBean", forecastBean);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout parentContainer) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parentContainer);
        TitleBar createTitle = builder.setTitle("查看车辆").build();

        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        }).build();

        return createTitle;
    }

    @Override
    public View createContentView() {
        View rootView = View.inflate(this, R.layout.activity_checkplate_number, null);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {
        // Without the extra, forecastBean is null. onHeaderReady calls getVehicleList on it with
        // no null check.
        forecastBean = (ForecastDetailBean) getIntent().getSerializableExtra("foreBean");
    }

    @Override
    public void onHeaderReady() {
        adapter = new VehicleInfoAdapter(this);
        checkPlateNumber.setAdapter(adapter);
        adapter.setData(forecastBean.getVehicleList());
    }
}
