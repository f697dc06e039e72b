/*
 * Renders trade offers as rows showing a title, a number, category text, a warehouse name, a
 * formatted weight and price, and a thumbnail from the first attachment. All data comes from the
 * list passed to the constructor, which must not be null because getCount reads its size directly.
 * Images are loaded asynchronously by the image loader singleton with the shared list-icon
 * options.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TradeLeadsBean;
import com.drasalin.email.common.ImageOptions;
import com.drasalin.email.util.NumberUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TradeLeadsAdapter extends BaseAdapter {
	private Context context;
	private List<TradeLeadsBean.ResultEntity> trades;

	public TradeLeadsAdapter(Context context, List<TradeLeadsBean.ResultEntity> trades) {
		this.context = context;
		this.trades = trades;
	}

	@Override
	public int getCount() {
		return trades.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TradeLeadsHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listviewforscroll_item2, null);
			holder = new TradeLeadsHolder();
			holder.title = (TextView) convertView.findViewById(R.id.offer_title_trade);
			holder.offerNo = (TextView) convertView.findViewById(R.id.offer_no_trade);
			holder.catName = (TextView) convertView.findViewById(R.id.catname_trade);
			holder.otherWhName = (TextView) convertView.findViewById(R.id.otherwh_name_trade);
			holder.totalCount = (TextView) convertView.findViewById(R.id.total_count_trade);
			holder.unitPrice = (TextView) convertView.findViewById(R.id.unit_price_trade);
			holder.image = (ImageView) convertView.findViewById(R.id.real_path_trade);
			convertView.setTag(holder);
		} else {
			holder = (TradeLeadsHolder) convertView.getTag();
		}

		holder.title.setText(trades.get(position).getOfferTitle());
		holder.offerNo.setText(trades.get(position).getOfferNo());
		// The category code is parsed each time it is compared, so a non-numeric code throws.
		// Codes 1, 2 and 3 each join the category name with the two category values, using their
		// own fixed prefixes and labels and separating the parts with slashes; other codes leave
		// the text as it was.
		if (Integer.parseInt(trades.get(position).getCatCode()) == 1) {
			holder.catName.setText(
					trades.get(position).getCatName() + "/" + trades.get(position).getCat1() + "/" + "S" + trades.get(position).getCat2());
		}
		if (Integer.parseInt(trades.get(position).getCatCode()) == 2) {
			holder.catName.setText(
					trades.get(position).getCatName() + "/" + "S" + trades.get(position).getCat1() + "/" + "灰分：" + trades.get(position).getCat2());
		}
		if (Integer.parseInt(trades.get(position).getCatCode()) == 3) {
			holder.catName.setText(
					trades.get(position).getCatName() + "/" + "G值：" + trades.get(position).getCat1() + "/" + "Y值：" + trades.get(position).getCat2());
		}
		holder.otherWhName.setText(trades.get(position).getOtherWhName());

		// The total count is trimmed and parsed as a double before NumberUtils formats it, so an
		// empty or non-numeric value throws; a fixed unit suffix is appended.
		holder.totalCount.setText(NumberUtils.formatWeight(Double.parseDouble(trades.get(position).getTotalCount().trim())) + "吨");
		// The price string is passed to NumberUtils unparsed and prefixed with a currency sign.
		holder.unitPrice.setText("¥" + NumberUtils.formatPrice(trades.get(position).getUnitPrice()));
		// With no attachment the image view is cleared, so a recycled row does not show the
		// previous row's image.
		if (trades.get(position).getAttachment() != null && trades.get(position).getAttachment().size() > 0) {
			// Only the first attachment is shown; its real path is appended to a fixed base
			// address to form the image URL.
			ImageLoader.getInstance().displayImage("https://www.coal-market.example/dzCore/" + trades.get(position).getAttachment().get(0).getRealPath(), holder.image,
					ImageOptions.listIconOptions);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(holder.image);
			holder.image.setImageDrawable(null);
		}
		return convertView;
	}

	public class TradeLeadsHolder {
		TextView title;
		TextView offerNo;
		TextView catName;
		TextView otherWhName;
		TextView totalCount;
		TextView unitPrice;
		ImageView image;
	}
}
