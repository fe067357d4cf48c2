/*
 * Receives the pay result from the client as an untyped Object, so callers must cast data.
 */
package com.prilerel.listener;

public interface ApiListenerInfo {
    void onSuccess(Object data);
}
