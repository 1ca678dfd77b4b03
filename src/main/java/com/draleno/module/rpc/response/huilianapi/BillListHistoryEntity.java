/*
 * Holds one invoice history record as Gson reads it from JSON. Annotated keys fill the fields,
 * absent keys leave them null, and every value, amounts included, is kept as text. Besides amount
 * and charge totals, it carries title, bank, register and receiver fields, attachment texts, and
 * both status codes with their display names. The accessors only read and write fields and keep no
 * other state.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillListHistoryEntity implements Serializable {

    /**
     * Amounts like this one need parsing before arithmetic. A JSON number 100 arrives as "100" and
     * a missing key as null, so a parser must cope with both null and non-numeric text.
     */
    @SerializedName("invoiceAmount")
    private String invoiceAmount;
    /**
     * invoiceTypeName, titleTypeName and auditStatusName each sit beside a code field
     * (invoiceType, titleType, auditStatus) that is filled from its own key. Nothing here keeps a
     * name in step with its code, so setting one leaves the other unchanged.
     */
    @SerializedName("invoiceTypeName")
    private String invoiceTypeName;
    @SerializedName("applyDate")
    private String applyDate;
    /**
     * The keys electricityfeetotal, chargekwhtotal and servicefeetotal are all lower case. Here
     * the fields and accessors keep that lower-case spelling, unlike the camel-case names the
     * bill-list row uses for the same keys.
     */
    @SerializedName("electricityfeetotal")
    private String electricityfeetotal;
    @SerializedName("chargekwhtotal")
    private String chargekwhtotal;
    /**
     * consumeAmount is a single key; the list row's consumeAmountTotal is a different key and does
     * not map here.
     */
    @SerializedName("consumeAmount")
    private String consumeAmount;
    @SerializedName("orderCount")
    private String orderCount;
    @SerializedName("servicefeetotal")
    private String servicefeetotal;
    @SerializedName("returnReason")
    private String returnReason;
    @SerializedName("invoiceContent")
    private String invoiceContent;
    @SerializedName("titleTypeName")
    private String titleTypeName;
    @SerializedName("registerAddress")
    private String registerAddress;
    /**
     * chargekwh is a separate key from chargekwhtotal above; both may be present, and each is read
     * independently.
     */
    @SerializedName("chargekwh")
    private String chargekwh;
    /**
     * reciverProvince, reciverCity, reciverArea, reciverDetailAddress and reciver are each filled
     * from one key, and this class never joins them into a single value.
     */
    @SerializedName("reciverProvince")
    private String reciverProvince;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("extraDetail")
    private String extraDetail;
    @SerializedName("reciverDetailAddress")
    private String reciverDetailAddress;
    @SerializedName("remark")
    private String remark;
    @SerializedName("reciverArea")
    private String reciverArea;
    @SerializedName("invoiceFormName")
    private String invoiceFormName;
    @SerializedName("reciverCity")
    private String reciverCity;
    @SerializedName("registerPhone")
    private String registerPhone;
    @SerializedName("invoiceApplyCode")
    private String invoiceApplyCode;
    @SerializedName("auditStatusName")
    private String auditStatusName;
    /**
     * cancelInvoiceAccessory and invoiceAccessory are separate keys, each kept as whatever text
     * the response sent.
     */
    @SerializedName("cancelInvoiceAccessory")
    private String cancelInvoiceAccessory;
    @SerializedName("invoiceTitle")
    private String invoiceTitle;
    @SerializedName("invoiceAccessory")
    private String invoiceAccessory;
    @SerializedName("extraInfo")
    private String extraInfo;
    @SerializedName("auditStatus")
    private String auditStatus;
    /**
     * The field is named carrierIncomeAmount, but the JSON key stays carrierIncomeAmout. The
     * annotation, not the field name, must match the response; changing the annotation to the
     * field's spelling would leave this field null.
     */
    @SerializedName("carrierIncomeAmout")
    private String carrierIncomeAmount;
    @SerializedName("email")
    private String email;
    @SerializedName("payment")
    private String payment;
    /**
     * dutyParagraph, bankName, bankAccount, registerAddress and registerPhone are plain text with
     * no format checks; Gson stores whatever string arrives.
     */
    @SerializedName("dutyParagraph")
    private String dutyParagraph;
    @SerializedName("bankAccount")
    private String bankAccount;
    @SerializedName("titleType")
    private String titleType;
    @SerializedName("invoiceType")
    private String invoiceType;
    @SerializedName("reciverConnectPhone")
    private String reciverConnectPhone;
    @SerializedName("reciver")
    private String reciver;

    /**
     * Returns null when the record had no applyDate key; every getter in this class behaves the
     * same way.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCancelInvoiceAccessory() {
        return cancelInvoiceAccessory;
    }

    /**
     * Accessor names follow the field, so callers use getCarrierIncomeAmount even though the JSON
     * key is spelled differently.
     */
    public String getCarrierIncomeAmount() {
        return carrierIncomeAmount;
    }

    public String getChargekwh() {
        return chargekwh;
    }

    public String getChargekwhtotal() {
        return chargekwhtotal;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public String getElectricityfeetotal() {
        return electricityfeetotal;
    }

    public String getEmail() {
        return email;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getInvoiceAccessory() {
        return invoiceAccessory;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceApplyCode() {
        return invoiceApplyCode;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public String getInvoiceFormName() {
        return invoiceFormName;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeName() {
        return invoiceTypeName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getPayment() {
        return payment;
    }

    /**
     * Returns the raw reciver text; an empty string from the response stays empty and is not
     * turned into null.
     */
    public String getReciver() {
        return reciver;
    }

    public String getReciverArea() {
        return reciverArea;
    }

    public String getReciverCity() {
        return reciverCity;
    }

    public String getReciverConnectPhone() {
        return reciverConnectPhone;
    }

    public String getReciverDetailAddress() {
        return reciverDetailAddress;
    }

    public String getReciverProvince() {
        return reciverProvince;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getServicefeetotal() {
        return servicefeetotal;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getTitleTypeName() {
        return titleTypeName;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCancelInvoiceAccessory(String cancelInvoiceAccessory) {
        this.cancelInvoiceAccessory = cancelInvoiceAccessory;
    }

    /**
     * Gson assigns fields directly and bypasses setters, so this setter only matters for code that
     * builds or edits a record after parsing.
     */
    public void setCarrierIncomeAmount(String carrierIncomeAmount) {
        this.carrierIncomeAmount = carrierIncomeAmount;
    }

    public void setChargekwh(String chargekwh) {
        this.chargekwh = chargekwh;
    }

    public void setChargekwhtotal(String chargekwhtotal) {
        this.chargekwhtotal = chargekwhtotal;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public void setElectricityfeetotal(String electricityfeetotal) {
        this.electricityfeetotal = electricityfeetotal;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtraDetail(String extraDetail) {
        this.extraDetail = extraDetail;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setInvoiceAccessory(String invoiceAccessory) {
        this.invoiceAccessory = invoiceAccessory;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceApplyCode(String invoiceApplyCode) {
        this.invoiceApplyCode = invoiceApplyCode;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public void setInvoiceFormName(String invoiceFormName) {
        this.invoiceFormName = invoiceFormName;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeName(String invoiceTypeName) {
        this.invoiceTypeName = invoiceTypeName;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }

    public void setReciverArea(String reciverArea) {
        this.reciverArea = reciverArea;
    }

    public void setReciverCity(String reciverCity) {
        this.reciverCity = reciverCity;
    }

    public void setReciverConnectPhone(String reciverConnectPhone) {
        this.reciverConnectPhone = reciverConnectPhone;
    }

    public void setReciverDetailAddress(String reciverDetailAddress) {
        this.reciverDetailAddress = reciverDetailAddress;
    }

    public void setReciverProvince(String reciverProvince) {
        this.reciverProvince = reciverProvince;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setServicefeetotal(String servicefeetotal) {
        this.servicefeetotal = servicefeetotal;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    /**
     * As with the other name and code pairs, changing titleTypeName here does not touch titleType.
     */
    public void setTitleTypeName(String titleTypeName) {
        this.titleTypeName = titleTypeName;
    }
}
