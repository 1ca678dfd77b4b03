/*
 * Holds one goods item as Gson parses it from a JSON response, with each field tied to its JSON
 * key by @SerializedName rather than by the Java field name. Category attributes arrive as a list
 * of the inner CategoryAttribute class, and both photo lists hold CarAttachEntry objects. Nothing
 * here checks or converts values. A key missing from the JSON leaves its field null, or 0 for the
 * int status, and the getters hand back the stored references, so a caller that edits a returned
 * list edits this object.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.draleno.module.rpc.response.ehuodiapi.CarAttachEntry;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives the stream identifier from
 * the class shape, and adding, removing or retyping a field changes it for previously serialized
 * instances.
 */
public class ShopGoodsEntry implements Serializable {

    @SerializedName("carTypeNames")
    private String carTypeNames;

    /**
     * Gson builds a fresh list for a JSON array under this key, while a missing key or JSON null
     * leaves the field null, so callers need a null check before iterating.
     */
    @SerializedName("categoryAttributeInfo")
    private List<CategoryAttribute> categoryAttributeInfo;

    /**
     * Both photo lists use CarAttachEntry from the ehuodiapi package as their element type, so a
     * change to that class changes how both lists parse here.
     */
    @SerializedName("goodsDetailPhotos")
    private List<CarAttachEntry> goodsDetailPhotos;

    @SerializedName("goodsPhotos")
    private List<CarAttachEntry> goodsPhotos;

    /**
     * Kept as a String with no mapping to boolean, so callers compare the raw text the server
     * sends.
     */
    @SerializedName("purchaseFlag")
    private String purchaseFlag;

    @SerializedName("sellGoodsCode")
    private String sellGoodsCode;

    @SerializedName("sellGoodsName")
    private String sellGoodsName;

    @SerializedName("shopCode")
    private String shopCode;

    @SerializedName("shopGoodsCode")
    private String shopGoodsCode;

    /**
     * A primitive int, so a missing key or JSON null leaves 0, which looks the same as a real 0. A
     * fractional value or one outside the int range makes Gson's int parsing throw.
     */
    @SerializedName("status")
    private int status;

    /**
     * Parsed independently of status; nothing here keeps the two consistent.
     */
    @SerializedName("statusName")
    private String statusName;

    /**
     * The deposit and the price stay as text, so any arithmetic needs a parse by the caller, and
     * empty or non-numeric values pass through untouched.
     */
    @SerializedName("terminalGuideGuaranteeDeposit")
    private String terminalGuideGuaranteeDeposit;

    @SerializedName("terminalGuidePrice")
    private String terminalGuidePrice;

    public String getCarTypeNames() {
        return carTypeNames;
    }

    /**
     * Returns the live list rather than a copy, or null when the response had no such key.
     */
    public List<CategoryAttribute> getCategoryAttributeInfo() {
        return categoryAttributeInfo;
    }

    public List<CarAttachEntry> getGoodsDetailPhotos() {
        return goodsDetailPhotos;
    }

    public List<CarAttachEntry> getGoodsPhotos() {
        return goodsPhotos;
    }

    public String getPurchaseFlag() {
        return purchaseFlag;
    }

    public String getSellGoodsCode() {
        return sellGoodsCode;
    }

    public String getSellGoodsName() {
        return sellGoodsName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopGoodsCode() {
        return shopGoodsCode;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTerminalGuideGuaranteeDeposit() {
        return terminalGuideGuaranteeDeposit;
    }

    public String getTerminalGuidePrice() {
        return terminalGuidePrice;
    }

    public void setCarTypeNames(String carTypeNames) {
        this.carTypeNames = carTypeNames;
    }

    public void setCategoryAttributeInfo(List<CategoryAttribute> categoryAttributeInfo) {
        this.categoryAttributeInfo = categoryAttributeInfo;
    }

    public void setGoodsDetailPhotos(List<CarAttachEntry> goodsDetailPhotos) {
        this.goodsDetailPhotos = goodsDetailPhotos;
    }

    public void setGoodsPhotos(List<CarAttachEntry> goodsPhotos) {
        this.goodsPhotos = goodsPhotos;
    }

    public void setPurchaseFlag(String purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public void setSellGoodsCode(String sellGoodsCode) {
        this.sellGoodsCode = sellGoodsCode;
    }

    public void setSellGoodsName(String sellGoodsName) {
        this.sellGoodsName = sellGoodsName;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopGoodsCode(String shopGoodsCode) {
        this.shopGoodsCode = shopGoodsCode;
    }


    /**
     * No range check, so any int is stored as given.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTerminalGuideGuaranteeDeposit(String terminalGuideGuaranteeDeposit) {
        this.terminalGuideGuaranteeDeposit = terminalGuideGuaranteeDeposit;
    }

    public void setTerminalGuidePrice(String terminalGuidePrice) {
        this.terminalGuidePrice = terminalGuidePrice;
    }

    /**
     * Inner (non-static) class. Gson can still build it during parsing, but creating one by hand
     * needs an enclosing ShopGoodsEntry instance. It implements Serializable, so it is
     * Java-serialized together with its enclosing ShopGoodsEntry.
     */
    public class CategoryAttribute implements Serializable {
        /**
         * Public fields alongside accessors. Gson reads and writes fields directly by reflection,
         * so setters are not called during parsing, and logic added to them would not run then.
         */
        @SerializedName("attributeCode")
        public String attributeCode;
        @SerializedName("attributeName")
        public String attributeName;
        @SerializedName("attributeValue")
        public String attributeValue;

        public String getAttributeCode() {
            return attributeCode;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public void setAttributeCode(String attributeCode) {
            this.attributeCode = attributeCode;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public void setAttributeValue(String attributeValue) {
            this.attributeValue = attributeValue;
        }
    }
}
