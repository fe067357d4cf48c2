/*
 * Has no constructor or setters, so its fields can only be filled by reflection, as Gson does, and
 * each field name must match its key in the server's data.
 */
package com.prilerel.fgysdk.model.data;

/** The server's order for a pay. */
public class Fgpy {
    private String payself;
    private String uid;
    private String orderid;
    private String purl;
    private String ret;

    public String getPayself() {
        return payself;
    }

    public String getUid() {
        return uid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPurl() {
        return purl;
    }

    public String getRet() {
        return ret;
    }
}
