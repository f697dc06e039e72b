/*
 * Stand-in for the Hyphenate (Easemob) chat SDK: told when the chat connection comes up or drops.
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
