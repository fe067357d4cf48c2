/*
 * Carries a pay as fourteen strings. Every field has a setter, but only payself, billno, amount
 * and purl have getters, so the other values can be written here but read back only by reflection,
 * as Gson serialization does.
 */
package com.prilerel.fgysdk.model.protocol.bean;

/** A pay as the channel client carries it out. */
public class RhPymentInfo {
    /**
     * payself, uid and purl share their names with Fgpy, and the remaining fields share theirs
     * with PaymentInfo, but nothing here copies values across; each value must be set one by one.
     */
    private String payself;
    private String uid;
    private String billno;
    private String agent;
    private String amount;
    private String extrainfo;
    private String istest;
    private String roleid;
    private String rolelevel;
    private String rolename;
    private String serverid;
    private String subject;
    private String purl;
    private String productId;

    public String getPayself() {
        return payself;
    }

    public void setPayself(String payself) {
        this.payself = payself;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExtrainfo(String extrainfo) {
        this.extrainfo = extrainfo;
    }

    public void setIstest(String istest) {
        this.istest = istest;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public void setRolelevel(String rolelevel) {
        this.rolelevel = rolelevel;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setServerid(String serverid) {
        this.serverid = serverid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPurl() {
        return purl;
    }

    public void setPurl(String purl) {
        this.purl = purl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
