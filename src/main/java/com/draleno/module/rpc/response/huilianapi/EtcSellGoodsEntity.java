/*
 * Holds one sellable item as Gson reads it from JSON: codes, a name, a status and a price, each
 * bound to its @SerializedName key. The accessors only read or replace fields.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class EtcSellGoodsEntity implements Serializable {

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("organizationCode")
    private String organizationCode;

    @SerializedName("sellGoodsCode")
    private String sellGoodsCode;

    @SerializedName("sellGoodsName")
    private String sellGoodsName;

    /**
     * Unlike the string amounts in the order and application classes, the price is a BigDecimal
     * built from the JSON text. So 12.50 keeps scale 2, and Gson accepts both a JSON number and a
     * quoted numeric string.
     */
    @SerializedName("sellPrice")
    private BigDecimal sellPrice;

    @SerializedName("status")
    private String status;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getSellGoodsCode() {
        return sellGoodsCode;
    }

    public String getSellGoodsName() {
        return sellGoodsName;
    }

    /**
     * Returns the stored BigDecimal. Compare prices with compareTo, since equals also compares
     * scale and treats 12.5 and 12.50 as different.
     */
    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setSellGoodsCode(String sellGoodsCode) {
        this.sellGoodsCode = sellGoodsCode;
    }

    public void setSellGoodsName(String sellGoodsName) {
        this.sellGoodsName = sellGoodsName;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
