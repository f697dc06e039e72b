package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the tender-fulfilment tests: the order's detail lines (TenderOrderDetailLineActivity, opened from
 * the tender order list with "tenderOrderNo") are where forecasts, batches, statements and invoice info are reached.
 */
final class TenderFulfilmentSteps {

    /** Opens the detail lines of order TO-9 in status {@code status}, transported by {@code transfer} (汽运/火运). */
    static TenderOrderDetailLineActivity openLines(StubServer server, String status, String transfer) throws Exception {
        // Only status and transfer vary. The rest is one fixed order TO-9 with a single batch B-1.
        server.reply("200001", StubServer.envelope("{\"tenderOrderNo\":\"TO-9\",\"orderStatus\":\"" + status + "\",\"tenderType\":\"1\","
                + "\"planCount\":\"100\",\"transCount\":\"30\",\"payCount\":\"12\",\"settlementAmount\":\"2\",\"settlementNotPayed\":\"1\","
                + "\"transfer\":\"" + transfer + "\",\"batchList\":[{\"batchNo\":\"B-1\",\"carAmount\":\"3\",\"attachmentAmount\":\"1\"}]}"));
        // The lines screen reads the order number from the "tenderOrderNo" extra.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TenderOrderDetailLineActivity.class).putExtra("tenderOrderNo", "TO-9");
        TenderOrderDetailLineActivity lines = Robolectric.buildActivity(TenderOrderDetailLineActivity.class, open).setup().get();
        // Waits for the order reply, so the lines exist before a test taps one.
        TestLogin.awaitCall(server, "200001");
        return lines;
    }

    /** Taps view {@code viewId} of line {@code position} and returns the screen it opens. */
    static Intent tapLine(TenderOrderDetailLineActivity lines, int position, int viewId) {
        ListView list = lines.findViewById(R.id.listView);
        // Building the row through the adapter gives it the adapter's click listeners without
        // laying out or scrolling the list.
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(viewId).performClick();
        // Null when the tap started nothing.
        return shadowOf(lines).getNextStartedActivity();
    }

    private TenderFulfilmentSteps() {
    }
}
