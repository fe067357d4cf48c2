/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.support.hwid;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.HmsStandIn;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HuaweiIdAuthManager {
    /** Status code of a sign-in that returned no account. */
    public static final int SIGN_IN_CANCELLED = 2012;

    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        return new HuaweiIdAuthService();
    }

    public static Task<AuthHuaweiId> parseAuthResultFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra("account");
        if (account == null) {
            return Task.failure(new ApiException(new Status(SIGN_IN_CANCELLED, null)));
        }
        HmsStandIn.signedIn = account;
        // The id token is the account with a prefix, not the signed JWT that HMS issues.
        return Task.success(new AuthHuaweiId("idtoken." + account));
    }
}
