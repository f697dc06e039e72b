/*
 * Shows an order's number and the seller's bank accounts from the launching intent, and lets the
 * user enter and submit a top-up amount. createContentView must call initViews before
 * fillBankInfo, since fillBankInfo reads the extras, list and views that initViews sets. The
 * text-watcher callbacks form a chain: beforeTextChanged records in hasDot whether a dot was
 * present, onTextChanged uses that to reject bad input and stores cursorPosition, and
 * afterTextChanged moves the cursor there. Submitting runs validateAmount and then initContent;
 * choosing "继续充值" in the success dialog calls initSlidr, which refreshes seq for the next submit.
 */
package com.drasalin.email.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.drasalin.email.R;
import com.drasalin.email.bean.AccountRechargeBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.adapter.BuyerListAdapter3;
import com.drasalin.email.ui.adapter.SellerBankAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.ui.view.ConfirmDialog;
import com.drasalin.email.util.ToastUtil;
import com.drasalin.email.util.SharedPrefsHelper;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the amount field's TextWatcher itself, so the watcher state fields below are shared
 * across the three callbacks of each edit.
 */
public class RechargeActivity extends BaseTitleActivity implements TextWatcher, View.OnClickListener {
    /**
     * Bank entries taken from the AccountRechargeBean extra; may be null, in which case the bank
     * list stays empty.
     */
    private List<AccountRechargeBean.BankListEntity> bankList;

    private TextView numberTextView;
    private EditText amountEditText;
    private ListViewForScrollView bankListView;
    /**
     * Rebuilt from the trimmed field text on every onTextChanged and used to locate the dot and
     * drop a rejected character.
     */
    private StringBuffer amountBuffer;
    private Button commitButton;
    /**
     * Sent with each submit; initially from the intent and replaced by initSlidr after a
     * successful reload.
     */
    private String seq;
    private String enId;
    private String accountId;
    private String price;
    private String bankId;
    /**
     * Single list shared by the bank adapter and the buyer dialog adapter, so both show the same
     * entries.
     */
    private ArrayList buyerList;
    private String selectedBuyer;
    /**
     * Position last picked in the buyer dialog; passed to the adapter so the dialog reopens with
     * that row selected.
     */
    private int selectedBuyerIndex = 0;
    private TextView companyTextView;
    private SellerBankAdapter bankAdapter;
    /**
     * Holds the "Order" extra; the success dialog compares it with "0", "1" and "2" to pick the
     * MainActivity tab.
     */
    private String order;
    /**
     * Written by onTextChanged and applied by afterTextChanged; it is always the buffer length, so
     * the cursor lands at the end of the text.
     */
    private int cursorPosition;
    /**
     * 1 when the text held a dot before the current edit, else 0; set in beforeTextChanged so
     * onTextChanged sees the pre-edit state.
     */
    private int hasDot = 0;
    private String orderNo;
    private String offerNo;

