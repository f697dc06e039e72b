/*
 * A Robolectric walk from the message center to a notification's detail. The notification flag and
 * text are seeded in NotifyCache before the center is built, so the center reads them on creation,
 * and tapping the entry clears the flag. Replies for the list (151000) and detail (151100)
 * services are registered before each screen is built from the intent its predecessor started, so
 * every screen's load meets a canned answer.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.common.NotifyCache;
import com.drasalin.email.pullrefresh.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.drasalin.email.StubServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test keeps recorded requests from a previous test out of bodyOf.
        server = new StubServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * A package-level helper that reads a TextView's text from an activity by id.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Message center -> notification list (msgType 2) -> a notification's detail. */
    @Test
    public void readNotificationFromCenter() throws Exception {
        // The cache is written before the activity is built, because the center reads it during
        // setup.
        NotifyCache.setHasNotify(RuntimeEnvironment.getApplication(), true);
        NotifyCache.setNotifyContent(RuntimeEnvironment.getApplication(), "新的通知");
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        assertEquals("新的通知", text(center, R.id.messageC_notify_content));
        // With no order message seeded, the order entry shows its empty text.
        assertEquals("暂无新消息", text(center, R.id.messageC_order_content));

        center.findViewById(R.id.messageC_notify_click).performClick();
        // The tap clears the notify flag, so the center will not show it as new again.
        assertFalse(NotifyCache.hasNotify(center));
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(NotifyListActivity.class.getName(), next.getComponent().getClassName());

        // Registered after the center is checked but before the list is built; the list's first
        // load needs this reply.
        server.reply("151000", StubServer.envelope("{\"pageVO\":{\"toPage\":\"1\",\"totalPage\":\"1\",\"result\":["
                + "{\"type\":\"3\",\"seq\":\"S1\",\"title\":\"点价规则调整\",\"content\":\"自下周起调整\",\"createDate\":\"2024-03-01 09:00:00\"}]}}"));
        server.reply("151100", StubServer.envelope("{\"singleMsg\":{\"title\":\"点价规则调整\",\"content\":\"自下周起点价规则调整如下\",\"createDate\":\"2024-03-01 09:00:00\"}}"));
        // Building from the started intent passes along whatever extras the center set.
        NotifyListActivity list = Robolectric.buildActivity(NotifyListActivity.class, next).setup().get();
        ListView listView = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
        waitFor(() -> listView.getAdapter().getCount() == 1);
        // The notification list asks for msgType=2.
        assertTrue(server.bodyOf("151000").contains("msgType=2"));
        View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("点价规则调整", ((TextView) row.findViewById(R.id.notifyI_title)).getText().toString());
        row.findViewById(R.id.notifyI_detail).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("S1", detailIntent.getStringExtra("seq"));

        NotifyDetailActivity detail = Robolectric.buildActivity(NotifyDetailActivity.class, detailIntent).setup().get();
        // The detail text arrives asynchronously from the 151100 reply, so the test waits for
        // non-empty content.
        waitFor(() -> text(detail, R.id.notifyD_content).length() > 0);
        assertEquals("自下周起点价规则调整如下", text(detail, R.id.notifyD_content));
        assertTrue(server.bodyOf("151100").contains("seq=S1"));
        // The detail screen hides its time row even though the reply carries a createDate.
        assertEquals(View.GONE, detail.findViewById(R.id.notifyD_time_parent).getVisibility());
    }
}
