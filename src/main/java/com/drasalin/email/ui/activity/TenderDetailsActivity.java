/*
 * Shows the details of one tender offer, chosen by an offer number and a type passed in the
 * launching intent. createHeader reads both extras and hides the title bar. createContentView then
 * builds the detail view, starts the load and registers a refresh receiver, so it relies on
 * tenderType and offerNo already being set by createHeader. initContent fetches the offer through
 * ApiClient and hands the response to the view; the load runs again on any refresh broadcast and,
 * for type 3, on every resume. A one-time tip screen, tracked by a preference flag, is shown on
 * the first opening, and results from the supply flow can chain to ResponseSupplyDetailActivity
 * and then close this screen.
 */
package com.drasalin.email.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RelativeLayout;

import com.drasalin.email.R;
import com.drasalin.email.bean.TenderDetailsBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.activityViews.TenderDetailsActivityView;
import com.drasalin.email.util.PrefUtils;

import java.util.HashMap;
import java.util.Map;

public class TenderDetailsActivity extends BaseTitleActivity
{

    private String offerNo;

    private int tenderType;



    private TenderDetailsActivityView detailView;

    private TenderDetailsBean detailBean = null;

    /**
     * The extra keys "type" and "offNo" must match the ones read back in createHeader.
     */
    public static void start(Context context, int inType, String inOfferNo)
    {
        Intent intent = new Intent(context, TenderDetailsActivity.class);
        intent.putExtra("type", inType);
        intent.putExtra("offNo", inOfferNo);
        context.startActivity(intent);
    }

    @Override
    public TitleBar createHeader(RelativeLayout headContainer)
    {
        // A missing type reads as 0. This means no reload on resume, because only type 3 reloads
        // there.
        tenderType = getIntent().getIntExtra("type", 0);
        offerNo = getIntent().getStringExtra("offNo");

        TitleBar titleBar = new TitleBar.Builder(this, headContainer).setTitle("").build();
        titleBar.hide();
        hideDivider();
        return titleBar;
    }

    @Override
    public View createContentView()
    {
        detailView = new TenderDetailsActivityView(this, tenderType);
        detailView.findViewById(R.id.back_image).setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                finish();
            }
        });

        initContent();
        // Registered once here and unregistered in onDestroy, so a refresh sent while another
        // screen is on top (the login) still reloads the details.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drasalin.refresh");
        registerReceiver(refreshReceiver, intentFilter);
        // The flag is written before the tip activity starts, so the tip appears only on the very
        // first opening, however that tip screen ends.
        boolean hasShowTenderBuyTip = PrefUtils.getBoolean("has_show_tender_buy_tip", this);
        if (hasShowTenderBuyTip == false)
        {
            PrefUtils.putBoolean("has_show_tender_buy_tip", true, TenderDetailsActivity.this);
            OrderTipActivity.start(TenderDetailsActivity.this, 3);

        }
        return detailView;
    }

    private void initContent()
    {
        // Each call sends a new request keyed only by offerNo; detailBean is replaced by the
        // latest successful response and pushed straight into the view.
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("offerNo", offerNo);
        ApiClient.getInstance().getTenderDetails(params, new ResponseCallback<TenderDetailsBean>()
        {

            @Override
            public void onSuccess(TenderDetailsBean response)
            {
                hideLoading();
                detailBean = response;
                detailView.setData(detailBean);
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Once the show_point_tenders preference is true, the point marker is hidden again on
        // every resume.
        if (PrefUtils.getBoolean("show_point_tenders", this))
        {
            detailView.findViewById(R.id.point).setVisibility(View.GONE);
        }

        // Type 3 offers fetch fresh details each time the screen comes back to the front, in
        // addition to refresh broadcasts.
        if (tenderType == 3)
        {
            initContent();
        }
    }

    @Override
    protected void onDestroy()
    {
        // This pairs with the registerReceiver call in createContentView, so the receiver does not
        // outlive the activity.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Any "com.drasalin.refresh" broadcast starts a fresh load of the offer details.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            initContent();
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 102 hands back a tenderOrderNo, which is forwarded to
        // ResponseSupplyDetailActivity under request 103. If that screen returns result code 109,
        // this one closes as well; any other code keeps it open.
        switch (requestCode)
        {
            case 102:
                if (resultCode == RESULT_OK)
                {
                    Intent intent = new Intent(this, ResponseSupplyDetailActivity.class);
                    String tenderOrderNo = data.getStringExtra("tenderOrderNo");
                    intent.putExtra("tenderOrderNo", tenderOrderNo);
                    startActivityForResult(intent, 103);
                }
                break;

            case 103:
                if (resultCode == 109)
                {
                    finish();
                }
                break;
        }
    }
}
