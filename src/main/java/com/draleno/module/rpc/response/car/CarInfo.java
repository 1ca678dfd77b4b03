package com.draleno.module.rpc.response.car;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车辆
 */
public class CarInfo implements Serializable {
    @SerializedName("code")
    private String code;
    @SerializedName("plateNumber")
    private String plateNumber;

    public String getCode() {
        return code;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
