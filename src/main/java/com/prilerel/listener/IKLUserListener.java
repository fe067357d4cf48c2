/*
 * Reports a logout with a message; KLSDK.switchAccount passes it on to the client.
 */
package com.prilerel.listener;

public interface IKLUserListener {
    void onLogout(String msg);
}
