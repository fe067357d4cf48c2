/*
 * Holds ten pay values fixed at construction; the names match PaymentInfo except for extend, while
 * PaymentInfo's agent and productId have no field here.
 */
package com.prilerel.fgysdk.model.protocol.params;

public class FygPayParams {
    private final String amount;
    private final String billno;
    private final String extrainfo;
    private final String subject;
    private final String serverid;
    private final String istest;
    private final String rolename;
    private final String rolelevel;
    private final String roleid;
    private final String extend;

    /**
     * All ten parameters are strings, so arguments passed out of this order still compile and are
     * sent under the wrong keys.
     */
    public FygPayParams(String amount, String billno, String extrainfo, String subject, String serverid,
                        String istest, String rolename, String rolelevel, String roleid, String extend) {
        this.amount = amount;
        this.billno = billno;
        this.extrainfo = extrainfo;
        this.subject = subject;
        this.serverid = serverid;
        this.istest = istest;
        this.rolename = rolename;
        this.rolelevel = rolelevel;
        this.roleid = roleid;
        this.extend = extend;
    }
}
