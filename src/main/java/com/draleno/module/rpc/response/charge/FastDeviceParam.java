/*
 * Wraps the idle count of fast piles; a missing "idleCount" key leaves it at 0.
 */
package com.draleno.module.rpc.response.charge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 快充桩
 */
public class FastDeviceParam implements Serializable {
    @SerializedName("idleCount")
    private int idleCount;

    public int getIdleCount() {
        return idleCount;
    }
}
