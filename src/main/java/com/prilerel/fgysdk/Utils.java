/*
 * Sends a purchase report and ties its outcome to OrderManager's cache.
 */
package com.prilerel.fgysdk;

import android.content.Context;

import com.prilerel.common.network.request.HttpRequestClient;
import com.prilerel.utils.LogUtil;

public class Utils {
    /** Reports a Huawei purchase to the SDK server; once it is confirmed the cached order is cleared. */
    public static void orderInfoReport(Context context, OrderInfo orderInfo) {
        // Object.class lets any accepted data through. Only an accepted reply empties the cache; a
        // refusal shows its msg through the default onResponse, and a failure is logged, and in
        // both cases the order stays for cacheQuery to resend.
        HttpRequestClient.sendPostRequest(FgyApiConstants.ACTION_HAUWEIORDERINFO, orderInfo, Object.class,
                new HttpRequestClient.ResultHandler<Object>(context) {
                    @Override
                    public void onSuccess(Object bean) {
                        OrderManager.getInstance().saveData(OrderManager.CACHE_KEY, "");
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        LogUtil.e("orderInfoReport error: " + error.getMessage());
                    }
                });
    }
}
