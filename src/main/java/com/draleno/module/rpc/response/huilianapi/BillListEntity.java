/*
 * Holds one bill-list row as Gson reads it from JSON. Each @SerializedName key fills the field it
 * annotates, and any key the JSON lacks leaves its String field null. Every value except checked
 * is kept as text, so amounts, counts and kWh figures must be parsed by the caller; a JSON number
 * such as 12.5 reaches its field as the text "12.5". The getters and setters only read and write
 * fields and share no other state.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillListEntity implements Serializable {
    /**
     * Keys are matched case-sensitively, so the annotation text decides which JSON value fills
     * each field, not the Java field name; changing one annotation breaks the mapping for that
     * field only.
     */
    @SerializedName("invoiceApplyCode")
    private String invoiceApplyCode;
    /**
     * Creation time is kept as the raw response text; no date parsing happens here, so any
     * conversion is left to the caller.
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;
    @SerializedName("parentPartyId")
    private String parentPartyId;
    /**
     * invoiceamount and the later invoiceAmount are two distinct keys because Gson matching is
     * case-sensitive. For {"invoiceamount":"12.50","invoiceAmount":"13.00"} this field gets
     * "12.50" and the other gets "13.00". A response that sends only one of them leaves the other
     * null.
     */
    @SerializedName("invoiceamount")
    private String invoiceamount;
    @SerializedName("hchChargeOrderId")
    private String hchChargeOrderId;
    @SerializedName("extraDetail")
    private String extraDetail;
    /**
     * The only primitive field. A response without a checked key leaves it false, because Gson
     * builds the object through the implicit no-arg constructor and only overwrites the keys it
     * finds. setChecked can also change it after parsing.
     */
    @SerializedName("checked")
    private boolean checked;
    @SerializedName("orderNumber")
    private String orderNumber;
    /**
     * orderCount and ordercount, like the invoice amount pair, map to separate keys and are read
     * independently; neither falls back to the other when it is missing.
     */
    @SerializedName("orderCount")
    private String orderCount;
    @SerializedName("payment")
    private String payment;
    /**
     * chargeKwh and chargekwhtotal are separate keys; nothing in this class sums or compares them.
     */
    @SerializedName("chargeKwh")
    private String chargeKwh;
    /**
     * Held as text rather than a boolean, so any test on it must compare strings; a JSON true or
     * false arrives as the text "true" or "false".
     */
    @SerializedName("isSupplemented")
    private String isSupplemented;
    /**
     * invoiceYear and invoiceMonth sit beside the separate year and month keys; each of the four
     * is filled only from its own key.
     */
    @SerializedName("invoiceYear")
    private String invoiceYear;
    @SerializedName("applyDate")
    private String applyDate;
    @SerializedName("chargekwhtotal")
    private String chargekwhtotal;
    @SerializedName("ordercount")
    private String ordercount;
    @SerializedName("consumeAmountTotal")
    private String consumeAmountTotal;
    @SerializedName("invoiceAmount")
    private String invoiceAmount;
    @SerializedName("auditStatus")
    private String auditStatus;
    @SerializedName("huilianinvoiceid")
    private String huilianinvoiceid;
    @SerializedName("partyId")
    private String partyId;
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("year")
    private String year;
    /**
     * The JSON key is all lower case while the field and its accessors use camel case. Renaming
     * the field does not affect parsing, but the annotation text must stay exactly as it is.
     */
    @SerializedName("electricityfeetotal")
    private String electricityFeeTotal;
    @SerializedName("verifyType")
    private String verifyType;
    @SerializedName("month")
    private String month;
    @SerializedName("totalStayMoney")
    private String totalStayMoney;
    @SerializedName("applyType")
    private String applyType;
    @SerializedName("invoiceMonth")
    private String invoiceMonth;
    @SerializedName("totalWaiverInvoiceElecFee")
    private String totalWaiverInvoiceElecFee;
    @SerializedName("totalWaiverInvoiceServiceFee")
    private String totalWaiverInvoiceServiceFee;
    /**
     * Key, field and accessors all use the spelling carrierIncomeAmout, so calling code must use
     * getCarrierIncomeAmout with that exact name.
     */
    @SerializedName("carrierIncomeAmout")
    private String carrierIncomeAmout;
    @SerializedName("returnReason")
    private String returnReason;
    @SerializedName("totalWaiverInvoiceAmount")
    private String totalWaiverInvoiceAmount;
    /**
     * Same pattern as electricityFeeTotal: the lower-case key servicefeetotal fills a camel-case
     * field.
     */
    @SerializedName("servicefeetotal")
    private String serviceFeeTotal;

    /**
     * Like every String getter here, returns null when the response had no applyDate key, so
     * callers that parse or display the value must handle null.
     */
    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyType() {
        return applyType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCarrierIncomeAmout() {
        return carrierIncomeAmout;
    }

    public String getChargeKwh() {
        return chargeKwh;
    }

    public String getChargekwhtotal() {
        return chargekwhtotal;
    }

    public String getConsumeAmountTotal() {
        return consumeAmountTotal;
    }

    public String getElectricityFeeTotal() {
        return electricityFeeTotal;
    }

    public String getExtraDetail() {
        return extraDetail;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getHchChargeOrderId() {
        return hchChargeOrderId;
    }

    public String getHuilianinvoiceid() {
        return huilianinvoiceid;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceApplyCode() {
        return invoiceApplyCode;
    }

    public String getInvoiceMonth() {
        return invoiceMonth;
    }

    public String getInvoiceYear() {
        return invoiceYear;
    }

    /**
     * Reads the lower-case invoiceamount key, not the one behind getInvoiceAmount; choosing the
     * wrong getter silently returns the other field's value.
     */
    public String getInvoiceamount() {
        return invoiceamount;
    }

    public String getIsSupplemented() {
        return isSupplemented;
    }

    public String getMonth() {
        return month;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrdercount() {
        return ordercount;
    }

    public String getParentPartyId() {
        return parentPartyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getPayment() {
        return payment;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public String getServiceFeeTotal() {
        return serviceFeeTotal;
    }

    public String getTotalStayMoney() {
        return totalStayMoney;
    }

    public String getTotalWaiverInvoiceAmount() {
        return totalWaiverInvoiceAmount;
    }

    public String getTotalWaiverInvoiceElecFee() {
        return totalWaiverInvoiceElecFee;
    }

    public String getTotalWaiverInvoiceServiceFee() {
        return totalWaiverInvoiceServiceFee;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public String getYear() {
        return year;
    }

    /**
     * Returns false for rows parsed without a checked key; otherwise returns the last value stored
     * by Gson or setChecked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCarrierIncomeAmout(String carrierIncomeAmout) {
        this.carrierIncomeAmout = carrierIncomeAmout;
    }

    public void setChargeKwh(String chargeKwh) {
        this.chargeKwh = chargeKwh;
    }

    public void setChargekwhtotal(String chargekwhtotal) {
        this.chargekwhtotal = chargekwhtotal;
    }

    /**
     * Changes only this object; nothing in the class writes the flag back to the response.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setConsumeAmountTotal(String consumeAmountTotal) {
        this.consumeAmountTotal = consumeAmountTotal;
    }

    /**
     * Gson fills fields directly rather than through these setters, so any logic added to a setter
     * would not run during parsing.
     */
    public void setElectricityFeeTotal(String electricityFeeTotal) {
        this.electricityFeeTotal = electricityFeeTotal;
    }

    public void setExtraDetail(String extraDetail) {
        this.extraDetail = extraDetail;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setHchChargeOrderId(String hchChargeOrderId) {
        this.hchChargeOrderId = hchChargeOrderId;
    }

    public void setHuilianinvoiceid(String huilianinvoiceid) {
        this.huilianinvoiceid = huilianinvoiceid;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceApplyCode(String invoiceApplyCode) {
        this.invoiceApplyCode = invoiceApplyCode;
    }

    public void setInvoiceMonth(String invoiceMonth) {
        this.invoiceMonth = invoiceMonth;
    }

    public void setInvoiceYear(String invoiceYear) {
        this.invoiceYear = invoiceYear;
    }

    public void setInvoiceamount(String invoiceamount) {
        this.invoiceamount = invoiceamount;
    }

    public void setIsSupplemented(String isSupplemented) {
        this.isSupplemented = isSupplemented;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrdercount(String ordercount) {
        this.ordercount = ordercount;
    }

    public void setParentPartyId(String parentPartyId) {
        this.parentPartyId = parentPartyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setReturnReason(String returnReason) {
        this.returnReason = returnReason;
    }

    public void setServiceFeeTotal(String serviceFeeTotal) {
        this.serviceFeeTotal = serviceFeeTotal;
    }

    public void setTotalStayMoney(String totalStayMoney) {
        this.totalStayMoney = totalStayMoney;
    }

    public void setTotalWaiverInvoiceAmount(String totalWaiverInvoiceAmount) {
        this.totalWaiverInvoiceAmount = totalWaiverInvoiceAmount;
    }

    public void setTotalWaiverInvoiceElecFee(String totalWaiverInvoiceElecFee) {
        this.totalWaiverInvoiceElecFee = totalWaiverInvoiceElecFee;
    }

    public void setTotalWaiverInvoiceServiceFee(String totalWaiverInvoiceServiceFee) {
        this.totalWaiverInvoiceServiceFee = totalWaiverInvoiceServiceFee;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
