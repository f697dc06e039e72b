/*
 * Covers linking enterprises, their bank accounts and trading access. Each test registers canned
 * replies on a fresh stub server, logs in, then opens activities and drives their views through
 * the AccountEnterpriseSteps helpers. Flows that span several screens follow the intent an
 * activity started and open the next activity from it. For steps started for a result, the test
 * hands the result code back with receiveResult so the earlier screens can react. Happy-path tests
 * check the body sent for each code with sent(). Check tests instead assert the toast or dialog
 * text and, where they end with settle, that no submit code was recorded.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.bean.AccessInfoBean;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.util.PasswordEncoder;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.StubServer.waitFor;
import static android.os.Looper.getMainLooper;
import static com.drasalin.email.StubServer.envelope;
import static com.drasalin.email.ui.activity.AccountEnterpriseSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Linked enterprises, their bank accounts, and trading access. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseAccessTest {
    /**
     * Template for one bank row: the first argument fills the bankId suffix and, through %<s, the
     * card number as well, and the second fills isDefault. For example String.format(BANK, 1, 1)
     * gives bankId B1, card 621 and isDefault 1.
     */
    private static final String BANK = "{\"bankId\":\"B%s\",\"enId\":\"E2\",\"bankBranch\":\"银行\",\"bankcardNo\":\"62%<s\",\"isDefault\":\"%s\"}";
    /**
     * Access info at currentStatus 5 with both agreement page paths; one test reaches signing
     * through it from the server, the other parses it into an AccessInfoBean directly.
     */
    private static final String SIGNING = "{\"enId\":\"E1\",\"currentStatus\":\"5\",\"lzStatus\":\"0\",\"lzHtmlPath\":\"lz.html\","
            + "\"signatureHtmlPath\":\"sign.html\"}";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new stub server for each test, so a test sees only the replies it registers itself.
        server = new StubServer();
        login();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Takes the next activity started for a result, removing it from the shadow's record, and
     * fails unless its request code matches. The returned intent is used both to open the next
     * screen and as the key handed back to receiveResult.
     */
    private IntentForResult forResult(Activity from, int requestCode) {
        IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    /** The linked enterprises are listed; a tap opens the detail, where a rejected one shows why and offers to refill. */
    @Test
    public void linkedEnterpriseDetail() throws Exception {
        // Two linked enterprises; the second row, E2, is the one whose detail is requested.
        server.reply("130000", envelope("{\"enList\":[{\"enId\":\"E1\",\"enName\":\"甲煤业\"},{\"enId\":\"E2\",\"enName\":\"乙能源\"}]}"));
        // applystatus 3 with a reject reason makes the detail show the rejected state, the reason
        // line, the certificate view and the refill button; the one bank entry fills its list.
        server.reply("132200", envelope("{\"applyVO\":{\"applystatus\":\"3\",\"rejectReason\":\"执照不清晰\",\"enname\":\"乙能源\","
                + "\"enCodeType\":\"1\",\"relationBankVOList\":[{\"bankBranch\":\"工商银行\"}]}}"));
        BusinessInfoManage manage = open(BusinessInfoManage.class);
        ListView list = (ListView) manage.findViewById(R.id.list_business_info);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("乙能源", text(row(list, 1), R.id.company_name));
        tapRow(list, 1);
        // opened() returns the intent the list started, and open() builds BusinessInfo from it, so
        // the tapped enterprise arrives as a real extra.
        BusinessInfo detail = open(opened(manage, BusinessInfo.class));
        // The status text is polled because the detail loads asynchronously; 未通过审核 is the rejected
        // wording.
        waitFor(() -> "未通过审核".equals(text(detail, R.id.verify_state)));
        sent(server, "132200", "enId=E2");
        assertEquals("原因是：执照不清晰", text(detail, R.id.error_cause));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.checkThreeCertiIn).getVisibility());
        assertEquals(1, ((ListView) detail.findViewById(R.id.bank_businfo)).getAdapter().getCount());
        // The refill button leads back into the first step of the new-enterprise wizard.
        click(detail, R.id.refer);
        opened(detail, NewCompanyFirstActivity.class);
    }

    /** Name check, six certificate uploads, a bank account, then the application; confirming closes every step. */
    @Test
    public void newEnterpriseWizard() throws Exception {
        // Every upload gets the same path back, which is why each certificate path in the final
        // application is up/c.jpg.
        server.reply("111100", envelope("{\"responsePath\":[\"up/c.jpg\"]}"));
        NewCompanyFirstActivity first = open(NewCompanyFirstActivity.class);
        int[] fields = {R.id.company1_name, R.id.company1_address, R.id.legal_person, R.id.company1_number, R.id.company1_description};
        // Each field gets 丙 plus the last digit of its id so that none is empty; the name is then
        // overwritten with the value the later requests are checked against.
        for (int field : fields) {
            type(first, field, "丙" + field % 10);
        }
        type(first, R.id.company1_name, "丙煤业");
        click(first, R.id.company1_next);
        // The name check is a server call, so the wait is for the second step to be started for a
        // result, not for the click itself.
        waitFor(() -> shadowOf(first).peekNextStartedActivityForResult() != null);
        sent(server, "131002", "enname=丙煤业");
        // Each step starts the next for a result with its own request code (61, 62, 112), and that
        // code ties the returned result back to the step that asked.
        IntentForResult toSecond = forResult(first, 61);
        NewCompanySecondActivity second = open(toSecond.intent);
        // One local picture is returned for all six certificate slots.
        Uri picked = Uri.fromFile(picture());
        int[] slots = {R.id.company2_szhyzj, R.id.company2_khxkz, R.id.company2_yzsmj, R.id.company2_wtqzxy,
                R.id.company2_szzs_iv, R.id.company2_id_card_iv};
        String[] names = {"三证合一证", "开户许可证", "印章扫描件", "委托签章协议", "数字申请证书", "经办人身份证"};
        for (int i = 0; i < slots.length; i++) {
            click(second, slots[i]);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.content)); // 从相册中获取
            // No gallery activity runs, so a RESULT_OK carrying the picture URI is delivered by
            // hand to the intent the slot started.
            shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
            // A slot counts as done only when its own 上传成功 toast appears, which keeps the six
            // uploads in order.
            String done = names[i] + "上传成功";
            waitFor(() -> done.equals(toast()));
        }
        click(second, R.id.company2_next);
        IntentForResult toThird = forResult(second, 62);
        NewCompnanyThirdActivity third = open(toThird.intent);
        click(third, R.id.new_bank_info);
        IntentForResult toBank = forResult(third, 112);
        AddBankInfoActivity bank = open(toBank.intent);
        type(bank, R.id.et_bank_account, "丙煤业");
        type(bank, R.id.et_open_bank, "工商银行");
        type(bank, R.id.et_bank_number, "6222");
        click(bank, R.id.btn_submit_bankinfo);
        // The bank screen's result code and data are copied into the third step; this is how the
        // account reaches the application, and without it company3_next stops with the
        // missing-bank message.
        shadowOf(third).receiveResult(toBank.intent, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        click(third, R.id.company3_next);
        waitFor(() -> "关联企业申请提交成功,请在企业关联中关注审核状态".equals(dialogText()));
        sent(server, "131000", "enname=丙煤业", "enCodeType=1", "threeCertiInOnePath=up/c.jpg", "agentCard=up/c.jpg",
                "bankBranch=工商银行,", "bankCardNo=6222,", "realName=丙煤业,");
        // Confirming the success dialog finishes the third step; its result code and then the
        // second step's are passed back by hand, so each earlier step finishes in turn.
        confirmDialog();
        shadowOf(second).receiveResult(toThird.intent, shadowOf(third).getResultCode(), null);
        shadowOf(first).receiveResult(toSecond.intent, shadowOf(second).getResultCode(), null);
        assertTrue(third.isFinishing() && second.isFinishing() && first.isFinishing());
    }

    /** Checks: each step names the first missing item and sends nothing; the agreement goes only to a valid e-mail. */
    @Test
    public void wizardNamesMissingItems() throws Exception {
        NewCompanyFirstActivity first = open(NewCompanyFirstActivity.class);
        // With every field empty, the first complaint is about the company name.
        click(first, R.id.company1_next);
        assertEquals("公司名称不能为空", toast());
        // Once name and address are filled, the complaint moves on to the legal representative, so
        // the checks run in field order.
        type(first, R.id.company1_name, "丙煤业");
        type(first, R.id.company1_address, "太原");
        click(first, R.id.company1_next);
        assertEquals("法人代表不能为空", toast());
        // The second step is opened directly with an enname extra instead of through the first
        // step.
        NewCompanySecondActivity second = open(NewCompanySecondActivity.class, "enname", "丙煤业");
        click(second, R.id.company2_next);
        assertEquals("三证合一证件不能为空", toast());
        // After company2_old_parent is tapped, the first missing item becomes the business licence
        // instead of the combined certificate.
        click(second, R.id.company2_old_parent);
        click(second, R.id.company2_next);
        assertEquals("营业执照不能为空", toast());
        click(second, R.id.company2_download_protocol);
        android.app.Dialog mail = ShadowDialog.getLatestDialog();
        // An invalid address goes first, then a valid one; the single recorded body below shows
        // only the valid one reached the server.
        for (String address : new String[]{"abc", "a@b.com"}) {
            ((android.widget.EditText) mail.findViewById(R.id.edit_email)).setText(address);
            click(mail.findViewById(R.id.ok_btn));
        }
        waitFor(() -> "邮件发送完成，请查收！".equals(toast()));
        assertEquals(1, server.bodies("134010").size());
        sent(server, "134010", "eMail=a@b.com");
        click(open(NewCompnanyThirdActivity.class, "enname", "丙煤业"), R.id.company3_next);
        assertEquals("银行信息不能为空", toast());
        // After settle, none of the refused steps may have sent the name check or the application.
        settle();
        assertEquals(0, server.bodies("131002").size() + server.bodies("131000").size());
    }

    /** From the enterprise edit list, the chosen enterprise's accounts: set default, delete one, add one. */
    @Test
    public void bankAccountsOfChosenEnterprise() throws Exception {
        // Two enterprises with status 1; tapping the second makes E2 the enterprise whose accounts
        // are managed.
        server.reply("132000", envelope("{\"enterpriseList\":[{\"enId\":\"E1\",\"status\":\"1\"},{\"enId\":\"E2\",\"status\":\"1\"}]}"));
        // B1 is the default (isDefault 1) and B2 is not.
        server.reply("132100", envelope("{\"bankList\":[" + String.format(BANK, 1, 1) + "," + String.format(BANK, 2, 0) + "]}"));
        EditBusinessInfoActivity edit = open(EditBusinessInfoActivity.class);
        ListView enterprises = (ListView) edit.findViewById(R.id.list_edit_businessinfo);
        waitFor(() -> enterprises.getAdapter().getCount() == 2);
        tapRow(enterprises, 1);
        click(edit, R.id.btn_bank_manage);
        BankInfoManageActivity manage = open(opened(edit, BankInfoManageActivity.class));
        ListView list = (ListView) manage.findViewById(R.id.bankmanage);
        waitFor(() -> list.getAdapter().getCount() == 2);
        sent(server, "132100", "enId=E2");
        // The default control on the second row asks to make B2 the default for E2.
        click(row(list, 1).findViewById(R.id.default_image_view));
        waitFor(() -> "设置成功".equals(toast()));
        sent(server, "132112", "enId=E2", "bankId=B2");
        // After success the labels swap with no list request: B1 offers 设为默认 again and B2 reads
        // 默认信息.
        assertEquals("设为默认", text(row(list, 0), R.id.default_text_view));
        assertEquals("默认信息", text(row(list, 1), R.id.default_text_view));
        // Deleting needs a confirmation; the row disappears once the delete for B1 is answered.
        click(row(list, 0).findViewById(R.id.remove_bank));
        confirmDialog();
        waitFor(() -> list.getAdapter().getCount() == 1);
        sent(server, "132120", "bankId=B1");
        click(manage, R.id.btn_add_bankinfo);
        // Adding goes through a result request with code 155, and the manager reacts to the
        // returned result.
        IntentForResult toAdd = forResult(manage, 155);
        AddBankInfoActivity add = open(toAdd.intent);
        type(add, R.id.et_bank_account, "乙能源");
        type(add, R.id.et_open_bank, "农业银行");
        type(add, R.id.et_bank_number, "6228");
        click(add, R.id.btn_submit_bankinfo);
        // The add screen finishes itself after its request, so the wait is on isFinishing before
        // the body is checked.
        waitFor(add::isFinishing);
        sent(server, "132110", "enId=E2", "bankBranch=农业银行", "realName=乙能源", "bankCardNo=6228");
        shadowOf(manage).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), null);
        // Setting the default and deleting never reloaded the list, so the second list request is
        // the reload caused by the delivered result.
        waitFor(() -> server.bodies("132100").size() == 2);
    }

    /** Checks: the last account cannot be deleted, and an account needs all three fields. */
    @Test
    public void bankAccountRules() throws Exception {
        // A single account, so deleting it must be refused with a toast.
        server.reply("132100", envelope("{\"bankList\":[" + String.format(BANK, 1, 1) + "]}"));
        BankInfoManageActivity manage = open(BankInfoManageActivity.class, "enId", "E2");
        ListView list = (ListView) manage.findViewById(R.id.bankmanage);
        waitFor(() -> list.getAdapter().getCount() == 1);
        click(row(list, 0).findViewById(R.id.remove_bank));
        assertEquals("至少保留一个银行信息", toast());
        // The add screen is opened directly with type 1 and enId E2 instead of from the manager.
        AddBankInfoActivity add = open(AddBankInfoActivity.class, "type", 1, "enId", "E2");
        int[] fields = {R.id.et_bank_account, R.id.et_open_bank, R.id.et_bank_number};
        String[] missing = {"银行开户名不能为空", "开户银行不能为空", "公司银行账号不能为空"};
        // Each pass submits, expects the message for the first field still empty, then fills that
        // field, so the three messages come in field order.
        for (int i = 0; i < fields.length; i++) {
            click(add, R.id.btn_submit_bankinfo);
            assertEquals(missing[i], toast());
            type(add, fields[i], "1");
        }
        // After settle, neither the refused delete nor the refused adds may have sent a request.
        settle();
        assertEquals(0, server.bodies("132120").size() + server.bodies("132110").size());
    }

    /** A company not yet admitted opens the application, which is sent for it; the list then reloads. */
    @Test
    public void companyAppliesForAccess() throws Exception {
        // One company whose staName 未准入 is shown as it is in the row's state.
        server.reply("134000", envelope("{\"enList\":[{\"enId\":\"E1\",\"enName\":\"甲煤业\",\"staName\":\"未准入\"}]}"));
        // The access detail for E1 has currentStatus 1; with it the tap ends in the application
        // screen.
        server.reply("134001", envelope("{\"enId\":\"E1\",\"enName\":\"甲煤业\",\"currentStatus\":\"1\"}"));
        AccessManagerActivity manager = open(AccessManagerActivity.class);
        ListView list = (ListView) manager.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("未准入", text(row(list, 0), R.id.add_state));
        tapRow(list, 0);
        // The tap first fetches the company's access detail, so the wait is for the started
        // activity rather than the tap.
        waitFor(() -> shadowOf(manager).peekNextStartedActivityForResult() != null);
        sent(server, "134001", "enId=E1");
        IntentForResult toApply = forResult(manager, 11);
        AccessApplyActivity apply = open(toApply.intent);
        assertEquals("甲煤业", text(apply, R.id.accessA_name_text));
        click(apply, R.id.accessA_apply);
        waitFor(() -> "准入申请提交成功,请在准入管理中关注审核状态".equals(dialogText()));
        sent(server, "134003", "enId=E1");
        // Confirming the success dialog sets the result the manager receives; the manager then
        // reloads, which gives the second list request.
        confirmDialog();
        shadowOf(manager).receiveResult(toApply.intent, shadowOf(apply).getResultCode(), null);
        waitFor(() -> server.bodies("134000").size() == 2);
    }

    /** Checks: without a linked company the user is sent to link one; otherwise a picked company is applied for. */
    @Test
    public void applicationNeedsAPickedCompany() throws Exception {
        // An empty list of companies makes the apply button ask the user to link one first.
        server.reply("134002", envelope("{\"enList\":[]}"));
        Activity empty = open(AccessApplyActivity.class);
        waitFor(() -> server.bodies("134002").size() == 1);
        settle();
        click(empty, R.id.accessA_apply);
        assertEquals("你还没有可申请的企业，请先关联企业！", dialogText());
        confirmDialog();
        opened(empty, NewCompanyFirstActivity.class);

        // The reply is replaced before the second screen opens, so that screen loads two
        // companies.
        server.reply("134002", envelope("{\"enList\":[{\"enId\":\"E1\",\"enName\":\"甲煤业\"},{\"enId\":\"E2\",\"enName\":\"乙能源\"}]}"));
        Activity apply = open(AccessApplyActivity.class);
        // Once companies are loaded but none is picked, the apply button is disabled until one is
        // chosen.
        waitFor(() -> !apply.findViewById(R.id.accessA_apply).isEnabled());
        click(apply, R.id.accessA_name_parent);
        // Picks the second entry of the list dialog, so E2 is the company sent.
        pickInListDialog(1);
        assertEquals("乙能源", text(apply, R.id.accessA_name_text));
        assertTrue(apply.findViewById(R.id.accessA_apply).isEnabled());
        click(apply, R.id.accessA_apply);
        waitFor(() -> server.bodyOf("134003") != null);
        sent(server, "134003", "enId=E2");
    }

    /** The access information is sent, then both agreements are signed with the signing password. */
    @Test
    public void accessInformationAndAgreements() throws Exception {
        // currentStatus 2 opens the form for entering access information, with the legal person
        // already filled.
        server.reply("134001", envelope("{\"enId\":\"E1\",\"currentStatus\":\"2\",\"legalPerson\":\"张三\"}"));
        AccessInfoForSignActivity form = open(AccessInfoForSignActivity.class, "enid", "E1"); // as push type 22 opens it
        // The legal person text is polled because the detail arrives asynchronously.
        waitFor(() -> "张三".equals(text(form, R.id.legal_person)));
        assertEquals("填写准入信息", form.headerBar.getTitleView().getText().toString());
        type(form, R.id.phone, "13800000000");
        click(form, R.id.action_button);
        waitFor(() -> "企业信息提交成功，请耐心等待云帆平台的审核！".equals(dialogText()));
        sent(server, "134007", "enId=E1", "legalPerson=张三", "telephone=13800000000");

        // The second reply, at currentStatus 5 with both agreement paths, turns the same screen
        // into a step towards signing.
        server.reply("134001", envelope(SIGNING));
        AccessInfoForSignActivity next = open(AccessInfoForSignActivity.class, "enid", "E1");
        waitFor(() -> "下一步".equals(text(next, R.id.action_button)));
        click(next, R.id.action_button);
        AccessProtocolActivity protocol = open(opened(next, AccessProtocolActivity.class));
        ShadowWebView web = shadowOf((WebView) protocol.findViewById(R.id.webView));
        // The agreement page is loaded from lzHtmlPath under the portal's dzCore path, with the
        // login token sent as a header.
        assertEquals("https://www.trade-portal.example/dzCore/lz.html", web.getLastLoadedUrl());
        assertEquals("tok-1", web.getLastAdditionalHttpHeaders().get("token"));
        type(protocol, R.id.edit_pwd, "123456");
        click(protocol, R.id.verisign_ok);
        waitFor(() -> "廉政协议签章完成，请完成准入协议的签章！".equals(dialogText()));
        // The body carries the signing password as PasswordEncoder encodes it.
        sent(server, "134008", "enId=E1", "signPassword=" + PasswordEncoder.encode("123456"));
        confirmDialog();
        // After confirming, the page changes to signatureHtmlPath; the looper is idled a second
        // before that URL is expected.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("https://www.trade-portal.example/dzCore/sign.html", web.getLastLoadedUrl());
        Thread.sleep(1100); // the sign button takes one tap a second
        type(protocol, R.id.edit_pwd, "123456");
        click(protocol, R.id.verisign_ok);
        // The second signature is sent under its own code, after which the completion screen is
        // opened.
        waitFor(() -> server.bodies("134004").size() == 1);
        settle();
        AccessSignCompleteActivity complete = open(opened(protocol, AccessSignCompleteActivity.class));
        click(complete, R.id.ok_btn);
        // The completion screen goes back to the manager with the flag extra signFlag.
        assertEquals("signFlag", opened(complete, AccessManagerActivity.class).getStringExtra("flag"));
    }

    /** The manager's supplementary-agreement prompt leads to signing that agreement. */
    @Test
    public void supplementaryAgreement() throws Exception {
        // The manager's reply names E1 with an empty list, and E1 is the enterprise the
        // supplementary agreement is requested for; the agreement reply gives bc.html as the page
        // to sign.
        server.reply("134000", envelope("{\"enId\":\"E1\",\"enName\":\"甲煤业\",\"enList\":[]}"));
        server.reply("134005", envelope("{\"bcStatus\":\"0\",\"bcHtmlPath\":\"bc.html\"}"));
        AccessManagerActivity manager = open(AccessManagerActivity.class);
        // The prompt appears only after the replies arrive, so the wait is for a dialog that has a
        // btn_cancel view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel)); // 签署补充协议
        SupplementAccessActivity sign = open(opened(manager, SupplementAccessActivity.class));
        ShadowWebView web = shadowOf((WebView) sign.findViewById(R.id.webView));
        // The page is polled because it loads only once the agreement reply arrives.
        waitFor(() -> "https://www.trade-portal.example/dzCore/bc.html".equals(web.getLastLoadedUrl()));
        type(sign, R.id.edit_pwd, "654321");
        click(sign, R.id.verisign_ok);
        waitFor(() -> "补充协议签章完成，请耐心等待示例平台处理！".equals(dialogText()));
        sent(server, "134009", "enId=E1", "signPassword=" + PasswordEncoder.encode("654321"));
    }

    /** Checks: the form's fields, the agreement box, an empty password and a missing signing password. */
    @Test
    public void accessInputChecks() throws Exception {
        server.reply("134001", envelope("{\"enId\":\"E1\",\"currentStatus\":\"2\"}"));
        AccessInfoForSignActivity form = open(AccessInfoForSignActivity.class, "enid", "E1");
        waitFor(() -> server.bodies("134001").size() == 1);
        settle();
        // Each row holds legal person, post code, phone, e-mail and the expected message. Empty
        // post code and phone do not stop a later check, so each row trips one rule: an empty
        // legal person, a two-digit post code, a three-digit phone, then a@b as the e-mail.
        String[][] cases = {{"", "", "", "", "请填写法定代表人信息"}, {"张三", "12", "", "", "邮政编码不合法"},
                {"张三", "030000", "123", "", "手机号码不合法"}, {"张三", "", "", "a@b", "电子邮箱不合法"}};
        for (String[] c : cases) {
            type(form, R.id.legal_person, c[0]);
            type(form, R.id.post_code, c[1]);
            type(form, R.id.phone, c[2]);
            type(form, R.id.email, c[3]);
            click(form, R.id.action_button);
            assertEquals(c[4], toast());
        }
        // The protocol screen gets the SIGNING info as a parsed bean under accessInfo, skipping
        // the form.
        AccessProtocolActivity protocol = open(AccessProtocolActivity.class, "accessInfo", new Gson().fromJson(SIGNING, AccessInfoBean.class));
        CheckBox agree = (CheckBox) protocol.findViewById(R.id.cachekbox_view);
        // The agreement box is checked before the password: with the box cleared, even a typed
        // password is refused.
        agree.setChecked(false);
        type(protocol, R.id.edit_pwd, "123456");
        click(protocol, R.id.verisign_ok);
        assertEquals("请您勾选并确认签章协议", toast());
        agree.setChecked(true);
        type(protocol, R.id.edit_pwd, "");
        Thread.sleep(1100);
        click(protocol, R.id.verisign_ok);
        assertEquals("签章密码不能为空", toast());
        // Once the account is marked as having no signing password, the same tap with an empty
        // field shows a dialog instead of the empty-password toast, and confirming it opens
        // PasswordInputActivity with type 1.
        UserPreferences.setSignPasswd(false);
        Thread.sleep(1100);
        click(protocol, R.id.verisign_ok);
        assertFalse(dialogText().isEmpty());
        confirmDialog();
        assertEquals(1, opened(protocol, PasswordInputActivity.class).getIntExtra("type", -1));
        // None of these refusals may have sent the access information or a signature.
        settle();
        assertEquals(0, server.bodies("134007").size() + server.bodies("134008").size());
    }
}
