/*
 * Immutable record of a role's zone id and name, role id and name, and level, all as strings and
 * fixed at construction, with no getters or setters.
 */
package com.prilerel.model.protocol.params;

public class RoleInfoParams {
    private final String zoneid;
    private final String zonename;
    private final String roleid;
    private final String rolename;
    private final String rolelevel;

    public RoleInfoParams(String zoneid, String zonename, String roleid, String rolename, String rolelevel) {
        this.zoneid = zoneid;
        this.zonename = zonename;
        this.roleid = roleid;
        this.rolename = rolename;
        this.rolelevel = rolelevel;
    }
}