    private ScrollView scrollView ;
    private String accountName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public TitleBar createHeader(RelativeLayout mContainer) {

        TitleBar.Builder builder = new TitleBar.Builder(JydApplication.getAppContext(), mContainer);

        builder.setTitle("订单").build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RechargeActivity.this.finish();
            }
        }).build();
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).build();
        return null;
    }

    @Override
    public View createContentView() {
        // initViews must run first: it reads the extras and binds the views that fillBankInfo
        // fills.
        View view = View.inflate(JydApplication.getAppContext(), R.layout.activity_recharge_detail, null);
        initViews(view);
        fillBankInfo();

        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);

        // Starts the page at the top rather than wherever an inner list might pull the scroll
        // position.
        scrollView.smoothScrollTo(0, 0);


        return view;
    }

    /**
     * Copies bankList into buyerList and binds it, so the bank list and the buyer dialog draw from
     * the same data.
     */
    private void fillBankInfo() {
        numberTextView.setText(orderNo);
        if (bankList != null) {


            buyerList.addAll(bankList);
        }
        bankAdapter = new SellerBankAdapter(buyerList, JydApplication.getAppContext());
        bankListView.setAdapter(bankAdapter);
        bankAdapter.notifyDataSetChanged();
    }

    private void initViews(View view) {
        // Expects the launching intent to carry extras, including an AccountRechargeBean under
        // "bankListEntities"; note the order type is read under the capitalised key "Order".
        Bundle bundle = this.getIntent().getExtras();
        accountId = bundle.getString("accountId");
        enId = bundle.getString("enId");
        seq = bundle.getString("seq");
        price = bundle.getString("price");
        accountName = bundle.getString("accountName");
        orderNo = bundle.getString("orderNo");
        bankId = bundle.getString("bankId");
        order = bundle.getString("Order");

        offerNo = bundle.getString("offerNo");

        Log.v("order",order);

        AccountRechargeBean bean = (AccountRechargeBean) bundle.get("bankListEntities");
        bankList = bean.getBankList();

        LogUtils.d("enId: "+enId);
        LogUtils.d("seq: "+seq);
        LogUtils.d("orderNo: "+orderNo);
        LogUtils.d("accountName: "+accountName);
        LogUtils.d("accountId: "+accountId);



        // Created here, before fillBankInfo appends the bank entries to it.
        buyerList = new ArrayList();

        numberTextView = (TextView) view.findViewById(R.id.recharge_number_edittext);
        amountEditText = (EditText) view.findViewById(R.id.recharge_amount_edittext);
        bankListView = (ListViewForScrollView) view.findViewById(R.id.list_bank_info);
        commitButton = (Button) view.findViewById(R.id.recharge_commit_button);
        companyTextView = (TextView) view.findViewById(R.id.pull_company_textview);

        amountEditText.addTextChangedListener(this);

        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is checked again on every click, so the button itself is never
                // disabled.
                if (validateAmount()) {
                    commitButton.setEnabled(true);
                    initContent();

                    // The flag is written when the request is sent, before its result is known.
                    SharedPrefsHelper.saveBoolean(RechargeActivity.this,"isRecharged",true);
                } else {
                    ToastUtil.show(JydApplication.getAppContext(), "请输入正确的充值金额");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the seller company picker when the company row is clicked; all other ids are
            // ignored.
            case R.id.pull_company_relativelayout:
                showBuyerDialog(JydApplication.getAppContext());
                break;
            default:
                break;
        }
    }


    ////  充值成功后弹出Dialog

    private void showSuccessDialog(Context context) {
        // Confirm opens MainActivity with flag 2 and a "which" equal to order when order is "0",
        // "1" or "2"; any other value only dismisses. Cancel clears the amount and reloads seq.
        final ConfirmDialog confirmDialog = ConfirmDialog.newInstance(context);
        confirmDialog.setTitle("申请提交成功");
        final TextView textView = new TextView(this);
        confirmDialog.setContent("您的充值在处理过程中，由于企业网银或银行柜台汇款会有延迟，请您耐心等待，您可点击“查看订单”在订单列表中查看该订单充值情况.如有疑问请联系示例平台客服。电话：4000000000");
        confirmDialog.setConfirmText("查看订单").setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.equals("0")) {
                    Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                    intent.putExtra("flag", 2);
                    intent.putExtra("which", 0);
                    startActivity(intent);
                } else if (order.equals("1")) {
                    Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                    intent.putExtra("flag", 2);
                    intent.putExtra("which", 1);
                    startActivity(intent);
                } else if (order.equals("2")) {
                    Intent intent = new Intent(RechargeActivity.this, MainActivity.class);
                    intent.putExtra("flag", 2);
                    intent.putExtra("which", 2);
                    startActivity(intent);
                }

                confirmDialog.dismiss();
            }
        }).setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountEditText.setText("");
                // Fetches a fresh seq so the next submit from this screen is not sent with the one
                // just used.
                initSlidr();

                confirmDialog.dismiss();
            }
        }).setCancelText("继续充值").show();
    }

