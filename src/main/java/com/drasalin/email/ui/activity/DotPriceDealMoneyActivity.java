/*
 * Shows the point-price account entries of the user's companies and the deposit state of the
 * selected one. Each time the screen resumes, initContent fetches the list, fills the views from
 * the first entry and records its enterprise id, transaction number and deposit state. Picking
 * another company in the list dialog overwrites those same fields. The click handler then reads
 * them to open deposit details, goods money details, a supplementary deposit payment or a payment
 * details page.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.DotPriceDealMoneyBean;
import com.drasalin.email.bean.DotPriceDealMoneyListBean;
import com.drasalin.email.bean.KeyValueBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.KeyValueSelectAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 点价账户
 */
public class DotPriceDealMoneyActivity extends BaseTitleActivity {

    @Bind(R.id.en_name_view)
    TextView enNameView;
    @Bind(R.id.relevance_enName_view)
    TextView relevanceEnNameView;

    @Bind(R.id.show_view)
    LinearLayout showView;
    @Bind(R.id.show_content)
    LinearLayout showContent;
    @Bind(R.id.status_view)
    TextView statusView;
    @Bind(R.id.blance_view)
    TextView blanceView;
    @Bind(R.id.deposit_filling_view)
    RelativeLayout depositFillingView;

    // 1 待缴纳（去补缴），2 已提交待核实或缴纳失败（查看详情）
    private int depositState;
    /**
     * Position of the company currently chosen in the dialog; it is passed to the adapter so that
     * row is preselected.
     */
    private int selectedIndex = 0;
    /**
     * Right arrow drawn at the end of statusView while the deposit row leads somewhere.
     */
    Drawable arrowDrawable;
    /**
     * Entries from the last successful fetch, in the order the dialog lists them.
     */
    List<DotPriceDealMoneyBean> dealList = new ArrayList<>();

    /**
     * Set from the displayed entry and sent to the deposit, goods money and supplementary payment
     * screens.
     */
    private String selectedEnId  = "";
    private String selectedTransNo = "";

    public static void start(Context context){
        context.startActivity(new Intent(context,DotPriceDealMoneyActivity.class));
    }

