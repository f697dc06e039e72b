/*
 * Checks that WebViewActivity, launched through its static start helper, shows the given title and
 * loads the given URL with the stored token in a "token" request header. It also checks that the
 * page's jydJumpTo bridge opens the named app screen with the JSON fields as extras and then
 * finishes the page. setUp resets app state through StubServer and tearDown clears the shared test
 * helpers, so the token stored here does not reach other tests.
 */
package com.drasalin.email.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.common.UserPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        StubServer.freshAppState();
    }

    @After
    public void tearDown() throws Exception {
        TestHelp.reset();
    }

    /** A page opens with its title and the token header; the page's jydJumpTo opens an app screen with its JSON as extras. */
    @Test
    public void pageLoadsAndJumpsToAppScreen() {
        UserPreferences.setToken("tok-9");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start only fires an intent from the caller, so the activity is built from that recorded
        // intent and reads the same extras a real launch would pass.
        WebViewActivity.start(caller, "https://www.trade-portal.example/jsp/common/phone-help-lists.htm", "帮助指南");
        Intent start = shadowOf(caller).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();

        assertNotNull(withText(page.getWindow().getDecorView(), "帮助指南"));
        WebView webView = (WebView) page.findViewById(R.id.web_view);
        assertEquals("https://www.trade-portal.example/jsp/common/phone-help-lists.htm", shadowOf(webView).getLastLoadedUrl());
        assertEquals("tok-9", shadowOf(webView).getLastAdditionalHttpHeaders().get("token"));

        // The JSON value types decide the extras: "OF1" must arrive as a string extra and 2 as an
        // int extra, and the page must be finishing once the next screen is started.
        page.jydJumpTo("CommodityActivity", "{\"mOfferNo\":\"OF1\",\"flag\":2}");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CommodityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("OF1", next.getStringExtra("mOfferNo"));
        assertEquals(2, next.getIntExtra("flag", 0));
        assertTrue(page.isFinishing());
    }
}
