/*
 * Binds settlement records into rows showing date, unit name, amount, settlement number and a
 * status image. The base class supplies the context and getItem. getView inflates each row once,
 * caches its views in a StatementHolder tag, and fills them through formatDate and formatAmount.
 * The status image is hidden for status "1", "2" or "-1" and shown for any other value, including
 * null.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.StatementsBean;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.NumberUtils;

import java.util.Date;

public class StatementAdapter extends BaseListAdapter {

	public StatementAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_statement_list_item, null);
		}
		StatementHolder holder = StatementHolder.getHolder(convertView);
		StatementsBean itemBean = (StatementsBean) getItem(position);
		// When getItem returns null, the row is returned as it was, without rebinding.
		if (null != itemBean) {
			holder.sellteTimeView.setText(formatDate(itemBean.getSellteTime()));
			holder.enNameView.setText("结算单位："+ itemBean.getEnName());
			holder.settleAmountView.setText(formatAmount(itemBean.getSettleAmount()));
			holder.settlementNoView.setText("结算单号："+itemBean.getSettlementNo());
			// The constants sit on the left of equals, so a null status raises no exception and
			// falls to the visible branch.
			if("1".equals(itemBean.getStatus())||"2".equals(itemBean.getStatus())|| "-1".equals(itemBean.getStatus())) {
				holder.yqrImageView.setVisibility(View.GONE);
			} else {
				holder.yqrImageView.setVisibility(View.VISIBLE);
			}
		}

		return convertView;
	}

	private String formatDate(String dateT) {
		// The string must be a decimal epoch-millisecond count; null or non-numeric text makes
		// parseLong throw NumberFormatException.
		long dateTime = Long.parseLong(dateT);
		Date date = new Date(dateTime);
		return DateUtil.format(date, DateStyle.YYYY_MM_DD);
	}
	
	/**
	 * 格式化金额
	 * */
	public Spanned formatAmount(String amount){
		// Builds an HTML snippet that shows the formatted number enlarged, in the given font
		// color, between the fixed label and the unit. Html.fromHtml turns it into styled text for
		// setText.
		return Html.fromHtml("结算金额："
				+ "<font color='#b62e28'> <big> " + NumberUtils.format(amount)
				+ " </big></font>" + " 元");
	}

	static class StatementHolder {
		TextView settlementNoView;
		TextView settleAmountView;
		TextView enNameView;
		ImageView yqrImageView;
		TextView sellteTimeView;

		public StatementHolder(View convertView) {
			settlementNoView = (TextView) convertView
					.findViewById(R.id.settlementNo);
			settleAmountView = (TextView) convertView
					.findViewById(R.id.settleAmount);
			enNameView = (TextView) convertView.findViewById(R.id.enName);
			yqrImageView = (ImageView) convertView
					.findViewById(R.id.image_yqr);
			sellteTimeView = (TextView) convertView
					.findViewById(R.id.sellteTime);
		}

		/**
		 * Finds the five row views once per inflated row and keeps them in its tag.
		 */
		public static StatementHolder getHolder(View view) {
			StatementHolder holder = (StatementHolder) view.getTag();
			if (holder == null) {
				holder = new StatementHolder(view);
				view.setTag(holder);
			}
			return holder;
		}

	}

}
