/*
 * Lists the user's published coal offers with a checkbox per row and sends the checked ones to the
 * server either to list them or to take them down. initContent fetches page 1 into offers, which
 * the OfferEditAdapter shows. The select-all button flips each offer's item state. The two bottom
 * layouts call collectSelectedOffers and then choose submitDetails or takeDownOffers. Those two
 * methods read the comma-joined buffers that collectSelectedOffers fills, so it must run first,
 * and both reload the list on success.
 */
package com.drasalin.email.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.CoalListEntity;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.OfferEditAdapter;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoldOutFasterEditActivity extends BaseTitleActivity implements View.OnClickListener {

    private ImageView checkAllButton;
    private ListView editListView;
    private LinearLayout releaseLayout;
    private LinearLayout offLayout;

    private OfferEditAdapter adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps pointing at the same list object.
     */
    private List<CoalListEntity.OfferListEntity> offers;
    /**
     * Last response from the list request; it is null until the first success, and the click
     * handlers treat a null value or a null offer list as nothing to operate on.
     */
    CoalListEntity coalList;
    /**
     * Four parallel buffers rebuilt by collectSelectedOffers; the k-th value in each
     * comma-separated string belongs to the same offer, and they stay null until the first
     * collection.
     */
    private StringBuffer offerNos;
    private StringBuffer unitPrices;
    private StringBuffer totalCounts;
    private StringBuffer otherWhNames;

    /**
     * Select-all state, flipped on each press of the check-all button.
     */
    private boolean allChecked = false;


    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);

        TitleBar titleBar = builder.setTitle("快捷发布、下架商品").build();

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
        // Views are bound before initContent, because the request callback writes into offers and
        // the adapter that initViews creates.
        View contentView = View.inflate(this, R.layout.activity_soldoutfaster_edit, null);
        initViews(contentView);
        initContent();

        return contentView;
    }

    @Override
    public void onRetry() {
        super.onRetry();
        initContent();
    }

    private void initViews(View contentView) {
        // Created before the adapter, because the adapter is handed this same list.
        offers = new ArrayList<CoalListEntity.OfferListEntity>();

        checkAllButton = (ImageView) contentView.findViewById(R.id.checkall_button);
        editListView = (ListView) contentView.findViewById(R.id.release_edit_listview);
        adapter = new OfferEditAdapter(JydApplication.getAppContext(), offers);
        releaseLayout = (LinearLayout) contentView.findViewById(R.id.release_linearlayout);
        offLayout = (LinearLayout) contentView.findViewById(R.id.off_linearlayout);

        editListView.setAdapter(adapter);

        releaseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard covers both cases: no response yet, or a response without offers.
                if (coalList == null || coalList.getOfferList() == null) {
                    ToastUtil.show(SoldOutFasterEditActivity.this, "无可操作商品");
                } else {
                    // Rebuilds the buffers from the current checkbox states; an empty offer-number
                    // buffer means no row is checked.
                    collectSelectedOffers();

                    if (TextUtils.isEmpty(offerNos)) {
                        ToastUtil.show(SoldOutFasterEditActivity.this, "请先选择需要操作的商品");
                    } else {
                        submitDetails();
                    }
                }
            }
        });

        offLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coalList == null || coalList.getOfferList() == null) {
                    ToastUtil.show(SoldOutFasterEditActivity.this, "无可操作商品");
                } else {
                    // Same checks as the release button, but the request sent is the take-down
                    // one.
                    collectSelectedOffers();

                    if (TextUtils.isEmpty(offerNos)) {
                        ToastUtil.show(SoldOutFasterEditActivity.this, "请先选择需要操作的商品");
                    } else {
                        takeDownOffers();
                    }
                }
            }
        });

        checkAllButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkall_button:
                // Each press flips the flag and pushes it onto every loaded offer, so two presses
                // check and then uncheck all rows.
                allChecked = !allChecked;
                checkAllButton.setSelected(allChecked);

                for (int i = 0; i < offers.size(); i++) {
                    offers.get(i).setItemState(allChecked);
                }

                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void initContent() {
        showLoading();

        Map<String, String> param = new HashMap<String, String>();
        // Only the first page is requested, so the screen shows only what that page returns.
        param.put("toPage", "1");

        ApiRequester.getInstance().getCoalList(param, new ResponseCallback<CoalListEntity>() {
            @Override
            public void onSuccess(CoalListEntity result) {
                coalList = result;

                // When there is nothing to show, the error title is shown and offers is not
                // touched.
                if (coalList == null || coalList.getOfferList() == null) {
                    showErrorTitle("您还没有发布商品");
                } else {
                    initListeners();

                    // Cleared before adding so that a reload after release or take-down does not
                    // duplicate rows.
                    offers.clear();
                    offers.addAll(coalList.getOfferList());
                }

                // Runs in both branches, so the list redraws whatever offers now holds.
                adapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }

            @Override
            public void onError(String error, String message) {
                super.onError(error, message);
                hideLoading();
            }
        });
    }

    private void submitDetails() {
        showLoading();

        Map<String, String> param = new HashMap<String, String>();
        // Each value is a comma-joined string from collectSelectedOffers, e.g. checked offers 11
        // and 12 give offerNo "11,12," with a trailing comma, and the other three keys list their
        // values in the same order.
        param.put("offerNo", offerNos.toString());
        param.put("unitPrice", unitPrices.toString());
        param.put("totalCount", totalCounts.toString());
        param.put("otherWhName", otherWhNames.toString());

        ApiRequester.getInstance().getCoalOperation(param, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showSuccess(SoldOutFasterEditActivity.this, "商品已上架成功");

                // On success the list is fetched again so the rows reflect the server state.
                initContent();
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }

            @Override
            public void onError(String error, String message) {
                super.onError(error, message);
                hideLoading();
            }
        });
    }

    private void collectSelectedOffers() {
        // Walks coalList's offer list, not offers; after initContent's addAll both hold the same
        // entity objects, so checkbox states set through offers are seen here.
        if (coalList != null && coalList.getOfferList() != null) {
            // Fresh buffers on every call, so an earlier selection never carries over.
            offerNos = new StringBuffer();
            unitPrices = new StringBuffer();
            totalCounts = new StringBuffer();
            otherWhNames = new StringBuffer();

            for (CoalListEntity.OfferListEntity offer : coalList.getOfferList()) {
                if (offer.isItemState()) {
                    // Each checked offer appends one value plus a comma to all four buffers, which
                    // keeps them aligned position by position.
                    offerNos.append(offer.getOfferNo()).append(",");
                    unitPrices.append(offer.getUnitPrice()).append(",");
                    totalCounts.append(offer.getTotalCount()).append(",");
                    otherWhNames.append(offer.getOtherWhName()).append(",");
                }
            }
        }
    }

    private void takeDownOffers() {
        showLoading();

        Map<String, String> param = new HashMap<String, String>();
        // Only the offer numbers are sent for a take-down.
        param.put("offerNo", offerNos.toString());

        ApiRequester.getInstance().getCoalUpdate(param, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showSuccess(SoldOutFasterEditActivity.this, "商品已下架成功");

                // Reloads page 1 after a successful take-down, as submitDetails does after a
                // release.
                initContent();
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }

            @Override
            public void onError(String error, String message) {
                super.onError(error, message);
                hideLoading();
            }
        });
    }
}
