/*
 * Shows a trade detail screen for a funds account, built from Intent extras: an order total, a
 * paid amount, an order status and an optional bean holding a message list. createContentView
 * inflates the layout, then initViews reads the extras and sets the status text, then initContent
 * fills the list. initViews must run first because it creates items, reads messages and finds the
 * ListView. For status "2" or "3" a fixed notice is shown; for any other status the paid amount
 * chooses between a payment countdown and a summary of total and paid amounts. PayCountDownTimer
 * rewrites the same lockedText on every tick, and formatDuration turns the remaining seconds into
 * HH:mm:ss.
 */
package com.drasalin.email.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.JydOrderDatailBean1;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.TradeMessageAdapter;
import com.drasalin.email.ui.view.TickCountDown;
import com.drasalin.email.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeDetailActivity extends BaseTitleActivity {

    private String totalMoney;

    private TextView totalText;

    private List<JydOrderDatailBean1.MessageListEntity> messages;

    private TextView moneyText;

    private LinearLayout totalLayout;

    private LinearLayout timeLayout;

    private TextView lockedText;

    private ListView tradeDetailList;

    private TextView payedText;

    private String payedMoney;

    private TradeMessageAdapter adapter;

    private String orderStatus;

    private RelativeLayout payLayout;

    /**
     * Created only when the countdown branch is taken, so it stays null in every other state.
     */
    private PayCountDownTimer timer;

    /**
     * Raw list handed to the adapter; it starts empty in initViews and receives a copy of messages
     * in initContent.
     */
    private ArrayList items;


    @Override
    public TitleBar createHeader(RelativeLayout rootView) {
        TitleBar.Builder builder = new TitleBar.Builder(this, rootView);
        TitleBar headerView = builder.setTitle("资金账户交易明细").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        return headerView;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_trade_detail, null);
        initViews(view);
        initContent();
        return view;
    }

    private void initContent() {
        // messages is null when the extras had no "tradedetailList", and the list then shows no
        // rows.
        if (messages != null) {
            items.addAll(messages);
        }
        adapter = new TradeMessageAdapter(this, items);
        tradeDetailList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initViews(View view) {

        payLayout = (RelativeLayout) view.findViewById(R.id.relative_continue_pay);

        lockedText = (TextView) view.findViewById(R.id.locked_text);
        totalLayout = (LinearLayout) view.findViewById(R.id.total_linearlayout);
        timeLayout = (LinearLayout) view.findViewById(R.id.linearlayout_time);
        totalText = (TextView) view.findViewById(R.id.text_total);
        payedText = (TextView) view.findViewById(R.id.text_payed);
        moneyText = (TextView) view.findViewById(R.id.money);

        items = new ArrayList();

        // getExtras() must be non-null here and "totalmoney" must parse as a number, or
        // Double.valueOf throws before any text is set; "orderStatus" must be non-null for the
        // equals checks below.
        Bundle bundle = getIntent().getExtras();
        totalMoney = bundle.getString("totalmoney");
        orderStatus = bundle.getString("orderStatus");
        payedMoney = bundle.getString("payedmoney");

        double total = Double.valueOf(totalMoney);
        double payed = 0;


        // A missing or empty "payedmoney" counts as zero, which sends any status other than "2" or
        // "3" to the countdown branch.
        if (TextUtils.isEmpty(payedMoney)) {
            payed = Double.valueOf("0");
        } else payed = Double.valueOf(payedMoney);

        if (orderStatus.equals("2") || orderStatus.equals("3")) {
            if (orderStatus.equals("2")) {
                lockedText.setText(" 付款到账核实中，请您耐心等待");
            } else if (orderStatus.equals("3")) {
                lockedText.setText(" 汇款已到账,请您点击付款");
            }


        } else {

            // Nothing paid yet: show the total block and count down from the "serverTime" extra,
            // used as the milliseconds remaining, ticking once per second; getLong returns 0 when
            // that key is absent.
            if (payed <= 0) {
                totalLayout.setVisibility(View.VISIBLE);

                long serverTime = bundle.getLong("serverTime");
                timer = new PayCountDownTimer(serverTime, 1000);//倒计时
                timer.start();
            } else if (payed < total) {
                totalLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.VISIBLE);
                payLayout.setVisibility(View.GONE);
                lockedText.setText(buildAmountText(totalMoney, payedMoney));
            } else if (payed >= total) {
                payLayout.setVisibility(View.GONE);
                totalLayout.setVisibility(View.GONE);
                lockedText.setText(buildAmountText(totalMoney, payedMoney));
            }
        }
        moneyText.setText(NumberUtils.format(Double.valueOf(totalMoney)));

        // The bean is read after the status branch; initContent copies messages into items only
        // after initViews returns.
        if (bundle.get("tradedetailList") != null) {
            JydOrderDatailBean1 datailBean = (JydOrderDatailBean1) bundle.get("tradedetailList");
            messages = datailBean.getMessageList();
        }

        Log.v("Tag", "" + messages);
        // Looked up last, but still before initContent sets its adapter.
        tradeDetailList = (ListView) view.findViewById(R.id.trade_detail_list);

    }

    /**
     * 支付倒计时
     */
    class PayCountDownTimer extends TickCountDown {

        public PayCountDownTimer(long millisInFuture,
                                 long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Only status "0" closes the screen when time runs out; other statuses that reach the
            // countdown keep the screen open with the last tick's text.
            if (orderStatus.equals("0")) {
                finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Remaining milliseconds are cut to whole seconds, so 90500 ms becomes 90 s and shows
            // as 00:01:30 in red.
            lockedText.setText(Html.fromHtml("下单成功，请在<font color=red>"
                    + formatDuration(millisUntilFinished / 1000)
                    + "</font>分钟内完成支付"));

        }
    }

    /**
     * 格式化持续时间，把秒转换为HH:mm:ss格式
     *
     * @param duration 时长，单位为秒
     * @return formatted duration string
     */
    public static String formatDuration(final long duration) {
        // Each part is zero-padded only when below ten. For 3725 s: hour 1 gives "01", minute
        // 125/60 = 2 gives "02", second 125%60 = 5 gives "05", so the result is "01:02:05". Hours
        // of 100 or more print all their digits.
        final String hour = (duration / 3600) > 9 ? "" + (duration / 3600) : ("0" + duration / 3600);
        final String minute = (duration % 3600) / 60 > 9 ? "" + (duration % 3600) / 60 : ("0" + (duration % 3600) / 60);
        final String second = (duration % 3600) % 60 > 9 ? "" + (duration % 3600) % 60 : ("0" + (duration % 3600) % 60);
        return hour + ":" + minute + ":" + second;
    }

    public Spanned buildAmountText(String totalAmount, String payedAmount) {

        // Both amounts must parse as doubles; each is formatted with NumberUtils.format and
        // wrapped in red font tags, which Html.fromHtml turns into colored spans.
        String html = "订单总金额" + " " + "<font color=red>" + NumberUtils.format(Double.parseDouble(totalAmount)) + " 元</font>" + "<font color=red>（已付）" + NumberUtils.format(Double.valueOf(payedAmount)) + "</font> 元";
        return Html.fromHtml(html);
    }
}
