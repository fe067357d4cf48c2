/*
 * Declares no methods; Fgysdk.setUserListener takes one.
 */
package com.prilerel.listener;

public interface UserApiListenerInfo {
}
