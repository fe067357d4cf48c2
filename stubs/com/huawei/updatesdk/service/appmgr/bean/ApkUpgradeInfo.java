/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

/** An app-store upgrade of the game. */
public class ApkUpgradeInfo implements Serializable {
    private final String version;

    public ApkUpgradeInfo(String version) {
        this.version = version;
    }
}
