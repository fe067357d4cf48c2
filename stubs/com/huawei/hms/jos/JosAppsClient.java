/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.HmsStandIn;

public class JosAppsClient {
    /** Inits game services; the anti-addiction callback is kept so that HMS can end the game. */
    public Task<Void> init(AppParams params) {
        HmsStandIn.initialized = true;
        HmsStandIn.antiAddiction = params.callback;
        return Task.success(null);
    }
}
