/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: one chat message (text only), sent by this user
 * or received from another.
 */
package com.hyphenate.chat;

public class EMMessage {

    /**
     * Text only; the SDK also has image, voice, video, location, file and command types.
     */
    public enum Type {
        TXT
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private final Type type;
    private final Direct direct;
    private String from;
    private String to;
    private EMMessageBody body;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    /** A text message from the signed-in user to username. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        // From stays null until sendMessage sets it; the SDK fills it with the signed-in user
        // here.
        EMMessage message = new EMMessage(Type.TXT, Direct.SEND);
        message.to = username;
        message.addBody(new EMTextMessageBody(content));
        return message;
    }

    /** An incoming message; the sender and body are set on it afterwards. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.unread = true;
        return message;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** The other party of the chat this message belongs to. */
    String conversationUser() {
        return direct == Direct.SEND ? to : from;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + " body:" + body + "}";
    }
}
