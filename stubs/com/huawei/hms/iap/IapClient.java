/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.iap;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.HmsStandIn;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/** Billing: answers unpaid (cancelled, nothing owned) unless a test has set HmsStandIn.paid. */
public class IapClient {
    public static final int NOT_SIGNED_IN = 60050;
    public static final int CANCELLED = 60000;
    public static final String ACTION_PURCHASE = "com.huawei.hms.iap.PURCHASE";
    private final Context context;

    IapClient(Context context) {
        this.context = context;
    }

    public Task<IsEnvReadyResult> isEnvReady() {
        if (HmsStandIn.signedIn == null) {
            Intent signIn = new HuaweiIdAuthService().getSignInIntent();
            return Task.failure(new IapApiException(new Status(NOT_SIGNED_IN, signIn)));
        }
        return Task.success(new IsEnvReadyResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> products = new ArrayList<>();
        // Every requested id comes back as a product, unlike HMS, which answers only for products
        // set up for the app.
        for (String id : req.getProductIds()) {
            products.add(new ProductInfo(id));
        }
        return Task.success(new ProductInfoResult(products));
    }

    /** The purchase screen's Intent, carrying the product and the developer payload. */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent purchase = new Intent(ACTION_PURCHASE).putExtra("productId", req.getProductId())
                .putExtra("developerPayload", req.getDeveloperPayload());
        return Task.success(new PurchaseIntentResult(new Status(0, purchase)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        // The outcome rests on HmsStandIn.paid, not on the returned intent, which HMS reads it
        // from.
        if (!HmsStandIn.paid) {
            return new PurchaseResultInfo(CANCELLED, null, null);
        }
        String productId = data.getStringExtra("productId");
        try {
            // The price comes from a numeric product id, so "600" gives 600 and "gold" gives 0.
            JSONObject purchase = new JSONObject()
                    .put("applicationId", HmsStandIn.APP_ID)
                    .put("developerPayload", data.getStringExtra("developerPayload"))
                    .put("productId", productId)
                    .put("payOrderId", "pay." + UUID.randomUUID())
                    .put("price", productId.matches("\\d{1,9}") ? Integer.parseInt(productId) : 0)
                    .put("orderId", "order." + UUID.randomUUID())
                    .put("purchaseToken", "token." + UUID.randomUUID())
                    .put("packageName", context.getPackageName())
                    .put("purchaseState", 0);
            String json = purchase.toString();
            // A hex string hash of the JSON, not an RSA signature as HMS gives.
            String signature = Integer.toHexString(json.hashCode());
            HmsStandIn.ownedData.add(json);
            HmsStandIn.ownedSignatures.add(signature);
            return new PurchaseResultInfo(0, json, signature);
        } catch (JSONException e) {
            return new PurchaseResultInfo(-1, null, null);
        }
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.success(new OwnedPurchasesResult(HmsStandIn.ownedData, HmsStandIn.ownedSignatures));
    }
}
