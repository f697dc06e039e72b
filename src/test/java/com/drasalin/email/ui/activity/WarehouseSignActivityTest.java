/*
 * Tests the bid-signing screen reached through WarehouseSignActivity.startForResult, whose 190003
 * detail call carries the offer, warehouse and count. The main path picks the second enterprise.
 * Its status 1 on a rail order shows the delivery-place choice. The place comes back from
 * SelectDeliveryAddressActivity with result 102. Next then starts WarehouseInputPsdActivity with
 * request 202, which posts 200002 and returns RESULT_OK, and the sign screen finishes with
 * RESULT_OK as well. Other tests hit the guards for no admitted enterprise, no choice, no password
 * and an unticked agreement, and a failed detail load.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.util.PasswordEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign a bid — pick the enterprise and a delivery place, then sign with the signing password. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseSignActivityTest {
    /**
     * Two enterprises with status 0 and 1, and one order whose transfer is 火运. E2, with status 1,
     * is the one picked, which makes the place radio group visible.
     */
    private static final String DETAIL = "{\"whName\":\"一号库\",\"signStatus\":\"1\",\"tenderType\":\"1\",\"startTime\":\"05-01\","
            + "\"endTime\":\"05-09\",\"validEndDate\":\"2024-06-01\",\"enList\":[{\"enId\":\"E1\",\"enName\":\"甲公司\",\"status\":\"0\"},"
            + "{\"enId\":\"E2\",\"enName\":\"乙公司\",\"status\":\"1\"}],\"orderVO\":[{\"offerNo\":\"OF-1\",\"catName\":\"动力煤\","
            + "\"index\":\"5500大卡\",\"transfer\":\"火运\",\"price\":\"520\",\"tenderCount\":\"50\",\"templateUrlPath\":\"t.html?a=1\"}]}";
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

    /** Opens the sign screen the way DeliveryTenderDetailsActivity does (startForResult). */
    private WarehouseSignActivity openSign(String detail) throws Exception {
        server.reply("190003", StubServer.envelope(detail));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity acts as the caller, so the intent startForResult builds can be read
        // from the caller's shadow and used to build the sign screen.
        WarehouseSignActivity.startForResult(caller, "OF-1", "50", "2", "WH-1", 7);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        WarehouseSignActivity sign = Robolectric.buildActivity(WarehouseSignActivity.class, intent).setup().get();
        String sent = TestLogin.awaitCall(server, "190003");
        // Of the arguments passed above, the offer number, the warehouse code and the count 50
        // appear in the detail request.
        assertTrue(sent, sent.contains("offerNo=OF-1") && sent.contains("whCode=WH-1") && sent.contains("orderCount=50"));
        return sign;
    }

    @Test
    public void pickEnterpriseAndPlaceThenSign() throws Exception {
        WarehouseSignActivity sign = openSign(DETAIL);
        assertEquals("一号库", ((TextView) sign.findViewById(R.id.warehouseV_name)).getText().toString());
        // next_btn stays disabled until an enterprise is chosen.
        assertFalse(sign.findViewById(R.id.next_btn).isEnabled());

        sign.findViewById(R.id.pull_company_textview).performClick();
        Dialog buyers = ShadowDialog.getLatestDialog();
        ListView buyerList = buyers.findViewById(R.id.buyer_list_listview);
        // Position 1 is E2, the second enList entry.
        buyerList.performItemClick(buyerList.getAdapter().getView(1, null, buyerList), 1, 0);
        assertEquals("乙公司", ((TextView) sign.findViewById(R.id.pull_company_textview)).getText().toString());
        assertTrue(sign.findViewById(R.id.next_btn).isEnabled());

        // Enterprise status "1" and a rail order offer delivery at a chosen place.
        ListView orders = sign.findViewById(R.id.listviewforscrollview);
        View row = orders.getAdapter().getView(0, null, orders);
        assertEquals(View.VISIBLE, row.findViewById(R.id.rg_view).getVisibility());
        // rb_2_view is the place-delivery option. Clicking it starts the address picker for a
        // result.
        row.findViewById(R.id.rb_2_view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(sign).getNextStartedActivityForResult();
        // The picker's 110010 reply is registered before the picker is built, which is when it
        // asks for the list.
        server.reply("110010", StubServer.envelope("{\"paramList\":[{\"value\":\"北京\"},{\"value\":\"鞍山\"}]}"));
        SelectDeliveryAddressActivity places = Robolectric.buildActivity(SelectDeliveryAddressActivity.class, pick.intent).setup().get();
        TestLogin.awaitCall(server, "110010");
        ListView placeList = places.findViewById(R.id.select_list_view);
        View first = placeList.getAdapter().getView(0, null, placeList);
        // The first row is under catalog A, and clicking it picks 鞍山, although 鞍山 is second in the
        // reply. The list is reordered rather than shown in reply order.
        assertEquals("A", ((TextView) first.findViewById(R.id.catalog)).getText().toString());
        placeList.performItemClick(first, 0, 0);
        assertEquals(102, shadowOf(places).getResultCode());
        // The picker's result intent is passed back with 102. The order row, fetched again from
        // the adapter, then names the chosen place.
        shadowOf(sign).receiveResult(pick.intent, 102, shadowOf(places).getResultIntent());
        row = orders.getAdapter().getView(0, null, orders);
        assertEquals("交付地交货(鞍山)", ((RadioButton) row.findViewById(R.id.rb_2_view)).getText().toString());

        Thread.sleep(1100); // the pick and next buttons share one click throttle of 1 s
        sign.findViewById(R.id.next_btn).performClick();
        ShadowActivity.IntentForResult toPassword = shadowOf(sign).getNextStartedActivityForResult();
        // The password screen is started with request code 202.
        assertEquals(202, toPassword.requestCode);
        WarehouseInputPsdActivity password = Robolectric.buildActivity(WarehouseInputPsdActivity.class, toPassword.intent).setup().get();
        ((EditText) password.findViewById(R.id.edit_pwd)).setText("123456");
        password.findViewById(R.id.verisign_ok).performClick();
        String signed = TestLogin.awaitCall(server, "200002");
        // The signing body carries the chosen enterprise, the offer, the picked place and the
        // encoded password.
        assertTrue(signed, signed.contains("enId=E2") && signed.contains("offerNo=OF-1") && signed.contains("place=鞍山")
                && signed.contains("signPassword=" + PasswordEncoder.encode("123456")));
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        // Idling runs the work queued by the success dialog's ok button, after which the password
        // screen has set RESULT_OK and is finishing.
        shadowOf(getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        assertTrue(password.isFinishing());

        // Feeding RESULT_OK back makes the sign screen finish with RESULT_OK too, passing the
        // outcome on to its own caller.
        shadowOf(sign).receiveResult(toPassword.intent, Activity.RESULT_OK, null);
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }

    /** The sign checks: no admitted enterprise, no enterprise chosen, no password, agreement unticked. */
    @Test
    public void signChecksStopTheUser() throws Exception {
        // With an empty enList, the load shows a toast, next stays disabled and the company picker
        // only prompts for an admission application.
        WarehouseSignActivity none = openSign("{\"signStatus\":\"1\",\"tenderType\":\"1\",\"enList\":[],\"orderVO\":[]}");
        assertEquals("未获取到可用已准入企业", TestLogin.toast());
        assertFalse(none.findViewById(R.id.next_btn).isEnabled());
        none.findViewById(R.id.pull_company_textview).performClick();
        assertEquals("请进行企业准入申请，然后再确定投标", TestLogin.toast());

        // Clearing the recorded requests lets openSign's awaitCall match the second 190003 call
        // instead of the first.
        server.requests.clear();
        WarehouseSignActivity sign = openSign(DETAIL);
        // performClick runs the click listener even on a disabled button, so the screen's own
        // check produces the toast.
        sign.findViewById(R.id.next_btn).performClick();
        assertEquals("请您选择要投标的企业", TestLogin.toast());

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The password screen is started directly with startTender to reach its checks without
        // going through the sign flow.
        WarehouseInputPsdActivity.startTender(caller, "E1", "TO-1", 1, "1");
        WarehouseInputPsdActivity password = Robolectric.buildActivity(WarehouseInputPsdActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup().get();
        password.findViewById(R.id.verisign_ok).performClick();
        assertEquals("您输入的密码不能为空！", TestLogin.toast());
        ((EditText) password.findViewById(R.id.edit_pwd)).setText("123456");
        password.findViewById(R.id.cachekbox_view).performClick();
        // Waits past the 1 s click throttle so that the second verisign_ok click is not dropped.
        Thread.sleep(1100);
        password.findViewById(R.id.verisign_ok).performClick();
        assertEquals("请您勾选并确认签章协议", TestLogin.toast());
        // The short wait gives any request time to arrive before the test checks that 200002 was
        // never sent.
        Thread.sleep(300);
        assertEquals(null, server.bodyOf("200002"));
    }

    /** When the detail does not load, 下一步 tells the user so and the screen stays. */
    @Test
    public void nextAfterDetailFailedToLoad() throws Exception {
        // A raw envelope with a non-success msg_code and a null body. Its msg_str is what the
        // screen shows as a toast.
        server.reply("190003", "{\"head\":{\"msg_code\":\"10001\",\"msg_str\":\"系统繁忙\"},\"body\":null}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WarehouseSignActivity.startForResult(caller, "OF-1", "50", "2", "WH-1", 7);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        WarehouseSignActivity sign = Robolectric.buildActivity(WarehouseSignActivity.class, intent).setup().get();
        TestLogin.awaitCall(server, "190003");
        assertEquals("系统繁忙", TestLogin.toast());
        sign.findViewById(R.id.next_btn).performClick();
        // With no detail loaded, next reports 获取失败 and the screen stays open.
        assertEquals("获取失败", TestLogin.toast());
        assertFalse(sign.isFinishing());
    }
}
