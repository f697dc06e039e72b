package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.DeliveryTendersBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BaseListAdapter;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.ViewPadding;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 锁价投标: the tenders of one warehouse ("whCode") at their fixed price, one row per tender and
 * transport, each with a field for the amount. The filled-in rows go on to the tender signing
 * screen as comma-joined offer numbers, amounts and transfer types ("1" 汽运, "2" otherwise).
 */
public class DeliveryTenderDetailsActivity extends BaseTitleActivity {

    private static final int REQUEST_SIGN = 100;

    private String whCode;
    private TextView infoView;
    private TenderCountAdapter adapter;

    public static void open(Context context, String whCode) {
        Intent intent = new Intent(context, DeliveryTenderDetailsActivity.class);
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
                .setTitle("锁价投标")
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
        ListView listView = new ListView(this);
        listView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        adapter = new TenderCountAdapter(this);
        listView.setAdapter(adapter);
        content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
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
                List<DeliveryTendersBean.TenderListBean> tenders = new ArrayList<>();
                if (response != null && response.getTenderList() != null) {
                    for (List<DeliveryTendersBean.TenderListBean> section : response.getTenderList()) {
                        tenders.addAll(section);
                    }
                }
                if (tenders.isEmpty()) {
                    showError(R.drawable.no_order, "此仓库暂无招标信息");
                    return;
                }
                infoView.setText(response.getWhName() + "\n截止日期：" + response.getValidEndDate());
                adapter.counts.clear();
                adapter.setItems(tenders);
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

    private void submit() {
        StringBuilder offerNos = new StringBuilder();
        StringBuilder counts = new StringBuilder();
        StringBuilder transferTypes = new StringBuilder();
        List<DeliveryTendersBean.TenderListBean> tenders = adapter.getItems();
        for (int i = 0; tenders != null && i < tenders.size(); i++) {
            String count = adapter.counts.get(i);
            if (TextUtils.isEmpty(count)) {
                continue;
            }
            DeliveryTendersBean.TenderListBean tender = tenders.get(i);
            if (!isValidCount(tender, count)) {
                ToastUtil.showError(this, tender.getCatName() + "的投标量应为" + countRange(tender));
                return;
            }
            String separator = offerNos.length() == 0 ? "" : ",";
            offerNos.append(separator).append(tender.getOfferNo());
            counts.append(separator).append(count);
            transferTypes.append(separator).append("汽运".equals(tender.getTransfer()) ? "1" : "2");
        }
        if (offerNos.length() == 0) {
            ToastUtil.showWarning(this, "请填写投标量");
            return;
        }
        WarehouseSignActivity.startForResult(this, offerNos.toString(), counts.toString(),
                transferTypes.toString(), whCode, REQUEST_SIGN);
    }

    /** A positive amount within beginCount..maxTenderCount (each bound only when given). */
    private static boolean isValidCount(DeliveryTendersBean.TenderListBean tender, String count) {
        try {
            double value = Double.parseDouble(count);
            return value > 0
                    && (TextUtils.isEmpty(tender.getBeginCount()) || value >= NumberUtils.toFloat(tender.getBeginCount()))
                    && (TextUtils.isEmpty(tender.getMaxTenderCount()) || value <= NumberUtils.toFloat(tender.getMaxTenderCount()));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String countRange(DeliveryTendersBean.TenderListBean tender) {
        String min = TextUtils.isEmpty(tender.getBeginCount()) ? "0" : tender.getBeginCount();
        return TextUtils.isEmpty(tender.getMaxTenderCount()) ? min + "吨以上" : min + "-" + tender.getMaxTenderCount() + "吨";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished signing closes this screen as well.
        if (requestCode == REQUEST_SIGN && resultCode == RESULT_OK) {
            finish();
        }
    }

    /** One row per tender: its name, transport, price and remaining amount, and the amount field. */
    static class TenderCountAdapter extends BaseListAdapter<DeliveryTendersBean.TenderListBean> {
        /** The typed amount of each row, by position. */
        final Map<Integer, String> counts = new HashMap<>();

        TenderCountAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final RowHolder holder;
            if (convertView == null) {
                holder = new RowHolder();
                LinearLayout row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER_VERTICAL);
                int padding = ViewPadding.dp(12);
                row.setPadding(padding, padding, padding, padding);
                holder.infoText = new TextView(context);
                holder.infoText.setTextColor(context.getResources().getColor(R.color.default_text_color));
                row.addView(holder.infoText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                holder.countInput = new EditText(context);
                holder.countInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.countInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.countInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (holder.position >= 0) {
                            counts.put(holder.position, s.toString().trim());
                        }
                    }
                });
                row.addView(holder.countInput, new LinearLayout.LayoutParams(ViewPadding.dp(110), ViewGroup.LayoutParams.WRAP_CONTENT));
                row.setTag(holder);
                convertView = row;
            } else {
                holder = (RowHolder) convertView.getTag();
            }
            DeliveryTendersBean.TenderListBean tender = items.get(position);
            // The watcher is detached from any row while the recycled field is refilled.
            holder.position = -1;
            holder.infoText.setText(tender.getCatName() + " " + tender.getIndex() + " " + tender.getTransfer()
                    + "\n价格：" + tender.getPcPrice() + "  剩余：" + tender.getLeftCount());
            holder.countInput.setHint(countRange(tender));
            String count = counts.get(position);
            holder.countInput.setText(count == null ? "" : count);
            holder.countInput.setEnabled(!"1".equals(tender.getIsFull()));
            holder.position = position;
            return convertView;
        }

        static class RowHolder {
            TextView infoText;
            EditText countInput;
            int position = -1;
        }
    }
}
