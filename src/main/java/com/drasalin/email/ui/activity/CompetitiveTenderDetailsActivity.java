package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.DeliveryTendersBean;
import com.drasalin.email.bean.SelectListBeans;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.CompetitiveTenderDetailsAdapter;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ViewPadding;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 竞价投标: the tenders of one warehouse ("whCode"), where the user types a cover price, a
 * presence price and an amount for one transport of each tender (CompetitiveTenderDetailsAdapter),
 * then goes on to the tender signing screen with the filled-in tenders as comma-joined lists.
 */
public class CompetitiveTenderDetailsActivity extends BaseTitleActivity {

    private static final int REQUEST_SIGN = 100;

    private String whCode;
    private TextView infoView;
    private ListView tenderListView;
    private CompetitiveTenderDetailsAdapter adapter;

    public static void start(Context context, String whCode) {
        Intent intent = new Intent(context, CompetitiveTenderDetailsActivity.class);
        intent.putExtra("whCode", whCode);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        whCode = getIntent().getStringExtra("whCode");
    }

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        return new TitleBar.Builder(this, parent)
                .setBackButton(v -> finish())
                .setTitle("竞价投标")
                .setRightNotification(null)
                .build();
    }

    @Override
    public View createContentView() {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = ViewPadding.dp(12);
        infoView = new TextView(this);
        infoView.setPadding(padding, padding, padding, padding);
        infoView.setTextColor(getResources().getColor(R.color.default_text_color));
        content.addView(infoView);
        tenderListView = new ListView(this);
        tenderListView.setDivider(null);
        // Rows hold text fields, so the list must let its children take focus.
        tenderListView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        content.addView(tenderListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView nextButton = new TextView(this);
        nextButton.setText("下一步");
        nextButton.setGravity(Gravity.CENTER);
        nextButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nextButton.setTextColor(getResources().getColor(R.color.guide_white));
        nextButton.setBackgroundColor(getResources().getColor(R.color.color_global_colorscheme));
        nextButton.setPadding(padding, padding, padding, padding);
        nextButton.setOnClickListener(v -> submit());
        content.addView(nextButton);
        return content;
    }

    @Override
    public void onHeaderReady() {
        loadTenders();
    }

    private void loadTenders() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("whCode", whCode);
        ApiRequester.getInstance().getDeliveryTenders(params, new ResponseCallback<DeliveryTendersBean>() {
            @Override
            public void onSuccess(DeliveryTendersBean response) {
                hideLoading();
                if (response == null || response.getTenderList() == null || response.getTenderList().isEmpty()) {
                    showError(R.drawable.no_order, "此仓库暂无招标信息");
                    return;
                }
                infoView.setText(response.getWhName() + "\n竞标截止：" + response.getValidEndDate());
                adapter = new CompetitiveTenderDetailsAdapter(CompetitiveTenderDetailsActivity.this, response.getTenderList(), false);
                tenderListView.setAdapter(adapter);
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception e) {
                super.onFailure(request, e);
                hideLoading();
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadTenders();
    }

    /**
     * Joins the filled-in tenders (those with an offer number) into the lists the signing screen
     * takes: offer numbers, amounts, cover prices, presence prices and transfer types, all in the
     * same order.
     */
    private void submit() {
        if (adapter == null) {
            return;
        }
        StringBuilder offerNos = new StringBuilder();
        StringBuilder counts = new StringBuilder();
        StringBuilder coverPrices = new StringBuilder();
        StringBuilder presencePrices = new StringBuilder();
        StringBuilder transferTypes = new StringBuilder();
        for (SelectListBeans bean : adapter.getSelectBeans()) {
            if (TextUtils.isEmpty(bean.getOfferNo())) {
                continue;
            }
            if (!bean.isInputValid() || TextUtils.isEmpty(bean.getInputTotal())) {
                ToastUtil.showError(this, "您输入的数据有误，请核实");
                return;
            }
            boolean car = "1".equals(bean.getTransferType());
            String separator = offerNos.length() == 0 ? "" : ",";
            offerNos.append(separator).append(bean.getOfferNo());
            counts.append(separator).append(bean.getInputTotal());
            coverPrices.append(separator).append(car ? bean.getInputCarCover() : bean.getInputTranCover());
            presencePrices.append(separator).append(car ? bean.getInputCarPresence() : bean.getInputTranPresence());
            transferTypes.append(separator).append(bean.getTransferType());
        }
        if (offerNos.length() == 0) {
            ToastUtil.showWarning(this, "请填写投标信息");
            return;
        }
        WarehouseSignActivity.startWithPrices(this, offerNos.toString(), counts.toString(), whCode,
                coverPrices.toString(), presencePrices.toString(), transferTypes.toString(), REQUEST_SIGN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished signing closes this screen as well.
        if (requestCode == REQUEST_SIGN && resultCode == RESULT_OK) {
            finish();
        }
    }
}
