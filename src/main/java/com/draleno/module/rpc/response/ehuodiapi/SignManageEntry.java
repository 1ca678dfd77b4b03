/*
 * Holds one signing record as Gson reads it from JSON: contract and supplement numbers, contract
 * type, ids on both sides, the parties, the sign date, type, link and status. All fields are
 * strings bound by @SerializedName, and the accessors return and store them as they are.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 签章
 */
public class SignManageEntry implements Serializable {
    /**
     * 合同编号
     */
    @SerializedName("contractNumber")
    private String contractNumber;
    /**
     * 补充协议编号
     */
    @SerializedName("contractSupplementNumber")
    private String contractSupplementNumber;
    /**
     * 合同类型
     */
    @SerializedName("contractTypeName")
    private String contractTypeName;
    /**
     * 合同id
     */
    @SerializedName("contractUuid")
    private String contractUuid;
    /**
     * 承租人
     */
    @SerializedName("customerName")
    private String customerName;
    /**
     * 签约方
     */
    @SerializedName("senderName")
    private String senderName;
    /**
     * 签约时间
     */
    @SerializedName("signDate")
    private String signDate;
    /**
     * 签约类型
     */
    @SerializedName("signType")
    private String signType;
    /**
     * 签约url
     */
    @SerializedName("signUrl")
    private String signUrl;
    /**
     * 签约状态
     */
    @SerializedName("status")
    private String status;
    /**
     * 第三方合同id
     */
    @SerializedName("thirdContractId")
    private String thirdContractId;

    public String getContractNumber() {
        return contractNumber;
    }

    /**
     * Null when the payload has no "contractSupplementNumber".
     */
    public String getContractSupplementNumber() {
        return contractSupplementNumber;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    /**
     * Read from "contractUuid", separate from both contractNumber and thirdContractId.
     */
    public String getContractUuid() {
        return contractUuid;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * The sign time as a raw string; parse it before comparing dates.
     */
    public String getSignDate() {
        return signDate;
    }

    public String getSignType() {
        return signType;
    }

    /**
     * The signing link as sent in "signUrl"; no format is checked here.
     */
    public String getSignUrl() {
        return signUrl;
    }

    /**
     * Status is a free string, not a fixed set of values checked here.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Read from "thirdContractId"; it is kept apart from contractUuid and contractNumber, and
     * nothing here links the ids.
     */
    public String getThirdContractId() {
        return thirdContractId;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setContractSupplementNumber(String contractSupplementNumber) {
        this.contractSupplementNumber = contractSupplementNumber;
    }

    public void setContractTypeName(String contractTypeName) {
        this.contractTypeName = contractTypeName;
    }

    public void setContractUuid(String contractUuid) {
        this.contractUuid = contractUuid;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThirdContractId(String thirdContractId) {
        this.thirdContractId = thirdContractId;
    }
}
