/*
 * Shows coal entries as rows of six text fields. The fields are filled from getClsName,
 * getCatCodeCN, getCat1, getCat2, getCat3 and getPrice of each entry, in that order. The raw
 * ArrayList passed in must hold only LianjiaoCoalEntity objects, because getView assigns each
 * element to that type. A LayoutInflater is fetched from the context once in the constructor. Each
 * inflated row keeps its six views in a LianjiaoCoalHolder attached as its tag.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.bean.BrandComPanyBean1;

import java.util.ArrayList;

public class LianjiaoCoalAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<BrandComPanyBean1.LianjiaoCoalEntity> coals;
	LayoutInflater inflater;

	public LianjiaoCoalAdapter(Context context,
			ArrayList coals) {
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.coals = coals;
	}

	@Override
	public int getCount() {
		// coals must not be null, since the count is read straight from it.
		return coals.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		BrandComPanyBean1.LianjiaoCoalEntity itemBean = coals
				.get(position);
		LianjiaoCoalHolder holder;
		// On first use of a row, inflate it, find the six views and keep them in the tag so that
		// reuse skips the lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_detail_news, null);
			holder = new LianjiaoCoalHolder();
			holder.clsNameView = (TextView) convertView.findViewById(R.id.detail_text1);
			holder.catCodeView= (TextView) convertView.findViewById(R.id.detail_text2);
			holder.cat1View = (TextView) convertView.findViewById(R.id.detail_text3);
			holder.cat2View= (TextView) convertView.findViewById(R.id.detail_text4);
			holder.cat3View = (TextView) convertView.findViewById(R.id.detail_text5);
			holder.priceView= (TextView) convertView.findViewById(R.id.detail_text6);
			convertView.setTag(holder);
		} else {
			holder = (LianjiaoCoalHolder) convertView.getTag();
		}
		// Every field is overwritten on each bind, so a reused row shows only the current entry.
		holder.clsNameView.setText(itemBean.getClsName());
		holder.catCodeView.setText(itemBean.getCatCodeCN());
		holder.cat1View.setText(itemBean.getCat1());
		holder.cat2View.setText(itemBean.getCat2());
		holder.cat3View.setText(itemBean.getCat3());
		holder.priceView.setText(itemBean.getPrice());
		return convertView;
	}

	public static class LianjiaoCoalHolder {
		public TextView clsNameView;
		public TextView catCodeView;
		public TextView cat1View;
		public TextView cat2View;
		public TextView cat3View;
		public TextView priceView;
	}
}
