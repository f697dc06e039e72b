/*
 * Backs a list of tender rows, one row per group of TenderListBean entries, and keeps the user's
 * bid for each row in a parallel list of SelectListBeans built in the constructor. getView binds a
 * recycled ViewHolder to a position and refills its price and amount fields from that row's bean.
 * Five TenderInputWatcher objects per holder then write each edit back into the bean, lock the
 * other transfer row, show the amount panel, and mark the entry valid or invalid. Entry 0 of a
 * group drives the car row, and entry 1, when present, drives the transfer row. In single mode,
 * each cover price and its presence price are kept in step through the offset set by
 * setPriceRange.
 */
package com.drasalin.email.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.bean.DeliveryTendersBean.TenderListBean;
import com.drasalin.email.bean.ParamBean;
import com.drasalin.email.bean.SelectListBeans;
import com.drasalin.email.net.ApiRequester;
import com.drasalin.email.net.ResponseCallback;
import com.drasalin.email.ui.view.ListDialog;
import com.drasalin.email.util.DialogUtils;
import com.drasalin.email.util.NumberUtils;
import com.drasalin.email.util.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 投标货源列表适配器
 * 
 * */
public class CompetitiveTenderDetailsAdapter extends BaseAdapter {
	/**
	 * Dialog passed to DialogUtils to be shown and dismissed around the parameter request in
	 * showParamInfo.
	 */
	private Dialog progressDialog;

	/**
	 * Used to inflate rows, build the parameter ListDialog, resolve colours and show toasts.
	 */
	private Context context;
	// 货源信息条目列表
	List<List<TenderListBean>> tenderGroups;
	// 投标参数适配器
	private TenderParamAdapter paramAdapter;
	// 投标条目数据
	public List<SelectListBeans> selectBeans;
	// 起始价格
	double startValue;
	// 结束价格
	double endValue;
	// 价格区间的输入文本
	private String startText;
	/**
	 * The watchers only test whether startText is empty, choosing startValue or endValue as the
	 * single-mode offset; endText itself is read only inside setPriceRange.
	 */
	private String endText;
	
	// 最近一次解析的在库量
	private double lastInputValue = 0;

	/**
	 * Builds selectBeans in step with tenderGroups: one bean per group, named from that group's
	 * first entry. Every group must therefore hold at least one entry, or get(0) throws
	 * IndexOutOfBoundsException. An empty outer list gives an adapter with no rows. Index i of
	 * selectBeans pairs with group i only as long as the outer list is not resized afterwards.
	 */
	public CompetitiveTenderDetailsAdapter(Context context,
			List<List<TenderListBean>> tenderGroups,boolean isSingle) {
		this.tenderGroups = tenderGroups;
		this.context = context;
		paramAdapter=new TenderParamAdapter(context);
		selectBeans = new ArrayList<SelectListBeans>();
		for (int i = 0; i < tenderGroups.size(); i++) {
			SelectListBeans bean = new SelectListBeans();
			bean.setCatName(tenderGroups.get(i).get(0).getCatName());
			selectBeans.add(bean);
		}
		singleMode = isSingle;
	}

	@Override
	public int getCount() {
		// The row count is the number of groups, which equals the size of selectBeans as built by
		// the constructor.
		return tenderGroups.size();
	}

	@Override
	public Object getItem(int position) {
		return tenderGroups.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so rows have no stable key.
		return position;
	}

