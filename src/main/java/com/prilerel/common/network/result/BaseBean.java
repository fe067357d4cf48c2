/*
 * Holds one parsed reply as HttpRequestClient builds it, so that ResultHandler.onResponse can
 * inspect a refusal's msg and raw data; the fields are final and set only by the constructor.
 */
package com.prilerel.common.network.result;

/**
 * The server's reply {"result": bool, "msg": "...", "data": ...}: data is the requested class when
 * result is true, otherwise the reply's raw data, whose toString() is its JSON.
 */
public class BaseBean {
    private final boolean result;
    private final String msg;
    private final Object data;

    public BaseBean(boolean result, String msg, Object data) {
        this.result = result;
        this.msg = msg;
        this.data = data;
    }

    public boolean isResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
