/*
 * Read-only holder for an update answer, and nothing in it sets the fields. newversion is a boxed
 * Boolean, so it is null, not false, when never set.
 */
package com.prilerel.model.protocol.bean;

public class UpdateApp {
    private Boolean newversion;
    private String updatetype;
    private String versionurl;
    private String updatecontent;

    public Boolean getNewversion() {
        return newversion;
    }

    public String getUpdatetype() {
        return updatetype;
    }

    public String getVersionurl() {
        return versionurl;
    }

    public String getUpdatecontent() {
        return updatecontent;
    }
}
