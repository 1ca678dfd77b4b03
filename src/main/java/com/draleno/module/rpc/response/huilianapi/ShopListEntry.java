/*
 * Holds one shop record as Gson parses it from JSON, each field tied to its key by
 * @SerializedName. The same type is the element type of the shop list inside ShopOrderEntry, so
 * edits here also change how orders parse. Every value except the car type list is a plain String
 * with no conversion, and absent keys leave null.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopListEntry implements Serializable {

    @SerializedName("carTypeList")
    private List<String> carTypeList;

    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("cityName")
    private String cityName;

    /**
     * Distance stays as text and the code fixes no unit, so sorting or comparing by distance needs
     * the caller to convert it first.
     */
    @SerializedName("distance")
    private String distance;

    /**
     * isAuthentication and orderFlag are Strings rather than booleans, so callers compare the raw
     * values.
     */
    @SerializedName("isAuthentication")
    private String isAuthentication;

    @SerializedName("orderFlag")
    private String orderFlag;

    @SerializedName("shopAddress")
    private String shopAddress;

    @SerializedName("shopCode")
    private String shopCode;

    @SerializedName("shopName")
    private String shopName;


    /**
     * A single String, unlike the photo lists in ShopGoodsEntry. If the JSON held an array under
     * this key, Gson's string parsing would fail with a type mismatch.
     */
    @SerializedName("shopPreviewPhotos")
    private String shopPreviewPhotos;

    @SerializedName("shopVoucher")
    private String shopVoucher;

    /**
     * Returns the stored list itself, or null if the key was absent.
     */
    public List<String> getCarTypeList() {
        return carTypeList;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistance() {
        return distance;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPreviewPhotos() {
        return shopPreviewPhotos;
    }

    public String getShopVoucher() {
        return shopVoucher;
    }

    public void setCarTypeList(List<String> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPreviewPhotos(String shopPreviewPhotos) {
        this.shopPreviewPhotos = shopPreviewPhotos;
    }

    public void setShopVoucher(String shopVoucher) {
        this.shopVoucher = shopVoucher;
    }
}
