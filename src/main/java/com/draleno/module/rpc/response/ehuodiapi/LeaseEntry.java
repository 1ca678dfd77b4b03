package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 租期: a number and its unit.
 */
public class LeaseEntry implements Serializable {
    @SerializedName("num")
    private String num;
    /**
     * "MONTH", "YEAR", else days
     */
    @SerializedName("unit")
    private String unit;

    public String getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }
}
