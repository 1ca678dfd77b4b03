/*
 * Holds one tenant's code, name and type as mapped from JSON by Gson, plus a selection flag with
 * its own getter and setter.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TenantEntry implements Serializable {

    @SerializedName("tenantCode")
    private String tenantCode;
    @SerializedName("tenantName")
    private String tenantName;
    @SerializedName("tenantType")
    private String tenantType;

    private boolean choosed = false;

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantType() {
        return tenantType;
    }

    public void setTenantType(String tenantType) {
        this.tenantType = tenantType;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
