/*
 * Lists seller offers for a brand: title, offer number, a category line, warehouse name, remaining
 * tonnage, unit price and the first attachment's image. getView recycles rows and reaches their
 * child views through BrandSellerHolder, which is created on first use and stored in the view's
 * tag. The wording of the category line depends on the numeric category code, and remaining
 * tonnage is computed from two string counts.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandSellerBean;
import com.drasalin.email.common.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class BrandSellerAdapter extends BaseAdapter {

	private Context context;
	private List<BrandSellerBean.PageVOEntity.ResultEntity> brandSellers;

	public BrandSellerAdapter(Context context,
			List<BrandSellerBean.PageVOEntity.ResultEntity> brandSellers) {
		super();
		this.context = context;
		this.brandSellers = brandSellers;
	}

	@Override
	public int getCount() {
		return brandSellers == null ? 0 : brandSellers.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so row data is read from brandSellers only inside
		// getView.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.lib_item_brand, null);
		}

		// Reuses the holder stored on a recycled view, or builds and tags a new one.
		BrandSellerHolder holder = BrandSellerHolder.from(convertView);


		holder.libTitleText.setText(brandSellers.get(position).getOfferTitle());
		holder.offerNoText.setText(brandSellers.get(position).getOfferNo());
		// The code is parsed again on each comparison and must be a decimal integer, or parseInt
		// throws NumberFormatException. Codes 1, 2 and 3 each join the category name with cat1 and
		// cat2 under their own labels. Any other code leaves the text unchanged.
		if (Integer.parseInt(brandSellers.get(position).getCatCode()) == 1) {
			holder.tunnageText.setText(brandSellers.get(position).getCatName()
					+ "/" + brandSellers.get(position).getCat1() + "/S"
					+ brandSellers.get(position).getCat2());
		}
		if (Integer.parseInt(brandSellers.get(position).getCatCode()) == 2) {
			holder.tunnageText.setText(brandSellers.get(position).getCatName()
					+ "/S" + brandSellers.get(position).getCat1() + "/灰分："
					+ brandSellers.get(position).getCat2());
		}
		if (Integer.parseInt(brandSellers.get(position).getCatCode()) == 3) {
			holder.tunnageText.setText(brandSellers.get(position).getCatName()
					+ "/G值：" + brandSellers.get(position).getCat1() + "/Y值："
					+ brandSellers.get(position).getCat2());
		}

		holder.totalPriceText.setText(brandSellers.get(position)
				.getOtherWhName());
		// Remaining tonnage is the total minus the sold count, both trimmed and parsed as doubles.
		// The result is cast to int, which drops the fraction: "120.5" and "20.2" give 100.3,
		// shown as 100 with the 吨 suffix.
		holder.timeText
				.setText((int) (Double.parseDouble(brandSellers.get(position)
						.getTotalCount().trim()) - Double
						.parseDouble(brandSellers.get(position).getSaledCount()
								.trim())) + "吨");
		holder.priceText.setText(brandSellers.get(position).getUnitPrice());

		// With no attachment, the pending load for this view is cancelled and its image cleared.
		// This keeps a recycled row from showing, or later receiving, another row's picture.
		if (brandSellers.get(position).getAttachment() != null
				&& brandSellers.get(position).getAttachment().size() > 0) {
			ImageLoader.getInstance()
					.displayImage("https://www.coal-market.example/dzCore/" + brandSellers.get(position)
							.getAttachment().get(0).getRealPath(),
							holder.imageView, ImageOptions.listIconOptions);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(holder.imageView);
			holder.imageView.setImageDrawable(null);
		}

		return convertView;
	}

	/**
	 * Child views of one row, looked up once per inflated view.
	 */
	static class BrandSellerHolder {
		TextView priceText;
		TextView libTitleText;
		TextView offerNoText;
		TextView tunnageText;
		TextView totalPriceText;
		TextView timeText;
		ImageView imageView;
		LinearLayout defaultLayout;

		public BrandSellerHolder(View view) {
			priceText = (TextView) view.findViewById(R.id.price_lib);
			libTitleText = (TextView) view.findViewById(R.id.lib_title);
			offerNoText = (TextView) view.findViewById(R.id.order_item_name);
			tunnageText = (TextView) view.findViewById(R.id.order_item_tunnage);
			totalPriceText = (TextView) view.findViewById(R.id.order_item_totalprice);
			timeText = (TextView) view.findViewById(R.id.order_item_time);
			imageView = (ImageView) view.findViewById(R.id.order_item_imageview);
			defaultLayout = (LinearLayout) view.findViewById(R.id.order_item_default);
		}

		/**
		 * Creates the holder the first time a view is seen and keys it to the view through the
		 * tag.
		 */
		public static BrandSellerHolder from(View view) {
			BrandSellerHolder holder = (BrandSellerHolder) view.getTag();

			if (holder == null) {
				holder = new BrandSellerHolder(view);
				view.setTag(holder);
			}

			return holder;
		}
	}
}
