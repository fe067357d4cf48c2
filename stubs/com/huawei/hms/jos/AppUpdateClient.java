/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.HmsStandIn;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    /** Answers with status 7 and the upgrade when one is set on the stand-in, else status 3 (none). */
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent intent = new Intent().putExtra("status", HmsStandIn.upgrade == null ? 3 : 7);
        if (HmsStandIn.upgrade != null) {
            intent.putExtra("updatesdk_update_info", HmsStandIn.upgrade);
        }
        callBack.onUpdateInfo(intent);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean showSize) {
        // Only records the info; no dialog is shown, unlike HMS.
        HmsStandIn.shownUpgrade = info;
    }
}
