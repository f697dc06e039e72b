/*
 * Connects a BusinessInfo screen to its layout for ButterKnife. bind looks up each required view
 * by resource id, casts it to the type of the matching target field and stores it there. It also
 * hooks the document-viewing ids and the refer button to the target's single setOnClick handler.
 * unbind is the counterpart that drops the stored field references. bind must run before the
 * target touches any of these fields, and every id it looks up has to exist in the inflated
 * layout, because findRequiredView fails instead of returning null; the quoted strings only name
 * the field or method in that failure message.
 */
package com.drasalin.email.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.drasalin.email.R;
import com.drasalin.email.ui.view.ListViewForScrollView;

/**
 * 企业详细信息
 */
public class BusinessInfo$$ViewBinder<T extends BusinessInfo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's declared type, so a layout that gives
        // tv_companyname a widget other than a TextView fails here instead of at a later setText
        // call.
        target.mTvCompanyname = finder.castView((View) finder.findRequiredView(source, R.id.tv_companyname, "field 'mTvCompanyname'"), R.id.tv_companyname, "field 'mTvCompanyname'");
        target.mTvCompanyaddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_companyaddress, "field 'mTvCompanyaddress'"), R.id.tv_companyaddress, "field 'mTvCompanyaddress'");
        target.mTvCompanyconnect = finder.castView((View) finder.findRequiredView(source, R.id.tv_companyconnect, "field 'mTvCompanyconnect'"), R.id.tv_companyconnect, "field 'mTvCompanyconnect'");
        target.mTvLegalPerson = finder.castView((View) finder.findRequiredView(source, R.id.tv_legal_person, "field 'mTvLegalPerson'"), R.id.tv_legal_person, "field 'mTvLegalPerson'");
        target.mTvCompanyphone = finder.castView((View) finder.findRequiredView(source, R.id.tv_companyphone, "field 'mTvCompanyphone'"), R.id.tv_companyphone, "field 'mTvCompanyphone'");
        target.mTv_companynumber = finder.castView((View) finder.findRequiredView(source, R.id.tv_companynumber, "field 'mTv_companynumber'"), R.id.tv_companynumber, "field 'mTv_companynumber'");
        target.mVerifystate = finder.castView((View) finder.findRequiredView(source, R.id.verify_state, "field 'mVerifystate'"), R.id.verify_state, "field 'mVerifystate'");
        target.mVer_stute = finder.castView((View) finder.findRequiredView(source, R.id.ver_stute, "field 'mVer_stute'"), R.id.ver_stute, "field 'mVer_stute'");
        target.mNormal_state = finder.castView((View) finder.findRequiredView(source, R.id.normal_state, "field 'mNormal_state'"), R.id.normal_state, "field 'mNormal_state'");
        target.mCheckThreeCertiIn = finder.castView((View) finder.findRequiredView(source, R.id.checkThreeCertiIn, "field 'mCheckThreeCertiIn'"), R.id.checkThreeCertiIn, "field 'mCheckThreeCertiIn'");
        target.mErro_area = finder.castView((View) finder.findRequiredView(source, R.id.erro_area, "field 'mErro_area'"), R.id.erro_area, "field 'mErro_area'");
        target.mError_cause = finder.castView((View) finder.findRequiredView(source, R.id.error_cause, "field 'mError_cause'"), R.id.error_cause, "field 'mError_cause'");
        target.mTvCompanyinfo = finder.castView((View) finder.findRequiredView(source, R.id.tv_companyinfo, "field 'mTvCompanyinfo'"), R.id.tv_companyinfo, "field 'mTvCompanyinfo'");
        target.bankBusinfo = finder.castView((View) finder.findRequiredView(source, R.id.bank_businfo, "field 'bankBusinfo'"), R.id.bank_businfo, "field 'bankBusinfo'");
        // One local is reused for every lookup that also needs a listener; each assignment
        // replaces the previous reference only after that view's listener has been set.
        View view;
        // refer is the only id bound both as a field and as a click source, so it is looked up
        // once and the same View is cast into mRefer and given the listener.
        view = (View) finder.findRequiredView(source, R.id.refer, "field 'mRefer' and method 'setOnClick'");
        target.mRefer = finder.castView(view, R.id.refer, "field 'mRefer'");
        // DebouncingOnClickListener drops a second click that arrives right after the first, so a
        // quick double tap opens only one viewer or one restart screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        // These two frames are fields only: BusinessInfo shows or hides them depending on whether
        // the matching document path is empty. Their clickable ids, check_digitCertification and
        // check_agent_card, are separate ids bound below.
        target.mDigitCertificationFl = finder.castView((View) finder.findRequiredView(source, R.id.check_digitCertification_fl, "field 'mDigitCertificationFl'"), R.id.check_digitCertification_fl, "field 'mDigitCertificationFl'");
        target.mAgentCardFl = finder.castView((View) finder.findRequiredView(source, R.id.check_agent_card_fl, "field 'mAgentCardFl'"), R.id.check_agent_card_fl, "field 'mAgentCardFl'");
        // From here on each id is needed only as a click source, so no field receives the view.
        // All of them route to the same setOnClick, which tells them apart by getId.
        view = (View) finder.findRequiredView(source, R.id.check_threeCertiInOne, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_business_license, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_tax_regist, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_organization_card, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_opening_accounts, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_sealScan, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_entrustSignatureAgr, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_digitCertification, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.check_agent_card, "method 'setOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setOnClick(clickedView);
            }
        });
    }

    /**
     * Only the seventeen field references are cleared, so the target no longer holds the views;
     * the click listeners set in bind stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.mTvCompanyname = null;
        target.mTvCompanyaddress = null;
        target.mTvCompanyconnect = null;
        target.mTvLegalPerson = null;
        target.mTvCompanyphone = null;
        target.mTv_companynumber = null;
        target.mVerifystate = null;
        target.mVer_stute = null;
        target.mNormal_state = null;
        target.mCheckThreeCertiIn = null;
        target.mErro_area = null;
        target.mError_cause = null;
        target.mTvCompanyinfo = null;
        target.bankBusinfo = null;
        target.mRefer = null;
        target.mDigitCertificationFl = null;
        target.mAgentCardFl = null;
    }
}
