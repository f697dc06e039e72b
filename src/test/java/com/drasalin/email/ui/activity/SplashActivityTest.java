/*
 * Checks the splash screen on first start. It requests a token with call 100000 carrying an imsi
 * field and stores the replied tok-1 in UserPreferences. After the main looper is advanced three
 * seconds, it has started GuideActivity and filled the function list preference.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;

import com.drasalin.email.StubServer;
import com.drasalin.email.common.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().reply("100000", StubServer.envelope("{\"token\":\"tok-1\"}"));
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /** A fresh install asks for a token with the imsi, stores it and goes on to the guide. */
    @Test
    public void freshInstallStoresTokenAndOpensGuide() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The token is stored only once the server reply has been handled, so the test polls for
        // it before advancing time.
        StubServer.waitFor(() -> "tok-1".equals(UserPreferences.getToken()));
        // idleFor moves the paused main looper's clock forward three seconds. Work posted with a
        // delay up to that long runs without a real wait.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("tok-1", UserPreferences.getToken());
        assertTrue(server.bodyOf("100000").contains("imsi="));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!UserPreferences.getFunctionListJson().isEmpty());
    }
}
