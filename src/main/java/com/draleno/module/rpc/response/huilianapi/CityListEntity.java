/*
 * Holds one city or region entry read from JSON: code, level, level order, name, open flag, parent
 * code, parent short name and short name. Fields are bound by Gson keys, so declaring some of them
 * after their accessors does not change parsing.
 */
package com.draleno.module.rpc.response.huilianapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//                    {
//                        "cityCode": "43",
//                            "cityLevel": 2,
//                            "cityLevelOrder": 3,
//                            "cityName": "湖南省",
//                            "isOpen": 1,
//                            "parentCityCode": "100000",
//                            "parentShortName": "",
//                            "shortName": ""
//                    },

public class CityListEntity implements Serializable{

    @SerializedName("cityCode")
    private String cityCode;
    /**
     * Primitive int, which defaults to 0 when the key is missing.
     */
    @SerializedName("cityLevel")
    private int cityLevel;
    /**
     * Primitive int as well, so a missing key gives 0, the same as an explicit 0.
     */
    @SerializedName("cityLevelOrder")
    private int cityLevelOrder;
    @SerializedName("cityName")
    private String cityName;


    /**
     * The code is a string, such as "43", so it is compared as text.
     */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getCityLevel() {
        return cityLevel;
    }

    public void setCityLevel(int cityLevel) {
        this.cityLevel = cityLevel;
    }

    public int getCityLevelOrder() {
        return cityLevelOrder;
    }

    public void setCityLevelOrder(int cityLevelOrder) {
        this.cityLevelOrder = cityLevelOrder;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the int flag as sent, such as 1 in the sample; a missing key gives 0.
     */
    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getParentCityCode() {
        return parentCityCode;
    }

    public void setParentCityCode(String parentCityCode) {
        this.parentCityCode = parentCityCode;
    }

    public String getParentShortName() {
        return parentShortName;
    }

    public void setParentShortName(String parentShortName) {
        this.parentShortName = parentShortName;
    }

    /**
     * Declared after its accessors; Gson binds it by key, so the field's position in the class
     * does not matter.
     */
    @SerializedName("isOpen")
    private int isOpen;
    /**
     * A string code such as "100000"; nothing here checks it against any cityCode.
     */
    @SerializedName("parentCityCode")
    private String parentCityCode;
    /**
     * May be "" as in the sample, so check for empty text as well as null.
     */
    @SerializedName("parentShortName")
    private String parentShortName;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * May be "" as in the sample, so callers wanting a display name need a fallback.
     */
    @SerializedName("shortName")
    private String shortName;


}
