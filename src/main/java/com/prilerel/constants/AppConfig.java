/*
 * Holds settings read across the SDK, such as the server address that HttpRequestClient puts
 * before every path.
 */
package com.prilerel.constants;

import android.content.Context;

public class AppConfig {
    /** The SDK server's address; the start and the tests point it at the server stand-in. */
    public static String BASE_URL = "https://api.sdk.example";
    public static int SELFLOGIN;
    /** true on the third-party (Huawei) channel; self login sets it false. */
    public static boolean isThirdSDK = true;

    /**
     * Looks up a resource by name and type in the app's package; getIdentifier returns 0 when
     * nothing matches.
     */
    public static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
