/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: the signed-in user's conversations, kept in
 * memory. Sent messages go into the conversation with their receiver; there is no chat server, so
 * incoming messages are handed in through deliverMessages (what the server's push would do), which
 * stores them unread and tells the message listeners.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Stores a message written by the signed-in user in the conversation with its receiver. */
    public void sendMessage(EMMessage message) {
        // Only stored, never sent anywhere; the real SDK sends it to the server and reports its
        // status.
        message.setFrom(client.getCurrentUser());
        conversationOf(message.conversationUser()).appendMessage(message);
    }

    /**
     * Stand-in for the server's push: stores incoming messages, unread, in the conversations with
     * their senders, then tells the message listeners.
     */
    public void deliverMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            message.setTo(client.getCurrentUser());
            conversationOf(message.conversationUser()).appendMessage(message);
        }
        List<EMMessage> received = new ArrayList<>(messages);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(received);
        }
    }

    /** The conversation with username, or null if no message was exchanged with that user. */
    public synchronized EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    private synchronized EMConversation conversationOf(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    /** Forgets every conversation, when the user signs out. */
    synchronized void clear() {
        conversations.clear();
    }
}
