/*
 * Wires ReleaseTenderActivity's view fields to the views of its inflated layout, and releases them
 * again. ButterKnife calls bind with a Finder and a source view. For each field, the Finder looks
 * up the id and casts the view to the field's type, and the result is stored on the target. unbind
 * sets the same fields back to null. Both methods must stay in step with the @Bind fields of the
 * activity: a field added there needs a lookup in bind and a null in unbind.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.ListViewForScrollView;

/**
 * ViewBinder for com.drasalin.email.ui.activity.ReleaseTenderActivity
 */
public class ReleaseTenderActivity$$ViewBinder<T extends com.drasalin.email.ui.activity.ReleaseTenderActivity> implements ButterKnife.ViewBinder<T> {

	/**
	 * Runs on each ButterKnife.bind call; the activity makes that call from createContentView with
	 * the inflated root as source. findRequiredView throws an exception naming the field when the
	 * id is absent from the layout, so a layout missing any of these ids stops the screen from
	 * opening instead of leaving a null field. The quoted description in each call is the text
	 * that appears in that error.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// The activity uses this group as the anchor view when it shows the date popup at the
		// bottom of the window.
		android.widget.LinearLayout releaseTenderGroup = finder.castView(finder.findRequiredView(source, R.id.release_tender_group, "field 'releaseTenderGroup'"), R.id.release_tender_group, "field 'releaseTenderGroup'");
		target.releaseTenderGroup = (LinearLayout) releaseTenderGroup;
		
		android.widget.TextView tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
		target.tvCompany = (TextView) tvCompany;
		
		// Tapping this row opens the enterprise picker, and the chosen name is written into
		// tvCompany above.
		android.widget.RelativeLayout tenderCompanyRelativelayout = finder.castView(finder.findRequiredView(source, R.id.tender_company_relativelayout, "field 'tenderCompanyRelativelayout'"), R.id.tender_company_relativelayout, "field 'tenderCompanyRelativelayout'");
		target.tenderCompanyRelativelayout = (RelativeLayout) tenderCompanyRelativelayout;
		
		android.widget.TextView linkman = finder.castView(finder.findRequiredView(source, R.id.linkman, "field 'linkman'"), R.id.linkman, "field 'linkman'");
		target.linkman = (TextView) linkman;
		
		android.widget.TextView tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
		target.tvPhone = (TextView) tvPhone;
		
		// Shows the tender number from the server's info bean; submitTender sends the same number
		// as offerNo.
		android.widget.TextView tvGoodsids = finder.castView(finder.findRequiredView(source, R.id.tv_goodsids, "field 'tvGoodsids'"), R.id.tv_goodsids, "field 'tvGoodsids'");
		target.tvGoodsids = (TextView) tvGoodsids;
		
		android.widget.EditText etGoodsName = finder.castView(finder.findRequiredView(source, R.id.et_goods_name, "field 'etGoodsName'"), R.id.et_goods_name, "field 'etGoodsName'");
		target.etGoodsName = (EditText) etGoodsName;
		
		android.widget.TextView textLine = finder.castView(finder.findRequiredView(source, R.id.text_line, "field 'textLine'"), R.id.text_line, "field 'textLine'");
		target.textLine = (TextView) textLine;
		
		android.widget.TextView startDate = finder.castView(finder.findRequiredView(source, R.id.start_date, "field 'startDate'"), R.id.start_date, "field 'startDate'");
		target.startDate = (TextView) startDate;
		
		// Bound as an EditText, although the activity sets its text from the date wheel that opens
		// when it is tapped.
		android.widget.EditText endDate = finder.castView(finder.findRequiredView(source, R.id.end_date, "field 'endDate'"), R.id.end_date, "field 'endDate'");
		target.endDate = (EditText) endDate;
		
		// Its checked state decides whether the lineView row and the relativeQiyeJc input are
		// active, and whether validateForm demands a name, an id and relativeQiyeJc text.
		android.widget.CheckBox relativeCheckbox = finder.castView(finder.findRequiredView(source, R.id.relative_checkbox, "field 'relativeCheckbox'"), R.id.relative_checkbox, "field 'relativeCheckbox'");
		target.relativeCheckbox = (CheckBox) relativeCheckbox;
		
		android.widget.TextView relativeQiyeName = finder.castView(finder.findRequiredView(source, R.id.relative_qiye_name, "field 'relativeQiyeName'"), R.id.relative_qiye_name, "field 'relativeQiyeName'");
		target.relativeQiyeName = (TextView) relativeQiyeName;
		
		// Hidden until a search result supplies an id; submitTender sends its text as ownedEnId.
		android.widget.TextView relativeQiyeId = finder.castView(finder.findRequiredView(source, R.id.relative_qiye_id, "field 'relativeQiyeId'"), R.id.relative_qiye_id, "field 'relativeQiyeId'");
		target.relativeQiyeId = (TextView) relativeQiyeId;
		
		// Responds to taps only while relativeCheckbox is checked; a tap starts the search screen
		// with request code 0.
		android.widget.LinearLayout lineView = finder.castView(finder.findRequiredView(source, R.id.line_view, "field 'lineView'"), R.id.line_view, "field 'lineView'");
		target.lineView = (LinearLayout) lineView;
		
		android.widget.RelativeLayout relTopFocusable = finder.castView(finder.findRequiredView(source, R.id.rel_top_focusable, "field 'relTopFocusable'"), R.id.rel_top_focusable, "field 'relTopFocusable'");
		target.relTopFocusable = (RelativeLayout) relTopFocusable;
		
		android.widget.EditText relativeQiyeJc = finder.castView(finder.findRequiredView(source, R.id.relative_qiye_jc, "field 'relativeQiyeJc'"), R.id.relative_qiye_jc, "field 'relativeQiyeJc'");
		target.relativeQiyeJc = (EditText) relativeQiyeJc;
		
		android.widget.RelativeLayout relBottomFocusable = finder.castView(finder.findRequiredView(source, R.id.rel_bottom_focusable, "field 'relBottomFocusable'"), R.id.rel_bottom_focusable, "field 'relBottomFocusable'");
		target.relBottomFocusable = (RelativeLayout) relBottomFocusable;
		
		// Shown together with the warehouse row for enterprise type 1, and hidden when a delivery
		// address is used instead.
		android.widget.LinearLayout lineShow = finder.castView(finder.findRequiredView(source, R.id.line_show, "field 'lineShow'"), R.id.line_show, "field 'lineShow'");
		target.lineShow = (LinearLayout) lineShow;
		
		android.widget.TextView textCoalType = finder.castView(finder.findRequiredView(source, R.id.text_coal_type, "field 'textCoalType'"), R.id.text_coal_type, "field 'textCoalType'");
		target.textCoalType = (TextView) textCoalType;
		
		android.widget.RelativeLayout typeCoalRelativelayout = finder.castView(finder.findRequiredView(source, R.id.type_coal_relativelayout, "field 'typeCoalRelativelayout'"), R.id.type_coal_relativelayout, "field 'typeCoalRelativelayout'");
		target.typeCoalRelativelayout = (RelativeLayout) typeCoalRelativelayout;
		
		// The view is a custom list type, so the cast is to ListViewForScrollView; the activity
		// sets its adapter once technical parameters arrive.
		com.drasalin.email.ui.view.ListViewForScrollView paramList = finder.castView(finder.findRequiredView(source, R.id.param_list, "field 'paramList'"), R.id.param_list, "field 'paramList'");
		target.paramList = (ListViewForScrollView) paramList;
		
		android.widget.TextView textOther = finder.castView(finder.findRequiredView(source, R.id.text_other, "field 'textOther'"), R.id.text_other, "field 'textOther'");
		target.textOther = (TextView) textOther;
		
		android.widget.EditText editOther = finder.castView(finder.findRequiredView(source, R.id.edit_other, "field 'editOther'"), R.id.edit_other, "field 'editOther'");
		target.editOther = (EditText) editOther;
		
		android.widget.RelativeLayout rlDescription = finder.castView(finder.findRequiredView(source, R.id.rl_description, "field 'rlDescription'"), R.id.rl_description, "field 'rlDescription'");
		target.rlDescription = (RelativeLayout) rlDescription;
		
		android.widget.EditText etDeliveryAddress = finder.castView(finder.findRequiredView(source, R.id.et_delivery_address, "field 'etDeliveryAddress'"), R.id.et_delivery_address, "field 'etDeliveryAddress'");
		target.etDeliveryAddress = (EditText) etDeliveryAddress;
		
		// deliveryPlace and deliveryLib are toggled opposite each other: one shows the address
		// input, the other the warehouse choice.
		android.widget.RelativeLayout deliveryPlace = finder.castView(finder.findRequiredView(source, R.id.delivery_place, "field 'deliveryPlace'"), R.id.delivery_place, "field 'deliveryPlace'");
		target.deliveryPlace = (RelativeLayout) deliveryPlace;
		
		android.widget.TextView textDeliveryLib = finder.castView(finder.findRequiredView(source, R.id.text_delivery_lib, "field 'textDeliveryLib'"), R.id.text_delivery_lib, "field 'textDeliveryLib'");
		target.textDeliveryLib = (TextView) textDeliveryLib;
		
		android.widget.RelativeLayout deliveryLib = finder.castView(finder.findRequiredView(source, R.id.delivery_lib, "field 'deliveryLib'"), R.id.delivery_lib, "field 'deliveryLib'");
		target.deliveryLib = (RelativeLayout) deliveryLib;
		
		android.widget.TextView textOverTime = finder.castView(finder.findRequiredView(source, R.id.text_over_time, "field 'textOverTime'"), R.id.text_over_time, "field 'textOverTime'");
		target.textOverTime = (TextView) textOverTime;
		
		android.widget.RelativeLayout deliveryTime = finder.castView(finder.findRequiredView(source, R.id.delivery_time, "field 'deliveryTime'"), R.id.delivery_time, "field 'deliveryTime'");
		target.deliveryTime = (RelativeLayout) deliveryTime;
		
		android.widget.TextView textDeliveryType = finder.castView(finder.findRequiredView(source, R.id.text_delivery_type, "field 'textDeliveryType'"), R.id.text_delivery_type, "field 'textDeliveryType'");
		target.textDeliveryType = (TextView) textDeliveryType;
		
		// A plain View needs no cast, so the result of findRequiredView is assigned directly,
		// without castView.
		android.view.View dividerMode = finder.findRequiredView(source, R.id.divider_mode, "field 'dividerMode'");
		target.dividerMode = (View) dividerMode;
		
		android.widget.RelativeLayout deliveryTypeRelativelayout = finder.castView(finder.findRequiredView(source, R.id.delivery_type_relativelayout, "field 'deliveryTypeRelativelayout'"), R.id.delivery_type_relativelayout, "field 'deliveryTypeRelativelayout'");
		target.deliveryTypeRelativelayout = (RelativeLayout) deliveryTypeRelativelayout;
		
		// The tender quantity. Its value gates the base-price chooser and bounds both bid amounts
		// and the last ladder-price step.
		android.widget.EditText etTenderNum = finder.castView(finder.findRequiredView(source, R.id.et_tender_num, "field 'etTenderNum'"), R.id.et_tender_num, "field 'etTenderNum'");
		target.etTenderNum = (EditText) etTenderNum;
		
		android.widget.TextView etCoalBeginnumLabel = finder.castView(finder.findRequiredView(source, R.id.et_coal_beginnum_label, "field 'etCoalBeginnumLabel'"), R.id.et_coal_beginnum_label, "field 'etCoalBeginnumLabel'");
		target.etCoalBeginnumLabel = (TextView) etCoalBeginnumLabel;
		
		android.widget.EditText etCoalBeginnum = finder.castView(finder.findRequiredView(source, R.id.et_coal_beginnum, "field 'etCoalBeginnum'"), R.id.et_coal_beginnum, "field 'etCoalBeginnum'");
		target.etCoalBeginnum = (EditText) etCoalBeginnum;
		
		android.widget.TextView coalPrice = finder.castView(finder.findRequiredView(source, R.id.coal_price, "field 'coalPrice'"), R.id.coal_price, "field 'coalPrice'");
		target.coalPrice = (TextView) coalPrice;
		
		// Bound as a TextView but used as a button: tapping it opens the base-price chooser, and
		// its text shows the chosen price mode.
		android.widget.TextView textBasePrice = finder.castView(finder.findRequiredView(source, R.id.text_base_price, "field 'textBasePrice'"), R.id.text_base_price, "field 'textBasePrice'");
		target.textBasePrice = (TextView) textBasePrice;
		
		android.widget.TextView contactTextview = finder.castView(finder.findRequiredView(source, R.id.contact_textview, "field 'contactTextview'"), R.id.contact_textview, "field 'contactTextview'");
		target.contactTextview = (TextView) contactTextview;
		
		// Tapping this row opens the contract template list; the selected template name is shown
		// in contactTextview.
		android.widget.RelativeLayout selectContactRelativelayout = finder.castView(finder.findRequiredView(source, R.id.select_contact_relativelayout, "field 'selectContactRelativelayout'"), R.id.select_contact_relativelayout, "field 'selectContactRelativelayout'");
		target.selectContactRelativelayout = (RelativeLayout) selectContactRelativelayout;
		
		// The activity mirrors its checked state into its isSelected flag, which submitTender
		// requires to be true.
		android.widget.CheckBox tick = finder.castView(finder.findRequiredView(source, R.id.tick, "field 'tick'"), R.id.tick, "field 'tick'");
		target.tick = (CheckBox) tick;
		
		android.widget.TextView transactionRules = finder.castView(finder.findRequiredView(source, R.id.transaction_rules, "field 'transactionRules'"), R.id.transaction_rules, "field 'transactionRules'");
		target.transactionRules = (TextView) transactionRules;
		
		android.widget.TextView onlyRelease = finder.castView(finder.findRequiredView(source, R.id.only_release, "field 'onlyRelease'"), R.id.only_release, "field 'onlyRelease'");
		target.onlyRelease = (TextView) onlyRelease;
		
		// The activity scrolls this view back to the top as soon as binding finishes.
		android.widget.ScrollView orderScrollview = finder.castView(finder.findRequiredView(source, R.id.order_scrollview, "field 'orderScrollview'"), R.id.order_scrollview, "field 'orderScrollview'");
		target.orderScrollview = (ScrollView) orderScrollview;
		
		android.widget.TextView relativeQiyeNameTv = finder.castView(finder.findRequiredView(source, R.id.relative_qiye_name_tv, "field 'relativeQiyeNameTv'"), R.id.relative_qiye_name_tv, "field 'relativeQiyeNameTv'");
		target.relativeQiyeNameTv = (TextView) relativeQiyeNameTv;
		
		android.widget.TextView relativeQiyeJcTv = finder.castView(finder.findRequiredView(source, R.id.relative_qiye_jc_tv, "field 'relativeQiyeJcTv'"), R.id.relative_qiye_jc_tv, "field 'relativeQiyeJcTv'");
		target.relativeQiyeJcTv = (TextView) relativeQiyeJcTv;
		
		android.widget.TextView textTransportModel = finder.castView(finder.findRequiredView(source, R.id.text_transport_model, "field 'textTransportModel'"), R.id.text_transport_model, "field 'textTransportModel'");
		target.textTransportModel = (TextView) textTransportModel;
		
		android.widget.EditText etCoalMaxnum = finder.castView(finder.findRequiredView(source, R.id.et_coal_maxnum, "field 'etCoalMaxnum'"), R.id.et_coal_maxnum, "field 'etCoalMaxnum'");
		target.etCoalMaxnum = (EditText) etCoalMaxnum;
		
	}

	/**
	 * Drops every reference that bind set, so the activity no longer holds its views after the
	 * layout is torn down. The 48 nulled fields match the 48 bindings one for one.
	 */
	@Override
	public void unbind(T target) {
		target.releaseTenderGroup = null;
		target.tvCompany = null;
		target.tenderCompanyRelativelayout = null;
		target.linkman = null;
		target.tvPhone = null;
		target.tvGoodsids = null;
		target.etGoodsName = null;
		target.textLine = null;
		target.startDate = null;
		target.endDate = null;
		target.relativeCheckbox = null;
		target.relativeQiyeName = null;
		target.relativeQiyeId = null;
		target.lineView = null;
		target.relTopFocusable = null;
		target.relativeQiyeJc = null;
		target.relBottomFocusable = null;
		target.lineShow = null;
		target.textCoalType = null;
		target.typeCoalRelativelayout = null;
		target.paramList = null;
		target.textOther = null;
		target.editOther = null;
		target.rlDescription = null;
		target.etDeliveryAddress = null;
		target.deliveryPlace = null;
		target.textDeliveryLib = null;
		target.deliveryLib = null;
		target.textOverTime = null;
		target.deliveryTime = null;
		target.textDeliveryType = null;
		target.dividerMode = null;
		target.deliveryTypeRelativelayout = null;
		target.etTenderNum = null;
		target.etCoalBeginnumLabel = null;
		target.etCoalBeginnum = null;
		target.coalPrice = null;
		target.textBasePrice = null;
		target.contactTextview = null;
		target.selectContactRelativelayout = null;
		target.tick = null;
		target.transactionRules = null;
		target.onlyRelease = null;
		target.orderScrollview = null;
		target.relativeQiyeNameTv = null;
		target.relativeQiyeJcTv = null;
		target.textTransportModel = null;
		target.etCoalMaxnum = null;
		
	}
}
