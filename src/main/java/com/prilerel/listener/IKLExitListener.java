/*
 * Declares no methods; KLSDK.exit only passes it on to the client.
 */
package com.prilerel.listener;

public interface IKLExitListener {
}
