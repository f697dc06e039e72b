/*
 * Robolectric tests of the deposit, deposit record, ledger and refund, order amount, balance and
 * credit, and service application screens. Each test registers envelope-wrapped replies keyed by
 * request code on a new StubServer, then drives screens through the AccountEnterpriseSteps
 * helpers: open, click, type and text. It waits for asynchronous binding, then checks both the
 * widgets and the fragments the stub recorded in each request body through sent. A screen started
 * by another is captured with opened and then built with open, so navigation is followed one hop
 * at a time. The validation tests finish by asserting that the stub received zero bodies for the
 * submit code.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.ui.activity.AccountEnterpriseSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deposits, ledgers, balances and service applications. */
@RunWith(RobolectricTestRunner.class)
public class DepositAndBalanceTest {
    /**
     * A new server is made in each setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        // Logs in before any screen is opened.
        login();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Wraps a bare JSON payload in the common envelope, so tests write only the data part.
     */
    private void reply(String name, String body) {
        server.reply(name, envelope(body));
    }

    /** A new deposit payment (as a tender order opens it) is recorded with date and amount under the server's number. */
    @Test
    public void depositPayment() throws Exception {
        // The server supplies margin number M9; the empty marginNo extra marks a new payment, and
        // the confirmation later quotes M9, the server's number.
        reply("123100", "{\"id\":\"M9\",\"tenderOrderNo\":\"T1\",\"paymentAmount\":\"5000\",\"payeeEnName\":\"平台公司\"}");
        PayDepositActivity pay = open(PayDepositActivity.class, "marginNo", "", "tenderNo", "T1");
        waitFor(() -> "平台公司".equals(text(pay, R.id.payee)));
        sent(server, "123100", "tenderOrderNo=T1");
        // The amount 5000 is shown with grouping and two decimals, so contains matches 5,000.00.
        assertTrue(text(pay, R.id.total_money).contains("5,000.00"));
        click(pay, R.id.date);
        // Accepts the picker's default; the date is then read back and expected verbatim in the
        // submit body, so the test does not depend on today's date.
        acceptDate(pay);
        String date = text(pay, R.id.date);
        // 必填 is the placeholder shown before a date is chosen.
        assertNotEquals("必填", date);
        type(pay, R.id.money, "5000");
        click(pay, R.id.submit);
        waitFor(() -> dialogText() != null && dialogText().startsWith("您的缴纳确认(保证金流水号M9）已提交"));
        // Each listed fragment must appear in the recorded 123400 body.
        sent(server, "123400", "id=M9", "tenderOrderNo=T1", "paidAmount=5000", "playMoneyTime=" + date);
        confirmDialog();
        // Confirming the dialog finishes the payment screen.
        assertTrue(pay.isFinishing());
    }

    /** A supplementary deposit (as the home tip opens it) is paid under the server's margin number; its notice opens. */
    @Test
    public void supplementaryDeposit() throws Exception {
        // marginNo S7 comes from the reply even though the opening extra is empty, and the submit
        // then uses S7.
        reply("123500", "{\"margin\":\"2000\",\"receiver\":\"平台公司\",\"enId\":\"E1\",\"marginNo\":\"S7\",\"marginNoteHtmlPath\":\"n.html\"}");
        SupplementPayDepositActivity pay = open(SupplementPayDepositActivity.class, "enId", "E1", "marginNo", "");
        waitFor(() -> "平台公司".equals(text(pay, R.id.payee)));
        sent(server, "123500", "enId=E1");
        click(pay, R.id.supple_notice);
        opened(pay, WebViewActivity.class);
        click(pay, R.id.date);
        acceptDate(pay);
        // A fractional amount is accepted and sent as typed: payment=2000.5.
        type(pay, R.id.money, "2000.5");
        click(pay, R.id.submit);
        waitFor(() -> dialogText() != null && dialogText().startsWith("您的缴纳确认(保证金流水号S7）已提交"));
        sent(server, "123700", "marginNo=S7", "enId=E1", "payment=2000.5", "enName=平台公司");
    }

