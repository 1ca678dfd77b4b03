/*
 * Holds the latest withholding agreement detail decoded from JSON: a contract number, a tenant
 * name, sign and unsign times as text, and a boxed flag.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LastWithholdDetailEntry implements Serializable {

    @SerializedName("contractNo")
    private String contractNo;
    @SerializedName("tenantName")
    private String tenantName;
    /**
     * Both times stay unparsed strings, and each is null when its key is absent.
     */
    @SerializedName("signTime")
    private String signTime;
    @SerializedName("unsignTime")
    private String unsignTime;
    /**
     * Boxed, so an absent key stays null; an expression such as getWithholdFlag() == 1 then throws
     * NullPointerException, so check for null first.
     */
    @SerializedName("withholdFlag")
    private Integer withholdFlag;

    public String getContractNo() {
        return contractNo;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getUnsignTime() {
        return unsignTime;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Integer getWithholdFlag() {
        return withholdFlag;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setUnsignTime(String unsignTime) {
        this.unsignTime = unsignTime;
    }

    public void setWithholdFlag(Integer withholdFlag) {
        this.withholdFlag = withholdFlag;
    }
}
