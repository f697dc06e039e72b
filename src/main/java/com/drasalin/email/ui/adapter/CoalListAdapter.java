/*
 * Binds coal offers to list rows: title, offer number, a category line, storage place, tonnage,
 * unit price and the first attachment image loaded through Universal Image Loader. A badge appears
 * for offers with a non-empty owning enterprise id, and its background depends on whether the
 * logged-in user owns the offer. Holders are built when a row is inflated and kept in its tag for
 * reuse. Several values are parsed from strings while binding, so the offer fields must hold
 * numeric text where noted below.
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
import com.drasalin.email.bean.CoalBean;
import com.drasalin.email.common.ImageOptions;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.util.NumberUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CoalListAdapter extends BaseAdapter {

	/**
	 * May be null, in which case getCount reports zero rows.
	 */
	private List<CoalBean>		coals;
	private Context				context;

	public CoalListAdapter(Context context, List<CoalBean> coals) {
		this.context = context;
		this.coals = coals;
	}

	@Override
	public int getCount() {
		return coals == null ? 0 : coals.size();
	}

	@Override
	public Object getItem(int position) {
		return coals.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CoalViewHolder holder;

		if (convertView == null) {
			holder = new CoalViewHolder();

			convertView = LayoutInflater.from(context).inflate(R.layout.listviewforscroll_item, null);

			holder.titleView = (TextView) convertView.findViewById(R.id.offer_title);
			holder.offerNumberView = (TextView) convertView.findViewById(R.id.offer_number);
			holder.catNameView = (TextView) convertView.findViewById(R.id.catname_coal);
			holder.placeView = (TextView) convertView.findViewById(R.id.wares_place);
			holder.tunnageView = (TextView) convertView.findViewById(R.id.wares_tunnage);
			holder.unitPriceView = (TextView) convertView.findViewById(R.id.unit_price_coal);
			holder.imageView = (ImageView) convertView.findViewById(R.id.real_path_coal);
			holder.vipView = (TextView) convertView.findViewById(R.id.vip_offer);
			holder.countDesView = (TextView) convertView.findViewById(R.id.count_des);

			convertView.setTag(holder);
		} else {
			holder = (CoalViewHolder) convertView.getTag();
		}
		// Only an empty enterprise id hides the badge; any other value, including null, shows it.
		if("".equals(coals.get(position).getOwnedEnId())){
			holder.vipView.setVisibility(View.GONE);
		}else{
			// isLogin is checked first so the stored user id is compared only for a logged-in
			// user; a match picks one background, and anything else picks the other.
			if(UserPreferences.isLogin() && UserPreferences.getUserId().equals(coals.get(position).getOwnedUserId())){
				holder.vipView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.home_identifying_bg));
			}else{
				holder.vipView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.home_identifying_other_bg));
			}
			holder.vipView.setText("专享");
			holder.vipView.setVisibility(View.VISIBLE);
		}
		holder.titleView.setText(coals.get(position).getOfferTitle());
		holder.offerNumberView.setText(coals.get(position).getOfferNo());

		// The category code chooses the label format: 1 gives name/cat1/S cat2, 2 gives name/S
		// cat1 plus a labelled cat2, 3 gives name with labelled G and Y values. Example: code "1",
		// name "A", cat1 "5500", cat2 "0.8" shows "A/5500/S0.8". getCatCode must parse as an
		// integer.
		if (Integer.parseInt(coals.get(position).getCatCode()) == 1) {
			holder.catNameView.setText(coals.get(position).getCatName() + "/" + coals.get(position).getCat1() + "/S"
					+ coals.get(position).getCat2());
		}
		if (Integer.parseInt(coals.get(position).getCatCode()) == 2) {
			holder.catNameView.setText(coals.get(position).getCatName() + "/S" + coals.get(position).getCat1() + "/灰分："
					+ coals.get(position).getCat2());
		}
		if (Integer.parseInt(coals.get(position).getCatCode()) == 3) {
			holder.catNameView.setText(coals.get(position).getCatName() + "/G值：" + coals.get(position).getCat1()
					+ "/Y值：" + coals.get(position).getCat2());
		}
		// Type "1" offers whose sold count is not the exact string "0.00" show remaining and
		// ordered tonnage; all others show only the remaining tonnage. Example: remaining "120.5"
		// and sold "30.00" show formatTonnage(120.5), "吨/", formatTonnage(30.0) and "吨". Both
		// counts are trimmed and parsed as doubles.
		if("1".equals(coals.get(position).getOfferType())&&!coals.get(position).getSaledCount().equals("0.00")){
			holder.countDesView.setText("剩余/已订购：");
			holder.tunnageView.setText(NumberUtils.formatTonnage(Double.parseDouble(coals.get(position)
					.getNodealCount().trim())) + "吨/" + NumberUtils.formatTonnage(Double.parseDouble(coals.get(position)
							.getSaledCount().trim())) + "吨");
		}else{
			holder.countDesView.setText("剩余：");
			holder.tunnageView.setText(NumberUtils.formatTonnage(Double.parseDouble(coals.get(position)
					.getNodealCount().trim()))+ "吨");
		}
		holder.placeView.setText(coals.get(position).getOtherWhName());
		holder.unitPriceView.setText("¥" + NumberUtils.formatPrice(coals.get(position).getUnitPrice()));
		// With no attachment the image view is cleared, so a recycled row does not keep the
		// previous row's image.
		if (coals.get(position).getAttachment() != null && coals.get(position).getAttachment().size() > 0) {
			// The image address is a fixed base path joined with the first attachment's real path;
			// any later attachments are not shown.
			ImageLoader.getInstance().displayImage("https://www.coaltrade.example/dzCore/"
					+ coals.get(position).getAttachment().get(0).getRealPath(), holder.imageView,
					ImageOptions.pageIconOptions);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(holder.imageView);
			holder.imageView.setImageDrawable(null);
		}
		return convertView;
	}

	/**
	 * Child views of one row, looked up once when the row is inflated and fetched from its tag on
	 * later binds.
	 */
	public class CoalViewHolder {
		TextView	titleView;	// 标题
		TextView	offerNumberView;// 报盘编号
		TextView	catNameView;	// 煤炭种类
		TextView	placeView;	// 存放地点
		TextView	tunnageView;	// 吨数
		TextView	unitPriceView;	// 单价
		ImageView	imageView;	// 商品图片
		TextView	vipView;
		TextView	countDesView; //吨数描述
	}
}