    /** Checks: no date, no amount, or an amount that is not positive is refused and nothing is sent. */
    @Test
    public void depositDateAndAmountRequired() throws Exception {
        // settle lets startup work on both screens finish before the validation taps.
        FragmentActivity[] screens = {open(PayDepositActivity.class, "tenderNo", "T1"), open(SupplementPayDepositActivity.class, "enId", "E1")};
        settle();
        // The same sequence runs on both screens; each check fires before the next field is
        // filled, so the order date, then amount, then sign is what reaches each toast.
        for (FragmentActivity screen : screens) {
            click(screen, R.id.submit);
            assertEquals("请选择缴纳日期", toast());
            click(screen, R.id.date);
            acceptDate(screen);
            click(screen, R.id.submit);
            assertEquals("请填写缴纳金额", toast());
            // Both zero and a negative amount get the same refusal, so only a positive amount
            // passes.
            for (String amount : new String[]{"0", "-5"}) {
                type(screen, R.id.money, amount);
                click(screen, R.id.submit);
                assertEquals("金额输入不正确，请核实", toast());
            }
        }
        // Neither submit code may have been sent by either screen.
        assertEquals(0, server.bodies("123400").size() + server.bodies("123700").size());
    }

    /** A tender's deposit records open the refund, deduction or payment detail; a failed payment is paid again. */
    @Test
    public void depositRecords() throws Exception {
        // Three records: R1 with status 7 (refund), C1 with status 8 (deduction) and D1 with
        // status -3 (failed payment); D1's detail comes from the 123200 reply.
        reply("123300", "{\"marginApplyList\":[{\"id\":\"R1\",\"status\":\"7\",\"paidAmount\":\"100\",\"enName\":\"甲煤业\"},"
                + "{\"id\":\"C1\",\"status\":\"8\",\"paidAmount\":\"50\",\"enName\":\"甲煤业\"},{\"id\":\"D1\",\"status\":\"-3\"}]}");
        reply("123200", "{\"id\":\"D1\",\"status\":\"-3\",\"rejectRemark\":\"金额不符\",\"payeeEnName\":\"平台公司\"}");
        WatchDetailsActivity records = open(WatchDetailsActivity.class, "tenderNo", "T1");
        ListView list = (ListView) records.findViewById(R.id.details_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        sent(server, "123300", "tenderOrderNo=T1");
        assertEquals("甲煤业发起保证金退款", text(row(list, 0), R.id.deal_content));
        // The status sets the sign: refund R1 shows +100 and deduction C1 shows -50.
        assertEquals("+100", text(row(list, 0), R.id.money));
        assertEquals("-50", text(row(list, 1), R.id.money));
        tapRow(list, 0);
        opened(records, DetailsRefundActivity.class);
        tapRow(list, 1);
        opened(records, DetailsChargeActivity.class);
        tapRow(list, 2);
        // opened returns the recorded intent and open builds the detail screen from it.
        DetailsDefaultActivity detail = open(opened(records, DetailsDefaultActivity.class));
        waitFor(() -> "缴纳失败".equals(text(detail, R.id.pay_final_text)));
        sent(server, "123200", "marginNo=D1");
        assertEquals("金额不符", text(detail, R.id.fail_hint));
        click(detail, R.id.submit_again);
        // Paying again passes D1 as the marginNo extra, unlike a new payment, which passes an
        // empty one.
        assertEquals("D1", opened(detail, PayDepositActivity.class).getStringExtra("marginNo"));
    }

    /** Branches: refund and charge details lay themselves out by record type and review status. */
    @Test
    public void recordDetailsByTypeAndStatus() throws Exception {
        // The opening type extra 2 is sent as sourceType; payMode 3 is shown as 转账.
        reply("123600", "{\"transNo\":\"S1\",\"amount\":\"80\",\"payMode\":\"3\",\"reviewStatus\":\"2\"}");
        DetailsRefundActivity refund = open(DetailsRefundActivity.class, "marginNo", "S1", "type", 2);
        waitFor(() -> "转账".equals(text(refund, R.id.refund_style)));
        sent(server, "123600", "sourceType=2", "transNo=S1");
        // With reviewStatus 2 both the remark and the amount are hidden; with -1 below, the amount
        // shows and the payment money row is hidden.
        assertEquals(View.GONE, refund.findViewById(R.id.remark).getVisibility());
        assertEquals(View.GONE, refund.findViewById(R.id.amount).getVisibility());

        reply("123600", "{\"transNo\":\"S1\",\"amount\":\"80\",\"payMode\":\"3\",\"reviewStatus\":\"-1\"}");
        DetailsRefundActivity refused = open(DetailsRefundActivity.class, "marginNo", "S1", "type", 2);
        waitFor(() -> "80".equals(text(refused, R.id.amount)));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.amount).getVisibility());
        assertEquals(View.GONE, refused.findViewById(R.id.payment_money_layout).getVisibility());

