/*
 * Lets the user set a base price either as one unit price or as a list of quantity tiers, each
 * with a min count, max count and price, and returns the choice to the caller. createHeader reads
 * the unitPrice, basePrice and totalCount extras, and initSlidr depends on them, so createHeader
 * has to run before createContentView. The selected image view marks the mode: checkOnePrice means
 * single price, checkListPrice means tiers. submitPrices checks the input and finishes with result
 * code 10 and mode 1 for a single price, or 11 and mode 2 for tiers.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drasalin.email.R;
import com.drasalin.email.bean.PriceListBean;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.ui.adapter.PriceListAdapter;
import com.drasalin.email.ui.view.MySwipeMenuListView;
import com.drasalin.email.util.DensityUtil;
import com.drasalin.email.util.PasswordEncoder;
import com.drasalin.email.util.ToastUtil;

import java.util.ArrayList;

public class BasePriceChooseActivity extends BaseTitleActivity {
    @Bind(R.id.check_one_price)
    ImageView checkOnePrice;
    @Bind(R.id.one_prcie)
    EditText onePrcie;
    @Bind(R.id.check_list_price)
    ImageView checkListPrice;
    @Bind(R.id.price_list)
    MySwipeMenuListView priceList;
    private PriceListAdapter priceAdapter;
    private PriceListBean pendingPrice;
    /**
     * createHeader replaces this with the Intent's list, which may be null; initSlidr swaps null
     * for an empty list before the adapter gets it.
     */
    private ArrayList<PriceListBean> priceItems;
    String unitPrice, totalCount;

    public BasePriceChooseActivity() {
        this.priceItems = new ArrayList<>();
    }

    @Override
    public TitleBar createHeader(RelativeLayout rootView) {
        unitPrice = getIntent().getStringExtra("unitPrice");
        priceItems = getIntent().getParcelableArrayListExtra("basePrice");
        totalCount = getIntent().getStringExtra("totalCount");
        TitleBar.Builder titleBarBuilder = new TitleBar.Builder(this, rootView);
        TitleBar titleBar = titleBarBuilder.setTitle("基础价").build();
        titleBarBuilder.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();
        // The right button gets an empty label and a listener that does nothing.
        titleBarBuilder.setRightButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).build();
        return titleBar;
    }

    /**
     * Returns whether an empty first tier must be added. It returns false only when no unitPrice
     * was given and a non-empty tier list was passed, which also selects list mode; for example,
     * unitPrice "12" fills the field and returns true.
     */
    private boolean initContent() {
        boolean needAddOne = true;
        if (!TextUtils.isEmpty(unitPrice)) {
            onePrcie.setText(unitPrice);
        } else if (priceItems != null && priceItems.size() > 0) {
            checkListPrice.setSelected(true);
            needAddOne = false;
        }
        return needAddOne;
    }

    @Override
    public View createContentView() {
        View contentView = View.inflate(this, R.layout.activity_baseprice_choose, null);
        // Binding happens first so the view fields are set before initSlidr uses them.
        ButterKnife.bind(this, contentView);
        initSlidr();
        return contentView;
    }

    private void initSlidr() {
        if (priceItems == null) {
            priceItems = new ArrayList<>();
        }
        // Single-price mode is the default, and it gets one empty tier row so the list always has
        // an entry.
        if (initContent()){
            checkOnePrice.setSelected(true);
            priceItems.add(new PriceListBean());
        }
        priceAdapter = new PriceListAdapter(this);
        priceAdapter.setPriceList(priceItems);
        priceList.setAdapter(priceAdapter);
        // The price field uses PasswordEncoder's shared input filter.
        onePrcie.setFilters(new InputFilter[]{PasswordEncoder.INPUT_FILTER});
        initSwipeMenu();
    }

    /**
     * 初始化侧滑菜单
     */
    private void initSwipeMenu() {
        // Each row gets one red "删除" item, 90dp wide.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
                        0x25)));
                // set item width
                deleteItem.setWidth(DensityUtil.dip2px(BasePriceChooseActivity.this,
                        90));
                // set item title
                deleteItem.setTitle("删除");
                // set item title color
                deleteItem.setTitleColor(getResources().getColor(
                        R.color.guide_white));
                // set item title font size
                deleteItem.setTitleSize(18);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        priceList.setMenuCreator(creator);
        priceList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                PriceListBean item = priceItems.get(position);
                // When the deleted tier is not the last, the next tier takes over its min count so
                // the ranges stay joined; for example, deleting 10–20 from 0–10, 10–20, 20–30
                // leaves 0–10, 10–30.
                if (position < priceItems.size() && position != priceItems.size() - 1) {
                    if (position == 0) {
                        priceItems.get(position + 1).setMinCount(item.getMinCount());
                    } else {
                        priceItems.get(position + 1).setMinCount(item.getMinCount());
                    }
                }
                priceItems.remove(position);
                priceAdapter.setPriceList(priceItems);
                return false;
            }
        });
        // set SwipeListener
        priceList.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            @Override
            public void onSwipeStart(int position) {
                // The menu opens as soon as a swipe starts.
                priceList.smoothOpenMenu(position);
            }

            @Override
            public void onSwipeEnd(int position) {
            }
        });
    }

    @OnClick({R.id.check_one_price, R.id.check_list_price, R.id.button_price, R.id.price_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_one_price:
                selectOnePrice();
                break;
            case R.id.check_list_price:
                selectListPrice();
                break;
            case R.id.price_confirm:
                submitPrices();
                break;
            case R.id.button_price:
                // Adding a tier switches to list mode first, and the new tier's min count copies
                // the last tier's max; for example, a last tier of 10–20 gives a new tier starting
                // at 20.
                if (!checkListPrice.isSelected()) {
                    selectListPrice();
                }
                pendingPrice = new PriceListBean();
                if (priceItems.size() > 0){
                    pendingPrice.setMinCount(priceAdapter.getPriceList().get(priceItems.size()-1).getMaxCount());
                }
                priceItems.add(pendingPrice);
                priceAdapter.setPriceList(priceItems);
                break;
        }
    }

    private void submitPrices() {
        Intent intent = new Intent();
        // Tier mode: every tier needs all three values, its max must equal the next tier's min as
        // text, and its min must be below its max when parsed as floats.
        if (!checkOnePrice.isSelected()) {
            // 检查数据是否填写完整以及是否符合规则
            for (int index = 0; index < priceAdapter.getPriceList().size(); index++) {
                if (TextUtils.isEmpty(priceAdapter.getPriceList().get(index).getMinCount()) ||
                        TextUtils.isEmpty(priceAdapter.getPriceList().get(index).getMaxCount()) ||
                        TextUtils.isEmpty(priceAdapter.getPriceList().get(index).getPrice())) {
                    ToastUtil.showTip(this, "阶梯价吨数或者价格不能为空");
                    return;
                }
                // Example: 0–10 followed by 10–20 passes, while 0–10 followed by 12–20 is
                // rejected.
                if (index < priceAdapter.getPriceList().size() - 1 && !priceAdapter.getPriceList().get(index).getMaxCount()
                        .equals(priceAdapter.getPriceList().get(index + 1).getMinCount())){
                    ToastUtil.showTip(this, "填写的阶梯吨数不正确");
                    return;
                }
                if (Float.parseFloat(priceAdapter.getPriceList().get(index).getMinCount()) >= Float.parseFloat(priceAdapter.getPriceList().get(index).getMaxCount())) {
                    ToastUtil.showTip(this, "填写的吨数不正确");
                    return;
                }
                if (TextUtils.isEmpty(priceAdapter.getPriceList().get(priceAdapter.getPriceList().size()-1).getMaxCount()) ||
                        TextUtils.isEmpty(priceAdapter.getPriceList().get(index).getPrice())){
                    ToastUtil.showTip(this, "请填写单价价格/阶梯吨数");
                    return;
                }
            }
            if (priceAdapter.getPriceList().isEmpty()) {
                ToastUtil.showTip(this, "请填写单价价格/阶梯吨数");
                return;
            }
            // The last tier's max must reach totalCount; with totalCount "50", a last tier ending
            // at 40 is rejected.
            if (Float.parseFloat(priceAdapter.getPriceList().get(priceAdapter.getPriceList().size()-1).getMaxCount()) < Float.parseFloat(totalCount) ){
                ToastUtil.showTip(this, "阶梯价的最后一项不能小于"+totalCount+"吨");
                return;
            }
            // The tiers go back as priceItems, the list last handed to the adapter.
            intent.putParcelableArrayListExtra("basePrice", priceItems);
            intent.putExtra("mode", 2);
            setResult(11, intent);
        } else {
            // Only empty text and the exact strings "0", "0.0" and "0.00" count as missing here.
            if (TextUtils.isEmpty(onePrcie.getText()) || "0".equals(onePrcie.getText().toString()) || "0.0".equals(onePrcie.getText().toString()) || "0.00".equals(onePrcie.getText().toString())){
                ToastUtil.showTip(this, "请填写单价价格");
                return;
            }
            intent.putExtra("price", onePrcie.getText().toString());
            intent.putExtra("mode", 1);
            setResult(10, intent);
        }
        finish();
    }

    private void selectOnePrice() {
        // Switching to single price discards any tiers entered and leaves one empty row.
        checkOnePrice.setSelected(true);
        checkListPrice.setSelected(false);
        onePrcie.setEnabled(true);
        //点击选择单价选项后重新定义要显示的阶梯价的数目。
        priceItems.clear();
        priceItems.add(new PriceListBean());
        priceAdapter.notifyDataSetChanged();
    }

    private void selectListPrice() {
        // Focus is cleared before the field is disabled, and its text is emptied so only tiers are
        // entered in this mode.
        onePrcie.clearFocus();
        checkOnePrice.setSelected(false);
        onePrcie.setEnabled(false);
        checkListPrice.setSelected(true);
        onePrcie.setText("");
        onePrcie.setHint("填写");
    }
}
