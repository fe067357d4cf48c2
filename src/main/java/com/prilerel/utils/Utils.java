/*
 * Reads manifest meta-data for the SDK without throwing: a missing package is logged and yields an
 * empty string.
 */
package com.prilerel.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Utils {
    /** The game's agent (channel) id, from the app's manifest meta-data "agent"; empty when absent. */
    public static String getAgent(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("agent") != null) {
                // Uses get with String.valueOf, not getString, because Android stores a numeric
                // meta-data value as a number; for example, 1001 comes back as an Integer and
                // becomes "1001".
                return String.valueOf(info.metaData.get("agent"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.e("getAgent: " + e.getMessage());
        }
        return "";
    }
}
