/*
 * Holds the two codes returned for a created order, tenant code and order code, each read as text
 * through its Gson key.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateOrderEntry implements Serializable{

    /**
     * tenantCode : AAA0002
     * orderCode : 1123454345
     */

    @SerializedName("tenantCode")
    private String tenantCode;
    /**
     * Kept as a string, such as "1123454345", so no digits are lost to number conversion.
     */
    @SerializedName("orderCode")
    private String orderCode;

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
