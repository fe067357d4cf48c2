/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
