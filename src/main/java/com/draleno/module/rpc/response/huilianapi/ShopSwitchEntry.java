/*
 * Holds a small JSON payload that Gson parses into three String fields bound by @SerializedName.
 * Status and switchType are not converted, so callers compare the raw text and must allow null
 * when a key is absent.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShopSwitchEntry implements Serializable {

    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("status")
    private String status;

    @SerializedName("switchType")
    private String switchType;

    public String getCityCode() {
        return cityCode;
    }

    public String getStatus() {
        return status;
    }

    public String getSwitchType() {
        return switchType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }
}
