/*
 * Robolectric tests that drive BatchDetailActivity against a StubServer answering service code
 * 210003 with canned JSON, then read the rows its adapters build. Each test logs in first and
 * stops the server afterwards. The first test reaches the screen through the fulfilment steps
 * helper, so its intent carries both the batch and the tender order number. The second builds its
 * own intent with only a batch number. In both tests the reply is registered before the activity
 * is built, and the call is awaited after it.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A delivery batch of an order shows its assay sheets with their cars; the sheet images open. */
@RunWith(RobolectricTestRunner.class)
public class BatchDetailActivityTest {
    /**
     * Stub backend, created fresh in setUp for each test and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        TestLogin.logIn("u1", "en1");
    }

    @After
    public void tearDown() throws Exception {
        shadowOf(getMainLooper()).idle(); // lets ButterKnife's click debounce (static) reset before the next test
        server.stop();
    }

    @Test
    public void batchShowsCarsOfItsAssaySheet() throws Exception {
        Intent open = TenderFulfilmentSteps.tapLine(TenderFulfilmentSteps.openLines(server, "3", "汽运"), 6, R.id.tenderR_item_batch_detail);
        assertEquals("B-1", open.getStringExtra("batchNo"));
        // One assay sheet HY-1 with shStatus 1, a single car, one attachment a.jpg and empty train
        // and ship lists.
        server.reply("210003", StubServer.envelope("{\"batchNo\":\"B-1\",\"transAmount\":\"2\",\"totalAmount\":\"60\",\"cloudBatchVO\":{},"
                + "\"anaList\":[{\"analyseNo\":\"HY-1\",\"shStatus\":\"1\",\"carAmount\":\"2\",\"carAnaAmount\":\"60\","
                + "\"attList\":[\"a.jpg\"],\"trainList\":[],\"shipList\":[],\"carList\":[{\"plateNumber\":\"京A12345\","
                + "\"roughWeight\":\"45\",\"tareWeight\":\"15\",\"suttle\":\"30\",\"storageTime\":\"1500000000000\"}]}]}"));
        BatchDetailActivity batch = Robolectric.buildActivity(BatchDetailActivity.class, open).setup().get();
        String sent = TestLogin.awaitCall(server, "210003");
        // The request must carry the batch number and the tender order number that both came in
        // the intent.
        assertTrue(sent, sent.contains("batchNo=B-1") && sent.contains("tenderOrderNo=TO-9"));
        assertEquals("批次号: B-1", ((TextView) batch.findViewById(R.id.batch_num)).getText().toString());
        // transAmount and the sheet's carAmount are both 2, so this checks the text format, not
        // which field feeds it.
        assertEquals("共 2 车", ((TextView) batch.findViewById(R.id.car_num_count)).getText().toString());

        ListView sheets = batch.findViewById(R.id.batch_listview);
        // A null convertView makes the adapter inflate and bind a fresh row for sheet 0,
        // independent of what is laid out on screen.
        View sheet = sheets.getAdapter().getView(0, null, sheets);
        assertTrue(((TextView) sheet.findViewById(R.id.batch_num)).getText().toString().startsWith("HY-1"));
        // This sheet has only cars, so the car section is the one shown.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.show_content_bus).getVisibility());
        ListView plates = sheet.findViewById(R.id.noScrollList_lift);
        View plate = plates.getAdapter().getView(0, null, plates);
        assertEquals("京A12345", ((TextView) plate.findViewById(R.id.car_num)).getText().toString());
        // The look button starts ImageScaleActivity with the sheet's attList passed as the
        // imageURL list.
        sheet.findViewById(R.id.look_hyd_car).performClick();
        Intent images = shadowOf(batch).getNextStartedActivity();
        assertEquals(ImageScaleActivity.class.getName(), images.getComponent().getClassName());
        assertEquals("a.jpg", images.getStringArrayListExtra("imageURL").get(0));

        sheet.performClick(); // tapping the open sheet folds it
        // Handing the clicked row back as convertView rebinds it with the toggled state, which now
        // hides the car section.
        sheet = sheets.getAdapter().getView(0, sheet, sheets);
        assertEquals(View.GONE, sheet.findViewById(R.id.show_content_bus).getVisibility());
    }

    /** A rejected sheet with cars, trains and ships still shows its trains. */
    @Test
    public void rejectedSheetWithAllTransportsShowsTrains() throws Exception {
        // Rejected sheet (shStatus 2) with one car, one train and one ship, each carrying only a
        // storage time.
        server.reply("210003", StubServer.envelope("{\"batchNo\":\"B-1\",\"cloudBatchVO\":{},\"anaList\":[{\"analyseNo\":\"HY-1\","
                + "\"shStatus\":\"2\",\"carList\":[{\"storageTime\":\"1500000000000\"}],"
                + "\"trainList\":[{\"storageTime\":\"1500000000000\"}],\"shipList\":[{\"storageTime\":\"1500000000000\"}]}]}"));
        // Built directly with just batchNo, so no tender order number is sent.
        BatchDetailActivity batch = Robolectric.buildActivity(BatchDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatchDetailActivity.class).putExtra("batchNo", "B-1")).setup().get();
        TestLogin.awaitCall(server, "210003");
        ListView sheets = batch.findViewById(R.id.batch_listview);
        View sheet = sheets.getAdapter().getView(0, null, sheets);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.show_content_freight).getVisibility());
    }
}
