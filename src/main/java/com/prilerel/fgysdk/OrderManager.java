/*
 * Keeps a purchase as JSON in private preferences under CACHE_KEY until the server confirms it.
 * cacheQuery restores and re-reports the purchase, and Utils.orderInfoReport empties the entry on
 * success.
 */
package com.prilerel.fgysdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilerel.KLSDK;

/** Keeps the last Huawei purchase until the server has confirmed it. */
public class OrderManager {
    static final String CACHE_KEY = "cachehuaweiorder";
    private static final OrderManager instance = new OrderManager();

    public static OrderManager getInstance() {
        return instance;
    }

    /**
     * Needs KLSDK.init to have run first; before that, getContext() returns null and this throws
     * NullPointerException.
     */
    private SharedPreferences preferences() {
        return KLSDK.getInstance().getContext().getSharedPreferences("klsdk_order", Context.MODE_PRIVATE);
    }

    public void saveData(String key, String data) {
        preferences().edit().putString(key, data).apply();
    }

    /** Reports the cached purchase again, when there is one. */
    public void cacheQuery() {
        String data = preferences().getString(CACHE_KEY, "");
        // An empty entry, as left after a confirmed report, means there is nothing to send;
        // calling again before the reply arrives sends the same order twice.
        if (!TextUtils.isEmpty(data)) {
            Utils.orderInfoReport(KLSDK.getInstance().getContext(), new Gson().fromJson(data, OrderInfo.class));
        }
    }
}
