/*
 * Copies DeviceInfo's three values at construction; when serialized with Gson they become the
 * deviceid, model and osversion keys, and a null value is left out.
 */
package com.prilerel.fgysdk.model.protocol.params;

import com.prilerel.model.data.DeviceInfo;

public class FygInitParams {
    private final String deviceid;
    private final String model;
    private final String osversion;

    public FygInitParams(DeviceInfo deviceInfo) {
        deviceid = deviceInfo.getDeviceid();
        model = deviceInfo.getModel();
        osversion = deviceInfo.getOsversion();
    }
}
