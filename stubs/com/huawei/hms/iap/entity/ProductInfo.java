/* Stand-in for Huawei HMS, which no registry here serves: only the members this SDK calls. */
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private final String productId;

    /**
     * Holds only the id; HMS also gives price and name.
     */
    public ProductInfo(String productId) {
        this.productId = productId;
    }
}
