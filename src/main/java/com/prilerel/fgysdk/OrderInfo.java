/*
 * Describes one purchase as eight strings written only through setters. Gson reads the fields
 * directly, both when HttpRequestClient turns the object into a request body and when
 * OrderManager.cacheQuery restores it from JSON.
 */
package com.prilerel.fgysdk;

/** A Huawei purchase as reported to the SDK server. */
public class OrderInfo {
    /**
     * The field names are the JSON keys, so renaming one changes the request body and stops cached
     * orders from restoring that value; unset fields stay null and are left out of the body.
     */
    private String applicationId;
    private String developerPayload;
    private String productId;
    private String payOrderId;
    private String price;
    private String orderId;
    private String purchaseToken;
    private String packageName;

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setDeveloperPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
