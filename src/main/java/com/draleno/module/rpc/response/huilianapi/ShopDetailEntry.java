/*
 * Holds one shop as Gson maps it: identity and licensing strings, an authentication flag and
 * subject, a list of car types, a voucher string, a distance, and a list of StoreEntry2 stores.
 * Each StoreEntry2 keeps its own store fields, including a shopName separate from the shop's, and
 * exposes them both as public fields and through accessors. Accessors only read and write fields;
 * distances, coordinates and flags stay strings for callers to parse.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopDetailEntry implements Serializable {

    @SerializedName("shopName")
    private String shopName;
    @SerializedName("shopCode")
    private String shopCode;
    /**
     * The key is businesslicence, all lower case after the first letter, and the field and
     * accessors keep that spelling.
     */
    @SerializedName("businesslicence")
    private String businesslicence;
    @SerializedName("organizationCode")
    private String organizationCode;
    @SerializedName("organizationName")
    private String organizationName;
    @SerializedName("shopContext")
    private String shopContext;
    @SerializedName("businessScope")
    private String businessScope;
    @SerializedName("authenticationSubject")
    private String authenticationSubject;
    /**
     * Elements are instances of the inner class StoreEntry2; the list is null when the key is
     * missing, so check before iterating.
     */
    @SerializedName("storeList")
    private List<StoreEntry2> storeList;

    /**
     * isAuthentication is a string, not a boolean; testing it means comparing against the exact
     * text the service sends.
     */
    @SerializedName("isAuthentication")
    private String isAuthentication;
    @SerializedName("carTypeList")
    private List<String> carTypeList;
    @SerializedName("shopVoucher")
    private String shopVoucher;

    /**
     * distance is text, so sorting shops by it needs parsing first.
     */
    @SerializedName("distance")
    private String distance;

    public String getShopName() {
        return shopName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getBusinesslicence() {
        return businesslicence;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getShopContext() {
        return shopContext;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public String getAuthenticationSubject() {
        return authenticationSubject;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<StoreEntry2> getStoreList() {
        return storeList;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public List<String> getCarTypeList() {
        return carTypeList;
    }

    public String getShopVoucher() {
        return shopVoucher;
    }

    public String getDistance() {
        return distance;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setBusinesslicence(String businesslicence) {
        this.businesslicence = businesslicence;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setShopContext(String shopContext) {
        this.shopContext = shopContext;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public void setAuthenticationSubject(String authenticationSubject) {
        this.authenticationSubject = authenticationSubject;
    }

    public void setStoreList(List<StoreEntry2> storeList) {
        this.storeList = storeList;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public void setCarTypeList(List<String> carTypeList) {
        this.carTypeList = carTypeList;
    }

    public void setShopVoucher(String shopVoucher) {
        this.shopVoucher = shopVoucher;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * StoreEntry2 is a non-static inner class. Each instance holds an implicit reference to an
     * enclosing ShopDetailEntry, and it implements Serializable.
     */
    public class StoreEntry2 implements Serializable {

        /**
         * Because StoreEntry2 is an inner class, Java-serializing a store also writes out its
         * enclosing ShopDetailEntry.
         */
        @SerializedName("storeName")
        public String storeName;
        @SerializedName("storeCode")
        public String storeCode;
        @SerializedName("shopAddress")
        public String shopAddress;
        /**
         * Latitude and longitude are strings; an empty or missing value has to be handled before
         * parsing them to numbers.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;

        /**
         * Inside StoreEntry2 this field shadows the outer ShopDetailEntry.shopName, so it holds
         * the value from the shopName key of the store's own JSON object.
         */
        @SerializedName("shopName")
        public String shopName;
        @SerializedName("shopManagerPhone")
        public String shopManagerPhone;
        @SerializedName("shopDetailPhotos")
        public String shopDetailPhotos;
        @SerializedName("businessTime")
        public String businessTime;
        /**
         * storeDistance is separate from the shop-level distance and is also kept as text.
         */
        @SerializedName("storeDistance")
        public String storeDistance;

        /**
         * Fields are public and also have accessors, so a write through either path changes the
         * same value.
         */
        public String getStoreName() {
            return storeName;
        }

        public String getStoreCode() {
            return storeCode;
        }

        /**
         * Named ShopName2, but it returns the store's own shopName field, never the enclosing
         * shop's.
         */
        public String getShopName2() {
            return shopName;
        }

        public String getBusinessTime() {
            return businessTime;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getShopManagerPhone() {
            return shopManagerPhone;
        }

        public String getShopDetailPhotos() {
            return shopDetailPhotos;
        }

        public String getStoreDistance() {
            return storeDistance;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        /**
         * this.shopName here is the inner field; the enclosing shop's name is left untouched.
         */
        public void setShopName2(String shopName) {
            this.shopName = shopName;
        }

        public void setBusinessTime(String businessTime) {
            this.businessTime = businessTime;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setShopManagerPhone(String shopManagerPhone) {
            this.shopManagerPhone = shopManagerPhone;
        }

        public void setShopDetailPhotos(String shopDetailPhotos) {
            this.shopDetailPhotos = shopDetailPhotos;
        }

        public void setStoreDistance(String storeDistance) {
            this.storeDistance = storeDistance;
        }
    }

}
