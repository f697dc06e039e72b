/*
 * Lists delivery warehouses for a north or south region, grouped by province, with two tab layouts
 * that switch the region. Four parallel lists are handed to PortListAdapter in initViews, and
 * loadWareHouses later clears and refills them in place, so the adapter shows new data once
 * notifyDataSetChanged runs. initSlidr selects the north tab and initContent the south tab. Each
 * sets region before loading, and createContentView opens on the north tab. The lists must be
 * created before initViews passes them to the adapter.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.WareHouseListBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.PortListAdapter;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryLibraryActivity extends BaseTitleActivity implements View.OnClickListener {
    private PortListAdapter portAdapter;
    private String region;
    private ListView portListView;
    private LinearLayout northLayout;
    private LinearLayout southLayout;
    private LinearLayout colorLayout;
    private ImageView southIcon;
    private ImageView northIcon;
    private TextView southText;
    private TextView northText;
    /**
     * Group labels, one per province entry in the response; index i here matches index i in the
     * three lists below.
     */
    private ArrayList provinces;
    /**
     * For each province, the names of its warehouses; the same [i][j] position in
     * wareHouseAddresses and whCodes describes the same warehouse.
     */
    private List<ArrayList<String>> wareHouseNames;
    private List<ArrayList<String>> wareHouseAddresses;
    private List<ArrayList<String>> whCodes;

    @Override
    public TitleBar createHeader(RelativeLayout view) {
        TitleBar.Builder builder = new TitleBar.Builder(this, view);
        TitleBar bar = builder.setTitle("交割库").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }).build();

        return bar;
    }

    @Override
    public View createContentView() {
        // These must exist before initViews, which hands these same instances to the adapter.
        provinces = new ArrayList<>();
        wareHouseNames = new ArrayList<>();
        wareHouseAddresses = new ArrayList<>();
        whCodes = new ArrayList<>();
        View view = View.inflate(JydApplication.getAppContext(), R.layout.activity_delivery_library, null);
        initViews(view);
        // The screen starts on the north region.
        initSlidr();
        return view;
    }

    /**
     * Sends region and rebuilds the four lists from the response. The lists change only on
     * success, so an error or failure leaves the previous region's data on screen.
     */
    private void loadWareHouses() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("region", region);
        ApiClient.getInstance().getWareHouseList(params, new ResponseCallback<WareHouseListBean>() {
            @Override
            public void onSuccess(WareHouseListBean wareHouseListBean) {
                hideLoading();
                // All four lists are cleared together so their indexes stay aligned; a null or
                // empty top-level list leaves them all empty.
                wareHouseNames.clear();
                wareHouseAddresses.clear();
                whCodes.clear();
                provinces.clear();
                if (wareHouseListBean.getWareHouseVOList() != null && wareHouseListBean.getWareHouseVOList().size() > 0) {
                    for (int i = 0; i < wareHouseListBean.getWareHouseVOList().size(); i++) {

                        provinces.add(wareHouseListBean.getWareHouseVOList().get(i).getWarehouseProvince());
                        // One inner list per province, so index i is province i in all four lists,
                        // also for a province with no warehouses.
                        wareHouseNames.add(new ArrayList<String>());
                        wareHouseAddresses.add(new ArrayList<String>());
                        whCodes.add(new ArrayList<String>());
                        if (wareHouseListBean.getWareHouseVOList().get(i).getWareHouseVOList() != null && wareHouseListBean.getWareHouseVOList().get(i).getWareHouseVOList().size() > 0) {
                            for (int j = 0; j < wareHouseListBean.getWareHouseVOList().get(i).getWareHouseVOList().size(); j++) {
                                wareHouseNames.get(i).add(wareHouseListBean.getWareHouseVOList().get(i).getWareHouseVOList().get(j).getWarehouseName());
                                wareHouseAddresses.get(i).add(wareHouseListBean.getWareHouseVOList().get(i).getWareHouseVOList().get(j).getWarehouseAddress());
                                whCodes.get(i).add(wareHouseListBean.getWareHouseVOList().get(i).getWareHouseVOList().get(j).getWhCode());
                            }

                        }
                    }
                }

                // The adapter holds these same list instances, so this refresh is all it needs to
                // redraw.
                portAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                hideLoading();
            }

            @Override
            public void onFailure(String status, String info) {
                super.onFailure(status, info);
                hideLoading();
            }
        });

    }

    private void initViews(View view) {
        colorLayout = (LinearLayout) view.findViewById(R.id.color_linearlayout);
        southLayout = (LinearLayout) view.findViewById(R.id.south_linearlayout);
        northLayout = (LinearLayout) view.findViewById(R.id.north_linearlayout);
        southIcon = (ImageView) view.findViewById(R.id.iv_south);
        northIcon = (ImageView) view.findViewById(R.id.iv_north);
        southText = (TextView) view.findViewById(R.id.tv_south);
        northText = (TextView) view.findViewById(R.id.tv_north);

        // Initial north styling before any click; initSlidr applies it again.
        northText.setTextColor(getResources().getColor(R.color.basicblue));
        northIcon.setSelected(true);

        southLayout.setOnClickListener(this);
        northLayout.setOnClickListener(this);
        portListView = (ListView) view.findViewById(R.id.port_listview);
        portAdapter = new PortListAdapter(this, provinces, wareHouseNames, wareHouseAddresses, whCodes);
        portListView.setAdapter(portAdapter);
    }

    public void initContent() {
        // region must be set before loadWareHouses because the request reads it; this is the value
        // sent for the south tab.
        region = "南方";
        loadWareHouses();
        colorLayout.setBackgroundColor(getResources().getColor(R.color.gapgreen));
        southIcon.setSelected(true);
        northIcon.setSelected(false);
        southText.setTextColor(getResources().getColor(R.color.gapgreen));
        northText.setTextColor(getResources().getColor(R.color.price_linearlayout_textview));
        // This refresh runs before the response arrives, so it redraws the lists as they stand;
        // the callback refreshes again once the data lands.
        portAdapter.notifyDataSetChanged();
    }


    public void initSlidr() {
        region = "北方";
        loadWareHouses();
        // The north tab uses basicblue for the strip and its label, and the south label takes the
        // neutral colour.
        colorLayout.setBackgroundColor(getResources().getColor(R.color.basicblue));
        northIcon.setSelected(true);
        southIcon.setSelected(false);
        northText.setTextColor(getResources().getColor(R.color.basicblue));
        southText.setTextColor(getResources().getColor(R.color.price_linearlayout_textview));
        portAdapter.notifyDataSetChanged();

    }


    @Override
    public void onClick(View view) {

        // The south layout selects the south region and the north layout the north region; a
        // repeated click on the same tab sends the request again.
        switch (view.getId()) {

            case R.id.south_linearlayout:
                initContent();
                break;

            case R.id.north_linearlayout:
                initSlidr();
                break;
        }

    }
}
