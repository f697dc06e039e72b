/*
 * Read-only screen that shows invoice details for one tender order. The order number comes from
 * the intent, and createContentView finds six text views and starts the request at once. The
 * response fills name, phone, address, bank name, bank account and tax number. A null body blanks
 * all six views. Failures show the server message or a generic text, and every callback path hides
 * the loading indicator.
 */
package com.drasalin.email.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.InvoiceMassageBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 发票基本信息
 */


public class InvoiceMessageActivity extends BaseTitleActivity {
    private String tenderOrderNo;
    private TextView bankNameView;
    private TextView bankNoView;
    private TextView taxNoView;
    private TextView nameView;
    private TextView phoneView;
    private TextView addressView;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        // The title is set and built first, and that TitleBar is the one returned. The back-button
        // and right-notification setters are applied to the same builder afterwards.
        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), header);
        TitleBar titleBar = builder.setTitle("发票基本信息").build();

        builder.setBackButton(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // The notification button is given an empty click handler, so tapping it does nothing
        // here.
        builder.setRightNotification(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.activity_invoicemessage_layout, null);
        // The order number must be read before initView, because initView goes straight on to
        // initContent, which sends it.
        tenderOrderNo = getIntent().getStringExtra("tenderOrderNo");
        initView(contentView);
        return contentView;
    }

    public void initView(View view) {
        // All six views are looked up before the request starts, so the callback can always write
        // into them.
        nameView=(TextView)view.findViewById(R.id.name);
        phoneView=(TextView)view.findViewById(R.id.linkCellphone);
        addressView=(TextView) view.findViewById(R.id.address);
        bankNameView = (TextView) view.findViewById(R.id.bankName);
        taxNoView = (TextView) view.findViewById(R.id.taxNo);
        bankNoView = (TextView) view.findViewById(R.id.bankNo);
        initContent();
    }

    public void initContent() {
        showLoading();
        Map<String, String> invoiceMessage = new HashMap<>();
        invoiceMessage.put("tenderOrderNo", tenderOrderNo);
        ApiRequester.getInstance().getInvoiceMessage(invoiceMessage, new ResponseCallback<InvoiceMassageBean>() {
            @Override
            public void onSuccess(InvoiceMassageBean invoiceMessageBean) {
                hideLoading();
                if (invoiceMessageBean != null) {
                    nameView.setText(invoiceMessageBean.getEnName());
                    phoneView.setText(invoiceMessageBean.getLinkCellphone());
                    bankNoView.setText(invoiceMessageBean.getBankNo());
                    addressView.setText(invoiceMessageBean.getAddress());
                    bankNameView.setText(invoiceMessageBean.getBankName());
                    taxNoView.setText(invoiceMessageBean.getTaxNo());
                } else {
                    nameView.setText("");
                    phoneView.setText("");
                    bankNoView.setText("");
                    addressView.setText("");
                    bankNameView.setText("");
                    taxNoView.setText("");
                }

            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Prefers the server's message and falls back to a generic one when it is empty or
                // null.
                if (!TextUtils.isEmpty(strMsg)) {
                    ToastUtil.showToast(InvoiceMessageActivity.this, strMsg);
                } else {
                    ToastUtil.showToast(InvoiceMessageActivity.this, "获取失败");
                }
                hideLoading();

            }

            @Override
            public void onError(Request request, Exception e) {
                super.onError(request, e);
                ToastUtil.showToast(InvoiceMessageActivity.this, "获取失败");
                hideLoading();
            }
        });
    }
}