        // A type 3 opens the charge detail, which labels receiveEnName as 收款方 and shows the
        // account number row.
        reply("123600", "{\"transNo\":\"S2\",\"amount\":\"60\",\"receiveEnName\":\"乙能源\",\"receiveAccountNo\":\"6228\"}");
        DetailsChargeActivity charge = open(DetailsChargeActivity.class, "marginNo", "S2", "type", 3);
        waitFor(() -> "乙能源".equals(text(charge, R.id.cut)));
        assertEquals("收款方:", text(charge, R.id.cut_des));
        assertEquals(View.VISIBLE, charge.findViewById(R.id.open_num_layout).getVisibility());
        assertEquals("6228", text(charge, R.id.open_num));
    }

    /**
     * Two bank accounts: the first is shown by default and the refund test picks the second.
     */
    private static final String ACCOUNTS = "{\"accountList\":[{\"companyId\":\"C1\",\"account\":\"6222\",\"bank\":\"工商银行\"},"
            + "{\"companyId\":\"C2\",\"account\":\"6228\",\"bank\":\"农业银行\"}]}";

    /**
     * marginStatus drives the refund button ("1" is shown as under review in refundRules), and
     * rows are spliced unchanged, so an empty string gives an empty single page.
     */
    private static String ledger(String status, String rows) {
        return "{\"marginStatus\":\"" + status + "\",\"pageVO\":{\"totalPage\":\"1\",\"result\":[" + rows + "]}}";
    }

    /** An enterprise's deposit ledger is listed, and a refund to a chosen account is requested from it. */
    @Test
    public void ledgerAndRefund() throws Exception {
        // recordType 1 reads as a payment to 平台公司 and recordType 2 shows +40元.
        reply("123000", ledger("0", "{\"recordType\":\"1\",\"enName\":\"平台公司\",\"payAmt\":\"100\"},"
                + "{\"recordType\":\"2\",\"enName\":\"平台公司\",\"payAmt\":\"40\"}"));
        reply("123800", ACCOUNTS);
        DepositDetailsActivity ledger = open(DepositDetailsActivity.class, "type", 1, "enId", "E1");
        // The pull-to-refresh wrapper holds the real ListView; rows() may be null before binding,
        // hence the null check before the count.
        ListView list = ((PullToRefreshListView) ledger.findViewById(R.id.deposit_details_list_view)).getRefreshableView();
        waitFor(() -> rows(list) != null && rows(list).getCount() == 2);
        sent(server, "123000", "enId=E1", "pageNo=1", "type=1");
        assertEquals("向平台公司支付保证金", text(rows(list).getView(0, null, list), R.id.deal_content));
        assertEquals("+40元", text(rows(list).getView(1, null, list), R.id.money));
        click(ledger, R.id.apply_rebate_view);
        // The refund screen is started for a result with request code 101, so its result can be
        // fed back to the ledger.
        IntentForResult toRefund = shadowOf(ledger).getNextStartedActivityForResult();
        assertEquals(101, toRefund.requestCode);
        ApplyRefundActivity refund = open(toRefund.intent);
        waitFor(() -> "6222".equals(text(refund, R.id.account_view)));
        // The refund screen asks for accounts with companyId set to the ledger's enterprise E1.
        sent(server, "123800", "companyId=E1");
        click(refund, R.id.bank_view);
        pickInListDialog(1);
        assertEquals("农业银行", text(refund, R.id.bank_view));
        // Apply stays disabled until the amount and the reason are filled.
        assertFalse(refund.findViewById(R.id.apply_refund_view).isEnabled());
        type(refund, R.id.ed_money_view, "500");
        type(refund, R.id.ed_remake_view, "项目结束");
        click(refund, R.id.apply_refund_view);
        waitFor(() -> "申请退款成功".equals(toast()));
        // After picking row 1, the request carries the second account's companyId C2 and account
        // 6228.
        sent(server, "123900", "companyId=C2", "account=6228", "amount=500", "reason=项目结束");
        // Returning the refund screen's result code to the ledger makes it reload, which the
        // second 123000 body shows.
        shadowOf(ledger).receiveResult(toRefund.intent, shadowOf(refund).getResultCode(), null);
        waitFor(() -> server.bodies("123000").size() == 2);
    }

    /** Checks: a refund under review cannot be asked again, an empty ledger says so, the amount must be positive. */
    @Test
    public void refundRules() throws Exception {
        // Status "1" with no rows covers both the under-review button and the empty ledger.
        reply("123000", ledger("1", ""));
        reply("123800", ACCOUNTS);
        DepositDetailsActivity ledger = open(DepositDetailsActivity.class, "type", 1, "enId", "E1");
        waitFor(() -> "退款申请审核中".equals(text(ledger, R.id.apply_rebate_view)));
        assertFalse(ledger.findViewById(R.id.apply_rebate_view).isEnabled());
        // The error view marks the empty ledger.
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.error_view).getVisibility());
        ApplyRefundActivity refund = open(ApplyRefundActivity.class, "companyId", "E1");
        waitFor(() -> "6222".equals(text(refund, R.id.account_view)));
        // 0.00 is well-formed but not positive, so it is refused; settle then gives any late
        // request time to be counted.
        type(refund, R.id.ed_money_view, "0.00");
        click(refund, R.id.apply_refund_view);
        assertEquals("请输入大于零的正数", toast());
        settle();
        assertEquals(0, server.bodies("123900").size());
    }

    /** An order's amount records are listed, a record opens its detail; without records a no-data view shows. */
    @Test
    public void orderAmountRecords() throws Exception {
        // Two records: F1 (recordType 1, 300) and F2 (recordType 2, 20).
        reply("122000", "{\"result\":[{\"flowNo\":\"F1\",\"recordType\":\"1\",\"enName\":\"乙能源\",\"payAmt\":\"300\"},"
                + "{\"flowNo\":\"F2\",\"recordType\":\"2\",\"enName\":\"乙能源\",\"payAmt\":\"20\"}]}");
        reply("122100", "{\"recordType\":\"2\",\"payAmt\":\"20\",\"offerTitle\":\"动力煤\",\"bankList\":[{\"payAccountNo\":\"6222\"}]}");
        TransactionAmountListActivity records = open(TransactionAmountListActivity.class, "orderNumber", "O1");
        ListView list = (ListView) records.findViewById(R.id.details_list);
        waitFor(() -> list.getAdapter().getCount() == 2);
        sent(server, "122000", "orderNo=O1");
        assertEquals("订单编号: O1", text(records, R.id.order_number));
        assertEquals("向乙能源支付货款", text(row(list, 0), R.id.deal_content));
        tapRow(list, 1);
        TransationAmountDetailActivity detail = open(opened(records, TransationAmountDetailActivity.class));
        waitFor(() -> "20元".equals(text(detail, R.id.money)));
        // The detail request sends the tapped row's flowNo F2 and recordType 2.
        sent(server, "122100", "flowNo=F2", "recordType=2");
        assertEquals("付款方", text(detail, R.id.cut_des));
        assertEquals("动力煤", text(detail, R.id.goods_info));
        assertEquals(1, ((ListView) detail.findViewById(R.id.bank_list)).getAdapter().getCount());

        // An empty result shows the no-data view and hides the list.
        reply("122000", "{\"result\":[]}");
        TransactionAmountListActivity none = open(TransactionAmountListActivity.class, "orderNumber", "O2");
        waitFor(() -> none.findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.details_list).getVisibility());
    }

    /**
     * Each of these screens loads the enterprise list when opened; counting bodies first lets the
     * wait work when one test calls this twice, and settle lets the reply bind. The enterprises
     * text is spliced unchanged, so an empty string gives an empty list.
     */
    private <T extends Activity> T afterEnterprises(Class<T> screen, String enterprises) throws Exception {
        reply("133000", "{\"enterpriseList\":[" + enterprises + "]}");
        int before = server.bodies("133000").size();
        T activity = open(screen);
        waitFor(() -> server.bodies("133000").size() == before + 1);
        settle();
        return activity;
    }

    /** A chosen enterprise's balance and credit line, its transactions by month, and a credit application. */
    @Test
    public void balanceTransactionsAndCredit() throws Exception {
        // Balance and credit line are JSON numbers here; 1200 is shown as 1,200.00 and 5000 as
        // 5,000.00.
        reply("133200", "{\"realBalance\":1200,\"realCreditLimit\":5000}");
        reply("121200", "{\"ledgerList\":[{\"createTime\":\"1704153600000\",\"generate\":\"3\",\"money\":\"100\"},"
                + "{\"createTime\":\"1706832000000\",\"generate\":\"1\",\"money\":\"900\"}]}");
        AccountBalanceActivity balance = afterEnterprises(AccountBalanceActivity.class, "{\"enId\":\"E1\",\"enname\":\"甲煤业\"}");
        // The enterprise is picked from a list dialog, and only then is the balance asked for with
        // its enId.
        click(balance, R.id.business_license_framelayout);
        pickInListDialog(0);
        assertEquals("甲煤业", text(balance, R.id.business_license));
        waitFor(() -> "1,200.00".equals(text(balance, R.id.account_balance)));
        assertEquals("5,000.00", text(balance, R.id.credit_balance));
        sent(server, "133200", "enId=E1");
        click(balance, R.id.tv_tansactiondetail);
        TransactionDetailActivity detail = open(opened(balance, TransactionDetailActivity.class));
        ExpandableListView months = (ExpandableListView) detail.findViewById(R.id.el_transactiondetail);
        waitFor(() -> months.getExpandableListAdapter().getGroupCount() == 2);
        sent(server, "121200", "enId=E1");
        assertTrue(months.isGroupExpanded(0));
        assertEquals(2, months.getExpandableListAdapter().getChildrenCount(0));

        click(balance, R.id.btn_apply_creditline);
        ApplyCreditlineActivity credit = open(opened(balance, ApplyCreditlineActivity.class));
        // Submit stays disabled until the contact and the phone are filled; the request then
        // carries the enterprise name picked earlier.
        assertFalse(credit.findViewById(R.id.btn_submit_creditline).isEnabled());
        type(credit, R.id.contact_credit, "李四");
        type(credit, R.id.phone_credit, "13900000000");
        click(credit, R.id.btn_submit_creditline);
        waitFor(() -> "申请已提交".equals(toast()));
        sent(server, "133300", "linkman=李四", "cellphone=13900000000", "enname=甲煤业");
    }

    /** Checks: nothing opens before an enterprise is chosen; without linked enterprises the picker says so. */
    @Test
    public void balanceNeedsAnEnterprise() throws Exception {
        AccountBalanceActivity balance = afterEnterprises(AccountBalanceActivity.class, "{\"enId\":\"E1\",\"enname\":\"甲煤业\"}");
        // With no enterprise chosen, both buttons only show toasts and start nothing.
        click(balance, R.id.btn_apply_creditline);
        assertEquals("请先选择企业", toast());
        click(balance, R.id.tv_tansactiondetail);
        assertEquals("请先选择要查看的企业", toast());
        assertEquals(null, shadowOf(balance).getNextStartedActivity());
        // A second screen whose enterprise list is empty; opening its picker gives the
        // no-linked-enterprise toast.
        click(afterEnterprises(AccountBalanceActivity.class, ""), R.id.business_license_framelayout);
        assertEquals("无关联企业信息,请先关联企业", toast());
    }

    /**
     * Fills the three finance fields; an empty introduction leaves submit disabled in
     * financeNeedsAnEnterprise.
     */
    private static void fillFinance(Activity finance, String introduction) {
        type(finance, R.id.et_contacts, "李四");
        type(finance, R.id.et_contact_phonenumber, "13900000000");
        type(finance, R.id.et_apply_indroduce, introduction);
    }

    /** Finance service for a chosen enterprise, and the consignment service, are applied for. */
    @Test
    public void financeAndConsignment() throws Exception {
        ApplyFinanceActivity finance = afterEnterprises(ApplyFinanceActivity.class, "{\"enId\":\"E1\",\"enname\":\"甲煤业\"}");
        fillFinance(finance, "流动资金");
        click(finance, R.id.business_license_framelayout);
        pickInListDialog(0);
        // The request carries the picked enterprise's enId and name together with the typed
        // contact and remark.
        click(finance, R.id.btn_submit_finance);
        waitFor(() -> "提交成功，请耐心等待后台审核".equals(toast()));
        sent(server, "137000", "enId=E1", "enname=甲煤业", "linkman=李四", "remark=流动资金");
        assertTrue(finance.isFinishing());

        // The consignment form needs no enterprise; submit becomes enabled once all four fields
        // are filled, and the request sends type=02.
        Activity service = open(ApplyJydServiceActivity.class);
        assertFalse(service.findViewById(R.id.btn_submit_service).isEnabled());
        type(service, R.id.et_company_name, "甲煤业");
        type(service, R.id.et_contacts, "李四");
        type(service, R.id.et_apply_indroduce, "代销动力煤");
        type(service, R.id.et_contact_phonenumber, "13900000000");
        assertTrue(service.findViewById(R.id.btn_submit_service).isEnabled());
        click(service, R.id.btn_submit_service);
        waitFor(service::isFinishing);
        sent(server, "136000", "type=02", "appCompanyName=甲煤业", "appContactTelphone=13900000000", "appDesc=代销动力煤");
    }

    /** Checks: the button follows the fields, an enterprise must be chosen, and there must be one to choose. */
    @Test
    public void financeNeedsAnEnterprise() throws Exception {
        ApplyFinanceActivity finance = afterEnterprises(ApplyFinanceActivity.class, "");
        fillFinance(finance, "");
        assertFalse(finance.findViewById(R.id.btn_submit_finance).isEnabled());
        type(finance, R.id.et_apply_indroduce, "流动资金");
        // With all fields filled the button is enabled, but a missing enterprise is refused by
        // toast.
        click(finance, R.id.btn_submit_finance);
        assertEquals("企业不能为空", toast());
        click(finance, R.id.business_license_framelayout);
        assertEquals("请先关联企业", toast());
        settle();
        assertEquals(0, server.bodies("137000").size());
    }
}
