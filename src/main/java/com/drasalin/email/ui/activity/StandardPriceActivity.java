/*
 * Shows the base price list; each row gives a coal name, its current price per ton and the change
 * against the previous period. initContent fetches the list, appends it to prices and then creates
 * PriceAdapter over that list, so rows appear only after a successful response. The adapter
 * computes the percentage change per row and picks an up, down or flat label and icon. Tapping any
 * row opens the same web page.
 */
package com.drasalin.email.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.drasalin.email.R;
import com.drasalin.email.bean.StandardPriceBean;
import com.drasalin.email.common.JydApplication;
import com.drasalin.email.common.TitleBar;
import com.drasalin.email.net.ApiClient;
import com.drasalin.email.net.ResponseCallback;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 基准价
 */
public class StandardPriceActivity extends BaseTitleActivity {

    /**
     * Filled only by initContent's success callback; the adapter is given this list directly.
     */
    private List<StandardPriceBean.StandardPriceListEntity> prices;
    private ListView priceListView;
    private Gson gson = new Gson();
    private PriceAdapter adapter;

    @Override
    public TitleBar createHeader(RelativeLayout parent) {
        TitleBar.Builder builder = new TitleBar.Builder(this, parent);

        TitleBar titleBar = builder.setTitle("基准价").build();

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

        return titleBar;
    }

    @Override
    public View createContentView() {
        // initViews must run first because it creates prices, which the success callback writes
        // into.
        View contentView = View.inflate(JydApplication.getAppContext(), R.layout.activity_standard_price, null);
        initViews(contentView);
        initContent();

        return contentView;
    }

    private void initContent() {
        showLoading();

        ApiClient.getInstance().getStandardPrice(new ResponseCallback<StandardPriceBean>() {
            @Override
            public void onSuccess(StandardPriceBean result) {
                // A null list in the response adds nothing, but the adapter is still created,
                // which gives an empty list.
                if (result.getStandardPriceList() != null)
                    prices.addAll(result.getStandardPriceList());

                initSlidr();
                hideLoading();
            }
        });
    }

    private void initSlidr(){
        // A new adapter is made on each successful load and set on the list view, replacing any
        // earlier one.
        adapter = new PriceAdapter(this, prices);
        priceListView.setAdapter(adapter);
    }

    private void initViews(View contentView) {
        prices = new ArrayList<StandardPriceBean.StandardPriceListEntity>();
        priceListView = (ListView) contentView.findViewById(R.id.coalPriceListview);


    }

    public class PriceAdapter extends BaseAdapter {
        private Context context;
        private List<StandardPriceBean.StandardPriceListEntity> items;
        private NumberFormat formatter;

        public PriceAdapter(Context c, List<StandardPriceBean.StandardPriceListEntity> data) {
            this.context = c;
            this.items = data;
            // Number format for the default locale, capped at two fraction digits, used for the
            // change percentage.
            formatter = NumberFormat.getInstance();
            formatter.setMaximumFractionDigits(2);
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return (items == null ? 0 : items.size());
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Scratch values for the row being bound; each getView call overwrites them before use.
         */
        private double currentPrice;
        private double lastPrice;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PriceViewHolder viewHolder;

            // New rows inflate the item layout and cache their four views in a holder stored as
            // the tag; recycled rows reuse that holder.
            if (convertView == null) {

                viewHolder = new PriceViewHolder();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_standard_price, null);


                viewHolder.nameText = (TextView) convertView
                        .findViewById(R.id.coal_name);
                viewHolder.priceText = (TextView) convertView
                        .findViewById(R.id.coal_stand_price);
                viewHolder.rangeText = (TextView) convertView
                        .findViewById(R.id.coal_range);
                viewHolder.iconImage = (ImageView) convertView
                        .findViewById(R.id.coal_image);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PriceViewHolder) convertView.getTag();
            }

            viewHolder.priceText.setText(items.get(position).getPrice() + "元/吨");
            // Every row opens the same fixed page with the same title, whatever its position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.start(
                            StandardPriceActivity.this, "https://www.shop.example/jsp/common/coalshow-phone.htm", "品牌解密");
                }
            });

            currentPrice = Double.valueOf(items.get(position).getPrice());
            lastPrice = Double.valueOf(items.get(position).getLastPrice());
            // The change is the absolute percentage against the last price, e.g. 600 against 580
            // gives 20 / 580 * 100 = 3.448..., shown as 3.45; the sign comes from the branch
            // below.
            String rate = formatter.format(Math.abs((float) (currentPrice - lastPrice) / (float) lastPrice * 100));

            // An empty class name falls back to the category name.
            if ("".equals(items.get(position).getClassName())) {
                viewHolder.nameText.setText(items.get(position).getCategoryName());
            } else {
                viewHolder.nameText.setText(items.get(position).getClassName());
            }

            // A rising price gets a plus sign and the up icon; a falling price gets a minus sign
            // and the down icon, e.g. 560 against 580 shows -3.45%.
            if (currentPrice - lastPrice > 0) {
                viewHolder.rangeText.setText("较上期 +" + rate + "%");
                viewHolder.iconImage.setBackgroundResource(R.drawable.price_up_pic);
            } else if (currentPrice - lastPrice < 0) {
                viewHolder.rangeText.setText("较上期 -" + rate + "%");
                viewHolder.iconImage.setBackgroundResource(R.drawable.price_down_pic);
            } else {
                // The flat branch clears the icon, so a recycled row drops the up or down icon from
                // its earlier position.
                viewHolder.rangeText.setText("较上期 持平");
                viewHolder.iconImage.setBackgroundResource(0);
            }

            return convertView;

        }
    }

    /**
     * Holds a row's views so getView can skip repeated lookups on recycled rows.
     */
    public class PriceViewHolder {
        TextView nameText;
        TextView priceText;
        TextView rangeText;
        ImageView iconImage;
    }
}