    @Override
    public TitleBar createHeader(RelativeLayout container) {
        TitleBar.Builder builder = new TitleBar.Builder(this, container);
        builder.setBackButton(v -> finish()).build();
        // The title is set on the same builder that already has the back button, and the header is
        // built again with both.
        return builder.setTitle("点价账户交易金额").build();
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this,R.layout.activity_dot_price_deal_money,null);
        ButterKnife.bind(this, view);
        // setCompoundDrawables draws a drawable only within its own bounds, so a 32 by 32 box is
        // set once here before the arrow is shown in statusView.
        arrowDrawable = getResources().getDrawable(R.drawable.image_right);
        arrowDrawable.setBounds(0, 0, 32, 32);
        return view;
    }

    /**
     * Refetching on every resume means returning from a payment or company screen shows the latest
     * deposit state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initContent();
    }

    /**
     * All five ids share this handler, and each case reads the selection state kept in the fields
     * above.
     */
    @OnClick({R.id.relevance_enName_view,R.id.select_enName,R.id.deposit_view,R.id.goods_money_view,R.id.deposit_filling_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relevance_enName_view:
                startActivity(new Intent(this, NewCompanyActivity.class));
                break;
            case R.id.select_enName:
                // With an empty list there is nothing to choose, so the dialog is not shown.
                if(dealList != null && dealList.size() <=0) break;
                //弹出公司列表
                final List<KeyValueBean> keyValues = new ArrayList<>();
                // Builds one dialog row per entry, holding only the company name, so row positions
                // match dealList positions.
                for(int i = 0; i <  dealList.size(); i++){
                    KeyValueBean keyValueBean = new KeyValueBean();
                    keyValueBean. setValue(dealList.get(i).getEnname());
                    keyValues.add(keyValueBean);
                }
                final KeyValueSelectAdapter adapter = new KeyValueSelectAdapter(this, keyValues, selectedIndex);
                new ListDialog(this).showList(new ListDialog.ItemClickCallback() {
                    @Override
                    public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                        // Position maps straight into dealList. For example, choosing row 1 whose
                        // payStatus is "3" shows "缴纳失败", draws the arrow and sets depositState to
                        // 2, so the deposit row then opens payment details for that entry's
                        // transaction number.
                        selectedIndex = position;
                        ((ImageView) view.findViewById(R.id.image_tick)).setVisibility(View.VISIBLE);
                        adapter.setSelectedPosition(position);
                        enNameView.setText(keyValues.get(position).getValue());
                        selectedEnId = dealList.get(position).getEnId();
                        selectedTransNo = dealList.get(position).getTransNo();

                        // 保证金状态：1待缴纳  2已提交待核实  3缴纳失败  4暂不需要缴纳
                        if ("1".equals(dealList.get(position).getPayStatus())){
                            statusView.setCompoundDrawables(null, null,arrowDrawable, null);
                            depositFillingView.setEnabled(true);
                            statusView.setText("待缴纳 ");
                            depositState = 1;
                        }else if("2".equals(dealList.get(position).getPayStatus())){
                            statusView.setCompoundDrawables(null, null,arrowDrawable, null);
                            depositFillingView.setEnabled(true);
                            statusView.setText("已提交待核实");
                            depositState = 2;
                        }else if("3".equals(dealList.get(position).getPayStatus())){
                            statusView.setCompoundDrawables(null, null,arrowDrawable, null);
                            depositFillingView.setEnabled(true);
                            statusView.setText("缴纳失败 ");
                            // Failed payment shares state 2 with "submitted, awaiting check", so
                            // both lead to the details page rather than to a new payment.
                            depositState = 2;
                        }else if("4".equals(dealList.get(position).getPayStatus())){
                            statusView.setText("暂不需要缴纳保证金");
                            statusView.setCompoundDrawables(null, null,null, null);
                            // For state 4 or any unknown status the row is disabled, and
                            // depositState keeps whatever value it had before.
                            depositFillingView.setEnabled(false);
                        }else{
                            statusView.setText("暂不需要缴纳保证金");
                            statusView.setCompoundDrawables(null, null,null, null);
                            depositFillingView.setEnabled(false);
                        }
                    }
                }, adapter, "选择企业");
                break;
            case R.id.deposit_view:
                // The same details screen is opened with type 1 for the deposit and type 2 for
                // goods money, both for the selected enterprise.
                DepositDetailsActivity.start(this, selectedEnId,1);
                break;
            case R.id.goods_money_view:
                DepositDetailsActivity.start(this, selectedEnId,2);
                break;

            case R.id.deposit_filling_view:
                // Resets the dialog preselection to the first row before leaving the screen.
                selectedIndex = 0;
                // State 1 opens the supplementary payment with the enterprise and transaction;
                // state 2 opens the payment details by transaction number.
                if (depositState ==1){
                    SupplementPayDepositActivity.start(this,selectedEnId,selectedTransNo);
                }else if (depositState ==2){
                    DetailsDefaultActivity.startWithSource(this, selectedTransNo, "1", 2);
                }
                break;
        }
    }

    /**
     * Sends an empty parameter map and shows a loading indicator until one of the three callbacks
     * hides it.
     */
    private void initContent() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();

        ApiClient.getInstance().getDotPriceDealMoney(params, new ResponseCallback<DotPriceDealMoneyListBean>() {
            @Override
            public void onSuccess(DotPriceDealMoneyListBean dealMoneyListBean) {
                hideLoading();
                // No entries means the empty placeholder view is shown and the content view is
                // hidden.
                if(dealMoneyListBean.getResultAttr() == null ||  dealMoneyListBean.getResultAttr().size() == 0) {
                        showView.setVisibility(View.VISIBLE);
                        showContent.setVisibility(View.GONE);
                }else{
                    // The list is replaced, not merged, and the first entry becomes the displayed
                    // selection.
                    dealList = dealMoneyListBean.getResultAttr();
                    showView.setVisibility(View.GONE);
                    showContent.setVisibility(View.VISIBLE);
                    // 企业名称
                    enNameView.setText(dealList.get(0).getEnname());
                    selectedEnId = dealList.get(0).getEnId();
                    selectedTransNo = dealList.get(0).getTransNo();

                    // 保证金状态：1待缴纳  2已提交待核实  3缴纳失败  4暂不需要缴纳
                    if ("1".equals(dealList.get(0).getPayStatus())){
                        statusView.setCompoundDrawables(null, null,arrowDrawable, null);
                        depositFillingView.setEnabled(true);
                        statusView.setText("待缴纳 ");
                        depositState = 1;
                    }else if("2".equals(dealList.get(0).getPayStatus())){
                        statusView.setCompoundDrawables(null, null,arrowDrawable, null);
                        depositFillingView.setEnabled(true);
                        depositState = 2;
                        statusView.setText("已提交待核实 ");
                    }else if("3".equals(dealList.get(0).getPayStatus())){
                        statusView.setCompoundDrawables(null, null,arrowDrawable, null);
                        depositFillingView.setEnabled(true);
                        depositState = 2;
                        statusView.setText("缴纳失败 ");
                    }else if("4".equals(dealList.get(0).getPayStatus())){
                        statusView.setText("暂不需要缴纳保证金");
                        statusView.setCompoundDrawables(null, null,null, null);
                        depositFillingView.setEnabled(false);
                    }else{
                        statusView.setText("暂不需要缴纳保证金");
                        statusView.setCompoundDrawables(null, null,null, null);
                        depositFillingView.setEnabled(false);
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // The server message is shown as a toast, and the loading indicator is hidden.
                super.onFailure(errorCode, msg);
                ToastUtil.showToast(DotPriceDealMoneyActivity.this, msg);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception e) {
                // On a transport error only the loading indicator is hidden, and no message is
                // shown here.
                super.onError(request, e);
                hideLoading();
            }
        });
    }
}
