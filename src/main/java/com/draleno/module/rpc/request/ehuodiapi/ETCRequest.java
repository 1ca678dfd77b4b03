/*
 * Carries an ETC request made up of delivery contact and address, a list of applied items, a goods
 * code and a payment amount, each mapped to a JSON key by Gson. The fields are plain strings or a
 * string list with paired getters and setters and no validation.
 */
package com.draleno.module.rpc.request.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ETCRequest implements Serializable {
    /**
     * 收货人姓名
     */
    @SerializedName("consigneeName")
    private String consigneeName;
    /**
     * 收货人手机
     */
    @SerializedName("consigneeMobileNumber")
    private String consigneeMobileNumber;
    /**
     * 地区
     */
    @SerializedName("region")
    private String region;
    /**
     * 省
     */
    @SerializedName("province")
    private String province;
    /**
     * 市
     */
    @SerializedName("city")
    private String city;
    /**
     * 详细地址
     */
    @SerializedName("address")
    private String address;

    /**
     * 备注
     */
    @SerializedName("memo")
    private String memo;
    /**
     * Sent as a JSON array of strings, so an empty list gives [] while a null list is omitted
     * under default Gson settings.
     */
    @SerializedName("applyList")
    private List<String> applyList;


    /**
     * 商品编码
     */
    @SerializedName("sellGoodsCode")
    private String sellGoodsCode;

    /**
     * 支付金额
     */
    @SerializedName("payAmount")
    private String payAmount;

    /**
     * Getters return fields as stored, so any of them may be null if the value was never set or
     * was absent from the parsed JSON.
     */
    public String getAddress() {
        return address;
    }

    public List<String> getApplyList() {
        return applyList;
    }

    public String getCity() {
        return city;
    }

    public String getConsigneeMobileNumber() {
        return consigneeMobileNumber;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getMemo() {
        return memo;
    }

    /**
     * The amount is kept as text, so no rounding or decimal parsing happens here, and the exact
     * string given is what gets sent.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getSellGoodsCode() {
        return sellGoodsCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * appear in this request and in what gets serialized.
     */
    public void setApplyList(List<String> applyList) {
        this.applyList = applyList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setConsigneeMobileNumber(String consigneeMobileNumber) {
        this.consigneeMobileNumber = consigneeMobileNumber;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSellGoodsCode(String sellGoodsCode) {
        this.sellGoodsCode = sellGoodsCode;
    }
}