	/**
	 * Reuses rows through the holder stored as the view's tag and points that holder's watchers at
	 * position. It then refills the inputs from selectBeans at position, fills the labels from the
	 * group, and wires the click handlers. Watchers are attached only once per inflated view, so
	 * on reuse only their position changes.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A newly inflated row gets its holder and five watchers, one per input field. Each
		// watcher knows its field type and the holder whose widgets it updates.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.activity_competitive_tender_item, null);
			holder = new ViewHolder(convertView);
			holder.carCoverWatcher = new TenderInputWatcher(TYPE_CARCOVER,
					holder);
			holder.carEdView1.addTextChangedListener(holder.carCoverWatcher);
			holder.carPresenceWatcher = new TenderInputWatcher(
					TYPE_CARPRESENCE, holder);
			holder.carEdView2.addTextChangedListener(holder.carPresenceWatcher);
			holder.transCoverWatcher = new TenderInputWatcher(TYPE_TRANSCOVER,
					holder);
			holder.transEdView1.addTextChangedListener(holder.transCoverWatcher);
			holder.transPresenceWatcher = new TenderInputWatcher(
					TYPE_TRANSPRESENCE, holder);
			holder.transEdView2
					.addTextChangedListener(holder.transPresenceWatcher);

			holder.amountWatcher = new TenderInputWatcher(TYPE_AMOUNT, holder);
			holder.inputAmount.addTextChangedListener(holder.amountWatcher);
			
			// The tag lets later calls that receive this convertView find the same holder and
			// watchers.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Each watcher is pointed at this row before any field is refilled, so the setText calls
		// below update the bean at position, not the bean of the row this view showed before.
		// Listening is back on by the time the fields are refilled, so those setText calls do
		// reach afterTextChanged. In multi mode, the equality guard there skips a value that
		// matches the stored one.
		holder.carCoverWatcher.setListening(false);
		holder.carCoverWatcher.setPosition(position);
		holder.carCoverWatcher.setListening(true);
		holder.carPresenceWatcher.setListening(false);
		holder.carPresenceWatcher.setPosition(position);
		holder.carPresenceWatcher.setListening(true);
		holder.transCoverWatcher.setListening(false);
		holder.transCoverWatcher.setPosition(position);
		holder.transCoverWatcher.setListening(true);
		holder.transPresenceWatcher.setListening(false);
		holder.transPresenceWatcher.setPosition(position);
		holder.transPresenceWatcher.setListening(true);
		holder.amountWatcher.setListening(false);
		holder.amountWatcher.setPosition(position);
		holder.amountWatcher.setListening(true);
		
		// Single mode keeps one cover price per row. If neither cover is stored, the car cover,
		// transfer cover and amount are blanked. Otherwise the car cover takes precedence over the
		// transfer cover, and restoring it makes the cover watcher recompute the linked presence
		// field.
		if(singleMode){
			if(TextUtils.isEmpty(selectBeans.get(position).getInputCarCover()) && TextUtils.isEmpty(selectBeans.get(position).getInputTranCover())){
				holder.carEdView1.setText("");
				holder.transEdView1.setText("");
				holder.inputAmount.setText("");
			}else{
				if(!TextUtils.isEmpty(selectBeans.get(position).getInputCarCover())){
					holder.carEdView1.setText(selectBeans.get(position).getInputCarCover());
					holder.showViewRel.setVisibility(View.VISIBLE);
					holder.inputAmount.setText(selectBeans.get(position).getInputTotal());
				}else if(!TextUtils.isEmpty(selectBeans.get(position).getInputTranCover())){
					holder.transEdView1.setText(selectBeans.get(position).getInputTranCover());
					holder.showViewRel.setVisibility(View.VISIBLE);
					holder.inputAmount.setText(selectBeans.get(position).getInputTotal());
				}
			}
		}else{
			// Multi mode restores all four price fields and shows the amount panel when any of
			// them holds text.
			holder.carEdView1.setText(selectBeans.get(position).getInputCarCover());
			holder.carEdView2.setText(selectBeans.get(position).getInputCarPresence());
			holder.transEdView1.setText(selectBeans.get(position).getInputTranCover());
			holder.transEdView2.setText(selectBeans.get(position).getInputTranPresence());
			if(TextUtils.isEmpty(selectBeans.get(position).getInputCarCover()) && TextUtils.isEmpty(selectBeans.get(position).getInputCarPresence()) &&
					TextUtils.isEmpty(selectBeans.get(position).getInputTranCover()) && TextUtils.isEmpty(selectBeans.get(position).getInputTranPresence())){
				holder.showViewRel.setVisibility(View.GONE);
			}else{
				holder.showViewRel.setVisibility(View.VISIBLE);
			}
			holder.inputAmount.setText(selectBeans.get(position).getInputTotal());
			// A row holds a bid for only one transfer kind at a time. Filling the car pair
			// disables the transfer pair and shows the car unlock icon, and the transfer pair does
			// the reverse. Example: a stored car cover of "5" with empty transfer fields makes
			// carFilled true, so both transfer fields are disabled and carEnabled is visible.
			boolean carFilled = !TextUtils.isEmpty(selectBeans.get(position).getInputCarCover()) || !TextUtils.isEmpty(selectBeans.get(position).getInputCarPresence());
			boolean transFilled = !TextUtils.isEmpty(selectBeans.get(position).getInputTranCover()) || !TextUtils.isEmpty(selectBeans.get(position).getInputTranPresence());
			holder.transEdView1.setEnabled(!carFilled);
			holder.transEdView2.setEnabled(!carFilled);
			holder.carEdView1.setEnabled(!transFilled);
			holder.carEdView2.setEnabled(!transFilled);
			holder.carEnabled.setVisibility(carFilled ? View.VISIBLE : View.INVISIBLE);
			holder.transEnabled.setVisibility(transFilled ? View.VISIBLE : View.INVISIBLE);
		}
		// The first entry supplies the name, the index and the car-row label. A second entry, if
		// present, shows the transfer row, labelled from its transfer value; groups with one entry
		// hide that row.
		final List<TenderListBean> childList = tenderGroups.get(position);
		holder.tenderName.setText(childList.get(0).getCatName());
		holder.tenderValue.setText(childList.get(0).getIndex());
		if (childList.size() > 1) {
			holder.showTranLine.setVisibility(View.VISIBLE);
			holder.car.setText(childList.get(0).getTransfer());
			holder.trans.setText(childList.get(1).getTransfer());
		} else {
			holder.showTranLine.setVisibility(View.GONE);
			holder.car.setText(childList.get(0).getTransfer());
		}
		//禁用按钮事件
		final ViewHolder lambdaHolder = holder;
		// The car unlock icon re-enables all four price fields and blanks each non-empty one. Each
		// blanking fires that field's watcher, whose empty branch resets the stored bid. Fields
		// that are already blank are skipped, so they fire no extra events. The handler then drops
		// the offer number, hides the icon and panel, and marks the row valid, since an empty row
		// needs no amount. The listener is set again on every getView, so the captured position is
		// always that of the row currently shown; lambdaHolder is the final copy the lambdas
		// require.
		holder.carEnabled.setOnClickListener((view) -> {
			lambdaHolder.carEdView1.setEnabled(true);
			lambdaHolder.transEdView1.setEnabled(true);
			lambdaHolder.transEdView2.setEnabled(true);
			lambdaHolder.carEdView2.setEnabled(true);
			if(!TextUtils.isEmpty(lambdaHolder.carEdView1.getText().toString()))
				lambdaHolder.carEdView1.setText("");
			if(!TextUtils.isEmpty(lambdaHolder.carEdView2.getText().toString()))
				lambdaHolder.carEdView2.setText("");
			if(!TextUtils.isEmpty(lambdaHolder.transEdView1.getText().toString()))
				lambdaHolder.transEdView1.setText("");
			if(!TextUtils.isEmpty(lambdaHolder.transEdView2.getText().toString()))
				lambdaHolder.transEdView2.setText("");
			if(!TextUtils.isEmpty(lambdaHolder.inputAmount.getText().toString()))
				lambdaHolder.inputAmount.setText("");
			selectBeans.get(position).setOfferNo("");
			lambdaHolder.carEnabled.setVisibility(View.INVISIBLE);
			lambdaHolder.showViewRel.setVisibility(View.GONE);
			selectBeans.get(position).setInputValid(true);
		});
		// Performs the same reset as the car icon, triggered from the transfer row's unlock icon.
		holder.transEnabled.setOnClickListener((view) -> {
			lambdaHolder.carEdView1.setEnabled(true);
			lambdaHolder.carEdView2.setEnabled(true);
			lambdaHolder.transEdView1.setEnabled(true);
			lambdaHolder.transEdView2.setEnabled(true);
			if(!TextUtils.isEmpty(lambdaHolder.carEdView1.getText().toString()))
				lambdaHolder.carEdView1.setText("");
			if(!TextUtils.isEmpty(lambdaHolder.carEdView2.getText().toString()))
				lambdaHolder.carEdView2.setText("");
			if(!TextUtils.isEmpty(lambdaHolder.transEdView1.getText().toString()))
				lambdaHolder.transEdView1.setText("");
			if(!TextUtils.isEmpty(lambdaHolder.transEdView2.getText().toString()))
				lambdaHolder.transEdView2.setText("");
			if(!TextUtils.isEmpty(lambdaHolder.inputAmount.getText().toString()))
				lambdaHolder.inputAmount.setText("");
			lambdaHolder.transEnabled.setVisibility(View.INVISIBLE);
			lambdaHolder.showViewRel.setVisibility(View.GONE);
			selectBeans.get(position).setOfferNo("");
			selectBeans.get(position).setInputValid(true);
		});
		
		// Always requests the first entry's offer number, whichever transfer row is being bid.
		holder.showValueView.setOnClickListener((view) -> {
			showParamInfo(childList.get(0).getOfferNo());
		});

		return convertView;
	}

	/**
	 * Returns the live list rather than a copy; callers read each row's inputs and validity from
	 * it.
	 */
	public List<SelectListBeans> getSelectBeans() {
		return selectBeans;
	}

