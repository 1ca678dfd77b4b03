/*
 * Holds one invoice-related record as read from JSON. Each private field is bound by its
 * SerializedName annotation to a key of the same name, and the accessors only read and write those
 * fields. The record carries invoice title and type values, bank details, address parts (province,
 * city, area, detail address), contact data and a nested list of ExtraDetail entries. It
 * implements Serializable, so every non-transient field value, including each list element, must
 * itself be serializable or Java serialization throws NotSerializableException.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VATDetailEntity implements Serializable {

    @SerializedName("area")
    private String area;
    /**
     * Gson builds each element of this list from the autoStatusList array as an ExtraDetail. A
     * missing key leaves the field null rather than an empty list, so callers must check for null
     * before iterating.
     */
    @SerializedName("autoStatusList")
    private List<ExtraDetail> autoStatusList;
    @SerializedName("bankAccount")
    private String bankAccount;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("chargeAutoStatus")
    private String chargeAutoStatus;
    @SerializedName("city")
    private String city;
    @SerializedName("connectPhone")
    private String connectPhone;
    /**
     * Unlike the other scalar fields, this is a primitive int, so a missing or null defaultFlag
     * key leaves 0 rather than null. A non-numeric value under this key makes deserialization
     * fail.
     */
    @SerializedName("defaultFlag")
    private int defaultFlag;
    @SerializedName("detailAddress")
    private String detailAddress;
    @SerializedName("dutyParagraph")
    private String dutyParagraph;
    @SerializedName("email")
    private String email;
    @SerializedName("idCard")
    private String idCard;
    /**
     * invoiceForm, invoiceType and titleType are kept as raw strings. The class maps none of them
     * to a fixed set of values, so any value received passes through unchanged.
     */
    @SerializedName("invoiceForm")
    private String invoiceForm;
    @SerializedName("invoiceQualityCode")
    private String invoiceQualityCode;
    @SerializedName("invoiceQualityId")
    private String invoiceQualityId;
    @SerializedName("invoiceTitle")
    private String invoiceTitle;
    @SerializedName("invoiceType")
    private String invoiceType;
    /**
     * Stored as text rather than a boolean. As with every String field here, Gson stores a JSON
     * number or boolean under this key as its text form, so true becomes "true".
     */
    @SerializedName("isDeleted")
    private String isDeleted;
    @SerializedName("province")
    private String province;
    /**
     * The field and the JSON key both keep the spelling reciver. Renaming the Java field is
     * harmless because the annotation fixes the key, but changing the annotation string stops this
     * value from being read.
     */
    @SerializedName("reciver")
    private String reciver;
    @SerializedName("registerAddress")
    private String registerAddress;
    @SerializedName("registerPhone")
    private String registerPhone;
    @SerializedName("titleType")
    private String titleType;

    public String getArea() {
        return area;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this entity.
     */
    public List<ExtraDetail> getAutoStatusList() {
        return autoStatusList;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getChargeAutoStatus() {
        return chargeAutoStatus;
    }

    public String getCity() {
        return city;
    }

    public String getConnectPhone() {
        return connectPhone;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public String getEmail() {
        return email;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInvoiceForm() {
        return invoiceForm;
    }

    public String getInvoiceQualityCode() {
        return invoiceQualityCode;
    }

    public String getInvoiceQualityId() {
        return invoiceQualityId;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getProvince() {
        return province;
    }

    public String getReciver() {
        return reciver;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up here.
     */
    public void setAutoStatusList(List<ExtraDetail> autoStatusList) {
        this.autoStatusList = autoStatusList;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setChargeAutoStatus(String chargeAutoStatus) {
        this.chargeAutoStatus = chargeAutoStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConnectPhone(String connectPhone) {
        this.connectPhone = connectPhone;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInvoiceForm(String invoiceForm) {
        this.invoiceForm = invoiceForm;
    }

    public void setInvoiceQualityCode(String invoiceQualityCode) {
        this.invoiceQualityCode = invoiceQualityCode;
    }

    public void setInvoiceQualityId(String invoiceQualityId) {
        this.invoiceQualityId = invoiceQualityId;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }
}
