/*
 * Wraps one string, serialized under the key userinfo.
 */
package com.prilerel.fgysdk.model.protocol.params;

public class FygLoginParams {
    private final String userinfo;

    public FygLoginParams(String userinfo) {
        this.userinfo = userinfo;
    }
}
