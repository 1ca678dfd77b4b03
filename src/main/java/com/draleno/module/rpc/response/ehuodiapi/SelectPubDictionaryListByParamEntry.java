/*
 * Holds one data dictionary item as Gson reads it from JSON: its id, code, name, value, attribute,
 * type, order and the code and name of its parent item. Every field is a string bound by
 * @SerializedName, and the accessors only pass values through. The parent code and name fields let
 * items be grouped under a parent; nothing here builds that grouping.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 数据字典
 */
public class SelectPubDictionaryListByParamEntry implements Serializable {
    /**
     * Id
     */
    @SerializedName("bdDictionaryId")
    private String bdDictionaryId;
    /**
     * 描述
     */
    @SerializedName("description")
    private String description;

    /**
     * 数据code
     */
    @SerializedName("dictionaryCode")
    private String dictionaryCode;
    /**
     * Display name of the item, read from "dictionaryName".
     */
    @SerializedName("dictionaryName")
    private String dictionaryName;
    /**
     * Value of the item, read from "dictionaryValue" as a string.
     */
    @SerializedName("dictionaryValue")
    private String dictionaryValue;
    /**
     * The key is all lowercase, "dictionaryattr", and the accessors keep that spelling as
     * getDictionaryattr and setDictionaryattr.
     */
    @SerializedName("dictionaryattr")
    private String dictionaryattr;
    /**
     * Likewise bound to the all-lowercase key "dictionarytype".
     */
    @SerializedName("dictionarytype")
    private String dictionarytype;
    /**
     * A string, so sorting items on it compares text: "10" comes before "9" unless it is parsed to
     * a number first.
     */
    @SerializedName("orderNumber")
    private String orderNumber;
    /**
     * 父数据字典code
     */
    @SerializedName("parentDictionaryCode")
    private String parentDictionaryCode;
    /**
     * 父数据字典name
     */
    @SerializedName("parentDictionaryName")
    private String parentDictionaryName;

    public String getBdDictionaryId() {
        return bdDictionaryId;
    }

    public String getDescription() {
        return description;
    }

    public String getDictionaryCode() {
        return dictionaryCode;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public String getDictionaryValue() {
        return dictionaryValue;
    }

    public String getDictionaryattr() {
        return dictionaryattr;
    }

    public String getDictionarytype() {
        return dictionarytype;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getParentDictionaryCode() {
        return parentDictionaryCode;
    }

    public String getParentDictionaryName() {
        return parentDictionaryName;
    }

    public void setBdDictionaryId(String bdDictionaryId) {
        this.bdDictionaryId = bdDictionaryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDictionaryCode(String dictionaryCode) {
        this.dictionaryCode = dictionaryCode;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }

    public void setDictionaryValue(String dictionaryValue) {
        this.dictionaryValue = dictionaryValue;
    }

    public void setDictionaryattr(String dictionaryattr) {
        this.dictionaryattr = dictionaryattr;
    }

    public void setDictionarytype(String dictionarytype) {
        this.dictionarytype = dictionarytype;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setParentDictionaryCode(String parentDictionaryCode) {
        this.parentDictionaryCode = parentDictionaryCode;
    }

    public void setParentDictionaryName(String parentDictionaryName) {
        this.parentDictionaryName = parentDictionaryName;
    }
}
