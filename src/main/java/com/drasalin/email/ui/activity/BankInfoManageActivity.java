/*
 * Lists a company's bank records for the enId passed in the launching Intent. The user can add,
 * edit or delete a record, or mark one as the default. createContentView binds a BankListAdapter
 * to bankList and then loads it with initContent. The adapter holds that same list object, so the
 * activity refills it in place and the adapter's callbacks change it directly. Add and edit open
 * AddBankInfoActivity with request code 155, and a RESULT_OK reply reloads the list, while the
 * resultChanged flag decides whether RESULT_OK is passed back when the screen closes.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.CompanyBankInfoBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankInfoManageActivity extends BaseTitleActivity {
    private ListViewForScrollView bankListView;
    /**
     * The adapter holds this same instance, so reloads clear and refill it rather than assigning a
     * new list, which the adapter would never see.
     */
    private List<CompanyBankInfoBean.BankListEntity> bankList;
    private BankListAdapter adapter;
    /**
     * Set only through setResultChanged, which the adapter calls after a successful default
     * change; both exit paths read it.
     */
    private boolean resultChanged = false;

    @Override
    public TitleBar createHeader(RelativeLayout rootView) {
        TitleBar.Builder titleBarBuilder = new TitleBar.Builder(this, rootView);
        TitleBar titleBar = titleBarBuilder.setTitle("银行信息管理").build();
        // The back button sets RESULT_OK only when something changed, so the caller gets no result
        // if nothing was modified.
        titleBarBuilder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (resultChanged) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        }).build();
        return titleBar;
    }


    @Override
    public View createContentView() {
        View contentView = View.inflate(this, R.layout.activity_bankinfo_manage, null);
        // initListView runs before initContent so bankList and adapter already exist when the load
        // callback fills them.
        initListView(contentView);
        initContent();
        return contentView;
    }

    private void initListView(View contentView) {
        bankList = new ArrayList<>();
        bankListView = (ListViewForScrollView) contentView.findViewById(R.id.bankmanage);
        adapter = new BankListAdapter(this, bankList);
        bankListView.setAdapter(adapter);
    }

    public void addBankinfo(View view) {
        Intent intent = new Intent(this, AddBankInfoActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("enId", getIntent().getStringExtra("enId") );
        // Request code 155 is also used by the edit path in the adapter; onActivityResult reloads
        // for either one.
        startActivityForResult(intent, 155);
    }

    /**
     * 加载银行信息列表
     */
    private void initContent() {
        // The loading dialog is shown before the request, and each of the three callbacks hides it
        // again.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("enId", getIntent().getStringExtra("enId"));
        ApiRequester.getInstance().getCompanyBankInfo(params, new ResponseCallback<CompanyBankInfoBean>() {
            @Override
            public void onSuccess(CompanyBankInfoBean bean) {
                hideLoading();
                // Clearing and then adding all rows keeps the list instance the adapter holds, and
                // replaces every row with the server's current data.
                bankList.clear();
                bankList.addAll(bean.getBankList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errcode, String message) {
                // On error or failure the list keeps its previous contents; only the dialog is
                // dismissed.
                super.onError(errcode, message);
                hideLoading();
            }

            @Override
            public void onFailure(Request request, Exception error) {
                super.onFailure(request, error);
                hideLoading();
            }
        });
    }

    /**
     * 设置修改结果
     */
    public void setResultChanged(boolean changed) {
        this.resultChanged = changed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 155 returning RESULT_OK triggers a refetch; a cancelled add or edit leaves
        // the list as it is.
        if (requestCode == 155 && resultCode == RESULT_OK) {
            initContent();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides any loading dialog first; when something changed, RESULT_OK is set and finish
        // is called, and the key event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getLoadingDialog() != null) {
                hideLoading();
            }
            if (resultChanged) {
                setResult(RESULT_OK);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Non-static inner class, so its callbacks can call the activity's showLoading, hideLoading
     * and startActivityForResult; confirmDialog and selectedPosition hold the state of the current
     * delete confirmation.
     */
    public class BankListAdapter extends BaseAdapter {
        private List<CompanyBankInfoBean.BankListEntity> bankList;
        private Context context;
        Dialog confirmDialog;
        int selectedPosition;

        public BankListAdapter(Context context, List<CompanyBankInfoBean.BankListEntity> bankList) {
            this.context = context;
            this.bankList = bankList;
        }


        @Override
        public int getCount() {
            // A null list reports zero rows.
            return bankList == null ? 0 : bankList.size();
        }

        @Override
        public Object getItem(int position) {
            return bankList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids shift when a row is removed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row inflates bankinfo_item and caches its views in a ViewHolder tag, while a
            // recycled row reuses that holder, so every view and listener below is reset for the
            // new position.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.bankinfo_item, null);
                holder.bankView = (TextView) convertView.findViewById(R.id.bank);
                holder.bankAccountView = (TextView) convertView.findViewById(R.id.bank_account);
                holder.bankNumberView = (TextView) convertView.findViewById(R.id.bank_number);
                holder.removeView = (TextView) convertView.findViewById(R.id.remove_bank);
                holder.editView = (TextView) convertView.findViewById(R.id.edit_bank);
                holder.defaultImageView = (ImageView) convertView.findViewById(R.id.default_image_view);
                holder.defaultTextView = (TextView) convertView.findViewById(R.id.default_text_view);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.bankAccountView.setText(bankList.get(position).getRealName());
            holder.bankView.setText(bankList.get(position).getBankBranch());
            holder.bankNumberView.setText(bankList.get(position).getBankcardNo());
            // An isDefault of "1" marks the default row as selected with the default label; any
            // other value shows the option to make it the default.
            if (bankList.get(position).getIsDefault().equals("1")) {
                holder.defaultImageView.setSelected(true);
                holder.defaultTextView.setText("默认信息");
            } else {
                holder.defaultImageView.setSelected(false);
                holder.defaultTextView.setText("设为默认");
            }
            // Listeners are replaced on every bind so they capture this row's position instead of
            // the position a recycled row had before.
            holder.removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting is refused while one or fewer records remain, so this screen never
                    // empties the list.
                    if (bankList == null || bankList.size() <= 1) {
                        ToastUtil.showToast(getApplicationContext(), "至少保留一个银行信息");
                        return;
                    }
                    confirmDelete(position);
                }
            });
            // Edit passes this row's entity with type 2 and request code 155, so a successful edit
            // reloads the whole list.
            holder.editView.setOnClickListener((View v) -> {
                Intent intent = new Intent(context, AddBankInfoActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("bankInfo", bankList.get(position));
                startActivityForResult(intent, 155);
            });

            // Tapping the row that is already the default does nothing; only other rows send a
            // request.
            holder.defaultImageView.setOnClickListener((View v) -> {
                if (!holder.defaultImageView.isSelected()) {
                    setDefaultBank(position);
                }
            });
            return convertView;
        }

        /**
         * 设置默认信息
         */
        private void setDefaultBank(final int position) {
            // Sends this row's enId and bankId; on success the local flags are rewritten instead
            // of reloading from the server.
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("enId", bankList.get(position).getEnId());
            params.put("bankId", bankList.get(position).getBankId());
            ApiRequester.getInstance().getCompanyBankUpdate(params, new ResponseCallback<Object>() {
                @Override
                public void onSuccess(Object response) {
                    // The adapter is built with the activity, so this sets resultChanged and the
                    // caller later receives RESULT_OK.
                    if (context instanceof BankInfoManageActivity) {
                        ((BankInfoManageActivity) context).setResultChanged(true);
                    }
                    ToastUtil.showToast(BankInfoManageActivity.this, "设置成功");
                    hideLoading();
                    // Example: with three rows and position 1, the flags become "0", "1", "0", so
                    // exactly one row shows as default.
                    for (int index = 0; index < bankList.size(); index++) {
                        if (index == position) {
                            bankList.get(index).setIsDefault("1");
                        } else {
                            bankList.get(index).setIsDefault("0");
                        }
                    }
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(Request request, Exception error) {
                    super.onFailure(request, error);
                    hideLoading();
                    // Failure shows a fixed network message, while onError below shows the
                    // server's message.
                    ToastUtil.showError(context, "网络异常");
                }

                @Override
                public void onError(String errcode, String message) {
                    super.onError(errcode, message);
                    hideLoading();
                    ToastUtil.showError(context, message);
                }

            });
        }

        /**
         * 确认后删除选中的银行信息
         */
        private void confirmDelete(int position) {
            // selectedPosition is what the success callback removes, while the request reads
            // bankId from the position the lambda captured.
            selectedPosition = position;
            // Only the confirm button is wired, so nothing is sent unless the user confirms; the
            // cast to Activity holds because the adapter is always built with this activity.
            confirmDialog = DialogFactory.createOkDialog((Activity) context, (view) -> {
                confirmDialog.dismiss();
                showLoading();
                Map<String, String> params = new HashMap<>();
                params.put("bankId", bankList.get(position).getBankId());
                // Sends only bankId through getCompanyBankSetDefault; on success the row is
                // removed locally with no reload.
                ApiRequester.getInstance().getCompanyBankSetDefault(params, new ResponseCallback<Object>() {
                    @Override
                    public void onError(String errcode, String message) {
                        super.onError(errcode, message);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Request request, Exception error) {
                        super.onFailure(request, error);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        ToastUtil.showToast(BankInfoManageActivity.this, "删除成功");
                        // Removing by index shifts later rows down, and the notify that follows
                        // rebinds them so their listeners capture the new positions.
                        removeBank(selectedPosition);
                        BankInfoManageActivity.this.hideLoading();
                    }
                });
            }, "提示", "确定要删除吗？", "确定");

        }

        private void removeBank(int selectedPostion) {
            bankList.remove(selectedPostion);
            // adapter is the outer activity's field, which refers to this same adapter instance.
            adapter.notifyDataSetChanged();
        }


        /**
         * Caches one row's views so recycled rows skip findViewById.
         */
        public class ViewHolder {
            TextView bankView, bankAccountView, bankNumberView;
            TextView removeView, editView;
            ImageView defaultImageView;
            TextView defaultTextView;
        }
    }

}
