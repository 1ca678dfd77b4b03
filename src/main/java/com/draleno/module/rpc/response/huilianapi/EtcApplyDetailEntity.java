/*
 * Carries the full detail of one application as Gson reads it from JSON: header strings, a list of
 * vehicles typed by the inner class ApplyVehicle, and a list of operation records typed by
 * OperateRecord. Every field is bound to its JSON key by @SerializedName. The accessors only read
 * or replace fields and do no parsing, copying or validation. Money, price and quantity arrive as
 * strings, so any arithmetic is done by callers after they parse them. The entity and both inner
 * classes implement Serializable, so the whole graph can go wherever Java serialization is used.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EtcApplyDetailEntity implements Serializable {

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here and the setter
     * accepts only that type. A missing key leaves the field null, not an empty list.
     */
    @SerializedName("applyList")
    private ArrayList<ApplyVehicle> applyList;

    /**
     * Identifier strings such as this one are kept as received, and nothing here checks their
     * format or uniqueness.
     */
    @SerializedName("hcmEtcApplyId")
    private String hcmEtcApplyId;

    @SerializedName("organizationCode")
    private String organizationCode;

    @SerializedName("organizationName")
    private String organizationName;

    /**
     * applyResource and applyResourceDesc arrive as separate keys, and this class never derives
     * one from the other, so a caller that changes one must set the other too.
     */
    @SerializedName("applyResource")
    private String applyResource;


    @SerializedName("applyResourceDesc")
    private String applyResourceDesc;


    @SerializedName("address")
    private String address;

    @SerializedName("etcApplyCode")
    private String etcApplyCode;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("createOperatorId")
    private String createOperatorId;

    @SerializedName("createOperatorName")
    private String createOperatorName;

    /**
     * Timestamps stay as strings in whatever format the server sends. Comparing them as strings
     * matches time order only if that format is fixed-width.
     */
    @SerializedName("gmtCreate")
    private String gmtCreate;

    @SerializedName("modifyOperatorId")
    private String modifyOperatorId;

    @SerializedName("modifyOperatorName")
    private String modifyOperatorName;

    @SerializedName("orderInfo")
    private String orderInfo;

    /**
     * discountAmount, totalAmount and payAmount are strings, not numbers. A caller must parse
     * them, for example new BigDecimal("12.50"), and a null or non-numeric value makes that parse
     * throw.
     */
    @SerializedName("discountAmount")
    private String discountAmount;

    @SerializedName("totalAmount")
    private String totalAmount;

    @SerializedName("payAmount")
    private String payAmount;

    /**
     * statusDesc is a separate key from applyStatus, and nothing here keeps the two consistent.
     */
    @SerializedName("statusDesc")
    private String statusDesc;

    @SerializedName("consigneeName")
    private String consigneeName;

    /**
     * Typed as the interface List, so Gson fills it with its default List implementation. Like
     * applyList, it is null when the key is absent.
     */
    @SerializedName("operateList")
    private List<OperateRecord> operateList;

    /**
     * price and quantity are strings too. A total such as price "30.00" times quantity "2" = 60.00
     * must be computed by the caller, because no method here does it.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("applyStatus")
    private String applyStatus;

    @SerializedName("memo")
    private String memo;

    /**
     * carPlateNumbers is one string, separate from the per-vehicle carPlateNumber values in
     * applyList. This class neither splits it nor checks it against that list.
     */
    @SerializedName("carPlateNumbers")
    private String carPlateNumbers;

    @SerializedName("commodityName")
    private String commodityName;

    @SerializedName("rejectReason")
    private String rejectReason;


    /**
     * Stored as received, with no format check.
     */
    @SerializedName("consigneeMobileNumber")
    private String consigneeMobileNumber;


    @SerializedName("payStatus")
    private String payStatus;

    @SerializedName("payOrderCode")
    private String payOrderCode;

    public String getConsigneeMobileNumber() {
        return consigneeMobileNumber;
    }

    public void setConsigneeMobileNumber(String consigneeMobileNumber) {
        this.consigneeMobileNumber = consigneeMobileNumber;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public String getApplyResourceDesc() {
        return applyResourceDesc;
    }

    public void setApplyResourceDesc(String applyResourceDesc) {
        this.applyResourceDesc = applyResourceDesc;
    }

    public String getCarPlateNumbers() {
        return carPlateNumbers;
    }

    public void setCarPlateNumbers(String carPlateNumbers) {
        this.carPlateNumbers = carPlateNumbers;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getHcmEtcApplyId() {
        return hcmEtcApplyId;
    }

    public void setHcmEtcApplyId(String hcmEtcApplyId) {
        this.hcmEtcApplyId = hcmEtcApplyId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getApplyResource() {
        return applyResource;
    }

    public void setApplyResource(String applyResource) {
        this.applyResource = applyResource;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEtcApplyCode() {
        return etcApplyCode;
    }

    public void setEtcApplyCode(String etcApplyCode) {
        this.etcApplyCode = etcApplyCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCreateOperatorId() {
        return createOperatorId;
    }

    public void setCreateOperatorId(String createOperatorId) {
        this.createOperatorId = createOperatorId;
    }

    public String getCreateOperatorName() {
        return createOperatorName;
    }

    public void setCreateOperatorName(String createOperatorName) {
        this.createOperatorName = createOperatorName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getModifyOperatorId() {
        return modifyOperatorId;
    }

    public void setModifyOperatorId(String modifyOperatorId) {
        this.modifyOperatorId = modifyOperatorId;
    }

    public String getModifyOperatorName() {
        return modifyOperatorName;
    }

    public void setModifyOperatorName(String modifyOperatorName) {
        this.modifyOperatorName = modifyOperatorName;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this entity.
     */
    public List<OperateRecord> getOperateList() {
        return operateList;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setOperateList(List<OperateRecord> operateList) {
        this.operateList = operateList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns the stored ArrayList itself, so edits made through it change this entity.
     */
    public ArrayList<ApplyVehicle> getApplyList() {
        return applyList;
    }

    public void setApplyList(ArrayList<ApplyVehicle> applyList) {
        this.applyList = applyList;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to an enclosing
     * EtcApplyDetailEntity. Code outside Gson must create it as outer.new ApplyVehicle(). Java
     * serialization of a vehicle also writes that enclosing entity.
     */
    public class ApplyVehicle implements Serializable {

        /**
         * The fields are public and also have getters and setters. Both paths read and write the
         * same field, so a direct assignment is seen by the getter.
         */
        @SerializedName("deviceId")
        public String deviceId;


        @SerializedName("manageSubject")
        public String manageSubject;


        @SerializedName("owner")
        public String owner;

        @SerializedName("carPlateNumber")
        public String carPlateNumber;

        @SerializedName("carTypeName")
        public String carTypeName;

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getManageSubject() {
            return manageSubject;
        }

        public void setManageSubject(String manageSubject) {
            this.manageSubject = manageSubject;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getCarPlateNumber() {
            return carPlateNumber;
        }

        public void setCarPlateNumber(String carPlateNumber) {
            this.carPlateNumber = carPlateNumber;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }
    }

    /**
     * Also a non-static inner class with public fields. Its keys createOperatorId, gmtCreate and
     * memo repeat names used on the enclosing entity, but they are read from each record object in
     * operateList, not from the top level.
     */
    public class OperateRecord implements Serializable {

        @SerializedName("operateType")
        public String operateType;

        @SerializedName("createOperatorId")
        public String createOperatorId;

        @SerializedName("createOperatorName")
        public String createOperatorName;

        @SerializedName("gmtCreate")
        public String gmtCreate;

        @SerializedName("memo")
        public String memo;

        /**
         * These accessor names end in 2, while the fields and JSON keys do not. Gson binds by
         * field, so the suffix does not affect JSON, but bean-style tools that go by accessor
         * names see properties such as createOperatorId2.
         */
        public String getCreateOperatorId2() {
            return createOperatorId;
        }

        public void setCreateOperatorId2(String createOperatorId) {
            this.createOperatorId = createOperatorId;
        }

        public String getCreateOperatorName2() {
            return createOperatorName;
        }

        public void setCreateOperatorName2(String createOperatorName) {
            this.createOperatorName = createOperatorName;
        }

        public String getGmtCreate2() {
            return gmtCreate;
        }

        public void setGmtCreate2(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        /**
         * Only the operateType pair lacks the 2 suffix, so callers use both naming styles on this
         * class.
         */
        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getMemo2() {
            return memo;
        }

        public void setMemo2(String memo) {
            this.memo = memo;
        }

    }
}
