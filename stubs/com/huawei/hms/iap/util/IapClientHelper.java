/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.HmsStandIn;
import com.huawei.hms.iap.IapClient;

public class IapClientHelper {
    /** The result of the sign-in resolution: 0 once the account is back and signed in. */
    public static int parseRespCodeFromIntent(Intent data) {
        String account = data.getStringExtra("account");
        if (account == null) {
            return IapClient.NOT_SIGNED_IN;
        }
        // Also signs in here; HMS's helper only parses.
        HmsStandIn.signedIn = account;
        return 0;
    }
}
