/*
 * Wires the inflated child views of a TenderDetailsActivityView into its package-visible fields
 * and routes clicks on seven views to its setOnClick method. bind looks up each required id inside
 * source, casts the view to the field's declared type and stores it on target. A view that also
 * takes clicks is first held in a local, so the same View object both fills the field and gets a
 * listener. unbind nulls each field that bind set, so bind must run before the target's fields are
 * read.
 */
package com.drasalin.email.ui.view.activityViews;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;

/**
 * The type parameter lets one binder serve TenderDetailsActivityView and any subclass, since every
 * assignment goes through the fields declared on that class.
 */
public class TenderDetailsActivityView$$ViewBinder<T extends TenderDetailsActivityView> implements ButterKnife.ViewBinder<T> {
    /**
     * finder resolves each id against source. target is declared final because the anonymous click
     * listeners below capture it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, with the quoted description in its message, when the id is
        // absent rather than returning null. castView then casts to the field type
        // (RingProgressBar here) and throws with the same description if the view is of another
        // type. The pattern repeats for each field below.
        target.ringBar = finder.castView((View) finder.findRequiredView(source, R.id.ringbar, "field 'ringBar'"), R.id.ringbar, "field 'ringBar'");
        target.textFinish = finder.castView((View) finder.findRequiredView(source, R.id.text_finish, "field 'textFinish'"), R.id.text_finish, "field 'textFinish'");
        target.surplusDay = finder.castView((View) finder.findRequiredView(source, R.id.surplus_day, "field 'surplusDay'"), R.id.surplus_day, "field 'surplusDay'");
        target.surplusHour = finder.castView((View) finder.findRequiredView(source, R.id.surplus_hour, "field 'surplusHour'"), R.id.surplus_hour, "field 'surplusHour'");
        target.surplusMinute = finder.castView((View) finder.findRequiredView(source, R.id.surplus_minute, "field 'surplusMinute'"), R.id.surplus_minute, "field 'surplusMinute'");
        target.releaseDate = finder.castView((View) finder.findRequiredView(source, R.id.release_date, "field 'releaseDate'"), R.id.release_date, "field 'releaseDate'");
        target.textTender = finder.castView((View) finder.findRequiredView(source, R.id.text_tender, "field 'textTender'"), R.id.text_tender, "field 'textTender'");
        target.tenderName = finder.castView((View) finder.findRequiredView(source, R.id.tender_name, "field 'tenderName'"), R.id.tender_name, "field 'tenderName'");
        target.textTenderCount = finder.castView((View) finder.findRequiredView(source, R.id.text_tenderCount, "field 'textTenderCount'"), R.id.text_tenderCount, "field 'textTenderCount'");
        target.saleCount = finder.castView((View) finder.findRequiredView(source, R.id.sale_count, "field 'saleCount'"), R.id.sale_count, "field 'saleCount'");
        target.textBasePrice = finder.castView((View) finder.findRequiredView(source, R.id.text_basePrice, "field 'textBasePrice'"), R.id.text_basePrice, "field 'textBasePrice'");
        target.basePrice = finder.castView((View) finder.findRequiredView(source, R.id.base_price, "field 'basePrice'"), R.id.base_price, "field 'basePrice'");
        target.tenderHistoryTotal = finder.castView((View) finder.findRequiredView(source, R.id.tender_history_total, "field 'tenderHistoryTotal'"), R.id.tender_history_total, "field 'tenderHistoryTotal'");
        target.tenderHistory = finder.castView((View) finder.findRequiredView(source, R.id.tender_history, "field 'tenderHistory'"), R.id.tender_history, "field 'tenderHistory'");
        target.controlHistory = finder.castView((View) finder.findRequiredView(source, R.id.control_history, "field 'controlHistory'"), R.id.control_history, "field 'controlHistory'");
        // For a view that is both a field and a click source, the description names both, so a
        // missing-id error points at the field and at the setOnClick binding.
        View tenderHistoryLayoutView = (View) finder.findRequiredView(source, R.id.tender_history_layout, "field 'tenderHistoryLayout' and method 'setOnClick'");
        target.tenderHistoryLayout = finder.castView(tenderHistoryLayoutView, R.id.tender_history_layout, "field 'tenderHistoryLayout'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a
        // message posted to the view. A rapid double tap on this row therefore reaches setOnClick
        // once.
        tenderHistoryLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same target.setOnClick, which branches on the
                // view id, so p0 is passed through unchanged.
                target.setOnClick(p0);
            }
        });
        // historyView is hidden for intention tenders in setupIntentionPrice; binding it here is
        // what lets that call work.
        target.historyView = finder.castView((View) finder.findRequiredView(source, R.id.history_view, "field 'historyView'"), R.id.history_view, "field 'historyView'");
        target.vipImage = finder.castView((View) finder.findRequiredView(source, R.id.vip_image, "field 'vipImage'"), R.id.vip_image, "field 'vipImage'");
        target.companyTender = finder.castView((View) finder.findRequiredView(source, R.id.company_tender, "field 'companyTender'"), R.id.company_tender, "field 'companyTender'");
        target.companyTenderName = finder.castView((View) finder.findRequiredView(source, R.id.company_tender_name, "field 'companyTenderName'"), R.id.company_tender_name, "field 'companyTenderName'");
        target.contactTender = finder.castView((View) finder.findRequiredView(source, R.id.contact_tender, "field 'contactTender'"), R.id.contact_tender, "field 'contactTender'");
        target.contactPhone = finder.castView((View) finder.findRequiredView(source, R.id.contact_phone, "field 'contactPhone'"), R.id.contact_phone, "field 'contactPhone'");
        target.numberTender = finder.castView((View) finder.findRequiredView(source, R.id.number_tender, "field 'numberTender'"), R.id.number_tender, "field 'numberTender'");
        // The booking-confirm text doubles as a link; its clicks reach setOnClick like the others.
        View bookConfirmView = (View) finder.findRequiredView(source, R.id.book_confirm, "field 'bookConfirm' and method 'setOnClick'");
        target.bookConfirm = finder.castView(bookConfirmView, R.id.book_confirm, "field 'bookConfirm'");
        bookConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.typeTender = finder.castView((View) finder.findRequiredView(source, R.id.type_tender, "field 'typeTender'"), R.id.type_tender, "field 'typeTender'");
        // paramList and priceList are declared as ListViewForScrollView, so castView throws if the
        // layout holds another view type at these ids.
        target.paramList = finder.castView((View) finder.findRequiredView(source, R.id.param_list, "field 'paramList'"), R.id.param_list, "field 'paramList'");
        target.otherInfo = finder.castView((View) finder.findRequiredView(source, R.id.other_info, "field 'otherInfo'"), R.id.other_info, "field 'otherInfo'");
        target.placeWhere = finder.castView((View) finder.findRequiredView(source, R.id.place_where, "field 'placeWhere'"), R.id.place_where, "field 'placeWhere'");
        target.endTime = finder.castView((View) finder.findRequiredView(source, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'");
        target.styleSend = finder.castView((View) finder.findRequiredView(source, R.id.style_send, "field 'styleSend'"), R.id.style_send, "field 'styleSend'");
        target.minCountTender = finder.castView((View) finder.findRequiredView(source, R.id.min_count_tender, "field 'minCountTender'"), R.id.min_count_tender, "field 'minCountTender'");
        target.sellOver = finder.castView((View) finder.findRequiredView(source, R.id.sell_over, "field 'sellOver'"), R.id.sell_over, "field 'sellOver'");
        target.dateOver = finder.castView((View) finder.findRequiredView(source, R.id.date_over, "field 'dateOver'"), R.id.date_over, "field 'dateOver'");
        // tonnage is an EditText; the view's constructor adds its input filter and text watcher
        // right after bind returns, so this assignment must already have happened.
        target.tonnage = finder.castView((View) finder.findRequiredView(source, R.id.tonnage, "field 'tonnage'"), R.id.tonnage, "field 'tonnage'");
        target.warn = finder.castView((View) finder.findRequiredView(source, R.id.warn, "field 'warn'"), R.id.warn, "field 'warn'");
        // ruleCheck is bound as a field as well as a click source because setOnClick toggles and
        // reads its selected state.
        View ruleCheckView = (View) finder.findRequiredView(source, R.id.rule_check, "field 'ruleCheck' and method 'setOnClick'");
        target.ruleCheck = finder.castView(ruleCheckView, R.id.rule_check, "field 'ruleCheck'");
        ruleCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // toBuy needs a field beyond its click: other code recolours and relabels it.
        View toBuyView = (View) finder.findRequiredView(source, R.id.to_buy, "field 'toBuy' and method 'setOnClick'");
        target.toBuy = finder.castView(toBuyView, R.id.to_buy, "field 'toBuy'");
        toBuyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // These three layout rows are the ones setData hides when the publish state is 4 or 5.
        target.tonnageLayout = finder.castView((View) finder.findRequiredView(source, R.id.tonnage_layout, "field 'tonnageLayout'"), R.id.tonnage_layout, "field 'tonnageLayout'");
        target.ruleLayout = finder.castView((View) finder.findRequiredView(source, R.id.rule_layout, "field 'ruleLayout'"), R.id.rule_layout, "field 'ruleLayout'");
        target.payLayout = finder.castView((View) finder.findRequiredView(source, R.id.pay_layout, "field 'payLayout'"), R.id.pay_layout, "field 'payLayout'");
        target.descTender = finder.castView((View) finder.findRequiredView(source, R.id.desc_tender, "field 'descTender'"), R.id.desc_tender, "field 'descTender'");
        target.whNameText = finder.castView((View) finder.findRequiredView(source, R.id.whName_text, "field 'whNameText'"), R.id.whName_text, "field 'whNameText'");
        target.priceList = finder.castView((View) finder.findRequiredView(source, R.id.price_list, "field 'priceList'"), R.id.price_list, "field 'priceList'");
        target.tranSport = finder.castView((View) finder.findRequiredView(source, R.id.transport, "field 'tranSport'"), R.id.transport, "field 'tranSport'");
        // The field keeps its underscore name btn_rel_help as declared on the target; only the
        // local variable is camel-cased.
        View btnRelHelpView = (View) finder.findRequiredView(source, R.id.btn_rel_help, "field 'btn_rel_help' and method 'setOnClick'");
        target.btn_rel_help = finder.castView(btnRelHelpView, R.id.btn_rel_help, "field 'btn_rel_help'");
        btnRelHelpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.maxCountTender = finder.castView((View) finder.findRequiredView(source, R.id.max_count_tender, "field 'maxCountTender'"), R.id.max_count_tender, "field 'maxCountTender'");
        // toCall is both relabelled in setData and clicked, so it gets a field and a listener.
        View toCallView = (View) finder.findRequiredView(source, R.id.to_call, "field 'toCall' and method 'setOnClick'");
        target.toCall = finder.castView(toCallView, R.id.to_call, "field 'toCall'");
        toCallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // rule_txt has no field on the target, so only a listener is attached. The description
        // names just the method, and unbind has nothing to clear for it.
        View view = (View) finder.findRequiredView(source, R.id.rule_txt, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
    }

    /**
     * Nulls the field references only; the click listeners set in bind stay attached to their
     * views.
     */
    @Override
    public void unbind(T target) {
        // Field order here mirrors bind, which makes it easy to check that each bound field is
        // cleared.
        target.ringBar = null;
        target.textFinish = null;
        target.surplusDay = null;
        target.surplusHour = null;
        target.surplusMinute = null;
        target.releaseDate = null;
        target.textTender = null;
        target.tenderName = null;
        target.textTenderCount = null;
        target.saleCount = null;
        target.textBasePrice = null;
        target.basePrice = null;
        target.tenderHistoryTotal = null;
        target.tenderHistory = null;
        target.controlHistory = null;
        target.tenderHistoryLayout = null;
        target.historyView = null;
        target.vipImage = null;
        target.companyTender = null;
        target.companyTenderName = null;
        target.contactTender = null;
        target.contactPhone = null;
        target.numberTender = null;
        target.bookConfirm = null;
        target.typeTender = null;
        target.paramList = null;
        target.otherInfo = null;
        target.placeWhere = null;
        target.endTime = null;
        target.styleSend = null;
        target.minCountTender = null;
        target.sellOver = null;
        target.dateOver = null;
        target.tonnage = null;
        target.warn = null;
        target.ruleCheck = null;
        target.toBuy = null;
        target.tonnageLayout = null;
        target.ruleLayout = null;
        target.payLayout = null;
        target.descTender = null;
        target.whNameText = null;
        target.priceList = null;
        target.tranSport = null;
        target.btn_rel_help = null;
        target.maxCountTender = null;
        target.toCall = null;
    }
}
