/*
 * Describes one bill awaiting payment as Gson maps it from JSON: amounts, dates, contract and
 * vehicle data, plus the checked and isVisibily flags. Every field is bound to a JSON key through
 * @SerializedName, and the accessors read and write the fields directly with no conversion.
 * Amounts and dates stay strings, so sums and date comparisons need parsing first. Primitive
 * fields (billId, partyId, checked, isVisibily) fall back to 0 or false when their key is absent,
 * while withholdFlag stays null.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 待还账单
 */
public class ReturnBillEntry implements Serializable {
    /**
     * 已核销金额
     */
    @SerializedName("alreadyAmount")
    private String alreadyAmount;
    /**
     * 账单金额
     */
    @SerializedName("billAmount")
    private String billAmount;
    /**
     * 账单编码
     */
    @SerializedName("billCode")
    private String billCode;
    /**
     * 账单结束日期
     */
    @SerializedName("billEndDate")
    private String billEndDate;
    /**
     * 账单ID
     */
    @SerializedName("billId")
    private int billId;
    /**
     * 账单编号
     */
    @SerializedName("billNumber")
    private String billNumber;
    /**
     * 账单起始时间
     */
    @SerializedName("billStartDate")
    private String billStartDate;
    /**
     * 账单类型
     */
    @SerializedName("receivablesType")
    private String billType;
    /**
     * 账单类型
     */
    @SerializedName("billTypeName")
    private String billTypeName;
    /**
     * 业务code
     */
    @SerializedName("businessCode")
    private String businessCode;
    /**
     * 车牌号
     */
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    /**
     * 车型
     */
    @SerializedName("carType")
    private String carType;
    /**
     * 城市
     */
    @SerializedName("city")
    private String city;
    /**
     * 租赁单号
     */
    @SerializedName("contractNumber")
    private String contractNumber;
    /**
     * 承租人
     */
    @SerializedName("customerName")
    private String customerName;
    /**
     * 车架号
     */
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * 已收未核销
     */
    @SerializedName("notReceivedAmount")
    private String notReceivedAmount;
    /**
     * 逾期状态
     */
    @SerializedName("overdueStatus")
    private String overdueStatus;
    /**
     * 承租人
     */
    @SerializedName("partyId")
    private int partyId;
    /**
     * 账单缴纳截止日期
     */
    @SerializedName("payEndDate")
    private String payEndDate;
    /**
     * 计划日期
     */
    @SerializedName("planDueDate")
    private String planDueDate;
    /**
     * 实际日期
     */
    @SerializedName("realityDueDate")
    private String realityDueDate;
    /**
     * 应收金额
     */
    @SerializedName("receivableBillAmount")
    private String receivableBillAmount;
    /**
     * 费用类型
     */
    @SerializedName("receivablesTypeName")
    private String receivablesTypeName;
    /**
     * 已收金额
     */
    @SerializedName("receivedAmount")
    private String receivedAmount;
    /**
     * 单据状态
     */
    @SerializedName("status")
    private String status;
    /**
     * 核销金额
     */
    @SerializedName("verificationAmount")
    private String verificationAmount;

    /**
     * 代扣标记
     */
    @SerializedName("withholdFlag")
    private Integer withholdFlag;

    /**
     * 是否选中
     */
    @SerializedName("checked")
    private boolean checked;

    /**
     * 是否展示
     */
    @SerializedName("isVisibily")
    private boolean isVisibily;


    /**
     * The checked flag is mapped to the JSON key "checked" like the other fields, so Gson fills it
     * from the payload and also writes it out on serialization. setChecked can change it locally
     * afterwards.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * Amount fields such as this one are raw strings from the payload; comparing them as text
     * orders "100" before "9", so convert them to a number type before ordering or adding.
     */
    public String getAlreadyAmount() {
        return alreadyAmount;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getBillEndDate() {
        return billEndDate;
    }

    /**
     * A primitive int, so a bill whose JSON omits "billId" reports 0 here.
     */
    public int getBillId() {
        return billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getBillStartDate() {
        return billStartDate;
    }

    /**
     * billType is filled from the key "receivablesType", not "billType". billTypeName comes from
     * "billTypeName" and receivablesTypeName from "receivablesTypeName", so the type code and the
     * two names come from three separate keys.
     */
    public String getBillType() {
        return billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getCarType() {
        return carType;
    }

    public String getCity() {
        return city;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getNotReceivedAmount() {
        return notReceivedAmount;
    }

    public String getOverdueStatus() {
        return overdueStatus;
    }

    /**
     * Primitive int from "partyId"; an absent key leaves 0, which cannot be told apart from a real
     * id of 0.
     */
    public int getPartyId() {
        return partyId;
    }

    public String getPayEndDate() {
        return payEndDate;
    }

    public String getPlanDueDate() {
        return planDueDate;
    }

    public String getRealityDueDate() {
        return realityDueDate;
    }

    public String getReceivableBillAmount() {
        return receivableBillAmount;
    }

    public String getReceivablesTypeName() {
        return receivablesTypeName;
    }

    public String getReceivedAmount() {
        return receivedAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getVerificationAmount() {
        return verificationAmount;
    }

    /**
     * A boxed Integer, unlike the other numeric fields, so it is null when "withholdFlag" is
     * absent, and unboxing it into an int then throws NullPointerException.
     */
    public Integer getWithholdFlag() {
        return withholdFlag;
    }

    public void setAlreadyAmount(String alreadyAmount) {
        this.alreadyAmount = alreadyAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setBillEndDate(String billEndDate) {
        this.billEndDate = billEndDate;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public void setBillStartDate(String billStartDate) {
        this.billStartDate = billStartDate;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Sets only the local flag; nothing else in the object changes with it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNotReceivedAmount(String notReceivedAmount) {
        this.notReceivedAmount = notReceivedAmount;
    }

    public void setOverdueStatus(String overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public void setPartyId(int partyId) {
        this.partyId = partyId;
    }

    public void setPayEndDate(String payEndDate) {
        this.payEndDate = payEndDate;
    }

    public void setPlanDueDate(String planDueDate) {
        this.planDueDate = planDueDate;
    }

    public void setRealityDueDate(String realityDueDate) {
        this.realityDueDate = realityDueDate;
    }

    public void setReceivableBillAmount(String receivableBillAmount) {
        this.receivableBillAmount = receivableBillAmount;
    }

    public void setReceivablesTypeName(String receivablesTypeName) {
        this.receivablesTypeName = receivablesTypeName;
    }

    public void setReceivedAmount(String receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVerificationAmount(String verificationAmount) {
        this.verificationAmount = verificationAmount;
    }

    /**
     * Accessor pair for the isVisibily field. Gson uses the field name annotation, so the JSON key
     * stays "isVisibily" whatever the accessors are called.
     */
    public boolean isVisibily() {
        return isVisibily;
    }

    public void setVisibily(boolean visibily) {
        isVisibily = visibily;
    }

    public void setWithholdFlag(Integer withholdFlag) {
        this.withholdFlag = withholdFlag;
    }
}
