/*
 * Shows the account and credit balances of one enterprise the user picks. Building the title bar
 * also starts a request for the account's enterprise list, which is kept in accountBalance.
 * Tapping the business-license row opens a ListDialog of those enterprises. Picking one stores its
 * index and id, shows its name, and fetches that enterprise's balances into the two amount views.
 * The stored id gates the transaction-detail screen, and the shown name gates the credit-line
 * application screen.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.AccountBalanceBean;
import com.drasalin.email.bean.EnterpriseBalanceBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.AccountEnterpriseAdapter;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AccountBalanceActivity extends BaseTitleActivity {
    private FrameLayout businessLicenseLayout;
    private TextView businessLicenseText;
    private TextView accountBalanceView;
    private TextView creditBalanceView;
    private TextView transactionDetailView;
    private AccountBalanceBean accountBalance;
    /**
     * Position of the last picked enterprise in accountBalance's list, starting at 0. It is handed
     * to the adapter so the dialog reopens with the same row marked.
     */
    private int selectedIndex = 0;
    /**
     * Stays null until an enterprise is picked in the dialog. The transaction-detail click checks
     * it before launching.
     */
    String selectedEnterpriseId ;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void launch(Context context) {
        Intent i = new Intent(context, AccountBalanceActivity.class);
        context.startActivity(i);
    }


    @Override
    public TitleBar createHeader(RelativeLayout headerParent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, headerParent);
        TitleBar titleBar = builder.setTitle("账户余额").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build();
        // Loads the enterprise list while the header is built. Until onSuccess runs,
        // accountBalance stays null, so tapping the enterprise row only shows a toast.
        ApiClient.getInstance().getAccountBalance(new ResponseCallback<AccountBalanceBean>() {
            @Override
            public void onSuccess(AccountBalanceBean bean) {
                accountBalance = bean;
            }
        });
        return titleBar;
    }

    @Override
    public View createContentView() {
        View accountBalance = View.inflate(this, R.layout.activity_account_balance, null);
        bindViews(accountBalance);
        return accountBalance;
    }

    private void bindViews(View parentView) {
        accountBalanceView = (TextView) parentView.findViewById(R.id.account_balance);
        creditBalanceView = (TextView) parentView.findViewById(R.id.credit_balance);
        businessLicenseLayout = (FrameLayout) parentView.findViewById(R.id.business_license_framelayout);
        businessLicenseText = (TextView) parentView.findViewById(R.id.business_license);
        transactionDetailView = (TextView) parentView.findViewById(R.id.tv_tansactiondetail);
        // Tapping the enterprise row opens the selection dialog built in initContent.
        businessLicenseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initContent();
            }
        });
        transactionDetailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountBalanceActivity.this, TransactionDetailActivity.class);
                // The extra is set before the empty check, but the intent is only started once an
                // enterprise id has been stored by the dialog.
                intent.putExtra("enId", selectedEnterpriseId);
                if(TextUtils.isEmpty(selectedEnterpriseId)){
                    ToastUtil.showToast(AccountBalanceActivity.this, "请先选择要查看的企业");
                }else{
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * 申请授信额度
     */
    public void applyCreditline(View v) {
        // The name text keeps its placeholder prompt until a pick in initContent replaces it.
        // Comparing against that prompt detects that nothing has been chosen yet.
        if (businessLicenseText.getText().toString().trim().equals("请选择企业")) {
            ToastUtil.showToast(AccountBalanceActivity.this, "请先选择企业");
        } else {
            String enname = businessLicenseText.getText().toString().trim();
            Intent intent = new Intent(this, ApplyCreditlineActivity.class);
            // Passes the displayed enterprise name, which ApplyCreditlineActivity reads back under
            // the same "Enname" key.
            intent.putExtra("Enname", enname);
            startActivity(intent);
        }
    }

    /**
     * Builds and shows the enterprise picker from the list fetched in createHeader.
     */
    private void initContent() {
        // One check covers three cases: a response not yet received, a null list and an empty
        // list.
        if (accountBalance == null || accountBalance.getEnterpriseList() == null || accountBalance.getEnterpriseList().size() < 1) {
            ToastUtil.showToast(this, "无关联企业信息,请先关联企业");
            return;
        }
        final AccountEnterpriseAdapter adapter1 = new AccountEnterpriseAdapter(this, selectedIndex);
        adapter1.setAccount(accountBalance);
        ListDialog dialog1 = new ListDialog(AccountBalanceActivity.this);
        dialog1.showList(new ListDialog.ItemClickCallback() {
            @Override
            public void onItemClicked(AdapterView<?> parent, View v, int which, long id) {
                // The adapter is refreshed before the tapped row's tick is shown, so ticks on
                // other rows are redrawn from the adapter's state.
                adapter1.notifyDataSetChanged();
                final ImageView image = (ImageView) v.findViewById(R.id.image_tick);
                image.setVisibility(View.VISIBLE);
                adapter1.setSelectedIndex(which);
                // "which" indexes straight into getEnterpriseList, because the adapter was built
                // from the same accountBalance.
                businessLicenseText.setText(accountBalance.getEnterpriseList().get(which).getEnname());
                businessLicenseText.setTextColor(getResources().getColor(R.color.guide_black));
                selectedIndex = which;
                Map<String, String> params1 = new HashMap<String, String>();
                selectedEnterpriseId = accountBalance.getEnterpriseList().get(which).getEnId();
                params1.put("enId", selectedEnterpriseId);
                // Balances are fetched for one enterprise at a time. A null bean leaves the
                // previous amounts on screen.
                ApiClient.getInstance().getEnterpriseBalance(params1, new ResponseCallback<EnterpriseBalanceBean>() {
                    @Override
                    public void onSuccess(EnterpriseBalanceBean bean) {
                        if (bean != null) {
                            // Each amount is turned into a string by concatenation with "" before
                            // NumberUtils formats it.
                            accountBalanceView.setText(NumberUtils.formatAmount("" + bean.getRealBalance()));
                            creditBalanceView.setText(NumberUtils.formatAmount("" + bean.getRealCreditLimit()));

                        }
                    }
                });

            }
        }, adapter1, "请选择公司");
    }
}
