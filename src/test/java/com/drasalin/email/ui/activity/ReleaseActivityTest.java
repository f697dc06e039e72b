/*
 * Tests publishing a goods offer on ReleaseActivity. setUp queues the form options (141000), the
 * brand, variety and parameter/template lookups that the pickers trigger, and the publish reply
 * (142100). The screen is ready once the offer number GO-1 is shown. fillChoices takes an option
 * from each picker through OfferTenderSteps.pick. The tests then check the fields of the publish
 * request, or that a bad price, bad amounts or an unticked rules box each give one toast and send
 * nothing.
 */
package com.drasalin.email.ui.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.email.TestLogin;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.ui.activity.OfferTenderSteps.pick;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReleaseActivityTest {
    private StubServer server;
    private ReleaseActivity screen;

    @Before
    public void setUp() throws Exception {
        // Each list has a single entry, so picking index 0 selects it. 142100 answers with a null
        // payload, which is enough for a successful publish.
        server = new StubServer()
                .reply("141000", envelope("{\"offerNo\":\"GO-1\",\"wareHouseList\":[{\"whCode\":\"W1\",\"warehouseName\":\"北港库\"}],"
                        + "\"categoryList\":[{\"catCode\":\"C1\",\"catName\":\"动力煤\"}],"
                        + "\"enterpriseList\":[{\"enId\":\"E1\",\"enname\":\"甲公司\",\"enType\":\"1\"}],"
                        + "\"sendRemarkList\":[{\"key\":\"K1\",\"value\":\"自提\"}]}"))
                .reply("141400", envelope("{\"brandList\":[{\"brandCode\":\"B1\",\"brandName\":\"神华\"}]}"))
                .reply("141100", envelope("{\"classList\":[{\"classCode\":\"CL1\",\"className\":\"5500大卡\"}]}"))
                .reply("141200", envelope("{\"technicalList\":[{\"customCode\":\"rz\",\"customName\":\"发热量\",\"customValue\":\"5500\",\"inputType\":\"1\"}],"
                        + "\"templeteList\":[{\"templateCode\":\"T1\",\"templateName\":\"标准合同\",\"realPath\":\"/tpl/a.html\"}]}"))
                .reply("142100", envelope("null"));
        // Login must come before the screen is built, because setup requests 141000.
        OfferTenderSteps.logIn();
        screen = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        // Waits until the 141000 reply has been applied; GO-1 is its offerNo.
        waitFor(() -> "GO-1".equals(text(R.id.tv_goodsids)));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    /** Picks enterprise, category, brand, variety (its parameters and template load) and the delivery rows. */
    private void fillChoices() throws InterruptedException {
        pick(screen.findViewById(R.id.accout_company_relativelayout), 0);
        pick(screen.findViewById(R.id.type_coal_relativelayout), 0);
        pick(screen.findViewById(R.id.brand_relativelayout), 0);
        pick(screen.findViewById(R.id.type_relativelayout), 0);
        pick(screen.findViewById(R.id.select_contact_relativelayout), 0);
        pick(screen.findViewById(R.id.delivery_lib), 0);
        // Index 3 of the delivery-time list is the entry that reads 3天, as the publish test
        // asserts.
        pick(screen.findViewById(R.id.delivery_time), 3);
        pick(screen.findViewById(R.id.delivery_type_relativelayout), 0);
        type(R.id.et_goods_name, "优质动力煤");
        type(R.id.et_goods_add, "鄂尔多斯");
    }

    /** The user fills the offer form from the loaded options and publishes; the goods list opens. */
    @Test
    public void publishesOfferWithChosenOptionsAndOpensGoodsManagement() throws Exception {
        // The logged-in user's phone is shown with its middle four digits masked.
        assertEquals("138****5678", text(R.id.tv_phone));
        fillChoices();
        // The variety text comes from the 141100 reply, picked in fillChoices after category and
        // brand.
        assertEquals("5500大卡", text(R.id.text_type));
        assertEquals("3天", text(R.id.text_delivery_time));
        type(R.id.et_coal_price, "520");
        type(R.id.et_coal_num, "1000");
        type(R.id.et_coal_beginnum, "50");

        screen.findViewById(R.id.only_release).performClick();
        // Publishing happens in the background, so the test waits for the request to arrive before
        // reading it.
        waitFor(() -> server.bodyOf("142100") != null);

        String sent = server.bodyOf("142100");
        // customCode and customName each end with a comma after their single entry. customName
        // carries the parameter's value 5500, not its label 发热量; sendRemark sends the key K1, not
        // the text 自提.
        for (String field : new String[]{"offerNo=GO-1", "enId=E1", "catCode=C1", "brandCode=B1", "classCode=CL1",
                "whCode=W1", "stockingPeriod=3天", "sendRemark=K1", "templateCode=T1", "customCode=rz,",
                "customName=5500,", "offerTitle=优质动力煤", "placeOf=鄂尔多斯", "unitPrice=520", "customize=0"}) {
            assertTrue(field + " in " + sent, sent.contains(field));
        }
        // A successful publish opens the goods management screen.
        waitFor(() -> OfferTenderSteps.nextStarted(ManageGoodsActivity.class) != null);
    }

    /** Price and amounts are checked before anything is sent; one message per attempt. */
    @Test
    public void refusesBadPriceAndAmounts() throws Exception {
        fillChoices();
        // Each row holds price, supply amount, minimum order and expected toast. Prices 0 and 1000
        // fall outside 1–999, an empty supply is refused, and so is a minimum of 0.00.
        String[][] cases = {
                {"0", "1000", "50", "单价应在1-999元之间"},
                {"1000", "1000", "50", "单价应在1-999元之间"},
                {"520", "", "50", "请填写正确的供应量"},
                {"520", "1000", "0.00", "请填写正确的起订吨数量"},
        };
        // All three fields are retyped each round, so every case repairs the previous case's bad
        // field and only one rule fails per tap.
        for (String[] c : cases) {
            type(R.id.et_coal_price, c[0]);
            type(R.id.et_coal_num, c[1]);
            type(R.id.et_coal_beginnum, c[2]);
            screen.findViewById(R.id.only_release).performClick();
            assertEquals(c[3], TestLogin.toast());
        }
        ((android.widget.CheckBox) screen.findViewById(R.id.tick)).setChecked(false);
        // The minimum is set back to 50 so that the unticked rules box is the only failure left.
        type(R.id.et_coal_beginnum, "50");
        screen.findViewById(R.id.only_release).performClick();
        assertEquals("请勾选星河电子商务平台交易规则", TestLogin.toast());
        // The pause gives a stray publish request time to arrive before the test asserts that none
        // was sent.
        Thread.sleep(200);
        assertNull(server.bodyOf("142100"));
    }
}
