/*
 * Drives an expandable list of transactions: each TranceactionEntity is a group header showing its
 * time text and an open or closed arrow, and its getResult list supplies the child rows. Index 0
 * of each group's children is drawn as a column header row, so entries from index 1 on become the
 * visible transactions with title, time, type label and amount. Row views are inflated once and
 * reused, but their child views are looked up again on every bind because no holder is stored in
 * the tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.TranceactionListEntity;
import com.drasalin.email.util.DateStyle;
import com.drasalin.email.util.DateUtil;
import com.drasalin.email.util.ViewFinder;

import java.util.Date;
import java.util.List;

public class TransactionListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private LayoutInflater inflater = null;
	/**
	 * Held by reference; each count and lookup reads it live, and a null list or a null getResult
	 * throws when the list view asks for counts.
	 */
	private List<TranceactionListEntity.TranceactionEntity> groups = null;

	private class TransactionGroupViewHolder {
		ImageView stateIcon;
		TextView monthText;
	}

	private class TransactionChildViewHolder {
		TextView nameText;
		TextView timeText;
		TextView typeText;
		TextView moneyText;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getChildEntity(groupPosition, childPosition);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupEntity(groupPosition);
	}

	public TransactionListAdapter(
			Context context, List<TranceactionListEntity.TranceactionEntity> groups) {
		this.context = context;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.groups = groups;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The count includes index 0, which getChildView draws as the header, so a results list of
		// 4 gives the header plus 3 transaction rows.
		return groups.get(groupPosition).getResult().size();
	}

	public TranceactionListEntity.TranceactionEntity getGroupEntity(int groupPosition) {
		return groups.get(groupPosition);
	}

	public TranceactionListEntity.TranceactionEntity.ResultEntity getChildEntity(int groupPosition,
			int childPosition) {
		// Unchecked cast of the raw getResult element; getChild returns this same entity.
		return (TranceactionListEntity.TranceactionEntity.ResultEntity) groups.get(groupPosition).getResult().get(
				childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Ids are plain positions, so they change whenever groups or results shift.
	 */
	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		TransactionGroupViewHolder holder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.month_group_item_layout,
					null);
		}
		// A new holder on each bind means both views are looked up again even for a recycled
		// convertView.
		holder = new TransactionGroupViewHolder();
		holder.monthText = (TextView) convertView
				.findViewById(R.id.tv_month);
		holder.stateIcon = (ImageView) convertView
				.findViewById(R.id.iv_state);
		holder.monthText.setText(groups.get(groupPosition).getTime());
		if (isExpanded) {
			holder.stateIcon
					.setImageResource(R.drawable.drawable_expand_open);
		} else {
			holder.stateIcon
					.setImageResource(R.drawable.drawable_expand_close);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		TransactionChildViewHolder holder = new TransactionChildViewHolder();
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.detail_group_item_layout,
					null);
		}
		holder.nameText = (TextView) ViewFinder.findView(
				convertView, R.id.tv_name);
		holder.timeText = (TextView) ViewFinder.findView(
				convertView, R.id.tv_time);
		holder.typeText = (TextView) ViewFinder.findView(
				convertView, R.id.tv_type);
		holder.moneyText = (TextView) ViewFinder.findView(
				convertView, R.id.tv_money);
		TranceactionListEntity.TranceactionEntity.ResultEntity orderSetup = (TranceactionListEntity.TranceactionEntity.ResultEntity) groups
				.get(groupPosition).getResult().get(childPosition);
		// The first child row of every group is the column header.
		if (childPosition == 0) {
			holder.nameText.setText("商品名称");
			holder.timeText.setText("交易时间");
			holder.typeText.setText("交易类型");
			holder.moneyText.setText("金额");
		} else {
			holder.nameText.setText(orderSetup.getOfferTitle());
			// createTime must be a decimal string of epoch milliseconds; Long.parseLong throws
			// NumberFormatException for anything else.
			holder.timeText.setText(DateUtil.format(new Date(Long.parseLong(orderSetup.getCreateTime())),
					DateStyle.YYYY_MM_DD_HH_MM));
			// getGenerate must parse as an int, which generateLabel then maps to a type label.
			holder.typeText.setText(generateLabel(Integer
					.parseInt(orderSetup.getGenerate())));
			holder.moneyText.setText(orderSetup.getMoney() + "元");
		}
		return convertView;
	}

	/**
	 * Codes outside 1 to 5 give an empty label, e.g. a generate value of "7" leaves the type
	 * column blank.
	 */
	private String generateLabel(int type) {
		String label = "";
		switch (type) {
		case 1:
			label = "充值";
			break;
		case 2:
			label = "提现";
			break;
		case 3:
			label = "付款";
			break;
		case 4:
			label = "退款";
			break;
		case 5:
			label = "回款";
			break;
		}
		return label;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
