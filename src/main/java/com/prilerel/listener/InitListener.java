/*
 * Receives init's message; GameActivity stores it in initResult, which StartExample polls.
 */
package com.prilerel.listener;

public interface InitListener {
    void Success(String msg);
}
