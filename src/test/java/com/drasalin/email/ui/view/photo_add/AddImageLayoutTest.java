/*
 * Exercises adding voucher images on the deposit screen. It covers camera capture through
 * CameraActivity, multipart upload of the shot, and the thumbnail that appears afterwards. It also
 * covers a recreated or cancelled camera screen, an upload reply with no body, the gallery picker
 * on a device without images, and the delete picker feeding the submit request. A stub server
 * serves the replies, and openDeposit logs in and opens the screen for tender T1 with an empty
 * marginNo.
 */
package com.drasalin.email.ui.view.photo_add;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.drasalin.email.TestLogin;
import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.ui.activity.PayDepositActivity;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.drasalin.email.ui.ScreenTestUtil.logIn;
import static com.drasalin.email.ui.ScreenTestUtil.mountStorage;
import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.StubServer.waitFor;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddImageLayoutTest {
    /**
     * Key under which the delete test reads the submit request body.
     */
    private static final String SUBMIT = "123400";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        mountStorage();
        // Default upload reply with one stored path. cameraUploadWithoutBodyClosesLoading
        // registers a null body under the same key before opening the screen.
        server = new StubServer().reply("111100", StubServer.envelope("{\"responsePath\":[\"upload/voucher1.jpg\"]}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** Logs in and opens the deposit screen of tender T1, where vouchers are added. */
    private PayDepositActivity openDeposit() throws Exception {
        logIn("U1", "13900000000");
        // An empty marginNo opens the screen without an existing record. The delete test passes M1
        // instead, together with a 123100 reply whose attachments make the thumbnail appear.
        PayDepositActivity deposit = Robolectric.buildActivity(PayDepositActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayDepositActivity.class).putExtra("marginNo", "").putExtra("tenderNo", "T1"))
                .setup().get();
        settle();
        return deposit;
    }

    /** On the deposit screen a voucher is taken with the camera, uploaded, and its thumbnail shown. */
    @Test
    public void cameraVoucherIsUploadedAndShown() throws Exception {
        PayDepositActivity deposit = openDeposit();
        View thumbnail = deposit.findViewById(R.id.ima_list);
        // The thumbnail stays hidden until a voucher has been uploaded.
        assertEquals(View.GONE, thumbnail.getVisibility());

        deposit.findViewById(R.id.add_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.getWindow().getDecorView(), "拍照").performClick();
        // Unlike the publish grid, the deposit screen starts the camera for a result, so the path
        // comes back in an intent.
        ShadowActivity.IntentForResult toCamera = shadowOf(deposit).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        File shot = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // No camera app runs, so the test writes the file at the output path itself.
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});   // what the camera app saves
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        settle();
        // On RESULT_OK the camera screen finishes and returns the saved file's path under the
        // "path" extra.
        assertTrue(camera.isFinishing());
        Intent photo = shadowOf(camera).getResultIntent();
        assertEquals(shot.getPath(), photo.getStringExtra("path"));

        shadowOf(deposit).receiveResult(toCamera.intent, Activity.RESULT_OK, photo);
        // The upload runs off the main thread. The test therefore polls until the thumbnail turns
        // visible, which happens only after the upload reply arrives.
        waitFor(() -> thumbnail.getVisibility() == View.VISIBLE);
        RecordedRequest upload = server.requests.get(server.requests.size() - 1);
        assertTrue(upload.getPath().endsWith("/111100.html"));
        // The recorded body is cloned, so reading it does not drain the recorded request. The
        // check expects a part named "upload" that carries the shot's own file name.
        String body = upload.getBody().clone().readUtf8();
        assertTrue(body, body.contains("name=\"upload\"; filename=\"" + shot.getName() + "\""));
    }

    /** The camera screen is recreated (rotated) while the camera app is open: no second capture starts, the shot is returned. */
    @Test
    public void cameraScreenRecreationKeepsTheShot() throws Exception {
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class).setup();
        ShadowActivity.IntentForResult capture = shadowOf(camera.get()).getNextStartedActivityForResult();
        String shot = ((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        // Recreation happens while the capture is pending. The new instance must not start a
        // second capture, and it must still return the original path when the result arrives with
        // the first request code.
        camera.recreate();
        assertNull(shadowOf(camera.get()).getNextStartedActivityForResult());
        shadowOf(camera.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        settle();
        assertEquals(shot, shadowOf(camera.get()).getResultIntent().getStringExtra("path"));
    }

    /** A cancelled capture closes the camera screen instead of leaving it blank. */
    @Test
    public void cancelledCaptureClosesCameraScreen() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        // If a cancelled capture did not finish the screen, it would stay open with nothing to
        // show.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
    }

    /** A camera voucher whose upload reply has no body adds no thumbnail, and the loading dialog closes. */
    @Test
    public void cameraUploadWithoutBodyClosesLoading() throws Exception {
        server.reply("111100", StubServer.envelope("null"));
        PayDepositActivity deposit = openDeposit();
        deposit.findViewById(R.id.add_btn).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照").performClick();
        ShadowActivity.IntentForResult toCamera = shadowOf(deposit).getNextStartedActivityForResult();
        // The camera screen is skipped here. The deposit screen receives a result intent carrying
        // the path of a file the test creates.
        File shot = File.createTempFile("voucher", ".jpg");
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1});

        shadowOf(deposit).receiveResult(toCamera.intent, Activity.RESULT_OK, new Intent().putExtra("path", shot.getPath()));
        // The test first waits until the upload body has been recorded. settle then lets the reply
        // handling run, after which the loading dialog must be closed and the thumbnail must still
        // be GONE.
        waitFor(() -> server.bodyOf("111100") != null);
        settle();
        assertFalse(deposit.getLoadingDialog().isShowing());
        assertEquals(View.GONE, deposit.findViewById(R.id.ima_list).getVisibility());
    }

    /** On a device without images the gallery picker opens, and a tap on its folder bar leaves it open. */
    @Test
    public void folderBarWithoutImagesKeepsPickerOpen() throws Exception {
        PayDepositActivity deposit = openDeposit();
        deposit.findViewById(R.id.add_btn).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册中选择").performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(deposit).getNextStartedActivityForResult();
        // The gallery choice starts the picker for a result with request code 202. The delete flow
        // below uses 203.
        assertEquals(202, toPicker.requestCode);
        PicSelecteActivity picker = Robolectric.buildActivity(PicSelecteActivity.class, toPicker.intent).setup().get();
        settle();

        // With no images on the device, a tap on the folder bar must not finish the picker.
        picker.findViewById(R.id.id_bottom_ly).performClick();
        settle();
        assertFalse(picker.isFinishing());
    }

    /** An existing record's vouchers open in the delete picker: nothing ticked is refused, a ticked one is removed. */
    @Test
    public void deletePickerRemovesTickedVoucherOnly() throws Exception {
        logIn("U1", "13900000000");
        // A record with two attachments, a.jpg and b.jpg. Its date and amount let the submit go
        // through later without typing anything.
        server.reply("123100", StubServer.envelope("{\"id\":\"M1\",\"paymentAmount\":\"5000\",\"paidAmount\":\"5000\","
                + "\"playMoneyTimeStr\":\"2024-3-5 9:7\",\"attachmentList\":[{\"realPath\":\"upload/a.jpg\"},{\"realPath\":\"upload/b.jpg\"}]}"));
        PayDepositActivity deposit = Robolectric.buildActivity(PayDepositActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayDepositActivity.class).putExtra("marginNo", "M1").putExtra("tenderNo", "T1"))
                .setup().get();
        View thumbnail = deposit.findViewById(R.id.ima_list);
        waitFor(() -> thumbnail.getVisibility() == View.VISIBLE);

        thumbnail.performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(deposit).getNextStartedActivityForResult();
        // Tapping the thumbnail of an existing record opens the picker in delete mode, listing
        // both attachments.
        assertEquals(203, toPicker.requestCode);
        PicSelecteActivity picker = Robolectric.buildActivity(PicSelecteActivity.class, toPicker.intent).setup().get();
        settle();
        android.widget.GridView grid = (android.widget.GridView) picker.findViewById(R.id.id_gridView);
        assertEquals(2, grid.getAdapter().getCount());
        View delete = withText(picker.getWindow().getDecorView(), "删除");
        delete.performClick();
        // With nothing ticked, delete only shows a toast and the picker stays open.
        assertEquals("请至少选择一张图片", TestLogin.toast());
        assertFalse(picker.isFinishing());

        // Ticking the first cell (a.jpg) and deleting finishes the picker, and return_list holds
        // only b.jpg.
        grid.getChildAt(0).findViewById(R.id.id_item_select).performClick();
        delete.performClick();
        assertTrue(picker.isFinishing());
        Intent kept = shadowOf(picker).getResultIntent();
        assertEquals(java.util.Collections.singletonList("upload/b.jpg"), kept.getStringArrayListExtra("return_list"));
        shadowOf(deposit).receiveResult(toPicker.intent, Activity.RESULT_OK, kept);
        deposit.findViewById(R.id.submit).performClick();   // the record's date and amount are filled in
        waitFor(() -> server.bodyOf(SUBMIT) != null);
        // Wrapping the body in "&" makes the match exact. For example,
        // "attachURL=upload/b.jpg,upload/a.jpg" would not contain "&attachURL=upload/b.jpg&".
        assertTrue(server.bodyOf(SUBMIT), ("&" + server.bodyOf(SUBMIT) + "&").contains("&attachURL=upload/b.jpg&"));
    }
}
