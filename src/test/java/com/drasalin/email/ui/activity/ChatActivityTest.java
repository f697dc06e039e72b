/*
 * Checks chat for a logged-in user. Opening the conversation list signs the stored mobile in to
 * the chat client. The customer-service button starts a chat with a fixed user id. Sending from
 * that chat adds one message both to the client's conversation and to the screen's list. Each test
 * starts from StubServer.freshAppState and is followed by TestHelp.reset.
 */
package com.drasalin.email.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.drasalin.email.StubServer;
import com.drasalin.email.TestHelp;
import com.drasalin.email.common.UserPreferences;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static com.drasalin.email.TestLogin.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() {
        StubServer.freshAppState();
    }

    @After
    public void tearDown() throws Exception {
        TestHelp.reset();
    }

    /** A logged-in user signs in to chat on the conversation list, opens customer service and sends a message. */
    @Test
    public void contactServiceAndSendMessage() {
        UserPreferences.setLogin(true);
        UserPreferences.setMobile("13800000000");
        UserPreferences.setPassword("a1b2c3d4e5");
        MessageActivity conversations = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Idling the main looper runs the posted sign-in work before the connection is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(EMClient.getInstance().isConnected());
        // The chat identity is the stored mobile, not a separate user id.
        assertEquals("13800000000", EMClient.getInstance().getCurrentUser());

        withText(conversations.getWindow().getDecorView(), "联系客服").performClick();
        shadowOf(getMainLooper()).idle();
        Intent chatIntent = shadowOf(conversations).getNextStartedActivity();
        assertEquals("kefu1", chatIntent.getStringExtra("userId"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        // The input and the list are found by type because the test refers to no view ids on the
        // chat screen.
        EditText input = (EditText) TestHelp.firstOf(chat.getWindow().getDecorView(), EditText.class);
        input.setText("请问如何开票");
        withText(chat.getWindow().getDecorView(), "发送").performClick();
        // One send should give one stored message and one list row, and the two checks confirm
        // both.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("kefu1").getAllMessages().size());
        ListView messages = (ListView) TestHelp.firstOf(chat.getWindow().getDecorView(), ListView.class);
        assertEquals(1, messages.getAdapter().getCount());
    }
}
