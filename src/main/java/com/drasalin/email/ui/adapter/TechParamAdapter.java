/*
 * Shows a tender's technical parameters as rows. Input type "1" shows a value text with an arrow
 * that opens a choice dialog when options exist; other types show an edit field. Values go back
 * into the parameter beans themselves: through the edit field's TextWatcher for type "2", through
 * the dialog click callback for choices, and from the list passed to setCustoms, applied on each
 * bind. Each holder records the position it currently shows, so the watcher created once per
 * inflated view writes to the bean now displayed.
 */
package com.drasalin.email.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.drasalin.email.R;
import com.drasalin.email.bean.DetailVO;
import com.drasalin.email.bean.ReleaseTenderInfoBean;
import com.drasalin.email.ui.view.CusEditText;
import com.drasalin.email.ui.view.ListDialog;

import java.util.List;

public class TechParamAdapter extends BaseAdapter {
	private List<ReleaseTenderInfoBean.TechParamListBean> techParams;
	private Context context;
	private List<DetailVO.CustomBean> customs;
	private int selectedPosition = 0;
	private boolean enabled = true;

	public TechParamAdapter(List<ReleaseTenderInfoBean.TechParamListBean> techParams, Context context) {
		this.techParams = techParams;
		this.context = context;
	}

	@Override
	public int getCount() {
		return techParams == null ? 0 : techParams.size();
	}

	@Override
	public Object getItem(int position) {
		return techParams.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final TechParamHolder holder;
		if (convertView == null) {
			holder = new TechParamHolder();
			convertView = View.inflate(context, R.layout.release_coal_detail,
					null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.coal_describe);
			holder.valueView = (TextView) convertView
					.findViewById(R.id.coal_detail);
			holder.arrowView = (ImageView) convertView
					.findViewById(R.id.coal_selected);
			holder.textLayout = (RelativeLayout) convertView
					.findViewById(R.id.textview_relativelayout);
			holder.editLayout = (RelativeLayout) convertView
					.findViewById(R.id.edittext_relativelayout);

			holder.editText = (CusEditText) convertView
					.findViewById(R.id.editext_detail);
			holder.position = position;
			// This text is set before the watcher is attached, so it writes nothing back to the
			// bean.
			holder.editText.setText(techParams.get(position).getCustomValue());

			holder.editText.addTextChangedListener(new TextWatcher() {	
				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count) {

				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Only type "2" rows copy typed text into the bean; edits on other types are
					// not stored.
					if ("2".equals(techParams.get(holder.position).getInputType())) {
						LogUtils.d("getInputType: " + holder.position);
						LogUtils.d("getInputType: " +techParams
								.get(holder.position).getInputType());
						techParams
						.get(holder.position).setCustomValue(holder.editText.getText().toString());
					}
				}
			});
			convertView.setTag(holder);
		} else {
			holder = (TechParamHolder) convertView.getTag();
		}
		// A recycled row may have shown another parameter, and updating this position retargets
		// its watcher. For example, a view first bound at 0 and then reused for 7 makes later
		// typing update techParams.get(7).
		holder.position = position;
		holder.nameView.setText(techParams.get(position).getCustomName());
		if ("1".equals(techParams.get(position).getInputType())) {
			holder.textLayout.setVisibility(View.VISIBLE);
			holder.editLayout.setVisibility(View.GONE);

			if (null != techParams.get(position).getCustomList()
					&& techParams.get(position).getCustomList().size() > 0) {
				holder.valueView.setText(techParams.get(position).getCustomValue());
				holder.arrowView.setImageResource(R.drawable.image_right);
				// The listener captures this bind's position and is replaced on each bind, so a
				// reused row never opens the dialog for its old parameter.
				holder.arrowView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (techParams.get(position) != null
								&& techParams.get(position).getCustomList() != null
								&& techParams.get(position).getCustomList().size() > 0) {
							showCustomDialog(techParams.get(position).getCustomList(), position);
						}
					}
				});
			} else {
				holder.valueView.setText("");
				// Rows without options get no click handler, which clears one left by a recycled
				// row.
				holder.arrowView.setOnClickListener(null);
			}
		} else {
			holder.textLayout.setVisibility(View.GONE);
			holder.editLayout.setVisibility(View.VISIBLE);
			// The watcher is attached, so this setText fires afterTextChanged, which for type "2"
			// writes the same value back to the bean.
			holder.editText.setText(techParams.get(position).getCustomValue());
		}

		// Presets are matched by comparing the parameter's customName with each custom's code.
		// customName must be non-null here, and inputType must parse as an integer.
		if (null != customs) {
			for (int i = 0; i < customs.size(); i++) {
				if (techParams.get(position).getCustomName()
						.equals(customs.get(i).getCode())) {
					switch (Integer.parseInt(techParams.get(position)
							.getInputType())) {
					case 1:
						// Type 1 rows store the preset in the bean directly. Type 2 relies on its
						// setText firing the watcher to store it.
						holder.valueView.setText(customs.get(i).getValue());
						techParams.get(position).setCustomValue(customs.get(i).getValue());
						break;
					case 2:
						holder.editText.setText(customs.get(i).getValue());
						break;
					}
				}
			}
		}
		return convertView;
	}

	public void setCustoms(List<DetailVO.CustomBean> customs) {
		this.customs = customs;
	}

	private void showCustomDialog(final List<ReleaseTenderInfoBean.TechParamListBean.CustomListBean> customs, final int position) {
		final CustomListAdapter adapter = new CustomListAdapter(context,
				customs,
				selectedPosition);
		ListDialog listDialog = new ListDialog(context);
		listDialog.showList(new ListDialog.ItemClickCallback() {
			@Override
			public void onItemClicked(AdapterView<?> parent, View view, int posi,
					long id) {
				// The clicked row's tick is shown at once, then the dialog adapter moves its
				// selection and redraws. The chosen value is stored in the parameter at the
				// captured position, and notifyDataSetChanged on this adapter rebinds so the row's
				// value text shows it.
				ImageView imageView = (ImageView) view
						.findViewById(R.id.image_tick);
				imageView.setVisibility(View.VISIBLE);
				adapter.setSelectedIndex(posi);
				adapter.notifyDataSetChanged();
				techParams.get(position).setCustomValue(
						customs.get(posi).getValue());
				notifyDataSetChanged();
			}
		}, adapter, "请选择参数");
	}

	static class TechParamHolder {
		TextView nameView;
		TextView valueView;
		ImageView arrowView;
		RelativeLayout textLayout;
		RelativeLayout editLayout;
		CusEditText editText;
		int position;
	}
}
