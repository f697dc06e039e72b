/*
 * Shows the details of one tender and offers two actions on it. The constructor inflates the
 * layout into this view and binds the annotated fields. setData then copies a TendersDatailBean
 * into those fields and keeps the bean, because onClick reads it later to open the booking page in
 * WebViewActivity or to offer a phone call to the listed contact. setData must therefore run
 * before either button is clicked.
 */
package com.drasalin.email.ui.view.activityViews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drasalin.email.R;
import com.drasalin.email.bean.TendersDatailBean;
import com.drasalin.email.ui.activity.WebViewActivity;
import com.drasalin.email.ui.adapter.PriceRangeAdapter;
import com.drasalin.email.ui.view.ListViewForScrollView;
import com.drasalin.email.util.DialogFactory;
import com.drasalin.email.util.UrlHelper;

public class PowerDetailActivityView extends RelativeLayout {
    private Context context;
    private View rootView;
    @Bind(R.id.verify_book_number)
    TextView verifyBookNumber;
    @Bind(R.id.goods_name_tender)
    TextView goodsNameTender;
    @Bind(R.id.type_tender)
    TextView typeTender;
    @Bind(R.id.hasbuy_count)
    TextView hasbuyCount;
    @Bind(R.id.base_price)
    TextView basePrice;
    @Bind(R.id.price_list)
    ListViewForScrollView priceList;
    @Bind(R.id.place_where)
    TextView placeWhere;
    @Bind(R.id.end_time)
    TextView endTime;
    @Bind(R.id.style_send)
    TextView styleSend;
    @Bind(R.id.company_tender_name)
    TextView companyTenderName;
    @Bind(R.id.contact_tender)
    TextView contactTender;
    @Bind(R.id.contact_phone)
    TextView contactPhone;
    @Bind(R.id.book_confirm)
    TextView bookConfirm;
    /**
     * Kept from setData so the click handlers can read the template URL and the contact phone; it
     * is null until setData runs.
     */
    private TendersDatailBean detail;
    @Bind(R.id.call_seller)
    Button callSeller;
    /**
     * Held in a field so the dialog's own button listener can dismiss it after placing the call.
     */
    private Dialog callDialog;
    @Bind(R.id.place_name)
    TextView placeName;
    @Bind(R.id.transport)
    TextView tranSport;

    public PowerDetailActivityView(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as root attaches the layout to this view and returns this, so the
        // next line binds the fields of this object.
        rootView = View.inflate(this.context, R.layout.activity_power_detail, this);
        ButterKnife.bind(rootView);
    }

    public void setData(TendersDatailBean detail) {
        this.detail = detail;
        hasbuyCount.setText(this.detail.getPlanCount());
        verifyBookNumber.setText(this.detail.getTenderOrderNo());
        goodsNameTender.setText(this.detail.getOfferTitle());
        typeTender.setText(this.detail.getCatName());//品种
        // With no warehouse name, the label reads 交割地 and the alternative place is shown;
        // otherwise the label reads 交割库 and the warehouse name is shown.
        if (TextUtils.isEmpty(this.detail.getWhName())) {
            placeName.setText("交割地");
            placeWhere.setText(this.detail.getOtherWhName());
        } else {
            placeName.setText("交割库");
            placeWhere.setText(this.detail.getWhName());
        }
        tranSport.setText(this.detail.getTransfer());
        endTime.setText(this.detail.getValidEndDate());
        styleSend.setText(this.detail.getSendRemark());
        companyTenderName.setText(this.detail.getEnName());
        contactTender.setText(this.detail.getLinkMan());
        contactPhone.setText(this.detail.getLinkManCellphone());
        bookConfirm.setText(this.detail.getTemplateName());
        // The price type must be a decimal integer string; null or other text throws
        // NumberFormatException here, after the fields above are filled. A value of 2 hides the
        // single base price and fills the list with price ranges. Any other value, such as 1,
        // shows the unit price and leaves the list without an adapter.
        if (Integer.parseInt(this.detail.getPriceType()) == 2) {
            basePrice.setVisibility(GONE);
            priceList.setAdapter(new PriceRangeAdapter(context, this.detail.getPriceList()));
        } else {
            basePrice.setText(this.detail.getUnitPrice());
        }
    }

    @OnClick({R.id.book_confirm, R.id.call_seller})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.book_confirm:
                Intent intentWeb = new Intent(context, WebViewActivity.class);
                // The page address is built from the bean's template path, and the template name
                // becomes the page title, matching the button text set in setData.
                intentWeb.putExtra("url", UrlHelper.buildUrl(detail.getTemplateUrlPath()));
                intentWeb.putExtra("title", detail.getTemplateName());
                context.startActivity(intentWeb);

                break;
            case R.id.call_seller:
                // The cast requires this view to be created with an Activity context; any other
                // context throws ClassCastException on this tap.
                callDialog = DialogFactory.createTwoButtonDialog((Activity) context, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_CALL dials at once rather than opening the dialer, and needs the
                        // CALL_PHONE permission; without it startActivity throws
                        // SecurityException.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + detail.getLinkManCellphone());
                        intent.setData(data);
                        getContext().startActivity(intent);
                        callDialog.dismiss();
                    }
                }, "联系招标方", "电话：" + detail.getLinkManCellphone(), "拨打", "");
                break;
            default:
                break;
        }
    }
}
