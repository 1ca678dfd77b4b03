/*
 * Holds one city record parsed from JSON. Gson fills each private field from the key named in its
 * @SerializedName, and the getters and setters only read and replace those fields. Absent keys
 * leave null, and the class can be stored or passed wherever a Serializable is required.
 */
package com.draleno.module.rpc.response.ehuodiapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityEntry implements Serializable {

    /**
     * A fixed version id keeps older serialized copies readable after the class changes. Without
     * it, adding or removing a field would change the computed id and reject stored copies.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("configFlag")
    private String configFlag;

    @SerializedName("organizationCode")
    private String organizationCode;

    @SerializedName("organizationName")
    private String organizationName;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getConfigFlag() {
        return configFlag;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setConfigFlag(String configFlag) {
        this.configFlag = configFlag;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
