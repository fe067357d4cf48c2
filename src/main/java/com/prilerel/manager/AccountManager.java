/*
 * Holds the logged-in account process-wide; while it is null, HttpRequestClient sends no uid and
 * KLSDK.wrapLoginInfo delivers nothing.
 */
package com.prilerel.manager;

import com.prilerel.model.protocol.bean.LoginMessage;

public class AccountManager {
    private static LoginMessage loginMessage;

    public static void setLoginMessage(LoginMessage message) {
        loginMessage = message;
    }

    public static LoginMessage getLoginMessage() {
        return loginMessage;
    }
}
