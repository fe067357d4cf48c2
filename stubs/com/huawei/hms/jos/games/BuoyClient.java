/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.jos.games;

import com.huawei.hms.HmsStandIn;

public class BuoyClient {
    public void showFloatWindow() {
        // Sets a flag; draws nothing.
        HmsStandIn.floatWindowShown = true;
    }

    public void hideFloatWindow() {
        HmsStandIn.floatWindowShown = false;
    }
}
