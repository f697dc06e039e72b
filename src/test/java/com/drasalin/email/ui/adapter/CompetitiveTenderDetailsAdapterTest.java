package com.drasalin.email.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.bean.DeliveryTendersBean.TenderListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertFalse;

/** The bid rows of 竞价投标: a cover or presence price and an amount for one transport. */
@RunWith(RobolectricTestRunner.class)
public class CompetitiveTenderDetailsAdapterTest {

    /** A presence price whose amount was typed and then deleted is an incomplete bid. */
    @Test
    public void presencePriceWithoutAmountIsInvalid() {
        TenderListBean tender = new TenderListBean();
        tender.setCatName("动力煤");
        tender.setTransfer("汽运");
        tender.setOfferNo("T1");
        List<List<TenderListBean>> groups = new ArrayList<>();
        groups.add(Collections.singletonList(tender));
        CompetitiveTenderDetailsAdapter adapter = new CompetitiveTenderDetailsAdapter(
                Robolectric.buildActivity(Activity.class).setup().get(), groups, false);
        View row = adapter.getView(0, null, null);
        ((EditText) row.findViewById(R.id.car_ed_view2)).setText("30");
        ((EditText) row.findViewById(R.id.input_amount)).setText("100");
        ((EditText) row.findViewById(R.id.input_amount)).setText("");
        assertFalse(adapter.getSelectBeans().get(0).isInputValid());
    }
}
