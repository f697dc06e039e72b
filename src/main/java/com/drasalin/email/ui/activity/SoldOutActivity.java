/*
 * A product-detail screen that multiplies the typed tonnage by a fixed 400 and shows the total
 * price as it is typed. A touch that reaches the activity clears the input's focus and, on a
 * press, hides the soft keyboard. The title bar's notification action only shows an error title.
 */
package com.drasalin.email.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.common.TitleBar;

import java.math.BigDecimal;

public class SoldOutActivity extends BaseTitleActivity {
    private InputMethodManager inputMethodManager;
    private EditText tonnageView;
    private TextView totalPriceView;

    @Override
    public TitleBar createHeader(RelativeLayout header) {
        TitleBar.Builder builder = new TitleBar.Builder(this, header);
        TitleBar titleBar = builder.setTitle("商品详情")
                .build();
        builder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
        // A tap on the right notification only shows an error title. No data is loaded on this
        // screen.
        builder.setRightNotification(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorTitle("无数据");
            }
        }).build();
        return titleBar;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(this, R.layout.activity_soldout, null);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        View bodyView = view.findViewById(R.id.body_commod);
        totalPriceView = (TextView) bodyView.findViewById(R.id.total_price);
        tonnageView = (EditText) bodyView.findViewById(R.id.tonnage);
        tonnageView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read from the EditText instead of s, which holds the same content
                // during this callback.
                String tonnage = tonnageView.getText().toString();
                if (!TextUtils.isEmpty(tonnage)) {
                    try {
                        // BigDecimal keeps the input exact. For example, "2.5" times 400 gives
                        // "1000.0" through toPlainString.
                        BigDecimal tonnageValue = new BigDecimal(tonnage);
                        totalPriceView.setText(tonnageValue.multiply(new BigDecimal(400)).toPlainString());
                    } catch (NumberFormatException e) {
                        totalPriceView.setText("0.00");
                    }
                } else {
                    totalPriceView.setText("0.00");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Has the View-parameter shape of a layout onClick handler and only closes the screen.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Focus is cleared on every touch event that reaches the activity, not only on the first
        // press.
        tonnageView.clearFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            if (SoldOutActivity.this.getCurrentFocus() != null
                    && SoldOutActivity.this.getCurrentFocus()
                    .getWindowToken() != null) {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. The keyboard is
                // hidden only when some view still has focus and a window token.
                inputMethodManager = (InputMethodManager) getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(SoldOutActivity.this
                        .getCurrentFocus().getWindowToken(), 0);

            }
        }
        // Returns false, so the event is reported as not consumed.
        return false;
    }
}
