/*
 * An immutable account view given to the game; KLSDK.wrapLoginInfo builds it from LoginMessage's
 * uid, uname and token and leaves psd out.
 */
package com.prilerel.model.data;

/** What the game learns of its player at login. */
public class LoginMessageInfo {
    private final String uid;
    private final String uname;
    private final String token;

    public LoginMessageInfo(String uid, String uname, String token) {
        this.uid = uid;
        this.uname = uname;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getToken() {
        return token;
    }
}
