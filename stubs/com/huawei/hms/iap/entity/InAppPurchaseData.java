/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
    private final int purchaseState;

    public InAppPurchaseData(String json) throws JSONException {
        // Only purchaseState is read, unlike HMS's full parse.
        purchaseState = new JSONObject(json).getInt("purchaseState");
    }

    public int getPurchaseState() {
        return purchaseState;
    }
}
