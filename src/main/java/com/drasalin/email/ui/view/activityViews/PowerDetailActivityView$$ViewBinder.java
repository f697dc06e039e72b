/*
 * Wires PowerDetailActivityView to its inflated layout through ButterKnife's ViewBinder contract.
 * bind looks up each field's view by id inside source, casts it to the field's declared type and
 * stores it on the target. The two action views also get click listeners that route into the
 * target's single onClick. unbind clears every one of those fields again, so bind must run before
 * the fields are read, and unbind pairs with it when the view is torn down.
 */
package com.drasalin.email.ui.view.activityViews;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.ListViewForScrollView;

public class PowerDetailActivityView$$ViewBinder<T extends PowerDetailActivityView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the field if the id is absent from source,
        // and castView throws if the found view is not of the field's type. A layout missing any
        // of these ids therefore cannot bind at all.
        target.verifyBookNumber = finder.castView((View) finder.findRequiredView(source, R.id.verify_book_number, "field 'verifyBookNumber'"), R.id.verify_book_number, "field 'verifyBookNumber'");
        target.goodsNameTender = finder.castView((View) finder.findRequiredView(source, R.id.goods_name_tender, "field 'goodsNameTender'"), R.id.goods_name_tender, "field 'goodsNameTender'");
        target.typeTender = finder.castView((View) finder.findRequiredView(source, R.id.type_tender, "field 'typeTender'"), R.id.type_tender, "field 'typeTender'");
        target.hasbuyCount = finder.castView((View) finder.findRequiredView(source, R.id.hasbuy_count, "field 'hasbuyCount'"), R.id.hasbuy_count, "field 'hasbuyCount'");
        target.basePrice = finder.castView((View) finder.findRequiredView(source, R.id.base_price, "field 'basePrice'"), R.id.base_price, "field 'basePrice'");
        target.priceList = finder.castView((View) finder.findRequiredView(source, R.id.price_list, "field 'priceList'"), R.id.price_list, "field 'priceList'");
        target.placeWhere = finder.castView((View) finder.findRequiredView(source, R.id.place_where, "field 'placeWhere'"), R.id.place_where, "field 'placeWhere'");
        target.endTime = finder.castView((View) finder.findRequiredView(source, R.id.end_time, "field 'endTime'"), R.id.end_time, "field 'endTime'");
        target.styleSend = finder.castView((View) finder.findRequiredView(source, R.id.style_send, "field 'styleSend'"), R.id.style_send, "field 'styleSend'");
        target.companyTenderName = finder.castView((View) finder.findRequiredView(source, R.id.company_tender_name, "field 'companyTenderName'"), R.id.company_tender_name, "field 'companyTenderName'");
        target.contactTender = finder.castView((View) finder.findRequiredView(source, R.id.contact_tender, "field 'contactTender'"), R.id.contact_tender, "field 'contactTender'");
        target.contactPhone = finder.castView((View) finder.findRequiredView(source, R.id.contact_phone, "field 'contactPhone'"), R.id.contact_phone, "field 'contactPhone'");
        // Reused for the two views that need both a field and a listener, so each lookup is done
        // once and the same instance is cast and given its listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.book_confirm, "field 'bookConfirm' and method 'onClick'");
        target.bookConfirm = finder.castView(view, R.id.book_confirm, "field 'bookConfirm'");
        // The debouncing listener suppresses rapid repeated taps, so a double tap does not start
        // two screens; it forwards to the target's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.call_seller, "field 'callSeller' and method 'onClick'");
        target.callSeller = finder.castView(view, R.id.call_seller, "field 'callSeller'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Lookups are independent, so order only decides which missing id is reported first.
        target.placeName = finder.castView((View) finder.findRequiredView(source, R.id.place_name, "field 'placeName'"), R.id.place_name, "field 'placeName'");
        target.tranSport = finder.castView((View) finder.findRequiredView(source, R.id.transport, "field 'tranSport'"), R.id.transport, "field 'tranSport'");
    }

    @Override
    public void unbind(T target) {
        // Nulling drops the target's references to the layout's views; a later setData or onClick
        // on the target would then throw NullPointerException until bind runs again.
        target.verifyBookNumber = null;
        target.goodsNameTender = null;
        target.typeTender = null;
        target.hasbuyCount = null;
        target.basePrice = null;
        target.priceList = null;
        target.placeWhere = null;
        target.endTime = null;
        target.styleSend = null;
        target.companyTenderName = null;
        target.contactTender = null;
        target.contactPhone = null;
        target.bookConfirm = null;
        target.callSeller = null;
        target.placeName = null;
        target.tranSport = null;
    }
}
