/*
 * Reads the device's ANDROID_ID, model and OS release once at construction, so the values are a
 * snapshot; FygInitParams copies all three into its own fields.
 */
package com.prilerel.model.data;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceInfo {
    private final String deviceid;
    private final String model;
    private final String osversion;

    public DeviceInfo(Context context) {
        deviceid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        model = Build.MODEL;
        osversion = Build.VERSION.RELEASE;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getModel() {
        return model;
    }

    public String getOsversion() {
        return osversion;
    }
}
