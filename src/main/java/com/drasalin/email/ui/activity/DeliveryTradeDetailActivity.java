package com.drasalin.email.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.JydOrderDatailBean1;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.TradeMessageAdapter;
import com.drasalin.email.util.NumberUtils;

import java.util.ArrayList;

/**
 * 交易明细 of a mall order, opened from the order detail screens: the order total
 * ("totalmoney"), the amount paid ("payedmoney"), the state shown there ("order_state") and the
 * order's payment messages (the JydOrderDatailBean1 under "tradedetailList").
 */
public class DeliveryTradeDetailActivity extends BaseTitleActivity {

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        return new TitleBar.Builder(this, parent)
                .setBackButton(v -> finish())
                .setTitle("交易明细")
                .build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_trade_detail, null);
        // Missing extras become an empty Bundle, so every lookup below falls back to null or its
        // default instead of throwing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // amount() leaves only parseable text, so Double.valueOf below cannot throw. For example,
        // "12" becomes "12.0", and "" or "abc" becomes "0".
        String totalMoney = amount(extras.getString("totalmoney"));
        String payedMoney = amount(extras.getString("payedmoney"));
        String orderState = extras.getString("order_state", "");

        // Only the summary line is used here; the pay countdown and continue-pay blocks belong to
        // unpaid orders.
        view.findViewById(R.id.total_linearlayout).setVisibility(View.GONE);
        view.findViewById(R.id.relative_continue_pay).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.money)).setText(NumberUtils.format(Double.valueOf(totalMoney)));
        ((TextView) view.findViewById(R.id.locked_text)).setText(Html.fromHtml(orderState
                + " 订单总金额 <font color=red>" + NumberUtils.format(Double.valueOf(totalMoney)) + " 元</font>"
                + " <font color=red>（已付）" + NumberUtils.format(Double.valueOf(payedMoney)) + "</font> 元"));

        // Stays empty when no detail bean or message list was passed, and the adapter then shows
        // no rows.
        ArrayList messages = new ArrayList();
        JydOrderDatailBean1 detail = extras.getParcelable("tradedetailList");
        if (detail != null && detail.getMessageList() != null) {
            messages.addAll(detail.getMessageList());
        }
        ((ListView) view.findViewById(R.id.trade_detail_list)).setAdapter(new TradeMessageAdapter(this, messages));
        return view;
    }

    /** A missing or non-numeric amount counts as 0. */
    private static String amount(String value) {
        try {
            // Blank input returns "0" without parsing. Otherwise the value is round-tripped
            // through double, so "8" comes back as "8.0".
            return TextUtils.isEmpty(value) ? "0" : String.valueOf(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return "0";
        }
    }
}
