/*
 * Runs the publish-goods photo grid through the camera flow under Robolectric, and checks that a
 * pending capture survives a recreated camera screen. Photos taken by the camera screen land in
 * the shared SelectedPhotos singleton, which the publish grid reads when it resumes. So each test
 * resets that singleton at its end, or the next test would start with a leftover path. A fresh
 * stub server is started before each test and stopped after it.
 */
package com.drasalin.email.ui.view.photo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.ui.activity.PhotoLookActivity;
import com.drasalin.email.ui.activity.ReleaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import static com.drasalin.email.ui.ScreenTestUtil.logIn;
import static com.drasalin.email.ui.ScreenTestUtil.mountStorage;
import static com.drasalin.email.StubServer.settle;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PicShowViewTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Storage is mounted first because both tests write or expect a photo file at the output
        // path the camera screen puts on its capture intent.
        mountStorage();
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** While publishing goods, the add cell takes a photo with the camera; it joins the grid and opens in the viewer. */
    @Test
    public void cameraPhotoJoinsPublishGrid() throws Exception {
        // The publish screen is opened as a logged-in user, so the login has to be set up before
        // the activity is built.
        logIn("U1", "13900000000");
        ActivityController<ReleaseActivity> controller = Robolectric.buildActivity(ReleaseActivity.class).setup();
        ReleaseActivity release = controller.get();
        // Lets work posted during setup finish before the grid is counted.
        settle();
        GridView grid = (GridView) release.findViewById(R.id.noScrollgridview);
        assertEquals(1, grid.getAdapter().getCount());   // only the add cell

        grid.performItemClick(null, 0, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.getWindow().getDecorView(), "拍照").performClick();
        // The sheet starts the camera screen without asking for a result. The photo therefore
        // reaches the grid through the shared selection rather than through a returned intent.
        Intent toCamera = shadowOf(release).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), toCamera.getComponent().getClassName());

        // Setting up the camera screen makes it start the system capture intent for a result
        // straight away. That is why the test can take it at once.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        File shot = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // No camera app runs, so the test writes a few bytes at the output path itself before
        // delivering RESULT_OK.
        Files.write(shot.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        settle();

        // The grid only re-reads the selection on resume. Pausing and resuming is what moves the
        // count from 1 to 2.
        controller.pause().resume();   // back on the publish form
        settle();
        assertEquals(2, grid.getAdapter().getCount());   // the photo and the add cell
        // The photo now takes position 0 and the add cell comes after it, so this click opens the
        // viewer with the shot's path.
        grid.performItemClick(null, 0, 0);
        Intent look = shadowOf(release).getNextStartedActivity();
        assertEquals(PhotoLookActivity.class.getName(), look.getComponent().getClassName());
        assertEquals(shot.getPath(), look.getStringArrayListExtra("path").get(0));
        SelectedPhotos.getInstance().reset();
    }

    /** The camera screen is recreated (rotated) while the camera app is open: no second capture starts, the shot is kept. */
    @Test
    public void photoSurvivesCameraScreenRecreation() throws Exception {
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class).setup();
        ShadowActivity.IntentForResult capture = shadowOf(camera.get()).getNextStartedActivityForResult();
        String shot = ((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        // The new instance must neither start a second capture nor lose the output path. The
        // result is delivered with the original request code.
        camera.recreate();
        assertNull(shadowOf(camera.get()).getNextStartedActivityForResult());
        shadowOf(camera.get()).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null);
        settle();
        assertEquals(Collections.singletonList(shot), SelectedPhotos.getInstance().selectedPaths);
        SelectedPhotos.getInstance().reset();
    }
}
