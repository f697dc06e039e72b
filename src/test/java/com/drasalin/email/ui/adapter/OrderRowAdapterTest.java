package com.drasalin.email.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.drasalin.email.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The fixed-text order rows built on the orderitem layout. */
@RunWith(RobolectricTestRunner.class)
public class OrderRowAdapterTest {

    /** A closed-order row shows its year and date. */
    @Test
    public void closedOrderRowShowsDate() {
        View row = new ClosedOrderAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(1))).getView(0, null, null);
        assertEquals("01-01", ((TextView) row.findViewById(R.id.order_date)).getText().toString());
    }

    /** A brand-trade order row shows its year and date. */
    @Test
    public void brandTradeRowShowsDate() {
        View row = new OrderListAdapter2(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(1))).getView(0, null, null);
        assertEquals("01-01", ((TextView) row.findViewById(R.id.order_date)).getText().toString());
    }
}
