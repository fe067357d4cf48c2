/*
 * Delivers a typed success value; there is no failure callback.
 */
package com.prilerel.listener;

public interface IDdtListener<T> {
    void onSuccess(T data);
}