	/**
	 * Each input field of each holder has its own watcher. fieldType picks the branch of
	 * afterTextChanged, position names the row whose bean and group are edited, and listening lets
	 * getView silence the watcher. All the work happens in afterTextChanged; the other two
	 * callbacks do nothing.
	 */
	class TenderInputWatcher implements TextWatcher {

		private int fieldType = 0;

		/**
		 * Set by getView every time the holder is bound, so the watchers of a recycled holder
		 * follow the row now on screen.
		 */
		private int position;

		/**
		 * While false, afterTextChanged ignores every edit to this field.
		 */
		private boolean listening = true;

		private CompetitiveTenderDetailsAdapter.ViewHolder holder;

		public TenderInputWatcher(int type,
				CompetitiveTenderDetailsAdapter.ViewHolder holder) {
			this.fieldType = type;
			this.holder = holder;
		}

		void setPosition(int position) {
			this.position = position;
		}

		void setListening(boolean listening) {
			this.listening = listening;
		}

		/**
		 * Re-runs the amount validation for this row by passing the stored total through the
		 * holder's amount watcher, so changing a price re-checks an amount typed earlier. It reads
		 * the bean's total, not the amount field, and has effect only while the amount watcher is
		 * listening.
		 */
		private void recheckTotal() {
			holder.amountWatcher.afterTextChanged(new SpannableStringBuilder(selectBeans.get(position).getInputTotal()));
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		/**
		 * Each price branch runs only while listening. Outside single mode it also runs only when
		 * the text differs from what the bean already stores, so restoring a stored value in
		 * getView does no work. In single mode every change runs, which the linked-field updates
		 * rely on.
		 */
		@Override
		public void afterTextChanged(Editable s) {
			switch (fieldType) {
			case TYPE_CARCOVER:
				if((singleMode || !s.toString().equals(selectBeans.get(position).getInputCarCover())) && listening){
					if (!TextUtils.isEmpty(s.toString())) {
						try {
							// This call only checks that the text parses; the parsed value is not
							// used here.
							Double.parseDouble(s.toString());
						} catch (NumberFormatException e) {
							// Clearing the field fires this watcher again at once with empty text,
							// so the empty branch runs before the next line stores the text. The
							// break then skips the rest of this branch.
							holder.carEdView1.setText("");
							selectBeans.get(position).setInputCarCover(
									s.toString());
							break;
						}
						// The hint is written only while the panel is hidden, that is, when this
						// edit first opens the amount panel. Example: min 10 and max 50 give a
						// 10--50 range hint. Min 50 with max 50, or any min above the max, gives a
						// fixed-amount hint showing the max. A bound of zero or below is treated
						// as absent.
						if (holder.showViewRel.getVisibility() == View.GONE) {
							if (tenderGroups.get(position).get(0).getMinValue() > 0 && tenderGroups.get(position).get(0).getMaxValue() > 0) {
								if (tenderGroups.get(position).get(0).getMinValue() >= tenderGroups.get(position).get(0).getMaxValue()) {
									holder.inputAmount
											.setHint("一次投标"
													+ tenderGroups.get(position).get(0)
															.getMaxValue());
								} else {
									holder.inputAmount
											.setHint("请输入"
													+ tenderGroups.get(position).get(0)
															.getMinValue()
													+ "--"
													+ tenderGroups.get(position).get(0)
															.getMaxValue()
													+ "的数值");
								}
							} else if (tenderGroups.get(position).get(0).getMinValue() > 0) {
								holder.inputAmount
										.setHint("请输入"
												+ tenderGroups.get(position).get(0)
														.getMinValue() + "以上数值");
							} else if (tenderGroups.get(position).get(0).getMaxValue() > 0) {
								holder.inputAmount
										.setHint("请输入0--"
												+ tenderGroups.get(position).get(0)
														.getMaxValue() + "的数值");
							} else {
								holder.inputAmount.setHint("请输入投标数量");
							}
						}
						// Opening a car bid locks the transfer fields and shows the car unlock
						// icon and the amount panel.
						holder.transEdView1.setEnabled(false);
						holder.transEdView2.setEnabled(false);
						holder.carEnabled.setVisibility(View.VISIBLE);
						holder.showViewRel.setVisibility(View.VISIBLE);
						// The offer number, base price and transfer type come from entry 0. The
						// type is "1" when the entry's transfer label equals the tested literal,
						// and "2" otherwise.
						selectBeans.get(position).setOfferNo(tenderGroups.get(position).get(0).getOfferNo());
						selectBeans.get(position).setBasePriceNum(tenderGroups.get(position).get(0).getBasePriceNum());
						if(tenderGroups.get(position).get(0).getTransfer().equals("汽运")){
							selectBeans.get(position).setTransferType("1");
						}else{
							selectBeans.get(position).setTransferType("2");
						}
						selectBeans.get(position).setInputCarCover(s.toString());
						// Without a total the entry is invalid; with one the amount watcher's range
						// check is re-run (in single mode through the linked presence field).
						if(!TextUtils.isEmpty(selectBeans.get(position).getInputTotal()) && !singleMode){
							recheckTotal();
						}
						if (TextUtils.isEmpty(selectBeans.get(position).getInputTotal())) {
							selectBeans.get(position).setInputValid(false);
						}
						// Single mode derives presence = cover - offset, where the offset is
						// startValue unless startText is empty, in which case it is endValue.
						// Example: startValue 100 and cover 120 give presence 20. The presence
						// field is written only when its text differs. The presence watcher writes
						// the cover back the same way, so this check is what stops the two fields
						// from rewriting each other endlessly.
						if(singleMode){
							String presentStr;
							if(TextUtils.isEmpty(startText)){
								selectBeans.get(position).setInputCarPresence(NumberUtils.formatNumber(Double.toString(Double.parseDouble(s.toString())-endValue)));
								presentStr = NumberUtils.formatValue(Double.parseDouble(s.toString())-endValue);
							}else{
								selectBeans.get(position).setInputCarPresence(NumberUtils.formatNumber(Double.toString(Double.parseDouble(s.toString())-startValue)));
								presentStr = NumberUtils.formatValue(Double.parseDouble(s.toString())-startValue);
							}
							if(!presentStr.equals(holder.carEdView2.getText().toString())){
								holder.carEdView2.setText(presentStr);
							}
						}
					} else {
						// Clearing the cover resets the row only in single mode, or when the car
						// presence and both transfer fields are blank too. Otherwise only the
						// empty cover is stored and the row stays locked to car bidding.
						selectBeans.get(position).setInputCarCover(s.toString());
						if (singleMode || (TextUtils.isEmpty(holder.carEdView2.getText()
								.toString())
								&& TextUtils.isEmpty(holder.transEdView1
										.getText().toString()) && TextUtils
									.isEmpty(holder.transEdView2.getText()
											.toString()))) {
							holder.transEdView1.setEnabled(true);
							holder.transEdView2.setEnabled(true);
							holder.carEnabled.setVisibility(View.INVISIBLE);
							holder.showViewRel.setVisibility(View.GONE);
							selectBeans.get(position).setInputValid(true);
							if(!TextUtils.isEmpty(holder.carEdView2.getText().toString())){
								holder.carEdView2.setText("");
							}
							// The reset clears the bean's bid and blanks the presence and amount
							// fields, each only if non-empty. The amount watcher then sees empty
							// text and recomputes validity from the cleared prices.
							selectBeans.get(position).setTransferType("");
							selectBeans.get(position).setInputCarCover("");
							selectBeans.get(position).setInputCarPresence("");
							selectBeans.get(position).setInputTotal("");
							selectBeans.get(position).setOfferNo("");
							if(!TextUtils.isEmpty(holder.inputAmount.getText().toString())){
								holder.inputAmount.setText("");
							}
						}
					}
				}
				break;
			// Mirrors the car cover branch for the presence field. It also records the parsed
			// value in lastInputValue, and re-checks the total only when that value is not
			// negative, in single mode as well.
			case TYPE_CARPRESENCE:
				if((singleMode || !s.toString().equals(selectBeans.get(position).getInputCarPresence())) && listening){
					if (!TextUtils.isEmpty(s)) {
						try {
							lastInputValue = Double.parseDouble(s.toString());
						} catch (NumberFormatException e) {
							holder.carEdView2.setText("");
							selectBeans.get(position).setInputCarPresence(
									s.toString());
							break;
						}
						if (holder.showViewRel.getVisibility() == View.GONE) {
							if (tenderGroups.get(position).get(0).getMinValue() > 0 && tenderGroups.get(position).get(0).getMaxValue() > 0) {
								if (tenderGroups.get(position).get(0).getMinValue() >= tenderGroups.get(position).get(0).getMaxValue()) {
									holder.inputAmount
											.setHint("一次投标"
													+ tenderGroups.get(position).get(0)
															.getMaxValue());
								} else {
									holder.inputAmount
											.setHint("请输入"
													+ tenderGroups.get(position).get(0)
															.getMinValue()
													+ "--"
													+ tenderGroups.get(position).get(0)
															.getMaxValue()
													+ "的数值");
								}
							} else if (tenderGroups.get(position).get(0).getMinValue() > 0) {
								holder.inputAmount
										.setHint("请输入"
												+ tenderGroups.get(position).get(0)
														.getMinValue() + "以上数值");
							} else if (tenderGroups.get(position).get(0).getMaxValue() > 0) {
								holder.inputAmount
										.setHint("请输入0--"
												+ tenderGroups.get(position).get(0)
														.getMaxValue() + "的数值");
							} else {
								holder.inputAmount.setHint("请输入投标数量");
							}
						}
						holder.transEdView1.setEnabled(false);
						holder.transEdView2.setEnabled(false);
						holder.carEnabled.setVisibility(View.VISIBLE);
						holder.showViewRel.setVisibility(View.VISIBLE);
						selectBeans.get(position).setInputCarPresence(s.toString());
						selectBeans.get(position).setOfferNo(tenderGroups.get(position).get(0).getOfferNo());
						selectBeans.get(position).setBasePriceNum(tenderGroups.get(position).get(0).getBasePriceNum());
						if(tenderGroups.get(position).get(0).getTransfer().equals("汽运")){
							selectBeans.get(position).setTransferType("1");
						}else{
							selectBeans.get(position).setTransferType("2");
						}
						if(!TextUtils.isEmpty(selectBeans.get(position).getInputTotal()) && lastInputValue>=0)
							recheckTotal();
						if (TextUtils.isEmpty(selectBeans.get(position).getInputTotal())) {
							selectBeans.get(position).setInputValid(false);
						}
						// Single mode derives cover = presence + offset, the inverse of the cover
						// branch. Example: offset 100 and presence 20 give cover 120. That matches
						// the existing cover text, so carEdView1 is left alone and the exchange
						// ends.
						if(singleMode){
							String presentStr;
							if(TextUtils.isEmpty(startText)){
								selectBeans.get(position).setInputCarCover(NumberUtils.formatNumber(Double.toString(Double.parseDouble(s.toString())+endValue)));
								presentStr = NumberUtils.formatValue(Double.parseDouble(s.toString())+endValue);
							}else{
								selectBeans.get(position).setInputCarCover(NumberUtils.formatNumber(Double.toString(Double.parseDouble(s.toString())+startValue)));
								presentStr = NumberUtils.formatValue(Double.parseDouble(s.toString())+startValue);
							}
							if(!presentStr.equals(holder.carEdView1.getText().toString())){
								holder.carEdView1.setText(presentStr);
							}
						}
					} else {
						selectBeans.get(position).setInputCarPresence(s.toString());
						// Uses the same reset rule as the cover branch, keyed on the car cover and
						// both transfer fields being blank.
						if (singleMode|| (TextUtils.isEmpty(holder.carEdView1
								.getText().toString())
								&& TextUtils.isEmpty(holder.transEdView1
										.getText().toString()) && TextUtils
									.isEmpty(holder.transEdView2.getText()
											.toString()))) {
							holder.transEdView1.setEnabled(true);
							holder.transEdView2.setEnabled(true);
							selectBeans.get(position).setInputValid(true);
							holder.carEnabled.setVisibility(View.INVISIBLE);
							holder.showViewRel.setVisibility(View.GONE);
							selectBeans.get(position).setInputCarPresence("");
							selectBeans.get(position).setOfferNo("");
							selectBeans.get(position).setTransferType("");
							selectBeans.get(position).setInputTotal("");
							if(!TextUtils.isEmpty(holder.carEdView1.getText().toString())){
								holder.carEdView1.setText("");
							}
							if(!TextUtils.isEmpty(holder.inputAmount.getText().toString())){
								holder.inputAmount.setText("");
							}	
						}
					}
				}
				
				break;
			// Transfer-row counterpart of the car cover branch. It reads limits, base price and
			// transfer type from entry 1, so it needs a group with two entries, while the offer
			// number still comes from entry 0.
			case TYPE_TRANSCOVER:
				if((singleMode || !s.toString().equals(selectBeans.get(position).getInputTranCover())) && listening){
					if (!TextUtils.isEmpty(s)) {
						try {
							Double.parseDouble(s.toString());
						} catch (NumberFormatException e) {
							holder.transEdView1.setText("");
							selectBeans.get(position).setInputTranCover(
									s.toString());
							break;
						}
						if (holder.showViewRel.getVisibility() == View.GONE) {
							if (tenderGroups.get(position).get(1).getMinValue() > 0 && tenderGroups.get(position).get(1).getMaxValue() > 0) {
								if (tenderGroups.get(position).get(1).getMinValue() >= tenderGroups.get(position).get(1).getMaxValue()) {
									holder.inputAmount
											.setHint("一次投标"
													+ tenderGroups.get(position).get(1)
															.getMaxValue());
								} else {
									holder.inputAmount
											.setHint("请输入"
													+ tenderGroups.get(position).get(1)
															.getMinValue()
													+ "--"
													+ tenderGroups.get(position).get(1)
															.getMaxValue()
													+ "的数值");
								}
							} else if (tenderGroups.get(position).get(1).getMinValue() > 0) {
								holder.inputAmount
										.setHint("请输入"
												+ tenderGroups.get(position).get(1)
														.getMinValue() + "以上数值");
							} else if (tenderGroups.get(position).get(1).getMaxValue() > 0) {
								holder.inputAmount
										.setHint("请输入0--"
												+ tenderGroups.get(position).get(1)
														.getMaxValue() + "的数值");
							} else {
								holder.inputAmount.setHint("请输入投标数量");
							}
						}
						// A transfer bid locks the car fields and shows the transfer unlock icon.
						holder.carEdView1.setEnabled(false);
						holder.carEdView2.setEnabled(false);
						holder.transEnabled.setVisibility(View.VISIBLE);
						holder.showViewRel.setVisibility(View.VISIBLE);
						selectBeans.get(position).setInputTranCover(s.toString());
						selectBeans.get(position).setOfferNo(tenderGroups.get(position).get(0).getOfferNo());
						selectBeans.get(position).setBasePriceNum(tenderGroups.get(position).get(1).getBasePriceNum());
						if(tenderGroups.get(position).get(1).getTransfer().equals("汽运")){
							selectBeans.get(position).setTransferType("1");
						}else{
							selectBeans.get(position).setTransferType("2");
						}
						if(!TextUtils.isEmpty(selectBeans.get(position).getInputTotal()) && !singleMode)
							recheckTotal();
						if (TextUtils.isEmpty(selectBeans.get(position).getInputTotal())) {
							selectBeans.get(position).setInputValid(false);
						}
						// Applies the same single-mode offset rule as the car branch, here to the
						// transfer cover and presence pair.
						if(singleMode){
							String presentStr;
							if(TextUtils.isEmpty(startText)){
								selectBeans.get(position).setInputTranPresence(NumberUtils.formatNumber(Double.toString(Double.parseDouble(s.toString())-endValue)));
								presentStr = NumberUtils.formatValue(Double.parseDouble(s.toString())-endValue);
							}else{
								selectBeans.get(position).setInputTranPresence(NumberUtils.formatNumber(Double.toString(Double.parseDouble(s.toString())-startValue)));
								presentStr = NumberUtils.formatValue(Double.parseDouble(s.toString())-startValue);
							}
							if(!presentStr.equals(holder.transEdView2.getText().toString())){
								holder.transEdView2.setText(presentStr);
							}
						}
					} else {
						selectBeans.get(position).setInputTranCover(s.toString());
						// Resets only in single mode, or when the transfer presence and both car
						// fields are blank.
						if (singleMode || (TextUtils.isEmpty(holder.transEdView2
								.getText().toString())
								&& TextUtils.isEmpty(holder.carEdView1
										.getText().toString()) && TextUtils
									.isEmpty(holder.carEdView2.getText()
											.toString()))) {
							holder.carEdView1.setEnabled(true);
							holder.carEdView2.setEnabled(true);
							holder.transEnabled.setVisibility(View.INVISIBLE);
							holder.showViewRel.setVisibility(View.GONE);
							selectBeans.get(position).setInputValid(true);
							selectBeans.get(position).setInputTranCover("");
							selectBeans.get(position).setOfferNo("");
							selectBeans.get(position).setTransferType("");
							selectBeans.get(position).setInputCarPresence("");
							if(!TextUtils.isEmpty(holder.transEdView2.getText().toString())){
								holder.transEdView2.setText("");
							}
							selectBeans.get(position).setInputTotal("");
							if(!TextUtils.isEmpty(holder.inputAmount.getText().toString())){
								holder.inputAmount.setText("");
							}
						}
					}
				}
				break;
			// Transfer-row counterpart of the car presence branch, again reading limits and
			// pricing from entry 1.
			case TYPE_TRANSPRESENCE:
				if((singleMode || !s.toString().equals(selectBeans.get(position).getInputTranPresence())) && listening){
					if (!TextUtils.isEmpty(s)) {
						try {
							lastInputValue = Double.parseDouble(s.toString());
						} catch (NumberFormatException e) {
							holder.transEdView2.setText("");
							selectBeans.get(position).setInputTranPresence(
									s.toString());
							break;
						}
						if (holder.showViewRel.getVisibility() == View.GONE) {
							if (tenderGroups.get(position).get(1).getMinValue() > 0 && tenderGroups.get(position).get(1).getMaxValue() > 0) {
								if (tenderGroups.get(position).get(1).getMinValue() >= tenderGroups.get(position).get(1).getMaxValue()) {
									holder.inputAmount
											.setHint("一次投标"
													+ tenderGroups.get(position).get(1)
															.getMaxValue());
								} else {
									holder.inputAmount
											.setHint("请输入"
													+ tenderGroups.get(position).get(1)
															.getMinValue()
													+ "--"
													+ tenderGroups.get(position).get(1)
															.getMaxValue()
													+ "的数值");
								}
							} else if (tenderGroups.get(position).get(1).getMinValue() > 0) {
								holder.inputAmount
										.setHint("请输入"
												+ tenderGroups.get(position).get(1)
														.getMinValue() + "以上数值");
							} else if (tenderGroups.get(position).get(1).getMaxValue() > 0) {
								holder.inputAmount
										.setHint("请输入0--"
												+ tenderGroups.get(position).get(1)
														.getMaxValue() + "的数值");
							} else {
								holder.inputAmount.setHint("请输入投标数量");
							}
						}
						holder.carEdView1.setEnabled(false);
						holder.carEdView2.setEnabled(false);
						holder.transEnabled.setVisibility(View.VISIBLE);
						holder.showViewRel.setVisibility(View.VISIBLE);
						selectBeans.get(position).setInputTranPresence(s.toString());
						selectBeans.get(position).setOfferNo(tenderGroups.get(position).get(0).getOfferNo());
						selectBeans.get(position).setBasePriceNum(tenderGroups.get(position).get(1).getBasePriceNum());
						if(tenderGroups.get(position).get(1).getTransfer().equals("汽运")){
							selectBeans.get(position).setTransferType("1");
						}else{
							selectBeans.get(position).setTransferType("2");
						}
						if(!TextUtils.isEmpty(selectBeans.get(position).getInputTotal()) && lastInputValue>=0)
							recheckTotal();
						if (TextUtils.isEmpty(selectBeans.get(position).getInputTotal())) {
							selectBeans.get(position).setInputValid(false);
						}
						// Computes cover = presence + offset and writes it into the transfer cover
						// field only when it differs.
						if(singleMode){
							String presentStr;
							if(TextUtils.isEmpty(startText)){
								selectBeans.get(position).setInputTranCover(NumberUtils.formatNumber(Double.toString(Double.parseDouble(s.toString())+endValue)));
								presentStr = NumberUtils.formatValue(Double.parseDouble(s.toString())+endValue);
							}else{
								selectBeans.get(position).setInputTranCover(NumberUtils.formatNumber(Double.toString(Double.parseDouble(s.toString())+startValue)));
								presentStr = NumberUtils.formatValue(Double.parseDouble(s.toString())+startValue);
							}
							if(!presentStr.equals(holder.transEdView1.getText().toString())){
								holder.transEdView1.setText(presentStr);
							}
						}
					} else {
						selectBeans.get(position).setInputTranPresence(s.toString());
						if (singleMode || (TextUtils.isEmpty(holder.transEdView1.getText()
								.toString())
								&& TextUtils.isEmpty(holder.carEdView1
										.getText().toString()) && TextUtils
									.isEmpty(holder.carEdView2.getText()
											.toString()))) {
							holder.carEdView1.setEnabled(true);
							holder.carEdView2.setEnabled(true);
							selectBeans.get(position).setInputValid(true);
							holder.transEnabled.setVisibility(View.INVISIBLE);
							holder.showViewRel.setVisibility(View.GONE);
							selectBeans.get(position).setInputTranPresence("");
							selectBeans.get(position).setOfferNo("");
							selectBeans.get(position).setTransferType("");
							selectBeans.get(position).setInputCarPresence("");
							selectBeans.get(position).setInputTotal("");
							if(!TextUtils.isEmpty(holder.transEdView1.getText().toString())){
								holder.transEdView1.setText("");
							}
							if(!TextUtils.isEmpty(holder.inputAmount.getText().toString())){
								holder.inputAmount.setText("");
								
							}
						}
					}
				}
				break;
			// Validates the amount against the limits of the entry being bid, then records it in
			// the bean. Unlike the price branches, it runs on every change while listening,
			// because recheckTotal replays the stored text through it.
			case TYPE_AMOUNT:
				if(listening){
					if (!TextUtils.isEmpty(s.toString())) {
						// Text that does not parse leaves temp at -1, so it fails the positive
						// check and gets the "greater than 0" message.
						double temp = -1;
						try {
							temp = Double.parseDouble(s.toString());
						} catch (NumberFormatException e) {
							// 非数字按无效值处理
						}
						if(temp>0){
							// The transfer entry at index 1 is used only when both car fields are
							// empty; otherwise entry 0 is used.
							TenderListBean tenderBean;
							if(TextUtils.isEmpty(selectBeans.get(position).getInputCarCover()) && TextUtils.isEmpty(selectBeans.get(position).getInputCarPresence())){
								tenderBean = tenderGroups.get(position).get(1);
							}else{
								tenderBean = tenderGroups.get(position).get(0);
							}
							// Example with min 10 and max 50: 5 shows the minimum message, 60
							// shows the maximum message, and 30 hides the error, with validity set
							// to match each time. With min 50 and max 50, only exactly 50 passes.
							// A bound of zero or below is not checked, and with neither bound any
							// positive amount passes.
							if(tenderBean.getMinValue()>0 && tenderBean.getMaxValue()>0){
								if(tenderBean.getMinValue()>=tenderBean.getMaxValue()){
									if(temp!=tenderBean.getMaxValue()){
										holder.errorView.setVisibility(View.VISIBLE);
										holder.errorView.setText("一次投标"+tenderBean.getMaxValue());
										selectBeans.get(position).setInputValid(false);
									}else{
										holder.errorView.setVisibility(View.GONE);
										selectBeans.get(position).setInputValid(true);
									}
								}else{
									if (temp < tenderBean.getMinValue()) {
										holder.errorView.setVisibility(View.VISIBLE);
										holder.errorView.setText("最小投标量："+tenderBean.getMinValue());
										selectBeans.get(position).setInputValid(false);
									}else{
										if(temp > tenderBean.getMaxValue()){
											holder.errorView.setVisibility(View.VISIBLE);
											holder.errorView.setText("最大投标量："+tenderBean.getMaxValue());
											selectBeans.get(position).setInputValid(false);
										}else{
											holder.errorView.setVisibility(View.GONE);
											selectBeans.get(position).setInputValid(true);
										}
									}
								}
							}else if(tenderBean.getMinValue()>0 && !(tenderBean.getMaxValue()>0)){
								if (temp < tenderBean.getMinValue()) {
									holder.errorView.setVisibility(View.VISIBLE);
									holder.errorView.setText("最小投标量："+tenderBean.getMinValue());
									selectBeans.get(position).setInputValid(false);
								}else{
									holder.errorView.setVisibility(View.GONE);
									selectBeans.get(position).setInputValid(true);
								}
							}else if(!(tenderBean.getMinValue()>0) && tenderBean.getMaxValue()>0){
								if(temp > tenderBean.getMaxValue()){
									holder.errorView.setVisibility(View.VISIBLE);
									holder.errorView.setText("最大投标量："+tenderBean.getMaxValue());
									selectBeans.get(position).setInputValid(false);
								}else{
									holder.errorView.setVisibility(View.GONE);
									selectBeans.get(position).setInputValid(true);
								}
							}else{
								holder.errorView.setVisibility(View.GONE);
								selectBeans.get(position).setInputValid(true);
							}
							
						}else{
							holder.errorView.setVisibility(View.VISIBLE);
							holder.errorView.setText("请输入大于0的数字");
							selectBeans.get(position).setInputValid(false);
						}
						// The total is stored even when invalid, so it is restored on rebind and
						// can be replayed by recheckTotal.
						selectBeans.get(position).setInputTotal(s.toString());
						// In single mode the derived presence must not be negative. It is read
						// from the car presence field, or from the transfer one when the car field
						// is empty, and a value below zero marks the row invalid after the range
						// check. Example: offset 100 and cover 90 leave presence -10, so the row
						// is invalid whatever the amount.
						if(singleMode){
							if(!TextUtils.isEmpty(holder.carEdView2.getText().toString())){
								lastInputValue = Double.parseDouble(holder.carEdView2.getText().toString());
							}else{
								lastInputValue = Double.parseDouble(holder.transEdView2.getText().toString());
							}
							if(lastInputValue<0){
								selectBeans.get(position).setInputValid(false);
							}
						}
					} else {
						holder.errorView.setVisibility(View.GONE);
						selectBeans.get(position).setInputTotal("");
						// An empty amount is valid only when no cover or presence price was
						// entered; a price with no amount is incomplete.
						if(TextUtils.isEmpty(selectBeans.get(position).getInputCarCover()) && TextUtils.isEmpty(selectBeans.get(position).getInputTranCover())
								&& TextUtils.isEmpty(selectBeans.get(position).getInputCarPresence()) && TextUtils.isEmpty(selectBeans.get(position).getInputTranPresence())){
							selectBeans.get(position).setInputValid(true);
						}else{
							selectBeans.get(position).setInputValid(false);
						}
					}
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Field kinds a TenderInputWatcher is built with; each one selects one branch of
	 * afterTextChanged.
	 */
	private static final int TYPE_CARCOVER = 0;
	private static final int TYPE_CARPRESENCE = 1;
	private static final int TYPE_TRANSCOVER = 2;
	private static final int TYPE_TRANSPRESENCE = 3;
	private static final int TYPE_AMOUNT = 4;
	
	// 是否为单一模式
	private boolean singleMode = false;

	// 设置上下价格
	public void setPriceRange(String baseCoverStartPrice,
							  String baseCoverEndPrice) {
		// An empty argument leaves the matching value unchanged, which is 0 until first set;
		// non-numeric text throws NumberFormatException here. The watchers use startValue as the
		// offset when startText is non-empty and endValue otherwise. Example: start "" and end
		// "80" turn a cover of 100 into a presence of 20.
		startText = baseCoverStartPrice;
		endText = baseCoverEndPrice;
		if(!TextUtils.isEmpty(startText)){
			startValue = Double.parseDouble(startText);
		}
		if(!TextUtils.isEmpty(endText)){
			endValue = Double.parseDouble(endText);
		}
		// Rebinding every row refills the fields. In single mode each restored cover fires its
		// watcher again, which recomputes the linked presence with the new offset.
		this.notifyDataSetChanged();
	}

	/**
	 * Holds one row's widgets and the five watchers attached to them. The watchers keep a
	 * reference back to this holder, so a holder and its watchers are reused together.
	 */
	static class ViewHolder {

		@Bind(R.id.vip_icon)
		ImageView vipIcon;
		@Bind(R.id.tender_name)
		TextView tenderName;
		@Bind(R.id.linear)
		LinearLayout linear;
		@Bind(R.id.tender_value)
		TextView tenderValue;
		@Bind(R.id.car)
		TextView car;
		@Bind(R.id.car_ed_view1)
		EditText carEdView1;
		@Bind(R.id.car_price_line)
		LinearLayout carPriceLine;
		@Bind(R.id.car_ed_view2)
		EditText carEdView2;
		@Bind(R.id.car_cover_price_line)
		LinearLayout carCoverPriceLine;
		@Bind(R.id.show_car_line)
		LinearLayout showCarLine;
		@Bind(R.id.trans)
		TextView trans;
		@Bind(R.id.trans_ed_view1)
		EditText transEdView1;
		@Bind(R.id.trans_ed_view2)
		EditText transEdView2;
		@Bind(R.id.show_tran_line)
		LinearLayout showTranLine;
		@Bind(R.id.car_enabled)
		ImageView carEnabled;
		@Bind(R.id.trans_enabled)
		ImageView transEnabled;
		@Bind(R.id.show_view_rel)
		RelativeLayout showViewRel;
		@Bind(R.id.input_amount)
		EditText inputAmount;
		@Bind(R.id.show_input_count)
		TextView errorView;
		@Bind(R.id.show_value_view)
		RelativeLayout showValueView;
		
		/**
		 * Created and attached once when the row is inflated; afterwards getView only changes
		 * their position.
		 */
		TenderInputWatcher carCoverWatcher;
		TenderInputWatcher carPresenceWatcher;
		TenderInputWatcher transCoverWatcher; 
		TenderInputWatcher transPresenceWatcher;
		TenderInputWatcher amountWatcher;
		
		ViewHolder(View view) {

			// ButterKnife.bind fills every @Bind field from view and fails if any id is missing
			// from the row layout.
			ButterKnife.bind(this, view);
		}

	}
	
	/**
	 * 显示投标参数
	 */
	public void showParamInfo(String offerNo){
		// Shows the progress dialog, then requests the parameters for offerNo asynchronously. Each
		// callback hides the dialog again, so it stays up until one of them runs.
		showProgress();
		Map<String, String> params = new HashMap<>();
		params.put("offerNo", offerNo);
		ApiRequester.getInstance().getParamInfo(params,new ResponseCallback<ParamBean>() {
			@Override
			public void onSuccess(ParamBean result) {
				hideProgress();
				// The shared paramAdapter is refilled on each success, so the dialog lists only
				// the latest offer's parameters; tapping any item closes the dialog.
				paramAdapter.setItems(result.getParamList());
				
				ListDialog listDialog=new ListDialog(context);
				listDialog.showList(new ListDialog.ItemClickCallback() {
					
					@Override
					public void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
						listDialog.dismiss();
					}
				}, paramAdapter, "参数信息");
				listDialog.setTextColor2(ContextCompat.getColor(context, R.color.guide_blue));
			}
			
			@Override
			public void onError(Request request, Exception e) {
				// A transport error shows the generic failure toast.
				super.onError(request, e);
				ToastUtil.show(context, "获取失败");
				hideProgress();
			}
			
			@Override
			public void onFailure(String errorCode, String message) {
				super.onFailure(errorCode, message);
				// A server-side failure shows the server's message when there is one, and the
				// generic failure toast otherwise.
				if(!TextUtils.isEmpty(message)){
					ToastUtil.show(context, message);
				}else{
					ToastUtil.show(context, "获取失败");
				}
				hideProgress();
			}
		});
	}
	
	protected void showProgress() {
		DialogUtils.showDialog(progressDialog);
	}

	protected void hideProgress() {
		DialogUtils.dismissDialog(progressDialog);
	}
	
}
