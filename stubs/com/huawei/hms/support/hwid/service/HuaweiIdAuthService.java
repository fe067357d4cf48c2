/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

import com.huawei.hms.HmsStandIn;

public class HuaweiIdAuthService {
    public static final String ACTION_SIGN_IN = "com.huawei.hms.account.SIGN_IN";

    /** The sign-in screen's Intent; the screen returns it with the stand-in's account. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("account", HmsStandIn.account);
    }
}
