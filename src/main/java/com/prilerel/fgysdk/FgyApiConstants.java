/*
 * Holds the path that Utils.orderInfoReport reads each time it reports.
 */
package com.prilerel.fgysdk;

public class FgyApiConstants {
    /** Where a Huawei purchase is reported; FgPay replaces it with the path of the server's ret. */
    public static String ACTION_HAUWEIORDERINFO = "/Api/Pay/HuaweiOrderInfo";
}
