/*
 * Sends push broadcasts to the app's own receiver and checks what each one leaves behind: the
 * NotifyCache entries, the started screens, and the posted notifications. When a screen is open, a
 * push starts TipActivity and refreshes the message center. When the process is reported as
 * background, the push is posted as a notification whose PendingIntent holds MainActivity plus a
 * detail screen. Each test begins from freshAppState and calls TestHelp.reset afterwards, because
 * the receiver's foreground flag and the preferences are static.
 */
package com.drasalin.email.receiver;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.TextView;

import com.drasalin.email.R;
import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.common.NotifyCache;
import com.drasalin.email.ui.activity.DeFinishDetailActivity;
import com.drasalin.email.ui.activity.MainActivity;
import com.drasalin.email.ui.activity.MessageCenterActivity;
import com.drasalin.email.ui.activity.MessageCenterSettingActivity;
import com.drasalin.email.ui.activity.NotifyDetailActivity;
import com.drasalin.email.ui.activity.NotifyListActivity;
import com.drasalin.email.ui.activity.TipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {
    /**
     * The Robolectric application, which sends the broadcasts and collects the started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        StubServer.freshAppState();
    }

    @After
    public void tearDown() throws Exception {
        TestHelp.reset();
    }

    /**
     * Sends one push with its JSON in EXTRA_MESSAGE and runs the main looper, so that work the
     * receiver posts is done before the test asserts.
     */
    private void push(String action, String json) {
        // The package is set so only this app's receivers get the intent.
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        // A null json sends the action without any message extra.
        if (json != null) {
            intent.putExtra(JPushInterface.EXTRA_MESSAGE, json);
        }
        app.sendBroadcast(intent);
        shadowOf(getMainLooper()).idle();
    }

    /** A push while a screen is open is cached, updates the message center and shows the tip; a tap opens the list. */
    @Test
    public void foregroundPushShowsTipAndOpensList() {
        // The center is built before the push so its notify content view is live and gets updated.
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"2\",\"title\":\"企业信息\",\"content\":\"企业信息已审核\",\"orderNo\":\"EN01\"}");

        assertTrue(NotifyCache.hasNotify(app));
        assertEquals("企业信息已审核", NotifyCache.getNotifyContent(app));
        assertEquals("企业信息已审核", ((TextView) center.findViewById(R.id.messageC_notify_content)).getText().toString());
        // The push itself starts the tip, so its intent is on the application's started list.
        Intent tipIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), tipIntent.getComponent().getClassName());

        // TipActivity is built from that exact intent so it shows the pushed content.
        TipActivity tip = Robolectric.buildActivity(TipActivity.class, tipIntent).setup().get();
        assertEquals("企业信息已审核", ((TextView) tip.findViewById(R.id.tip_text)).getText().toString());
        tip.findViewById(R.id.tip_click).performClick();
        assertEquals(NotifyListActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tip.isFinishing());
    }

    /** Order tips obey the message-center switch; the order is still cached. */
    @Test
    public void orderTipSwitchedOffInSettings() {
        MessageCenterSettingActivity settings = Robolectric.buildActivity(MessageCenterSettingActivity.class).setup().get();
        // One click on the toggle turns order tips off, as the next line asserts.
        settings.findViewById(R.id.messageS_order_toggle).performClick();
        assertFalse(NotifyCache.isOrderEnabled(app));

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"1\",\"content\":\"订单已完成\",\"orderDO\":{\"orderNo\":\"O1\",\"status\":\"3\"}}");
        assertTrue(NotifyCache.hasOrder(app));
        assertEquals("订单已完成", NotifyCache.getOrderContent(app));
        // No tip is started, even though the order was cached above.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private Notification lastNotification() {
        NotificationManager nm = (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Each push in these tests is posted under id 1, so a later push replaces the earlier one
        // and this reads the newest.
        return shadowOf(nm).getNotification(1);
    }

    /** Reports the app's process as a background one, so pushes are posted as notifications. */
    private void runInBackground() {
        // Process info for this package with pid 1, marked as background below, is the only
        // process the ActivityManager reports.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /** In the background a notification is posted whose stack is MainActivity + the detail screen; incomplete messages are dropped. */
    @Test
    public void backgroundPushPostsNotificationWithDetailStack() {
        runInBackground();

        // A type 2 push without orderNo is neither cached nor posted.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"2\",\"content\":\"缺少企业号\"}");
        assertFalse(NotifyCache.hasNotify(app));
        assertNull(lastNotification());

        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"1\",\"title\":\"订单\",\"content\":\"订单已完成\",\"orderDO\":{\"orderNo\":\"O9\",\"status\":\"3\"}}");
        // The saved intents are the back stack that the notification opens, in order.
        Intent[] stack = shadowOf(lastNotification().contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
        assertEquals(DeFinishDetailActivity.class.getName(), stack[1].getComponent().getClassName());
        // The detail screen gets orderDO's orderNo as OrderNum.
        assertEquals("O9", stack[1].getStringExtra("OrderNum"));
        assertTrue(NotifyCache.hasOrder(app));

        // a plain notice (no paramUrl) opens its detail by seq
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"3\",\"title\":\"公告\",\"content\":\"系统维护\",\"seq\":\"S5\"}");
        // Index 1 is the screen above MainActivity in the stack.
        Intent detail = shadowOf(lastNotification().contentIntent).getSavedIntents()[1];
        assertEquals(NotifyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("S5", detail.getStringExtra("seq"));
        assertEquals("系统维护", NotifyCache.getNotifyContent(app));

        // tapping a notification opens the main shell with the push extras
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA, "x");
        app.sendBroadcast(opened);
        shadowOf(getMainLooper()).idle();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("x", main.getStringExtra(JPushInterface.EXTRA_EXTRA));
        // CLEAR_TOP lets the tap reuse a MainActivity that is already open.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** A background deposit push whose paramUrl has no third part is cached and opens the main shell. */
    @Test
    public void backgroundDepositPushWithTwoParts() {
        runInBackground();

        // Type 63 with a paramUrl of two comma parts, "M1" and "1".
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"type\":\"63\",\"title\":\"保证金\",\"content\":\"保证金已缴纳\",\"orderNo\":\"M1\",\"paramUrl\":\"M1,1\"}");
        assertTrue(NotifyCache.hasOrder(app));
        Intent[] stack = shadowOf(lastNotification().contentIntent).getSavedIntents();
        // With only two parts no detail screen is added, so the stack is MainActivity alone.
        assertEquals(1, stack.length);
        assertEquals(MainActivity.class.getName(), stack[0].getComponent().getClassName());
    }
}
