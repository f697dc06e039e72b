/*
 * Tests the personal data screen opened from 设置 → 个人资料. setUp stubs call 110000 with a mail and
 * nickname, logs in, opens the screen through the settings row and waits for the profile request.
 * The personal field holds that screen for the steps of each test. edit drives a separate contact
 * or address editor and hands its result back with receiveResult, since Robolectric does not carry
 * results between activities built on their own. Saving sends call 111200 and stores the values in
 * UserPreferences.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestLogin;
import com.drasalin.email.common.UserPreferences;
import com.drasalin.email.ui.ScreenTestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.drasalin.email.TestLogin.awaitCall;
import static com.drasalin.email.TestLogin.tap;
import static com.drasalin.email.TestLogin.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Personal data from 设置 → 个人资料: edit contact and address on their screens, then save. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {
    private StubServer server;
    /**
     * Rebuilt by setUp before every test and used by edit and by the assertions.
     */
    private PersonalDataActivity personal;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("110000", StubServer.envelope("{\"mail\":\"w@coal.cn\",\"nickName\":\"老王\"}"));
        TestLogin.logIn("u1", "e1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.contentView, "个人资料");
        personal = Robolectric.buildActivity(PersonalDataActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        awaitCall(server, "110000");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Taps the row labelled {@code row}, types {@code text} on the edit screen and taps its "保存". */
    private void edit(String row, Class<? extends BaseTitleActivity> screen, int field, String text) {
        tap(personal.contentView, row);
        ShadowActivity.IntentForResult started = shadowOf(personal).getNextStartedActivityForResult();
        BaseTitleActivity editor = Robolectric.buildActivity(screen, started.intent).setup().get();
        ((EditText) editor.findViewById(field)).setText(text);
        // The 保存 button sits in the editor's title header, not its content view.
        tap(editor.headerContainer, "保存");
        assertTrue(editor.isFinishing());
        // Feeds the editor's result code and intent to the personal screen as its activity result,
        // which is how the typed value gets back.
        shadowOf(personal).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void contactAndAddressAreRequiredThenSaved() throws Exception {
        assertEquals("老王", ((TextView) personal.findViewById(R.id.tv_nick)).getText().toString());
        // The cellphone is not part of the 110000 reply.
        assertEquals("13800000000", ((TextView) personal.findViewById(R.id.tv_cellphone)).getText().toString());
        // Contact and address are both empty, and the contact check fires first.
        personal.findViewById(R.id.btn_save_all).performClick();
        assertEquals("请输入联系人", toast());
        edit("联系人", ContactsChangeActivity.class, R.id.et_contacts, "王五");
        personal.findViewById(R.id.btn_save_all).performClick();
        assertEquals("请输入联系地址", toast());
        // Nothing is sent while a required field is still empty.
        assertNull(server.bodyOf("111200"));
        edit("联系地址", AddressChangeActivity.class, R.id.et_address, "山西太原");
        assertEquals("王五", ((TextView) personal.findViewById(R.id.tv_contacts)).getText().toString());
        assertEquals("山西太原", ((TextView) personal.findViewById(R.id.tv_address)).getText().toString());

        personal.findViewById(R.id.btn_save_all).performClick();
        String sent = awaitCall(server, "111200");
        assertTrue(sent, sent.contains("linkman=王五") && sent.contains("address=山西太原"));
        assertEquals("保存成功", toast());
        assertEquals("王五", UserPreferences.getLinkman());
        assertEquals("山西太原", UserPreferences.getAddress());
        // The mail from the load reply is also in the preferences after the save.
        assertEquals("w@coal.cn", UserPreferences.getEmail());
        assertTrue(personal.isFinishing());
    }

    /** Backing out of the camera leaves no avatar to upload, so save still sends the profile. */
    @Test
    public void cancelledPhotoStillSavesProfile() throws Exception {
        // The photo flow is run with storage mounted.
        ScreenTestUtil.mountStorage();
        edit("联系人", ContactsChangeActivity.class, R.id.et_contacts, "王五");
        edit("联系地址", AddressChangeActivity.class, R.id.et_address, "山西太原");
        personal.findViewById(R.id.profile_image).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(personal).getNextStartedActivityForResult();
        // A cancelled result with null data stands for backing out of the camera.
        shadowOf(personal).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);

        personal.findViewById(R.id.btn_save_all).performClick();
        String sent = awaitCall(server, "111200");
        assertTrue(sent, sent.contains("linkman=王五") && sent.contains("address=山西太原"));
    }
}
