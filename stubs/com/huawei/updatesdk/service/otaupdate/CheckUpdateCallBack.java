/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onUpdateStoreError(int code);

    void onMarketStoreError(int code);
}