//    带下拉箭头的选择卖家公司Dialog

    private void showBuyerDialog(Context context) {
        // The dialog is shown first and only then sized and given this view, because an
        // AlertDialog installs its own layout when shown and a content view set earlier would be
        // replaced.
        final View view = LayoutInflater.from(this).inflate(R.layout.alertdialog_select_buyer, null);
        final ImageView tickView = (ImageView) view.findViewById(R.id.image_tick);
        ListView buyerListView = (ListView) view.findViewById(R.id.buyer_list_listview);


        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        final BuyerListAdapter3 adapter = new BuyerListAdapter3(this, buyerList, selectedBuyerIndex);
        buyerListView.setAdapter(adapter);
        buyerListView.setDivider(null);
        buyerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped row, remembers its index for the next opening, and shows the
                // entry's toString() as the company name.
                adapter.notifyDataSetChanged();
                ImageView imageView = (ImageView) view.findViewById(R.id.image_tick);
                imageView.setVisibility(View.VISIBLE);
                adapter.setSelectedIndex(position);

                selectedBuyer = buyerList.get(position).toString();
                companyTextView.setText(selectedBuyer);
                selectedBuyerIndex = position;
                dialog.dismiss();
            }
        });
        ////////////在这里设置Dialog的宽高

        Window dialogWindow = dialog.getWindow();
        //定义一个WindowManager对象
        WindowManager windowManager = getWindowManager();
        //获取屏幕宽度
        Display display = windowManager.getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        //宽度为屏幕宽度的0.9倍
        p.width = (int) (display.getWidth() * 0.9);
        //高度为屏幕高度的0.8倍
        p.height = (int) (display.getHeight() * 0.8);

        // Example: on a 1080×1920 display the dialog becomes 972 wide (0.9×1080) and 1536 high
        // (0.8×1920).
        dialogWindow.setAttributes(p);
        dialogWindow.setContentView(view);

        ImageView dialogClose = (ImageView) view.findViewById(R.id.dialog_close);
        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Posts the amount text as typed, without trimming, together with the intent values and the
     * current seq; rechargeType is always "GUITAI".
     */
    public void initContent() {
        showLoading();

        Map<String, String> map = new HashMap<String, String>();
        Log.v("充值页提交访问方法走了", "充值页提交访问方法走了");
        map.put("accountId", accountId);
        map.put("enId", enId);
        map.put("money", amountEditText.getText().toString());
        map.put("rechargeType", "GUITAI");
        map.put("seq", seq);
        map.put("accountName", accountName);
        map.put("bankId", bankId);
        map.put("orderNo", orderNo);

        Log.v("请求的参数", "" + map);
        ApiRequester.getInstance().getRechargeResult(map, new ResponseCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                // Every outcome hides the loading indicator; only success shows the confirmation
                // dialog.
                hideLoading();

                showSuccessDialog(RechargeActivity.this);
            }

            @Override
            public void onFailure(String error, String errorMessage) {
                super.onFailure(error, errorMessage);
                hideLoading();
            }

            @Override
            public void onError(Request request, Exception exception) {
                hideLoading();
                super.onError(request, exception);
                // String.valueOf turns a null exception message into the text "null" instead of
                // failing.
                Log.v("充值页提交出问题啦", String.valueOf(exception.getMessage()));
            }
        });
    }

    ///// 校验充值页的充值金额是否符合规格
    private boolean validateAmount() {

        // Examples: "12.5" gives 12.5 and passes; "", "0.00" or "-3" give zero or less and fail.
        String amountText = amountEditText.getText().toString().trim();

        // Double.valueOf throws NumberFormatException on input such as "1.2.3", which is treated
        // as an invalid amount; the text watcher stops a second dot from being typed but not from
        // being pasted. Zero and negative amounts are rejected.
        double amount;
        try {
            amount = TextUtils.isEmpty(amountText) ? 0 : Double.valueOf(amountText);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount > 0) {
            return true;
        } else {
            ToastUtil.show(JydApplication.getAppContext(), "请输入正确的充值金额");
            Log.i("走了吗？", "返回false");
            return false;
        }

    }

    ///////对输入框的正则过滤
    InputFilter amountFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence result = null;
            Log.v("begin", "hahahahah");
            if ("".equals(source.toString())) {
                Log.v("abc", "hahahahah");

            } else {

                String[] th = dest.toString().split("//.");

                if (th.length > 1) {
                    int b = th[1].length() + 1;
                    Log.v("132", "hahahahah");
                    if (b - 2 > 0) {
                        Log.v("566", "hahahahah");
                        result = source.subSequence(start, end - (b - 2));

                    }
                }

            }
            return result;
        }
    };


    ///对输入框的文字监听

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before the edit, so hasDot describes the old text, not the one about to be typed.
        String source = s.toString();
        //判断字符串中是否含有.
        if (source.contains(".")) {
            hasDot = 1;
        } else {
            hasDot = 0;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Trimmed copy of the new text; the dot position checked below is read from it.
        amountBuffer = new StringBuffer(s.toString().trim());
        //首个字符输入.时清空；已含有.时再输入的字符需检查小数位数
        if (before == 0 && s.length() == 1 && s.charAt(start) == '.') {
            // A lone leading dot is wiped; the nested setText re-enters the watcher with before=1,
            // and the else branch there sets cursorPosition to 0.
            amountEditText.setText("");
        } else if (before == 0 && hasDot == 1) {
            //判断输入的位置在.后面的位数，不大于两位的话直接输入，大于两位或再次输入.的话删除刚输入的字符
            if (s.charAt(start) == '.' || start - amountBuffer.indexOf(".") > 2) {
                amountBuffer.deleteCharAt(start);
                // setText re-triggers the watcher; that pass replaces non-empty text (before>0),
                // so it takes the last branch and only sets cursorPosition.
                amountEditText.setText(amountBuffer);
            } else {
                cursorPosition = amountBuffer.length();
            }
        } else {
            cursorPosition = amountBuffer.length();
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Places the cursor at the end of the accepted text, including after a rejected character
        // has been removed.
        amountEditText.setSelection(cursorPosition);
    }

    ////////初始化  根据订单流水号请求采购信息
    public void initSlidr() {
        // Requests the purchase details by enId, offerNo and orderNo; on success only seq is kept
        // from the reply.
        showLoading();
        Map<String, String> map = new HashMap<String, String>();
        Log.v("充值页访问方法走了", "充值页访问方法走了");
        map.put("enId",enId);
        map.put("offerNo", offerNo);
        map.put("orderNo",orderNo);

        Log.v("请求的参数", "" + map);
        ApiRequester.getInstance().getAccountRecharge(map, new ResponseCallback<AccountRechargeBean>() {
            @Override
            public void onSuccess(AccountRechargeBean data) {
                seq = data.getSeq();
                hideLoading();
            }

            @Override
            public void onFailure(String error, String errorMessage) {
                super.onFailure(error, errorMessage);
                hideLoading();
            }


            @Override
            public void onError(Request request, Exception exception) {
                super.onError(request, exception);
                hideLoading();
            }
        });

    }

    ////点击键盘以外的地方  收键盘

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // On each touch-down, the keyboard is hidden when the focused view is an EditText and the
        // touch lands outside it; the event is then dispatched as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, event)) {
                // 获得输入法管理器
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // 隐藏输入法
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            // 必不可少
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 当点击的范围在EditText以外时，返回true
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // 如果当前得到焦点的View是EditText
        if (view != null && view instanceof EditText) {
            // Window-relative bounds of the focused field, compared with the event's coordinates
            // as they reach the Activity.
            int[] location = {0, 0};
            // 获取view在窗口中的位置
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], right = left
                    + view.getWidth(), bootom = top + view.getHeight();
            // Strict comparisons, so a touch exactly on an edge counts as outside. Example: a
            // 600×100 field at (40,300): (100,350) is inside and returns false; (100,450) returns
            // true.
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bootom) {
                return false;
            } else {
                return true;
            }
        }
        // With no focus or a non-EditText in focus, false is returned, so the keyboard is left as
        // it is.
        return false;
    }

}
