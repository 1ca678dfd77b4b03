/*
 * Groups the idle counts of fast and slow charging piles, each read from its own nested JSON
 * object.
 */
package com.draleno.module.rpc.response.charge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 电桩空闲情况
 */
public class DeviceParam implements Serializable {
    /**
     * Left null when the reply has no "fastDeviceParam" key; the slow field below behaves the
     * same.
     */
    @SerializedName("fastDeviceParam")
    private FastDeviceParam fastDeviceParam;
    @SerializedName("slowDeviceParam")
    private SlowDeviceParam slowDeviceParam;

    public FastDeviceParam getFastDeviceParam() {
        return fastDeviceParam;
    }

    public SlowDeviceParam getSlowDeviceParam() {
        return slowDeviceParam;
    }
}
