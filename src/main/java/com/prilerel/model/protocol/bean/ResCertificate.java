/*
 * Carries the server's real-name answer, which RealNameActivity copies into AppConstants. Only the
 * two status ints can be read back; result and msg have setters but no getters here.
 */
package com.prilerel.model.protocol.bean;

/** Real-name state: isautonym 1 when verified, isnonage 1 for a minor. */
public class ResCertificate {
    private boolean result;
    private String msg;
    private int isautonym;
    private int isnonage;

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsautonym() {
        return isautonym;
    }

    public void setIsautonym(int isautonym) {
        this.isautonym = isautonym;
    }

    public int getIsnonage() {
        return isnonage;
    }

    public void setIsnonage(int isnonage) {
        this.isnonage = isnonage;
    }
}
