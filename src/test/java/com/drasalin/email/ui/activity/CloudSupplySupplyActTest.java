/*
 * Tests the cloud supply screen from the supply list through the supply signature to the password
 * intent, and then its submit checks. supply() builds the list reply, and its accessStatus is also
 * spliced into the tonnage, so a reload can be detected from the tonnage text. setUp starts the
 * app with the market flag "1" and stubs the list, signature and price codes. The check test walks
 * the validations in the order the screen applies them: closed market, agreement, missing access,
 * a count below the tender minimum and a count above the warehouse room.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.drasalin.email.TestLogin.toast;
import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CloudSupplySupplyActTest extends PricingTestSupport {
    /** The supply list: one warehouse (room for 40 t) with one tender of 10-60 t by road; tonnage 2[access]0 t. */
    static String supply(String accessStatus) {
        // For example, supply("3") gives tonnage "230" and supply("0") gives "200"; the check test
        // waits for "230" to know the refresh broadcast reloaded the list.
        return StubServer.envelope("{\"accessStatus\":\"" + accessStatus + "\",\"cloudPrice\":{\"price\":\"650\",\"tonnage\":\"2" + accessStatus + "0\"},"
                + "\"enterpriseList\":[{\"enId\":\"E2\",\"enName\":\"乙公司\",\"status\":\"1\"}],"
                + "\"wareList\":[{\"whName\":\"曹妃甸\",\"whCode\":\"W1\",\"leftCount\":\"40\",\"tenderList\":[[{\"offerNo\":\"S1\","
                + "\"catName\":\"5500大卡\",\"index\":\"A1\",\"beginCount\":\"10\",\"maxCount\":\"60\",\"transfer\":\"汽运\","
                + "\"upAndDownPrice\":\"0\",\"refPcPrice\":\"640\",\"isFull\":\"0\",\"orderCount\":\"30\",\"orderAmt\":\"19200\"}]]}]}");
    }

    @Before
    public void setUp() throws Exception {
        TestHelp.startApp(server, "1");
        // The signature screen's 400100 call gets the same reply, so it sees the same enterprise
        // and tender.
        server.reply("400000", supply("3")).reply("400100", supply("3"))
                .reply("301000", StubServer.envelope("{\"price\":\"650\"}"));
    }

    private CloudSupply_SupplyAct open() throws Exception {
        CloudSupply_SupplyAct activity = start(intent(CloudSupply_SupplyAct.class));
        waitFor(() -> activity.mExpandableListView.findViewById(R.id.checkBox) != null);
        return activity;
    }

    /**
     * The count field is inside a section that shows only after the row is ticked; checking
     * visibility first keeps a second call from clicking the row again.
     */
    private static void supplyCount(CloudSupply_SupplyAct activity, String count) {
        if (!activity.mExpandableListView.findViewById(R.id.Ed_layout).isShown()) {
            click(activity.mExpandableListView.findViewById(R.id.checkBox));
        }
        ((EditText) activity.mExpandableListView.findViewById(R.id.ed_num)).setText(count);
    }

    /** Supply 30 t, confirm at the unchanged base price, then sign the supply confirmation. */
    @Test
    public void supplyAndSignGoesToSigningPassword() throws Exception {
        CloudSupply_SupplyAct activity = open();
        // "¥ 650" is cloudPrice.price from the list reply, with a currency prefix.
        assertEquals("¥ 650", activity.basePrice.getText().toString());
        assertEquals("确认供货", activity.submitBtn.getText().toString());
        supplyCount(activity, "30");
        click(activity.checkBox);
        click(activity.submitBtn);
        waitFor(() -> peek(activity) != null);
        // Index 1 is the second 301000 price request, the one made on submit; it must carry
        // type=2.
        assertTrue(server.bodies("301000").get(1).contains("type=2"));
        Intent confirm = next(activity);
        assertEquals(CloudSupplySupplySignatureAct.class.getName(), confirm.getComponent().getClassName());

        CloudSupplySupplySignatureAct sign = start(confirm);
        waitFor(() -> sign.mCompanyTv.getText().length() > 0);
        String body = server.bodyOf("400100");
        assertTrue(body, body.contains("offerNo=S1") && body.contains("whCode=W1") && body.contains("orderCount=30")
                && body.contains("transfer=1"));
        assertEquals("乙公司", sign.mCompanyTv.getText().toString());
        assertNotNull(find(sign.mSupplyList, "5500大卡"));
        click(sign.mSignBtn);
        Intent psd = next(sign);
        assertEquals(CloudPricingInputPsdActivity.class.getName(), psd.getComponent().getClassName());
        // The supply flow hands signType 3 to the password screen, along with the offer,
        // enterprise and price the next screen needs.
        assertEquals(3, psd.getIntExtra("signType", 0));
        assertEquals("S1", psd.getStringExtra("offerNo"));
        assertEquals("E2", psd.getStringExtra("enId"));
        assertEquals("乙公司", psd.getStringExtra("enName"));
        assertEquals("650", psd.getStringExtra("price"));
    }

    /** Checks: closed market, agreement, no access yet, a bad count and the warehouse cap. */
    @Test
    public void supplyChecksMarketAccessCountAndCap() throws Exception {
        server.reply("400000", supply("0"));
        CloudSupply_SupplyAct activity = open();
        // Switching the market flag to "0" after the screen opens makes submit hit the
        // closed-market check before any other.
        TestHelp.startApp(server, "0");
        click(activity.submitBtn);
        assertTrue(toast(), toast().contains("交易闭市中"));
        TestHelp.startApp(server, "1");
        // Price reply registered again after restarting the app with the open flag, for the
        // submits that follow.
        server.reply("301000", StubServer.envelope("{\"price\":\"650\"}"));
        click(activity.submitBtn);
        assertEquals("请阅读并同意《星河电子商务平台点价协议》", toast());

        click(activity.checkBox);
        click(activity.submitBtn);
        // With accessStatus "0", submit shows the no-access dialog, and its OK button leads to
        // AccessManagerActivity.
        assertNotNull(inDialog("您还没有准入资格，请先提交准入申请"));
        click(dialogButton("确定"));
        assertEquals(AccessManagerActivity.class.getName(), nextName(activity));

        // admitted now: the refresh broadcast reloads the list
        server.reply("400000", supply("3"));
        // This broadcast action makes the screen reload its list, now with accessStatus "3".
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.drasalin.refresh"));
        waitFor(() -> activity.cloudTunnage.getText().toString().contains("230"));
        // 5 t is below the tender's beginCount of 10, so submit gives the data-error toast.
        supplyCount(activity, "5");
        click(activity.submitBtn);
        waitFor(() -> "您输入的数据有误，请核实".equals(toast()));
        assertEquals("您输入的数据有误，请核实", toast());

        // 50 t lies within the tender's 10–60 range but exceeds the warehouse's leftCount of 40,
        // so the cap toast appears instead.
        supplyCount(activity, "50");
        click(activity.submitBtn);
        waitFor(() -> "已超过本次投标总上限，请重新核对投标信息".equals(toast()));
        assertEquals("已超过本次投标总上限，请重新核对投标信息", toast());
    }
}
