/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: the options given to the SDK at init. The
 * stand-in has no server, so only the app key is looked at (init warns when it is missing).
 */
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private boolean acceptInvitationAlways = true;
    private boolean requireAck;
    private boolean requireDeliveryAck;
    private int numberOfMessagesLoaded = 20;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Kept but never read, unlike in the SDK.
     */
    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    public void setRequireDeliveryAck(boolean value) {
        requireDeliveryAck = value;
    }

    public void setNumberOfMessagesLoaded(int num) {
        numberOfMessagesLoaded = num;
    }
}
