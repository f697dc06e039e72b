/*
 * Runs a guide overlay, chosen by the integer "type" extra, that shows one or more tip views over
 * the screen and closes when the user taps through. Type 1 is a three-step home guide: the coal
 * tip, then the tender tip, then the help tip, each step hiding the others. Types 2, 3 and 4 each
 * show one tip and close on its tap, and any other value shows the order-tender tip. Only
 * finishing the type-1 guide sets RESULT_OK. Every other exit returns with no result set.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drasalin.email.R;
import com.drasalin.email.util.StatusBarUtil;

/**
 * 订单引导页
 */
public class OrderTipActivity extends BaseActivity {

    /**
     * Starts the guide for a result with request code 99, so the caller's onActivityResult can
     * match it by that code. The type argument picks which tip sequence is shown.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, OrderTipActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 99);
    }

    View homeCoalView;
    View homeTenderView;
    View homeHelpView;

    View orderTenderView;

    View orderBuyView;
    View tenderBuyView;

    View mineView;

    /**
     * Stays 0 when the extra is absent, and 0 falls through to the final else branch.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tip);
        StatusBarUtil.setStatusBarColor(this, R.color.order_bg_color);

        homeCoalView = findViewById(R.id.tip_home_coal);
        homeTenderView = findViewById(R.id.tip_home_tender);
        homeHelpView = findViewById(R.id.tip_home_help);

        orderTenderView = findViewById(R.id.tip_order_tender);

        orderBuyView = findViewById(R.id.tip_order_buy);
        tenderBuyView = findViewById(R.id.tip_tender_buy);

        mineView = findViewById(R.id.tip_mine);

        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // Type 1 opens on the first step of the home guide. The next two handlers move forward
            // one step each, and each handler sets every tip's visibility so that only one tip
            // shows at a time.
            homeCoalView.setVisibility(View.VISIBLE);
            homeTenderView.setVisibility(View.GONE);
            homeHelpView.setVisibility(View.GONE);
            orderTenderView.setVisibility(View.GONE);
            // Step one to step two: the coal tip hides and the tender tip shows.
            findViewById(R.id.tip_home_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeCoalView.setVisibility(View.GONE);
                    homeTenderView.setVisibility(View.VISIBLE);
                    homeHelpView.setVisibility(View.GONE);
                    orderTenderView.setVisibility(View.GONE);
                    orderBuyView.setVisibility(View.GONE);
                    tenderBuyView.setVisibility(View.GONE);
                }
            });
            // Step two to step three: the tender tip hides and the help tip shows.
            findViewById(R.id.tip_home_next2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeCoalView.setVisibility(View.GONE);
                    homeTenderView.setVisibility(View.GONE);
                    homeHelpView.setVisibility(View.VISIBLE);
                    orderTenderView.setVisibility(View.GONE);
                    orderBuyView.setVisibility(View.GONE);
                    tenderBuyView.setVisibility(View.GONE);
                }
            });
            findViewById(R.id.tip_home_know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type-1 guide is the only exit that reports RESULT_OK. The other branches
                    // just finish, which leaves Android's default RESULT_CANCELED, so a caller can
                    // tell that the whole home guide was completed.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else if (type == 2) {
            orderBuyView.setVisibility(View.VISIBLE);
            findViewById(R.id.tip_orderBuy_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (type == 3) {
            tenderBuyView.setVisibility(View.VISIBLE);
            findViewById(R.id.tip_tenderBuy_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (type == 4) {
            mineView.setVisibility(View.VISIBLE);
            findViewById(R.id.tip_mine_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // Handles type 0 and any value not matched above. One tap anywhere on tipClickView
            // closes the screen.
            homeCoalView.setVisibility(View.GONE);
            homeTenderView.setVisibility(View.GONE);
            orderTenderView.setVisibility(View.VISIBLE);
            findViewById(R.id.tipClickView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }
}
